/*
 * Contract for a BaseView that receives a UserUnitBean from the base framework.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baseframe.bean.UserUnitBean
import com.renlaren.baselib.base.view.BaseView

interface UnitView: BaseView {
    fun onUnitInfo(userUnitBean: UserUnitBean)
}

/*
 * Contract for a BaseView that receives a UserTargetBean from the base framework.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baselib.base.view.BaseView

interface TargetView:BaseView {
    fun onTarget(targetBean: UserTargetBean)

}

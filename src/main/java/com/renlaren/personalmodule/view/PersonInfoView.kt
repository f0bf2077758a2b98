/*
 * Contract for a BaseView that receives a UserInfoBean to show.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.personalmodule.bean.UserInfoBean

interface PersonInfoView : BaseView {
    fun onInfo(userInfoBean: UserInfoBean)
}

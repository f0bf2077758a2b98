/*
 * Contract for a BaseView that receives the logged-in user's info bean.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.net.bean.LoginUserInfoBean

interface AccountSafeView : BaseView {

    fun onUserLoginInfo(userInfo: LoginUserInfoBean)
}

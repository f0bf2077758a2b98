/*
 * View callbacks for the agreement state and the stored login user info.
 */
package com.renlaren.trade.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.net.bean.LoginUserInfoBean

interface StartView : BaseView {
    fun onAgree(isAgree: Boolean)
    fun onUserInfo(loginUserInfoBean: LoginUserInfoBean)
}

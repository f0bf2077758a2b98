/*
 * Contract for a BaseView that receives login results, email check and send outcomes, user info,
 * Google Fit status and a visitor-init flag. Login and email-check failures carry an integer error
 * code.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.net.bean.LoginUserInfoBean

interface LoginView:BaseView {
    fun onLoginFail(errorCode:Int)

    fun onLoginSuccess(loginUserInfoBean : LoginUserInfoBean ?)

    fun onCheckEmailSuccess()

    fun onCheckEmailFail(errorCode:Int)

    fun onSendEmailSuccess()
    fun onSendEmailFail()

    fun onUserInfo(loginUserInfoBean : LoginUserInfoBean ?)
    fun onGoogleFitStatus(status :Boolean)

    fun onVisitorInit(isInit: Boolean)
}

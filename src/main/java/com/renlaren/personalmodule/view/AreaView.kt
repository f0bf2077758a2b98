/*
 * Contract for a BaseView that receives area text, login results, email check and send outcomes,
 * user info and Google Fit status. Login and email-check failures carry an integer error code,
 * while a failed email send carries none.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.net.bean.LoginUserInfoBean

interface AreaView :BaseView{
    fun onAreaInfo(areInfo:String)
    fun onLoginFail(errorCode:Int)

    fun onLoginSuccess(loginUserInfoBean : LoginUserInfoBean ?)

    fun onCheckEmailSuccess()

    fun onCheckEmailFail(errorCode:Int)

    fun onSendEmailSuccess()
    fun onSendEmailFail()

    fun onUserInfo(loginUserInfoBean : LoginUserInfoBean ?)
    fun onGoogleFitStatus(status :Boolean)
    fun onUserLoginInfo(user: LoginUserInfoBean)
}

/*
 * Drives an account-security screen through three independent calls: requesting an emailed
 * verification code, deleting the account, and loading cached login details. The network calls
 * subscribe an HttpObserver bound to the view's context and the shared UserResponseHandler, and
 * both outcomes of each call first dismiss the view's dialog. When the server accepts account
 * deletion, the request token is cleared, the user is logged out and the app is sent to login.
 * Cached details come from a JSON setting stored per user id and are parsed in the background
 * before reaching the view.
 */
package com.renlaren.personalmodule.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.service.UniversalService
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HeaderAgent
import com.renlaren.net.utils.HttpObserver
import com.renlaren.personalmodule.view.AccountSafeView
import com.renlaren.reslib.R
import json.JsonUtils
import com.google.gson.reflect.TypeToken
import appcontext.AppContextHolder

class AccountSafePresenter(accountSafeView: AccountSafeView) :
    BasePresenter<AccountSafeView>(accountSafeView) {


    /**
     * isPw picks the "createPassword" code purpose, otherwise "switchEmail"; isCreatePw does not
     * affect the request.
     */
    fun sendEmailCode(emailStr: String, isPw: Boolean, isCreatePw: Boolean) {
        val observable = if (isPw) {
            UniversalService.sendVerifyCode(emailStr, "createPassword")
        } else {
            UniversalService.sendVerifyCode(emailStr, "switchEmail")
        }
        observable.subscribe(object : HttpObserver<HttpModel<String>>(
            baseView.attachContext(),
            UserResponseHandler.getInstance(), true
        ) {
            override fun onSuccess(t: HttpModel<String>?) {
                baseView.dismissDialog()
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {
                baseView.dismissDialog()
                LogUtils.log(LogUtils.level, "sendVerifyCode", "AAAAAA${e?.message}")
                // Maps server codes to messages: 1003 shows str_email_exit, 1010 shows
                // str_is_busy, and every other code falls back to the generic retry message.
                when (errorCode) {
                    1003 -> {
                        baseView.showMessage(R.string.str_email_exit)
                    }

                    1010 -> {
                        baseView.showMessage(R.string.str_is_busy)
                    }
                    else -> {
                        baseView.showMessage(R.string.str_net_work_retry)
                    }
                }
            }

        })
    }


    fun unRegister() {
        UserInfoService.unregister().subscribe(object :
            HttpObserver<HttpModel<String>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onSuccess(t: HttpModel<String>?) {
                baseView.dismissDialog()
                // Success tears down the session in three steps: blank the header token, log out
                // of UserService, then open the login flow.
                HeaderAgent.getInstance()?.userToken = ""
                UserService.getInstance().logout()
                AppContextHolder.getInstance().application.toLogin()
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {
                baseView.dismissDialog()
                baseView.showMessage(R.string.str_net_work_retry)
            }


        })
    }


    fun getUserLoginInfo() {
        startAsyncTask("",{
            val user = UserService.getInstance().user
            // With no logged-in user, no stored setting or an empty stored value, the lambda
            // reaches the trailing null and the view is never called.
            user?.let {
                val userInfo = SettingImpl.getSetting(it.userId, "", "user_info")
                userInfo?.let { setting ->
                    if (setting.value.isNotEmpty()) {
                        // The TypeToken carries the generic bean type to JsonUtils at runtime, and
                        // the nullable cast lets a null parse result pass through as null.
                        val type = object : TypeToken<LoginUserInfoBean?>() {}.type
                        // return@startAsyncTask leaves only the background lambda and hands the
                        // parsed bean to the result lambda.
                        return@startAsyncTask JsonUtils.fromJson(
                            setting.value,
                            type
                        ) as LoginUserInfoBean?
                    }
                }
            }
            null
        }){
            it?.run {
                baseView.onUserLoginInfo(this)
            }
        }

    }



    override fun release() {
    }
}

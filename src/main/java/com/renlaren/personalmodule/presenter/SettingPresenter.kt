/*
 * Logs the current user out from the settings screen. Guest users are cleared only locally. Other
 * users first send a server logout request. Both its success callback and its server-error
 * callback then run the same local steps: blank the header token, log out the user service and
 * send the application to login.
 */
package com.renlaren.personalmodule.presenter

import android.annotation.SuppressLint
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.net.base.HttpModel
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HeaderAgent
import com.renlaren.net.utils.HttpObserver
import app.view.screens.SettingView
import appcontext.AppContextHolder

class SettingPresenter(settingView: SettingView) :
    BasePresenter<SettingView>(settingView) {
    override fun release() {
    }

    @SuppressLint("CheckResult")
    fun loginOut() {
        // Guests make no network call. Their local session is cleared and the method returns
        // before any request is built.
        if (UserService.getInstance().isGuestUser()) {
            val headerAgent = HeaderAgent.getInstance()
            headerAgent?.userToken = ""
            UserService.getInstance().logout()
            AppContextHolder.getInstance().application.toLogin()
            return
        }
        // The observer gets the view's context, the user response handler and true. The two
        // overridden callbacks do identical cleanup, so the local session ends whether the server
        // reports success or a server error.
        UserInfoService.logout()
            .subscribe(
                object : HttpObserver<HttpModel<String>>(
                    baseView.attachContext(),
                    UserResponseHandler.getInstance(),
                    true
                ) {
                    public override fun onServeError(errorCode: Int, e: Throwable?) {
                        val headerAgent = HeaderAgent.getInstance()
                        headerAgent?.userToken = ""
                        UserService.getInstance().logout()
                        AppContextHolder.getInstance().application.toLogin()
                    }

                    public override fun onSuccess(model: HttpModel<String>?) {
                        val headerAgent = HeaderAgent.getInstance()
                        headerAgent?.userToken = ""
                        UserService.getInstance().logout()
                        AppContextHolder.getInstance().application.toLogin()
                    }
                })
    }
}

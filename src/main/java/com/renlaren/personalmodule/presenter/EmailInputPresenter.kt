/*
 * Supports entering a new email: it requests a code with the "bindMail" purpose, then submits the
 * address and code to change the account email. Both calls subscribe an HttpObserver tied to the
 * view's context and the shared UserResponseHandler. A successful change ends the session and
 * sends the user to login without a message. Failures map server codes 1003 and 1010 to their own
 * messages.
 */
package com.renlaren.personalmodule.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.service.UniversalService
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HeaderAgent
import com.renlaren.net.utils.HttpObserver
import com.renlaren.personalmodule.view.EmailInputView
import com.renlaren.reslib.R
import appcontext.AppContextHolder

class EmailInputPresenter(emailInputView: EmailInputView) :
        BasePresenter<EmailInputView>(emailInputView) {


    fun sendEmailCode(emailStr: String, isPw: Boolean, isCreatePw: Boolean) {
        // Both branches ask for "bindMail", so neither isPw nor isCreatePw changes the request.
        val observable = if (isPw) {
            UniversalService.sendVerifyCode(emailStr, "bindMail")
        } else {
            UniversalService.sendVerifyCode(emailStr, "bindMail")
        }
        observable.subscribe(object : HttpObserver<HttpModel<String>>(
                baseView.attachContext(),
                UserResponseHandler.getInstance(), true
        ) {
            override fun onSuccess(t: HttpModel<String>?) {
                baseView.onSendEmailSuccess()
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {
                LogUtils.log(LogUtils.level, "sendVerifyCode", "AAAAAA${e?.message}")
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
                // After the code-specific message, onSendEmailFail is always called, so the view
                // learns of every failure.
                baseView.onSendEmailFail()
            }

        })
    }

    fun changeEmail(email: String, verifyCode: String) {
        UserInfoService.changeEmail(email, verifyCode).subscribe(object : HttpObserver<HttpModel<String>>(
                baseView.attachContext(),
                UserResponseHandler.getInstance(),
                true
        ) {
            override fun onSuccess(t: HttpModel<String>?) {
                // Clears the header token first, then logs out of UserService and opens login.
                HeaderAgent.getInstance()?.userToken = ""
                UserService.getInstance().logout()
                AppContextHolder.getInstance().application.toLogin()
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {
                when (errorCode) {
                    1003 -> {
                        baseView.showMessage(R.string.str_email_exit)
                    }
                    1010 -> {
                        baseView.showMessage(R.string.str_is_busy)
                    }
                    else -> {
                        // Unlisted codes prefer the throwable's message and fall back to the
                        // localized retry string when it is null.
                        baseView.showMessage(e?.message ?: baseView.attachContext().getString(R.string.str_net_work_retry))
                    }
                }
            }

        })
    }




    override fun release() {

    }
}

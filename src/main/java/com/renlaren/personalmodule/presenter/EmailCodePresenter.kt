/*
 * Backs an email verification-code step with three server calls: checking a code, sending a code,
 * and changing the account's email. Each call subscribes an HttpObserver tied to the view's
 * context and the shared UserResponseHandler, and reports results through EmailCodeView callbacks.
 * A code is checked against the logged-in user's account, not against an address passed in. A
 * successful email change shows a message, clears the header token, logs out and opens login, so
 * the user has to sign in again.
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
import com.renlaren.personalmodule.view.EmailCodeView
import com.renlaren.reslib.R
import appcontext.AppContextHolder

class EmailCodePresenter(emailCodeView: EmailCodeView) :
    BasePresenter<EmailCodeView>(emailCodeView) {

    /**
     * isPw chooses the "createPassword" purpose, otherwise "switchEmail", the same mapping
     * sendEmailCode uses when sending the code; isCreatePw has no effect.
     */
    fun checkVerifyCode(verifyCode: String, isPw: Boolean, isCreatePw: Boolean) {
        // The account is read from the current UserService user at the time of the call.
        val account = UserService.getInstance().user.account
        val observable = if (isPw) {
            UniversalService.checkVerifyCode(account, "createPassword", verifyCode)
        } else {
            UniversalService.checkVerifyCode(account, "switchEmail", verifyCode)
        }
        observable.subscribe(object : HttpObserver<HttpModel<String>>(
                baseView.attachContext(),
                UserResponseHandler.getInstance(), true
        ) {
            override fun onServeError(errorCode: Int, e: Throwable?) {
                // Codes 1005 and 1001 go straight to onCheckEmailFail without a message, so the
                // view decides how to present them. Any other code first shows the retry message
                // and then also calls onCheckEmailFail, so the view hears of every failure.
                when (errorCode) {
                    1005, 1001 -> baseView.onCheckEmailFail(errorCode)
                    else -> {
                        baseView.showMessage(R.string.str_net_work_retry)
                        baseView.onCheckEmailFail(errorCode)
                    }
                }

            }

            override fun onSuccess(t: HttpModel<String>?) {
                baseView.onCheckEmailSuccess()
            }

        })
    }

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
                baseView.onSendEmailSuccess()
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {
                LogUtils.log(LogUtils.level, "sendVerifyCode", "AAAAAA${e?.message}")
                // 1003 and 1010 get their own messages, and every other code gets the retry
                // message.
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
                // onSendEmailFail runs after whichever message was shown, so the view is told of
                // every error, whatever its code.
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
                // The success message is shown before the session is torn down. After it, the
                // token is blanked, UserService logs out and the app goes to login.
                baseView.showMessage(R.string.str_home_msg)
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
                        // Unlisted codes show the throwable's own message, or the retry string
                        // from the view's context when there is no throwable or no message.
                        baseView.showMessage(e?.message ?: baseView.attachContext().getString(R.string.str_net_work_retry))
                    }
                }
            }

        })
    }

    override fun release() {

    }


}

/*
 * Sends an email verification code for a tips screen and reports the outcome through
 * EmailTipsView: onSendEmailSuccess on success, otherwise a message chosen by server code followed
 * by onSendEmailFail.
 */
package com.renlaren.personalmodule.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.service.UniversalService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.personalmodule.view.EmailTipsView
import com.renlaren.reslib.R

class EmailTipsPresenter(emailTipsView: EmailTipsView) :
    BasePresenter<EmailTipsView>(emailTipsView) {
    fun sendEmailCode(emailStr: String, isPw: Boolean, isCreatePw: Boolean) {
        // isPw selects the "createPassword" purpose, otherwise "switchEmail"; isCreatePw is
        // ignored.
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
                // 1003 shows str_email_exit, 1010 shows str_is_busy and every other code shows the
                // retry message; the failure callback then runs regardless of the code.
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
                baseView.onSendEmailFail()
            }

        })
    }

    override fun release() {

    }
}

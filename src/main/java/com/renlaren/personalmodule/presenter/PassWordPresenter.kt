/*
 * Sends password change and password creation requests for the current user and reports the
 * outcome to PassWordView. Both methods subscribe to a UserInfoService call through HttpObserver
 * with UserResponseHandler. On a server error, each shows the error message or a retry string. A
 * successful change ends the session and returns to login. A successful creation marks the cached
 * login info as having a password and then notifies the view.
 */
package com.renlaren.personalmodule.presenter

import json.JsonUtils
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.table.User
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HeaderAgent
import com.renlaren.net.utils.HttpObserver
import com.renlaren.personalmodule.view.PassWordView
import com.renlaren.reslib.R
import entity.SettingRecord
import appcontext.AppContextHolder
import com.google.gson.reflect.TypeToken

class PassWordPresenter(passWordView: PassWordView) :
    BasePresenter<PassWordView>(passWordView) {

    override fun release() {

    }

    fun updatePw(pwOld: String, pwContent1: String, pwContent2: String, verifyCode: String?) {

        // Only the first new-password field and the old password are sent.
        var updatePwObserable = UserInfoService.updatePw(pwContent1, pwOld)
        updatePwObserable.subscribe(
            object :
                HttpObserver<HttpModel<String>>(this.baseView.attachContext(),
                    UserResponseHandler.getInstance(), true) {
                override fun onSuccess(bean: HttpModel<String>?) {
                    baseView.showMessage(R.string.str_change_success)
                    // The stored token is blanked, the user is logged out and the login screen is
                    // opened, so the session has to be re-established with the new password.
                    HeaderAgent.getInstance()?.userToken=""
                    UserService.getInstance().logout()
                    AppContextHolder.getInstance().application.toLogin()
                }

                override fun onServeError(code: Int, throwable: Throwable?) {
                    // Falls back to a localized retry message when the throwable is null or has no
                    // message.
                    baseView.showMessage(throwable?.message
                        ?: baseView.attachContext().getString(R.string.str_net_work_retry))
                }

            }
        )
    }

    fun createPw(pwContent1: String, pwContent2: String, verifyCode: String) {

        // The password is created from the first field and the verification code.
        var createPwObserable = UserInfoService.createPw(pwContent1, verifyCode)
        createPwObserable.subscribe(
            object :
                HttpObserver<HttpModel<String>>(this.baseView.attachContext(),
                    UserResponseHandler.getInstance(), true) {
                override fun onSuccess(bean: HttpModel<String>?) {
                    baseView.showMessage(R.string.str_create_success)
                    val familyUser: User? =
                        UserService.getInstance().user
                    familyUser?.let {
                        // Loads the cached login info JSON kept under user_info for this user with
                        // an empty mac.
                        var userSetting = SettingImpl.getSetting(
                            it.userId, "", "user_info")

                        var personalBean: LoginUserInfoBean? = null
                        if (null != userSetting && userSetting!!.value.isNotEmpty()) {
                            personalBean = JsonUtils.fromJson(
                                userSetting!!.value,
                                object : TypeToken<LoginUserInfoBean>() {}.type
                            )
                        }

                        // Cached info is updated only when it exists: isHasPassword is set and the
                        // record is saved with the same userId, key and empty mac used for the
                        // lookup, so later reads of user_info see the flag.
                        personalBean?.let {
                            personalBean!!.isHasPassword = true
                            /*保存设置*/
                            val record = SettingRecord()
                            record.userId = familyUser!!.userId
                            record.value = JsonUtils.toJson(personalBean)
                            record.key = "user_info"
                            record.mac = ""
                            SettingImpl.saveSetting(record)
                        }
                    }
                    // onCreatePw runs even when there was no user or no cached info to update.
                    baseView.onCreatePw()
                }

                override fun onServeError(code: Int, throwable: Throwable?) {
                    // Same fallback as in updatePw when no error message is available.
                    baseView.showMessage(throwable?.message
                        ?: baseView.attachContext().getString(R.string.str_net_work_retry))
                }

            }
        )
    }

}

/*
 * Reads and writes two settings records for the start screen: the user agreement flag and the
 * signed-in user's saved profile. Each method passes a work block and a callback to
 * startAsyncTask. The value the block ends with reaches the callback as it. Only the two getters
 * call back into StartView.
 */
package com.renlaren.trade.presenter

import json.JsonUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.trade.view.StartView
import com.google.gson.reflect.TypeToken
import entity.SettingRecord

class StartPresenter(startView: StartView) : BasePresenter<StartView>(startView) {

    fun getUserAgree() {
        startAsyncTask("",
            {
                // A missing record or an empty value leaves isAgree false, so the view is told the
                // user has not agreed instead of the read failing.
                val setting = SettingImpl.getSetting("", "", "user_agree")
                var isAgree = false;
                if (!setting?.value.isNullOrEmpty()) {
                    isAgree = JsonUtils.fromJson<Boolean>(
                        setting?.value, object : TypeToken<Boolean>() {}.type

                    )
                }
                isAgree
            }) {
            // Comparing with true also turns a null result into false.
            baseView.onAgree(it == true)
        }
    }

    fun saveUserAgree() {
        startAsyncTask("", {
            // If a stored record exists, it is reused and its fields are overwritten. Otherwise a
            // fresh record is filled with the same key fields.
            var setting = SettingImpl.getSetting("", "", "user_agree")
            if (setting == null) {
                setting = SettingRecord()
            }
            setting.userId = ""
            setting.mac = ""
            setting.key = "user_agree"
            setting.value = "true"
            SettingImpl.saveSetting(setting)
        }) {

        }
    }

    fun saveLoginUserInfo(loginUserInfoBean: LoginUserInfoBean) {
        startAsyncTask(loginUserInfoBean, {
            val user = UserService.getInstance().user
            // With no signed-in user nothing is stored, and the null branch only gives the block a
            // value.
            if (user != null) {
                val attr = SettingRecord()
                attr.userId = user.userId
                attr.value = JsonUtils.toJson(loginUserInfoBean)
                attr.key = "user_info"
                attr.mac = ""
                SettingImpl.saveSetting(attr)
            } else {
                null
            }
        }) {

        }
    }

    fun getLoginUserInfo() {

        startAsyncTask("",
            {
                val user = UserService.getInstance().user
                var loginUserInfoBean: LoginUserInfoBean? = null
                if (user != null) {
                    val settingRecord =
                        SettingImpl.getSetting(user.userId, "", "user_info")
                    // Parsing happens only for a non-empty stored value; otherwise the result
                    // stays null.
                    if (settingRecord != null && settingRecord.value.isNotEmpty()) {
                        loginUserInfoBean = JsonUtils.fromJson<LoginUserInfoBean>(
                            settingRecord.value, object : TypeToken<LoginUserInfoBean>() {}.type

                        )
                    }
                }
                loginUserInfoBean
            }) {
            // A null result, from having no user or no saved record, skips the callback, so the
            // view gets no call at all.
            it?.let {
                baseView.onUserInfo(it)
            }
        }
    }

    override fun release() {
    }
}

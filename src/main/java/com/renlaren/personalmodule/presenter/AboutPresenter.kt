/*
 * Presenter for an about screen: it loads app info in the background through startAsyncTask and
 * hands it to the view, writes a "user_agree" setting record, and asks the SDK's creekSdk for a
 * device log. It keeps no state of its own, and release does nothing.
 */
package com.renlaren.personalmodule.presenter

import app.sdk.SdkManager
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.personalmodule.view.AboutView
import entity.SettingRecord

class AboutPresenter(aboutView: AboutView) : BasePresenter<AboutView>(aboutView) {


    fun getDeviceLog() {
        SdkManager.getInstance().creekSdk.getDeviceLog(object : ResultCallback<String> {

            override fun onSuccess(data: String?) {
                "LOG PATH $data"
            }

            override fun onFail(code: Int) {
            }
        })
    }

    fun initAppInfo() {
        // The first lambda builds the app info from the view's context in the background. The
        // second lambda receives that value, and the null check means the view is called only when
        // info was returned.
        startAsyncTask("", {
            AppInfoUtils.getAppInfo(baseView.attachContext())
        }) {
            it?.run {
                baseView.onAppInfo(this)
            }
        }
    }

    fun saveUserAgree() {
        startAsyncTask("", {
            // Reuses the stored record for key "user_agree" with an empty user id and mac when one
            // exists, otherwise starts a fresh SettingRecord; the fields are then set either way.
            val setting = SettingImpl.getSetting("", "", "user_agree")
                ?: SettingRecord()

            setting.userId = ""
            setting.mac = ""
            setting.key = "user_agree"
            // The value is stored as the text "false", not as a boolean.
            setting.value = "false"
            SettingImpl.saveSetting(setting)
        }) {

        }
    }

    override fun release() {

    }
}

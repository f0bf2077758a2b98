/*
 * Reads and writes a wear-detection switch. The band setting is sent through the SDK, and on
 * confirmed success the chosen state is stored per user and MAC under a fixed key. getSetting
 * reads that key back for the view.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.view.WearDetectionView
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord

class WearDetectionPresenter(wearDetectionView: WearDetectionView) : DeviceBasePresenter<WearDetectionView>(wearDetectionView) {

    private var strengthenTestTask: Long = 0

    fun saveSetting(isOpen: Boolean) {
        // The SDK receives the negation of isOpen, while the stored value is isOpen itself.
        strengthenTestTask = SdkManager.getInstance().fitCloudSdk.setMonitorSetting(!isOpen, object : ResultCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                // Only a true result is saved; a false or null result skips saving and shows no
                // message.
                if (data == true) {
                    startAsyncTask(currentMac, { mac ->
                        SettingImpl.saveSetting(SettingRecord().apply {
                            userId = currentUserId
                            this.mac = mac
                            key = "setting_strengthen_test"
                            value = JsonUtils.toJson(isOpen)
                        })
                    }, {})
                }
                SdkManager.getInstance().fitCloudSdk.releaseRequest(strengthenTestTask)
            }

            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
                SdkManager.getInstance().fitCloudSdk.releaseRequest(strengthenTestTask)
            }
        })
    }

    fun getSetting() {
        // A null result is reported to the view as false.
        startAsyncTask(currentMac, { mac ->
            val record = SettingImpl.getSetting(currentUserId, mac, "setting_strengthen_test")
            var strengthen = false
            // A missing record or an empty value leaves the default of false.
            if (record?.value.isNullOrEmpty().not()) {
                val type = object : TypeToken<Boolean>() {}.type
                strengthen = JsonUtils.fromJson(record?.value, type)
            }
            return@startAsyncTask strengthen
        }, { result ->
            baseView.onWareStatus(result == true)
        })
    }

    override fun release() {
    }
}

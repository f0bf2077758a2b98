/*
 * Reads and writes the heart-rate reminder setting for the device whose MAC is the observer's
 * pending tag. getHrMonitorRemind looks up that device in the background. It parses the stored
 * "setting_hr" JSON, or uses a default bean when nothing is stored, and passes the result to the
 * view's onSetting. setHrMonitorRemind sends the bean to the watch through the SDK first. Only
 * after the device answers true does it store the same JSON locally under the same key, so a later
 * read returns what the device accepted.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.HrMonitorView
import com.renlaren.iotlib.bean.HrRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord

class HrMonitorPresenter(hrMonitorView: HrMonitorView) :
    DeviceBasePresenter<HrMonitorView>(hrMonitorView) {
    /**
     * Holds the request id returned by the most recent setHRRemind call.
     */
    private var taskId: Long = 0

    override fun release() {

    }

    /**
     * 获取心率提醒数据
     */
    fun getHrMonitorRemind() {
        // The pending tag is the task input and arrives as it; a null tag or an unknown device
        // yields null, and the result block then leaves the view untouched.
        startAsyncTask(DeviceObserver.getInstance().pendingTag, {
            var hrRemind: HrRemindBean? = null
            if (it != null) {
                val userId = currentUserId
                val deviceRecord = DeviceImpl.getDeviceByMac(userId, it)
                if (deviceRecord != null) {
                    val recordList =
                            SettingImpl.getSetting(userId, deviceRecord.macAddress, "setting_hr")
                    val type = object : TypeToken<HrRemindBean>() {}.type
                    // A missing record or an empty value gives a fresh default bean instead of
                    // parsing.
                    hrRemind = if (recordList?.value.isNullOrEmpty())
                        HrRemindBean()
                    else
                        JsonUtils.fromJson<HrRemindBean>(recordList?.value, type)
                }
            }
            return@startAsyncTask hrRemind
        }) {
            if (it != null) {
                baseView.onSetting(it)
            }
        }
    }

    /**
     * 心率提醒设置
     */
    fun setHrMonitorRemind(remindBean: HrRemindBean?) {
        if (remindBean != null) {
            // requestId is kept so both callbacks can release this request. A null bean sends nothing
            // and shows no message.
            var requestId = 0L
            requestId = SdkManager.getInstance().fitCloudSdk.setHRRemind(remindBean, object :
                    ResultCallback<Boolean> {
                override fun onSuccess(data: Boolean?) {
                    // Only a true result is persisted; false or null still releases the request
                    // but saves nothing and shows no message.
                    if (data == true) {
                        startAsyncTask(DeviceObserver.getInstance().pendingTag, {
                            var id: Long? = null
                            val userId = currentUserId
                            val deviceRecord = DeviceImpl.getDeviceByMac(userId, it)
                            if (deviceRecord != null) {
                                // Keyed by user, device MAC and "setting_hr", the same triple
                                // getHrMonitorRemind reads back.
                                val recordList = SettingRecord()
                                recordList.userId = userId
                                recordList.mac = deviceRecord.macAddress
                                recordList.key = "setting_hr"
                                recordList.value = JsonUtils.toJson(remindBean)
                                id = SettingImpl.saveSetting(recordList)
                            }
                            return@startAsyncTask id
                        }) {

                        }
                    }
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(requestId)
                }

                override fun onFail(code: Int) {
                    // On failure nothing is stored locally and the save-failure message is shown.
                    baseView.showMessage(R.string.str_save_fail)
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(requestId)
                }
            })
            taskId = requestId
        }
    }
}

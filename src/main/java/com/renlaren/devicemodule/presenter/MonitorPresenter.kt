/*
 * Manages the health monitoring window setting, which is read only from the local settings record
 * under the key "setting_health" and written to the device through fitCloudSdk. A read with no
 * stored value returns a default bean instead of null. A write saves the bean as JSON only when
 * the device replies true. Once that save step completes, an SdkHelper event is posted on the
 * event bus. taskId carries the request id from setHealthSetting into its callbacks so they can
 * release it.
 */
package com.renlaren.devicemodule.presenter

import app.bluetooth.SdkHelper
import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.view.MonitorView
import com.renlaren.iotlib.bean.BaseRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import java.lang.reflect.Type

class MonitorPresenter(monitorView: MonitorView) :
    DeviceBasePresenter<MonitorView>(monitorView) {

    override fun release() {}
    private var taskId: Long = 0

    fun isMonitorSupport(): Boolean {
        // The answer comes straight from fitCloudSdk on every call and is not cached.
        return SdkManager.getInstance().fitCloudSdk.isSupport(0x01)
    }

    fun getMonitorRemind() {
        // Unlike the menstrual reminder, this read never contacts the device, so it shows the last
        // value saved here or the default.
        startAsyncTask(
            currentMac,
            {
                // it is the currentMac value handed to startAsyncTask.
                val setting = SettingImpl.getSetting(
                    currentUserId,
                    it,
                    "setting_health"
                )
                val settingValue = setting?.value
                // Default monitoring window is 8:00 to 21:00 when nothing is stored yet
                if (!settingValue.isNullOrEmpty()) {
                    val type: Type =
                        object : TypeToken<BaseRemindBean?>() {
                        }.type
                    JsonUtils.fromJson<BaseRemindBean>(
                        settingValue,
                        type
                    )
                } else {
                    // Fields other than the two hours keep the values BaseRemindBean gives them by
                    // default.
                    val progressRemind = BaseRemindBean()
                    progressRemind.startHour = 8
                    progressRemind.endHour = 21
                    progressRemind
                }
            },
            {
                it?.let {
                    baseView.onSetting(it)
                }
            })
    }

    fun setMonitorRemind(baseRemindBean: BaseRemindBean?) {
        if (baseRemindBean != null) {
            // taskId is overwritten by each call, and the callbacks read it when they run.
            taskId = SdkManager.getInstance().fitCloudSdk.setHealthSetting(
                baseRemindBean,
                object : ResultCallback<Boolean?> {
                    override fun onSuccess(data: Boolean?) {
                        if (data == true) {
                            // 保存到数据库
                            startAsyncTask(currentMac, {
                                // The saved record uses the same key and mac that getMonitorRemind
                                // reads, so the next read returns this bean.
                                val setting = SettingRecord()
                                setting.userId = currentUserId
                                setting.mac = it
                                setting.key = "setting_health"
                                setting.value = JsonUtils.toJson(baseRemindBean)
                                SettingImpl.saveSetting(setting)
                            }, {
                                baseRemindBean.isOpen
                                // The event is posted from the completion lambda, so it follows
                                // the save, and a null or false reply posts nothing.
                                EventBusUtils.postEvent(SdkHelper())
                            })
                        }
                        // The request is released whatever the reply, while the save may still be
                        // running.
                        SdkManager.getInstance().fitCloudSdk.releaseRequest(taskId)
                    }

                    override fun onFail(code: Int) {
                        baseView.showMessage(R.string.str_save_fail)
                        SdkManager.getInstance().fitCloudSdk.releaseRequest(taskId)
                    }

                })
        }
    }
}

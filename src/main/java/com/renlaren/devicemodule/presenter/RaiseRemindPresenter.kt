/*
 * Loads and saves the device's raise-hand reminder setting for the current user and MAC. getRemind
 * reads the JSON stored under "setting_turn" on a background task and hands the bean to the view.
 * setRemind sends the bean to the watch SDK first, and writes it to that same record only after
 * the SDK reports success.
 */
package com.renlaren.devicemodule.presenter

import app.bluetooth.SdkHelper
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.view.RaiseRemindView
import com.renlaren.iotlib.bean.HandUpBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import json.JsonUtils
import app.sdk.SdkManager

class RaiseRemindPresenter(raiseRemindView: RaiseRemindView) :
    DeviceBasePresenter<RaiseRemindView>(raiseRemindView) {

    /**
     * Id of the pending SDK request returned by setHandUpSetting; both callbacks pass it to
     * releaseRequest once the SDK answers.
     */
    private var taskId: Long = 0


    /**
     * 获取抬手提醒设置
     */
    fun getRemind() {
        startAsyncTask<String, HandUpBean>(currentMac, { mac ->
            val record = SettingImpl.getSetting(currentUserId, mac, "setting_turn")
            // A missing record or an empty value falls back to a default HandUpBean, so a device
            // with no stored setting still shows defaults.
            if (record?.value.isNullOrEmpty()) {
                HandUpBean()
            } else {
                JsonUtils.fromJson<HandUpBean>(
                        record?.value,
                        object : TypeToken<HandUpBean>() {}.type
                )
            }
        }, { remindBean ->
            remindBean?.let { baseView.onSetting(it) }
        })
    }

    /**
     * 设置设备抬手提醒设置
     *
     * @param remind SDK抬手提醒设置个体
     */
    fun setRemind(remind: HandUpBean?) {
        if (remind != null) {
            taskId = SdkManager.getInstance().fitCloudSdk.setHandUpSetting(remind, object : ResultCallback<Boolean?> {
                override fun onSuccess(data: Boolean?) {
                    // Only a true result saves the setting; false or null skips the save, but the
                    // request is still released below.
                    if (data == true) {
                        startAsyncTask<String, Long>(currentMac, { mac ->
                            val record = SettingRecord().apply {
                                userId = currentUserId
                                this.mac = mac
                                key = "setting_turn"
                                // Stored as JSON of the bean the SDK accepted, which getRemind
                                // later parses back under the same key.
                                value = JsonUtils.toJson(remind)
                            }
                            SettingImpl.saveSetting(record)
                        }, {
                            remind.isOpen
                            // Posted only after the save task has finished, so listeners that
                            // react to the event read the new record.
                            EventBusUtils.postEvent(SdkHelper())
                        })
                    }
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(taskId)
                }

                override fun onFail(code: Int) {
                    // The local record is left unchanged on failure, so getRemind keeps returning
                    // the previous setting.
                    baseView.showMessage(R.string.str_save_fail)
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(taskId)
                }
            })
        }
    }


    override fun release() {
    }
}

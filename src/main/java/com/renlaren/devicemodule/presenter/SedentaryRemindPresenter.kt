/*
 * Loads and saves the sedentary reminder and do-not-disturb settings for the current device. Reads
 * go through startAsyncTask: the JSON stored under a fixed key is parsed in the first block, and
 * the resulting bean is passed to the view in the second. Writes first send the bean to the watch
 * through the fitCloud SDK. Only when the SDK replies true is the bean serialized to JSON and
 * saved as a SettingRecord for the user and device. The request ids the SDK returns are kept in
 * fields so the callbacks can release them once a reply arrives.
 */
package com.renlaren.devicemodule.presenter

import app.bluetooth.SdkHelper
import app.sdk.SdkManager
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.SedentaryRemindView
import com.renlaren.iotlib.bean.DndRemindBean
import com.renlaren.iotlib.bean.SedentaryRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import json.JsonUtils

/**
 * 久坐提醒
 * @ClassName      SedentaryRemindPresenter
 *
 */
class SedentaryRemindPresenter(sedentaryRemindView: SedentaryRemindView) : DeviceBasePresenter<SedentaryRemindView>(sedentaryRemindView) {

    /**
     * Id of the pending sedentary write, returned by setSedentarySetting and handed to
     * releaseRequest when its callback fires.
     */
    private var taskId: Long = 0
    /**
     * Id of the pending do-not-disturb write started by setDndSetting, released the same way.
     */
    private var dndTask: Long = 0

    override fun release() {
    }

    fun getRemind() {
        startAsyncTask(currentMac,
            {
                // The mac arrives as it, and the record is keyed by user, mac and
                // setting_sedentary, the same key setRemind writes.
                val setting = SettingImpl.getSetting(currentUserId, it, "setting_sedentary")
                val value = setting?.value
                // A missing record or an empty value yields a default bean, so the view still gets
                // a setting before anything has been saved.
                return@startAsyncTask if (!value.isNullOrEmpty()) {
                    val bean = object : TypeToken<SedentaryRemindBean>() {}.type
                    JsonUtils.fromJson(value, bean) as SedentaryRemindBean
                } else {
                    SedentaryRemindBean()
                }
            },
            {
                if (it != null) {
                    baseView.onSetting(it)
                }
            }
        )
    }

    fun getDndRemind() {
        startAsyncTask(currentMac,
            {
                // Mirrors getRemind, but reads the setting_dnd key that setDndRemind writes.
                val setting = SettingImpl.getSetting(currentUserId, it, "setting_dnd")
                val value = setting?.value
                return@startAsyncTask if (!value.isNullOrEmpty()) {
                    val bean = object : TypeToken<DndRemindBean>() {}.type
                    JsonUtils.fromJson(value, bean) as DndRemindBean
                } else {
                    DndRemindBean()
                }
            },
            {
                if (it != null) {
                    baseView.onDndSetting(it)
                }
            }
        )
    }

    /**
     * A null bean is ignored: the SDK is not called and no message is shown.
     */
    fun setRemind(remind: SedentaryRemindBean?) {
        if (remind != null) {
            taskId = SdkManager.getInstance().fitCloudSdk.setSedentarySetting(remind, object : ResultCallback<Boolean> {
                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(taskId)
                }

                override fun onSuccess(data: Boolean?) {
                    // A false or null reply saves nothing and shows no message, but the request is
                    // still released below.
                    if (data == true) {
                        startAsyncTask(currentMac,
                            {
                                val userId = currentUserId
                                val recode = SettingRecord().apply {
                                    this.userId = userId
                                    this.mac = it
                                    this.key = "setting_sedentary"
                                    this.value = JsonUtils.toJson(remind)
                                }
                                SettingImpl.saveSetting(recode)
                            },
                            {
                                remind.isOpen
                                // Posted after the save finishes, so event bus listeners can react
                                // to the changed setting.
                                EventBusUtils.postEvent(SdkHelper())
                            }
                        )
                    }
                    // Runs whatever data holds, so every success reply frees its request id.
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(taskId)
                }

            })

        }
    }

    fun setDndRemind(remind: DndRemindBean?) {
        if (remind != null) {
            // Only the on/off flag is sent to the device, but on success the whole bean is stored
            // locally.
            dndTask = SdkManager.getInstance().fitCloudSdk.setDndSetting(remind.isOpen, object : ResultCallback<Boolean> {
                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(dndTask)
                }

                override fun onSuccess(data: Boolean?) {
                    if (data == true) {
                        // Unlike setRemind, the device is looked up by the observer's pending tag,
                        // and the record takes that device's stored mac address.
                        startAsyncTask(DeviceObserver.getInstance().pendingTag,
                            {
                                val userId = currentUserId
                                val deviceRecord = DeviceImpl.getDeviceByMac(userId, it)
                                if (deviceRecord != null) {
                                    val recode = SettingRecord().apply {
                                        this.userId = userId
                                        this.mac = deviceRecord.macAddress
                                        this.key = "setting_dnd"
                                        this.value = JsonUtils.toJson(remind)
                                    }
                                    SettingImpl.saveSetting(recode)
                                } else {
                                    // If no device record matches the tag, nothing is saved.
                                    null
                                }
                            },
                            {
                            }
                        )
                    }
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(dndTask)
                }

            })

        }
    }
}

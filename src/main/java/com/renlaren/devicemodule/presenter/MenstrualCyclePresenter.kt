/*
 * Keeps the menstrual reminder setting for the current device in step between the watch and a
 * local settings record stored under the key "user_menstrual_info". Reads branch on
 * isCurrentFitCloudDevice: when it is false the value is fetched live from creekSdk, and when it
 * is true it is parsed from the stored JSON record. Writes send the bean through fitCloudSdk or
 * creekSdk on the same test. Only a reply of true saves the bean as JSON under that key, which is
 * what the stored read path later returns. dndTask carries each write's request id into its
 * callbacks for releasing.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.view.MenstrualCycleView
import com.renlaren.iotlib.bean.MenstrualInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import java.lang.reflect.Type

class MenstrualCyclePresenter(menstrualCycleView: MenstrualCycleView) :
    DeviceBasePresenter<MenstrualCycleView>(menstrualCycleView) {

    /**
     * Nothing is held here; each write request is released inside its own callback instead.
     */
    override fun release() {}

    /**
     * Request id from the latest setMenstrualInfo call, read by that call's callbacks when they
     * call releaseRequest.
     */
    private var dndTask: Long = 0

    fun getMenstrualRemind() {
        // When this is false the device is asked directly and nothing is read from or written to
        // the local store.
        if (!DeviceSupportUtils.isCurrentFitCloudDevice(currentUserId)) {
            SdkManager.getInstance().creekSdk.getMenstrualInfo(object : ResultCallback<MenstrualInfoBean?> {
                override fun onSuccess(dndBean: MenstrualInfoBean?) {
                    // A null bean from the device is dropped without telling the view.
                    dndBean?.let {
                        baseView.onMenstrualSetting(it)
                    }
                }

                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                }
            })
        } else {
            // currentMac is passed to the first lambda, whose return value becomes the argument of
            // the second, so parsing and the view update stay in that order.
            startAsyncTask(
                currentMac,
                {
                    val setting = SettingImpl.getSetting(
                        currentUserId,
                        currentMac,
                        "user_menstrual_info"
                    )
                    // The setting is null when no record exists for this user, mac and key.
                    val settingValue = setting?.value
                    // Fall back to an empty bean when nothing is stored yet
                    if (!settingValue.isNullOrEmpty()) {
                        // The TypeToken captures the nullable bean type for JsonUtils to
                        // deserialize into.
                        val type: Type =
                            object : TypeToken<MenstrualInfoBean?>() {
                            }.type
                        JsonUtils.fromJson<MenstrualInfoBean>(
                            settingValue,
                            type
                        )
                    } else {
                        MenstrualInfoBean()
                    }
                },
                {
                    // If parsing yields null, the view is not updated.
                    it?.let {
                        baseView.onMenstrualSetting(it)
                    }
                })
        }
    }

    /**
     * A null remind is ignored without sending anything or showing a message.
     */
    fun setMenstrualRemind(remind: MenstrualInfoBean?) {
        if (remind != null) {
            if (DeviceSupportUtils.isCurrentFitCloudDevice(currentUserId)) {
                dndTask = SdkManager.getInstance().fitCloudSdk.setMenstrualInfo(
                    remind,
                    object : ResultCallback<Boolean?> {
                        override fun onSuccess(data: Boolean?) {
                            // A null or false reply saves nothing and shows no message, but the
                            // request is still released below.
                            if (data == true) {
                                // 保存到数据库
                                startAsyncTask(currentMac, {
                                    // The record uses the same user, mac and key that
                                    // getMenstrualRemind reads, so a later read returns this bean.
                                    val setting = SettingRecord()
                                    setting.userId = currentUserId
                                    // Here it is the currentMac value that was passed to
                                    // startAsyncTask.
                                    setting.mac = it
                                    setting.key = "user_menstrual_info"
                                    setting.value = JsonUtils.toJson(remind)
                                    SettingImpl.saveSetting(setting)
                                }, {})
                            }
                            // This runs after the save is queued, not after it finishes, whatever
                            // the reply was.
                            SdkManager.getInstance().fitCloudSdk.releaseRequest(dndTask)
                        }

                        override fun onFail(code: Int) {
                            baseView.showMessage(R.string.str_save_fail)
                            SdkManager.getInstance().fitCloudSdk.releaseRequest(dndTask)
                        }

                    })
            } else {
                dndTask = SdkManager.getInstance().creekSdk.setMenstrualInfo(
                    remind,
                    object : ResultCallback<Boolean?> {

                        override fun onSuccess(data: Boolean?) {
                            if (data == true) {
                                // 保存到数据库
                                startAsyncTask(currentMac, {
                                    val setting = SettingRecord()
                                    setting.userId = currentUserId
                                    setting.mac = it
                                    setting.key = "user_menstrual_info"
                                    setting.value = JsonUtils.toJson(remind)
                                    SettingImpl.saveSetting(setting)
                                }, {})
                            }
                            SdkManager.getInstance().fitCloudSdk.releaseRequest(dndTask)
                        }

                        // The failure message is shown and the stored record is left untouched.
                        override fun onFail(code: Int) {
                            baseView.showMessage(R.string.str_save_fail)
                            SdkManager.getInstance().fitCloudSdk.releaseRequest(dndTask)
                        }

                    })
            }
        }
    }
}

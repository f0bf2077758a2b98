/*
 * Reads and writes the watch's drink-reminder setting for the device whose mac is DeviceObserver's
 * pending tag. getDrinkRemind decodes the locally stored JSON on a background task and hands the
 * bean to the view. setDrinkRemind sends the bean to the watch first, and only after the SDK
 * reports true does it store the same JSON locally under "setting_drink" and post an SdkHelper
 * event. Both paths share that key, so a value is only read back after a successful send has
 * stored it.
 */
package com.renlaren.devicemodule.presenter

import app.bluetooth.SdkHelper
import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.DrinkRemindView
import com.renlaren.iotlib.bean.DrinkRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord

class DrinkRemindPresenter(drinkRemindView: DrinkRemindView) :
    DeviceBasePresenter<DrinkRemindView>(drinkRemindView) {

    /**
     * Holds only the id from the latest setDrinkRemind call. Each callback releases the id of
     * its own request.
     */
    private var taskId: Long = 0

    override fun release() {}

    fun getDrinkRemind() {
        // The first lambda runs with the pending mac as input, and its return value is what the
        // second lambda receives.
        startAsyncTask(
            DeviceObserver.getInstance().pendingTag, {
                var drink: DrinkRemindBean? = null
                // A null tag or an unknown device leaves drink null, so the view is not called.
                if (it != null) {
                    val userId = currentUserId
                    val device = DeviceImpl.getDeviceByMac(userId, it)
                    if (device != null) {
                        val setting =
                            SettingImpl.getSetting(userId, device.macAddress, "setting_drink")

                        // A missing or empty stored value gives a default bean, so a device that
                        // never saved this setting still shows a form.
                        drink = if (setting?.value.isNullOrEmpty()) {
                            DrinkRemindBean()
                        } else {
                            JsonUtils.fromJson(
                                setting?.value, object : TypeToken<DrinkRemindBean>() {
                                }.type
                            )
                        }
                    }
                }
                drink
            }, {
                if (it != null) {
                    baseView.onSetting(it)
                }
            })
    }

    fun setDrinkRemind(remind: DrinkRemindBean?) {
        // Captured by both callbacks and assigned through also once setDrinkSetting returns its
        // id, so the callback releases the same id that is stored in taskId.
        var requestId: Long = 0
        // With a null bean nothing is sent and taskId keeps its earlier value.
        if (remind != null)
            taskId = SdkManager.getInstance().fitCloudSdk.setDrinkSetting(remind,
                object : ResultCallback<Boolean> {
                    override fun onFail(code: Int) {
                        baseView.showMessage(R.string.str_save_fail)
                        SdkManager.getInstance().fitCloudSdk.releaseRequest(requestId)
                    }

                    override fun onSuccess(data: Boolean?) {
                        // Only an explicit true result saves locally; false or null skips the
                        // save, yet the request is still released below.
                        if (data == true) {
                            startAsyncTask(
                                DeviceObserver.getInstance().pendingTag,
                                {
                                    val userId = currentUserId
                                    val device = DeviceImpl.getDeviceByMac(userId, it)
                                    var record: Long? = null
                                    if (device != null) {
                                        val switch = SettingRecord()
                                        switch.userId = userId
                                        switch.mac = device.macAddress
                                        switch.key = "setting_drink"
                                        switch.value =
                                            JsonUtils.toJson(remind)
                                        // One SettingRecord per user, mac and key, holding the
                                        // whole bean as JSON.
                                        record = SettingImpl.saveSetting(switch)
                                    }
                                    record
                                }, {
                                    remind.isOpen
                                    EventBusUtils.postEvent(SdkHelper())
                                })
                        }
                        // Runs for true, false and null results alike.
                        SdkManager.getInstance().fitCloudSdk.releaseRequest(requestId)
                    }
                }).also { requestId = it }
    }
}

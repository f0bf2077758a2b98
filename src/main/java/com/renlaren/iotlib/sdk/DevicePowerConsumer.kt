/*
 * Copies the device battery status into a DeviceBatteryBean and reports it once: charging state,
 * battery count into batteryLevel, and percentage into batteryPercent.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DeviceBatteryBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import io.reactivex.rxjava3.functions.Consumer

internal class DevicePowerConsumer(private val callback: ResultCallback<DeviceBatteryBean>?) :
    Consumer<FcBatteryStatus> {
    override fun accept(batteryStatus: FcBatteryStatus) {
        val deviceBattery = DeviceBatteryBean()
        deviceBattery.isCharging = batteryStatus.isCharging
        deviceBattery.batteryLevel = batteryStatus.batteryCount
        deviceBattery.batteryPercent = batteryStatus.percentage
        callback?.onSuccess(deviceBattery)
    }
}

/*
 * Reads the battery level from a device info message into a DeviceBatteryBean and delivers it to
 * the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DeviceBatteryBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Deviceinfo

internal class DevicePowerCallback(
        private val callback: ResultCallback<DeviceBatteryBean>?
) : (Deviceinfo.protocol_device_info) -> Unit {

    override fun invoke(model: Deviceinfo.protocol_device_info) {
        val bean = DeviceBatteryBean()
        // Only battLevel_ is read; every other device info field is ignored.
        bean.batteryPercent = model.battInfo_.battLevel_
        callback?.onSuccess(bean)
    }

}

/*
 * Builds a DeviceInfoBean from the device info: a firmware version string taken from the app
 * field, and a serial taken from a fixed slice of the info's text form.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import io.reactivex.rxjava3.functions.Consumer

internal class DeviceInfoConsumer(private val callback: ResultCallback<DeviceInfoBean>?) :
    Consumer<FcDeviceInfo> {
    override fun accept(deviceInfo: FcDeviceInfo) {
        val deviceInfoBean = DeviceInfoBean()
        // The last three characters get a dot after the first, so an app string ending in "105"
        // gives "1.05". Strings shorter than eight characters give "1.00".
        deviceInfoBean.firmwareVersion = if (deviceInfo.app.length >= 8) {
            deviceInfo.app.substring(deviceInfo.app.length - 3, deviceInfo.app.length)
                .let { it.substring(0, 1) + "." + it.substring(1, it.length) }
        } else {
            "1.00"
        }

        // Only a text form longer than 64 characters sets snNum, from characters 56 to 63.
        // Otherwise snNum keeps its default.
        if (deviceInfo.toString().length > 64) {
            deviceInfoBean.snNum = deviceInfo.toString()
                .substring(56, 64)
        }
        callback?.onSuccess(deviceInfoBean)
    }
}

/*
 * Sets the firmware version code on a DeviceInfoBean supplied at construction and returns that
 * same bean, changed in place, through the callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.iotlib.callback.ResultCallback

internal class DeviceInfoCallback(
    private val deviceInfo: DeviceInfoBean,
    private val callback: ResultCallback<DeviceInfoBean>?
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        deviceInfo.firmwareVersionCode = it
        callback?.onSuccess(deviceInfo)
    }
}

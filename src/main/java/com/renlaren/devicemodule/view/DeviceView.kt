/*
 * View callbacks for the device list screen: bound devices, a refresh request, the baby test
 * status flag and battery readings.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.BaseDeviceBindBean
import com.renlaren.iotlib.bean.DeviceBatteryBean

interface DeviceView : BaseView {

    fun onDeviceList(devices: List<BaseDeviceBindBean>)

    fun onRefreshDevice()

    fun onBabyTestStatus(isDontWaring: Boolean)

    fun onDevicePower(deviceBatteryBean: DeviceBatteryBean)
}

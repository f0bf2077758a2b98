/*
 * View callbacks for a device settings screen: connection state, the unbind flow with its start,
 * finish and cancel signals, alarm tips, supported functions and device info.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.DeviceInfoBean
import com.renlaren.iotlib.bean.FunSupportBean

interface CreekDeviceSetView : BaseView {
    fun onBtConnect(connect: Boolean)
    fun onUnbind()
    fun onUnbindFinish()
    fun onAlarmTips(tips: String)
    fun onDeviceFun(supportBean: FunSupportBean)
    fun onDeviceInfo(deviceInfoBean: DeviceInfoBean)
    fun cancelUnbind()
}

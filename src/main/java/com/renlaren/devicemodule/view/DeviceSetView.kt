/*
 * View callbacks for a device settings screen: the unbind flow, alarm tips, a function flag,
 * women-health and sport-push support flags, and device info.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.DeviceInfoBean

interface DeviceSetView : BaseView {

    fun onUnbind()

    fun onUnbindFinish()

    fun onAlarmTips(tips: String)

    fun onDeviceFun(it: Boolean)

    fun isSupportWomenHealth(isSupport: Boolean)

    fun isSupportSportPush(isSupport: Boolean)

    fun onDeviceInfo(deviceInfoBean: DeviceInfoBean)
}

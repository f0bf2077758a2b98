/*
 * View callbacks for a scale settings screen: unbind start and finish, plus scale device info.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.ScaleDeviceInfoBean

interface DeviceScaleSetView : BaseView {

    fun onUnbind()

    fun onUnbindFinish()

    fun onDeviceInfo(deviceInfoBean: ScaleDeviceInfoBean)
}

/*
 * View callback receiving the device's screen configuration bean for display.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.ScreenConfigBean

interface DisplayBrightView : BaseView {

    fun onScreenConfig(screenConfigBean: ScreenConfigBean)
}

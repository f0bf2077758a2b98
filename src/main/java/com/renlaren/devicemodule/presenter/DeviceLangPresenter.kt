/*
 * Presenter for the device language view with no behavior of its own; release frees nothing.
 */
package com.renlaren.devicemodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import view.DeviceLangView

/**
 * 设备语言
 */
class DeviceLangPresenter(deviceLangView: DeviceLangView) :
    BasePresenter<DeviceLangView>(deviceLangView) {
    override fun release() {

    }
}

/*
 * Presenter for the device list view that adds nothing to BasePresenter; its release step is
 * empty.
 */
package com.renlaren.devicemodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import contract.DeviceListView

/**
 * 设备列表
 */
class DeviceListPresenter(deviceListView: DeviceListView) :
    BasePresenter<DeviceListView>(deviceListView) {

    override fun release() {

    }
}

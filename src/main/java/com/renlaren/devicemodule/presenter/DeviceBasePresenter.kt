/*
 * Holds the current user id and device mac for subclasses to read; both stay empty strings until
 * initCurrentUserId and initCurrentMac are called.
 */
package com.renlaren.devicemodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.view.BaseView

/**
 * 设备拓展预设
 */
abstract class DeviceBasePresenter<V : BaseView>(baseView: V) :
    BasePresenter<V>(baseView) {

    var currentUserId: String = ""
    var currentMac: String = ""

    fun initCurrentMac(currentMac: String) {
        this.currentMac = currentMac
    }

    fun initCurrentUserId(currentUserId: String) {
        this.currentUserId = currentUserId
    }
}

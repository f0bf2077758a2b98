/*
 * Binds an OtaView to BasePresenter with no logic; release does nothing.
 */
package com.renlaren.devicemodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import contract.OtaView

class OtaPresenter(otaView: OtaView) : BasePresenter<OtaView>(otaView) {
    override fun release() {
    }
}

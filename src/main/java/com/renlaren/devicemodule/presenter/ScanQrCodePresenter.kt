/*
 * Binds a ScanQrCodeView to the base presenter with no behaviour of its own, and release has
 * nothing to free.
 */
package com.renlaren.devicemodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import contract.ScanQrCodeView

class ScanQrCodePresenter(scanQrCodeView: ScanQrCodeView) : BasePresenter<ScanQrCodeView>(scanQrCodeView) {

    override fun release() {
    }
}

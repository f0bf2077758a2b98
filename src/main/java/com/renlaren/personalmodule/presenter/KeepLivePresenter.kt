/*
 * Presenter bound to a KeepLiveView with no actions; release has nothing to free.
 */
package com.renlaren.personalmodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import app.view.screens.KeepLiveView

class KeepLivePresenter(keepLiveView: KeepLiveView) : BasePresenter<KeepLiveView>(keepLiveView) {

    override fun release() {}
}

package com.renlaren.personalmodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import app.view.screens.LoginView2

/**
 * Nothing is registered, so release has nothing to undo.
 */
class KeepLivePresenter(keepLiveView: LoginView2) : BasePresenter<LoginView2>(keepLiveView) {

    override fun release() {}
}

package com.renlaren.overviewmoule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import app.view.settings.SettingsView

class OverViewPresenter(overVView: SettingsView) : BasePresenter<SettingsView>(overVView) {
    /**
     * The presenter holds nothing of its own, so release has nothing to free.
     */
    override fun release() {
    }
}

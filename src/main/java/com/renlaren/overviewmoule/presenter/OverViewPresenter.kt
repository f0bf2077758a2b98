/*
 * Presenter for OverViewView that holds the view through BasePresenter and releases nothing.
 */
package com.renlaren.overviewmoule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import app.view.settings.OverViewView

class OverViewPresenter(overVView: OverViewView) : BasePresenter<OverViewView>(overVView) {
    override fun release() {
    }
}

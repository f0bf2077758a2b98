/*
 * A presenter with no behavior of its own beyond an empty release.
 */
package com.renlaren.devicemodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import contract.WatchTypeView

class WatchTypePresenter(watchTypeView: WatchTypeView) : BasePresenter<WatchTypeView>(watchTypeView) {

    override fun release() {
    }
}

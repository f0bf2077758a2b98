/*
 * Presenter bound to a LangView with no actions, so release does nothing.
 */
package com.renlaren.personalmodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import app.view.screens.LangView

class LangPresenter(lang: LangView) : BasePresenter<LangView>(lang) {

    override fun release() {}
}

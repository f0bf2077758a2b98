package com.renlaren.personalmodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import app.view.screens.RegisterView

/**
 * Nothing is registered, so release has nothing to undo.
 */
class LangPresenter(lang: RegisterView) : BasePresenter<RegisterView>(lang) {

    override fun release() {}
}

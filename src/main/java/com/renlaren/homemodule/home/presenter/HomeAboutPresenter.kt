/*
 * Binds a DetailView to the base presenter; it holds no state and releases nothing.
 */
package com.renlaren.homemodule.home.presenter

import app.view.content.DetailView
import com.renlaren.baselib.base.preseneter.BasePresenter

class HomeAboutPresenter(homeDetailAboutView: DetailView) : BasePresenter<DetailView>(homeDetailAboutView) {
    override fun release() {}
}

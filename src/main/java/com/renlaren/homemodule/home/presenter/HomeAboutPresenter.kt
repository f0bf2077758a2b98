package com.renlaren.homemodule.home.presenter

import about.HomeDetailAboutView
import com.renlaren.baselib.base.preseneter.BasePresenter

/**
 * Holds no state, so release has nothing to free.
 */
class HomeAboutPresenter(homeDetailAboutView: HomeDetailAboutView) : BasePresenter<HomeDetailAboutView>(homeDetailAboutView) {
    override fun release() {}
}

package com.renlaren.personalmodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import app.view.screens.HomeView2

/**
 * Holds no resources, so release has nothing to free.
 */
class WeekReportPresenter(weekReportView: HomeView2) : BasePresenter<HomeView2>(weekReportView) {
    override fun release() {

    }
}

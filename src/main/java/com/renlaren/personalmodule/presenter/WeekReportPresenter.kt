/*
 * Presenter for the week-report view. release() is empty and the class adds no other behaviour.
 */
package com.renlaren.personalmodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import app.view.screens.WeekReportView

class WeekReportPresenter(weekReportView: WeekReportView) : BasePresenter<WeekReportView>(weekReportView) {
    override fun release() {

    }
}

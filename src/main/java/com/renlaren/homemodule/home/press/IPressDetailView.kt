/*
 * Declares what a pressure detail screen must handle: chart bars for day, week, month and year,
 * summary values for the bottom area, and load-state switches. It extends ChartDataView with
 * BaseChartData lists for all four type arguments.
 */
package com.renlaren.homemodule.home.press

import app.view.content.ChartDataView
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.RateMulColorBarData

interface IPressDetailView : ChartDataView<List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, List<BaseChartData>> {
    /**
     * The week summary gives dates for the extremes. The day variant adds the nearest reading and
     * gives times instead of dates.
     */
    fun updateBottomViewByWeek(maxPress: Int, minPress: Int, avgPress: Int, maxPressureDate: String, minPressureDate: String, pressPercentBeans: ArrayList<PressureDetailPresenter.PressPercentBean>)
    fun updateBottomViewByDay(nearestHr: Int, maxPress: Int, minPress: Int, avgPress: Int, nearestHrTime: String, maxPressureTime: String, minPressureTime: String, pressPercentBeans: ArrayList<PressureDetailPresenter.PressPercentBean>)

    /**
     * Each period callback passes the animate flag, the bars and the left-axis labels.
     */
    fun onDayDataLoadSuccess(showChartAnimator: Boolean, dayChartList: List<RateMulColorBarData>, leftLabelList: List<String>)
    fun onWeekDataLoadSuccess(showChartAnimator: Boolean, weekChartList: List<RateMulColorBarData>, leftLabelList: List<String>)
    fun onMonthDataLoadSuccess(showChartAnimator: Boolean, monthChartList: List<RateMulColorBarData>, leftLabelList: List<String>)
    fun onYearDataLoadSuccess(showChartAnimator: Boolean, yearChartList: List<RateMulColorBarData>, leftLabelList: List<String>)

    fun showLoadingView()
    fun showLoadSuccessView()
    fun showLoadFailedView()
    fun updateNoDataView()
}

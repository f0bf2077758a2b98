/*
 * Declares the callbacks that a heart-rate detail screen offers its presenter. These cover three
 * load-state switches and a no-data update, one chart delivery each for day, week, month and year
 * ranges with their left-axis labels, and a summary panel for a day or a week. All four
 * ChartDataView type arguments are List<BaseChartData>.
 */
package com.renlaren.homemodule.home.heartrate

import app.view.content.ChartDataView
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.RateMulColorBarData

interface IHeartrateDetailView :
    ChartDataView<List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, List<BaseChartData>> {

    fun showLoadFailedView()
    fun showLoadSuccessView()
    fun showLoadingView()

    fun updateNoDataView()

    /**
     * The day summary carries time-of-day strings for the nearest, maximum and minimum readings
     * and a single silent heart rate, with hasSilentHr passed alongside it.
     */
    fun updateBottomViewByDay(
        nearestHr: Int,
        maxHr: Int,
        minHr: Int,
        avgHr: Int,
        nearestHrTime: String,
        maxHrTime: String,
        minHrTime: String,
        silentHr: Int,
        heartratePercentBean: ArrayList<HeartrateDetailPresenter.HeartratePercentBean>,
        hasSilentHr: Boolean
    )

    /**
     * The week variant takes dates instead of times for the maximum and minimum, and an average
     * silent rate in place of a nearest reading.
     */
    fun updateBottomViewByWeek(
        maxHr: Int,
        minHr: Int,
        avgHr: Int,
        maxHrDate: String,
        minHrDate: String,
        avgSilentHr: Int,
        heartratePercentBean: ArrayList<HeartrateDetailPresenter.HeartratePercentBean>,
        hasSilentHr: Boolean
    )

    fun onWeekDataLoadSuccess(
        showChartAnimator: Boolean,
        weekChartList: List<RateMulColorBarData>,
        leftLabelList: List<String>
    )

    fun onMonthDataLoadSuccess(
        showChartAnimator: Boolean,
        monthChartList: List<RateMulColorBarData>,
        leftLabelList: List<String>
    )

    fun onYearDataLoadSuccess(
        showChartAnimator: Boolean,
        yearChartList: List<RateMulColorBarData>,
        leftLabelList: List<String>
    )

    fun onDayDataLoadSuccess(
        showChartAnimator: Boolean,
        dayChartList: List<RateMulColorBarData>,
        leftLabelList: List<String>
    )

    /**
     * These are re-declared from ChartDataView, and through them implementers receive the x-axis
     * bounds, the date range and the cache clearing.
     */
    override fun setXMaxValue(maxValue: Int)
    override fun setXMinValue(minValue: Int)



    override fun onDateChanged(startDate: String?, endDate: String?)

    override fun clearCache()

}

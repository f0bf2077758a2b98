/*
 * Contract that a calorie detail screen implements. Chart data for the day, week, month and year
 * periods arrives as bar points together with left-axis labels. Further calls switch between the
 * loading, failed, success and no-data states and update the bottom summary for a day or a week.
 */
package com.renlaren.homemodule.home.calary

import com.renlaren.viewlib.bean.BarChartPoint

import app.view.content.ChartDataView

/**
 * All four type arguments of ChartDataView are List<BarChartPoint>.
 */
interface ICalaryDetailView : ChartDataView<List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>> {

    override fun clearCache()

    override fun onDateChanged(startDate: String?, endDate: String?)

    override fun setXMaxValue(value: Int)

    override fun setXMinValue(value: Int)

    /**
     * The flag tells the screen whether to animate the chart when it shows this data.
     */
    fun onWeekDataLoadSuccess(showChartAnimator: Boolean, weekChartList: List<BarChartPoint>, leftLabelList: MutableList<String>)

    fun onMonthDataLoadSuccess(showChartAnimator: Boolean, monthChartList: List<BarChartPoint>, leftLabelList: MutableList<String>)

    fun onYearDataLoadSuccess(showChartAnimator: Boolean, yearChartList: List<BarChartPoint>, leftLabelList: MutableList<String>)

    fun onDayDataLoadSuccess(showChartAnimator: Boolean, dayChartList: List<BarChartPoint>, leftLabelList: MutableList<String>)

    fun showLoadingView()

    fun showLoadFailedView()

    fun showLoadSuccessView()

    fun updateNoDataView()

    fun updateBottomViewByDay(totalCalory: Int, goalCalory: Int)

    /**
     * The week summary carries the total, the number of completed days, the maximum, the average
     * and a date string. The day summary carries only the total and the goal.
     */
    fun updateBottomViewByWeek(totalCalory: Int, complateDays: Int, maxCalory: Int, date: String, avgCalory: Int)
}

/*
 * Declares the callbacks a step detail screen implements, fixing all four type parameters of
 * ChartDataView to bar point lists. Day, week, month and year results each arrive with a flag for
 * chart animation and a list of left-axis labels. Day and week results also have their own bottom
 * summary updates. Separate calls switch between the loading, loaded, failed and no-data states.
 */
package com.renlaren.homemodule.home.step

import app.view.content.ChartDataView
import com.renlaren.viewlib.bean.BarChartPoint

interface IStepDetailView : ChartDataView<List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>> {
    fun onDayDataLoadSuccess(showChartAnimator: Boolean, dayChartList: List<BarChartPoint>, leftLabelList: List<String>)

    fun onWeekDataLoadSuccess(showChartAnimator: Boolean, weekChartList: List<BarChartPoint>, leftLabelList: List<String>)

    fun onMonthDataLoadSuccess(showChartAnimator: Boolean, monthChartList: List<BarChartPoint>, leftLabelList: List<String>)

    fun onYearDataLoadSuccess(showChartAnimator: Boolean, yearChartList: List<BarChartPoint>, leftLabelList: List<String>)

    override fun setXMinValue(value: Int)

    override fun setXMaxValue(value: Int)

    fun updateBottomViewByDay(totalStep: Int, goalStep: Int)

    fun updateBottomViewByWeek(totalStep: Int, complateDays: Int, maxSteps: Int, date: String, avgStep: Int)

    override fun clearCache()

    fun updateNoDataView()

    fun showLoadingView()

    fun showLoadSuccessView()

    fun showLoadFailedView()

    override fun onDateChanged(startDate: String?, endDate: String?)
}

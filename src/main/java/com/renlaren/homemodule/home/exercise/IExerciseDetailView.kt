/*
 * Declares what an exercise detail screen must provide. There is one load-success callback for
 * each of the day, week, month and year ranges, and each passes bar points and axis labels. It
 * also covers bottom summary updates and the loading, success, failure and no-data states.
 */
package com.renlaren.homemodule.home.exercise

import app.view.content.ChartDataView
import com.renlaren.viewlib.bean.BarChartPoint

/**
 * All four type parameters of ChartDataView are fixed to lists of BarChartPoint.
 */
interface IExerciseDetailView : ChartDataView<List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>> {

    fun onDayDataLoadSuccess(showChartAnimator: Boolean, dayChartList: List<BarChartPoint>, leftLabelList: List<String>)

    fun onWeekDataLoadSuccess(showChartAnimator: Boolean, weekChartList: List<BarChartPoint>, leftLabelList: List<String>)

    fun onMonthDataLoadSuccess(showChartAnimator: Boolean, monthChartList: List<BarChartPoint>, leftLabelList: List<String>)

    fun onYearDataLoadSuccess(showChartAnimator: Boolean, yearChartList: List<BarChartPoint>, leftLabelList: List<String>)

    /**
     * The total duration is a Long but the goal is an Int, so code that compares them must widen
     * the goal.
     */
    fun updateBottomViewByDay(totalExerciseDur : Long, goalExerciseDur : Int)

    fun updateBottomViewByWeek(totalExerciseDur : Long, complateDays : Int, maxExerciseDur: Int, date: String, avgExerciseDur : Int)


    fun showLoadingView()

    fun showLoadSuccessView()

    fun showLoadFailedView()


    fun updateNoDataView()

    /**
     * These overrides redeclare ChartDataView members with the same signatures.
     */
    override fun clearCache()

    override fun onDateChanged(startDate: String?, endDate: String?)

    override fun setXMinValue(minValue: Int)

    override fun setXMaxValue(maxValue: Int)
}

/*
 * Declares the callbacks a stand-detail statistics screen receives. It extends ChartDataView with
 * all four chart type parameters set to List<BarChartPoint>. It adds one load-success callback per
 * time span (day, week, month, year), each with an animation flag, chart points and left-axis
 * labels, plus two bottom-summary updates and four load-state switches.
 */
package com.renlaren.homemodule.home.stand

import app.view.content.ChartDataView
import com.renlaren.viewlib.bean.BarChartPoint

/**
 * @desc : 站立详情 - 统计视图 接口
 */
interface IStandDetailView : ChartDataView<List<BarChartPoint>,
        List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>> {

    override fun clearCache()

    override fun onDateChanged(startDate: String?, endDate: String?)

    override fun setXMaxValue(value: Int)

    override fun setXMinValue(value: Int)

    // 各时间维度数据加载成功通知

    fun onDayDataLoadSuccess(showChartAnimator: Boolean, dayChartList: List<BarChartPoint>,
                             leftLabelList: List<String>)

    fun onWeekDataLoadSuccess(showChartAnimator: Boolean, weekChartList: List<BarChartPoint>,
                              leftLabelList: List<String>)

    fun onMonthDataLoadSuccess(showChartAnimator: Boolean, monthChartList: List<BarChartPoint>,
                               leftLabelList: List<String>)

    fun onYearDataLoadSuccess(showChartAnimator: Boolean, yearChartList: List<BarChartPoint>,
                              leftLabelList: List<String>)

    /**
     * The week-span summary adds a completed-day count, maximum, average and a date label to the
     * total. The total is a Long while the other counts are Int.
     */
    fun updateBottomViewByWeek(totalStand: Long, complateDays: Int, maxStand: Int, date: String,
                               avgStand: Int)

    fun updateBottomViewByDay(totalStand: Long, goalStand: Int)

    /**
     * 没有数据
     */
    fun updateNoDataView()

    /**
     * 加载成功
     */
    fun showLoadSuccessView()

    /**
     * 加载失败
     */
    fun showLoadFailedView()

    /**
     * 加载中
     */
    fun showLoadingView()

}

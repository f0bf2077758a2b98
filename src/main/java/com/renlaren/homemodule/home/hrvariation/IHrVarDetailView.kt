/*
 * Declares what a detail screen must handle while chart data loads: loading, failure, success and
 * empty states, and chart lists for day, week, month and year, each with left axis labels and an
 * animation flag. It also covers x-axis bounds, the shown date range and a summary section. The
 * four type arguments of the inherited chart view are all lists of chart beans or chart data.
 */
package com.renlaren.homemodule.home.hrvariation

import app.view.content.ChartDataView
import com.renlaren.viewlib.bean.BaseCharBean
import com.renlaren.viewlib.bean.BaseChartData

/**
 * @ Des: 心率变异性详情页面
 */
interface IHrVarDetailView : ChartDataView<List<BaseCharBean>, List<BaseCharBean>, List<BaseCharBean>, List<BaseChartData>> {

    /**
     * The day summary carries the nearest reading and its times, while the week variant drops the
     * nearest reading and takes dates instead; both pass the sleep value as a ready-made string.
     */
    fun updateBottomViewByDay(
        nearestHr: Int,
        maxHr: Int,
        minHr: Int,
        avgHr: Int,
        nearestHrTime: String,
        maxHrTime: String,
        minHrTime: String,
        sleepHrv: String
    )

    /**
     * @Description: 周数据
     */
    fun updateBottomViewByWeek(
        maxHr: Int,
        minHr: Int,
        avgHr: Int,
        maxHrDate: String,
        minHrDate: String,
        sleepHrv: String
    )

    override fun clearCache()

    /**
     * Either bound may be null.
     */
    override fun onDateChanged(startDate: String?, endDate: String?)

    /** 图表x轴的最大值  */
    override fun setXMaxValue(maxValue: Int)

    /** 图表x轴的最小值  */
    override fun setXMinValue(minValue: Int)

    /**
     * @Description:  正在加载数据
     */
    fun showLoadingView()

    /**
     * @Description:  加载失败
     */
    fun showLoadFailedView()

    /**
     * @Description:  加载成功
     */
    fun showLoadSuccessView()

    /**
     * @Description: 刷新图表
     * @param dayChartList 日数据图表实体list
     * @param leftLabelList 左侧标签list
     */
    fun onDayDataLoadSuccess(
        showChartAnimator: Boolean,
        dayChartList: List<BaseCharBean>,
        leftLabelList: List<String>
    )

    /**
     * @Des 周数据
     */
    fun onWeekDataLoadSuccess(
        showChartAnimator: Boolean,
        weekChartList: List<BaseCharBean>,
        leftLabelList: List<String>
    )

    /**
     * @Des 月数据
     */
    fun onMonthDataLoadSuccess(
        showChartAnimator: Boolean,
        monthChartList: List<BaseCharBean>,
        leftLabelList: List<String>
    )

    /**
     * @Des 年数据
     */
    fun onYearDataLoadSuccess(
        showChartAnimator: Boolean, yearChartList: List<BaseCharBean>,
        leftLabelList: List<String>
    )

    fun updateNoDataView()
}

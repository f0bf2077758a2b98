/*
 * Declares the callbacks a blood-oxygen detail screen implements for its presenter: date-range and
 * x-axis range updates, one success callback for each of the day, week, month and year periods,
 * switches between the loading, failed and no-data states, and two updaters for the bottom
 * summary. All four chart type parameters are List<BaseChartData>.
 */
package com.renlaren.homemodule.home.bloodoxy

import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.RateMulColorBarData
import app.view.content.ChartDataView

/**
 * 血氧详情页
 */
interface IBloodOxyDetailView : ChartDataView<List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, List<BaseChartData>> {
    /**
     * 更新当前日期
     */
    override fun onDateChanged(startDate: String?, endDate: String?)

    override fun setXMaxValue(maxValue: Int)

    override fun setXMinValue(minValue: Int)

    override fun clearCache()

    /**
     * The four period callbacks share one shape; showChartAnimator chooses whether the chart
     * animates, and leftLabelList supplies the labels for the left axis.
     */
    fun onDayDataLoadSuccess(showChartAnimator: Boolean, dayChartList: List<RateMulColorBarData>, leftLabelList: List<String>)
    fun onWeekDataLoadSuccess(showChartAnimator: Boolean, weekChartList: List<RateMulColorBarData>, leftLabelList: List<String>)
    fun onMonthDataLoadSuccess(showChartAnimator: Boolean, monthChartList: List<RateMulColorBarData>, leftLabelList: List<String>)
    fun onYearDataLoadSuccess(showChartAnimator: Boolean, yearChartList: List<RateMulColorBarData>, leftLabelList: List<String>)

    fun updateNoDataView()
    //加载成功图表的视图显示
    fun showLoadSuccessView()

    fun showLoadFailedView()

    fun showLoadingView()

    /**
     * The day summary also carries the nearest reading and time strings for each value; the weekly
     * variant takes date strings instead and has no nearest value.
     */
    fun updateBottomViewByDay(
        nearestBloodOxy: Int,
        maxBloodOxy: Int,
        minBloodOxy: Int,
        avgBloodOxy: Int,
        nearestBloodOxyTime: String,
        maxBloodOxyureTime: String,
        minBloodOxyureTime: String
    )

    fun updateBottomViewByWeek(
        maxBloodOxy: Int,
        minBloodOxy: Int,
        avgBloodOxy: Int,
        maxBloodOxyureDate: String,
        minBloodOxyureDate: String
    )

}

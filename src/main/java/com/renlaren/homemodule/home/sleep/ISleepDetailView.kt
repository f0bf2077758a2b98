/*
 * Declares the callbacks that a sleep detail screen implements, so a presenter can push loading
 * state, chart data for day, week, month and year ranges, and the summary figures under the chart.
 * Day results carry one SleepColumnarDataBean list plus hours, minutes and a start/end timestamp
 * pair. Longer ranges carry SleepColumnarMulDataBean lists with x labels and a date list.
 * SleepDetailPresenter.updateDaySleepChart calls the visibility status, the bottom day view, the
 * day chart data, the nap data and then the total duration, in that order.
 */
package com.renlaren.homemodule.home.sleep

import com.renlaren.iotlib.bean.SleepExchangeBean
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.SleepColumnarDataBean
import com.renlaren.viewlib.bean.SleepColumnarMulDataBean
import model.SleepNapItem
import app.view.content.ChartDataView

interface  ISleepDetailView : ChartDataView<List<BaseChartData>,List<BaseChartData>,List<BaseChartData>,List<BaseChartData>> {

    fun showLoadingView()
    fun showLoadSuccessView()

    fun showLoadFailedView()

    /**
     * 更新夜间睡眠数据
     */
    fun updateDaySleepChart(xMin: Int, xMax: Int, yMin: Float, yMax: Float,
                            sleepHour: Int, sleepMinute: Int, chartList: List<SleepColumnarDataBean>,
                            bottomLabelList: List<String>, sleepStartEndTimestamp: Pair<Long, Long>)

    /**
     * Takes the same parameters as updateDaySleepChart. The x bounds are Int and the y bounds are
     * Float.
     */
    fun onDayDataLoadSuccess(xMin: Int, xMax: Int, yMin: Float, yMax: Float,
                             sleepHour: Int, sleepMinute: Int, chartList: List<SleepColumnarDataBean>,
                             bottomLabelList: List<String>, sleepStartEndTimestamp: Pair<Long, Long>)

    /**
     * Week, month and year results share one shape, and only the last date list differs between
     * them.
     */
    fun onWeekDataLoadSuccess(xMin: Int, xMax: Int, yMin: Float, yMax: Float,
                              sleepDataList: List<SleepColumnarMulDataBean>, xValues: List<String>, thisAllDateList: List<String>)

    fun onMonthDataLoadSuccess(xMin: Int, xMax: Int, yMin: Float, yMax: Float,
                               sleepDataList: List<SleepColumnarMulDataBean>, xValues: List<String>, thisMonthAllDateList: List<String>)

    fun onYearDataLoadSuccess(xMin: Int, xMax: Int, yMin: Float, yMax: Float,
                              sleepDataList: List<SleepColumnarMulDataBean>, xValues: List<String>, yearMonthList: List<String>)

    fun updateBottomDaySleepData(sleepExchangeData: SleepExchangeBean)

    /**
     * The list is nullable. updateDaySleepChart calls this only when naps exist, passing one
     * SleepNapItem per nap.
     */
    fun updateLittleSleepData(littleSleepData: MutableList<SleepNapItem>?)

    /**
     * 日睡眠数据, 总体睡眠时间
     */
    fun updateAllSleepDuration(sleepDuration: Long)

    /**
     * 更新睡眠期间心指信息
     */
    fun onUpdateSleepHeartrateByDay(baseHearRateZone:String,baseHeartrate:Int)

    fun updateBottomViewByDay(sleepExchangeData: SleepExchangeBean)

    /**
     * 更新底部视图中 不同时间段 显示的数据-当前是周维度,由于周维度进行数据计算
     */
    fun updateBottomViewByWeek(averageSleepTimeDuration: Long, averageDeepSleepTimeDuration: Long,
                               averageLightSleepTimeDuration: Long, averageRemTimeDuration: Long,
                               averageSleepWakeupTimeDuration: Long, averageSleepPartTimeDuration: Long,
                               hasRem:Boolean,hasNap:Boolean)

    /**
     * Three flags switch the night, day and nap sections. updateDaySleepChart always passes false
     * for showDaySleep.
     */
    fun onUpdateViewShowOrHideStatus(showNightSleep: Boolean,showDaySleep:Boolean,showLittleSleep:Boolean)

    fun onUpdateSleepScore(score:Int)

    /**
     * 无睡眠数据视图
     */
    fun updateNoDataView()

}

package com.renlaren.homemodule.home.distance

import app.view.content.ChartDataView
import com.renlaren.viewlib.bean.BarChartPoint

/**
 * View contract for the distance detail screen, where every ChartDataView type argument is
 * List<BarChartPoint>. Each per-period load callback takes showChartAnimator first, then the
 * points, then the lower-left labels. Bottom summaries pass distances as Pair<Float, String>.
 * updateBottomViewByWeek also takes completed days as a count plus a date string, while
 * updateBottomViewByDay takes the completion rate as an Int.
 */
interface IDistanceDetailView : ChartDataView<List<BarChartPoint>, List<BarChartPoint>,
    List<BarChartPoint>, List<BarChartPoint>> {

    /**
     *  设置图表X轴的最小值
     * @param value int
     */
    override fun setXMinValue(value: Int)

    /**
     *  设置图表X轴的最大值
     * @param value int
     */
    override fun setXMaxValue(value: Int)

    /**
     *  加载年数据时候，图表可视化进行回调
     *  @param yearChartList 年数据
     *  @param leftLabelList 左下标签数据
     *  @param showChartAnimator 是否显示图表动画
     */
    fun onYearDataLoadSuccess(showChartAnimator: Boolean, yearChartList: List<BarChartPoint>, leftLabelList: List<String>)
    /**
     *  加载月数据时候，图表可视化进行回调
     *  @param monthChartList 月数据
     *  @param leftLabelList 左下标签数据
     *  @param showChartAnimator 是否显示图表动画
     */
    fun onMonthDataLoadSuccess(showChartAnimator: Boolean, monthChartList: List<BarChartPoint>, leftLabelList: List<String>)

    /**
     *  加载周数据时候，图表可视化进行回调
     *  @param weekChartList 周数据
     *  @param leftLabelList 左下标签数据
     *  @param showChartAnimator 是否显示图表动画
     */
    fun onWeekDataLoadSuccess(showChartAnimator: Boolean, weekChartList: List<BarChartPoint>, leftLabelList: List<String>)

    /**
     *  加载日数据时候，图表可视化进行回调
     *  @param dayChartList 日数据
     *  @param leftLabelList 左下标签数据
     *  @param showChartAnimator 是否显示图表动画
     */
    fun onDayDataLoadSuccess(showChartAnimator: Boolean, dayChartList: List<BarChartPoint>, leftLabelList: List<String>)


    /**
     *  清理图表缓存
     */
    override fun clearCache()

    /**
     *  展示加载成功的界面
     */
    fun showLoadSuccessView()

    /**
     *  展示加载数据失败的界面
     */
    fun showLoadFailedView()

    /**
     *  展示没有数据的界面
     */
    fun updateNoDataView()

    /**
     *  展示加载中的界面
     */
    fun showLoadingView()

    /**
     *   调用这个函数去更新Bottom界面填充数据
     *   @param totalDis 总距离
     *   @param complateDays 完成天数
     *   @param maxDis 最大距离
     *   @param date 当前的日期
     *   @param avgDis 平均距离
     */
    fun updateBottomViewByWeek(totalDis: Pair<Float, String>, complateDays: Int,
                               maxDis: Pair<Float, String>, date: String,
                               avgDis: Pair<Float, String>)

    /**
     *   按日更新Bottom界面填充数据
     *   @param totalDis 总距离
     *   @param complateRate 完成率
     */
    fun updateBottomViewByDay(totalDis: Pair<Float, String>, complateRate: Int)

    /**
     *  日期变化时的回调
     *  @param startWeek String 开始时间
     *  @param endWeek String 结束时间
     */
    override fun onDateChanged(startWeek: String?, endWeek: String?)
}

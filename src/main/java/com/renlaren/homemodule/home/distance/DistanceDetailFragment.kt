/*
 * Shows a distance chart and its statistics panel for a date type the presenter holds: 1 for a
 * day, 2 for a week, 3 for a month and 4 for a year. The presenter loads data and calls back here.
 * Each on…DataLoadSuccess callback draws bars only when its date type matches the presenter's
 * mDateType. The updateBottomView… callbacks fill the panel held by the host callback. When the
 * user selects a bar, refreshChartTipView turns the bar's x value back into a date for the tip,
 * for the selected date and for the goal line. refreshUiByDateType sets up the labels, attaches
 * the panel and starts the load, and it does so only while the host reports this fragment as
 * shown.
 */
package com.renlaren.homemodule.home.distance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.CommonUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.home.fragment.BaseDetailCoreFragment
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.reslib.R
import com.renlaren.homemodule.R as HomeR
import com.renlaren.viewlib.bean.BarChartPoint
import com.renlaren.viewlib.bean.GoalLineInfo
import com.renlaren.viewlib.chart.BarChartBar
import com.renlaren.viewlib.chart.CustomChatBar
import databinding.DistanceDetailBinding
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 首页-距离详情页面
 */
class DistanceDetailFragment : BaseDetailCoreFragment<List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, IDistanceDetailView, DistanceDetailPresenter, DistanceDetailBinding>(),
        IDistanceDetailView,
        CustomChatBar.CaludeXGridLineCallback {

    /**
     * 目标线数据
     */
    private val mGoalLineList: MutableList<GoalLineInfo> = mutableListOf()

    /**
     * 更新目标线
     */
    private fun updateChartTarget(targetDis: Float) {
        // The goal-line list is rebuilt on every call. A call that adds nothing therefore removes
        // any earlier line from the chart.
        mGoalLineList.clear()
        // A goal line appears only for date types 2 and 3 with a positive target. For example, a
        // target of 5.0 gives one line at 5.0 labelled "5.0". A target of 0, or date type 1 or 4,
        // leaves the list empty.
        if (presenter.mDateType == 2 || presenter.mDateType == 3) {
            if (targetDis > 0) {
                mGoalLineList.add(GoalLineInfo(0, targetDis, targetDis, targetDis.toString()))
            }
        }
        // The goal lines are applied and the chart is redrawn without animation.
        binding?.lineChart?.setGoalLineList(mGoalLineList)
        binding?.lineChart?.refreshChart(false)
    }

    /**
     * 获取单位
     */
    private fun getUnit() = getLanguageText(if (presenter.isKm()) R.string.str_km_unit else R.string.str_mile_unit)

    /**
     * 更新底部布局的显示状态
     * */
    private fun updateVisible(visible: Int) {
        // Nothing happens unless the host's panel is this screen's own holder type. The same check
        // guards every panel update.
        val holder = mCallBack?.getBottomViewHolder(this)
        if (holder !is DistanceDetailBottomViewHolder) return
        holder.mLayTitle.visibility = visible
        holder.mLayContentOne.visibility = visible
        holder.mLayContentTwo.visibility = visible
    }

    /**
     * 显示空数据
     * */
    private fun showEmptyData() {
        // Fills the panel with zero values. The shared fields are set first, and then the
        // date-type branch overrides the title, the date, the icon and the layout.
        val holder = mCallBack?.getBottomViewHolder(this)
        if (holder !is DistanceDetailBottomViewHolder) return

        var title = ""
        var date = ""
        val unitStr = getUnit()
        val accurDistance = "0"

        // 总距离的图标，标题，单位，日期，默认值是0
        holder.mStatisicsDistance.apply {
            setIcon(R.mipmap.ic_detail_distance_total)
            setTitle(accurDistance)
            setUnit(unitStr)
            setDate("")
        }

        // 距离达成率
        holder.apply {
            // By default the rate slot shows a static icon and the number 0, not the circular
            // progress view.
            mCircleProgressLay.visibility = View.GONE
            mIconDistanceRate.visibility = View.VISIBLE
            mIconDistanceRate.setImageResource(R.mipmap.ic_detail_distance_rate)
            mTvDistanceRateValue.text ="0"
            mTvDistanceUnit.text = ""
        }

        // 第二行内容默认显示
        holder.mLayContentTwo.visibility = View.VISIBLE

        // 最高距离
        holder.mStatisicsDistanceMax.apply {
            setTitle(accurDistance)
            setUnit(unitStr)
            setDate("")
        }

        // 平均距离
        holder.mStatisicsDistanceAvg.apply {
            setTitle(accurDistance)
            setUnit(unitStr)
            setDate("")
        }

        // The week, month and year types keep these two captions. Type 1 replaces both.
        var distanceTotalDes = getLanguageText(R.string.chart_distance_total)
        var distanceDes = getLanguageText(R.string.chart_step_completion_days)

        when (presenter.mDateType) {

            1 -> {
                // The date strings arrive as yyyyMMdd. The day type shows a single MM/dd value.
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")
                title = getLanguageText(R.string.chart_step_day_overview)
                distanceDes = getLanguageText(R.string.chart_step_completion_rate)
                distanceTotalDes = getLanguageText(R.string.chart_distance_today)

                // 距离完成率
                holder.apply {
                    mStatisicsDistance.apply {
                        setIcon(R.mipmap.ic_detail_distance)
                    }

                    // The day type shows a completion percentage on the circle, starting at 0%,
                    // and it hides the second row of statistics.
                    mCircleProgressLay.visibility = View.VISIBLE
                    mIconDistanceRate.visibility = View.GONE
                    mCirclePercentView.setPercentage(0)
                    mTvDistanceUnit.text =  "%"

                    mLayContentTwo.visibility = View.GONE
                }
            }

            2 -> {
                // The week and month types show the range as two MM/dd values joined by "-".
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
                title = getLanguageText(R.string.chart_step_week_overview)
                holder.mLayContentTwo.visibility = View.VISIBLE
            }

            3 -> {
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
                title = getLanguageText(R.string.chart_step_month_overview)
                holder.mLayContentTwo.visibility = View.VISIBLE
            }

            4 -> {
                // The year type shows only the four-digit year of the start date.
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
                title = getLanguageText(R.string.chart_step_year_overview)
                holder.mLayContentTwo.visibility = View.VISIBLE
            }
        }

        // 标题
        holder.mTvTitle.text = title

        // 日期
        holder.mTvDate.text = date

        // 距离达成率描述
        holder.mTvDistanceDes.text = distanceDes

        // 总距离描述
        holder.mStatisicsDistance.setDes(distanceTotalDes)
    }

    override fun initView() {
        super.initView()
        // Registering this fragment as the grid-line callback lets calculateXGridLineValue supply
        // the value for each grid line.
        binding?.lineChart?.setGridLineCallback(this)
    }

    override fun initData() {
    }

    override fun initArguments() {
    }

    override fun createPresenter(): DistanceDetailPresenter = DistanceDetailPresenter(this)

    override fun getLayoutView(): View? = binding?.rootLayout

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): DistanceDetailBinding {
        // Looks up the required child views one by one. `id` always holds the last ID looked up,
        // so if a view is missing, the exception names that view's resource.
        val view = inflater.inflate(HomeR.layout.fragment_distance_detail_layout, container, false)
        var id = HomeR.id.lay_bottom
        val layBottom = (ViewBindings.findChildViewById(view, id) as LinearLayout?)
        if (layBottom != null) {
            id = HomeR.id.lay_chart
            if ((ViewBindings.findChildViewById(view, id) as RelativeLayout?) != null) {
                id = HomeR.id.lay_top
                if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                    id = HomeR.id.line_chart
                    val lineChart = (ViewBindings.findChildViewById(view, id) as BarChartBar<*>?)
                    if (lineChart != null) {
                        id = HomeR.id.tvNoData
                        val tvNoData = (ViewBindings.findChildViewById(view, id) as TextView?)
                        if (tvNoData != null) {
                            // lay_chart and lay_top only have to exist. The binding keeps the root
                            // LinearLayout, the bottom container, the chart and the no-data text.
                            return DistanceDetailBinding(view as LinearLayout, layBottom, lineChart, tvNoData)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDateChanged(startDate: String?, endDate: String?) {
        // Passes the presenter's date range on to the host, which shows it.
        mCallBack?.updateDateZone(this, startDate, endDate)
    }

    /**
     * Each Pair holds a numeric value and the unit string displayed beside it. The method exits
     * unless the date type is 1 and the layout exists.
     */
    override fun updateBottomViewByDay(totalDis: Pair<Float, String>, complateRate: Int) {

        // View未被加载时无需操作数据
        if (presenter.mDateType != 1) return
        if (getLayoutView() == null) return
        val holder = mCallBack?.getBottomViewHolder(this)
        if (holder !is DistanceDetailBottomViewHolder) return
        updateVisible(View.VISIBLE)

        // 隐藏没有数据的视图
        binding?.tvNoData?.visibility = View.GONE

        // 显示的标题
        holder.mTvTitle.text = getLanguageText(R.string.chart_step_day_overview)

        // 显示的日期
        holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")

        // 距离总数
        holder.mStatisicsDistance.apply {
            // The number is shown through Float.toString. For example, 3.5f appears as "3.5".
            setTitle(totalDis.first.toString())
            setUnit(totalDis.second)
            setDes(getLanguageText(R.string.chart_distance_today))
            setIcon(R.mipmap.ic_detail_distance)
        }

        // 距离达成率
        holder.apply {
            mCircleProgressLay.visibility = View.VISIBLE
            mIconDistanceRate.visibility = View.GONE
            // The same integer drives both the circle and the text, and it is shown with a "%"
            // unit.
            mCirclePercentView.setPercentage(complateRate)
            mTvDistanceRateValue.text =  complateRate.toString()
            mTvDistanceUnit.text =  "%"
            mTvDistanceDes.text =  getLanguageText(R.string.chart_step_completion_rate)
            mLayContentTwo.visibility = View.GONE
        }
    }

    /**
     * This serves every date type except 1. complateDays is the number of days that met the goal,
     * and date is the caption under the maximum.
     */
    override fun updateBottomViewByWeek(totalDis: Pair<Float, String>, complateDays: Int, maxDis: Pair<Float, String>, date: String, avgDis: Pair<Float, String>) {

        // View未被加载时无需操作数据
        if (presenter.mDateType == 1) return
        if (getLayoutView() == null) return
        val holder = mCallBack?.getBottomViewHolder(this)
        if (holder !is DistanceDetailBottomViewHolder) return
        updateVisible(View.VISIBLE)

        // 隐藏没有数据的视图
        binding?.tvNoData?.visibility = View.GONE

        // The title and date follow the same format rules as in showEmptyData. An unknown type
        // leaves them unchanged.
        when (presenter.mDateType) {
            2 -> {
                holder.mTvTitle.text = getLanguageText(R.string.chart_step_week_overview)
                holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
            }

            3 -> {
                holder.mTvTitle.text = getLanguageText(R.string.chart_step_month_overview)
                holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
            }

            4 -> {
                holder.mTvTitle.text = getLanguageText(R.string.chart_step_year_overview)
                holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
            }
        }

        // 距离总数
        holder.mStatisicsDistance.apply {
            setIcon(R.mipmap.ic_detail_distance_total)
            setTitle(totalDis.first.toString())
            setUnit(totalDis.second)
            setDes(getLanguageText(R.string.chart_distance_total))
        }

        holder.apply {
            mCircleProgressLay.visibility = View.GONE
            mIconDistanceRate.visibility = View.VISIBLE
            mIconDistanceRate.setImageResource(R.mipmap.ic_detail_distance_rate)
            // The count of completed days is shown with no unit next to a static icon, in place of
            // the day type's circle.
            mTvDistanceRateValue.text =  complateDays.toString()
            mTvDistanceUnit.text = ""
            mTvDistanceDes.text =  getLanguageText(R.string.chart_step_completion_days)
            mLayContentTwo.visibility = View.VISIBLE
        }

        // 最高距离
        holder.mStatisicsDistanceMax.apply {
            // Only the maximum gets a date caption. The average's date text is left as it was.
            setTitle(maxDis.first.toString())
            setUnit(maxDis.second)
            setDate(date)
        }

        // 平均距离
        holder.mStatisicsDistanceAvg.apply {
            setTitle(avgDis.first.toString())
            setUnit(avgDis.second)
        }
    }

    override fun updateNoDataView() {
        // Shows the no-data text and resets the panel to zeros.
        binding?.tvNoData?.visibility = View.VISIBLE
        showEmptyData()
    }

    override fun onDayDataLoadSuccess(showChartAnimator: Boolean, dayChartList: List<BarChartPoint>, leftLabelList: List<String>) {

        // View未被加载时无需操作数据
        if (presenter.mDateType != 1) return
        // A result is dropped if the user has switched to another date type in the meantime, or if
        // the layout is gone.
        if (getLayoutView() == null) return
        updateChart(showChartAnimator, dayChartList, leftLabelList)
    }

    override fun onWeekDataLoadSuccess(showChartAnimator: Boolean, weekChartList: List<BarChartPoint>, leftLabelList: List<String>) {

        // View未被加载时无需操作数据
        if (presenter.mDateType != 2) return
        if (getLayoutView() == null) return
        updateChart(showChartAnimator, weekChartList, leftLabelList)
    }

    override fun onMonthDataLoadSuccess(showChartAnimator: Boolean, monthChartList: List<BarChartPoint>, leftLabelList: List<String>) {

        // View未被加载时无需操作数据
        if (presenter.mDateType != 3) return
        if (getLayoutView() == null) return
        updateChart(showChartAnimator, monthChartList, leftLabelList)
    }

    override fun onYearDataLoadSuccess(showChartAnimator: Boolean, yearChartList: List<BarChartPoint>, leftLabelList: List<String>) {

        // View未被加载时无需操作数据
        if (presenter.mDateType != 4) return
        if (getLayoutView() == null) return
        updateChart(showChartAnimator, yearChartList, leftLabelList)
    }

    /**
     * 更新图表数据
     */
    private fun updateChart(showChartAnimator: Boolean, data: List<BarChartPoint>, leftLabelList: List<String>) {
        // Sets the bars and the left Y labels, then redraws.
        if (binding?.lineChart == null) return
        binding?.lineChart?.setList(data)
        binding?.lineChart?.setLabelYLeftList(leftLabelList)
        // The first and last labels set the Y range, so the labels must parse as floats and run
        // from low to high. For example, ["0","5","10"] gives a range of 0 to 10. An empty list
        // leaves the range as it was.
        if (leftLabelList.isNotEmpty()) {
            binding?.lineChart?.setYMinValue(leftLabelList.first().toFloat())
            binding?.lineChart?.setYMaxValue(leftLabelList.last().toFloat())
        }
        binding?.lineChart?.refreshChart(showChartAnimator)

        // 当前正在显示时，延迟选中最后一个柱子
        if (mCallBack?.isShow(this) == true) {
            // Only while this page is shown, the last bar is selected after mDelayDuration.
            binding?.lineChart?.postDelayed({ binding?.lineChart?.onChartClick(data.size - 1) }, mDelayDuration)
        }
    }

    override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {

        // Returns false, and shows no tip, if the tip holder is missing, the index is negative or
        // the index is past the chart list.
        val stepTimeHolder = mCallBack?.getTipViewHolder(this)
        if (stepTimeHolder !is DistanceDetailTipViewHolder || dataIndex < 0) {
            return false
        }

        // The chart's list is cast directly. A null list here would throw, not return false.
        val pointList = binding?.lineChart?.list as MutableList<BarChartPoint>
        if (pointList.size <= dataIndex) {
            return false
        }

        val estimatedStepPoint: BarChartPoint = pointList[dataIndex]
        // 获取当前查询的数组的日期
        val cal = Calendar.getInstance(Locale.getDefault()).apply {
            // The calendar starts at the query's start date. mStartDate must not be null.
            time = DateUtils.string2Date(presenter.mStartDate!!, "yyyyMMdd")
        }
        // Any star icon left from an earlier selection is cleared first.
        stepTimeHolder.mTvTipDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        stepTimeHolder.mTvTipAvg.text = "${estimatedStepPoint.actualValue}"
        stepTimeHolder.mTvTipState.text = getUnit()
        when (presenter.mDateType) {
            1 -> {
                mCallBack?.updateSelectDate(this, presenter.mStartDate)
                // For the day type, x counts hours from 1. For example, x = 9.0 gives the hour
                // 8:00, and calTmp gives 9:00, so the tip shows the 08:00–09:00 slot.
                cal.set(Calendar.HOUR_OF_DAY, estimatedStepPoint.x.roundToInt().minus(1))
                cal.set(Calendar.MINUTE, 0)
                val calTmp = cal.clone() as Calendar
                calTmp.add(Calendar.HOUR_OF_DAY, 1)
                stepTimeHolder.mTvTipDate.text = presenter.getDayChartClickDate(cal, calTmp)
            }
            2 -> {
                // For the week type, x counts days from 1 after the start date. For example, x = 3
                // moves the calendar two days past the start.
                cal.add(Calendar.DAY_OF_MONTH, estimatedStepPoint.x.roundToInt().minus(1))
                stepTimeHolder.mTvTipDate.text = presenter.getWeekAndMonthChartClickDate(cal)
                // A star is shown only when the actual value is strictly above the target.
                if (estimatedStepPoint.actualValue > estimatedStepPoint.getTarget()) {
                    stepTimeHolder.mTvTipDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_start, 0)
                }
                // The selected day goes to the host as a yyyyMMdd value, and the goal line is
                // redrawn with this bar's target.
                mCallBack?.updateSelectDate(this, CommonUtils.formatTime(cal, "calendar.time", DateUtils, "yyyyMMdd"))
                updateChartTarget(estimatedStepPoint.getTarget())
            }
            3 -> {
                // The month type sets the day of the month directly. For example, x = 15 gives day
                // 15 of the start date's month. The first day of the week comes from the
                // presenter.
                cal.firstDayOfWeek = presenter.weekStart
                cal.set(Calendar.DATE, estimatedStepPoint.x.roundToInt())
                stepTimeHolder.mTvTipDate.text = presenter.getWeekAndMonthChartClickDate(cal)
                if (estimatedStepPoint.actualValue > estimatedStepPoint.getTarget()) {
                    stepTimeHolder.mTvTipDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_start, 0)
                }
                mCallBack?.updateSelectDate(this, CommonUtils.formatTime(cal, "calendar.time", DateUtils, "yyyyMMdd"))
                updateChartTarget(estimatedStepPoint.getTarget())
            }
            4 -> {
                // Calendar.MONTH counts from 0, so x = 3 selects the third month of the start
                // date's year.
                cal.set(Calendar.MONTH, estimatedStepPoint.x.roundToInt().minus(1))
                stepTimeHolder.mTvTipDate.text = presenter.getYearChartClickDate(cal)
                mCallBack?.updateSelectDate(this, CommonUtils.formatTime(cal, "calendar.time", DateUtils, "yyyyMMdd"))
            }
        }
        // True means a tip was prepared for the selected bar.
        return true
    }

    /**
     * 设置最大值
     */
    override fun setXMaxValue(maxValue: Int) {
        // The X bounds are passed straight through to the chart.
        binding?.lineChart?.setXMaxValue(maxValue)
    }

    override fun setXMinValue(minValue: Int) {
        binding?.lineChart?.setXMinValue(minValue)
    }

    override fun getChartHeight(context: Context): Int {
        // The chart height and the height above it come from fixed dimension resources.
        return context.resources.getDimensionPixelSize(R.dimen.qb_px_200)
    }

    override fun getChartTopHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.qb_px_70)
    }

    override fun getTipViewHolder(context: Context): BaseDetailViewHolder {
        // Each call inflates a new tip view with no parent. Callers reach the tip through the
        // host's getTipViewHolder.
        return DistanceDetailTipViewHolder(LayoutInflater.from(context).inflate(HomeR.layout.detail_chart_tip_distance_layout, null))
    }

    /**
     * Returns null if the host's tip holder is not this screen's type.
     */
    override fun getTipLayContent(): View? = (mCallBack?.getTipViewHolder(this) as? DistanceDetailTipViewHolder)?.mLayTipContent

    override fun getBottomView(context: Context): BaseDetailViewHolder {
        // Each call inflates a new panel view. refreshUiByDateType later attaches the holder that
        // the host returns.
        return DistanceDetailBottomViewHolder(LayoutInflater.from(context).inflate(HomeR.layout.detail_chart_bottom_distance_layout, null))
    }

    override fun refreshUiByDateType() {
        super.refreshUiByDateType()
        // If the page is not shown, the rest of the method is skipped and mNeedRefreshPage is left
        // as the superclass set it.
        if (mCallBack?.isShow(this) != true) return

        // 已经完成刷新，无需重新刷新
        mNeedRefreshPage = false
        // 点击BarChart的监听
        if (context is CustomChatBar.ChartClickListener)
            // The host context receives bar clicks only if it implements the chart's click
            // interface.
            binding?.lineChart?.setClickListenter(context as CustomChatBar.ChartClickListener)

        // The bottom X labels come from the presenter. They are centred for types 2 and 4, and not
        // for types 1 and 3.
        binding?.lineChart?.setLabelXList(presenter.getBottomLabelList())
        when (presenter.mDateType) {

            1, 3 -> binding?.lineChart?.setBottomLabelCenter(false)

            2, 4 -> binding?.lineChart?.setBottomLabelCenter(true)
        }

        // 将底部视图添加到布局中
        val holder = mCallBack?.getBottomViewHolder(this)
        if (holder is DistanceDetailBottomViewHolder) {
            holder.setListener(this)
            // A view can have only one parent, so the panel's old parent is emptied before the
            // panel is added here.
            if (holder.itemView.parent != null) {
                (holder.itemView.parent as ViewGroup).removeAllViews()
            }
            // After the panel is attached, loading starts and the start date is reported to the
            // host as the selected date.
            binding?.layBottom?.addView(holder.itemView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }

        // 根据当前的日期类型加载数据
        presenter.getDetailData()
        // 更新当前页面的显示的Time
        mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
    }

    override fun clearCache() {
        // Clears the bars and redraws the chart empty.
        binding?.lineChart?.clearList()
        binding?.lineChart?.refreshChart(false)
    }

    override fun restView() {
        if (binding?.lineChart == null) return
        // Resets the Y labels, the bars and the panel, then shows the no-data state.
        binding?.lineChart?.setLabelYLeftList(null)
        clearCache()
        updateNoDataView()
    }

    override fun hideSelectedUi(resetDate: Boolean) {
        // resetDate sends the start date back to the host as the selected date. The chart is
        // redrawn either way.
        if (resetDate) {
            mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
        }
        binding?.lineChart?.refreshChart(false)
    }

    override fun showLoadSuccessView() {
        // The loading, success and failure states are reported only while this page is the one
        // shown.
        if (mCallBack?.isShow(this) == true)
            mCallBack?.dataLoadSuccess()
    }

    override fun showLoadFailedView() {
        if (mCallBack?.isShow(this) == true)
            mCallBack?.dataLoadFailed(this)
    }

    /**
     * 显示加载状态
     */
    override fun showLoadingView() {
        if (mCallBack?.isShow(this) == true)
            mCallBack?.startLoadData()
    }

    override fun refreshChart() {
        super.refreshChart()
        // The chart is redrawn with animation only when it is visible.
        if (binding?.lineChart?.visibility == View.VISIBLE) {
            binding?.lineChart?.refreshChart(true)
        }
    }

    override fun calculateXGridLineValue(target: View, index: Int): Float {
        if (binding?.lineChart == null) return 0f
        // Grid line `index` takes the float value of the left Y label at that position, and 0 when
        // there is no such label. The cast requires a non-null list.
        val list = binding?.lineChart?.labelYLeftList as MutableList<String>
        return if (list.size > index) {
            list[index].toFloat()
        } else {
            0f
        }
    }

    override fun getChartSelLineColor(): Int {
        // The selection line colour comes from a colour resource, loaded through the application's
        // resources.
        return  AppContextHolder.getInstance().application.resources.getColor(R.color.color_9373fa)
    }

    override fun clickAction(view: View) {
        when (view.id) {
        }
    }

    companion object {
        fun getInstance(bundle: Bundle?): DistanceDetailFragment {
            // A null bundle leaves the fragment without arguments.
            val fragment = DistanceDetailFragment()
            if (bundle != null) fragment.arguments = bundle
            return fragment
        }

    }
}

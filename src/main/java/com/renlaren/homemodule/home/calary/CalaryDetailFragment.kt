/*
 * Draws a calorie bar chart and its summary panels for a chosen day, week, month or year, using
 * the date type held by the presenter (1 day, 2 week, 3 month, 4 year). A date-type change enters
 * through refreshUiByDateType, which resets the chart, places the shared bottom panel under the
 * chart and asks the presenter for data. The presenter answers through the per-period load
 * callbacks and the bottom-view updates, and each one first checks that its period is still the
 * selected one. Tapping a bar goes through refreshChartTipView, which fills the tip, moves the
 * selected date in the host and, for weeks and months, redraws the goal line.
 */
package com.renlaren.homemodule.home.calary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import appcontext.AppContextHolder
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.fragment.BaseDetailCoreFragment
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.reslib.R as ReslibR
import com.renlaren.viewlib.bean.BarChartPoint
import com.renlaren.viewlib.bean.GoalLineInfo
import com.renlaren.viewlib.chart.BarChartBar
import com.renlaren.viewlib.chart.CustomChatBar
import databinding.CalaryDetailBinding
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import androidx.viewbinding.ViewBindings

class CalaryDetailFragment :
    BaseDetailCoreFragment<List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, ICalaryDetailView, CalaryDetailPresenter, CalaryDetailBinding>(),
    ICalaryDetailView, CustomChatBar.CaludeXGridLineCallback {

    companion object {

        /**
         * Builds a fragment, attaching the bundle as its arguments only when one is given; a null
         * bundle leaves the arguments unset.
         */
        fun getInstance(bundle: Bundle?): CalaryDetailFragment {
            val fragment = CalaryDetailFragment()
            bundle?.apply {
                fragment.arguments = this
            }
            return fragment
        }
    }

    /**
     * Goal lines handed to the chart, reused and cleared on every call to updateChartTarget so at
     * most one line is shown at a time.
     */
    private var mGoalLineList: MutableList<GoalLineInfo> = mutableListOf()


    /**
     * Rebuilds the chart for the current date type and then starts loading its data. It does
     * nothing more unless the host reports this fragment as shown.
     */
    override fun refreshUiByDateType() {
        super.refreshUiByDateType()
        mCallBack?.apply {
            if (!isShow(this@CalaryDetailFragment)) return@refreshUiByDateType
            mNeedRefreshPage = false
            // The host context only becomes the bar-click listener when it implements the listener
            // interface; otherwise the previous listener is kept.
            if (context is CustomChatBar.ChartClickListener) {
                binding?.lineChart?.clickListenter = context as CustomChatBar.ChartClickListener
            }
            binding?.let {
                it.lineChart?.labelXList = presenter.getBottomLabelList()
                it.lineChart?.clearList()
                // day and month charts keep labels on the grid lines, week and year charts center them
                when (presenter.mDateType) {
                    1, 3 -> it.lineChart?.setBottomLabelCenter(false)

                    2, 4 -> it.lineChart?.setBottomLabelCenter(true)
                }
                it.lineChart?.refreshChart(false)
            }

            // The bottom panel is held by the host and shared, so it is detached from whatever
            // parent it has before being added here. A view can have only one parent, and addView
            // fails if it still has one. removeAllViews also removes any other children of that
            // old parent.
            val holder = mCallBack?.getBottomViewHolder(this@CalaryDetailFragment)
            if (holder is CalaryDetailBottomViewHolder) {
                holder.setListener(this@CalaryDetailFragment)
                holder.itemView.parent?.run {
                    (this as ViewGroup).removeAllViews()
                }
                binding?.layChart?.addView(
                    holder.itemView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
            // Data is requested only after the labels and bottom panel are in place, so the load
            // callbacks find a prepared chart.
            presenter.getDetailData()
            mCallBack?.updateSelectDate(
                this@CalaryDetailFragment,
                presenter.mStartDate,
                false
            )
            "refreshUiByDateType:${presenter.mStartDate}"
        }
    }

    /**
     * Redraws the chart with animation, but only while it is visible.
     */
    override fun refreshChart() {
        super.refreshChart()
        binding?.lineChart?.takeIf {
            it.visibility == View.VISIBLE
        }?.run {
            binding?.lineChart?.refreshChart(true)
        }
    }

    /**
     * Passes the visible date range on to the host unchanged.
     */
    override fun onDateChanged(startDate: String?, endDate: String?) {
        mCallBack?.updateDateZone(this, startDate, endDate)
    }

    override fun getLayoutView(): View? {
        return binding?.root
    }

    /**
     * Returns null when the host's tip holder is not the calorie tip holder, so no tip content is
     * shown for this chart.
     */
    override fun getTipLayContent(): View? {
        val holder = mCallBack?.getTipViewHolder(this)
        if (holder is CalaryDetailTipViewHolder) {
            return holder.mLayTipContent
        }
        return null
    }

    /**
     * Chart selection line colour, read from the application resources rather than the fragment
     * context so it also works when the fragment is detached.
     */
    override fun getChartSelLineColor(): Int {
        return AppContextHolder.getInstance().application.resources.getColor(ReslibR.color.color_ff622f)
    }

    /**
     * Empties the bar list and redraws without animation, leaving the axis labels alone.
     */
    override fun clearCache() {
        binding?.lineChart?.clearList()
        binding?.lineChart?.refreshChart(false)
    }

    /**
     * Each load callback checks the date type, the view and visibility before drawing. A late
     * result for a period the user has already left is dropped instead of overwriting the current
     * chart.
     */
    override fun onDayDataLoadSuccess(
        showChartAnimator: Boolean,
        dayChartList: List<BarChartPoint>,
        leftLabelList: MutableList<String>
    ) {
        if (presenter.mDateType != 1) return
        if (getLayoutView() == null) return
        mCallBack?.apply {
            if (!isShow(this@CalaryDetailFragment)) return@onDayDataLoadSuccess
        }
        updateChart(showChartAnimator, dayChartList, leftLabelList)
    }

    override fun onWeekDataLoadSuccess(
        showChartAnimator: Boolean,
        weekChartList: List<BarChartPoint>,
        leftLabelList: MutableList<String>
    ) {
        if (getLayoutView() == null) return
        if (presenter.mDateType != 2) return
        mCallBack?.apply {
            if (!isShow(this@CalaryDetailFragment)) return@onWeekDataLoadSuccess
        }
        updateChart(showChartAnimator, weekChartList, leftLabelList)
    }

    override fun onMonthDataLoadSuccess(
        showChartAnimator: Boolean,
        monthChartList: List<BarChartPoint>,
        leftLabelList: MutableList<String>
    ) {
        if (presenter.mDateType != 3) return
        if (getLayoutView() == null) return
        mCallBack?.apply {
            if (!isShow(this@CalaryDetailFragment)) return@onMonthDataLoadSuccess
        }
        updateChart(showChartAnimator, monthChartList, leftLabelList)
    }

    override fun onYearDataLoadSuccess(
        showChartAnimator: Boolean,
        yearChartList: List<BarChartPoint>,
        leftLabelList: MutableList<String>
    ) {
        if (presenter.mDateType != 4) return
        if (getLayoutView() == null) return
        mCallBack?.apply {
            if (!isShow(this@CalaryDetailFragment)) return@onYearDataLoadSuccess
        }
        updateChart(showChartAnimator, yearChartList, leftLabelList)
    }


    /**
     * Replaces the chart contents: clear, set the Y labels, take the Y range from the first and
     * last label, set the bars and redraw. The labels are read as ascending whole numbers, so
     * ["0","200","400"] gives a range of 0 to 400. An empty label list leaves the previous range
     * in place.
     */
    private fun updateChart(
        showChartAnimator: Boolean,
        data: List<BarChartPoint>,
        leftLabelList: MutableList<String>
    ) {
        binding?.also {
            if (it.lineChart == null) return
            it.lineChart?.clearList()
            it.lineChart?.labelYLeftList = leftLabelList
            if (leftLabelList.isNotEmpty()) {
                it.lineChart?.setYMinValue(leftLabelList.first().toInt())
                it.lineChart?.setYMaxValue(leftLabelList.last().toInt())
            }
            it.lineChart?.list = data
            it.lineChart?.refreshChart(showChartAnimator)
            // The last bar is selected after a delay of mDelayDuration so the chart has finished
            // drawing. This happens only when the fragment is shown.
            mCallBack?.apply {
                if (!isShow(this@CalaryDetailFragment)) return@apply
                val selIndex = data.size - 1
                "selIndex = $selIndex,${presenter.mStartDate}-${presenter.mEndDate}"
                // select the last bar once the chart has been laid out
                it.lineChart?.postDelayed(
                    { binding?.lineChart?.onChartClick(data.size - 1) },
                    mDelayDuration
                )
            }
        }
    }

    /**
     * Fills the tip for the tapped bar and returns true. It returns false when the tip holder has
     * another type or when dataIndex is negative or past the end of the bar list. The bar's x
     * value is read as a position within the period that starts at presenter.mStartDate.
     */
    override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {
        val holder = mCallBack?.getTipViewHolder(this@CalaryDetailFragment)
        if (holder is CalaryDetailTipViewHolder) {
            if (dataIndex < 0) {
                return false
            }
            val dataList = binding?.lineChart?.list as MutableList<BarChartPoint>
            if (dataList.size <= dataIndex) return false
            val chartInfo = dataList[dataIndex]
            val calendar = Calendar.getInstance(Locale.getDefault())
            // The calendar starts at the period's start date, parsed as yyyyMMdd; each branch
            // below moves it to the tapped bar.
            calendar.time = DateUtils.string2Date(presenter.mStartDate!!, "yyyyMMdd")
            // Clears any star left over from an earlier tap before deciding whether this bar earns
            // one.
            holder.mTvTipDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            holder.mTvTipAvg.text = chartInfo.actualValue.roundToInt().toString()
            when (presenter.mDateType) {
                //天
                1 -> {
                    mCallBack?.updateSelectDate(
                        this@CalaryDetailFragment,
                        presenter.mStartDate
                    )
                    // A day chart's x is a 1-based hour slot. For example, x = 9.0 gives 08:00,
                    // and the end calendar is one hour later at 09:00.
                    calendar.set(Calendar.HOUR_OF_DAY, chartInfo.x.roundToInt() - 1)
                    calendar.set(Calendar.MINUTE, 0)
                    val calendarEnd = calendar.clone() as Calendar
                    calendarEnd.add(Calendar.HOUR_OF_DAY, 1)
                    holder.mTvTipDate.text = presenter.getDayChartClickDate(
                        calendar,
                        calendarEnd
                    )
                }
                //周
                2 -> {
                    // A week chart's x is a 1-based day within the week. For example, x = 3.0
                    // moves the start date forward two days.
                    calendar.add(
                        Calendar.DAY_OF_MONTH,
                        chartInfo.x.roundToInt() - 1
                    )
                    holder.mTvTipDate.text = presenter.getWeekAndMonthChartClickDate(calendar)
                    // A star is shown when the rounded value is above the user's calorie target.
                    // For example, 2,501.4 rounds to 2501, which earns a star against a target of
                    // 2500; 2,500.4 rounds to 2500, which does not.
                    if (chartInfo.actualValue.roundToInt() > presenter.userTarget.calTarget) {
                        holder.mTvTipDate.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            ReslibR.mipmap.ic_start,
                            0
                        )
                    }
                    mCallBack?.updateSelectDate(
                        this@CalaryDetailFragment,
                        DateUtils.format(calendar.time, "yyyyMMdd")
                    )
                    // The goal line follows the target stored on the tapped bar, so different days
                    // can show different goal heights.
                    updateChartTarget(chartInfo.target.toInt())
                }
                //月
                3 -> {
                    // A month chart's x is the day of the month itself. For example, x = 15.0 sets
                    // the 15th of the start date's month.
                    val chartClickDay = chartInfo.x.roundToInt()
                    calendar.firstDayOfWeek = presenter.weekStart
                    calendar.set(Calendar.DAY_OF_MONTH, chartClickDay)
                    holder.mTvTipDate.text = presenter.getWeekAndMonthChartClickDate(calendar)
                    if (chartInfo.actualValue.roundToInt() > presenter.userTarget.calTarget) {
                        holder.mTvTipDate.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            ReslibR.mipmap.ic_start,
                            0
                        )
                    }
                    mCallBack?.updateSelectDate(
                        this@CalaryDetailFragment,
                        DateUtils.format(calendar.time, "yyyyMMdd")
                    )
                    updateChartTarget(chartInfo.target.toInt())
                }
                //年
                4 -> {
                    // A year chart's x is a 1-based month, while Calendar months start at 0. For
                    // example, x = 12.0 becomes month 11, which is December.
                    calendar.set(Calendar.MONTH, chartInfo.x.roundToInt() - 1)
                    holder.mTvTipDate.text = presenter.getYearChartClickDate(calendar)
                    mCallBack?.updateSelectDate(
                        this@CalaryDetailFragment,
                        DateUtils.format(calendar.time, "yyyyMMdd")
                    )
                }
            }
            return true
        }
        return false
    }

    /**
     * Only week and month charts get a goal line, and only for a positive target. In every other
     * case the list is left empty, which removes any line already drawn. The chart is redrawn in
     * both cases.
     */
    private fun updateChartTarget(target: Int) {
        mGoalLineList.clear()
        if (presenter.mDateType == 2 ||
            presenter.mDateType == 3
        ) {
            if (target > 0) {
                mGoalLineList.add(
                    GoalLineInfo(
                        0,
                        target.toFloat(),
                        target.toFloat(),
                        "${target}"
                    )
                )
            }
        }
        binding?.lineChart?.setGoalLineList(mGoalLineList)
        binding?.lineChart?.refreshChart(false)
    }

    override fun setXMaxValue(maxValue: Int) {
        binding?.lineChart?.setXMaxValue(maxValue)
    }

    override fun setXMinValue(minValue: Int) {
        binding?.lineChart?.setXMinValue(minValue)
    }

    /**
     * Gives the chart the numeric value of the left label at index, used to place that grid line.
     * It returns 0 when there is no chart or the index is past the last label. For example, labels
     * ["0","500","1000"] with index 2 give 1000.
     */
    override fun calculateXGridLineValue(target: View, index: Int): Float {
        val chat = binding?.lineChart ?: return 0f
        val labels = chat.labelYLeftList as MutableList<String>
        return if (labels.size > index) {
            labels[index].toInt().toFloat()
        } else {
            0f
        }
    }

    /**
     * Each call inflates a new tip layout without a parent; the host decides where it is attached.
     */
    override fun getTipViewHolder(context: Context): BaseDetailViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.detail_chart_tip_calary_layout, null)
        return CalaryDetailTipViewHolder(itemView)
    }

    override fun getBottomView(context: Context): BaseDetailViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.detail_chart_bottom_calary_layout, null)
        return CalaryDetailBottomViewHolder(itemView)
    }

    /**
     * Shows the no-data text and resets the bottom panel to zero values.
     */
    override fun updateNoDataView() {
        binding?.tvNoData?.visibility = View.VISIBLE
        showEmptyData()
    }


    /**
     * Fills the bottom panel with zeros and blank dates. The settings before the when are for the
     * aggregate layout (total, days reaching the target, maximum, average). The day branch swaps
     * in today's icon, a 0% progress circle and the completion-rate text, and hides the second
     * row.
     */
    private fun showEmptyData() {
        val holder = mCallBack?.getBottomViewHolder(this@CalaryDetailFragment)
        if (holder !is CalaryDetailBottomViewHolder) return
        holder.mStatisicsCalory.apply {
            setIcon(ReslibR.mipmap.ic_detail_calory_total)
            setTitle("0")
            setUnit(getLanguageText(ReslibR.string.str_cal_unit))
        }
        holder.mCircleProgressLay.visibility = View.GONE
        holder.mIconCaloryRate.visibility = View.VISIBLE
        holder.mIconCaloryRate.setImageResource(ReslibR.mipmap.ic_detail_calory_rate)
        holder.mTvCaloryRateValue.text = "0"
        holder.mTvCaloryUnit.text = ""
        holder.mLayContentTwo.visibility = View.VISIBLE
        holder.mStatisicsCaloryMax.apply {
            setTitle("0")
            setDate("")
            setUnit(getLanguageText(ReslibR.string.str_cal_unit))
        }
        holder.mStatisicsCaloryAvg.apply {
            setTitle("0")
        }
        var title = ""
        var date = ""
        var des = getLanguageText(ReslibR.string.chart_calory_total)
        var rateDes = getLanguageText(ReslibR.string.chart_step_completion_days)
        when (presenter.mDateType) {
            1 -> {
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")
                title = getLanguageText(ReslibR.string.chart_step_day_overview)
                rateDes = getLanguageText(ReslibR.string.chart_step_completion_rate)
                des = getLanguageText(ReslibR.string.chart_calory_today)
                holder.mStatisicsCalory.setIcon(ReslibR.mipmap.ic_detail_calory)
                holder.mCircleProgressLay.visibility = View.VISIBLE
                holder.mIconCaloryRate.visibility = View.GONE
                holder.mCirclePercentView.percentage = 0
                holder.mTvCaloryUnit.text = "%"
                holder.mLayContentTwo.visibility = View.GONE
            }
            2 -> {
                // Week and month ranges both show as start-end in MM/dd, for example 03/04-03/10.
                date = "${getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")}-${
                    getShowDateDesc(presenter.mEndDate, 
                        "yyyyMMdd",
                        "MM/dd"
                    )
                }"
                title = getLanguageText(ReslibR.string.chart_step_week_overview)
                holder.mLayContentTwo.visibility = View.VISIBLE
            }
            3 -> {
                date = "${getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")}-${
                    getShowDateDesc(presenter.mEndDate, 
                        "yyyyMMdd",
                        "MM/dd"
                    )
                }"
                title = getLanguageText(ReslibR.string.chart_step_month_overview)
                holder.mLayContentTwo.visibility = View.VISIBLE
            }
            4 -> {
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
                title = getLanguageText(ReslibR.string.chart_step_year_overview)
                holder.mLayContentTwo.visibility = View.VISIBLE
            }
        }
        holder.mTvTitle.text = title
        holder.mTvDate.text = date
        holder.mTvCaloryDes.text = rateDes
        holder.mStatisicsCalory.setDes(des)
    }

    /**
     * Day view of the bottom panel: today's total and its share of the goal, shown as a capped
     * percentage in the progress circle. The second row is hidden.
     */
    override fun updateBottomViewByDay(totalCalory: Int, goalCalory: Int) {
        if (presenter.mDateType != 1) return
        if (getLayoutView() == null) return
        mCallBack?.apply {
            val holder = this.getBottomViewHolder(this@CalaryDetailFragment)
            if (holder !is CalaryDetailBottomViewHolder) return@updateBottomViewByDay
            updateVisible(View.VISIBLE)
            binding?.tvNoData?.visibility = View.GONE
            //title
            holder.mTvTitle.text = getLanguageText(ReslibR.string.chart_step_day_overview)
            holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")
            //内容 1
            holder.mStatisicsCalory.apply {
                setIcon(ReslibR.mipmap.ic_detail_calory)
                setTitle(totalCalory.toString())
                setUnit(getLanguageText(ReslibR.string.str_cal_unit))
                setDes(getLanguageText(ReslibR.string.chart_calory_today))
            }
            holder.mCircleProgressLay.visibility = View.VISIBLE
            holder.mIconCaloryRate.visibility = View.GONE
            // The percentage is truncated and then capped at 100. For example, 2,500 of a 2,000
            // goal gives 125, shown as 100; 1,999 of 2,000 gives 99.
            var percent = (totalCalory * 100.0f / goalCalory).toInt()
            if (percent > 100) percent = 100
            holder.mCirclePercentView.percentage = percent
            holder.mTvCaloryRateValue.text = "$percent"
            holder.mTvCaloryUnit.text = "%"
            holder.mTvCaloryDes.text = getLanguageText(ReslibR.string.chart_step_completion_rate)
            //内容 2
            holder.mLayContentTwo.visibility = View.GONE
        }
    }

    /**
     * Used for week, month and year, since any type other than day passes the first check. The
     * title and date text depend on the type; the rest of the panel is filled the same way for all
     * three.
     */
    override fun updateBottomViewByWeek(
        totalCalory: Int,
        complateDays: Int,
        maxCalorys: Int,
        date: String,
        avgCalory: Int
    ) {
        if (presenter.mDateType == 1) return
        if (getLayoutView() == null) return
        mCallBack?.apply {
            val holder = getBottomViewHolder(this@CalaryDetailFragment)
            if (holder !is CalaryDetailBottomViewHolder) return@updateBottomViewByWeek
            updateVisible(View.VISIBLE)
            binding?.tvNoData?.visibility = View.GONE
            when (presenter.mDateType) {
                4 -> {
                    holder.mTvTitle.text = getLanguageText(ReslibR.string.chart_step_year_overview)
                    // A year shows only the four-digit year of the start date.
                    holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
                }
                3 -> {
                    holder.mTvTitle.text = getLanguageText(ReslibR.string.chart_step_month_overview)
                    holder.mTvDate.text = "${
                        getShowDateDesc(presenter.mStartDate, 
                            "yyyyMMdd",
                            "MM/dd"
                        )
                    }-${getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")}"
                }
                2 -> {
                    holder.mTvTitle.text = getLanguageText(ReslibR.string.chart_step_week_overview)
                    holder.mTvDate.text = "${
                        getShowDateDesc(presenter.mStartDate, 
                            "yyyyMMdd",
                            "MM/dd"
                        )
                    }-${getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")}"
                }
            }
            holder.mStatisicsCalory.apply {
                setIcon(ReslibR.mipmap.ic_detail_calory_total)
                setTitle(totalCalory.toString())
                setDes(getLanguageText(ReslibR.string.chart_calory_total))
                setUnit(getLanguageText(ReslibR.string.str_cal_unit))
            }
            //内容 1
            holder.mCircleProgressLay.visibility = View.GONE
            holder.mIconCaloryRate.visibility = View.VISIBLE
            holder.mIconCaloryRate.setImageResource(ReslibR.mipmap.ic_detail_calory_rate)
            // For multi-day periods the rate slot shows a count of days with an icon, so the unit
            // is blanked and the circle is hidden.
            holder.mTvCaloryRateValue.text = complateDays.toString()
            holder.mTvCaloryUnit.text = ""
            holder.mTvCaloryDes.text =
                getLanguageText(ReslibR.string.chart_step_completion_days)
            //内容 2
            holder.mLayContentTwo.visibility = View.VISIBLE
            holder.mStatisicsCaloryMax.apply {
                setTitle(maxCalorys.toString())
                setDate(date)
                setUnit(getLanguageText(ReslibR.string.str_cal_unit))
            }
            holder.mStatisicsCaloryAvg.apply {
                setTitle(avgCalory.toString())
                setUnit(getLanguageText(ReslibR.string.str_cal_unit))
            }
        }
    }

    /**
     * The three load-state hooks forward to the host only while this fragment is shown, so a
     * hidden page cannot change the shared loading state.
     */
    override fun showLoadingView() {
        mCallBack?.apply {
            if (!isShow(this@CalaryDetailFragment)) return@showLoadingView
            startLoadData()
        }
    }

    override fun showLoadFailedView() {
        mCallBack?.apply {
            if (!isShow(this@CalaryDetailFragment)) return@showLoadFailedView
            dataLoadFailed(this@CalaryDetailFragment)
        }
    }

    override fun showLoadSuccessView() {
        mCallBack?.apply {
            if (!isShow(this@CalaryDetailFragment)) return@showLoadSuccessView
            dataLoadSuccess()
        }
    }


    /**
     * Drops the Y labels and bars and then shows the empty state, so the next load starts from a
     * blank chart.
     */
    override fun restView() {
        binding?.lineChart?.apply {
            if (this == null) return
            labelYLeftList = null
            clearCache()
            updateNoDataView()
        }
    }

    /**
     * Optionally resets the host's selected date to the period start, then redraws so no bar looks
     * selected.
     */
    override fun hideSelectedUi(resetDate: Boolean) {
        var needResetTopTitle = resetDate
        if (needResetTopTitle) {
            mCallBack?.updateSelectDate(this@CalaryDetailFragment, presenter.mStartDate, false)
        }
        binding?.lineChart?.refreshChart(false)
    }

    /**
     * Binds the layout by hand, looking up each required child in turn. id always holds the last
     * id looked up, so when a view is missing the exception names the first missing one. lay_chart
     * and lay_top must exist but are not passed into the binding.
     */
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): CalaryDetailBinding {
        val view = inflater.inflate(R.layout.fragment_calary_detail_layout, container, false)
        var id = R.id.lay_bottom
        val idLinearLayout = ViewBindings.findChildViewById(view, id) as LinearLayout?
        if (idLinearLayout != null) {
            id = R.id.lay_chart
            if (ViewBindings.findChildViewById(view, id) as RelativeLayout? != null) {
                id = R.id.lay_top
                if (ViewBindings.findChildViewById(view, id) as LinearLayout? != null) {
                    id = R.id.line_chart
                    val idCustomChatBar = ViewBindings.findChildViewById(view, id) as BarChartBar<*>?
                    if (idCustomChatBar != null) {
                        id = R.id.tvNoData
                        val idTextView = ViewBindings.findChildViewById(view, id) as TextView?
                        if (idTextView != null) {
                            return CalaryDetailBinding(
                                view as LinearLayout,
                                idLinearLayout,
                                idCustomChatBar,
                                idTextView
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The presenter is given this fragment as its view and calls back into the load and
     * bottom-view methods above.
     */
    override fun createPresenter(): CalaryDetailPresenter {
        return CalaryDetailPresenter(this)
    }

    override fun getChartTopHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(ReslibR.dimen.qb_px_70)
    }

    override fun getChartHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(ReslibR.dimen.qb_px_200)
    }

    override fun initArguments() {
    }

    /**
     * Registers this fragment as the source of grid line values for calculateXGridLineValue.
     */
    override fun initView() {
        super.initView()
        binding?.lineChart?.gridLineCallback = this
    }

    override fun initData() {
    }

    /**
     * Only the calorie-about view opens a screen; all other clicks are ignored.
     */
    override fun clickAction(view: View) {
        when (view.id) {
            R.id.tv_calory_about -> {
                startActivity(Intent(requireContext(), CaloryAboutActivity::class.java))
            }
            else -> {
            }
        }
    }

    /**
     * Sets the title and both content rows of the shared bottom panel to the same visibility.
     * Callers then hide the second row again for the day view.
     */
    fun updateVisible(visible: Int) {
        val holder = mCallBack?.getBottomViewHolder(this@CalaryDetailFragment)
        if (holder !is CalaryDetailBottomViewHolder) return
        holder.mLayTitle.visibility = visible
        holder.mLayContentOne.visibility = visible
        holder.mLayContentTwo.visibility = visible
    }
}

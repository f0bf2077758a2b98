/*
 * Shows stand time as a bar chart for four date types, where the load callbacks tie 1 to day, 2 to
 * week, 3 to month and 4 to year, together with a bottom summary panel and a tip view for the
 * selected bar. refreshUiByDateType is the entry point: it resets the chart for the current date
 * type, attaches the bottom holder that mCallBack supplies, and asks StandDetailPresenter for
 * data. The presenter answers through the onXDataLoadSuccess and updateBottomView callbacks, which
 * drop results for another date type or a hidden page, then fill the chart and auto-select the
 * newest bar after mDelayDuration. A bar click reaches refreshChartTipView, which turns the bar's
 * x into a calendar position from presenter.mStartDate, fills the tip and reports the selected
 * date back to mCallBack.
 */
package com.renlaren.homemodule.home.stand

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import appcontext.AppContextHolder
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R as HomeR
import com.renlaren.homemodule.home.fragment.BaseDetailCoreFragment
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BarChartPoint
import com.renlaren.viewlib.bean.GoalLineInfo
import com.renlaren.viewlib.chart.BarChartBar
import com.renlaren.viewlib.chart.CustomChatBar
import databinding.FragmentStandDetailLayoutBinding
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import androidx.viewbinding.ViewBindings

/**
 * Acts both as the view that StandDetailPresenter reports to and as the grid-line callback of its
 * own chart; every data slot of the base class is a list of bar points.
 */
class StandTimeDetailFragment :
    BaseDetailCoreFragment<List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, IStandDetailView, StandDetailPresenter, FragmentStandDetailLayoutBinding>(),
    CustomChatBar.CaludeXGridLineCallback,
    IStandDetailView {
    /**
     * Goal lines handed to the chart; updateChartTarget clears and rebuilds it on every call, so
     * it holds zero or one entry.
     */
    private var mGoalLineList: MutableList<GoalLineInfo> = ArrayList<GoalLineInfo>()

    /**
     * 主动点击最后一个数据
     */
    private fun clickLastChartItem(list: List<BarChartPoint>) {
        var chartDetail: BarChartBar<*>?
        binding?.apply {
            chartDetail = this.lineChart
            // Index size - 1 hands the rightmost bar to the chart's own click handling, so the
            // newest point becomes selected without a user tap.
            chartDetail?.onChartClick(list.size - 1)
        }
    }

    /**
     * Null until the binding exists; the load callbacks treat null here as "no view yet" and drop
     * the result.
     */
    override fun getLayoutView(): View? {
        binding?.apply {
            return rootView
        }
        return null
    }

    /**
     * The tip holder is owned by mCallBack, not by this fragment; only a StandDetailTipViewHolder
     * yields its content layout, while any other type or a missing callback yields null.
     */
    override fun getTipLayContent(): View? {
        var tipViewHolder: BaseDetailViewHolder? = null
        mCallBack?.apply {
            tipViewHolder = this.getTipViewHolder(this@StandTimeDetailFragment)
        }
        tipViewHolder?.let {
            if (it is StandDetailTipViewHolder) {
                return it.mLayTipContent
            }
        }
        return null
    }

    override fun initArguments() {
    }

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        var chartBar: CustomChatBar<*>? = binding?.lineChart
        // Makes calculateXGridLineValue the source of grid values, read from the chart's left Y
        // labels.
        chartBar?.setGridLineCallback(this)
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentStandDetailLayoutBinding {
        val view = inflater.inflate(HomeR.layout.fragment_stand_detail_layout, container, false)
        // Binds by hand: each required child is looked up in turn and id always holds the last one
        // tried, so the exception names the first child that is missing; lay_chart and lay_top are
        // only checked for presence and are not kept in the binding.
        var id = HomeR.id.lay_bottom
        val layBottom = ViewBindings.findChildViewById(view, id) as LinearLayout?
        if (layBottom != null) {
            id = HomeR.id.lay_chart
            if (ViewBindings.findChildViewById(view, id) as RelativeLayout? != null) {
                id = HomeR.id.lay_top
                if (ViewBindings.findChildViewById(view, id) as LinearLayout? != null) {
                    id = HomeR.id.line_chart
                    val lineChart = ViewBindings.findChildViewById(view, id) as BarChartBar<*>?
                    if (lineChart != null) {
                        id = HomeR.id.tvNoData
                        val tvNoData = ViewBindings.findChildViewById(view, id) as TextView?
                        if (tvNoData != null) {
                            // The cast needs the layout root to be a LinearLayout; any other root
                            // type throws ClassCastException.
                            return FragmentStandDetailLayoutBinding(view as LinearLayout, layBottom, lineChart, tvNoData)
                        }
                    }
                }
            }
        }
        // a required child view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun refreshUiByDateType() {
        super.refreshUiByDateType()
        // With no callback, or a callback reporting this page hidden, nothing is reset and
        // mNeedRefreshPage keeps its pending value.
        if (mCallBack == null || !mCallBack!!.isShow(this)) {
            return
        }
        mNeedRefreshPage = false
        // Chart clicks reach the host only when the host context implements the click listener.
        if (context is CustomChatBar.ChartClickListener) {
            var chartBar: CustomChatBar<*>? = binding?.lineChart
            chartBar?.setClickListenter(context as CustomChatBar.ChartClickListener)
        }
        binding?.lineChart?.setLabelXList(presenter.getBottomLabelList())
        binding?.lineChart?.clearList()
        var mBottomViewHolder: BaseDetailViewHolder? = null
        // Day and month draw bottom labels off-centre, week and year centred; any other value
        // keeps the chart's previous setting.
        when (presenter.mDateType) {
            1, 3 -> {
                binding?.lineChart?.setBottomLabelCenter(false)
            }
            2, 4 -> {
                binding?.lineChart?.setBottomLabelCenter(true)
            }
        }
        binding?.lineChart?.refreshChart(false)
        mCallBack?.apply { mBottomViewHolder = getBottomViewHolder(this@StandTimeDetailFragment) }

        mBottomViewHolder?.let {
            if (it is StandDetailBottomViewHolder) {
                it.setListener(this)
                // The bottom holder is shared through mCallBack, so its itemView may still sit in
                // another container; it has to be detached before addView, which throws for a view
                // that already has a parent. removeAllViews clears every child of that old parent,
                // not just this one.
                if (it.itemView.parent != null) {
                    (it.itemView.parent as ViewGroup).removeAllViews()
                }

                if (binding?.layBottom != null) {
                    binding?.layBottom?.addView(it.itemView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                }
            }
        }
        // Data is requested only after the chart is cleared and the bottom panel attached, so the
        // result callbacks have both to fill.
        presenter.getDetailData()
        mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
    }

    override fun refreshChart() {
        super.refreshChart()
        // Replays the chart with animation only while it is VISIBLE; a GONE or INVISIBLE chart, or
        // a missing binding, skips the redraw.
        val show = binding?.lineChart?.visibility == View.VISIBLE
        if (!show) {
            return
        }
        binding?.lineChart?.refreshChart(true)
    }

    override fun hideSelectedUi(reset: Boolean) {
        // Only a reset reports the start date back to the callback; the chart is redrawn without
        // animation either way.
        if (reset) {
            mCallBack?.updateSelectDate(this, presenter.mStartDate, false)

        }
        binding?.lineChart?.refreshChart(false)
    }

    private fun updateChart(
        startChartAnim: Boolean,
        chartList: List<BarChartPoint>,
        labelList: List<String>
    ) {
        binding?.lineChart?.apply {
            binding?.lineChart?.clearList()
            // The Y range comes from the first and last label parsed as Int, so labels must be
            // ascending numeric strings: labels "0", "30", "60" give min 0 and max 60. A
            // non-numeric label throws NumberFormatException, and an empty list keeps the previous
            // min and max.
            binding?.lineChart?.setLabelYLeftList(labelList)
            if (!labelList.isEmpty()) {
                binding?.lineChart?.setYMinValue(labelList.first().toInt())
                binding?.lineChart?.setYMaxValue(labelList.last().toInt())
            }
            binding?.lineChart?.setList(chartList)
            binding?.lineChart?.refreshChart(startChartAnim)
            // The newest bar is auto-selected only while the page is shown; the delay lets the
            // chart finish drawing before the tip and the selected date follow that bar.
            if (mCallBack != null && mCallBack!!.isShow(this@StandTimeDetailFragment)) {
                binding?.lineChart?.postDelayed(
                    { clickLastChartItem(chartList) },
                    mDelayDuration
                )
            }
        }

    }

    override fun createPresenter(): StandDetailPresenter {
        return StandDetailPresenter(this)
    }

    override fun onDayDataLoadSuccess(
        showChartAnimator: Boolean, dayChartList: List<BarChartPoint>,
        leftLabelList: List<String>
    ) {
        // A day result is dropped once the user has switched to another date type, when no layout
        // exists yet, or while the page is hidden; a null callback does not block the update.
        if (presenter.mDateType != 1) {
            return
        }
        getLayoutView() ?: return
        if (mCallBack != null && !mCallBack!!.isShow(this)) {
            return
        }
        updateChart(showChartAnimator, dayChartList, leftLabelList)
    }

    override fun onWeekDataLoadSuccess(
        showChartAnimator: Boolean, weekChartList: List<BarChartPoint>,
        leftLabelList: List<String>
    ) {
        // Same three guards as the day callback; here the layout check runs before the type check,
        // which gives the same outcome.
        getLayoutView() ?: return
        if (presenter.mDateType != 2) {
            return
        }
        if (mCallBack != null && !mCallBack!!.isShow(this)) {
            return
        }
        updateChart(showChartAnimator, weekChartList, leftLabelList)
    }

    override fun onMonthDataLoadSuccess(
        showChartAnimator: Boolean, monthChartList: List<BarChartPoint>,
        leftLabelList: List<String>
    ) {
        // Month results pass only while date type 3 is active, the layout exists and the page is
        // not reported hidden.
        if (presenter.mDateType != 3) {
            return
        }
        getLayoutView() ?: return
        if (mCallBack != null && !mCallBack!!.isShow(this)) {
            return
        }
        updateChart(showChartAnimator, monthChartList, leftLabelList)
    }

    override fun onYearDataLoadSuccess(
        showChartAnimator: Boolean, yearChartList: List<BarChartPoint>,
        leftLabelList: List<String>
    ) {
        // Year results pass only while date type 4 is active, the layout exists and the page is
        // not reported hidden.
        if (presenter.mDateType != 4) {
            return
        }
        getLayoutView() ?: return
        if (mCallBack != null && !mCallBack!!.isShow(this)) {
            return
        }
        updateChart(showChartAnimator, yearChartList, leftLabelList)
    }

    override fun onDateChanged(startDate: String?, endDate: String?) {
        mCallBack?.updateDateZone(this, startDate, endDate)
    }

    override fun showLoadingView() {
        // Loading, failure and success are forwarded only while the page is shown; with no
        // callback the guard passes but the safe call does nothing.
        if (mCallBack != null && !mCallBack!!.isShow(this)) {
            return
        }
        mCallBack?.startLoadData()
    }

    override fun showLoadFailedView() {
        if (mCallBack != null && !mCallBack!!.isShow(this)) {
            return
        }
        mCallBack?.dataLoadFailed(this)
    }

    override fun showLoadSuccessView() {
        if (mCallBack != null && !mCallBack!!.isShow(this)) {
            return
        }
        mCallBack?.dataLoadSuccess()
    }

    override fun clickAction(view: View) {
        when (view.id) {

        }
    }

    /**
     * 更新周/月/年数据
     */
    override fun updateBottomViewByWeek(
        totalStand: Long, complateDays: Int, maxStand: Int, date: String, avgStand: Int
    ) {
        // Day type is handled by updateBottomViewByDay, so it is ignored here.
        if (presenter.mDateType == 1) {
            return
        }
        getLayoutView() ?: return
        val mBottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (mBottomViewHolder == null || mBottomViewHolder !is StandDetailBottomViewHolder) {
            return
        }
        // Shows the title and both content rows before the texts are filled, and hides the no-data
        // text so that text and summary don't overlap.
        updateVisible(View.VISIBLE)
        binding?.apply {
            tvNoData?.visibility = View.GONE
        }
        when (presenter.mDateType) {
            2 -> {
                mBottomViewHolder?.apply {
                    this.mTvTitle.text = getLanguageText(R.string.chart_step_week_overview)
                    // Week and month both show the start and end dates, each reformatted from
                    // yyyyMMdd to MM/dd and joined by a hyphen.
                    val weekOverView = "${
                        getShowDateDesc(
                            presenter.mStartDate,
                            "yyyyMMdd",
                            "MM/dd"
                        )
                    }-${
                        getShowDateDesc(
                            presenter.mEndDate,
                            "yyyyMMdd",
                            "MM/dd"
                        )
                    }"
                    this.mTvDate.text = weekOverView
                }
            }

            3 -> {
                mBottomViewHolder?.apply {
                    this.mTvTitle.text = getLanguageText(R.string.chart_step_month_overview)
                    val monthOverView = "${
                        getShowDateDesc(
                            presenter.mStartDate,
                            "yyyyMMdd",
                            "MM/dd"
                        )
                    }-${
                        getShowDateDesc(
                            presenter.mEndDate,
                            "yyyyMMdd",
                            "MM/dd"
                        )
                    }"
                    this.mTvDate.text = monthOverView
                }
            }

            4 -> {
                mBottomViewHolder?.apply {
                    this.mTvTitle.text = getLanguageText(R.string.chart_step_year_overview)
                    // Year shows only the four-digit year of the start date.
                    var date =
                        getShowDateDesc(
                            presenter.mStartDate,
                            "yyyyMMdd",
                            "yyyy"
                        )
                    this.mTvDate.text = date
                }
            }
        }
        mBottomViewHolder?.apply {
            mStatisicsStand.setIcon(R.mipmap.ic_detail_stand_total)
            mStatisicsStand.setDes(getLanguageText(R.string.chart_stand_total))
            setUnit(totalStand, mStatisicsStand)
            mCircleProgressLay.visibility = View.GONE
            mIconStandRate.visibility = View.VISIBLE
            mIconStandRate.setImageResource(R.mipmap.ic_detail_stand_rate)
            // Completion days show as a bare count with an empty unit, in place of the day view's
            // percentage ring.
            mTvStandRateValue.text = complateDays.toString()
            mTvStandUnit.text = ""
            mTvStandDes.text = getLanguageText(R.string.chart_step_completion_days)
            mLayContentTwo.visibility = View.VISIBLE
            // The date argument labels the maximum-stand statistic, while maximum and average
            // values go through setUnit as Long.
            mStatisicsStandMax.setDate(date)
            setUnit(maxStand.toLong(), mStatisicsStandMax)
            setUnit(avgStand.toLong(), mStatisicsStandAvg)
        }
    }

    /**
     * 更新天数据
     */
    override fun updateBottomViewByDay(totalStand: Long, goalStand: Int) {

        // Only day type is handled here; week, month and year use updateBottomViewByWeek.
        if (presenter.mDateType != 1) {
            return
        }
        getLayoutView() ?: return
        val mBottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (mBottomViewHolder == null || mBottomViewHolder !is StandDetailBottomViewHolder) {
            return
        }

        updateVisible(View.VISIBLE)
        binding?.apply {
            tvNoData?.visibility = View.GONE
        }
        mBottomViewHolder?.apply {
            mTvTitle.text = getLanguageText(R.string.chart_step_day_overview)
            val dayOverView = getShowDateDesc(
                presenter.mStartDate,
                "yyyyMMdd",
                "MM/dd"
            )
            mTvDate.text = dayOverView
            mStatisicsStand.setIcon(R.mipmap.ic_detail_stand)
            mStatisicsStand.setDes(getLanguageText(R.string.chart_stand_today))
            setUnit(totalStand, mStatisicsStand)
            mCircleProgressLay.visibility = View.VISIBLE
            mIconStandRate.visibility = View.GONE
            // Rate is total times 100 over goal, truncated and capped at 100 for both the ring and
            // the text: total 9 against goal 12 gives 75, total 15 against goal 12 gives 125 and
            // shows 100. A goal of 0 gives 100 when total is positive and 0 when total is 0,
            // because the float division yields Infinity or NaN.
            val rate = (totalStand * 100.0f / goalStand).toInt()
            mCirclePercentView.setPercentage(if (rate > 100) 100 else rate)
            mTvStandRateValue.text = if (rate > 100) "100" else rate.toString()
            mTvStandUnit.text = "%"
            mTvStandDes.text = getLanguageText(R.string.chart_step_completion_rate)
            // Hidden after updateVisible made it visible, since the day view shows no maximum or
            // average row.
            mLayContentTwo.visibility = View.GONE
        }
    }

    /**
     * Switches the title and both content rows together; does nothing unless mCallBack supplies a
     * StandDetailBottomViewHolder.
     */
    fun updateVisible(visible: Int) {
        val mBottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (mBottomViewHolder == null || mBottomViewHolder !is StandDetailBottomViewHolder) {
            return
        }
        mBottomViewHolder?.apply {
            mLayTitle.visibility = visible
            mLayContentOne.visibility = visible
            mLayContentTwo.visibility = visible
        }
    }

    override fun updateNoDataView() {
        binding?.apply {
            tvNoData?.visibility = View.VISIBLE
        }
        // The chart area gets the no-data text and the bottom panel is reset to zero values for
        // the current date type.
        showEmptyData()
    }

    private fun showEmptyData() {
        val mBottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (mBottomViewHolder == null || mBottomViewHolder !is StandDetailBottomViewHolder) {
            return
        }
        // Title and date stay empty for a date type outside 1 to 4, since no branch assigns them.
        var title = ""
        var date = ""
        mBottomViewHolder?.apply {
            // Zero defaults shaped like the week, month and year view come first, and the day
            // branch below overrides the parts that differ.
            mStatisicsStand.setIcon(R.mipmap.ic_detail_stand_total)
            setUnit(0L, mStatisicsStand)
            mCircleProgressLay.visibility = View.GONE
            mIconStandRate.visibility = View.VISIBLE
            mIconStandRate.setImageResource(R.mipmap.ic_detail_stand_rate)
            mTvStandRateValue.text = "0"
            mTvStandUnit.text = ""
            mLayContentTwo.visibility = View.VISIBLE
            mStatisicsStandMax.setDate("")
            setUnit(0L, mStatisicsStandMax)
            mStatisicsStandAvg.setTitle("0")
        }
        var des = getLanguageText(R.string.chart_stand_total)
        var subTitle = getLanguageText(R.string.chart_step_completion_days)
        when (presenter.mDateType) {
            // Day type swaps in the ring at 0 percent and the day icon, and hides the second row,
            // matching updateBottomViewByDay.
            1 -> {
                mBottomViewHolder?.apply {
                    mStatisicsStand.setIcon(R.mipmap.ic_detail_stand)
                    mCircleProgressLay.visibility = View.VISIBLE
                    mIconStandRate.visibility = View.GONE
                    mCirclePercentView.setPercentage(0)
                    mTvStandUnit.text = "%"
                    mLayContentTwo.visibility = View.GONE
                }
                subTitle = getLanguageText(R.string.chart_step_completion_rate)
                des = getLanguageText(R.string.chart_stand_today)
                title = getLanguageText(R.string.chart_step_day_overview)
                val weekOverView = getShowDateDesc(
                    presenter.mStartDate,
                    "yyyyMMdd",
                    "MM/dd"
                )
                date = weekOverView
            }
            2 -> {
                title = getLanguageText(R.string.chart_step_week_overview)
                val weekOverView = "${
                    getShowDateDesc(
                        presenter.mStartDate,
                        "yyyyMMdd",
                        "MM/dd"
                    )
                }-${
                    getShowDateDesc(
                        presenter.mEndDate,
                        "yyyyMMdd",
                        "MM/dd"
                    )
                }"
                date = weekOverView
            }
            3 -> {
                title = getLanguageText(R.string.chart_step_month_overview)
                val weekOverView = "${
                    getShowDateDesc(
                        presenter.mStartDate,
                        "yyyyMMdd",
                        "MM/dd"
                    )
                }-${
                    getShowDateDesc(
                        presenter.mEndDate,
                        "yyyyMMdd",
                        "MM/dd"
                    )
                }"
                date = weekOverView
            }
            4 -> {
                title = getLanguageText(R.string.chart_step_year_overview)
                val weekOverView =
                    getShowDateDesc(
                        presenter.mStartDate,
                        "yyyyMMdd",
                        "yyyy"
                    )
                date = weekOverView
            }
        }
        // Texts are gathered in locals and applied once here, so every branch sets title, date,
        // subtitle and description in one place.
        mBottomViewHolder?.apply {
            mTvTitle.text = title
            mTvDate.text = date
            mTvStandDes.text = subTitle
            mStatisicsStand.setDes(des)
        }
    }

    override fun restView() {
        // Does nothing before the chart exists; otherwise Y labels, bars and the bottom panel are
        // all reset to the empty state.
        if (binding?.lineChart == null) {
            return
        }
        binding?.lineChart?.setLabelYLeftList(null)
        clearCache()
        updateNoDataView()
    }

    override fun clearCache() {
        binding?.lineChart?.clearList()
        binding?.lineChart?.refreshChart(false)
    }

    override fun getTipViewHolder(context: Context): BaseDetailViewHolder {
        // Inflates a new tip holder on every call, with no parent, so the caller owns where it is
        // attached.
        return StandDetailTipViewHolder(
            LayoutInflater.from(context).inflate(
                HomeR.layout.detail_chart_tip_stand_layout,
                null
            )
        )
    }

    /**
     * 点击图表,更新小时
     */
    @SuppressLint("SetTextI18n")
    private fun updateClickChartTime(hour: Int, tipViewHolder: StandDetailTipViewHolder) {
        tipViewHolder.mTvValueLeft.visibility = View.GONE
        tipViewHolder.mTvUnitLeft.visibility = View.GONE
        tipViewHolder.mTvValueLeft.visibility = View.VISIBLE
        tipViewHolder.mTvUnitLeft.visibility = View.VISIBLE
        tipViewHolder.mTvValueLeft.text = hour.toString()
        tipViewHolder.mTvUnitLeft.text = getString(R.string.str_hour_unit)
    }

    override fun refreshChartTipView(index: Int, y: Int): Boolean {
        val tipViewHolder = mCallBack?.getTipViewHolder(this)
        // Returns false when the tip holder is not the stand type, the index is negative or the
        // index is past the list; true means the tip was filled. The non-null assertion on the
        // list throws when no binding exists.
        if (tipViewHolder is StandDetailTipViewHolder && index >= 0) {
            val chartList = binding?.lineChart?.list as List<BarChartPoint>?
            if (chartList!!.size <= index) {
                return false
            }
            val point = chartList[index]

            val calendar = Calendar.getInstance(Locale.getDefault())
            // Every date type counts the bar's x from the start date, so mStartDate must be set
            // and in yyyyMMdd form.
            calendar.time = DateUtils.string2Date(
                presenter.mStartDate!!,
                "yyyyMMdd"
            )
            // Clears any star drawable left from an earlier selection before it is decided again.
            tipViewHolder.mTvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            updateClickChartTime(point.actualValue.roundToInt(), tipViewHolder)
            when (presenter.mDateType) {
                1 -> {
                    mCallBack?.updateSelectDate(this, presenter.mStartDate)
                    // For day type x is a 1-based hour, so x 3 gives 02:00 to 03:00, with the end
                    // time computed on a clone.
                    calendar.set(Calendar.HOUR_OF_DAY, (point.x.roundToInt()) - 1)
                    calendar.set(Calendar.MINUTE, 0)
                    val calendarEnd = calendar.clone() as Calendar
                    calendarEnd.add(Calendar.HOUR_OF_DAY, 1)
                    tipViewHolder.mTvDate.text =
                        presenter.getDayChartClickDate(calendar, calendarEnd)
                }
                2 -> {
                    // For week type x is a 1-based day offset from the start, so x 1 is the start
                    // date itself.
                    calendar.add(Calendar.DATE, (point.x.roundToInt()) - 1)
                    tipViewHolder.mTvDate.text =
                        presenter.getWeekAndMonthChartClickDate(
                            calendar
                        )
                    // Star only when the rounded value exceeds the target; equal to the target
                    // gets none.
                    if (point.actualValue.roundToInt() > point.target) {
                        tipViewHolder.mTvDate.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.ic_start,
                            0
                        )
                    }
                    mCallBack?.updateSelectDate(
                        this,
                        DateUtils.format(
                            calendar.time,
                            "yyyyMMdd"
                        )
                    )

                    // The goal line follows the target of the clicked bar, so it can change from
                    // bar to bar.
                    updateChartTarget(point.target.toInt())
                }
                3 -> {
                    val date = point.x.roundToInt()
                    calendar.firstDayOfWeek = presenter.weekStart
                    // For month type x is taken as the day of the month, not as an offset.
                    calendar.set(Calendar.DAY_OF_MONTH, date)
                    tipViewHolder.mTvDate.text =
                        presenter.getWeekAndMonthChartClickDate(
                            calendar
                        )
                    if (point.actualValue.roundToInt() > point.target) {
                        tipViewHolder.mTvDate.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.ic_start,
                            0
                        )
                    }
                    mCallBack?.updateSelectDate(
                        this, DateUtils.format(
                            calendar.time,
                            "yyyyMMdd"
                        )
                    )

                    updateChartTarget(point.target.toInt())
                }
                4 -> {
                    val month = point.x.roundToInt()
                    // For year type x is a 1-based month, mapped to Calendar's 0-based MONTH, so x
                    // 1 gives January.
                    calendar.set(Calendar.MONTH, month - 1)
                    tipViewHolder.mTvDate.text =
                        presenter.getYearChartClickDate(calendar)
                    mCallBack?.updateSelectDate(
                        this,
                        DateUtils.format(
                            calendar.time,
                            "yyyyMMdd"
                        )
                    )

                }
            }
            return true
        }
        return false
    }

    override fun setXMinValue(value: Int) {
        binding?.lineChart?.setXMinValue(value)
    }

    override fun setXMaxValue(value: Int) {
        binding?.lineChart?.setXMaxValue(value)
    }

    override fun calculateXGridLineValue(target: View, index: Int): Float {
        binding?.lineChart ?: return 0.0f
        // Grid line index maps to the left Y label at that index parsed as Int; an index past the
        // list gives 0.
        val labelYList = binding?.lineChart?.labelYLeftList!!
        return if (labelYList.size > index) {
            labelYList[index].toInt().toFloat()
        } else {
            return 0.0f
        }
    }

    private fun updateChartTarget(targetValue: Int) {
        // Cleared first, so day or year type, or a target of 0, removes any goal line that was
        // drawn before.
        mGoalLineList.clear()
        if (presenter.mDateType == 2 || presenter.mDateType == 3) {
            if (targetValue > 0) {
                mGoalLineList.add(
                    GoalLineInfo(
                        0,
                        targetValue.toFloat(),
                        targetValue.toFloat(),
                        targetValue.toString()
                    )
                )
            }
        }
        binding?.lineChart?.setGoalLineList(mGoalLineList)
        binding?.lineChart?.refreshChart(false)
    }

    override fun getChartSelLineColor() =
        AppContextHolder.getInstance().application.resources.getColor(R.color.color_fac073)

    override fun getBottomView(context: Context): BaseDetailViewHolder {
        return StandDetailBottomViewHolder(LayoutInflater.from(context).inflate(HomeR.layout.detail_chart_bottom_stand_layout, null))
    }

    override fun getChartHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.qb_px_200)
    }

    override fun getChartTopHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.qb_px_70)
    }

    companion object {
        fun getInstance(bundle: Bundle?): StandTimeDetailFragment {
            var instance: StandTimeDetailFragment = StandTimeDetailFragment()
            // A null bundle leaves arguments unset; initArguments reads nothing here either way.
            if (bundle != null) {
                instance.arguments = bundle
            }
            return instance
        }
    }
}

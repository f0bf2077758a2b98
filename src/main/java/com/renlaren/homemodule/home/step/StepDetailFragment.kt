/*
 * Shows step-count history as a bar chart in day, week, month or year mode, and acts as the view
 * side of StepDetailPresenter. refreshUiByDateType prepares the chart and the shared bottom panel
 * for the presenter's mDateType, then asks the presenter to load data. The presenter answers
 * through the on...DataLoadSuccess and updateBottomView... callbacks, and each of these drops
 * results whose date type no longer matches or whose layout is gone. Tapping a bar leads to
 * refreshChartTipView, which turns the bar's x value into a date for the tip text and for the
 * host's selected date. The host mCallBack supplies the tip and bottom view holders and decides
 * whether this page is the one shown.
 */
package com.renlaren.homemodule.home.step

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import databinding.FragmentStepDetailBinding
import app.util.CommonUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.fragment.BaseDetailCoreFragment
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.dimen
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.bean.BarChartPoint
import com.renlaren.viewlib.bean.GoalLineInfo
import com.renlaren.viewlib.chart.BarChartBar
import com.renlaren.viewlib.chart.CustomChatBar
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * All four period types use List<BarChartPoint> as their data. The class also serves as the
 * chart's grid-line callback, so calculateXGridLineValue can derive grid values from the left Y
 * labels.
 */
class StepDetailFragment : BaseDetailCoreFragment<List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, IStepDetailView, StepDetailPresenter, FragmentStepDetailBinding>(), CustomChatBar.CaludeXGridLineCallback,
    IStepDetailView {

    companion object {
        /**
         * The bundle is attached as arguments only when it is non-null; with null the fragment
         * keeps no arguments, and initArguments reads nothing from them in either case.
         */
        fun getInstance(bundle: Bundle?): StepDetailFragment = StepDetailFragment().apply {
            bundle?.also {
                this.arguments = bundle
            }
        }
    }

    /**
     * Goal lines handed to the chart. It holds at most one entry, because updateChartTarget clears
     * it before adding.
     */
    private val mGoalLineList = mutableListOf<GoalLineInfo>()

    override fun initArguments() {

    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        binding?.apply {
            // Registers this fragment so the chart calls calculateXGridLineValue when it lays out
            // grid lines.
            chartBar.setGridLineCallback(this@StepDetailFragment)
        }
    }

    override fun createPresenter() = StepDetailPresenter(this)

    override fun restView() {
        // Without a chart binding nothing can be reset. Otherwise the Y labels are dropped, the
        // chart data is cleared and the bottom panel switches to its zeroed empty state.
        if (binding?.chartBar == null) {
            return
        }
        binding?.apply {
            this.chartBar.setLabelYLeftList(null)
        }
        clearCache()
        updateNoDataView()
    }

    /**
     * Empties the chart's list, then redraws without animation so that the cleared state is
     * actually drawn.
     */
    override fun clearCache() {
        binding?.apply {
            this.chartBar.clearList()
        }
        binding?.apply {
            this.chartBar.refreshChart(false)
        }
    }

    override fun setXMinValue(value: Int) {
        binding?.chartBar?.setXMinValue(value)
    }

    override fun setXMaxValue(value: Int) {
        binding?.chartBar?.setXMaxValue(value)
    }

    override fun onDateChanged(startDate: String?, endDate: String?) {
        // Forwards the new range to the host, which owns the date zone shown above the chart.
        mCallBack?.updateDateZone(this, startDate, endDate)
    }

    override fun getTipViewHolder(context: Context): BaseDetailViewHolder {
        // Inflated without a parent, so the host can attach it where the tip is shown.
        val view = LayoutInflater.from(context).inflate(R.layout.detail_chart_tip_step_layout, null)
        return StepDetailTipViewHolder(view)
    }

    override fun getBottomView(context: Context): BaseDetailViewHolder {
        // Also inflated without a parent; refreshUiByDateType detaches it from any old container
        // and adds it to this fragment's bottom container.
        val view = LayoutInflater.from(context).inflate(R.layout.detail_chart_bottom_step_layout, null)
        return StepDetailBottomViewHolder(view)
    }

    /**
     * 是否需要回滚到默认的选中日期，默认显示最后一个
     * @param data List<BarChartPoint>
     */
    private fun updateChart(showChartAnimator: Boolean, data: List<BarChartPoint>, leftLabelList: List<String>) {
        // The Y range comes from the labels: the first label is parsed directly with toInt, so it
        // must be a plain integer string, and the last label goes through
        // presenter.getNumberYLable for the maximum. With an empty label list the earlier Y limits
        // stay in place.
        binding?.apply {
            chartBar?.apply {
                this.setList(data)
                this.setLabelYLeftList(leftLabelList)
                if (leftLabelList.isNotEmpty()) {
                    this.setYMinValue(leftLabelList.first().toInt())
                    this.setYMaxValue(presenter.getNumberYLable(leftLabelList.last()))
                }
                this.refreshChart(showChartAnimator)

                // Only when this page is the one shown is the last bar selected after
                // mDelayDuration, so the tip opens on the newest hour, day or month. For an empty
                // list the index passed is -1.
                if (mCallBack?.isShow(this@StepDetailFragment) == true) {
                    this.postDelayed(
                        {
                            binding?.chartBar?.onChartClick(data.size - 1)
                        }, mDelayDuration
                    )
                }
            }
        }
    }

    private fun updateChartTarget(targetStep: Int) {
        // Rebuilds the single goal line at the target value; a target of 0 or less leaves the list
        // empty, so no goal line is drawn. Example: 8000 gives one line at y 8000 labelled with
        // presenter.formatGoalLable(8000).
        mGoalLineList.clear()
        if (targetStep > 0) {
            mGoalLineList.add(GoalLineInfo(0, targetStep * 1f, targetStep * 1f, presenter.formatGoalLable(targetStep)))
        }
        binding?.apply {
            chartBar.setGoalLineList(mGoalLineList)
            chartBar.refreshChart(false)
        }
    }

    override fun refreshUiByDateType() {
        super.refreshUiByDateType()
        // Does nothing unless the host reports this page as shown; mNeedRefreshPage is cleared
        // only past this check.
        if (mCallBack == null || mCallBack?.isShow(this) != true) {
            return
        }
        mNeedRefreshPage = false
        // The hosting activity receives chart clicks only if it implements the chart click
        // listener.
        if (context is CustomChatBar.ChartClickListener) {
            binding?.apply {
                this.chartBar?.setClickListenter(context as CustomChatBar.ChartClickListener)
            }
        }
        binding?.apply {
            chartBar?.setLabelXList(presenter.getBottomLabelList())
        }
        // Week (2) and year (4) labels are centred under the bars; day (1) and month (3) labels
        // are not. Any other type keeps the previous setting.
        when(presenter.mDateType){
            1 -> {
                binding?.apply {
                    this.chartBar?.setBottomLabelCenter(false)
                }
            }
            2 -> {
                binding?.apply {
                    this.chartBar?.setBottomLabelCenter(true)
                }
            }
            3 -> {
                binding?.apply {
                    this.chartBar?.setBottomLabelCenter(false)
                }
            }
            4 -> {
                binding?.apply {
                    this.chartBar?.setBottomLabelCenter(true)
                }
            }
        }
        // The bottom holder comes from the host, so its view may still sit in another container. A
        // view with a parent cannot be added again, so that parent is emptied first; note that
        // removeAllViews removes every child of the old parent, not only this view.
        mCallBack?.getBottomViewHolder(this)?.let {
            if (it is StepDetailBottomViewHolder) {
                it.setListener(this)
                val bottomLay = it.itemView
                if (bottomLay.parent != null) {
                    (bottomLay.parent as ViewGroup).removeAllViews()
                }
                binding?.apply {
                    this.bottomContainer?.addView(bottomLay, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                }
            }
        }
        // Loading starts only after chart and bottom panel are ready, because the results arrive
        // through the callbacks below and write straight into both.
        presenter.getDetailData()
        mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
    }

    override fun onDayDataLoadSuccess(showChartAnimator: Boolean, dayChartList: List<BarChartPoint>, leftLabelList: List<String>) {
        // Results for another date type are dropped, as are results that arrive after the binding
        // is gone. The week, month and year callbacks below keep the same guard.
        if (presenter.mDateType != 1 || getLayoutView() == null) {
            return
        }
        updateChart(showChartAnimator, dayChartList, leftLabelList)
    }

    override fun onWeekDataLoadSuccess(showChartAnimator: Boolean, weekChartList: List<BarChartPoint>, leftLabelList: List<String>) {
        if (getLayoutView() == null || presenter.mDateType != 2) {
            return
        } else {
            updateChart(showChartAnimator, weekChartList, leftLabelList)
        }
    }

    override fun onMonthDataLoadSuccess(showChartAnimator: Boolean, monthChartList: List<BarChartPoint>, leftLabelList: List<String>) {
        if (presenter.mDateType != 3 || getLayoutView() == null) {
            return
        }
        updateChart(showChartAnimator, monthChartList, leftLabelList)
    }

    override fun onYearDataLoadSuccess(showChartAnimator: Boolean, yearChartList: List<BarChartPoint>, leftLabelList: List<String>) {
        if (presenter.mDateType != 4 || getLayoutView() == null) {
            return
        }
        updateChart(showChartAnimator, yearChartList, leftLabelList)
    }

    override fun showLoadingView() {
        // Loading state is passed to the host only while this page is the one shown, so a hidden
        // page does not drive the shared loading indicator.
        if (mCallBack == null || mCallBack?.isShow(this) != true) {
            return
        }
        mCallBack?.startLoadData()
    }

    override fun showLoadSuccessView() {
        if (mCallBack == null || mCallBack?.isShow(this) != true) {
            return
        }
        mCallBack?.dataLoadSuccess()
    }

    override fun showLoadFailedView() {
        if (mCallBack == null || mCallBack?.isShow(this) != true) {
            return
        }
        mCallBack?.dataLoadFailed(this)
    }

    override fun clickAction(view: View) {
        // Only the step-about text view has an action here; other ids are ignored.
        when (view.id) {
            R.id.tv_step_about -> {
                startActivity(Intent(requireContext(), StepAboutActivity::class.java))
            }
        }
    }

    /**
     * Chart and top area heights come from dimension resources, converted to pixels for the given
     * context.
     */
    override fun getChartHeight(context: Context) = context.resources.getDimensionPixelSize(dimen.qb_px_200)

    override fun getChartTopHeight(context: Context) = context.resources.getDimensionPixelSize(dimen.qb_px_70)

    /**
     * The colour is read through the application's resources, not through the fragment's context.
     */
    override fun getChartSelLineColor() = AppContextHolder.getInstance().application.resources.getColor(color.color_39d071)

    override fun getTipLayContent(): View? {
        // Returns null when the host has no tip holder or one of another type.
        val holder = mCallBack?.getTipViewHolder(this)
        return if (holder is StepDetailTipViewHolder) holder.mLayTipContent else null
    }

    override fun getLayoutView(): View? = binding?.root

    override fun updateBottomViewByDay(totalStep: Int, goalStep: Int) {
        // Day mode only. The layout gets the circle progress, and the second content row is hidden
        // again after updateVisible showed it.
        if (presenter.mDateType != 1 || getLayoutView() == null) {
            return
        }
        val holder = mCallBack?.getBottomViewHolder(this)
        if (holder !is StepDetailBottomViewHolder) {
            return
        }
        updateVisible(View.VISIBLE)
        binding?.tvNoData?.visibility = View.GONE

        holder.mTvTitle.text = getLanguageText(string.chart_step_day_overview)
        holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")

        holder.mStatisicsStep.setIcon(mipmap.ic_detail_step)
        holder.mStatisicsStep.setTitle(totalStep.toString())
        holder.mStatisicsStep.setDes(getLanguageText(string.chart_step_today))

        holder.mCircleProgressLay.visibility = View.VISIBLE
        holder.mIconStepRate.visibility = View.GONE

        // The completion percent is truncated and capped at 100: 6500 of 8000 gives 81, 12000 of
        // 8000 gives 100. With goalStep 0 the float division yields Infinity, which the cap turns
        // into 100, or NaN for 0 steps, which toInt turns into 0.
        val percent = Math.min((totalStep * 100.0f / goalStep).toInt(), 100)
        holder.mCirclePercentView.setPercentage(percent)


        holder.mTvStepRateValue.text = percent.toString()
        holder.mTvStepUnit.text = "%"
        holder.mTvStepDes.text = getLanguageText(string.chart_step_completion_rate)
        holder.mLayContentTwo.visibility = View.GONE
    }

    override fun updateBottomViewByWeek(totalStep: Int, complateDays: Int, maxSteps: Int, date: String, avgStep: Int) {
        // Serves week, month and year modes, meaning any date type other than 1. It shows total
        // steps, completed days, the best day with its date, and the average.
        if (presenter.mDateType == 1 || getLayoutView() == null) {
            return
        }
        val holder = mCallBack?.getBottomViewHolder(this)
        if (holder !is StepDetailBottomViewHolder) {
            return
        }
        updateVisible(View.VISIBLE)
        binding?.tvNoData?.visibility = View.GONE

        when (presenter.mDateType) {
            2 -> {
                holder.mTvTitle.text = getLanguageText(string.chart_step_week_overview)
                holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
            }
            3 -> {
                holder.mTvTitle.text = getLanguageText(string.chart_step_month_overview)
                holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
            }
            4 -> {
                holder.mTvTitle.text = getLanguageText(string.chart_step_year_overview)
                // Year mode shows only the year of the start date, not a range.
                holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
            }
        }

        holder.mStatisicsStep.setIcon(mipmap.ic_detail_step_total)
        holder.mStatisicsStep.setTitle(totalStep.toString())
        holder.mStatisicsStep.setDes(getLanguageText(string.chart_step_total))

        holder.mCircleProgressLay.visibility = View.GONE
        holder.mIconStepRate.visibility = View.VISIBLE
        holder.mIconStepRate.setImageResource(mipmap.ic_detail_step_rate)

        holder.mTvStepRateValue.text = complateDays.toString()
        holder.mTvStepUnit.text = ""
        holder.mTvStepDes.text = getLanguageText(string.chart_step_completion_days)

        holder.mLayContentTwo.visibility = View.VISIBLE
        holder.mStatisicsStepMax.setTitle(maxSteps.toString())
        holder.mStatisicsStepMax.setDate(date)
        holder.mStatisicsStepAvg.setTitle(avgStep.toString())
    }

    /**
     * Applies one visibility to the title and both content rows; callers set the second row again
     * afterwards when their mode hides it.
     */
    private fun updateVisible(visibility: Int) {
        val holder = mCallBack?.getBottomViewHolder(this)
        if (holder !is StepDetailBottomViewHolder) {
            return
        }
        holder.mLayTitle.visibility = visibility
        holder.mLayContentOne.visibility = visibility
        holder.mLayContentTwo.visibility = visibility
    }

    override fun hideSelectedUi(resetDate: Boolean) {
        // When resetDate is true the host's selected date goes back to the period start; the chart
        // is redrawn without animation either way.
        if (resetDate) {
            mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
        }
        binding?.apply {
            this.chartBar.refreshChart(false)
        }
    }

    override fun updateNoDataView() {
        // Shows the no-data text and fills the bottom panel with zeros for the current date type.
        binding?.tvNoData?.visibility = View.VISIBLE
        showEmptyData()
    }

    private fun showEmptyData() {
        // First writes the zeroed layout used by week, month and year, then the when block
        // overrides what differs for day mode: circle at 0%, the today label, the percent unit and
        // no second row.
        val holder = mCallBack?.getBottomViewHolder(this)
        if (holder !is StepDetailBottomViewHolder) {
            return
        }
        holder.mStatisicsStep.setIcon(mipmap.ic_detail_step_total)
        holder.mStatisicsStep.setTitle("0")

        holder.mCircleProgressLay.visibility = View.GONE
        holder.mIconStepRate.visibility = View.VISIBLE
        holder.mIconStepRate.setImageResource(mipmap.ic_detail_step_rate)

        holder.mTvStepRateValue.text = "0"
        holder.mTvStepUnit.text = ""

        holder.mLayContentTwo.visibility = View.VISIBLE
        holder.mStatisicsStepMax.setTitle("0")
        holder.mStatisicsStepMax.setDate("")
        holder.mStatisicsStepAvg.setTitle("0")

        // Defaults for week, month and year; only the day branch replaces them. An unknown date
        // type leaves title and date empty.
        var stepDes = getLanguageText(string.chart_step_total)
        var stepRateDes = getLanguageText(string.chart_step_completion_days)
        var title = ""
        val date: String
        when (presenter.mDateType) {
            1 -> {
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")
                title = getLanguageText(string.chart_step_day_overview)
                stepRateDes = getLanguageText(string.chart_step_completion_rate)
                stepDes = getLanguageText(string.chart_step_today)
                holder.mStatisicsStep.setIcon(mipmap.ic_detail_step)
                holder.mCircleProgressLay.visibility = View.VISIBLE
                holder.mIconStepRate.visibility = View.GONE
                holder.mCirclePercentView.setPercentage(0)
                holder.mTvStepUnit.text = "%"
                holder.mLayContentTwo.visibility = View.GONE
            }
            2 -> {
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
                title = getLanguageText(string.chart_step_week_overview)
                holder.mLayContentTwo.visibility = View.VISIBLE
            }
            3 -> {
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
                title = getLanguageText(string.chart_step_month_overview)
                holder.mLayContentTwo.visibility = View.VISIBLE
            }
            4 -> {
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
                title = getLanguageText(string.chart_step_year_overview)
                holder.mLayContentTwo.visibility = View.VISIBLE
            }
            else -> {
                date = ""
            }
        }

        holder.mTvTitle.text = title
        holder.mTvDate.text = date
        holder.mTvStepDes.text = stepRateDes
        holder.mStatisicsStep.setDes(stepDes)
    }


    override fun calculateXGridLineValue(target: View, index: Int): Float {
        // The grid line value at an index is the numeric value of the left Y label at the same
        // index. It is 0 when there is no chart or the index lies beyond the labels.
        if (binding?.chartBar == null) {
            return 0f
        }
        val leftValueList = binding?.chartBar?.getLabelYLeftList()
        return if (leftValueList!!.size > index) {
            presenter.getNumberYLable(leftValueList[index]) * 1.0f
        } else {
            0f
        }
    }

    override fun refreshChart() {
        super.refreshChart()
        if (binding?.chartBar?.visibility == View.VISIBLE) {
            binding?.chartBar?.refreshChart(true)
        }
    }

    override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {
        // Returns true only when the tip holder is a StepDetailTipViewHolder and dataIndex points
        // into the chart list. The tapped date starts from presenter.mStartDate parsed as yyyyMMdd
        // and is moved by the bar's rounded x value, whose meaning depends on the date type.
        val holder = mCallBack?.getTipViewHolder(this)
        if (holder is StepDetailTipViewHolder) {
            if (dataIndex >= 0) {
                val list = binding?.chartBar?.list
                if (list!!.size <= dataIndex) {
                    return false
                }
                val pointData = list[dataIndex]
                val calendarLoad = Calendar.getInstance(Locale.getDefault())
                calendarLoad.time = DateUtils.string2Date(presenter.mStartDate!!, "yyyyMMdd")

                // Clears any star icon left from an earlier tap before this point decides whether
                // to show one.
                holder.mTvTipDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.mTvTipAvg.text = pointData.actualValue.roundToInt().toString()
                when (presenter.mDateType) {
                    1 -> {
                        mCallBack?.updateSelectDate(this, presenter.mStartDate)
                        // Day mode: x is a 1-based hour slot, so x 9 gives the hour from 08:00,
                        // and the range shown ends one hour later at 09:00.
                        calendarLoad[Calendar.HOUR_OF_DAY] = pointData.x.roundToInt() - 1
                        calendarLoad[Calendar.MINUTE] = 0

                        val endCalendar = calendarLoad.clone() as Calendar
                        endCalendar.add(Calendar.HOUR_OF_DAY, 1)
                        holder.mTvTipDate.text = presenter.getDayChartClickDate(calendarLoad, endCalendar)
                    }
                    2 -> {
                        // Week mode: x is a 1-based day offset from the week start, so x 3 adds
                        // two days to the start date.
                        calendarLoad.add(Calendar.DAY_OF_MONTH, (pointData.x.roundToInt() - 1))
                        holder.mTvTipDate.text = presenter.getWeekAndMonthChartClickDate(calendarLoad)
                        // The star marks a value above the user's step target; a value equal to
                        // the target gets none.
                        if (pointData.actualValue.roundToInt() > presenter.userTarget.stepTarget) {
                            holder.mTvTipDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, mipmap.ic_start, 0)
                        }
                        mCallBack?.updateSelectDate(this, CommonUtils.formatTime(calendarLoad, "calendar.time", DateUtils, "yyyyMMdd"))
                        // Moves the goal line to this point's own target, so each tapped day can
                        // show a different goal.
                        updateChartTarget(pointData.target.toInt())
                    }
                    3 -> {
                        // Month mode: x is the day of the month and is set directly in the start
                        // date's month. The week start only affects later week-based calculations
                        // on this calendar.
                        calendarLoad.firstDayOfWeek = presenter.weekStart
                        calendarLoad[Calendar.DAY_OF_MONTH] = pointData.x.roundToInt()
                        holder.mTvTipDate.text = presenter.getWeekAndMonthChartClickDate(calendarLoad)
                        if (pointData.actualValue.roundToInt() > presenter.userTarget.stepTarget) {
                            holder.mTvTipDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, mipmap.ic_start, 0)
                        }
                        mCallBack?.updateSelectDate(this, CommonUtils.formatTime(calendarLoad, "calendar.time", DateUtils, "yyyyMMdd"))
                        updateChartTarget(pointData.target.toInt())
                    }
                    4 -> {
                        // Year mode: x is a 1-based month and Calendar.MONTH is 0-based, so x 1
                        // gives January. The goal line is left unchanged in this mode.
                        calendarLoad[Calendar.MONTH] = pointData.x.roundToInt() - 1
                        holder.mTvTipDate.text = presenter.getYearChartClickDate(calendarLoad)
                        mCallBack?.updateSelectDate(this, CommonUtils.formatTime(calendarLoad, "calendar.time", DateUtils, "yyyyMMdd"))
                    }
                }
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentStepDetailBinding {
        // Builds the binding by hand from fragment_step_detail_layout. lay_chart and lay_top are
        // only checked for presence and are not passed to the binding.
        val view = inflater.inflate(R.layout.fragment_step_detail_layout, container, false)
        // Looks up the required child views; the id of the first missing one is reported
        var missingId = R.id.lay_bottom
        val layBottom = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
        if (layBottom != null) {
            missingId = R.id.lay_chart
            if (ViewBindings.findChildViewById(view, missingId) as RelativeLayout? != null) {
                missingId = R.id.lay_top
                if (ViewBindings.findChildViewById(view, missingId) as LinearLayout? != null) {
                    missingId = R.id.line_chart
                    val lineChart = ViewBindings.findChildViewById(view, missingId) as BarChartBar<BarChartPoint>?
                    if (lineChart != null) {
                        missingId = R.id.tvNoData
                        val tvNoData = ViewBindings.findChildViewById(view, missingId) as TextView?
                        if (tvNoData != null) {
                            return FragmentStepDetailBinding(view as LinearLayout, layBottom, lineChart, tvNoData)
                        }
                    }
                }
            }
        }
        // The missing view is named by its full resource name, for example the tvNoData entry when
        // that is the first id not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}

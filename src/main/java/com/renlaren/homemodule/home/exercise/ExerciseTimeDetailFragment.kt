package com.renlaren.homemodule.home.exercise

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
import bindings.ExerciseDetailBinding
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.fragment.BaseDetailCoreFragment
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.bean.BarChartPoint
import com.renlaren.viewlib.bean.GoalLineInfo
import com.renlaren.viewlib.chart.BarChartBar
import com.renlaren.viewlib.chart.CustomChatBar
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import app.util.CommonUtils
import views.ViewFinder

class ExerciseTimeDetailFragment : BaseDetailCoreFragment<List<BarChartPoint>, List<BarChartPoint>,
    List<BarChartPoint>, List<BarChartPoint>, IExerciseDetailView,
    ExerciseDetailPresenter, ExerciseDetailBinding>(),
    CustomChatBar.CaludeXGridLineCallback, IExerciseDetailView {


    companion object {
        /**
         * A null bundle leaves the fragment's arguments unset.
         */
        fun getInstance(bundle: Bundle?): ExerciseTimeDetailFragment {
            val fragment = ExerciseTimeDetailFragment()
            if (null != bundle) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Reused between selections. updateChartTarget always clears it before adding, so at most one
     * goal line is kept.
     */
    private val mGoalLineList = mutableListOf<GoalLineInfo>()


    override fun initData() {

    }

    override fun initView() {
        super.initView()
        binding?.lineChart?.setGridLineCallback(this)
    }

    override fun initArguments() {
    }

    override fun getTipViewHolder(context: Context): BaseDetailViewHolder = ExerciseDetailTipViewHolder(
        LayoutInflater.from(context).inflate(R.layout.detail_chart_tip_exercise_layout, null)
    )


    override fun getBottomView(context: Context): BaseDetailViewHolder = ExerciseDetailBottomViewHolder(
        LayoutInflater.from(context).inflate(
            R.layout.detail_chart_bottom_exercise_layout, null
        )
    )

    override fun getChartTopHeight(context: Context) =
        context.resources.getDimensionPixelSize(ResR.dimen.qb_px_70)

    override fun getChartHeight(context: Context) =
        context.resources.getDimensionPixelSize(ResR.dimen.qb_px_200)

    override fun getChartSelLineColor(): Int {
        return AppContextHolder.getInstance().application.getResources().getColor(ResR.color.color_73d2fa)
    }

    override fun getTipLayContent(): View? {
        return (mCallBack?.getTipViewHolder(this) as? ExerciseDetailTipViewHolder)?.getMLayTipContent()
    }

    override fun onDateChanged(startDate: String?, endDate: String?) {
        mCallBack?.updateDateZone(this, startDate, endDate)
    }


    override fun refreshUiByDateType() {
        super.refreshUiByDateType()
        // Rebuilding is skipped while this page is not showing. mNeedRefreshPage stays set, so the
        // work can be redone when the page is shown.
        if (mCallBack?.isShow(this) != true) {
            return
        }
        mNeedRefreshPage = false
        if (context is CustomChatBar.ChartClickListener) {
            binding?.lineChart?.setClickListenter(context as CustomChatBar.ChartClickListener)
        }
        binding?.lineChart?.setLabelXList(getPresenter().getBottomLabelList())
        binding?.lineChart?.clearList()
        when (getPresenter().mDateType) {
            // Day and month charts keep bottom labels unaligned to bar centres; week and year
            // charts centre them.
            1, 3 -> binding?.lineChart?.setBottomLabelCenter(false)
            2, 4 -> binding?.lineChart?.setBottomLabelCenter(true)
        }
        binding?.lineChart?.refreshChart(false)
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder is ExerciseDetailBottomViewHolder) {
            bottomViewHolder.setListener(this)
            // A view can have only one parent and addView throws if the item view is still
            // attached elsewhere. Note that removeAllViews also drops any sibling views in that
            // old parent.
            if (null != bottomViewHolder.getItemView().parent) {
                (bottomViewHolder.getItemView().parent as ViewGroup).removeAllViews()
            }
            binding?.layBottom?.addView(
                bottomViewHolder.getItemView(),
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        // The data request is made only after the chart is cleared and the bottom view is
        // attached, so the load callbacks find a reset chart and a mounted overview.
        getPresenter().getDetailData()
        mCallBack?.updateSelectDate(this, getPresenter().mStartDate, false)
        "refreshUiByDateType:" + getPresenter().mStartDate
    }

    /**
     * No-op when there is no callback or this page is not the one showing, so a hidden page does
     * not drive the shared loading state.
     */
    override fun showLoadingView() {
        mCallBack?.let {
            if (!it.isShow(this)) {
                return
            }
            it.startLoadData()
        }
    }

    override fun showLoadSuccessView() {
        mCallBack?.let {
            if (!it.isShow(this)) {
                return
            }
            it.dataLoadSuccess()
        }
    }

    override fun showLoadFailedView() {
        mCallBack?.let {
            if (!it.isShow(this)) {
                return
            }
            it.dataLoadFailed(this)
        }
    }

    override fun createPresenter(): ExerciseDetailPresenter = ExerciseDetailPresenter(this)

    /**
     * Each required view is checked in turn, and id always holds the one last looked up. A failed
     * lookup therefore reports the missing view's resource name. The root must be a LinearLayout,
     * or the cast at construction throws.
     */
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): ExerciseDetailBinding {
        val view = inflater.inflate(R.layout.fragment_exercise_detail_layout, container, false)
        var id = R.id.lay_bottom
        val layBottom = ViewFinder.findChildViewById(id, view) as LinearLayout?
        if (layBottom != null) {
            id = R.id.lay_chart
            if (ViewFinder.findChildViewById(id, view) as RelativeLayout? != null) {
                id = R.id.lay_top
                if (ViewFinder.findChildViewById(id, view) as LinearLayout? != null) {
                    id = R.id.line_chart
                    val lineChart = ViewFinder.findChildViewById(id, view) as BarChartBar?
                    if (lineChart != null) {
                        id = R.id.tvNoData
                        val tvNoData = ViewFinder.findChildViewById(id, view) as TextView?
                        if (tvNoData != null) {
                            return ExerciseDetailBinding(view as LinearLayout, layBottom, lineChart, tvNoData)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutView(): View? {
        return binding?.rootLayout
    }


    /**
     * When resetDate is true, the selected date is reset to the range start before the chart is
     * redrawn without animation.
     */
    override fun hideSelectedUi(resetDate: Boolean) {
        if (resetDate) {
            mCallBack?.updateSelectDate(this, getPresenter().mStartDate, false)
        }
        binding?.lineChart?.refreshChart(false)
    }


    override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {
        val viewHolder = mCallBack?.getTipViewHolder(this)
        if (viewHolder is ExerciseDetailTipViewHolder && dataIndex >= 0) {
            // Positions in the chart list match the dataIndex reported by the chart.
            val list = binding?.lineChart?.getList() as MutableList<BarChartPoint>
            if (list.size < dataIndex) {
                return false
            }
            val barChartPoint = list.get(dataIndex)
            val calendar = Calendar.getInstance(Locale.getDefault())
            // mStartDate must be non-null and in yyyyMMdd form; the !! throws otherwise, before
            // any tip text is set.
            calendar.time = DateUtils.string2Date(getPresenter().mStartDate!!, "yyyyMMdd")
            viewHolder.getMTvDate().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // The tip text comes from the rounded actual value, not the bar height.
            val stepvalue = barChartPoint.actualValue.roundToInt()
            updateClickChartTime(stepvalue, viewHolder)

            // date type: 1 day, 2 week, 3 month, 4 year
            when (getPresenter().mDateType) {
                1 -> {
                    mCallBack?.updateSelectDate(this, getPresenter().mStartDate)
                    // Day bars use 1-based hour slots: x = 1 selects 00:00 to 01:00, and the end
                    // is always one hour after the start.
                    calendar[Calendar.HOUR_OF_DAY] = barChartPoint.x.roundToInt() - 1
                    calendar[Calendar.MINUTE] = 0
                    val endCalendar = calendar.clone() as Calendar
                    endCalendar.add(Calendar.HOUR_OF_DAY, 1)
                    viewHolder.getMTvDate().text =
                        getPresenter().getDayChartClickDate(calendar, endCalendar)
                }
                2 -> {
                    // Week bars are 1-based day offsets from mStartDate: x = 3 selects the start
                    // date plus 2 days.
                    val pointIndex = barChartPoint.x.roundToInt() - 1
                    calendar.add(Calendar.DAY_OF_MONTH, pointIndex)
                    viewHolder.getMTvDate().text =
                        getPresenter().getWeekAndMonthChartClickDate(calendar)
                    // The star icon appears only when the rounded value strictly exceeds the
                    // target; meeting it exactly shows no icon.
                    if (barChartPoint.actualValue.roundToInt() > barChartPoint.target) {
                        viewHolder.getMTvDate().setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, ResR.mipmap.ic_start, 0
                        )
                    }
                    mCallBack?.updateSelectDate(
                        this,
                        CommonUtils.formatTime(
                            calendar,
                            "calendar.time",
                            DateUtils,
                            "yyyyMMdd"
                        )
                    )
                    updateChartTarget(barChartPoint.target.toInt())
                }
                3 -> {
                    // Month bars carry the day of month directly, so x = 15 selects the 15th of
                    // the start date's month.
                    val pointIndex = barChartPoint.x.roundToInt()
                    calendar.firstDayOfWeek = getPresenter().getWeekStart()
                    calendar[Calendar.DAY_OF_MONTH] = pointIndex
                    viewHolder.getMTvDate().text =
                        getPresenter().getWeekAndMonthChartClickDate(calendar)
                    if (barChartPoint.actualValue.roundToInt() > barChartPoint.target) {
                        viewHolder.getMTvDate().setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, ResR.mipmap.ic_start, 0
                        )
                    }
                    mCallBack?.updateSelectDate(
                        this,
                        CommonUtils.formatTime(
                            calendar,
                            "calendar.time",
                            DateUtils,
                            "yyyyMMdd"
                        )
                    )
                    updateChartTarget(barChartPoint.target.toInt())
                }
                4 -> {
                    val pointIndex = barChartPoint.x.roundToInt()
                    // Year bars are 1-based months while Calendar.MONTH is 0-based: x = 1 selects
                    // January (0).
                    calendar[Calendar.MONTH] = pointIndex - 1
                    viewHolder.getMTvDate().text = getPresenter().getYearChartClickDate(calendar)
                    mCallBack?.updateSelectDate(
                        this,
                        CommonUtils.formatTime(
                            calendar,
                            "calendar.time",
                            DateUtils,
                            "yyyyMMdd"
                        )
                    )
                }
            }
            return true
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun updateClickChartTime(stepvalue: Int, viewHolderTip: ExerciseDetailTipViewHolder) {
        viewHolderTip.getMTvValueLeft().visibility = View.GONE
        viewHolderTip.getMTvUnitLeft().visibility = View.GONE
        viewHolderTip.getMTvValueRight().visibility = View.GONE
        viewHolderTip.getMTvUnitRight().visibility = View.GONE
        // The rounded bar value is split into hours and minutes, e.g. 135 gives 2 h 15 min.
        // Exactly 120 shows only "2 h", and 45 or 0 shows minutes only.
        val hour = stepvalue / 60
        val minute = stepvalue % 60
        if (hour > 0 && minute > 0) {
            viewHolderTip.getMTvValueLeft().visibility = View.VISIBLE
            viewHolderTip.getMTvUnitLeft().visibility = View.VISIBLE
            viewHolderTip.getMTvValueRight().visibility = View.VISIBLE
            viewHolderTip.getMTvUnitRight().visibility = View.VISIBLE
            viewHolderTip.getMTvValueLeft().text = hour.toString()
            viewHolderTip.getMTvUnitLeft().text = getString(ResR.string.str_hour_unit)
            viewHolderTip.getMTvValueRight().text = minute.toString()
            viewHolderTip.getMTvUnitRight().text = getString(ResR.string.str_min_unit)
        } else if (hour > 0) {
            viewHolderTip.getMTvValueLeft().visibility = View.VISIBLE
            viewHolderTip.getMTvUnitLeft().visibility = View.VISIBLE
            viewHolderTip.getMTvValueLeft().text = hour.toString()
            viewHolderTip.getMTvUnitLeft().text = getString(ResR.string.str_hour_unit)
        } else {
            viewHolderTip.getMTvValueLeft().visibility = View.VISIBLE
            viewHolderTip.getMTvUnitLeft().visibility = View.VISIBLE
            viewHolderTip.getMTvValueLeft().text = minute.toString()
            viewHolderTip.getMTvUnitLeft().text = getString(ResR.string.str_min_unit)
        }
    }

    override fun clickAction(view: View) {

    }

    override fun clearCache() {
        binding?.lineChart?.clearList()
        binding?.lineChart?.refreshChart(false)
    }

    override fun restView() {
        // Does nothing until the binding and chart exist.
        binding?.lineChart ?: return
        binding?.lineChart?.setLabelYLeftList(null)
        clearCache()
        updateNoDataView()
    }

    override fun onDayDataLoadSuccess(
        showChartAnimator: Boolean,
        dayChartList: List<BarChartPoint>,
        leftLabelList: List<String>
    ) {
        // Each load callback drops results meant for another date type, so a response arriving
        // after the user switched ranges does not overwrite the current chart.
        if (getPresenter().mDateType != 1) {
            return
        }
        getLayoutView() ?: return
        if (mCallBack?.isShow(this) == false) {
            return
        }
        updateChart(showChartAnimator, dayChartList, leftLabelList)
    }

    override fun onWeekDataLoadSuccess(
        showChartAnimator: Boolean,
        weekChartList: List<BarChartPoint>,
        leftLabelList: List<String>
    ) {
        getLayoutView() ?: return
        if (getPresenter().mDateType != 2) {
            return
        }
        if (mCallBack?.isShow(this) == false) {
            return
        }
        updateChart(showChartAnimator, weekChartList, leftLabelList)
    }

    override fun onMonthDataLoadSuccess(
        showChartAnimator: Boolean,
        monthChartList: List<BarChartPoint>,
        leftLabelList: List<String>
    ) {
        if (getPresenter().mDateType != 3) {
            return
        }
        getLayoutView() ?: return
        if (mCallBack?.isShow(this) == false) {
            return
        }
        updateChart(showChartAnimator, monthChartList, leftLabelList)
    }

    override fun onYearDataLoadSuccess(
        showChartAnimator: Boolean,
        yearChartList: List<BarChartPoint>,
        leftLabelList: List<String>
    ) {
        if (getPresenter().mDateType != 4) {
            return
        }
        getLayoutView() ?: return
        if (mCallBack?.isShow(this) == false) {
            return
        }
        updateChart(showChartAnimator, yearChartList, leftLabelList)
    }

    private fun updateChart(
        showAnimator: Boolean, chartList: List<BarChartPoint>,
        labelYLeftList: List<String>
    ) {
        if (null == binding?.lineChart) {
            return
        }
        binding?.lineChart?.clearList()
        binding?.lineChart?.setLabelYLeftList(labelYLeftList);
        // The y range comes from the first and last labels, so labels must be ascending and parse
        // as integers; toInt throws NumberFormatException otherwise. An empty label list leaves
        // the previous y range unchanged.
        if (labelYLeftList.isNotEmpty()) {
            binding?.lineChart?.setYMinValue(labelYLeftList.first().toInt())
            binding?.lineChart?.setYMaxValue(labelYLeftList.last().toInt())
        }
        binding?.lineChart?.setList(chartList)
        binding?.lineChart?.refreshChart(showAnimator)
        if (mCallBack?.isShow(this) == true) {
            "selIndex = ${chartList.size - 1},${getPresenter().mStartDate}-${getPresenter().mEndDate}"
            // After a load the last bar is selected automatically once mDelayDuration passes, so
            // the tip shows the latest point. With an empty list the index passed is -1.
            binding?.lineChart?.postDelayed(
                { binding?.lineChart?.onChartClick(chartList.size - 1) },
                mDelayDuration
            )
        }
    }

    override fun updateBottomViewByDay(totalExercise: Long, goalExercise: Int) {
        if (getPresenter().mDateType != 1) {
            return
        }
        getLayoutView() ?: return
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is ExerciseDetailBottomViewHolder) {
            return
        }
        // Re-shows the title and content rows, and hides the no-data text in case an earlier empty
        // state left it visible.
        updateVisible(View.VISIBLE)
        binding?.tvNoData?.visibility = View.GONE
        bottomViewHolder.getMTvTitle().text = getLanguageText(ResR.string.chart_step_day_overview)
        bottomViewHolder.getMTvDate().text =
            getShowDateDesc(getPresenter().mStartDate, "yyyyMMdd", "MM/dd")
        bottomViewHolder.getMStatisicsExercise().run {
            setIcon(ResR.mipmap.ic_detail_exercise)
            setDes(getLanguageText(ResR.string.chart_exercise_today))
        }
        bottomViewHolder.setUnit(totalExercise, bottomViewHolder.getMStatisicsExercise())
        bottomViewHolder.getMCircleProgressLay().visibility = View.VISIBLE
        bottomViewHolder.getMIconExerciseRate().visibility = View.GONE
        // Percent of goal, capped at 100 for display. For example, 45 of a 30 goal gives 150,
        // shown as 100. A goal of 0 gives Infinity, which toInt turns into Int.MAX_VALUE and the
        // cap shows as 100; 0 of 0 gives NaN, which becomes 0.
        val rate = ((totalExercise * 100f) / goalExercise).toInt()
        bottomViewHolder.getMCirclePercentView()
            .setPercentage(if (rate > 100) 100 else rate)
        // Uses the same 100 cap as the ring so the text and the ring agree.
        bottomViewHolder.getMTvExerciseRateValue().text = if (rate > 100) "100" else rate.toString()
        bottomViewHolder.getMTvExerciseUnit().text = "%"
        bottomViewHolder.getMTvExerciseDes().text =
            getLanguageText(ResR.string.chart_step_completion_rate)
        bottomViewHolder.getMLayContentTwo().visibility = View.GONE
    }


    fun updateVisible(visible: Int) {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is ExerciseDetailBottomViewHolder) {
            return
        }
        bottomViewHolder.getMLayTitle().visibility = visible
        bottomViewHolder.getMLayContentOne().visibility = visible
        bottomViewHolder.getMLayContentTwo().visibility = visible
    }

    override fun updateBottomViewByWeek(
        totalExercise: Long, complateDays: Int, maxExercise: Int,
        date: String, avgExercise: Int
    ) {
        // This fills the overview for week, month and year alike. Only the title and date text
        // differ by type, and the day overview uses updateBottomViewByDay.
        if (getPresenter().mDateType == 1) {
            return
        }
        getLayoutView() ?: return
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is ExerciseDetailBottomViewHolder) {
            return
        }
        updateVisible(View.VISIBLE)
        binding?.tvNoData?.visibility = View.GONE
        when (getPresenter().mDateType) {
            2 -> {
                bottomViewHolder.getMTvTitle().text =
                    getLanguageText(ResR.string.chart_step_week_overview)
                bottomViewHolder.getMTvDate().text = getShowDateDesc(
                    getPresenter().mStartDate,
                    "yyyyMMdd", "MM/dd"
                ) +
                        "-" +
                        getShowDateDesc(getPresenter().mEndDate, "yyyyMMdd", "MM/dd")
            }
            3 -> {
                bottomViewHolder.getMTvTitle().text =
                    getLanguageText(ResR.string.chart_step_month_overview)
                bottomViewHolder.getMTvDate().text = getShowDateDesc(
                    getPresenter().mStartDate,
                    "yyyyMMdd", "MM/dd"
                ) +
                        "-" +
                        getShowDateDesc(getPresenter().mEndDate, "yyyyMMdd", "MM/dd")
            }
            4 -> {
                bottomViewHolder.getMTvTitle().text =
                    getLanguageText(ResR.string.chart_step_year_overview)
                bottomViewHolder.getMTvDate().text =
                    getShowDateDesc(getPresenter().mStartDate, "yyyyMMdd", "yyyy")
            }
        }
        bottomViewHolder.getMStatisicsExercise().run {
            setIcon(ResR.mipmap.ic_detail_exercise_total)
            setDes(getLanguageText(ResR.string.chart_exercise_total))
        }
        bottomViewHolder.setUnit(totalExercise, bottomViewHolder.getMStatisicsExercise())
        bottomViewHolder.getMCircleProgressLay().visibility = View.GONE
        bottomViewHolder.getMIconExerciseRate().visibility = View.VISIBLE
        bottomViewHolder.getMIconExerciseRate().setImageResource(ResR.mipmap.ic_detail_exercise_rate)
        bottomViewHolder.getMTvExerciseRateValue().text = complateDays.toString()
        // Completion is shown as a count of days, so the percent unit from the day view is
        // cleared.
        bottomViewHolder.getMTvExerciseUnit().text = ""
        bottomViewHolder.getMTvExerciseDes().text =
            getLanguageText(ResR.string.chart_step_completion_days)
        bottomViewHolder.getMLayContentTwo().visibility = View.VISIBLE
        bottomViewHolder.getMStatisicsExerciseMax().setDate(date)
        bottomViewHolder.setUnit(
            maxExercise.toLong(), bottomViewHolder
                .getMStatisicsExerciseMax()
        )
        bottomViewHolder.setUnit(
            avgExercise.toLong(), bottomViewHolder
                .getMStatisicsExerciseAvg()
        )
    }

    private fun updateChartTarget(target: Int) {
        mGoalLineList.clear()
        // A goal line is drawn only for week and month charts with a positive target. Otherwise
        // the list stays cleared, so any earlier goal line is removed.
        if (getPresenter().mDateType == 2 || getPresenter().mDateType == 3) {
            if (target > 0) {
                mGoalLineList.add(
                    GoalLineInfo(0, target.toFloat(), target.toFloat(), target.toString())
                )
            }
        }
        binding?.lineChart?.setGoalLineList(mGoalLineList)
        binding?.lineChart?.refreshChart(false)
    }

    override fun refreshChart() {
        super.refreshChart()
        // The animated redraw runs only while the chart is visible.
        val isVisible = binding?.lineChart?.visibility == View.VISIBLE
        if (isVisible) {
            binding?.lineChart?.refreshChart(true)
        }
    }

    override fun updateNoDataView() {
        binding?.tvNoData?.visibility = View.VISIBLE
        showEmptyData()
    }

    /**
     * Week, month and year share these empty-state defaults: total icon, completion-days text and
     * zero values. The day branch overrides them with the percent ring at 0%.
     */
    private fun showEmptyData() {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is ExerciseDetailBottomViewHolder) {
            return
        }
        bottomViewHolder.getMStatisicsExercise().setIcon(ResR.mipmap.ic_detail_exercise_total)
        bottomViewHolder.setUnit(0, bottomViewHolder.getMStatisicsExercise())
        bottomViewHolder.getMCircleProgressLay().visibility = View.GONE
        bottomViewHolder.getMIconExerciseRate().visibility = View.VISIBLE
        bottomViewHolder.getMIconExerciseRate().setImageResource(ResR.mipmap.ic_detail_exercise_rate)
        bottomViewHolder.getMTvExerciseRateValue().text = "0"
        bottomViewHolder.getMTvExerciseUnit().text = ""
        bottomViewHolder.getMLayContentTwo().visibility = View.VISIBLE
        bottomViewHolder.getMStatisicsExerciseMax().setDate("")
        bottomViewHolder.setUnit(0, bottomViewHolder.getMStatisicsExerciseMax())
        bottomViewHolder.getMStatisicsExerciseAvg().setTitle("0")
        var exerciseTotal = getLanguageText(ResR.string.chart_exercise_total)
        var completionDes = getLanguageText(ResR.string.chart_step_completion_days)
        var title = ""
        var date = ""
        when (getPresenter().mDateType) {
            1 -> {
                title = getLanguageText(ResR.string.chart_step_day_overview)
                date = getShowDateDesc(getPresenter().mStartDate, "yyyyMMdd", "MM/dd")
                completionDes = getLanguageText(ResR.string.chart_step_completion_rate)
                exerciseTotal = getLanguageText(ResR.string.chart_exercise_today)
                bottomViewHolder.getMStatisicsExercise().setIcon(ResR.mipmap.ic_detail_exercise)
                bottomViewHolder.getMCircleProgressLay().visibility = View.VISIBLE
                bottomViewHolder.getMIconExerciseRate().visibility = View.GONE
                bottomViewHolder.getMCirclePercentView().setPercentage(0)
                bottomViewHolder.getMTvExerciseUnit().text = "%"
                bottomViewHolder.getMLayContentTwo().visibility = View.GONE
            }
            2 -> {
                title = getLanguageText(ResR.string.chart_step_week_overview)
                bottomViewHolder.getMLayContentTwo().visibility = View.VISIBLE
                date = getShowDateDesc(
                    getPresenter().mStartDate,
                    "yyyyMMdd", "MM/dd"
                ) +
                        "-" +
                        getShowDateDesc(getPresenter().mEndDate, "yyyyMMdd", "MM/dd")
            }
            3 -> {
                title = getLanguageText(ResR.string.chart_step_month_overview)
                bottomViewHolder.getMLayContentTwo().visibility = View.VISIBLE
                date = getShowDateDesc(
                    getPresenter().mStartDate,
                    "yyyyMMdd", "MM/dd"
                ) +
                        "-" +
                        getShowDateDesc(getPresenter().mEndDate, "yyyyMMdd", "MM/dd")
            }
            4 -> {
                title = getLanguageText(ResR.string.chart_step_year_overview)
                bottomViewHolder.getMLayContentTwo().visibility = View.VISIBLE
                date = getShowDateDesc(getPresenter().mStartDate, "yyyyMMdd", "yyyy")
            }
        }
        bottomViewHolder.getMTvTitle().text = title
        bottomViewHolder.getMTvDate().text = date
        bottomViewHolder.getMTvExerciseDes().text = completionDes
        bottomViewHolder.getMStatisicsExercise().run {
            setDes(exerciseTotal)
        }
    }

    override fun calculateXGridLineValue(target: View, index: Int): Float {
        binding?.lineChart ?: return 0f
        // Grid line values are read from the left y labels by position. An index past the end
        // yields 0, and non-numeric labels throw.
        val labelYLeftList = binding?.lineChart?.getLabelYLeftList() as MutableList<String>
        return if (labelYLeftList.size > index) {
            labelYLeftList.get(index).toInt().toFloat()
        } else {
            0f
        }
    }

    override fun setXMinValue(minValue: Int) {
        binding?.lineChart?.setXMinValue(minValue)
    }

    override fun setXMaxValue(maxValue: Int) {
        binding?.lineChart?.setXMaxValue(maxValue)
    }
}

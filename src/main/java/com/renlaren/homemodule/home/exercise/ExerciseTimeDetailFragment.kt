/*
 * Shows exercise time as a bar chart with a tip panel and a bottom summary panel, for one of four
 * date types held in presenter.mDateType. refreshUiByDateType resets the chart, attaches the
 * bottom view holder to layBottom and asks the presenter for data. The presenter answers through
 * the on*DataLoadSuccess and updateBottomViewBy* methods, which drop any result whose date type no
 * longer matches or whose page is not shown. After each chart update, a delayed click on the last
 * bar drives refreshChartTipView, which fills the tip and reports the selected date back through
 * mCallBack. The tip and bottom holders are fetched from mCallBack on every use rather than kept
 * in fields.
 */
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
import androidx.viewbinding.ViewBindings

class ExerciseTimeDetailFragment : BaseDetailCoreFragment<List<BarChartPoint>, List<BarChartPoint>,
    List<BarChartPoint>, List<BarChartPoint>, IExerciseDetailView,
    ExerciseDetailPresenter, ExerciseDetailBinding>(),
    CustomChatBar.CaludeXGridLineCallback, IExerciseDetailView {


    companion object {
        /**
         * Creates the fragment; a null bundle leaves its arguments unset.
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
     * Goal-line buffer handed to the chart. updateChartTarget clears and refills it, so it holds
     * at most one entry.
     */
    private val mGoalLineList = mutableListOf<GoalLineInfo>()


    override fun initData() {

    }

    override fun initView() {
        super.initView()
        // Registers this fragment so the chart asks calculateXGridLineValue for its grid-line
        // values.
        binding?.lineChart?.setGridLineCallback(this)
    }

    override fun initArguments() {
    }

    /**
     * Inflated with no parent; refreshUiByDateType attaches the bottom holder to layBottom itself,
     * and getTipLayContent reads mLayTipContent from whatever tip holder mCallBack returns.
     */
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
        // Reads the colour through the application held by AppContextHolder, so no fragment
        // context is needed here.
        return AppContextHolder.getInstance().application.getResources().getColor(ResR.color.color_73d2fa)
    }

    override fun getTipLayContent(): View? {
        // Returns null when there is no mCallBack or its tip holder is not an
        // ExerciseDetailTipViewHolder.
        return (mCallBack?.getTipViewHolder(this) as? ExerciseDetailTipViewHolder)?.mLayTipContent
    }

    override fun onDateChanged(startDate: String?, endDate: String?) {
        mCallBack?.updateDateZone(this, startDate, endDate)
    }


    override fun refreshUiByDateType() {
        super.refreshUiByDateType()
        // A page that is not shown stops here, and mNeedRefreshPage keeps its current value.
        if (mCallBack?.isShow(this) != true) {
            return
        }
        mNeedRefreshPage = false
        // The click listener is set only when the host context implements ChartClickListener.
        if (context is CustomChatBar.ChartClickListener) {
            binding?.lineChart?.setClickListenter(context as CustomChatBar.ChartClickListener)
        }
        binding?.lineChart?.setLabelXList(presenter.getBottomLabelList())
        binding?.lineChart?.clearList()
        // Day and month charts get uncentred bottom labels and week and year charts get centred
        // ones; any other value leaves the setting as it was.
        when (presenter.mDateType) {
            1, 3 -> binding?.lineChart?.setBottomLabelCenter(false)
            2, 4 -> binding?.lineChart?.setBottomLabelCenter(true)
        }
        binding?.lineChart?.refreshChart(false)
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder is ExerciseDetailBottomViewHolder) {
            bottomViewHolder.setListener(this)
            // A view can have only one parent, and addView throws if the item view is still
            // attached. The old parent is emptied first, which removes all of its children, not
            // only this one.
            if (null != bottomViewHolder.itemView.parent) {
                (bottomViewHolder.itemView.parent as ViewGroup).removeAllViews()
            }
            binding?.layBottom?.addView(
                bottomViewHolder.itemView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        // Data is requested only after the chart and bottom panel are reset. Results come back
        // through the on*DataLoadSuccess and updateBottomViewBy* callbacks.
        presenter.getDetailData()
        mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
        "refreshUiByDateType:" + presenter.mStartDate
    }

    override fun showLoadingView() {
        // Each of these three loading hooks does nothing when mCallBack is null, and forwards only
        // while this page is shown.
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

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): ExerciseDetailBinding {
        // Binds views by hand. Each required child is looked up in order, and id always holds the
        // one being searched, so the exception names the first missing view. lay_chart and lay_top
        // must exist but are not kept in the binding.
        val view = inflater.inflate(R.layout.fragment_exercise_detail_layout, container, false)
        var id = R.id.lay_bottom
        val layBottom = ViewBindings.findChildViewById(view, id) as LinearLayout?
        if (layBottom != null) {
            id = R.id.lay_chart
            if (ViewBindings.findChildViewById(view, id) as RelativeLayout? != null) {
                id = R.id.lay_top
                if (ViewBindings.findChildViewById(view, id) as LinearLayout? != null) {
                    id = R.id.line_chart
                    val lineChart = ViewBindings.findChildViewById(view, id) as BarChartBar<*>?
                    if (lineChart != null) {
                        id = R.id.tvNoData
                        val tvNoData = ViewBindings.findChildViewById(view, id) as TextView?
                        if (tvNoData != null) {
                            // The inflated root itself becomes rootLayout, so the layout's root
                            // must be a LinearLayout.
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
     * Clears the selection by redrawing the chart without animation. It resets the reported date
     * to mStartDate only when asked.
     */
    override fun hideSelectedUi(resetDate: Boolean) {
        if (resetDate) {
            mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
        }
        binding?.lineChart?.refreshChart(false)
    }


    /**
     * Returns true only when the tip holder has the right type and dataIndex falls within the
     * chart's list; otherwise the tip is left untouched.
     */
    override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {
        val viewHolder = mCallBack?.getTipViewHolder(this)
        if (viewHolder is ExerciseDetailTipViewHolder && dataIndex >= 0) {
            val list = binding?.lineChart?.list as MutableList<BarChartPoint>
            if (list.size <= dataIndex) {
                return false
            }
            val barChartPoint = list.get(dataIndex)
            val calendar = Calendar.getInstance(Locale.getDefault())
            // Every date-type branch below offsets from mStartDate, parsed as yyyyMMdd.
            calendar.time = DateUtils.string2Date(presenter.mStartDate!!, "yyyyMMdd")
            // The star icon is cleared first, so it shows only when a week or month branch sets it
            // again.
            viewHolder.mTvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // The rounded bar value is treated as minutes by updateClickChartTime.
            val stepvalue = barChartPoint.actualValue.roundToInt()
            updateClickChartTime(stepvalue, viewHolder)

            // date type: 1 day, 2 week, 3 month, 4 year
            when (presenter.mDateType) {
                1 -> {
                    mCallBack?.updateSelectDate(this, presenter.mStartDate)
                    // Bar x is a 1-based hour slot: x = 1 gives 00:00 to 01:00, and x = 24 gives
                    // 23:00 to 00:00 of the next day, because endCalendar is the clone plus one
                    // hour.
                    calendar[Calendar.HOUR_OF_DAY] = barChartPoint.x.roundToInt() - 1
                    calendar[Calendar.MINUTE] = 0
                    val endCalendar = calendar.clone() as Calendar
                    endCalendar.add(Calendar.HOUR_OF_DAY, 1)
                    viewHolder.mTvDate.text =
                        presenter.getDayChartClickDate(calendar, endCalendar)
                }
                2 -> {
                    // Bar x is a 1-based day offset from the week start: x = 3 selects the start
                    // date plus two days.
                    val pointIndex = barChartPoint.x.roundToInt() - 1
                    calendar.add(Calendar.DAY_OF_MONTH, pointIndex)
                    viewHolder.mTvDate.text =
                        presenter.getWeekAndMonthChartClickDate(calendar)
                    // The star appears only when the rounded value is strictly greater than the
                    // bar's target. Equalling the target does not earn it.
                    if (barChartPoint.actualValue.roundToInt() > barChartPoint.target) {
                        viewHolder.mTvDate.setCompoundDrawablesWithIntrinsicBounds(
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
                    // Redraws the goal line at this bar's own target, so the line follows the
                    // selected bar.
                    updateChartTarget(barChartPoint.target.toInt())
                }
                3 -> {
                    // Bar x is used directly as the day of the month: x = 15 selects the 15th of
                    // the start date's month.
                    val pointIndex = barChartPoint.x.roundToInt()
                    calendar.firstDayOfWeek = presenter.weekStart
                    calendar[Calendar.DAY_OF_MONTH] = pointIndex
                    viewHolder.mTvDate.text =
                        presenter.getWeekAndMonthChartClickDate(calendar)
                    if (barChartPoint.actualValue.roundToInt() > barChartPoint.target) {
                        viewHolder.mTvDate.setCompoundDrawablesWithIntrinsicBounds(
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
                    // Bar x is a 1-based month while Calendar.MONTH is 0-based: x = 1 sets January
                    // (0), and x = 12 sets December (11). The year branch sets no star and no goal
                    // line.
                    calendar[Calendar.MONTH] = pointIndex - 1
                    viewHolder.mTvDate.text = presenter.getYearChartClickDate(calendar)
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
        viewHolderTip.mTvValueLeft.visibility = View.GONE
        viewHolderTip.mTvUnitLeft.visibility = View.GONE
        viewHolderTip.mTvValueRight.visibility = View.GONE
        viewHolderTip.mTvUnitRight.visibility = View.GONE
        val hour = stepvalue / 60
        val minute = stepvalue % 60
        if (hour > 0 && minute > 0) {
            viewHolderTip.mTvValueLeft.visibility = View.VISIBLE
            viewHolderTip.mTvUnitLeft.visibility = View.VISIBLE
            viewHolderTip.mTvValueRight.visibility = View.VISIBLE
            viewHolderTip.mTvUnitRight.visibility = View.VISIBLE
            viewHolderTip.mTvValueLeft.text = hour.toString()
            viewHolderTip.mTvUnitLeft.text = getString(ResR.string.str_hour_unit)
            viewHolderTip.mTvValueRight.text = minute.toString()
            viewHolderTip.mTvUnitRight.text = getString(ResR.string.str_min_unit)
        } else if (hour > 0) {
            viewHolderTip.mTvValueLeft.visibility = View.VISIBLE
            viewHolderTip.mTvUnitLeft.visibility = View.VISIBLE
            viewHolderTip.mTvValueLeft.text = hour.toString()
            viewHolderTip.mTvUnitLeft.text = getString(ResR.string.str_hour_unit)
        } else {
            viewHolderTip.mTvValueLeft.visibility = View.VISIBLE
            viewHolderTip.mTvUnitLeft.visibility = View.VISIBLE
            viewHolderTip.mTvValueLeft.text = minute.toString()
            viewHolderTip.mTvUnitLeft.text = getString(ResR.string.str_min_unit)
        }
    }

    override fun clickAction(view: View) {

    }

    override fun clearCache() {
        // Empties the chart data and redraws it without animation.
        binding?.lineChart?.clearList()
        binding?.lineChart?.refreshChart(false)
    }

    override fun restView() {
        // Does nothing until the chart is bound. Otherwise it drops the Y labels and data, then
        // shows the empty state.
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
        // Each of the four load callbacks draws only when its date type matches the current one,
        // so a late result for an older date type is ignored. isShow == false blocks drawing,
        // while a null mCallBack lets it through.
        if (presenter.mDateType != 1) {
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
        if (presenter.mDateType != 2) {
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
        if (presenter.mDateType != 3) {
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
        if (presenter.mDateType != 4) {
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
        // Any earlier points are cleared before the new list is set, so points from two loads
        // never mix.
        if (null == binding?.lineChart) {
            return
        }
        binding?.lineChart?.clearList()
        binding?.lineChart?.setLabelYLeftList(labelYLeftList);
        if (labelYLeftList.isNotEmpty()) {
            // The Y range comes from the first and last labels, so the labels must be integer
            // strings in ascending order; toInt throws NumberFormatException otherwise.
            binding?.lineChart?.setYMinValue(labelYLeftList.first().toInt())
            binding?.lineChart?.setYMaxValue(labelYLeftList.last().toInt())
        }
        binding?.lineChart?.setList(chartList)
        binding?.lineChart?.refreshChart(showAnimator)
        if (mCallBack?.isShow(this) == true) {
            "selIndex = ${chartList.size - 1},${presenter.mStartDate}-${presenter.mEndDate}"
            // After mDelayDuration, clicks the last bar so the tip shows the newest period.
            binding?.lineChart?.postDelayed(
                { binding?.lineChart?.onChartClick(chartList.size - 1) },
                mDelayDuration
            )
        }
    }

    override fun updateBottomViewByDay(totalExercise: Long, goalExercise: Int) {
        // Serves only the day type; week, month and year go through updateBottomViewByWeek.
        if (presenter.mDateType != 1) {
            return
        }
        getLayoutView() ?: return
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is ExerciseDetailBottomViewHolder) {
            return
        }
        // Real data has arrived, so the summary sections are shown and the no-data text is hidden.
        updateVisible(View.VISIBLE)
        binding?.tvNoData?.visibility = View.GONE
        bottomViewHolder.mTvTitle.text = getLanguageText(ResR.string.chart_step_day_overview)
        bottomViewHolder.mTvDate.text =
            getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")
        bottomViewHolder.mStatisicsExercise.run {
            setIcon(ResR.mipmap.ic_detail_exercise)
            setDes(getLanguageText(ResR.string.chart_exercise_today))
        }
        bottomViewHolder.setUnit(totalExercise, bottomViewHolder.mStatisicsExercise)
        bottomViewHolder.mCircleProgressLay.visibility = View.VISIBLE
        bottomViewHolder.mIconExerciseRate.visibility = View.GONE
        // The completion rate is computed in float and then truncated: total 45 with goal 60 gives
        // 75, and total 90 with goal 60 gives 150, which is shown as 100 on both the ring and the
        // text.
        val rate = ((totalExercise * 100f) / goalExercise).toInt()
        bottomViewHolder.mCirclePercentView
            .setPercentage(if (rate > 100) 100 else rate)
        bottomViewHolder.mTvExerciseRateValue.text = if (rate > 100) "100" else rate.toString()
        bottomViewHolder.mTvExerciseUnit.text = "%"
        bottomViewHolder.mTvExerciseDes.text =
            getLanguageText(ResR.string.chart_step_completion_rate)
        bottomViewHolder.mLayContentTwo.visibility = View.GONE
    }


    /**
     * Sets one visibility on the title and both content sections. It does nothing unless mCallBack
     * supplies an ExerciseDetailBottomViewHolder.
     */
    fun updateVisible(visible: Int) {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is ExerciseDetailBottomViewHolder) {
            return
        }
        bottomViewHolder.mLayTitle.visibility = visible
        bottomViewHolder.mLayContentOne.visibility = visible
        bottomViewHolder.mLayContentTwo.visibility = visible
    }

    override fun updateBottomViewByWeek(
        totalExercise: Long, complateDays: Int, maxExercise: Int,
        date: String, avgExercise: Int
    ) {
        // The day type is handled by updateBottomViewByDay; this method covers types 2, 3 and 4.
        if (presenter.mDateType == 1) {
            return
        }
        getLayoutView() ?: return
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is ExerciseDetailBottomViewHolder) {
            return
        }
        updateVisible(View.VISIBLE)
        binding?.tvNoData?.visibility = View.GONE
        // Week and month show a start-end range in MM/dd, while year shows only the start date's
        // yyyy.
        when (presenter.mDateType) {
            2 -> {
                bottomViewHolder.mTvTitle.text =
                    getLanguageText(ResR.string.chart_step_week_overview)
                bottomViewHolder.mTvDate.text = getShowDateDesc(
                    presenter.mStartDate,
                    "yyyyMMdd", "MM/dd"
                ) +
                        "-" +
                        getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
            }
            3 -> {
                bottomViewHolder.mTvTitle.text =
                    getLanguageText(ResR.string.chart_step_month_overview)
                bottomViewHolder.mTvDate.text = getShowDateDesc(
                    presenter.mStartDate,
                    "yyyyMMdd", "MM/dd"
                ) +
                        "-" +
                        getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
            }
            4 -> {
                bottomViewHolder.mTvTitle.text =
                    getLanguageText(ResR.string.chart_step_year_overview)
                bottomViewHolder.mTvDate.text =
                    getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
            }
        }
        bottomViewHolder.mStatisicsExercise.run {
            setIcon(ResR.mipmap.ic_detail_exercise_total)
            setDes(getLanguageText(ResR.string.chart_exercise_total))
        }
        bottomViewHolder.setUnit(totalExercise, bottomViewHolder.mStatisicsExercise)
        // Swaps the day view's percentage ring for an icon plus a count of completed days, with no
        // unit.
        bottomViewHolder.mCircleProgressLay.visibility = View.GONE
        bottomViewHolder.mIconExerciseRate.visibility = View.VISIBLE
        bottomViewHolder.mIconExerciseRate.setImageResource(ResR.mipmap.ic_detail_exercise_rate)
        bottomViewHolder.mTvExerciseRateValue.text = complateDays.toString()
        bottomViewHolder.mTvExerciseUnit.text = ""
        bottomViewHolder.mTvExerciseDes.text =
            getLanguageText(ResR.string.chart_step_completion_days)
        bottomViewHolder.mLayContentTwo.visibility = View.VISIBLE
        // The second section shows the maximum, with its date, and the average, both formatted by
        // setUnit.
        bottomViewHolder.mStatisicsExerciseMax.setDate(date)
        bottomViewHolder.setUnit(
            maxExercise.toLong(), bottomViewHolder
                .mStatisicsExerciseMax
        )
        bottomViewHolder.setUnit(
            avgExercise.toLong(), bottomViewHolder
                .mStatisicsExerciseAvg
        )
    }

    /**
     * Rebuilds the goal line list. Only week and month with a positive target get a line. In every
     * other case the empty list is still passed to the chart, which clears any earlier line.
     */
    private fun updateChartTarget(target: Int) {
        mGoalLineList.clear()
        if (presenter.mDateType == 2 || presenter.mDateType == 3) {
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
        // Animates a redraw only while the chart is visible.
        val isVisible = binding?.lineChart?.visibility == View.VISIBLE
        if (isVisible) {
            binding?.lineChart?.refreshChart(true)
        }
    }

    override fun updateNoDataView() {
        // Shows the no-data text and resets the bottom panel to zeros.
        binding?.tvNoData?.visibility = View.VISIBLE
        showEmptyData()
    }

    /**
     * First fills zeroed, week-style defaults: total icon, completed-days count, and a visible
     * second section. The date-type switch then overrides them, and the day type swaps in the 0%
     * ring and hides the second section.
     */
    private fun showEmptyData() {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is ExerciseDetailBottomViewHolder) {
            return
        }
        bottomViewHolder.mStatisicsExercise.setIcon(ResR.mipmap.ic_detail_exercise_total)
        bottomViewHolder.setUnit(0, bottomViewHolder.mStatisicsExercise)
        bottomViewHolder.mCircleProgressLay.visibility = View.GONE
        bottomViewHolder.mIconExerciseRate.visibility = View.VISIBLE
        bottomViewHolder.mIconExerciseRate.setImageResource(ResR.mipmap.ic_detail_exercise_rate)
        bottomViewHolder.mTvExerciseRateValue.text = "0"
        bottomViewHolder.mTvExerciseUnit.text = ""
        bottomViewHolder.mLayContentTwo.visibility = View.VISIBLE
        bottomViewHolder.mStatisicsExerciseMax.setDate("")
        bottomViewHolder.setUnit(0, bottomViewHolder.mStatisicsExerciseMax)
        bottomViewHolder.mStatisicsExerciseAvg.setTitle("0")
        var exerciseTotal = getLanguageText(ResR.string.chart_exercise_total)
        var completionDes = getLanguageText(ResR.string.chart_step_completion_days)
        var title = ""
        var date = ""
        // Only title, date and texts are chosen per type; they are written to the views after the
        // switch, and any other type leaves them empty.
        when (presenter.mDateType) {
            1 -> {
                title = getLanguageText(ResR.string.chart_step_day_overview)
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")
                completionDes = getLanguageText(ResR.string.chart_step_completion_rate)
                exerciseTotal = getLanguageText(ResR.string.chart_exercise_today)
                bottomViewHolder.mStatisicsExercise.setIcon(ResR.mipmap.ic_detail_exercise)
                bottomViewHolder.mCircleProgressLay.visibility = View.VISIBLE
                bottomViewHolder.mIconExerciseRate.visibility = View.GONE
                bottomViewHolder.mCirclePercentView.setPercentage(0)
                bottomViewHolder.mTvExerciseUnit.text = "%"
                bottomViewHolder.mLayContentTwo.visibility = View.GONE
            }
            2 -> {
                title = getLanguageText(ResR.string.chart_step_week_overview)
                bottomViewHolder.mLayContentTwo.visibility = View.VISIBLE
                date = getShowDateDesc(
                    presenter.mStartDate,
                    "yyyyMMdd", "MM/dd"
                ) +
                        "-" +
                        getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
            }
            3 -> {
                title = getLanguageText(ResR.string.chart_step_month_overview)
                bottomViewHolder.mLayContentTwo.visibility = View.VISIBLE
                date = getShowDateDesc(
                    presenter.mStartDate,
                    "yyyyMMdd", "MM/dd"
                ) +
                        "-" +
                        getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
            }
            4 -> {
                title = getLanguageText(ResR.string.chart_step_year_overview)
                bottomViewHolder.mLayContentTwo.visibility = View.VISIBLE
                date = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
            }
        }
        bottomViewHolder.mTvTitle.text = title
        bottomViewHolder.mTvDate.text = date
        bottomViewHolder.mTvExerciseDes.text = completionDes
        bottomViewHolder.mStatisicsExercise.run {
            setDes(exerciseTotal)
        }
    }

    /**
     * Maps a grid-line index to the Y label at that index: with labels "0", "30", "60", index 1
     * gives 30f. It returns 0f when the chart is unbound or the index is past the end.
     */
    override fun calculateXGridLineValue(target: View, index: Int): Float {
        binding?.lineChart ?: return 0f
        val labelYLeftList = binding?.lineChart?.labelYLeftList as MutableList<String>
        return if (labelYLeftList.size > index) {
            labelYLeftList.get(index).toInt().toFloat()
        } else {
            0f
        }
    }

    /**
     * setXMinValue and setXMaxValue below pass the presenter's X bounds straight to the chart.
     */
    override fun setXMinValue(minValue: Int) {
        binding?.lineChart?.setXMinValue(minValue)
    }

    override fun setXMaxValue(maxValue: Int) {
        binding?.lineChart?.setXMaxValue(maxValue)
    }
}

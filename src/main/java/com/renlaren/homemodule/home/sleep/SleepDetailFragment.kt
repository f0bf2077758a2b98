/*
 * Shows sleep history as a chart plus summary panels, for one of four date types held in
 * presenter.mDateType: type 1 draws a single night's stage intervals and types 2, 3 and 4 draw
 * stacked bars with per-type bar widths. The presenter loads data and calls back through the
 * ISleepDetailView methods, each of which first checks that the result still matches the current
 * date type and that the layout exists. Bottom and tip view holders are obtained from mCallBack on
 * every use, so their visibility and text are always rewritten from the latest data. Tapping a bar
 * calls refreshChartTipView or onChartClick, which reads the chosen bean from the render's
 * mDataList and formats durations and times. refreshUiByDateType must run first for each date
 * type, because it moves the bottom panel into layBottom, sets label alignment and starts the
 * load.
 */
package com.renlaren.homemodule.home.sleep

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding2.SleepDetailBinding
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.reslib.R as ResR
import com.renlaren.homemodule.home.fragment.BaseDetailCoreFragment
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.helper.getTimeLabel
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.iotlib.bean.SleepExchangeBean
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.SleepColumnarDataBean
import com.renlaren.viewlib.bean.SleepColumnarMulDataBean
import com.renlaren.viewlib.bean.SleepIntervalColorBarRender
import com.renlaren.viewlib.bean.SleepIntervalColorBarRender.SleepType
import com.renlaren.viewlib.bean.SleepIntervalMulColorBarRender
import com.renlaren.viewlib.chart.CustomChatBar
import appcontext.AppContextHolder
import kotlin.math.roundToInt
import java.util.Calendar
import model.SleepNapItem
import app.bluetooth.SdkHelper

/**
 * Fragment that acts as both the view side of SleepDetailPresenter and the click listener for the
 * chart bars; all four data generics are chart data lists.
 */
class SleepDetailFragment : BaseDetailCoreFragment<List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, ISleepDetailView, SleepDetailPresenter, SleepDetailBinding>(), ISleepDetailView, CustomChatBar.ChartClickListener {

    /**
     * Render for the smaller chart inside the bottom panel. It stays null until
     * updateDaySleepChart first runs and is reused after that, so refreshDaySleepTip reads bar
     * data from it.
     */
    private var mDaySleepRender: SleepIntervalColorBarRender? = null
    /**
     * Shared calendar that turns bar start and end millis into hour and minute; each conversion
     * reads both fields before the next timeInMillis assignment overwrites them.
     */
    private val mCalendar = Calendar.getInstance()

    /**
     * Render for the main chart in date type 1. The lazy init dereferences binding with !!, so it
     * must not be touched before the view binding exists.
     */
    private val mSleepDayRender by lazy {
        SleepIntervalColorBarRender(binding?.sleepChart!!)
    }
    /**
     * Render for the main chart in types 2 to 4. It starts with the month width, but updateChart
     * sets mBarWidth again on every load, so the starting value is never what is shown.
     */
    private val mSleepNonDayRender by lazy {
        SleepIntervalMulColorBarRender(binding?.sleepChart!!, mMonthSleepBarWidth, -1)
    }

    /**
     * Bar width in pixels used when the date type is 2; read lazily, so resources must be
     * available at first access.
     */
    private val mWeekSleepBarWidth by lazy {
        resources.getDimensionPixelSize(ResR.dimen.qb_px_24).toFloat()
    }

    /**
     * Bar width in pixels for date type 3, and also the width the non-day render is built with.
     */
    private val mMonthSleepBarWidth by lazy {
        resources.getDimensionPixelSize(ResR.dimen.qb_px_8).toFloat()
    }

    /**
     * Bar width in pixels for date type 4; it reads the same dimension resource as the type 3
     * width.
     */
    private val mYearSleepBarWidth by lazy {
        resources.getDimensionPixelSize(ResR.dimen.qb_px_8).toFloat()
    }


    /**
     * Only the sleep-about view is handled; clicks on any other view id are ignored.
     */
    override fun clickAction(view: View) {
        when (view.id) {
            R.id.tv_sleep_about -> {
                startActivity(
                    Intent(
                        requireContext(), SleepAboutActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Turns seconds into hour and minute text with localized units, dropping any part that is zero
     * and any seconds left over. Example: 5400 gives hour 1 and minute 30, so "1" + hour unit +
     * "30" + minute unit; 7200 gives only the hour part; input under 60 produces no text at all.
     */
    private fun formateTime(time: Float): String {
        val intTime = time.toInt()
        val hour = intTime / 3600
        val minute = (intTime % 3600) / 60

        var des = ""
        if (hour > 0) {
            des += StringBuilder().append(hour).append(getString(ResR.string.str_hour_unit)).toString()
        }
        if (minute > 0) {
            des += minute.toString() + getString(ResR.string.str_min_unit)
        }
        return des
    }

    /**
     * Inflates the sleep bottom panel with no parent. refreshUiByDateType attaches it to layBottom
     * later.
     */
    override fun getBottomView(context: Context): BaseDetailViewHolder {
        return SleepDetailBottomViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.detail_chart_bottom_sleep_layout, null)
        )
    }

    /**
     * Inflates the popup shown over the chart when a bar is tapped; refreshChartTipView fills it.
     */
    override fun getTipViewHolder(context: Context): BaseDetailViewHolder {
        return SleepDetailTipViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.detail_chart_tip_sleep_layout, null)
        )
    }

    /**
     * Returns the tip content layout only when the callback supplies the sleep-specific holder;
     * any other holder type gives null.
     */
    override fun getTipLayContent(): View? {
        val tipViewHolder = mCallBack?.getTipViewHolder(this)
        if (tipViewHolder !is SleepDetailTipViewHolder) {
            return null
        }
        return tipViewHolder.mLayTipContent
    }

    /**
     * Fixed chart height read from a shared dimension resource, converted to pixels for the given
     * context.
     */
    override fun getChartHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(ResR.dimen.qb_px_180)
    }

    override fun getChartTopHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(ResR.dimen.qb_px_90)
    }

    /**
     * Adds up the measured heights and bottom margins of the score block and the tvSleepLight
     * text, for date type 1 only. Example: heights 120 and 40 with margins 14 and 14 give 188;
     * every other date type gives 0. The heights are valid only after initView has measured both
     * views.
     */
    fun getTopContentHight(): Int {
        val topHeight = binding?.laySleepScore?.measuredHeight ?: 0

        // without a view the default margin is used
        val topLayMargin = binding?.laySleepScore?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        } ?: resources.getDimensionPixelOffset(ResR.dimen.qb_px_14)

        val topBottomLayHeight = binding?.tvSleepLight?.measuredHeight ?: 0

        // As above, a missing binding falls back to the default margin resource, while a view
        // whose params carry no margins adds 0.
        val topBottomLayMargin = binding?.tvSleepLight?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        } ?: resources.getDimensionPixelOffset(ResR.dimen.qb_px_14)

        return if (presenter.mDateType == 1) {
            topHeight + topBottomLayHeight + topLayMargin + topBottomLayMargin
        } else {
            0
        }
    }

    override fun initArguments() {
    }

    /**
     * Measures the two header views with unspecified specs (0), so their measuredHeight is set
     * before the first layout pass and getTopContentHight can use it straight away.
     */
    override fun initView() {
        super.initView()
        binding?.laySleepScore?.measure(0, 0)
        binding?.tvSleepLight?.measure(0, 0)
        StringBuilder().run {
            append(binding?.laySleepScore?.measuredHeight)
            append(",,,,")
            append(binding?.tvSleepLight?.measuredHeight)
        }
    }

    override fun initData() {
    }

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SleepDetailBinding {
        return SleepDetailBinding.inflate(inflater, container, false)
    }

    /**
     * Sets the bottom panel for a single night. Score, night sleep and light text are shown, the
     * overview title is hidden, and the third row shows either the sporadic-sleep part or the REM
     * part depending on the device model. The margins given to the part view are swapped between
     * branches (7/14 versus 14/7 dp) so it sits correctly beside the REM view or alone.
     */
    private fun updateDayViewStatus(deviceModel: String) {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)

        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }

        binding?.laySleepScore?.visibility = View.VISIBLE
        binding?.layNightSleep?.visibility = View.VISIBLE
        binding?.tvSleepLight?.visibility = View.VISIBLE

        bottomViewHolder.mLayTitle.visibility = View.GONE
        bottomViewHolder.mLayContentOne.visibility = View.VISIBLE
        bottomViewHolder.mLayContentTwo.visibility = View.VISIBLE
        // The value picked here is provisional: the check at the end of the method sets
        // mLayContentThree again from the final REM and part visibility.
        bottomViewHolder.mLayContentThree.visibility =
            if (presenter.mDateType != 1) {
                // FitCloud models report sporadic sleep instead of REM, so the part view is shown
                // and the REM view hidden.
                if (DeviceSupportUtils.isFitCloudDevice(deviceModel)) {
                    bottomViewHolder.mStatisicsSleepPart.visibility = View.VISIBLE
                    bottomViewHolder.mStatisicsSleepPart.visibility = View.VISIBLE

                    var layoutParams =
                        bottomViewHolder.mStatisicsSleepPart.layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = SdkHelper.dpToPx(context, 7f)
                    layoutParams.rightMargin = SdkHelper.dpToPx(context, 14f)
                    bottomViewHolder.mStatisicsSleepPart.layoutParams = layoutParams

                    bottomViewHolder.mStatisicsSleepRem.visibility = View.GONE
                } else {
                    //rem
                    bottomViewHolder.mStatisicsSleepRem.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the part view's slot, so the REM view does
                    // not stretch across the row.
                    bottomViewHolder.mStatisicsSleepPart.visibility = View.INVISIBLE
                }
                View.VISIBLE
            } else if (DeviceSupportUtils.isFitCloudDevice(deviceModel)) {
                bottomViewHolder.mStatisicsSleepPart.visibility = View.VISIBLE
                var layoutParams =
                    bottomViewHolder.mStatisicsSleepPart.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = SdkHelper.dpToPx(context, 14f)
                layoutParams.rightMargin = SdkHelper.dpToPx(context, 7f)
                bottomViewHolder.mStatisicsSleepPart.layoutParams = layoutParams

                bottomViewHolder.mStatisicsSleepRem.visibility = View.GONE
                View.GONE
            } else {
                bottomViewHolder.mStatisicsSleepPart.visibility = View.GONE
                //rem
                bottomViewHolder.mStatisicsSleepRem.visibility = View.VISIBLE
                View.VISIBLE
            }

        bottomViewHolder.mSleepHrMainLayout.visibility = View.VISIBLE

        // The rounded top background is used in the day layout; updateNotDayViewStatus swaps in a
        // plain white background.
        binding?.layTop?.background = resources.getDrawable(ResR.drawable.bg_top_corner_20)

        // The third row is visible exactly when at least one of its two children is visible,
        // whatever value was picked above.
        if (bottomViewHolder.mStatisicsSleepRem.visibility == View.VISIBLE || bottomViewHolder.mStatisicsSleepPart.visibility == View.VISIBLE) {
            bottomViewHolder.mLayContentThree.visibility = View.VISIBLE
        } else {
            bottomViewHolder.mLayContentThree.visibility = View.GONE
        }
    }

    /**
     * Sets the bottom panel for types 2 to 4: the score and light text are hidden, the overview
     * title is shown, and the third row depends on the two flags. The three ifs run in order and
     * the last one overrides the first two. REM only: REM visible and part INVISIBLE with 7/14 dp
     * margins. Nap only: REM gone and part visible with 14/7 dp margins and mSpace INVISIBLE.
     * Both: both visible with 7/14 dp margins.
     */
    private fun updateNotDayViewStatus(hasRem: Boolean, hasNap: Boolean) {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)

        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }

        binding?.laySleepScore?.visibility = View.GONE
        binding?.tvSleepLight?.visibility = View.GONE
        bottomViewHolder.mLayTitle.visibility = View.VISIBLE
        bottomViewHolder.mLayContentOne.visibility = View.VISIBLE
        bottomViewHolder.mLayContentTwo.visibility = View.VISIBLE
        if (!hasRem && !hasNap) {
            bottomViewHolder.mLayContentThree.visibility = View.GONE
        } else {
            bottomViewHolder.mLayContentThree.visibility = View.VISIBLE
            if (hasRem) {
                bottomViewHolder.mStatisicsSleepRem.visibility = View.VISIBLE
                bottomViewHolder.mStatisicsSleepPart.visibility = View.INVISIBLE
                val layoutParams =
                    bottomViewHolder.mStatisicsSleepPart.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = SdkHelper.dpToPx(context, 7f)
                layoutParams.rightMargin = SdkHelper.dpToPx(context, 14f)
                bottomViewHolder.mStatisicsSleepPart.layoutParams = layoutParams

                bottomViewHolder.mSpace.visibility = View.GONE
            }
            if (hasNap) {
                bottomViewHolder.mStatisicsSleepRem.visibility = View.GONE
                bottomViewHolder.mStatisicsSleepPart.visibility = View.VISIBLE
                val layoutParams =
                    bottomViewHolder.mStatisicsSleepPart.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = SdkHelper.dpToPx(context, 14f)
                layoutParams.rightMargin = SdkHelper.dpToPx(context, 7f)
                bottomViewHolder.mStatisicsSleepPart.layoutParams = layoutParams

                bottomViewHolder.mSpace.visibility = View.INVISIBLE
            }

            if (hasNap && hasRem) {
                bottomViewHolder.mStatisicsSleepRem.visibility = View.VISIBLE
                bottomViewHolder.mStatisicsSleepPart.visibility = View.VISIBLE
                val layoutParams =
                    bottomViewHolder.mStatisicsSleepPart.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = SdkHelper.dpToPx(context, 7f)
                layoutParams.rightMargin = SdkHelper.dpToPx(context, 14f)
                bottomViewHolder.mStatisicsSleepPart.layoutParams = layoutParams

                bottomViewHolder.mSpace.visibility = View.GONE
            }
        }
        // Nap list, total duration and sleep heart rate panels belong to the day layout only, so
        // they are always hidden here, together with the bottom day-sleep chart.
        bottomViewHolder.mSleepLittleLayout.visibility = View.GONE
        bottomViewHolder.mSleepTotalDurationLayout.visibility = View.GONE
        bottomViewHolder.mSleepHrMainLayout.visibility = View.GONE

        binding?.layTop?.background = resources.getDrawable(ResR.color.color_ffffff)

        showDaySleepView(false)
    }

    /**
     * Empties the main chart's data and redraws it without the animated refresh.
     */
    override fun clearCache() {
        binding?.sleepChart?.clearList()
        binding?.sleepChart?.refreshChart(false)
    }

    /**
     * Colour of the selection line, read from the application context, so it does not depend on
     * this fragment being attached.
     */
    override fun getChartSelLineColor(): Int {
        return AppContextHolder.getInstance().application.resources.getColor(ResR.color.color_8737d6)
    }

    override fun getLayoutView(): View? {
        return binding?.root
    }


    /**
     * Year results are dropped unless the date type is still 4 and the layout exists, so a late
     * response after a type switch cannot overwrite the chart.
     */
    override fun onYearDataLoadSuccess(
        xMin: Int,
        xMax: Int,
        yMin: Float,
        yMax: Float,
        chartList: List<SleepColumnarMulDataBean>,
        bottomLabelList: List<String>,
        leftLabelList: List<String>
    ) {
        if (presenter.mDateType != 4 || getLayoutView() == null) {
            return
        }

        updateChart(
            xMin,
            xMax,
            yMin,
            yMax,
            chartList,
            bottomLabelList,
            leftLabelList
        )
    }

    /**
     * Month results are applied only while the date type is 3.
     */
    override fun onMonthDataLoadSuccess(
        xMin: Int,
        xMax: Int,
        yMin: Float,
        yMax: Float,
        chartList: List<SleepColumnarMulDataBean>,
        bottomLabelList: List<String>,
        leftLabelList: List<String>
    ) {
        if (presenter.mDateType != 3 || getLayoutView() == null) {
            return
        }

        updateChart(
            xMin,
            xMax,
            yMin,
            yMax,
            chartList,
            bottomLabelList,
            leftLabelList
        )
    }

    /**
     * Week results are applied only while the date type is 2.
     */
    override fun onWeekDataLoadSuccess(
        xMin: Int,
        xMax: Int,
        yMin: Float,
        yMax: Float,
        chartList: List<SleepColumnarMulDataBean>,
        bottomLabelList: List<String>,
        leftLabelList: List<String>
    ) {
        if (getLayoutView() == null || presenter.mDateType != 2) {
            return
        }
        updateChart(
            xMin,
            xMax,
            yMin,
            yMax,
            chartList,
            bottomLabelList,
            leftLabelList
        )
    }

    /**
     * Draws a night's stage intervals on the main chart. Renders and labels are cleared before the
     * new axis bounds are set, so no bars or labels from an earlier type remain. Extra values such
     * as sleep hour, minute and duration are passed in but not read here.
     */
    override fun onDayDataLoadSuccess(
        xMin: Int,
        xMax: Int,
        yMin: Float,
        yMax: Float,
        sleepHour: Int,
        sleepMinute: Int,
        chartList: List<SleepColumnarDataBean>,
        bottomLabelList: List<String>,
        sleepDuration: Pair<Long, Long>
    ) {
        if (presenter.mDateType != 1 || getLayoutView() == null) {
            return
        }

        // The old render is removed before its data list is emptied and filled again, and the
        // render is added back only after the new data is in place.
        binding?.sleepChart?.clearRender()
        mSleepDayRender.clearData()
        binding?.sleepChart?.setLabelXList(null)
        binding?.sleepChart?.setLabelYLeftList(null)

        binding?.sleepChart?.run {
            setXMinValue(xMin)
            setXMaxValue(xMax)
            setYMinValue(yMin)
            setYMaxValue(yMax)

            // An empty label list keeps the null labels set just above rather than setting an
            // empty list.
            if (bottomLabelList.isNotEmpty()) {
                setLabelXList(bottomLabelList)
            }

            mSleepDayRender.chartBar = binding?.sleepChart!!
            mSleepDayRender.mDataList.addAll(chartList)

            addRender(mSleepDayRender)
            refreshChart(true)
            // When this page is visible, the last bar is clicked after mDelayDuration so the
            // newest interval shows as selected once the refresh has run.
            if (mCallBack?.isShow(this@SleepDetailFragment) == true) {
                postDelayed({
                    binding?.sleepChart?.onChartClick(chartList.size - 1)
                }, mDelayDuration)
            }
        }
    }

    /**
     * Shared redraw for types 2 to 4: it clears labels, renders and old data, sets the axis range
     * and both label lists, chooses the bar width for the current date type, then adds the non-day
     * render and refreshes. Any other date type keeps the previous bar width.
     */
    private fun updateChart(
        xMin: Int,
        xMax: Int,
        yMin: Float,
        yMax: Float,
        chartList: List<SleepColumnarMulDataBean>,
        bottomLabelList: List<String>,
        leftLabelList: List<String>
    ) {
        binding?.sleepChart?.setLabelYLeftList(null)
        binding?.sleepChart?.setLabelXList(null)
        binding?.sleepChart?.clearRender()
        mSleepNonDayRender.clearData()

        binding?.sleepChart?.run {
            setXMinValue(xMin)
            setXMaxValue(xMax)
            setYMinValue(yMin)
            setYMaxValue(yMax)

            setLabelXList(bottomLabelList)
            setLabelYLeftList(leftLabelList)

            when (presenter.mDateType) {
                2 -> {
                    mSleepNonDayRender.mBarWidth = mWeekSleepBarWidth
                }

                3 -> {
                    mSleepNonDayRender.mBarWidth = mMonthSleepBarWidth
                }

                4 -> {
                    mSleepNonDayRender.mBarWidth = mYearSleepBarWidth
                }
            }
            mSleepNonDayRender.chartBar = binding?.sleepChart!!
            mSleepNonDayRender.mDataList.addAll(chartList)

            addRender(mSleepNonDayRender)
            refreshChart(true)
            // As in the day path, once the page is visible the last bar is auto-clicked after a
            // delay so its tip appears.
            if (mCallBack?.isShow(this@SleepDetailFragment) == true) {
                postDelayed({
                    binding?.sleepChart?.onChartClick(chartList.size - 1)
                }, mDelayDuration)
            }

        }
    }

    /**
     * Passes the presenter's date range through to the host, which owns the date header.
     */
    override fun onDateChanged(startDate: String?, endDate: String?) {
        mCallBack?.updateDateZone(this, startDate, endDate)
    }

    /**
     * Shows the no-data text and resets every bottom panel to zero values.
     */
    override fun updateNoDataView() {
        binding?.tvNoData?.visibility = View.VISIBLE
        showEmptyData()
    }

    /**
     * Empty state. Date type 1 uses the day layout with a blank device model, which takes the
     * non-FitCloud branch, then hides the light text, empties the holder and shows "-- " for heart
     * rate. Types 2 to 4 use the overview layout with both flags false, so the third row is hidden
     * and the title and date range are filled. Every path ends by writing six zero totals.
     */
    private fun showEmptyData() {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)

        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }

        if (presenter.mDateType == 1) {
            updateDayViewStatus("")

            binding?.tvSleepLight?.visibility = View.GONE
            bottomViewHolder.showEmpty()
            bottomViewHolder.updateSleepHr("-- ", "-- ")
            binding?.layTop?.background = resources.getDrawable(ResR.drawable.bg_top_corner_20)
        } else {
            updateNotDayViewStatus(false, false)

            when (presenter.mDateType) {
                2 -> {
                    bottomViewHolder.mTvTitle.text = getString(ResR.string.chart_step_week_overview)
                    // Dates are stored as yyyyMMdd and shown as MM/dd-MM/dd for week and month
                    // ranges, and only as the year for type 4.
                    bottomViewHolder.mTvDate.text =
                        getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate,
                            "yyyyMMdd",
                            "MM/dd")
                }

                3 -> {
                    bottomViewHolder.mTvTitle.text = getString(ResR.string.chart_step_month_overview)
                    bottomViewHolder.mTvDate.text =
                        getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate,
                            "yyyyMMdd",
                            "MM/dd")
                }

                4 -> {
                    bottomViewHolder.mTvTitle.text = getString(ResR.string.chart_step_year_overview)
                    bottomViewHolder.mTvDate.text =
                        getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
                }
            }
        }

        bottomViewHolder.updateBottomNightSleepData(presenter.mDateType,
            0,
            0,
            0,
            0,
            0,
            0)
    }

    /**
     * Load-state updates reach the host only while this page is the visible one, so a page off
     * screen cannot change the shared loading indicator.
     */
    override fun showLoadFailedView() {
        if (mCallBack?.isShow(this) == true) {
            mCallBack?.dataLoadFailed(this)
        }
    }

    override fun showLoadingView() {
        if (mCallBack?.isShow(this) == true) {
            mCallBack?.startLoadData()
        }
    }

    override fun showLoadSuccessView() {
        if (mCallBack?.isShow(this) == true) {
            mCallBack?.dataLoadSuccess()
        }
    }

    override fun createPresenter(): SleepDetailPresenter {
        return SleepDetailPresenter(this)
    }

    /**
     * Shows a duration in seconds as up to two value and unit pairs. All four views are hidden
     * first, then only the needed ones are shown. Example: 5400 s gives hour 1 and minute 30, so
     * both pairs; 7200 s gives hours only; 1800 s gives "30" minutes on the left pair; anything
     * under 60 s shows "0" minutes.
     */
    @SuppressLint("SetTextI18n")
    private fun updateClickChartTime(totalTime: Int, tipViewHolder: SleepDetailTipViewHolder) {
        tipViewHolder.mTvValueLeft.visibility = View.GONE
        tipViewHolder.mTvUnitLeft.visibility = View.GONE
        tipViewHolder.mTvValueRight.visibility = View.GONE
        tipViewHolder.mTvUnitRight.visibility = View.GONE

        val hour = totalTime / 3600
        val minute = (totalTime % 3600) / 60

        if (hour > 0 && minute > 0) {
            tipViewHolder.mTvValueLeft.visibility = View.VISIBLE
            tipViewHolder.mTvUnitLeft.visibility = View.VISIBLE
            tipViewHolder.mTvValueRight.visibility = View.VISIBLE
            tipViewHolder.mTvUnitRight.visibility = View.VISIBLE

            tipViewHolder.mTvValueLeft.text = hour.toString()
            tipViewHolder.mTvUnitLeft.text = getString(ResR.string.str_hour_unit)

            tipViewHolder.mTvValueRight.text = minute.toString()
            tipViewHolder.mTvUnitRight.text = getString(ResR.string.str_min_unit)
        } else if (hour > 0) {
            tipViewHolder.mTvValueLeft.visibility = View.VISIBLE
            tipViewHolder.mTvUnitLeft.visibility = View.VISIBLE
            tipViewHolder.mTvValueLeft.text = hour.toString()
            tipViewHolder.mTvUnitLeft.text = getString(ResR.string.str_hour_unit)
        } else {
            tipViewHolder.mTvValueLeft.visibility = View.VISIBLE
            tipViewHolder.mTvUnitLeft.visibility = View.VISIBLE

            tipViewHolder.mTvValueLeft.text = minute.toString()
            tipViewHolder.mTvUnitLeft.text = getString(ResR.string.str_min_unit)
        }
    }

    /**
     * Builds the multi-line tip for a stacked bar. It adds one line per sleep stage whose value is
     * above zero, in the order deep, light, REM, awake, with formateTime for each. The sporadic
     * line is added last, with no trailing newline, and only when the bottom panel currently shows
     * the sleep-part view.
     */
    private fun updateNoDayChartClick(
        averageData: SleepColumnarMulDataBean, tipViewHolder: SleepDetailTipViewHolder
    ) {
        var detail = ""
        detail += if (averageData.deepValue > 0) {
            StringBuilder().append(getString(ResR.string.chart_detail_sleep_deep))
                .append(formateTime(averageData.deepValue)).append('\n').toString()
        } else {
            ""
        }

        detail += if (averageData.lightValue > 0) {
            StringBuilder().append(getString(ResR.string.chart_detail_sleep_shallow))
                .append(formateTime(averageData.lightValue)).append('\n').toString()
        } else {
            ""
        }
        detail += if (averageData.remValue > 0) {
            StringBuilder().append(getString(ResR.string.chart_detail_sleep_rem))
                .append(formateTime(averageData.remValue)).append('\n').toString()
        } else {
            ""
        }
        detail += if (averageData.wakeupValue > 0) {
            StringBuilder().append(getString(ResR.string.chart_detail_sleep_sober))
                .append(formateTime(averageData.wakeupValue)).append('\n').toString()
        } else {
            ""
        }
        // Whether the device reports sporadic sleep is read from the bottom panel's current part
        // visibility, which updateDayViewStatus or updateNotDayViewStatus set earlier.
        var isCloudView =
            mCallBack?.getBottomViewHolder(this@SleepDetailFragment) is SleepDetailBottomViewHolder && (mCallBack?.getBottomViewHolder(
                this@SleepDetailFragment) as SleepDetailBottomViewHolder).mStatisicsSleepPart.visibility == View.VISIBLE
        detail += if (averageData.sleepPartValue > 0 && isCloudView) {
            getString(ResR.string.str_sporadic) + formateTime(averageData.sleepPartValue)
        } else {
            ""
        }

        tipViewHolder.mTvDetail.text = detail
    }

    /**
     * Fills the tip for the tapped bar. It returns false only when the sleep tip holder is missing
     * or the index is negative; otherwise it returns true, even when the index is past the data or
     * the bean has no effect, and in that case the tip text is left as it was. Each branch also
     * tells the host which date is selected.
     */
    @SuppressLint("SetTextI18n")
    override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {
        val tipViewHolder = mCallBack?.getTipViewHolder(this)
        if (tipViewHolder !is SleepDetailTipViewHolder || dataIndex < 0) {
            return false
        }
        // Type 1 shows the stage name and the time range; types 2 and 3 show the date and a detail
        // list; every other type shows the average label with the detail list.
        when (presenter.mDateType) {
            1 -> {
                tipViewHolder.mTvDetail.visibility = View.GONE
                tipViewHolder.mTvType.visibility = View.VISIBLE
                tipViewHolder.mTvDate.visibility = View.VISIBLE

                // The index is checked against the day render's current list, because a click can
                // arrive after the data has been replaced.
                if (dataIndex < 0 || dataIndex >= mSleepDayRender.mDataList.size) {
                    return true
                }

                val dataBean = (mSleepDayRender.mDataList[dataIndex] as SleepColumnarDataBean)

                if (!dataBean.hasEffect) {
                    return true
                }

                when (dataBean.type) {
                    SleepType.SLEEP_DEEP -> {
                        tipViewHolder.mTvType.text = getString(ResR.string.chart_detail_sleep_deep)
                    }

                    SleepType.SLEEP_SHALLOW -> {
                        tipViewHolder.mTvType.text =
                            getString(ResR.string.chart_detail_sleep_shallow)
                    }

                    SleepType.SLEEP_AWAKE -> {
                        tipViewHolder.mTvType.text = getString(ResR.string.chart_detail_sleep_sober)
                    }

                    SleepType.SLEEP_EYE_MOVEMENT -> {
                        tipViewHolder.mTvType.text = getString(ResR.string.chart_detail_sleep_rem)
                    }
                }

                // Bar length is in minutes, so it is scaled to seconds for updateClickChartTime;
                // 90 becomes 5400 and shows as 1 hour 30 minutes.
                updateClickChartTime(dataBean.length * 60, tipViewHolder)


                val startTime = dataBean.startTimInMills
                val endTime = dataBean.endTimeInMills
                mCalendar.timeInMillis = startTime
                var startTimeLabel = getTimeLabel(AppContextHolder.getInstance().application, 
                    mCalendar[Calendar.HOUR_OF_DAY],
                    mCalendar[Calendar.MINUTE],
                )
                mCalendar.timeInMillis = endTime
                var endTimeLabel = getTimeLabel(AppContextHolder.getInstance().application, 
                    mCalendar[Calendar.HOUR_OF_DAY],
                    mCalendar[Calendar.MINUTE],
                )

                // When start and end labels differ in their second element, both full labels are
                // joined; otherwise that shared element is removed from the end label so it
                // appears once. The 24-hour branch differs from the last branch only in the spaces
                // around the dash.
                if (startTimeLabel.second != endTimeLabel.second) {
                    tipViewHolder.mTvDate.text = "${startTimeLabel.first}-${endTimeLabel.first}"
                } else if (DateUtils.is24TimeFormat(AppContextHolder.getInstance().application)) {
                    tipViewHolder.mTvDate.text =
                        "${startTimeLabel.first} - " + endTimeLabel.first.replace(endTimeLabel.second, "")
                } else {
                    tipViewHolder.mTvDate.text =
                        startTimeLabel.first + "-" + endTimeLabel.first.replace(endTimeLabel.second, "")
                }

                mCallBack?.updateSelectDate(
                    this, presenter.mStartDate
                )
            }

            2 -> {
                tipViewHolder.mTvDetail.visibility = View.VISIBLE
                tipViewHolder.mTvType.visibility = View.GONE
                tipViewHolder.mTvDate.visibility = View.VISIBLE

                if (dataIndex < 0 || dataIndex >= mSleepNonDayRender.mDataList.size) {
                    return true
                }

                val dataBean = (mSleepNonDayRender.mDataList[dataIndex] as SleepColumnarMulDataBean)

                if (!dataBean.hasEffect) {
                    return true
                }

                // The tapped day is found from the range start: xLocation 1 is the start date, and
                // a bar at xLocation 3.0 adds round(2.0) = 2 days. mStartDate is dereferenced with
                // !!, so it must be set before any click.
                val calenat = Calendar.getInstance().apply {
                    time = DateUtils.string2Date(presenter.mStartDate!!, "yyyyMMdd")
                }

                if (dataBean.xLocation > 1) {
                    calenat.add(Calendar.DAY_OF_MONTH, (dataBean.xLocation - 1).roundToInt())
                }
                tipViewHolder.mTvDate.text =
                    presenter.getWeekAndMonthChartClickDate(calenat)

                // The first entry's acValue is rounded to whole seconds for the headline duration;
                // dataList must hold at least one entry or first() throws.
                updateClickChartTime(dataBean.dataList.first().acValue.roundToInt(), tipViewHolder)
                updateNoDayChartClick(dataBean, tipViewHolder)

                mCallBack?.updateSelectDate(
                    this, DateUtils.format(calenat.time, "yyyyMMdd"),
                )
            }

            3 -> {
                tipViewHolder.mTvDetail.visibility = View.VISIBLE
                tipViewHolder.mTvType.visibility = View.GONE
                tipViewHolder.mTvDate.visibility = View.VISIBLE

                if (dataIndex < 0 || dataIndex >= mSleepNonDayRender.mDataList.size) {
                    return true
                }

                val dataBean = (mSleepNonDayRender.mDataList[dataIndex] as SleepColumnarMulDataBean)

                if (!dataBean.hasEffect) {
                    return true
                }

                // Same offset rule as date type 2: xLocation above 1 adds xLocation − 1 days to
                // the range start.
                val calenat = Calendar.getInstance().apply {
                    time = DateUtils.string2Date(presenter.mStartDate!!, "yyyyMMdd")
                }

                if (dataBean.xLocation > 1) {
                    calenat.add(Calendar.DAY_OF_MONTH, (dataBean.xLocation - 1).roundToInt())
                }

                tipViewHolder.mTvDate.text =
                    presenter.getWeekAndMonthChartClickDate(calenat)

                updateClickChartTime(dataBean.dataList.first().acValue.roundToInt(), tipViewHolder)
                updateNoDayChartClick(dataBean, tipViewHolder)

                mCallBack?.updateSelectDate(
                    this, DateUtils.format(calenat.time, "yyyyMMdd")
                )
            }

            else -> {
                tipViewHolder.mTvType.visibility = View.VISIBLE
                tipViewHolder.mTvDetail.visibility = View.VISIBLE
                if (dataIndex < 0 || dataIndex >= mSleepNonDayRender.mDataList.size) {
                    return true
                }

                val dataBean = (mSleepNonDayRender.mDataList[dataIndex] as SleepColumnarMulDataBean)

                if (!dataBean.hasEffect) {
                    return true
                }

                tipViewHolder.mTvType.text = getString(ResR.string.chart_detail_sleep_avg_day)
                tipViewHolder.mTvDate.visibility = View.VISIBLE

                updateClickChartTime(dataBean.dataList.first().acValue.roundToInt(), tipViewHolder)
                updateNoDayChartClick(dataBean, tipViewHolder)

                // For the remaining date type the offset counts months rather than days, so
                // xLocation 4.0 moves the start forward by 3 months before the year-style label is
                // built.
                val calenat = Calendar.getInstance().apply {
                    time = DateUtils.string2Date(presenter.mStartDate!!, "yyyyMMdd")
                }

                if (dataBean.xLocation > 1) {
                    calenat.add(Calendar.MONTH, (dataBean.xLocation - 1).roundToInt())
                }

                tipViewHolder.mTvDate.text =
                    presenter.getYearChartClickDate(calenat)
                mCallBack?.updateSelectDate(
                    this, DateUtils.format(calenat.time, "yyyyMMdd")
                )
            }
        }

        return true
    }

    /**
     * Rebuilds the page for the current date type, but only when the host reports this page as
     * shown; otherwise mNeedRefreshPage is left unchanged. The chart click listener is the host
     * context when it implements ChartClickListener, not this fragment.
     */
    override fun refreshUiByDateType() {
        super.refreshUiByDateType()

        if (mCallBack == null || mCallBack?.isShow(this) != true) {
            return
        }
        mNeedRefreshPage = false

        if (context is CustomChatBar.ChartClickListener) {
            binding?.sleepChart?.setClickListenter(context as CustomChatBar.ChartClickListener)
        }
        binding?.sleepChart?.setLabelXList(presenter.getBottomLabelList())

        // Date types 2 and 4 centre the bottom labels under the bars; types 1 and 3 do not.
        when (presenter.mDateType) {
            1, 3 -> {
                binding?.sleepChart?.setBottomLabelCenter(false)
            }

            2, 4 -> {
                binding?.sleepChart?.setBottomLabelCenter(true)
            }
        }

        val holder = mCallBack?.getBottomViewHolder(this)
        if (holder is BaseDetailViewHolder && holder is SleepDetailBottomViewHolder) {
            // The bottom panel is shared through the callback and may still sit in another
            // container. A View can have only one parent, so it is detached from its old parent
            // before being added to layBottom, which otherwise throws. removeAllViews also removes
            // any siblings in that parent.
            holder.itemView.run {

                holder.setListener(this@SleepDetailFragment)

                if (parent != null) {
                    (parent as ViewGroup).removeAllViews()
                }
                binding?.layBottom?.addView(
                    this, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }

        // Data is requested only after the panel is attached, so the load callbacks find the
        // bottom holder in place.
        presenter.getDetailData()
        mCallBack?.updateSelectDate(
            this, presenter.mStartDate, false
        )
    }

    /**
     * Clears the chart selection and hides the bottom day-sleep tip. With resetDate, the host's
     * selected date is reset to the range start as well.
     */
    override fun hideSelectedUi(resetDate: Boolean) {
        if (resetDate) {
            mCallBack?.updateSelectDate(
                this, presenter.mStartDate, false
            )
        }
        binding?.sleepChart?.refreshChart(false)

        // 隐藏日睡眠view
        hideDaySleepTip()
    }

    /**
     * Handles taps on the bottom day-sleep chart. It first hides the tip, fills it through
     * refreshDaySleepTip, then places it on screen and resizes the connector lines from the bar
     * rectangle. Any exception thrown while doing this is caught and printed.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onChartClick(
        target: View, chartRectF: RectF, dataIndex: Int, chartIndex: Int, bottomLinePosition: Float
    ) {
        try {
            val bottomViewHolder =
                mCallBack?.getBottomViewHolder(this@SleepDetailFragment)
            if (bottomViewHolder !is SleepDetailBottomViewHolder) {
                return
            }

            bottomViewHolder.mLayDaySleepTip?.visibility = View.GONE


            // 刷新日视图
            if (!refreshDaySleepTip(dataIndex)) {
                return
            }

            bottomViewHolder.mLayDaySleepTip?.visibility = View.VISIBLE

            // Both arrays receive screen coordinates; only the target's x position is used to
            // place the tip.
            val viewLocation = intArrayOf(0, 0)
            val layDaySleepLocation = intArrayOf(0, 0)
            bottomViewHolder.mLayDaySleepTip?.getLocationOnScreen(layDaySleepLocation)
            target.getLocationOnScreen(viewLocation)

            val daySleepTip = bottomViewHolder.mLayDaySleepTip
            // Measuring with unspecified specs gives the tip its natural width before it has been
            // laid out, for the overflow check below.
            daySleepTip?.measure(0, 0)

            val tipArrowHeight =
                resources.getDimensionPixelOffset(ResR.dimen.qb_px_20)
            val tipContent = bottomViewHolder.mLayDaySleepTipContent
            val params = bottomViewHolder.mDaySleepBottomLine?.layoutParams
            // The bottom connector fills the gap from the bar bottom down to the tip arrow:
            // bottomLinePosition minus the arrow height minus chartRectF.bottom.
            params?.height = (bottomLinePosition - tipArrowHeight - chartRectF.bottom).toInt()
            bottomViewHolder.mDaySleepBottomLine?.layoutParams = params
            val params1 = bottomViewHolder.mDaySleepMiddleLine?.layoutParams
            params1?.height = chartRectF.height().roundToInt()
            bottomViewHolder.mDaySleepMiddleLine?.layoutParams = params1

            // Position is the bar's centre in screen x. Example: screen width 1080, tip width 300,
            // position 900: 900 + 300 > 1080, so the content is shifted to 600 and the line to 900
            // − 600 − line width, keeping the pointer over the bar.
            val position = viewLocation[0] + chartRectF.centerX()
            if ((position + daySleepTip!!.measuredWidth) > resources.displayMetrics.widthPixels) {

                bottomViewHolder.mSleepLeftLine?.visibility = View.INVISIBLE
                bottomViewHolder.mSleepRightLine?.visibility = View.VISIBLE
                tipContent?.translationX =
                    position - daySleepTip.measuredWidth
                bottomViewHolder.mLayDaySleepTipLine?.measure(0, 0)
                bottomViewHolder.mLayDaySleepTipLine?.translationX =
                    (viewLocation[0] + chartRectF.centerX() - (tipContent!!.translationX) - (bottomViewHolder.mLayDaySleepTipLine!!.measuredWidth))
            } else if (position < 0) {
                bottomViewHolder.mSleepLeftLine?.visibility = View.VISIBLE
                bottomViewHolder.mSleepRightLine?.visibility = View.INVISIBLE
                tipContent?.translationX = 0f
                bottomViewHolder.mLayDaySleepTipLine?.translationX = (viewLocation[0] + chartRectF.centerX())
            } else {
                bottomViewHolder.mSleepLeftLine?.visibility = View.VISIBLE
                bottomViewHolder.mSleepRightLine?.visibility = View.INVISIBLE
                bottomViewHolder.mLayDaySleepTipLine?.translationX = 0f
                tipContent?.translationX = position
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates the score gauge and its rating text for date type 1. A score of -1 selects the
     * no-score tip. Otherwise the bands are ≥90, ≥80, ≥70, ≥60 and below. Example: 85 picks the
     * 80–89 text. A score of 0 shows the no-score value text but takes the lowest-band tip,
     * because only -1 selects the no-score tip.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onUpdateSleepScore(score: Int) {
        if (presenter.mDateType != 1 || getLayoutView() == null) {
            return
        }

        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        // 更新日睡眠详情布局
        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }

        binding?.sleepSeedBar?.setSleepData(score)
        binding?.tvSleepScoreValue?.text =
            if (score > 0) score.toString() else getString(ResR.string.chart_sleep_score_no)
        if (score == -1) {
            binding?.tvSleepScoreTip?.text =
                getString(ResR.string.chart_sleep_score_no_tip)
        } else if (score >= 90) {
            binding?.tvSleepScoreTip?.text =
                getString(ResR.string.chart_sleep_score_90_up)
        } else if (score >= 80) {
            binding?.tvSleepScoreTip?.text =
                getString(ResR.string.chart_sleep_score_89_down)
        } else if (score >= 70) {
            binding?.tvSleepScoreTip?.text =
                getString(ResR.string.chart_sleep_score_79_down)
        } else if (score >= 60) {
            binding?.tvSleepScoreTip?.text =
                getString(ResR.string.chart_sleep_score_69_down)
        } else {
            binding?.tvSleepScoreTip?.text =
                getString(ResR.string.chart_sleep_score_60_down)
        }
    }

    /**
     * Empty heart-rate zone text shows "-- " placeholders for both values; otherwise the zone and
     * the base rate are shown.
     */
    override fun onUpdateSleepHeartrateByDay(
        heartrateZone: String,
        baseHeartrate: Int
    ) {
        if (presenter.mDateType != 1 || getLayoutView() == null) {
            return
        }

        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        // 更新日睡眠详情布局
        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }
        if (heartrateZone.isEmpty()) {
            bottomViewHolder.updateSleepHr("-- ", "-- ")
        } else {
            bottomViewHolder.updateSleepHr(heartrateZone, baseHeartrate.toString())
        }
    }

    /**
     * Hides the night sleep, day-sleep chart and nap sections whose flag is false; a true flag
     * does not show anything here. The total duration panel ends up visible exactly when one of
     * the three flags is true: night only gives visible, night plus day gives gone, and all false
     * gives gone.
     */
    override fun onUpdateViewShowOrHideStatus(
        showNightSleep: Boolean, showDaySleep: Boolean, showLittleSleep: Boolean
    ) {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)

        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }

        if (!showNightSleep) {
            binding?.layNightSleep?.visibility = View.GONE
            binding?.tvSleepLight?.visibility = View.GONE

            bottomViewHolder.mLayTitle.visibility = View.GONE
            bottomViewHolder.mLayContentOne.visibility = View.GONE
            bottomViewHolder.mLayContentTwo.visibility = View.GONE
            bottomViewHolder.mLayContentThree.visibility = View.GONE
        }
        if (!showDaySleep) {
            showDaySleepView(false)
        }
        if (!showLittleSleep) {
            bottomViewHolder.mSleepLittleLayout.visibility = View.GONE
        }
        // Each negated clause rules out one case where a single flag is true, so the whole
        // condition holds for zero, two or three true flags.
        if (!(!showDaySleep && showNightSleep && !showLittleSleep) && !(showDaySleep && !showNightSleep && !showLittleSleep) && !(!showDaySleep && !showNightSleep && showLittleSleep)) {
            bottomViewHolder.mSleepTotalDurationLayout.visibility = View.GONE
        } else {
            bottomViewHolder.mSleepTotalDurationLayout.visibility = View.VISIBLE
        }
    }

    override fun setXMinValue(minValue: Int) {
        binding?.sleepChart?.setXMinValue(minValue)
    }

    override fun setXMaxValue(maxValue: Int) {
        binding?.sleepChart?.setXMaxValue(maxValue)
    }

    /**
     * Shows the total-duration panel for a day whenever a time arrives;
     * onUpdateViewShowOrHideStatus may hide it again.
     */
    override fun updateAllSleepDuration(time: Long) {
        if (presenter.mDateType != 1 || getLayoutView() == null) {
            return
        }

        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)

        // 更新日睡眠详情布局
        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }
        bottomViewHolder.mSleepTotalDurationLayout.visibility = View.VISIBLE
        bottomViewHolder.updateTotalDurationSleep(time);
    }

    /**
     * The bottom day-sleep chart is inflated only when asked to show it; hiding just sets GONE, so
     * the chart is never created on that path.
     */
    private fun showDaySleepView(isShow: Boolean) {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }
        if (isShow) {
            bottomViewHolder.inflateDaySleepChart()
        }
        bottomViewHolder.layDaySleep?.visibility = if (isShow) View.VISIBLE else View.GONE

    }

    /**
     * Fills the night summary for one day. The bottom layout is set from the device model first,
     * then the totals are passed with the nap time summed over all nap entries. A null nap list
     * gives 0.
     */
    override fun updateBottomViewByDay(data: SleepExchangeBean) {
        if (presenter.mDateType != 1 || getLayoutView() == null) {
            return
        }

        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)

        // 更新日睡眠详情布局
        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }

        binding?.tvNoData?.visibility = View.GONE
        updateDayViewStatus(data.device_model)

        var napTotal = 0L
        data.napSleepData?.forEach {
            napTotal += it.totalSleepTime
        }


        bottomViewHolder.updateBottomNightSleepData(
            presenter.mDateType,
            data.total_sleep_time.toLong(),
            data.total_deep_time.toLong(),
            data.total_light_time.toLong(),
            data.total_rem_time.toLong(),
            data.total_wakeup_time.toLong(),
            napTotal
        )

    }

    /**
     * Shows the day-sleep block and fills it with the given record's totals; unlike the night
     * summary, no nap total is passed.
     */
    override fun updateBottomDaySleepData(data: SleepExchangeBean) {
        if (presenter.mDateType != 1 || getLayoutView() == null) {
            return
        }

        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)

        // 更新日睡眠详情布局
        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }

        showDaySleepView(true)
        bottomViewHolder.updateBottomDaySleepData(
            data.total_sleep_time.toLong(),
            data.total_deep_time.toLong(),
            data.total_light_time.toLong(),
            data.total_rem_time.toLong(),
            data.total_wakeup_time.toLong(),
        )
    }

    /**
     * Overview for date types 2 to 4; date type 1 is rejected. The layout is set from the REM and
     * nap flags before the title and date are filled, so the right third-row views exist when the
     * averages are written.
     */
    override fun updateBottomViewByWeek(
        avgSleepTime: Long,
        avgDeepSleepTimeDuration: Long,
        avgLightSleepTimeDuration: Long,
        avgRemTimeDuration: Long,
        avgSleepWakeupTimeDuration: Long,
        avgSleepPartTimeDuration: Long,
        hasRem: Boolean,
        hasNap: Boolean
    ) {
        if (presenter.mDateType == 1 || getLayoutView() == null) {
            return
        }

        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        // 更新日睡眠详情布局
        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }

        binding?.tvNoData?.visibility = View.GONE
        updateNotDayViewStatus(hasRem, hasNap)

        when (presenter.mDateType) {
            2 -> {
                bottomViewHolder.mTvTitle.text = getString(ResR.string.chart_step_week_overview)
                bottomViewHolder.mTvDate.text =
                    getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate,
                        "yyyyMMdd",
                        "MM/dd")

            }

            3 -> {
                bottomViewHolder.mTvTitle.text = getString(ResR.string.chart_step_month_overview)
                bottomViewHolder.mTvDate.text =
                    getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" + getShowDateDesc(presenter.mEndDate,
                        "yyyyMMdd",
                        "MM/dd")

            }

            4 -> {
                bottomViewHolder.mTvTitle.text = getString(ResR.string.chart_step_year_overview)
                bottomViewHolder.mTvDate.text =
                    getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
            }
        }

        bottomViewHolder.updateBottomNightSleepData(
            presenter.mDateType,
            avgSleepTime,
            avgDeepSleepTimeDuration,
            avgLightSleepTimeDuration,
            avgRemTimeDuration,
            avgSleepWakeupTimeDuration,
            avgSleepPartTimeDuration
        )
    }

    /**
     * Draws the bottom day-sleep chart and makes this fragment its click listener, so its taps
     * reach onChartClick.
     */
    override fun updateDaySleepChart(
        xMin: Int,
        xMax: Int,
        yMin: Float,
        yMax: Float,
        sleepHour: Int,
        sleepMinute: Int,
        chartList: List<SleepColumnarDataBean>,
        bottomLabelList: List<String>,
        sleepDuration: Pair<Long, Long>
    ) {
        val bottomViewHolder =
            mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }

        if (presenter.mDateType != 1 || getLayoutView() == null) {
            return
        }

        bottomViewHolder.daySleepChart?.setClickListenter(this)

        // Inside run, this is the day-sleep chart, so the new render and later chartBar refer to
        // that chart and not the main one.
        bottomViewHolder.daySleepChart?.run {
            this.clearRender()
            // An existing render is emptied; when the field is still null a new render bound to
            // this chart is created instead.
            mDaySleepRender?.run {
                clearData()
            } ?: {
                mDaySleepRender = SleepIntervalColorBarRender(this)
            }.invoke()

            setLabelXList(null)
            setLabelYLeftList(null)

            setXMinValue(xMin)
            setXMaxValue(xMax)
            setYMinValue(yMin)
            setYMaxValue(yMax)

            if (bottomLabelList.isNotEmpty()) {
                setLabelXList(bottomLabelList)
            }

            mDaySleepRender?.chartBar = this
            mDaySleepRender?.mDataList?.run {
                addAll(chartList)
            }

            addRender(mDaySleepRender!!)
            refreshChart(true)
        }

    }

    /**
     * Resets the main chart to the non-day render with no data and then shows the empty state;
     * nothing happens when the chart binding is absent.
     */
    override fun restView() {
        if (binding?.sleepChart != null) {
            binding?.sleepChart?.setLabelYLeftList(null)
            binding?.sleepChart?.setLabelYLeftList(null)
            binding?.sleepChart?.clearRender()
            mSleepNonDayRender.clearData()
            mSleepNonDayRender.chartBar = binding?.sleepChart!!
            mSleepNonDayRender.mDataList.addAll(emptyList())
            binding?.sleepChart?.addRender(mSleepNonDayRender)
            binding?.sleepChart?.refreshChart(false)
            updateNoDataView()
        }
    }


    /**
     * Redraws with animation only while the main chart is visible.
     */
    override fun refreshChart() {
        super.refreshChart()
        if (binding?.sleepChart?.visibility == View.VISIBLE) {
            binding?.sleepChart?.refreshChart(true)
        }
    }

    /**
     * Shows the nap section and passes the list on; null handling is left to the holder.
     */
    override fun updateLittleSleepData(sleepParts: MutableList<SleepNapItem>?) {
        if (presenter.mDateType != 1 || getLayoutView() == null) {
            return
        }

        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        // 更新日睡眠详情布局
        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }
        bottomViewHolder.mSleepLittleLayout.visibility = View.VISIBLE

        bottomViewHolder.updateLittleSleep(sleepParts)
    }

    /**
     * Fills the bottom day-sleep tip for the tapped bar and returns whether onChartClick should
     * show it. It is false for other date types, a missing layout, a negative index or a missing
     * holder. An index outside the render's data, or a bean with no effect, still returns true and
     * leaves the previous text.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshDaySleepTip(selectIndex: Int): Boolean {

        if (presenter.mDateType != 1 || getLayoutView() == null) {
            return false
        }
        if (selectIndex < 0) {
            return false
        }


        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)

        // 更新日睡眠详情布局
        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return false
        }

        val isEffect = (mDaySleepRender?.mDataList?.indices?.contains(selectIndex) == true)

        if (isEffect) {
            val dataBean = mDaySleepRender?.mDataList!![selectIndex] as SleepColumnarDataBean

            if (dataBean.hasEffect) {
                when (dataBean.type) {
                    SleepType.SLEEP_DEEP -> {
                        bottomViewHolder.mTvDaySleepType?.text =
                            getString(ResR.string.chart_detail_sleep_deep)
                    }

                    SleepType.SLEEP_SHALLOW -> {
                        bottomViewHolder.mTvDaySleepType?.text =
                            getString(ResR.string.chart_detail_sleep_shallow)
                    }

                    SleepType.SLEEP_AWAKE -> {
                        bottomViewHolder.mTvDaySleepType?.text =
                            getString(ResR.string.chart_detail_sleep_sober)
                    }

                    SleepType.SLEEP_EYE_MOVEMENT -> {
                        bottomViewHolder.mTvDaySleepType?.text =
                            getString(ResR.string.chart_detail_sleep_rem)

                    }
                }

                // The bar length in minutes is converted to seconds, as in the main tip.
                bottomViewHolder.updateDaySleepChartClickTime(dataBean.length * 60)

                val startTime = dataBean.startTimInMills
                val endTime = dataBean.endTimeInMills
                mCalendar.timeInMillis = startTime
                var startTimeLabel = getTimeLabel(AppContextHolder.getInstance().application, 
                    mCalendar[Calendar.HOUR_OF_DAY],
                    mCalendar[Calendar.MINUTE],
                )
                mCalendar.timeInMillis = endTime
                var endTimeLabel = getTimeLabel(AppContextHolder.getInstance().application, 
                    mCalendar[Calendar.HOUR_OF_DAY], mCalendar[Calendar.MINUTE]
                )
                // The range uses the same rule as the main tip: a matching second element is
                // removed from the end label, with no 24-hour variant here.
                if (startTimeLabel.second != endTimeLabel.second) {
                    bottomViewHolder.mTvDaySleepDate?.text =
                        "${startTimeLabel.first}-${endTimeLabel.first}"
                } else {
                    bottomViewHolder.mTvDaySleepDate?.text =
                        "${startTimeLabel.first}-" + endTimeLabel.first.replace(endTimeLabel.second, "")
                }
            }
        }

        return true
    }

    /**
     * Hides the tip and clears the bottom chart's selection with -1 before redrawing, so no bar
     * stays highlighted.
     */
    private fun hideDaySleepTip() {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is SleepDetailBottomViewHolder) {
            return
        }
        bottomViewHolder.mLayDaySleepTip?.visibility = View.GONE

        bottomViewHolder.daySleepChart?.mSelectedIndex = -1
        bottomViewHolder.daySleepChart?.refreshChart(false)
    }

    companion object {
        /**
         * Creates the fragment; arguments are set only when a bundle is given, so a null bundle
         * leaves them unset.
         */
        fun getInstance(bundle: Bundle?): SleepDetailFragment {
            val instance = SleepDetailFragment()
            if (bundle != null) {
                instance.arguments = bundle
            }
            return instance
        }
    }
}

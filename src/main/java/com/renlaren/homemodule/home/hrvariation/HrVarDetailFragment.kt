/*
 * Shows heart-rate-variability data for one range as a fold-line chart, with a summary grid below
 * it and a tooltip for the tapped point. The range type is presenter.mDateType: 1 shows the day
 * overview title, 2 week, 3 month and 4 year. The presenter loads data and calls back into the
 * onXxxDataLoadSuccess and updateBottomViewBy methods, and each of these ignores a result whose
 * type does not match the current one or that arrives after the layout is gone. updateChart keeps
 * a copy of the plotted points, which refreshChartTipView indexes when a point is tapped. The
 * bottom and tip view holders come from mCallBack, and refreshUiByDateType must set up the chart
 * and attach the bottom view before it asks the presenter for data.
 */
package com.renlaren.homemodule.home.hrvariation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding2.HrVarDetailBinding
import app.util.CommonUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.fragment.BaseDetailCoreFragment
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.bean.BaseCharBean
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.chart.CustomChatBar
import com.renlaren.viewlib.chart.FoldLineChartBar
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class HrVarDetailFragment : BaseDetailCoreFragment<List<BaseCharBean>,
        List<BaseCharBean>, List<BaseCharBean>, List<BaseChartData>,
        IHrVarDetailView, HrVarDetailPresenter, HrVarDetailBinding>(),
    IHrVarDetailView, CustomChatBar.CaludeXGridLineCallback {

    /**
     * Points last passed to the chart, in the chart's index order. refreshChartTipView looks up
     * the tapped point here, so this list must be refilled whenever the chart's list changes.
     */
    private var mFoldLineChartDatas: MutableList<BaseCharBean> = ArrayList()


    /**
     * Empties the chart and redraws it without animation. Unlike restView, it keeps the Y labels
     * and leaves the no-data views alone.
     */
    override fun clearCache() {
        binding?.lineChart?.clearList()
        binding?.lineChart?.refreshChart(false)
    }

    /**
     * Returns the chart to an empty state: it clears the Y labels and points, redraws without
     * animation, then shows the no-data text and the "--" summary. It does nothing when there is
     * no binding or chart.
     */
    override fun restView() {
        if (binding?.lineChart == null) return

        binding?.lineChart?.setLabelYLeftList(null)
        binding?.lineChart?.clearList()
        binding?.lineChart?.refreshChart(false)
        updateNoDataView()
    }

    /**
     * The data callbacks use this as a check that the view still exists. It is null once the
     * binding is gone, and the callbacks then return early.
     */
    override fun getLayoutView(): View? {
        return binding?.rootLayout
    }

    companion object {
        /**
         * The bundle is attached only when it is non-null, so a null params leaves the fragment
         * with no arguments.
         */
        fun getInstance(params: Bundle?): HrVarDetailFragment {
            val fragment = HrVarDetailFragment()
            params?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    override fun initArguments() {
    }

    override fun initData() {
    }

    /**
     * Registers this fragment as the grid-line callback, so calculateXGridLineValue supplies the
     * values for the chart's grid lines.
     */
    override fun initView() {
        super.initView()
        binding?.lineChart?.setGridLineCallback(this)
    }

    /**
     * Hands the new range to mCallBack. The fragment itself stores no dates.
     */
    override fun onDateChanged(startDate: String?, endDate: String?) {
        mCallBack?.updateDateZone(this, startDate, endDate)
    }

    /**
     * The layout is inflated with a null parent, so refreshUiByDateType applies the layout params
     * when it adds the view to layBottom.
     */
    override fun getBottomView(context: Context): BaseDetailViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.detail_chart_bottom_hr_var_layout, null)
        return HrVarDetailBottomViewHolder(view)
    }

    override fun getTipViewHolder(context: Context): BaseDetailViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.detail_chart_tip_hr_var_layout, null)
        return HrVarDetailTipViewHolder(view)
    }

    /**
     * Both chart heights are read as pixel sizes from dimension resources, so they scale with
     * screen density.
     */
    override fun getChartTopHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(ResR.dimen.qb_px_70)
    }

    override fun getChartHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(ResR.dimen.qb_px_200)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun updateBottomViewByDay(
        nearestHr: Int, maxHr: Int, minHr: Int, avgHr: Int,
        nearestHrTime: String, maxHrTime: String, minHrTime: String, sleepHrv: String
    ) {
        // Day summaries apply only to type 1. Other types are filled by updateBottomViewByWeek.
        if (presenter.mDateType != 1) {
            return
        }
        if (getLayoutView() == null) return
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is HrVarDetailBottomViewHolder) {
            return
        }
        // Showing the title and first two rows and hiding the no-data text reverses what
        // updateNoDataView did for an earlier empty result.
        updateVisible(View.VISIBLE)
        binding?.tvNoData?.visibility = View.GONE
        bottomViewHolder.mTvTitle.text = getLanguageText(ResR.string.chart_step_day_overview)
        bottomViewHolder.mTvDate.text = getShowDateDesc(
            presenter.mStartDate,
            "yyyyMMdd", "MM/dd"
        )
        // Day mode fills five tiles: latest, max, min, average and sleep value. The average and
        // sleep tiles get an empty time text.
        updateDayGridView(
            bottomViewHolder, nearestHr.toString(), nearestHrTime,
            maxHr.toString(), maxHrTime, minHr.toString(), minHrTime, avgHr.toString(), "",
            sleepHrv, ""
        )
    }

    /**
     * Callers get null when the tip holder is absent or of another type.
     */
    override fun getTipLayContent(): View? {
        val tipViewHolder = mCallBack?.getTipViewHolder(this)
        if (tipViewHolder !is HrVarDetailTipViewHolder) {
            return null
        }
        return tipViewHolder.mLayTipContent
    }

    override fun updateBottomViewByWeek(
        maxHr: Int, minHr: Int, avgHr: Int,
        maxHrDate: String, minHrDate: String, sleepHrv: String
    ) {
        // Covers types 2, 3 and 4. Type 1 goes through updateBottomViewByDay.
        if (presenter.mDateType == 1) {
            return
        }

        if (getLayoutView() == null) return
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is HrVarDetailBottomViewHolder) {
            return
        }

        updateVisible(View.VISIBLE)
        binding?.tvNoData?.visibility = View.GONE

        // Week and month show a start-end range in MM/dd form taken from mStartDate and mEndDate.
        // Year shows only the start year as yyyy. Any other type leaves the title and date text as
        // they were.
        when (presenter.mDateType) {
            2 -> {
                bottomViewHolder.mTvTitle.text = getLanguageText(ResR.string.chart_step_week_overview)
                bottomViewHolder.mTvDate.text =
                    getShowDateDesc(
                        presenter.mStartDate, "yyyyMMdd",
                        "MM/dd"
                    ) + "-" +
                            getShowDateDesc(
                                presenter.mEndDate, "yyyyMMdd",
                                "MM/dd"
                            )
            }

            3 -> {
                bottomViewHolder.mTvTitle.text = getLanguageText(ResR.string.chart_step_month_overview)
                bottomViewHolder.mTvDate.text =
                    getShowDateDesc(
                        presenter.mStartDate, "yyyyMMdd",
                        "MM/dd"
                    ) + "-" +
                            getShowDateDesc(
                                presenter.mEndDate, "yyyyMMdd",
                                "MM/dd"
                            )
            }

            4 -> {
                bottomViewHolder.mTvTitle.text = getLanguageText(ResR.string.chart_step_year_overview)
                bottomViewHolder.mTvDate.text =
                    getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
            }
        }
        // Modes other than day use four tiles (max, min, average, sleep), and updateNoDayGridView
        // hides the third row.
        updateNoDayGridView(
            bottomViewHolder, maxHr.toString(), maxHrDate,
            minHr.toString(), minHrDate, avgHr.toString(), "", sleepHrv, ""
        )
    }


    /**
     * Returns false only when there is no HR-variation tip holder or the index is negative. An
     * index past the end of mFoldLineChartDatas leaves the tip unchanged but still returns true.
     */
    override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {
        val tipView = mCallBack?.getTipViewHolder(this)
        if (tipView !is HrVarDetailTipViewHolder || dataIndex < 0) {
            return false
        }
        if (dataIndex >= 0 && dataIndex < mFoldLineChartDatas.size) {
            val chartModel = mFoldLineChartDatas[dataIndex]
            // The calendar starts at mStartDate, parsed as yyyyMMdd, and is then shifted by the
            // point's 1-based index for the current type. mStartDate must be non-null here, or the
            // !! throws.
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.time =
                DateUtils.string2Date(presenter.mStartDate!!, "yyyyMMdd")
            // The shown value is truncated, not rounded: 42.9 shows as 42.
            tipView.mTvTipAvg.text = chartModel.actualValue.toInt().toString()
            when (presenter.mDateType) {
                1 -> {
                    // The average label appears only for points flagged as average values. The
                    // selected date stays at the range start.
                    tipView.mTvTipAvgDes.text =
                        if (chartModel.isAvgValue) getString(ResR.string.chart_step_avg) else ""
                    mCallBack?.updateSelectDate(this, presenter.mStartDate)
                    // Day points are hourly and 1-based: index 1 covers 00:00 to 01:00 and index
                    // 14 covers 13:00 to 14:00. The end is a clone moved one hour forward, so
                    // index 24 ends at midnight of the next day.
                    calendar[Calendar.HOUR_OF_DAY] = chartModel.index - 1
                    calendar[Calendar.MINUTE] = 0
                    val calendarEnd = calendar.clone() as Calendar
                    calendarEnd.add(Calendar.HOUR_OF_DAY, 1)
                    calendarEnd[Calendar.MINUTE] = 0
                    tipView.mTvTipDate.text =
                        presenter.getDayChartClickDate(
                            calendar, calendarEnd
                        )
                }

                // Any type other than day, week or month is shown per month
                !in 2..3 -> {
                    // Index 1 keeps the start month and index 3 moves two months forward. An index
                    // of 1 or below leaves the calendar at the start.
                    if (chartModel.index > 1) {
                        calendar.add(Calendar.MONTH, chartModel.index - 1)
                    }
                    tipView.mTvTipAvgDes.text = getString(ResR.string.chart_step_avg)
                    tipView.mTvTipDate.text =
                        presenter.getYearChartClickDate(calendar)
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

                else -> {
                    // Week and month points are daily: index 5 is the start date plus four days.
                    if (chartModel.index > 1) {
                        calendar.add(Calendar.DAY_OF_MONTH, chartModel.index - 1)
                    }
                    tipView.mTvTipAvgDes.text = getString(ResR.string.chart_step_avg)
                    tipView.mTvTipDate.text =
                        presenter.getWeekAndMonthChartClickDate(
                            calendar
                        )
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
        }
        return true
    }

    /**
     * All four load callbacks work the same way. The type must match (1, 2, 3 or 4 respectively)
     * and the layout must still exist before updateChart runs.
     */
    override fun onDayDataLoadSuccess(
        showChartAnimator: Boolean, dayChartList: List<BaseCharBean>,
        leftLabelList: List<String>
    ) {
        if (presenter.mDateType != 1) {
            return
        }
        if (getLayoutView() == null) {
            return
        }
        updateChart(showChartAnimator, dayChartList, leftLabelList)
    }

    /**
     * Same checks as the day callback, done in the other order.
     */
    override fun onWeekDataLoadSuccess(
        showChartAnimator: Boolean, weekChartList: List<BaseCharBean>,
        leftLabelList: List<String>
    ) {
        if (getLayoutView() == null) return
        if (presenter.mDateType != 2) {
            return
        }
        updateChart(showChartAnimator, weekChartList, leftLabelList)
    }

    override fun onMonthDataLoadSuccess(
        showChartAnimator: Boolean, monthChartList: List<BaseCharBean>,
        leftLabelList: List<String>
    ) {
        if (presenter.mDateType != 3) {
            return
        }
        if (getLayoutView() == null) {
            return
        }
        updateChart(showChartAnimator, monthChartList, leftLabelList)
    }

    override fun onYearDataLoadSuccess(
        showChartAnimator: Boolean, yearChartList: List<BaseCharBean>,
        leftLabelList: List<String>
    ) {
        if (presenter.mDateType != 4) {
            return
        }
        if (getLayoutView() == null) {
            return
        }
        updateChart(showChartAnimator, yearChartList, leftLabelList)
    }

    /**
     * Shows the no-data text and fills the summary with "--". The chart itself is not cleared
     * here.
     */
    override fun updateNoDataView() {
        binding?.tvNoData?.visibility = View.VISIBLE
        showDataEmpty()
    }

    /**
     * Only the about link is handled. Other clicks from the bottom holder, which gets this
     * fragment as its listener in refreshUiByDateType, are ignored.
     */
    override fun clickAction(view: View) {
        if (view.id == R.id.tv_hr_about) {
            startActivity(Intent(requireContext(), HrVarAboutActivity::class.java))
        }
    }

    /**
     * The three load-state methods report to mCallBack only while it says this fragment is shown,
     * so a hidden page does not drive the shared loading, failure or success UI.
     */
    override fun showLoadingView() {
        if (mCallBack != null && mCallBack!!.isShow(this)) {
            mCallBack?.startLoadData()
        }
    }

    override fun showLoadFailedView() {
        if (mCallBack == null || !mCallBack!!.isShow(
                this
            )
        ) {
            return
        }
        mCallBack?.dataLoadFailed(this)
    }

    override fun showLoadSuccessView() {
        if (mCallBack == null || !mCallBack!!.isShow(
                this
            )
        ) {
            return
        }
        mCallBack?.dataLoadSuccess()
    }

    override fun createPresenter(): HrVarDetailPresenter {
        return HrVarDetailPresenter(this)
    }

    /**
     * Builds the binding by hand. The root is cast to LinearLayout, and only layBottom, lineChart
     * and tvNoData are passed on. lay_chart and lay_top are checked for presence but not kept.
     */
    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HrVarDetailBinding {
        val view = inflater.inflate(R.layout.fragment_hr_var_detail_layout, container, false)
        // Every required child must be present; the id of the first missing one is reported
        var missingId = R.id.lay_bottom
        val layBottom = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
        if (layBottom != null) {
            missingId = R.id.lay_chart
            if (ViewBindings.findChildViewById(view, missingId) as RelativeLayout? != null) {
                missingId = R.id.lay_top
                if (ViewBindings.findChildViewById(view, missingId) as LinearLayout? != null) {
                    missingId = R.id.line_chart
                    val lineChart = ViewBindings.findChildViewById(view, missingId) as FoldLineChartBar<*>?
                    if (lineChart != null) {
                        missingId = R.id.tvNoData
                        val tvNoData = ViewBindings.findChildViewById(view, missingId) as TextView?
                        if (tvNoData != null) {
                            return HrVarDetailBinding(view as LinearLayout, layBottom, lineChart, tvNoData)
                        }
                    }
                }
            }
        }
        // A NullPointerException is thrown instead of a value being returned, so inflating this
        // fragment fails at once when the layout lacks any of the five views.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun updateChart(
        showChartAnimator: Boolean, data: List<BaseCharBean>,
        leftLabelList: List<String>
    ) {
        // The copy is refreshed before the null check, so tooltips follow the latest data even
        // when the chart view is gone.
        mFoldLineChartDatas.clear()
        mFoldLineChartDatas.addAll(data)
        if (binding?.lineChart == null) {
            return
        }
        binding?.lineChart?.let { view ->
            view.setLabelYLeftList(leftLabelList)
            // The Y range comes from the first and last labels: ["20","60","100"] gives a minimum
            // of 20 and a maximum of 100. The list must be non-empty and both ends must parse as
            // Int, or first() or toInt() throws.
            view.setYMinValue(leftLabelList.first().toInt())
            view.setYMaxValue(leftLabelList.last().toInt())
            // The X range comes from the presenter, which can also push it through setXMinValue
            // and setXMaxValue.
            view.setXMinValue(presenter.mXMinValue)
            view.setXMaxValue(presenter.mXMaxValue)
            view.setList(data)
            view.refreshChart(showChartAnimator)
        }

        // Nothing is auto-selected when mCallBack is null or the page is not shown. The selected
        // index is data.size - 1, so an empty list passes -1.
        mCallBack?.let {
            if (!it.isShow(this)) {
                return
            }
            // Select the latest entry once the chart has been laid out
            binding?.lineChart?.postDelayed({
                binding?.lineChart?.onChartClick(data.size - 1)
            }, mDelayDuration)
        }
    }

    /**
     * Replays the chart with animation only when it exists and is visible.
     */
    override fun refreshChart() {
        super.refreshChart()

        if (binding?.lineChart == null || binding?.lineChart!!.visibility != View.VISIBLE) {
            return
        }
        binding?.lineChart?.refreshChart(true)
    }

    /**
     * This is where loading starts. It sets up the chart for the current type and attaches the
     * bottom view, then calls presenter.getDetailData, whose callbacks rely on that setup. When
     * the page is not shown, it returns before any of this and mNeedRefreshPage keeps its value.
     */
    override fun refreshUiByDateType() {
        super.refreshUiByDateType()

        if (mCallBack == null || !mCallBack!!.isShow(this)) {
            return
        }
        mNeedRefreshPage = false

        // The host context receives chart clicks only if it implements ChartClickListener.
        if (context is CustomChatBar.ChartClickListener
        ) {
            binding?.lineChart?.setClickListenter(context as CustomChatBar.ChartClickListener)
        }
        binding?.lineChart?.setLabelXList(presenter.getBottomLabelList())
        // Types 1 and 3 place bottom labels off centre and types 2 and 4 centre them. Any other
        // type keeps the previous setting.
        when (presenter.mDateType) {
            1, 3 -> {
                binding?.lineChart?.setBottomLabelCenter(false)
            }

            2, 4 -> {
                binding?.lineChart?.setBottomLabelCenter(true)
            }
        }

        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder is HrVarDetailBottomViewHolder) {
            bottomViewHolder.setListener(this)
            // The bottom item view may already sit in a parent. removeAllViews clears every child
            // of that parent, not only this view, before the view is added to layBottom filling
            // both dimensions.
            if (bottomViewHolder.itemView.parent != null) {
                (bottomViewHolder.itemView.parent as ViewGroup).removeAllViews()
            }
            binding?.layBottom?.addView(
                bottomViewHolder.itemView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
        presenter.getDetailData()

        // Resets the selected date to the range start. The false flag is passed on to mCallBack.
        mCallBack?.updateSelectDate(
            this, presenter.mStartDate,
            false
        )
    }

    override fun setXMaxValue(maxValue: Int) {
        binding?.lineChart?.setXMaxValue(maxValue)
    }

    override fun setXMinValue(minValue: Int) {
        binding?.lineChart?.setXMinValue(minValue)
    }

    /**
     * Maps day values onto five tiles in the order latest, max, min, average, sleep. It makes the
     * fourth tile and the third row visible, which updateNoDayGridView reuses or hides.
     */
    private fun updateDayGridView(
        mHolderView: HrVarDetailBottomViewHolder,
        latestValue: String, latestTime: String, maxValue: String,
        maxTime: String, minValue: String, minTime: String, avgValue: String,
        avgTime: String, sleepHrv: String, sleepTime: String
    ) {
        val statisicsHrVarHighView = mHolderView.mStatisicsHrVarOne
        statisicsHrVarHighView.setTitle(latestValue)
        statisicsHrVarHighView.setDate(latestTime)
        statisicsHrVarHighView.setDes(getString(ResR.string.chart_detail_nearest))
        statisicsHrVarHighView.setIcon(ResR.mipmap.ic_detail_hr_newest)

        val statisicsHrVarinStepView = mHolderView.mStatisicsHrVarTwo
        statisicsHrVarinStepView.setTitle(maxValue)
        statisicsHrVarinStepView.setDate(maxTime)
        statisicsHrVarinStepView.setDes(getString(ResR.string.chart_detail_press_highest))
        statisicsHrVarinStepView.setIcon(ResR.mipmap.ic_detail_hr_high)

        val statisicsHrVarLowView = mHolderView.mStatisicsHrVarThree
        statisicsHrVarLowView.setTitle(minValue)
        statisicsHrVarLowView.setDate(minTime)
        statisicsHrVarLowView.setDes(getString(ResR.string.chart_detail_press_lowest))
        statisicsHrVarLowView.setIcon(ResR.mipmap.ic_detail_hr_low)

        val statisicsHrVardayAvgView = mHolderView.mStatisicsHrVarFour
        statisicsHrVardayAvgView.setVisibility(View.VISIBLE)
        statisicsHrVardayAvgView.setTitle(avgValue)
        statisicsHrVardayAvgView.setDate(avgTime)
        statisicsHrVardayAvgView.setDes(getString(ResR.string.chart_step_avg))
        statisicsHrVardayAvgView.setIcon(ResR.mipmap.ic_detail_hr_avg)

        mHolderView.mLayContentThree.visibility = View.VISIBLE
        val statisicsHrVardaySleepView = mHolderView.mStatisicsHrVarFive
        statisicsHrVardaySleepView.setVisibility(View.VISIBLE)
        statisicsHrVardaySleepView.setTitle(sleepHrv)
        statisicsHrVardaySleepView.setDate(sleepTime)
        statisicsHrVardaySleepView.setDes(getString(ResR.string.chart_detail_hr_var_sleep))
        statisicsHrVardaySleepView.setIcon(ResR.mipmap.ic_detail_hr_var_sleep)
    }

    /**
     * Moves each value up one tile compared with the day layout: tile one shows max, two min,
     * three average and four sleep. The third row is hidden, so the fifth tile does not show.
     */
    private fun updateNoDayGridView(
        mHolderView: HrVarDetailBottomViewHolder, maxValue: String,
        maxTime: String, minValue: String, minTime: String, avgValue: String,
        avgTime: String, sleepHrv: String, sleepTime: String
    ) {
        val statisicsHrVarHighView = mHolderView.mStatisicsHrVarOne
        statisicsHrVarHighView.setTitle(maxValue)
        statisicsHrVarHighView.setDate(maxTime)
        statisicsHrVarHighView.setDes(getString(ResR.string.chart_detail_press_highest))
        statisicsHrVarHighView.setIcon(ResR.mipmap.ic_detail_hr_high)

        val statisicsHrVarinStepView = mHolderView.mStatisicsHrVarTwo
        statisicsHrVarinStepView.setTitle(minValue)
        statisicsHrVarinStepView.setDate(minTime)
        statisicsHrVarinStepView.setDes(getString(ResR.string.chart_detail_press_lowest))
        statisicsHrVarinStepView.setIcon(ResR.mipmap.ic_detail_hr_low)

        val statisicsHrVarLowView = mHolderView.mStatisicsHrVarThree
        statisicsHrVarLowView.setTitle(avgValue)
        statisicsHrVarLowView.setDate(avgTime)
        statisicsHrVarLowView.setDes(getString(ResR.string.chart_step_avg))
        statisicsHrVarLowView.setIcon(ResR.mipmap.ic_detail_hr_avg)

        val statisicsHrVardayAvgView = mHolderView.mStatisicsHrVarFour
        statisicsHrVardayAvgView.setVisibility(View.VISIBLE)
        statisicsHrVardayAvgView.setTitle(sleepHrv)
        statisicsHrVardayAvgView.setDate(sleepTime)
        statisicsHrVardayAvgView.setDes(getString(ResR.string.chart_detail_hr_var_sleep))
        statisicsHrVardayAvgView.setIcon(ResR.mipmap.ic_detail_hr_var_sleep)
        mHolderView.mLayContentThree.visibility = View.GONE
    }

    /**
     * Fills the summary with "--" placeholders using the same title, date and tile layout as real
     * data for the current type. A type outside 1 to 4 leaves the title and date unchanged but
     * still writes the placeholders.
     */
    private fun showDataEmpty() {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is HrVarDetailBottomViewHolder) {
            return
        }
        val emptyValue = "--"
        if (presenter.mDateType == 1) {
            bottomViewHolder.mTvTitle.text = getLanguageText(ResR.string.chart_step_day_overview)
            bottomViewHolder.mTvDate.text =
                getShowDateDesc(
                    presenter.mStartDate, "yyyyMMdd",
                    "MM/dd"
                )
            updateDayGridView(
                bottomViewHolder, emptyValue, "", emptyValue,
                "", emptyValue, "", emptyValue,
                "", emptyValue, ""
            )
        } else {
            when (presenter.mDateType) {
                4 -> {
                    bottomViewHolder.mTvTitle.text = getLanguageText(ResR.string.chart_step_year_overview)
                    bottomViewHolder.mTvDate.text =
                        getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
                }

                2 -> {
                    bottomViewHolder.mTvTitle.text = getLanguageText(ResR.string.chart_step_week_overview)
                    bottomViewHolder.mTvDate.text =
                        getShowDateDesc(
                            presenter.mStartDate, "yyyyMMdd",
                            "MM/dd"
                        ) + "-" +
                                getShowDateDesc(
                                    presenter.mEndDate, "yyyyMMdd",
                                    "MM/dd"
                                )
                }

                3 -> {
                    bottomViewHolder.mTvTitle.text = getLanguageText(ResR.string.chart_step_month_overview)
                    bottomViewHolder.mTvDate.text =
                        getShowDateDesc(
                            presenter.mStartDate, "yyyyMMdd",
                            "MM/dd"
                        ) + "-" +
                                getShowDateDesc(
                                    presenter.mEndDate, "yyyyMMdd",
                                    "MM/dd"
                                )
                }
            }
            updateNoDayGridView(
                bottomViewHolder, emptyValue, "", emptyValue,
                "", emptyValue, "", emptyValue, ""
            )
        }
    }

    /**
     * Setting mSelectedIndex to -1 removes the highlight on the next redraw. With resetDate, the
     * selected date also goes back to the range start.
     */
    override fun hideSelectedUi(resetDate: Boolean) {
        binding?.lineChart?.mSelectedIndex = -1
        if (resetDate) {
            mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
        }
        binding?.lineChart?.refreshChart(false)
    }

    override fun getChartSelLineColor(): Int {
        // The colour is read through the application's resources, not the fragment's context.
        return AppContextHolder.getInstance().application.resources.getColor(ResR.color.color_f03b40)
    }

    /**
     * Gives the value for a grid line by reading the Y label at that position: labels
     * ["0","50","100"] with index 1 give 50f. An index at or past the list size gives 0f.
     */
    override fun calculateXGridLineValue(target: View, index: Int): Float {
        if (binding?.lineChart == null) {
            return 0f
        }
        @Suppress("UNCHECKED_CAST")
        val list = binding?.lineChart?.labelYLeftList as MutableList<String>
        return if (list.size > index) {
            list[index].toInt().toFloat()
        } else {
            0f
        }
    }

    /**
     * Shows or hides the title bar, the title text and the first two content rows together. The
     * third row is set by the grid methods.
     */
    private fun updateVisible(visable: Int) {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder !is HrVarDetailBottomViewHolder) {
            return
        }
        bottomViewHolder.mLayTitle.visibility = visable
        bottomViewHolder.mLayContentOne.visibility = visable
        bottomViewHolder.mLayContentTwo.visibility = visable
        bottomViewHolder.mTvTitle.visibility = visable
    }
}

/*
 * Shows a heart rate detail chart for four date types and fills a bottom overview panel and a tap
 * tip panel to match it. The host calls refreshUiByDateType when this page is shown. It asks
 * HeartrateDetailPresenter, in a fixed order, for the data, then the levels, then the detail.
 * Results come back through the IHeartrateDetailView methods implemented here: the
 * on*DataLoadSuccess methods redraw the chart, and the updateBottomView* methods fill the panel.
 * presenter.mDateType chooses the mode (1 day, 2 week, 3 month, 4 year), and every callback checks
 * it, so results for a mode that is no longer shown are dropped. One lazily built bar render holds
 * the bars now drawn, and tip lookups index into it.
 */
package com.renlaren.homemodule.home.heartrate

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import appcontext.AppContextHolder
import binding.FragmentHrDetailLayoutBinding
import app.util.CommonUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.callback.IChartDetailCallback
import com.renlaren.homemodule.home.fragment.BaseDetailCoreFragment
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.heartrate.HeartrateDetailPresenter.HeartratePercentBean
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.DataBean
import com.renlaren.viewlib.bean.RateMulColorBarData
import com.renlaren.viewlib.bean.RateMulColorBarRender
import com.renlaren.viewlib.chart.CustomChatBar
import com.renlaren.viewlib.chart.CustomStyleChartBar
import com.renlaren.viewlib.view.ChartDetailStatisticsView
import androidx.viewbinding.ViewBindings
import java.util.Calendar
import java.util.Locale
import kotlin.collections.arrayListOf
import kotlin.math.roundToInt

/**
 * Also acts as the chart's grid line callback, so the chart asks calculateXGridLineValue for the
 * value at each horizontal line.
 */
class HeartrateDetailFragment : BaseDetailCoreFragment<List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, IHeartrateDetailView, HeartrateDetailPresenter, FragmentHrDetailLayoutBinding>(),
    CustomChatBar.CaludeXGridLineCallback, IHeartrateDetailView {
    companion object {
        /**
         * A null bundle leaves arguments unset instead of setting an empty Bundle.
         */
        fun getInstance(bundle: Bundle?): HeartrateDetailFragment {
            val fragment = HeartrateDetailFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Built on first access and reused for every redraw, so it must not be touched before the
     * binding exists, or binding!! throws. The second argument is the qb_px_8 dimension in pixels.
     */
    private val mMulColorBarRender: RateMulColorBarRender by lazy {
        RateMulColorBarRender(
            binding!!.heartrateChart,
            resources.getDimensionPixelSize(com.renlaren.reslib.R.dimen.qb_px_8).toFloat()
        )
    }

    override fun createPresenter(): HeartrateDetailPresenter {
        return HeartrateDetailPresenter(this)
    }

    /**
     * Builds the view binding by hand. Each required child is looked up in turn, and missingId
     * always holds the id last looked up, so the exception names the first child not found.
     * lay_chart and lay_top are only checked for presence; the binding does not keep them.
     */
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentHrDetailLayoutBinding {
        val view = inflater.inflate(R.layout.fragment_hr_detail_layout, container, false)
        // 依次查找必需的子视图，缺失时抛出其资源名
        var missingId = R.id.heartrate_chart
        val heartrateChart = ViewBindings.findChildViewById(view, missingId) as CustomStyleChartBar<*>?
        if (heartrateChart != null) {
            missingId = R.id.lay_bottom
            val layBottom = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
            if (layBottom != null) {
                missingId = R.id.lay_chart
                if ((ViewBindings.findChildViewById(view, missingId) as RelativeLayout?) != null) {
                    missingId = R.id.lay_top
                    if ((ViewBindings.findChildViewById(view, missingId) as LinearLayout?) != null) {
                        missingId = R.id.tvNoData
                        val tvNoData = ViewBindings.findChildViewById(view, missingId) as TextView?
                        if (tvNoData != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return FragmentHrDetailLayoutBinding(view as LinearLayout, layBottom, tvNoData, heartrateChart)
                        }
                    }
                }
            }
        }
        // Only reached when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initArguments() {}

    override fun initData() {}

    override fun initView() {
        super.initView()
        // Must run after super.initView so the chart in the binding exists; without it, grid line
        // values are never asked for.
        binding?.heartrateChart?.setGridLineCallback(this)
    }

    override fun clickAction(view: View) {
        // Only the about link is handled; clicks on any other id do nothing.
        if (view.id == R.id.tv_hr_about) {
            startActivity(Intent(requireContext(), HeartrateAboutActivity::class.java))
        }
    }

    override fun onDateChanged(startDate: String?, endDate: String?) {
        // With no host callback the new date range is dropped.
        mCallBack?.updateDateZone(this, startDate, endDate)
    }

    override fun onDayDataLoadSuccess(
        showChartAnimator: Boolean,
        dayChartList: List<RateMulColorBarData>,
        leftLabelList: List<String>
    ) {
        // The date type check drops a late result from a mode the user has already left, and the
        // layout check drops results that arrive once the view is gone. The week, month and year
        // variants below follow the same rule with types 2, 3 and 4.
        if (presenter.mDateType == 1 && getLayoutView() != null) {
            updateChart(showChartAnimator, dayChartList, leftLabelList)
        }
    }

    override fun onWeekDataLoadSuccess(
        showChartAnimator: Boolean,
        weekChartList: List<RateMulColorBarData>,
        leftLabelList: List<String>
    ) {
        if (getLayoutView() != null && presenter.mDateType == 2) {
            updateChart(showChartAnimator, weekChartList, leftLabelList)
        }
    }

    override fun onMonthDataLoadSuccess(
        showChartAnimator: Boolean,
        monthChartList: List<RateMulColorBarData>,
        leftLabelList: List<String>
    ) {
        if (presenter.mDateType == 3 && getLayoutView() != null) {
            updateChart(showChartAnimator, monthChartList, leftLabelList)
        }
    }

    override fun onYearDataLoadSuccess(
        showChartAnimator: Boolean,
        yearChartList: List<RateMulColorBarData>,
        leftLabelList: List<String>
    ) {
        if (presenter.mDateType == 4 && getLayoutView() != null) {
            updateChart(showChartAnimator, yearChartList, leftLabelList)
        }
    }

    override fun refreshChart() {
        super.refreshChart()
        // Redraws with animation only while the chart is visible; a hidden chart is left as is.
        val isVisible = binding?.heartrateChart?.visibility == View.VISIBLE;
        if (isVisible) {
            binding?.heartrateChart?.refreshChart(true)
        }
    }

    override fun refreshUiByDateType() {
        super.refreshUiByDateType()
        // Runs only while the host reports this page as shown. Clearing mNeedRefreshPage marks the
        // page as refreshed.
        if (mCallBack != null && mCallBack!!.isShow(this@HeartrateDetailFragment)) {
            mNeedRefreshPage = false
            // The host context gets chart taps only if it implements ChartClickListener; otherwise
            // no listener is set.
            if (context is CustomChatBar.ChartClickListener) {
                binding?.heartrateChart?.setClickListenter(context as CustomChatBar.ChartClickListener)
            }
            binding?.heartrateChart?.setLabelXList(presenter.getBottomLabelList())
            // Week and year put each bottom label in the centre of its slot, and day and month do
            // not. Any other type keeps the last setting.
            when (presenter.mDateType) {
                1 -> {
                    binding?.heartrateChart?.setBottomLabelCenter(false)
                }

                2, 4 -> {
                    binding?.heartrateChart?.setBottomLabelCenter(true)
                }

                3 -> {
                    binding?.heartrateChart?.setBottomLabelCenter(false)
                }
            }
            val bottomViewHolder = mCallBack?.getBottomViewHolder(this@HeartrateDetailFragment);
            if (bottomViewHolder is HeartrateDetailBottomViewHolder) {
                val viewHolder = bottomViewHolder as HeartrateDetailBottomViewHolder
                viewHolder.setListener(this@HeartrateDetailFragment)
                // The shared holder view may still sit in another container. Calling
                // removeAllViews on that parent clears every child there, not only this view, so
                // addView below does not throw for a view that already has a parent.
                if (viewHolder.itemView.parent != null) {
                    (viewHolder.itemView.parent as ViewGroup).removeAllViews()
                }
                // The holder view was inflated without a parent, so these params are the ones it uses.
                binding?.layBottom?.addView(viewHolder.itemView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            }
            // The nested callbacks force the order: hour data first, then the levels (told whether
            // this is day mode), and only then the detail fetch that leads to the
            // on*DataLoadSuccess callbacks.
            presenter.initHrData {
                presenter.initHrLevel(presenter.mDateType == 1) {
                    presenter.getHrDetailData()
                }
            }
            // Reports the period start as the selected date, with false as the third argument.
            mCallBack?.updateSelectDate(this@HeartrateDetailFragment, presenter.mStartDate, false)
        }
    }

    private fun onLatestChartPointSelected(list: List<*>) {
        // Selects the index of the list's last element, so the tip shows the last bar once drawing
        // is done.
        binding?.heartrateChart?.onChartClick(list.size - 1)
    }

    override fun hideSelectedUi(resetDate: Boolean) {
        // -1 means no bar is selected; the redraw below removes the highlight without animation.
        binding?.heartrateChart?.mSelectedIndex = -1
        if (resetDate) {
            // When asked, the selected date falls back to the period start.
            mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
        }
        binding?.heartrateChart?.refreshChart(false)
    }

    override fun setXMaxValue(maxValue: Int) {
        binding?.heartrateChart?.setXMaxValue(maxValue)
    }

    override fun setXMinValue(minValue: Int) {
        binding?.heartrateChart?.setXMinValue(minValue)
    }

    override fun restView() {
        // Returns early once the binding is gone, before mMulColorBarRender is touched, because
        // its lazy init needs the binding.
        if (binding?.heartrateChart == null) {
            return
        }
        // Clears the Y labels and reattaches the shared render empty, so the chart draws no bars
        // and the panel shows the no-data state.
        binding?.heartrateChart?.setLabelYLeftList(null)
        binding?.heartrateChart?.clearRender()
        mMulColorBarRender.clearData()
        mMulColorBarRender.chartBar = binding?.heartrateChart!!
        mMulColorBarRender.mDataList.addAll(emptyList())
        binding?.heartrateChart?.addRender(mMulColorBarRender)
        binding?.heartrateChart?.refreshChart(false)
        updateNoDataView()
    }

    override fun clearCache() {
        binding?.heartrateChart?.clearList()
        binding?.heartrateChart?.refreshChart(false)
    }

    override fun showLoadingView() {
        // The three load state methods report to the host only while this page is shown, so a
        // hidden page cannot change the shared loading UI.
        if (mCallBack?.isShow(this) == true) {
            mCallBack?.startLoadData()
        }
    }

    override fun showLoadSuccessView() {
        if (mCallBack?.isShow(this) == true) {
            mCallBack?.dataLoadSuccess()
        }
    }

    override fun showLoadFailedView() {
        if (mCallBack?.isShow(this) == true) {
            mCallBack?.dataLoadFailed(this)
        }
    }

    /**
     * Redraws the chart with one period's bars and then selects the last one. Labels must be
     * integer strings in ascending order, because the first sets the Y minimum and the last the Y
     * maximum: ["40","80","120","160"] gives 40 to 160. A non-numeric label throws
     * NumberFormatException. An empty label list keeps the previous axis.
     */
    private fun updateChart(
        showChartAnimator: Boolean,
        data: List<RateMulColorBarData>,
        leftLabelList: List<String>
    ) {
        if (binding?.heartrateChart != null) {
            if (leftLabelList.isNotEmpty()) {
                binding?.heartrateChart?.setLabelYLeftList(leftLabelList)
                binding?.heartrateChart?.setYMinValue( leftLabelList.first().toInt())
                binding?.heartrateChart?.setYMaxValue(leftLabelList.last().toInt())
            }
            // The render is emptied and detached before it is refilled, so bars from the last
            // period never mix with new ones.
            binding?.heartrateChart?.clearRender()
            mMulColorBarRender.clearData()
            // Week bars use the presenter's week width; day, month and year use mBarWidth.
            mMulColorBarRender.mBarWidth = (if (presenter.mDateType == 2) presenter.mBarWidthOfWeek else presenter.mBarWidth).toFloat()
            mMulColorBarRender.chartBar = binding?.heartrateChart!!
            if (data.isNotEmpty()) {
                mMulColorBarRender.mDataList.addAll(data)
            }
            binding?.heartrateChart?.addRender(mMulColorBarRender)
            binding?.heartrateChart?.refreshChart(showChartAnimator)
            if (mCallBack != null) {
                if (mCallBack!!.isShow(this)) {
                    // The delay lets the redraw run before the last bar is selected, and it only
                    // happens while the page is shown. The tip is then filled from mDataList
                    // through refreshChartTipView.
                    binding?.heartrateChart?.postDelayed(
                        { onLatestChartPointSelected(data) }, mDelayDuration
                    )
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun updateBottomViewByDay(
        nearestHr: Int,
        maxHr: Int,
        minHr: Int,
        avgHr: Int,
        nearestHrTime: String,
        maxHrTime: String,
        minHrTime: String,
        silentHr: Int,
        heartratePercentBean: ArrayList<HeartratePercentBean>,
        hasSilentHr: Boolean
    ) {
        // Day mode only. A non-positive resting value shows "--", and the average and resting
        // entries get no time text.
        if (presenter.mDateType == 1 && getLayoutView() != null) {
            val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
            if (bottomViewHolder is HeartrateDetailBottomViewHolder) {
                updateVisible(View.VISIBLE)
                binding?.tvNoData?.visibility = View.GONE
                bottomViewHolder.mTvTitle.text = getLanguageText(com.renlaren.reslib.R.string.chart_step_day_overview)
                // mStartDate is stored as yyyyMMdd and shown as MM/dd.
                bottomViewHolder.mTvDate.text = getShowDateDesc(
                    presenter.mStartDate,
                    "yyyyMMdd",
                    "MM/dd"
                )
                updateDayGridView(
                    bottomViewHolder,
                    nearestHr.toString(),
                    nearestHrTime,
                    maxHr.toString(),
                    maxHrTime,
                    minHr.toString(),
                    minHrTime,
                    avgHr.toString(),
                    "",
                    if (silentHr > 0) silentHr.toString() else "--",
                    "",
                    hasSilentHr
                )
                // The list's first entry drives the large percentage text.
                updateHrZone(heartratePercentBean)
            }
        }
    }

    /**
     * Shows the no-data text and puts placeholders in the panel.
     */
    override fun updateNoDataView() {
        binding?.tvNoData?.visibility = View.VISIBLE
        showDataEmpty()
    }

    override fun updateBottomViewByWeek(
        maxHr: Int,
        minHr: Int,
        avgHr: Int,
        maxHrDate: String,
        minHrDate: String,
        avgSilentHr: Int,
        heartratePercentBean: ArrayList<HeartratePercentBean>,
        hasSilentHr: Boolean
    ) {
        // Serves week, month and year, so any type except 1. A resting average of exactly 0 shows
        // "--".
        if (presenter.mDateType != 1 && getLayoutView() != null) {
            val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
            if (bottomViewHolder is HeartrateDetailBottomViewHolder) {
                updateVisible(View.VISIBLE)
                binding?.tvNoData?.visibility = View.GONE
                when (presenter.mDateType) {

                    2 -> {
                        bottomViewHolder.mTvTitle.text = getLanguageText(com.renlaren.reslib.R.string.chart_step_week_overview)
                        // Week and month show "start-end" as MM/dd-MM/dd; year shows only the year
                        // of the start date.
                        bottomViewHolder.mTvDate.text = (getShowDateDesc(
                            presenter.mStartDate,
                            "yyyyMMdd",
                            "MM/dd")
                                + "-" + getShowDateDesc(
                            presenter.mEndDate,
                            "yyyyMMdd",
                            "MM/dd"))
                    }

                    3 -> {
                        bottomViewHolder.mTvTitle.text = getLanguageText(com.renlaren.reslib.R.string.chart_step_month_overview)
                        bottomViewHolder.mTvDate.text = (getShowDateDesc(
                            presenter.mStartDate,
                            "yyyyMMdd",
                            "MM/dd")
                                + "-" + getShowDateDesc(
                            presenter.mEndDate,
                            "yyyyMMdd",
                            "MM/dd"))
                    }

                    4 -> {
                        bottomViewHolder.mTvTitle.text = getLanguageText(com.renlaren.reslib.R.string.chart_step_year_overview)
                        bottomViewHolder.mTvDate.text = getShowDateDesc(
                            presenter.mStartDate,
                            "yyyyMMdd",
                            "yyyy"
                        )
                    }
                }
                updateNoDayGridView(
                    bottomViewHolder,
                    maxHr.toString(),
                    maxHrDate,
                    minHr.toString(),
                    minHrDate,
                    avgHr.toString(),
                    "",
                    if (avgSilentHr == 0) "--" else avgSilentHr.toString(),
                    "",
                    hasSilentHr
                )
                updateHrZone(heartratePercentBean)
            }
        }
    }

    /**
     * Fills the panel with "--" and all five zones at 0 percent, in the order warm up, fat,
     * anaerobic, aerobic, limit. The first of these drives the large percentage, which is why the
     * order matters. Nothing is done unless the host's bottom holder is the heart rate holder.
     */
    private fun showDataEmpty() {
        val bottomViewHolder = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder is HeartrateDetailBottomViewHolder) {
            val heartratePercentBean = arrayListOf(
                HeartratePercentBean(HeartrateEnum.WARM_UP, 0),
                HeartratePercentBean(HeartrateEnum.FAT, 0),
                HeartratePercentBean(HeartrateEnum.ANAEROBIC, 0),
                HeartratePercentBean(HeartrateEnum.AEROBIC, 0),
                HeartratePercentBean(HeartrateEnum.LIMIT, 0)
            )
            // Each known date type sets its own title and date text. The else branch only resets
            // the values and leaves the previous title and date in place.
            when (presenter.mDateType) {
                1 -> {
                    bottomViewHolder.mTvTitle.text = getLanguageText(com.renlaren.reslib.R.string.chart_step_day_overview)
                    bottomViewHolder.mTvDate.text = getShowDateDesc(
                            presenter.mStartDate,
                            "yyyyMMdd",
                            "MM/dd")
                    updateDayGridView(
                        bottomViewHolder,
                        "--",
                        "",
                        "--",
                        "",
                        "--",
                        "",
                        "--",
                        "",
                        "--",
                        "",
                        false
                    )
                    updateHrZone(heartratePercentBean)
                }

                2 -> {
                    bottomViewHolder.mTvTitle.text = getLanguageText(com.renlaren.reslib.R.string.chart_step_week_overview)
                    bottomViewHolder.mTvDate.text = (getShowDateDesc(
                            presenter.mStartDate,
                            "yyyyMMdd",
                            "MM/dd")
                            + "-" + getShowDateDesc(
                            presenter.mEndDate,
                            "yyyyMMdd",
                            "MM/dd"))
                    updateNoDayGridView(
                        bottomViewHolder,
                        "--", "", "--", "", "--", "", "--", "", false
                    )
                    updateHrZone(heartratePercentBean)
                }

                3 -> {
                    bottomViewHolder.mTvTitle.text = getLanguageText(com.renlaren.reslib.R.string.chart_step_month_overview)
                    bottomViewHolder.mTvDate.text = ((getShowDateDesc(
                            presenter.mStartDate,
                            "yyyyMMdd",
                            "MM/dd")
                            + "-" + getShowDateDesc(
                            presenter.mEndDate,
                            "yyyyMMdd",
                            "MM/dd")))
                    updateNoDayGridView(
                        bottomViewHolder,
                        "--", "", "--", "", "--", "", "--", "", false
                    )
                    updateHrZone(heartratePercentBean)
                }

                4 -> {
                    bottomViewHolder.mTvTitle.text = getLanguageText(com.renlaren.reslib.R.string.chart_step_year_overview)
                    bottomViewHolder.mTvDate.text = getShowDateDesc(
                            presenter.mStartDate,
                            "yyyyMMdd",
                            "yyyy"
                    )
                    updateNoDayGridView(
                        bottomViewHolder,
                        "--", "", "--", "", "--", "", "--", "", false
                    )
                    updateHrZone(heartratePercentBean)
                }

                else -> {
                    updateNoDayGridView(
                        bottomViewHolder,
                        "--", "", "--", "", "--", "", "--", "", false
                    )
                    updateHrZone(heartratePercentBean)
                }
            }
        }
    }

    /**
     * Reads the colour through the application held by AppContextHolder, so it does not need this
     * fragment to be attached.
     */
    override fun getChartSelLineColor(): Int = AppContextHolder.getInstance()
            .application.resources.getColor(com.renlaren.reslib.R.color.color_f03b40)

    /**
     * Returns null whenever the host's tip holder is not the heart rate tip holder.
     */
    override fun getTipLayContent(): View? {
            val tipViewHolder: BaseDetailViewHolder? = mCallBack?.getTipViewHolder(this)
            return if (tipViewHolder is HeartrateDetailTipViewHolder) {
                tipViewHolder.mLayTipContent
            } else {
                null
            }
        }

    override fun getLayoutView(): View? = binding?.root

    /**
     * Fills the tip for the bar at dataIndex and reports whether the tip holder is the heart rate
     * one. It returns true for any dataIndex of 0 or more, even past the end of mDataList; in that
     * case no text changes. A negative index or another holder type returns false.
     */
    override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {
        val holder: BaseDetailViewHolder? = mCallBack?.getTipViewHolder(this)
        if (holder is HeartrateDetailTipViewHolder) {
            if (dataIndex >= 0) {
                if (dataIndex >= 0 && dataIndex < mMulColorBarRender.mDataList.size) {
                    val rateMulColorBarData = mMulColorBarRender.mDataList[dataIndex] as RateMulColorBarData
                    // The tip reads only the first DataBean of the bar. If min and max round to
                    // the same number, one value is shown; otherwise "min-max". For example, 62.4
                    // and 88.6 give "62-89", and 70.2 and 69.8 give "70".
                    holder.mTvTipAvg.text = if (((rateMulColorBarData.valueList[0] as DataBean).min.roundToInt() == (rateMulColorBarData.valueList[0] as DataBean).max.roundToInt())) 
                        ((rateMulColorBarData.valueList[0] as DataBean).min.roundToInt()
                            .toString()) else 
                        ((rateMulColorBarData.valueList[0] as DataBean).min.roundToInt()
                            .toString() + "-" + (rateMulColorBarData.valueList[0] as DataBean).max.roundToInt()
                            .toString())
                    // mStartDate must be set, because the !! throws otherwise. The calendar starts
                    // at the period start and is moved forward by the bar's xLocation.
                    val calendar = Calendar.getInstance(Locale.getDefault())
                    calendar.time = DateUtils.string2Date(
                        presenter.mStartDate!!,
                        "yyyyMMdd"
                    )
                    when (presenter.mDateType) {
                        1 -> {
                            if (mCallBack != null) {
                                mCallBack?.updateSelectDate(
                                    this,
                                    presenter.mStartDate
                                )
                            }
                            // Bar positions start at 1, so xLocation 9 sets hour 8. The second
                            // calendar is one hour later, which makes an 08:00 to 09:00 window.
                            calendar[Calendar.HOUR_OF_DAY] = rateMulColorBarData.xLocation.roundToInt() - 1
                            calendar[Calendar.MINUTE] = 0
                            val calendar2 =
                                calendar.clone() as Calendar
                            calendar2.add(Calendar.HOUR_OF_DAY, 1)
                            calendar2[Calendar.MINUTE] = 0
                            holder.mTvTipDate.text =
                                presenter.getDayChartClickDate(calendar, calendar2)
                        }

                        // xLocation n moves the date forward n-1 days from the start, and values
                        // of 1 or less stay on the start day. For example, 5 in week mode means
                        // the fifth day of that week.
                        2, 3 -> {
                            val roundToWeek =
                                rateMulColorBarData.xLocation.roundToInt()
                            if (roundToWeek > 1) {
                                calendar.add(Calendar.DAY_OF_MONTH, roundToWeek - 1)
                            }
                            holder.mTvTipDate.text = presenter.getWeekAndMonthChartClickDate(calendar)
                            if (mCallBack != null) {
                                mCallBack?.updateSelectDate(
                                    this,
                                    CommonUtils.formatTime(calendar, "calendar.time", DateUtils, "yyyyMMdd")
                                )
                            }
                        }

                        // The same 1-based offset counted in months, so xLocation 3 means the
                        // third month after the start month.
                        4 -> {
                            val roundToYear =
                                rateMulColorBarData.xLocation.roundToInt()
                            if (roundToYear > 1) {
                                calendar.add(Calendar.MONTH, roundToYear - 1)
                            }
                            holder.mTvTipDate.text = presenter.getYearChartClickDate(calendar)
                            if (mCallBack != null) {
                                mCallBack?.updateSelectDate(
                                    this,
                                    CommonUtils.formatTime(calendar, "calendar.time", DateUtils, "yyyyMMdd")
                                )
                            }
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns the Y label at this index as a float, and 0 if the chart is gone or the index is
     * past the labels. With labels ["40","80"], index 1 gives 80f and index 2 gives 0f. A
     * non-numeric label throws.
     */
    override fun calculateXGridLineValue(target: View, index: Int): Float {
        if (binding?.heartrateChart == null) {
            return 0f
        }
        return if (binding?.heartrateChart?.labelYLeftList?.size!! > index) {
            binding?.heartrateChart?.labelYLeftList?.get(index)!!.toInt().toFloat()
        } else {
            0f
        }
    }

    /**
     * Each call inflates a new holder with no parent, which lets refreshUiByDateType attach it to
     * layBottom later.
     */
    override fun getBottomView(context: Context): BaseDetailViewHolder {
        return HeartrateDetailBottomViewHolder(LayoutInflater.from(context).inflate(R.layout.detail_chart_bottom_hr_layout,  null))
    }

    override fun getTipViewHolder(context: Context): BaseDetailViewHolder {
        return HeartrateDetailTipViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.detail_chart_tip_hr_layout, null))
    }

    /**
     * Chart height and top area height come from fixed dimension resources, in pixels.
     */
    override fun getChartHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(com.renlaren.reslib.R.dimen.qb_px_200)
    }

    override fun getChartTopHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(com.renlaren.reslib.R.dimen.qb_px_70)
    }

    /**
     * 更新心率概览的文字 限日图
     */
    private fun updateDayGridView(
        holderView: HeartrateDetailBottomViewHolder,
        pNearestValue: String,
        pNearestDate: String,
        pMaxValue: String,
        pMaxDate: String,
        pMinValue: String,
        pMinDate: String,
        pAvgValue: String,
        pAvgDate: String,
        pSilentValue: String,
        pSilentDate: String,
        hasSilentHr: Boolean
    ) {

        // On the day layout the slots are nearest, highest, lowest and average, in that order. The
        // fifth slot, for resting rate, and its row appear only when hasSilentHr is true.
        var tipView: ChartDetailStatisticsView = holderView.mStatisicsHrOne
        tipView.setTitle(pNearestValue)
        tipView.setDate(pNearestDate)
        tipView.setDes(getString(com.renlaren.reslib.R.string.chart_detail_nearest))
        tipView.setIcon(com.renlaren.reslib.R.mipmap.ic_detail_hr_newest)

        tipView = holderView.mStatisicsHrTwo
        tipView.setTitle(pMaxValue)
        tipView.setDate(pMaxDate)
        tipView.setDes(getString(com.renlaren.reslib.R.string.chart_detail_press_highest))
        tipView.setIcon(com.renlaren.reslib.R.mipmap.ic_detail_hr_high)

        tipView = holderView.mStatisicsHrThree
        tipView.setTitle(pMinValue)
        tipView.setDate(pMinDate)
        tipView.setDes(getString(com.renlaren.reslib.R.string.chart_detail_press_lowest))
        tipView.setIcon(com.renlaren.reslib.R.mipmap.ic_detail_hr_low)

        tipView = holderView.mStatisicsHrFour
        // The fourth slot is made visible here because updateNoDayGridView can leave it INVISIBLE.
        tipView.visibility = View.VISIBLE
        tipView.setTitle(pAvgValue)
        tipView.setDate(pAvgDate)
        tipView.setDes(getString(com.renlaren.reslib.R.string.chart_step_avg))
        tipView.setIcon(com.renlaren.reslib.R.mipmap.ic_detail_hr_avg)
        if (hasSilentHr) {
            holderView.mLayContentThree.visibility = View.VISIBLE
            tipView = holderView.mStatisicsHrFive
            tipView.visibility = View.VISIBLE
            tipView.setTitle(pSilentValue)
            tipView.setDate(pSilentDate)
            tipView.setDes(getString(com.renlaren.reslib.R.string.chart_detail_hr_about_content3))
            tipView.setIcon(com.renlaren.reslib.R.mipmap.ic_detail_hr_rest)
        } else {
            // Hides the whole third row. The fifth slot keeps whatever visibility it had, since
            // its row is what hides it.
            holderView.mLayContentThree.visibility = View.GONE
        }
    }

    /**
     * 更新心率概览的文字 周、月、年图
     */
    private fun updateNoDayGridView(
        holderView: HeartrateDetailBottomViewHolder,
        pMaxValue: String,
        pMaxDate: String,
        pMinValue: String,
        pMinDate: String,
        pAvgValue: String,
        pAvgDate: String,
        pSilentValue: String,
        pSilentDate: String,
        hasSilentHr: Boolean
    ) {

        // Without the nearest value, every value moves up one slot: highest, lowest, average, then
        // the resting average in slot four.
        var tipView: ChartDetailStatisticsView = holderView.mStatisicsHrOne
        tipView.setTitle(pMaxValue)
        tipView.setDate(pMaxDate)
        tipView.setDes(getString(com.renlaren.reslib.R.string.chart_detail_press_highest))
        tipView.setIcon(com.renlaren.reslib.R.mipmap.ic_detail_hr_high)

        tipView = holderView.mStatisicsHrTwo
        tipView.setTitle(pMinValue)
        tipView.setDate(pMinDate)
        tipView.setDes(getString(com.renlaren.reslib.R.string.chart_detail_press_lowest))
        tipView.setIcon(com.renlaren.reslib.R.mipmap.ic_detail_hr_low)

        tipView = holderView.mStatisicsHrThree
        tipView.setTitle(pAvgValue)
        tipView.setDate(pAvgDate)
        tipView.setDes(getString(com.renlaren.reslib.R.string.chart_step_avg))
        tipView.setIcon(com.renlaren.reslib.R.mipmap.ic_detail_hr_avg)
        if (hasSilentHr) {
            tipView = holderView.mStatisicsHrFour
            tipView.visibility = View.VISIBLE
            tipView.setTitle(pSilentValue)
            tipView.setDate(pSilentDate)
            tipView.setDes(getString(com.renlaren.reslib.R.string.avg_silent_hr))
            tipView.setIcon(com.renlaren.reslib.R.mipmap.ic_detail_hr_rest_avg)
        } else {
            // INVISIBLE keeps the slot's space, so the first three slots stay where they are.
            holderView.mStatisicsHrFour.visibility = View.INVISIBLE
        }
        // These modes never use the third row, so it is always hidden.
        holderView.mLayContentThree.visibility = View.GONE

    }

    /**
     * 更新心率区间概览的文字
     */
    private fun updateHrZone(heartratePercentBean: ArrayList<HeartratePercentBean>) {
        // The list must hold at least one entry, or index 0 throws IndexOutOfBoundsException. The
        // colour, status text and circle all come from that first entry, and the full list goes to
        // the holder for the zone breakdown.
        val bottomViewHolder: BaseDetailViewHolder? = mCallBack?.getBottomViewHolder(this)
        if (bottomViewHolder is HeartrateDetailBottomViewHolder) {
            val percent: HeartratePercentBean = heartratePercentBean[0]
            val ssb = SpannableString("${percent.percent}%")
            // The size span covers only the digits, not the "%": 35 becomes "35%", and the span
            // covers positions 0 to 2.
            ssb.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(com.renlaren.reslib.R.dimen.qb_px_30)), 0, percent.percent.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            bottomViewHolder.mTvHrPercent.setText(ssb)
            bottomViewHolder.mTvHrPercent.setTextColor(percent.type.Color)
            bottomViewHolder.mTvHrStatus.setText(getString(percent.type.DesResId))
            bottomViewHolder.mCirclePercentViewHr.setPercentage(percent.percent)
            bottomViewHolder.mCirclePercentViewHr.setProgressColor(percent.type.Color)
            bottomViewHolder.updateHeartrateZone(heartratePercentBean)
        }
    }

    /**
     * 设置概览区域（标题、内容、心率说明）的显隐
     *
     * @param visible 可见性
     */
    private fun updateVisible(visible: Int) {
        // Changes the title, both content rows and the explanation together. Only the heart rate
        // bottom holder is changed; any other holder type is left alone.
        val holder: BaseDetailViewHolder? =mCallBack?.getBottomViewHolder(this)
        if (holder is HeartrateDetailBottomViewHolder) {
            holder.mLayTitle.visibility = visible
            holder.mLayContentOne.visibility = visible
            holder.mLayContentTwo.visibility = visible
            holder.mLayHrExplain.visibility = visible
            holder.mTvTitle.visibility = visible
            holder.mTvTitle2.visibility = visible
        }
    }
}

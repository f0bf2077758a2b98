/*
 * Drives the stress detail page: a multi-colour bar chart, a tip panel and a bottom summary panel
 * for one day, week, month or year, picked by presenter.mDateType (1 to 4). refreshUiByDateType
 * sets up the chart labels, attaches the bottom panel and asks PressureDetailPresenter for data.
 * The presenter answers through the on*DataLoadSuccess and updateBottomView* callbacks, which drop
 * results meant for another date type. updateChart refills one lazily built RateMulColorBarRender
 * that is shared with restView and refreshChartTipView. Tapping a bar calls refreshChartTipView,
 * which reads that render's data to fill the tip and report the selected date through mCallBack.
 */
package com.renlaren.homemodule.home.press

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding2.FragmentPressureDetailBinding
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
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.DataBean
import com.renlaren.viewlib.bean.RateMulColorBarData
import com.renlaren.viewlib.bean.RateMulColorBarRender
import com.renlaren.viewlib.chart.CustomChatBar
import com.renlaren.viewlib.chart.CustomStyleChartBar
import appcontext.AppContextHolder
import androidx.viewbinding.ViewBindings
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 压力详情页
 */
class PressureDetailFragment :
    BaseDetailCoreFragment<List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, List<BaseChartData>,
            IPressDetailView, PressureDetailPresenter, FragmentPressureDetailBinding>(), CustomChatBar.CaludeXGridLineCallback,
    IPressDetailView {

    companion object {
        /**
         * Creates the fragment and attaches the bundle only when it is non-null, so a null bundle
         * leaves arguments unset.
         */
        fun getInstance(bundle: Bundle?): PressureDetailFragment {
            val pressFragment = PressureDetailFragment()
            bundle?.let { pressFragment.arguments = it }
            return pressFragment
        }
    }

    /**
     * Passes the lower X bound to the chart; nothing happens while the binding is null.
     */
    override fun setXMinValue(minValue: Int) {
        binding?.pressureChart?.setXMinValue(minValue)
    }

    /**
     * Passes the upper X bound to the chart; nothing happens while the binding is null.
     */
    override fun setXMaxValue(maxValue: Int) {
        binding?.pressureChart?.setXMaxValue(maxValue)
        "setXMaxValue-XMaxValue=" + binding?.pressureChart?.xMaxValue
    }

    /**
     * Runs the base refresh first, then redraws the chart with animation, but only while the chart
     * is VISIBLE, so hidden charts do no drawing.
     */
    override fun refreshChart() {
        super.refreshChart()
        binding?.pressureChart?.let { chart ->
            if (chart.visibility == View.VISIBLE) {
                chart.refreshChart(true)
            }
        }
    }

    override fun initData() {}

    override fun initArguments() {

    }

    override fun initView() {
        super.initView()
        // Registers this fragment so the chart calls calculateXGridLineValue when it places its
        // grid lines.
        binding?.pressureChart?.setGridLineCallback(this)
        // The bottom panel belongs to the host callback; with no callback, or a holder of another
        // type, the legend texts below are not set.
        val mPressureDetailBottomViewHolder: BaseDetailViewHolder? =
            mCallBack?.getBottomViewHolder(this)
        if (mPressureDetailBottomViewHolder !is PressDetailBottomViewHolder) {
            return
        }
        // Each legend line is a localized level label, a space and the zone text from
        // PressureEnum; only the label part gets the bold black style.
        getString(string.chart_detail_press_level_1).also {
            setTextSpannable(
                "$it ${PressureEnum.RELAX.Zone}", it,
                mPressureDetailBottomViewHolder.mTvRelax
            )
        }

        getString(string.str_press_tips_normal).also {
            setTextSpannable(
                "$it ${PressureEnum.NORMAL.Zone}", it,
                mPressureDetailBottomViewHolder.mTvNormal
            )
        }

        getString(string.chart_detail_press_level_3).also { warp ->
            setTextSpannable(
                "${warp} ${PressureEnum.MEDIUM.Zone}", warp,
                mPressureDetailBottomViewHolder.mTvMiddle
            )
        }

        getString(string.chart_detail_press_level_4).also { wram ->
            setTextSpannable(
                "${wram} ${PressureEnum.HIGH.Zone}", wram,
                mPressureDetailBottomViewHolder.mTvHigh
            )
        }
    }

    /**
     * Makes the first indexStr.length characters of content black and bold and leaves the rest
     * unstyled; with label "ABC" and content "ABC 10-20", only "ABC" is styled. indexStr must be a
     * prefix of content, or the styled range covers the wrong characters.
     */
    fun setTextSpannable(content: String, indexStr: String, tv: TextView) {
        val builder = SpannableString(content)
        //设置字体颜色
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(color.color_000000)),
            0,
            indexStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, indexStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder)
    }

    /**
     * Built on first use, so the binding must already exist then; the same render object is
     * cleared and refilled by restView and updateChart, never rebuilt.
     */
    private val mMulColorBarRender: RateMulColorBarRender by lazy {
        RateMulColorBarRender(
            binding!!.pressureChart, resources.getDimensionPixelSize(dimen.qb_px_8).toFloat()
        )
    }

    override fun createPresenter(): PressureDetailPresenter {
        return PressureDetailPresenter(this)
    }

    /**
     * Returns the tip content view only when the callback's tip holder is a
     * PressDetailTipViewHolder, otherwise null.
     */
    override fun getTipLayContent(): View? {
        val holder = mCallBack?.getTipViewHolder(this)
        return if (holder is PressDetailTipViewHolder) holder.mLayTipContent else null
    }

    override fun getLayoutView(): View? {
        return binding?.rootView
    }

    /**
     * Puts the chart back to its empty state: removes the Y labels and old renders, re-adds the
     * shared render with no data, redraws without animation and shows the no-data views; returns
     * at once if the chart is not bound.
     */
    override fun restView() {
        val chartBar = binding?.pressureChart ?: return
        binding?.pressureChart?.setLabelYLeftList(null)
        binding?.pressureChart?.clearRender()
        mMulColorBarRender.clearData()
        mMulColorBarRender.chartBar = chartBar
        mMulColorBarRender.mDataList.addAll(emptyList())
        binding?.pressureChart?.addRender(mMulColorBarRender)
        binding?.pressureChart?.refreshChart(false)
        updateNoDataView()
    }

    /**
     * Inflates the layout and looks up the required children in a fixed order; missingId always
     * holds the ID looked up last, so a failed lookup names that view. For example, if lay_top is
     * absent the error names lay_top and the later views are not checked. lay_chart and lay_top
     * are only checked, not kept in the binding.
     */
    override fun getViewBind(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentPressureDetailBinding {
        val view = inflater.inflate(R.layout.fragment_pressure_detail_layout, container, false)
        //依次查找必需的子View,缺失时抛出异常
        var missingId = R.id.lay_bottom
        val layBottom = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
        if (layBottom != null) {
            missingId = R.id.lay_chart
            if ((ViewBindings.findChildViewById(view, missingId) as RelativeLayout?) != null) {
                missingId = R.id.lay_top
                if ((ViewBindings.findChildViewById(view, missingId) as LinearLayout?) != null) {
                    missingId = R.id.pressure_chart
                    val pressureChart = ViewBindings.findChildViewById(view, missingId) as CustomStyleChartBar<*>?
                    if (pressureChart != null) {
                        missingId = R.id.tvNoData
                        val tvNoData = ViewBindings.findChildViewById(view, missingId) as TextView?
                        if (tvNoData != null) {
                            return FragmentPressureDetailBinding(view as LinearLayout, layBottom, tvNoData, pressureChart)
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above gave null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * Inflated with no parent, so layout params come later from whoever adds the view.
     */
    override fun getTipViewHolder(context: Context): BaseDetailViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.detail_chart_tip_press_layout, null)
        return PressDetailTipViewHolder(view)
    }

    /**
     * Inflated with no parent; refreshUiByDateType later adds it to layBottom with match-parent
     * params.
     */
    override fun getBottomView(context: Context): BaseDetailViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.detail_chart_bottom_press_layout, null)
        return PressDetailBottomViewHolder(view)
    }

    /**
     * -	清理旧数据和界面
     */
    override fun clearCache() {
        // Drops the chart's data list and then redraws without animation, so the old bars
        // disappear at once.
        binding?.pressureChart?.clearList()
        //重置图表
        binding?.pressureChart?.refreshChart(false)
    }

    /**
     * Fixed chart height from the shared dimension resources.
     */
    override fun getChartHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(dimen.qb_px_200)
    }

    override fun getChartTopHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(dimen.qb_px_70)
    }

    /**
     * Gives the value for grid line index by parsing the matching Y label as a number; with labels
     * ["0","50","100"], index 1 gives 50f and index 3 gives 0f. A label that is not an integer
     * throws NumberFormatException.
     */
    override fun calculateXGridLineValue(target: View, index: Int): Float {
        if (binding?.pressureChart == null) {
            return 0f
        }
        val labelList = binding?.pressureChart?.labelYLeftList as MutableList<String>
        return if (labelList.size > index) labelList[index].toInt().toFloat() else 0f
    }

    override fun getChartSelLineColor(): Int {
        // Selection line colour comes from the application resources, not the fragment's, so it
        // works while the fragment is detached.
        return AppContextHolder.getInstance().application.resources.getColor(color.color_00d3b8)
    }

    /**
     * Fills the chart with one date type's bars. It sets the Y axis, clears old renders, refills
     * the shared render and redraws; when this page is shown, it then selects the last bar after
     * mDelayDuration.
     */
    private fun updateChart(
        showChartAnimator: Boolean, data: List<RateMulColorBarData>, leftLabelList: List<String>
    ) {
        if (binding?.pressureChart == null) return

        // The labels must be ascending integer strings: the first becomes the Y minimum and the
        // last the maximum, so ["0","40","80"] gives a range of 0 to 80. With an empty list the
        // previous Y axis is kept.
        if (leftLabelList.isNotEmpty()) {
            binding?.pressureChart?.setLabelYLeftList(leftLabelList)
            binding?.pressureChart?.setYMinValue(leftLabelList.first().toInt())
            binding?.pressureChart?.setYMaxValue(leftLabelList.last().toInt())
        }
        //清除旧Redner
        binding?.pressureChart?.clearRender()
        //数据重置
        mMulColorBarRender.clearData()
        // Week view (type 2) uses its own bar width from the presenter; every other type uses the
        // common width.
        mMulColorBarRender.mBarWidth = (if (presenter.mDateType == 2) presenter.mBarWidthOfWeek else presenter.mBarWidth).toFloat()
        // Throws if the binding has gone; the earlier null check makes that unlikely within this
        // call.
        mMulColorBarRender.chartBar = checkNotNull(binding?.pressureChart)

        // With empty data the render stays empty, but it is still added, so the chart draws with
        // no bars.
        if (data.isNotEmpty()) {
            mMulColorBarRender.mDataList.addAll(data)
        }
        binding?.pressureChart?.addRender(mMulColorBarRender)
        binding?.pressureChart?.refreshChart(showChartAnimator)

        // Only the shown page auto-selects a bar; with empty data the index passed is -1.
        if (mCallBack?.isShow(this) == true) {
            TAG
            "selIndex = ${data.size - 1},${presenter.mStartDate}-${presenter.mEndDate}"
            // The click is posted after a delay so it runs once the chart has drawn the new data.
            binding?.pressureChart?.postDelayed({
                binding?.pressureChart?.onChartClick((data.size - 1))
            }, mDelayDuration)
        }
    }

    /**
     * The three load-state methods report to the host only while this page is the shown one, so
     * hidden pages do not change the shared loading UI.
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

    /**
     * Day results are ignored unless the page is still on type 1 and has a root view, so a late
     * answer for another date type cannot overwrite the chart.
     */
    override fun onDayDataLoadSuccess(showChartAnimator: Boolean, dayChartList: List<RateMulColorBarData>, leftLabelList: List<String>) {
        if (presenter.mDateType != 1) return
        getLayoutView() ?: return
        updateChart(showChartAnimator, dayChartList, leftLabelList)
    }

    override fun onWeekDataLoadSuccess(
        showChartAnimator: Boolean,
        weekChartList: List<RateMulColorBarData>,
        leftLabelList: List<String>
    ) {
        // Same guards as the day callback for type 2, checked in the other order; the effect is
        // the same.
        getLayoutView() ?: return
        if (presenter.mDateType != 2) return
        updateChart(showChartAnimator, weekChartList, leftLabelList)
    }

    override fun onMonthDataLoadSuccess(
        showChartAnimator: Boolean,
        monthChartList: List<RateMulColorBarData>,
        leftLabelList: List<String>
    ) {
        // Month results apply only while the date type is 3 and the view exists.
        if (presenter.mDateType != 3) return
        getLayoutView() ?: return
        updateChart(showChartAnimator, monthChartList, leftLabelList)
    }

    override fun onYearDataLoadSuccess(
        showChartAnimator: Boolean,
        yearChartList: List<RateMulColorBarData>,
        leftLabelList: List<String>
    ) {
        // Year results apply only while the date type is 4 and the view exists.
        if (presenter.mDateType != 4) return
        getLayoutView() ?: return
        updateChart(showChartAnimator, yearChartList, leftLabelList)
    }

    override fun onDateChanged(startDate: String?, endDate: String?) {
        // Passes the new date range straight to the host callback, which owns the date header.
        mCallBack?.updateDateZone(this, startDate, endDate)
    }

    /**
     * Only the about button is handled; it opens PressureAboutActivity, and other view IDs do
     * nothing.
     */
    override fun clickAction(view: View) {
        when (view.id) {
            R.id.tv_press_about -> {
                startActivity(
                    Intent(
                        requireContext(),
                        PressureAboutActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Shows the no-data text, then fills the bottom panel with placeholder values.
     */
    override fun updateNoDataView() {
        binding?.tvNoData?.visibility = View.VISIBLE
        showEmptyData()
    }

    /**
     * Shows or hides the bottom panel sections as a group; mLayLabel is always set to GONE
     * whatever is passed.
     */
    fun updateVisible(visible: Int) {
        val holderBottom = mCallBack?.getBottomViewHolder(this)
        if (holderBottom !is PressDetailBottomViewHolder) {
            return
        }
        holderBottom.mLayTitle.visibility = visible
        holderBottom.mLayContentOne.visibility = visible
        holderBottom.mLayContentTwo.visibility = visible
        holderBottom.mLayLabel.visibility = View.GONE
        holderBottom.mLayPressExplain.visibility = visible
        holderBottom.mTvTitle.visibility = visible
        holderBottom.mTvTitle2.visibility = visible
    }

    /**
     * 日数据回调
     */
    @SuppressLint("SuspiciousIndentation")
    override fun updateBottomViewByDay(
        nearestHr: Int,
        maxPressure: Int,
        minPressure: Int,
        avgPressure: Int,
        nearestHrTime: String,
        maxPressureTime: String,
        minPressureTime: String,
        pressPercentBeans: ArrayList<PressureDetailPresenter.PressPercentBean>
    ) {
        // Fills the bottom panel for a single day; it runs only for type 1, with a root view and a
        // PressDetailBottomViewHolder, and it hides the no-data text.
        if (presenter.mDateType != 1) return
        getLayoutView() ?: return
        val holder = mCallBack?.getBottomViewHolder(this)

        if (holder !is PressDetailBottomViewHolder) {
            return
        }
        updateVisible(View.VISIBLE)
        binding?.tvNoData?.visibility = View.GONE
        holder.mTvTitle.text = getLanguageText(string.chart_step_day_overview)
        // Day mode shows just the start date, turned from yyyyMMdd into MM/dd.
        holder.mTvDate.text =
            getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")

        // Day mode uses four slots in this order: latest reading with its time, highest, lowest
        // and average.
        holder.mStatisicsPressOne.setTitle("${nearestHr}")
        holder.mStatisicsPressOne.setDate(nearestHrTime)
        holder.mStatisicsPressOne.setDes(getString(string.chart_detail_nearest))
        holder.mStatisicsPressOne.setIcon(mipmap.ic_detail_press_newest)

        holder.mStatisicsPressTwo.setTitle(maxPressure.toString())
        holder.mStatisicsPressTwo.setDate(maxPressureTime)
        holder.mStatisicsPressTwo.setDes(getString(string.chart_detail_press_highest))
        holder.mStatisicsPressTwo.setIcon(mipmap.ic_detail_press_high)

        holder.mStatisicsPressThree.setTitle(minPressure.toString())
        holder.mStatisicsPressThree.setDate(minPressureTime)
        holder.mStatisicsPressThree.setDes(getString(string.chart_detail_press_lowest))
        holder.mStatisicsPressThree.setIcon(mipmap.ic_detail_press_low)

        holder.mStatisicsPressFour.setVisibility(View.VISIBLE)
        holder.mStatisicsPressFour.setTitle(avgPressure.toString())
        // The average has no single time, so its date line is cleared.
        holder.mStatisicsPressFour.setDate("")
        holder.mStatisicsPressFour.setDes(getString(string.chart_step_avg))
        holder.mStatisicsPressFour.setIcon(mipmap.ic_detail_press_avg)

        // The first bean drives the big percent text and the ring; an empty list throws
        // IndexOutOfBoundsException.
        val percentBean = pressPercentBeans.get(0)
        // Only the digits get the larger size; for a percent of 45 the text is "45%", the span
        // covers "45" and the "%" keeps the default size.
        val inch = SpannableString("${percentBean.percent}%")
        inch.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(dimen.qb_px_30)),
            0,
            percentBean.percent.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.mTvPressRate.text = inch
        holder.mTvPressRate.setTextColor(percentBean.type.Color)
        holder.mTvPressStatus.text = getString(percentBean.type.DesResId)
        holder.mCirclePercentViewPress.setPercentage(percentBean.percent)
        holder.mCirclePercentViewPress.setProgressColor(percentBean.type.Color)
        // The full list goes to the holder, which draws every zone, not just the first.
        holder.updatePressureZone(pressPercentBeans)
    }

    override fun updateBottomViewByWeek(
        maxPressure: Int,
        minPressure: Int,
        avgPressure: Int,
        maxPressureDate: String,
        minPressureDate: String,
        pressPercentBeans: ArrayList<PressureDetailPresenter.PressPercentBean>
    ) {
        // Covers every type except day (week, month and year), with the same view and holder
        // guards as the day version.
        if (presenter.mDateType == 1) return
        getLayoutView() ?: return
        val holder = mCallBack?.getBottomViewHolder(this)

        if (holder !is PressDetailBottomViewHolder) {
            return
        }
        updateVisible(View.VISIBLE)
        binding?.tvNoData?.visibility = View.GONE
        // Week and month show a start-end range in MM/dd; year shows only the start year. Any
        // other type leaves the title and date as they were.
        when (presenter.mDateType) {
            2 -> {
                holder.mTvTitle.text = getLanguageText(string.chart_step_week_overview)
                holder.mTvDate.text =
                    getShowDateDesc(
                        presenter.mStartDate,
                        "yyyyMMdd",
                        "MM/dd"
                    ) + "-" + getShowDateDesc(
                        presenter.mEndDate,
                        "yyyyMMdd",
                        "MM/dd"
                    )
            }

            3 -> {
                holder.mTvTitle.text = getLanguageText(string.chart_step_month_overview)
                holder.mTvDate.text =
                    getShowDateDesc(
                        presenter.mStartDate,
                        "yyyyMMdd",
                        "MM/dd"
                    ) + "-" + getShowDateDesc(
                        presenter.mEndDate,
                        "yyyyMMdd",
                        "MM/dd"
                    )
            }

            4 -> {
                holder.mTvTitle.text = getLanguageText(string.chart_step_year_overview)
                holder.mTvDate.text =
                    getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
            }
        }

        // With no latest reading, the slots move up one: highest, lowest and average take slots
        // one to three.
        holder.mStatisicsPressOne.setTitle(maxPressure.toString())
        holder.mStatisicsPressOne.setDate(maxPressureDate)
        holder.mStatisicsPressOne.setDes(getString(string.chart_detail_press_highest))
        holder.mStatisicsPressOne.setIcon(mipmap.ic_detail_press_high)

        holder.mStatisicsPressTwo.setTitle(minPressure.toString())
        holder.mStatisicsPressTwo.setDate(minPressureDate)
        holder.mStatisicsPressTwo.setDes(getString(string.chart_detail_press_lowest))
        holder.mStatisicsPressTwo.setIcon(mipmap.ic_detail_press_low)

        holder.mStatisicsPressThree.setTitle(avgPressure.toString())
        holder.mStatisicsPressThree.setDate("")
        holder.mStatisicsPressThree.setDes(getString(string.chart_step_avg))
        holder.mStatisicsPressThree.setIcon(mipmap.ic_detail_press_avg)

        // INVISIBLE, not GONE, keeps the fourth slot's space so the other three stay where they
        // are.
        holder.mStatisicsPressFour.setVisibility(View.INVISIBLE)

        val percentBean = pressPercentBeans.get(0)
        val inch = SpannableString("${percentBean.percent}%")
        inch.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(dimen.qb_px_30)),
            0,
            percentBean.percent.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.mTvPressRate.text = inch
        holder.mTvPressRate.setTextColor(percentBean.type.Color)
        holder.mTvPressStatus.text = getString(percentBean.type.DesResId)
        holder.mCirclePercentViewPress.setPercentage(percentBean.percent)
        holder.mCirclePercentViewPress.setProgressColor(percentBean.type.Color)
        // Zone breakdown is drawn from the whole list, as in the day view.
        holder.updatePressureZone(pressPercentBeans)
    }

    /**
     * 让Tip内容显示被选中Item内容
     */
    override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {

        // Fills the tip for the tapped bar and reports the matching date to the host.
        val tipViewHolder = mCallBack?.getTipViewHolder(this)
        if (tipViewHolder is PressDetailTipViewHolder && dataIndex >= 0) {
            // An index past the render's data leaves the tip unchanged, but the method still
            // returns true below.
            if (dataIndex >= 0 && dataIndex < mMulColorBarRender.mDataList.size) {
                val tipData = mMulColorBarRender.mDataList[dataIndex]
                // Only the first value of the bar is read; it must be a DataBean or the cast
                // throws.
                val valueTip = tipData.valueList[0] as DataBean
                // Min and max are rounded first; 30.2 and 30.4 both give 30, so "30" is shown,
                // while 31.4 and 31.6 give "31-32".
                tipViewHolder.mTvTipAvg.text = if (valueTip.min.roundToInt() == valueTip.max.roundToInt())
                    "${valueTip.min.roundToInt()}"
                else "${valueTip.min.roundToInt()}-${valueTip.max.roundToInt()}"
                //绑定日期计算方式
                val selectBeginCalendat =
                    Calendar.getInstance(Locale.getDefault())
                // The tip date is worked out from the presenter's start date in yyyyMMdd; a null
                // start date throws here.
                selectBeginCalendat.time = DateUtils.string2Date(presenter.mStartDate!!, "yyyyMMdd")
                when (presenter.mDateType) {
                    1 -> {
                        mCallBack?.updateSelectDate(this, presenter.mStartDate)
                        // Day bars count hours from 1, so an xLocation of 9 sets 08:00 and the end
                        // calendar below becomes 09:00.
                        selectBeginCalendat.set(
                            Calendar.HOUR_OF_DAY,
                            tipData.xLocation.roundToInt() - 1
                        )
                        selectBeginCalendat.set(Calendar.MINUTE, 0)
                        val selectFinalCalendat = selectBeginCalendat.clone() as Calendar
                        selectFinalCalendat.add(Calendar.HOUR_OF_DAY, 1)
                        selectFinalCalendat.set(Calendar.MINUTE, 0)
                        tipViewHolder.mTvTipDate.text = presenter.getDayChartClickDate(
                            selectBeginCalendat,
                            selectFinalCalendat
                        )
                    }

                    // Week and month bars count days from 1; an xLocation of 3 moves the start
                    // date on two days, and a bar at 1 keeps the start date.
                    2, 3 -> {
                        //-1 以为坐标轴从1开始
                        if (tipData.xLocation.roundToInt() > 1) {
                            selectBeginCalendat.add(
                                Calendar.DAY_OF_MONTH,
                                tipData.xLocation.roundToInt() - 1
                            )
                        }
                        tipViewHolder.mTvTipDate.text =
                            presenter.getWeekAndMonthChartClickDate(
                                selectBeginCalendat
                            )
                        // The host gets the shifted day as the selected date, formatted with the
                        // pattern yyyyMMdd.
                        mCallBack?.updateSelectDate(
                            this,
                            CommonUtils.formatTime(
                                selectBeginCalendat,
                                "calendar.time",
                                DateUtils,
                                "yyyyMMdd"
                            )
                        )
                    }

                    // Year bars count months from 1; an xLocation of 5 moves the start date on
                    // four months.
                    4 -> {
                        //-1 以为坐标轴从1开始
                        if (tipData.xLocation.roundToInt() > 1) {
                            selectBeginCalendat.add(
                                Calendar.MONTH,
                                tipData.xLocation.roundToInt() - 1
                            )
                        }
                        tipViewHolder.mTvTipDate.text = presenter.getYearChartClickDate(
                            selectBeginCalendat
                        )
                        mCallBack?.updateSelectDate(
                            this,
                            CommonUtils.formatTime(
                                selectBeginCalendat,
                                "calendar.time",
                                DateUtils,
                                "yyyyMMdd"
                            )
                        )
                    }
                }
            }
            // true means the tip was handled; false is returned only when the tip holder has
            // another type or dataIndex is negative.
            return true
        }
        return false
    }

    override fun hideSelectedUi(resetDate: Boolean) {
        // 隐藏选中
        binding?.pressureChart?.mSelectedIndex = -1
        // When asked, the host's selected date goes back to the period's start date.
        if (resetDate) {
            mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
        }
        binding?.pressureChart?.refreshChart(false)
    }

    /**
     * Rebuilds the page for the current date type, but only while it is shown; clearing
     * mNeedRefreshPage tells the base class this page is up to date.
     */
    override fun refreshUiByDateType() {
        super.refreshUiByDateType()
        if (mCallBack?.isShow(this) == true) {
            mNeedRefreshPage = false
            // The host activity gets bar clicks only when it implements the chart's click
            // listener.
            if (context is CustomChatBar.ChartClickListener) {
                binding?.pressureChart?.setClickListenter(context as CustomChatBar.ChartClickListener)
            }
            binding?.pressureChart?.setLabelXList(presenter.getBottomLabelList())
            //底部标签处理
            when (presenter.mDateType) {
                // Day and month labels are not centred; week and year labels are centred under
                // their bars.
                1, 3 -> {
                    binding?.pressureChart?.setBottomLabelCenter(false)
                }
                2, 4 -> {
                    binding?.pressureChart?.setBottomLabelCenter(true)
                }
            }
            // The bottom holder can be shared, so its view is first taken out of any old parent.
            // addView throws if the view already has one, and removeAllViews clears every child of
            // that old parent.
            mCallBack?.getBottomViewHolder(this)?.let {
                if (it is PressDetailBottomViewHolder) {
                    it.setListener(this)
                    //先移除再添加
                    if (it.itemView.parent != null) {
                        (it.itemView.parent as ViewGroup).removeAllViews()
                    }
                    binding?.layBottom?.addView(
                        it.itemView,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                }
            }
            // Data is requested only after the panel is attached, because the result callbacks
            // write into that panel.
            presenter.getDetailData()
            mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
        }
    }

    /**
     * Shows placeholder values: "--" in every slot and a 0% ring, using four zero-percent beans
     * for the zones, with the same slot layout as the day or period view.
     */
    private fun showEmptyData() {
        val holderBottom = mCallBack?.getBottomViewHolder(this)
        if (holderBottom !is PressDetailBottomViewHolder) {
            return
        }
        val pressPercentBeans = arrayListOf(
            PressureDetailPresenter.PressPercentBean(
                PressureEnum.RELAX,
                0
            ),
            PressureDetailPresenter.PressPercentBean(
                PressureEnum.NORMAL,
                0
            ),
            PressureDetailPresenter.PressPercentBean(
                PressureEnum.MEDIUM,
                0
            ),
            PressureDetailPresenter.PressPercentBean(
                PressureEnum.HIGH,
                0
            )
        )
        // Type 1 uses the four-slot day layout; every other type uses the three-slot period
        // layout.
        when (presenter.mDateType) {
            1 -> {
                holderBottom.mTvTitle.text = getLanguageText(string.chart_step_day_overview)
                holderBottom.mTvDate.text = getShowDateDesc(
                    presenter.mStartDate,
                    "yyyyMMdd",
                    "MM/dd"
                )
                holderBottom.mStatisicsPressOne.setTitle("--")
                holderBottom.mStatisicsPressOne.setDate("")
                holderBottom.mStatisicsPressOne.setDes(getString(string.chart_detail_nearest))
                holderBottom.mStatisicsPressOne.setIcon(mipmap.ic_detail_press_newest)

                holderBottom.mStatisicsPressTwo.setTitle("--")
                holderBottom.mStatisicsPressTwo.setDate("")
                holderBottom.mStatisicsPressTwo.setDes(getString(string.chart_detail_press_highest))
                holderBottom.mStatisicsPressTwo.setIcon(mipmap.ic_detail_press_high)

                holderBottom.mStatisicsPressThree.setTitle("--")
                holderBottom.mStatisicsPressThree.setDate("")
                holderBottom.mStatisicsPressThree.setDes(getString(string.chart_detail_press_lowest))
                holderBottom.mStatisicsPressThree.setIcon(mipmap.ic_detail_press_low)

                holderBottom.mStatisicsPressFour.setVisibility(View.VISIBLE)
                holderBottom.mStatisicsPressFour.setTitle("--")
                holderBottom.mStatisicsPressFour.setDate("")
                holderBottom.mStatisicsPressFour.setDes(getString(string.chart_step_avg))
                holderBottom.mStatisicsPressFour.setIcon(mipmap.ic_detail_press_avg)

                // The first placeholder bean is RELAX at 0, so the ring and text show "0%" in that
                // zone's colour.
                val percentBean = pressPercentBeans.get(0)
                val inch = SpannableString("${percentBean.percent}%")
                inch.setSpan(
                    AbsoluteSizeSpan(resources.getDimensionPixelSize(dimen.qb_px_30)),
                    0,
                    percentBean.percent.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holderBottom.mTvPressRate.text = inch
                holderBottom.mTvPressRate.setTextColor(percentBean.type.Color)
                holderBottom.mTvPressStatus.text = getString(percentBean.type.DesResId)
                holderBottom.mCirclePercentViewPress.setPercentage(percentBean.percent)
                holderBottom.mCirclePercentViewPress.setProgressColor(percentBean.type.Color)
                holderBottom.updatePressureZone(pressPercentBeans)
            }

            else -> {
                // The same title and date rules as updateBottomViewByWeek; a type outside 2 to 4
                // leaves them unchanged.
                when (presenter.mDateType) {
                    2 -> {
                        holderBottom.mTvTitle.text = getLanguageText(string.chart_step_week_overview)
                        holderBottom.mTvDate.text =
                            getShowDateDesc(
                                presenter.mStartDate,
                                "yyyyMMdd",
                                "MM/dd"
                            ) + "-" + getShowDateDesc(
                                presenter.mEndDate,
                                "yyyyMMdd",
                                "MM/dd"
                            )
                    }

                    3 -> {
                        holderBottom.mTvTitle.text = getLanguageText(string.chart_step_month_overview)
                        holderBottom.mTvDate.text =
                            getShowDateDesc(
                                presenter.mStartDate,
                                "yyyyMMdd",
                                "MM/dd"
                            ) + "-" + getShowDateDesc(
                                presenter.mEndDate,
                                "yyyyMMdd",
                                "MM/dd"
                            )
                    }

                    4 -> {
                        holderBottom.mTvTitle.text = getLanguageText(string.chart_step_year_overview)
                        holderBottom.mTvDate.text =
                            getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
                    }
                }
                holderBottom.mStatisicsPressOne.setTitle("--")
                holderBottom.mStatisicsPressOne.setDate("")
                holderBottom.mStatisicsPressOne.setDes(getString(string.chart_detail_press_highest))
                holderBottom.mStatisicsPressOne.setIcon(mipmap.ic_detail_press_high)

                holderBottom.mStatisicsPressTwo.setTitle("--")
                holderBottom.mStatisicsPressTwo.setDate("")
                holderBottom.mStatisicsPressTwo.setDes(getString(string.chart_detail_press_lowest))
                holderBottom.mStatisicsPressTwo.setIcon(mipmap.ic_detail_press_low)

                holderBottom.mStatisicsPressThree.setTitle("--")
                holderBottom.mStatisicsPressThree.setDate("")
                holderBottom.mStatisicsPressThree.setDes(getString(string.chart_step_avg))
                holderBottom.mStatisicsPressThree.setIcon(mipmap.ic_detail_press_avg)

                // Hidden but still taking space, matching the loaded period layout.
                holderBottom.mStatisicsPressFour.setVisibility(View.INVISIBLE)

                val percentBean = pressPercentBeans.get(0)
                val inch = SpannableString("${percentBean.percent}%")
                inch.setSpan(
                    AbsoluteSizeSpan(resources.getDimensionPixelSize(dimen.qb_px_30)),
                    0,
                    percentBean.percent.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holderBottom.mTvPressRate.text = inch
                holderBottom.mTvPressRate.setTextColor(percentBean.type.Color)
                holderBottom.mTvPressStatus.text = getString(percentBean.type.DesResId)
                holderBottom.mCirclePercentViewPress.setPercentage(percentBean.percent)
                holderBottom.mCirclePercentViewPress.setProgressColor(percentBean.type.Color)
                holderBottom.updatePressureZone(pressPercentBeans)
            }
        }
    }
}

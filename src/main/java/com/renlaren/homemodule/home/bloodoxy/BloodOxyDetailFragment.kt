/*
 * Shows blood-oxygen detail for one day, week, month or year as a multi-color bar chart, with a
 * statistics panel under it and a tip panel, both reached through mCallBack. The presenter loads
 * the data and calls back the on*DataLoadSuccess and updateBottomView* methods. Each of these
 * drops the result unless presenter.mDateType still matches its range: 1 is the day, 2 the week, 3
 * the month and 4 the year, judging by the overview titles they set. Chart data passes through
 * updateChart into the lazily built render, and refreshChartTipView reads the render's mDataList
 * back when a bar is selected. refreshUiByDateType must run first, because it attaches the bottom
 * panel and starts presenter.getDetailData(). Most UI steps do nothing unless mCallBack reports
 * this fragment as shown.
 */
package com.renlaren.homemodule.home.bloodoxy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import databinding.FragmentBloodoxyDetailBinding
import app.util.CommonUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.fragment.BaseDetailCoreFragment
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.RateMulColorBarData
import com.renlaren.viewlib.bean.RateMulColorBarRender
import com.renlaren.viewlib.chart.CustomChatBar
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import appcontext.AppContextHolder

/**
 *  DES：血氧详情
 */
class BloodOxyDetailFragment : BaseDetailCoreFragment<List<BaseChartData>, List<BaseChartData>,
                                                          List<BaseChartData>, List<BaseChartData>,
                                                          IBloodOxyDetailView, BloodOxyDetailPresenter,
                                                          FragmentBloodoxyDetailBinding,>(), CustomChatBar.CaludeXGridLineCallback, IBloodOxyDetailView {
	/**
	 * 多彩图表释义渲染组件类
	 */
	private val mMulColorBarRender: RateMulColorBarRender by lazy {
		// Built on first access, and the binding!! means that access must come after the view is
		// inflated. updateChart and restView reassign chartBar on every use, so the render keeps
		// following the current chart view.
		RateMulColorBarRender(binding?.bloodoxyChart!!, resources.getDimensionPixelSize(ResR.dimen.qb_px_8).toFloat())
	}

	/**
	 * The presenter gets this fragment as its view, so its load results come back through the
	 * IBloodOxyDetailView overrides below.
	 */
	override fun createPresenter(): BloodOxyDetailPresenter {
		return BloodOxyDetailPresenter(this)
	}

	override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentBloodoxyDetailBinding {
		return FragmentBloodoxyDetailBinding.inflate(inflater, container, false)
	}

	/**
	 * Registers this fragment as the chart's grid-line callback, then colors the three level
	 * labels. If the host's bottom holder is not the blood-oxygen type, it returns and the labels
	 * stay unset.
	 */
	override fun initView() {
		super.initView()
		binding?.bloodoxyChart?.setGridLineCallback(this)
		val holder = mCallBack?.getBottomViewHolder(this)
		if (holder !is BloodOxyDetailBottomViewHolder) {
			return
		}
		val stringGeneral = getString(ResR.string.chart_detail_bloodoxy_level_general)
		// The label is followed by a space and the zone text, and only the label part is colored.
		// For example, a 5-character label colors indices 0 to 5 of the content.
		val contentGeneral = stringGeneral + " ${BloodOxyEnum.GENERAL.Zone}"
		setTextSpannable(contentGeneral, stringGeneral, holder.mTvGeneral)

		val stringNormal = getString(ResR.string.str_press_tips_normal)
		val contentNormal = stringNormal + " ${BloodOxyEnum.NORMAL.Zone}"
		setTextSpannable(contentNormal, stringNormal, holder.mTvNormal)

		val stringHigh = getString(ResR.string.chart_detail_bloodoxy_level_high)
		val contentHigh = stringHigh + " ${BloodOxyEnum.HIGH.Zone}"
		setTextSpannable(contentHigh, stringHigh, holder.mTvHigh)
	}

	/**
	 * The span runs from 0 to indexStr.length, so content must start with indexStr.
	 * SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge uncolored.
	 */
	private fun setTextSpannable(content: String, indexStr: String, tv: TextView) {
		val spannableString = SpannableString(content)
		val foregroundColorSpan: ForegroundColorSpan = ForegroundColorSpan(resources.getColor(ResR.color.color_000000))
		spannableString.setSpan(foregroundColorSpan, 0, indexStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		tv.text = spannableString
	}

	/**
	 * No arguments are read here; the dates this screen uses come from presenter.mStartDate and
	 * mEndDate.
	 */
	override fun initArguments() {

	}

	override fun initData() {

	}

	/**
	 * Pixel size taken from a dimension resource, so it scales with screen density.
	 */
	override fun getChartTopHeight(context: Context): Int {
		return context.resources.getDimensionPixelSize(ResR.dimen.qb_px_70)
	}

	override fun getChartHeight(context: Context): Int {
		return context.resources.getDimensionPixelSize(ResR.dimen.qb_px_200)
	}

	override fun getChartSelLineColor(): Int {
		// Reads the color through the application's resources, so it does not depend on this
		// fragment being attached.
		return AppContextHolder.getInstance().application.resources.getColor(ResR.color.color_f03e3e)
	}

	/**
	 * Empties the chart's list and redraws it without animation.
	 */
	override fun clearCache() {
		binding?.bloodoxyChart?.clearList()
		binding?.bloodoxyChart?.refreshChart(false)
	}

	/**
	 * The three load-state methods forward to the host only while this page is shown, so a hidden
	 * page never changes the shared loading state.
	 */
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

	override fun showLoadFailedView() {
		if (mCallBack?.isShow(this) == true) {
			mCallBack?.dataLoadFailed(this)
		}
	}

	override fun getLayoutView(): View? {
		return binding?.root
	}

	/**
	 * Hands the new range straight to the host, which owns the date display.
	 */
	override fun onDateChanged(startDate: String?, endDate: String?) {
		mCallBack?.updateDateZone(this, startDate, endDate)
	}

	/**
	 * Rebuilds the page for the current date type, and only when the host reports this page as
	 * shown.
	 */
	override fun refreshUiByDateType() {
		super.refreshUiByDateType()

		if (mCallBack == null || !mCallBack!!.isShow(this)) {
			return
		}
		// Clears the pending-refresh flag once this visible page is being rebuilt.
		mNeedRefreshPage = false
		// The chart's click listener is wired only when the hosting context implements
		// ChartClickListener; otherwise the chart has none.
		if (context is CustomChatBar.ChartClickListener) {
			binding?.bloodoxyChart?.setClickListenter((context as CustomChatBar.ChartClickListener))
		}

		binding?.bloodoxyChart?.labelXList = presenter.getBottomLabelList()

		// Day and month charts put their bottom labels on grid lines, while week and year charts
		// center them. Any other type leaves the previous setting as it was.
		when (presenter.mDateType) {
			1, 3 -> {
				binding?.bloodoxyChart?.setBottomLabelCenter(false)
			}
			2, 4 -> {
				binding?.bloodoxyChart?.setBottomLabelCenter(true)
			}
		}

		val holder = mCallBack?.getBottomViewHolder(this)
		if (holder is BloodOxyDetailBottomViewHolder) {
			holder.setListener(this)
			// A View can have only one parent, and adding it while it is still attached throws
			// IllegalStateException. Note that removeAllViews empties the whole old parent, not
			// just this view.
			if (holder.itemView.parent != null) {
				(holder.itemView.parent as ViewGroup).removeAllViews()
			}
			binding?.layBottom?.addView(holder.itemView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
		}
		// Data is requested only after the labels and the bottom panel are in place, because the
		// load callbacks write into both.
		presenter.getDetailData()
		// Resets the host's selected date to the start of the range.
		mCallBack?.updateSelectDate(this, presenter.mStartDate,false)
	}

	/** 修改坐标上的值 */
	override fun setXMinValue(minValue: Int) {
		// Straight pass-through to the chart's X range; the presenter decides the values.
		binding?.bloodoxyChart?.setXMinValue(minValue)
	}

	override fun setXMaxValue(maxValue: Int) {
		binding?.bloodoxyChart?.setXMaxValue(maxValue)
	}

	/** 更新图表 */
	private fun updateChart(showChartAnimator: Boolean, rateMulColorBarDataList: List<RateMulColorBarData>, newYMarkList: List<String>) {
		// Nothing to draw if the view is already gone.
		if (binding?.bloodoxyChart == null) {
			return
		}
		// The first label is parsed as the Y minimum and the last as the maximum, so the labels
		// must be ascending integer strings. For example, ["85","90","95","100"] gives a range of
		// 85 to 100; a non-numeric label throws NumberFormatException. An empty list keeps the
		// previous labels.
		if (newYMarkList.isNotEmpty()) {
			binding?.bloodoxyChart?.labelYLeftList = newYMarkList
			binding?.bloodoxyChart?.setYMinValue(Integer.parseInt(newYMarkList.first()))
			binding?.bloodoxyChart?.setYMaxValue(Integer.parseInt(newYMarkList.last()))
		}

		// Clears the old render and data before re-adding the render, so bars from an earlier
		// range never mix with the new ones.
		binding?.bloodoxyChart?.clearRender()
		mMulColorBarRender.clearData()
		mMulColorBarRender.chartBar = binding?.bloodoxyChart!!
		if (rateMulColorBarDataList.isNotEmpty()) {
			mMulColorBarRender.mDataList.addAll(rateMulColorBarDataList)
		}
		binding?.bloodoxyChart?.addRender(mMulColorBarRender)
		binding?.bloodoxyChart?.refreshChart(showChartAnimator)

		// After mDelayDuration, selects the last bar, which drives refreshChartTipView. An empty
		// list yields index -1.
		if (mCallBack?.isShow(this) == true) {
			// 延迟选中最后一个数据点
			binding?.bloodoxyChart?.postDelayed({
				binding?.bloodoxyChart?.onChartClick(rateMulColorBarDataList.size - 1)
			}, mDelayDuration)
		}
	}

	/** 日数据加载成功 */
	override fun onDayDataLoadSuccess(showChartAnimator: Boolean, dayChartList: List<RateMulColorBarData>, leftLabelList: List<String>) {
		// Drops results that arrive after the user switched to another range type, or after the
		// view was destroyed.
		if (presenter.mDateType != 1 || getLayoutView() == null) {
			return
		}
		updateChart(showChartAnimator, dayChartList, leftLabelList)
	}

	/** 更新数据没有数据时界面的变化 */
	override fun updateNoDataView() {
		// Shows the no-data text and fills the statistics cards with "--" placeholders.
		binding?.tvNoData?.visibility = View.VISIBLE
		showEmptyData()
	}

	/** 设置无数据情况 */
	private fun showEmptyData() {
		// The day view uses four cards: nearest, highest, lowest and average. Other ranges use
		// three cards (highest, lowest, average), and the fourth card is INVISIBLE, so it keeps
		// its space. The date reads MM/dd for a day, MM/dd-MM/dd for a week or month, and yyyy for
		// a year.
		val holder = mCallBack?.getBottomViewHolder(this)
		if (holder !is BloodOxyDetailBottomViewHolder) {
			return
		}
		if (presenter.mDateType == 1) {
			holder.mTvTitle.text = getLanguageText(ResR.string.chart_step_day_overview)
			holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")
			holder.mStatisicsBloodOxyOne.setTitle("--")
			holder.mStatisicsBloodOxyOne.setDate("")
			holder.mStatisicsBloodOxyOne.setDes(getString(ResR.string.chart_detail_nearest))
			holder.mStatisicsBloodOxyOne.setIcon(ResR.mipmap.ic_detail_hr_newest)
			holder.mStatisicsBloodOxyTwo.setTitle("--")
			holder.mStatisicsBloodOxyTwo.setDate("")
			holder.mStatisicsBloodOxyTwo.setDes(getString(ResR.string.chart_detail_press_highest))
			holder.mStatisicsBloodOxyTwo.setIcon(ResR.mipmap.ic_detail_bloodoxy_high)
			holder.mStatisicsBloodOxyThree.setTitle("--")
			holder.mStatisicsBloodOxyThree.setDate("")
			holder.mStatisicsBloodOxyThree.setDes(getString(ResR.string.chart_detail_press_lowest))
			holder.mStatisicsBloodOxyThree.setIcon(ResR.mipmap.ic_detail_bloodoxy_low)
			holder.mStatisicsBloodOxyFour.visibility = View.VISIBLE
			holder.mStatisicsBloodOxyFour.setTitle("--")
			holder.mStatisicsBloodOxyFour.setDate("")
			holder.mStatisicsBloodOxyFour.setDes(getString(ResR.string.chart_step_avg))
			holder.mStatisicsBloodOxyFour.setIcon(ResR.mipmap.ic_detail_bloodoxy_avg)
		} else {
			when (presenter.mDateType) {
				2 -> {
					holder.mTvTitle.text = getLanguageText(ResR.string.chart_step_week_overview)
					holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" +
							getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
				}
				3 -> {
					holder.mTvTitle.text = getLanguageText(ResR.string.chart_step_month_overview)
					holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" +
							getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
				}
				4 -> {
					holder.mTvTitle.text = getLanguageText(ResR.string.chart_step_year_overview)
					holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
				}
			}
			holder.mStatisicsBloodOxyOne.setTitle("--")
			holder.mStatisicsBloodOxyOne.setDate("")
			holder.mStatisicsBloodOxyOne.setDes(getString(ResR.string.chart_detail_press_highest))
			holder.mStatisicsBloodOxyOne.setIcon(ResR.mipmap.ic_detail_bloodoxy_high)
			holder.mStatisicsBloodOxyTwo.setTitle("--")
			holder.mStatisicsBloodOxyTwo.setDate("")
			holder.mStatisicsBloodOxyTwo.setDes(getString(ResR.string.chart_detail_press_lowest))
			holder.mStatisicsBloodOxyTwo.setIcon(ResR.mipmap.ic_detail_bloodoxy_low)
			holder.mStatisicsBloodOxyThree.setTitle("--")
			holder.mStatisicsBloodOxyThree.setDate("")
			holder.mStatisicsBloodOxyThree.setDes(getString(ResR.string.chart_step_avg))
			holder.mStatisicsBloodOxyThree.setIcon(ResR.mipmap.ic_detail_bloodoxy_avg)
			holder.mStatisicsBloodOxyFour.visibility = View.INVISIBLE
		}
	}

	/** 更新血氧详情底部各布局的显隐 */
	fun updateVisible(visible: Int) {
		// Applies the given visibility to the title and content blocks, but mLayLabel is always
		// set to GONE whatever is passed.
		val holder = mCallBack?.getBottomViewHolder(this)
		if (holder !is BloodOxyDetailBottomViewHolder) {
			return
		}
		holder.mLayTitle.visibility = visible
		holder.mLayContentOne.visibility = visible
		holder.mLayContentTwo.visibility = visible
		holder.mLayLabel.visibility = View.GONE
		holder.mTvTitle.visibility = visible
	}

	/** 更新天界面底部View-数据统计 */
	override fun updateBottomViewByDay(nearestBloodOxy: Int, maxBloodOxy: Int, minBloodOxy: Int, avgBloodOxy: Int, nearestBloodOxyTime: String, maxBloodOxyTime: String, minBloodOxyTime: String) {
		// Fills the four day cards with the given values. The average card gets an empty date
		// because it has no single time.
		if (presenter.mDateType != 1 || getLayoutView() == null) {
			return
		}
		val holder = mCallBack?.getBottomViewHolder(this)
		if (holder !is BloodOxyDetailBottomViewHolder) {
			return
		}
		updateVisible(View.VISIBLE)
		binding?.tvNoData?.visibility = View.GONE
		holder.mTvTitle.text = getLanguageText(ResR.string.chart_step_day_overview)
		holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd")
		holder.mStatisicsBloodOxyOne.setTitle(nearestBloodOxy.toString())
		holder.mStatisicsBloodOxyOne.setDate(nearestBloodOxyTime)
		holder.mStatisicsBloodOxyOne.setDes(getString(ResR.string.chart_detail_nearest))
		holder.mStatisicsBloodOxyOne.setIcon(ResR.mipmap.ic_detail_hr_newest)
		holder.mStatisicsBloodOxyTwo.setTitle(maxBloodOxy.toString())
		holder.mStatisicsBloodOxyTwo.setDate(maxBloodOxyTime)
		holder.mStatisicsBloodOxyTwo.setDes(getString(ResR.string.chart_detail_press_highest))
		holder.mStatisicsBloodOxyTwo.setIcon(ResR.mipmap.ic_detail_bloodoxy_high)
		holder.mStatisicsBloodOxyThree.setTitle(minBloodOxy.toString())
		holder.mStatisicsBloodOxyThree.setDate(minBloodOxyTime)
		holder.mStatisicsBloodOxyThree.setDes(getString(ResR.string.chart_detail_press_lowest))
		holder.mStatisicsBloodOxyThree.setIcon(ResR.mipmap.ic_detail_bloodoxy_low)
		holder.mStatisicsBloodOxyFour.visibility = View.VISIBLE
		holder.mStatisicsBloodOxyFour.setTitle(avgBloodOxy.toString())
		holder.mStatisicsBloodOxyFour.setDate("")
		holder.mStatisicsBloodOxyFour.setDes(getString(ResR.string.chart_step_avg))
		holder.mStatisicsBloodOxyFour.setIcon(ResR.mipmap.ic_detail_bloodoxy_avg)
	}

	/** 更新底部血氧详情信息 */
	override fun updateBottomViewByWeek(maxBloodOxy: Int, minBloodOxy: Int, avgBloodOxy: Int, maxBloodOxyDate: String, minBloodOxyDate: String) {
		// Handles every non-day type, using three cards and hiding the fourth. The title and date
		// format follow the same week, month and year split as showEmptyData.
		if (presenter.mDateType == 1 || getLayoutView() == null) {
			return
		}
		val holder = mCallBack?.getBottomViewHolder(this)
		if (holder !is BloodOxyDetailBottomViewHolder) {
			return
		}
		updateVisible(View.VISIBLE)
		binding?.tvNoData?.visibility = View.GONE

		when (presenter.mDateType) {
			2 -> {
				holder.mTvTitle.text = getLanguageText(ResR.string.chart_step_week_overview)
				holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" +
						getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
			}
			3 -> {
				holder.mTvTitle.text = getLanguageText(ResR.string.chart_step_month_overview)
				holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "MM/dd") + "-" +
						getShowDateDesc(presenter.mEndDate, "yyyyMMdd", "MM/dd")
			}
			4 -> {
				holder.mTvTitle.text = getLanguageText(ResR.string.chart_step_year_overview)
				holder.mTvDate.text = getShowDateDesc(presenter.mStartDate, "yyyyMMdd", "yyyy")
			}
		}

		holder.mStatisicsBloodOxyOne.setTitle(maxBloodOxy.toString())
		holder.mStatisicsBloodOxyOne.setDate(maxBloodOxyDate)
		holder.mStatisicsBloodOxyOne.setDes(getString(ResR.string.chart_detail_press_highest))
		holder.mStatisicsBloodOxyOne.setIcon(ResR.mipmap.ic_detail_bloodoxy_high)
		holder.mStatisicsBloodOxyTwo.setTitle(minBloodOxy.toString())
		holder.mStatisicsBloodOxyTwo.setDate(minBloodOxyDate)
		holder.mStatisicsBloodOxyTwo.setDes(getString(ResR.string.chart_detail_press_lowest))
		holder.mStatisicsBloodOxyTwo.setIcon(ResR.mipmap.ic_detail_bloodoxy_low)
		holder.mStatisicsBloodOxyThree.setTitle(avgBloodOxy.toString())
		holder.mStatisicsBloodOxyThree.setDate("")
		holder.mStatisicsBloodOxyThree.setDes(getString(ResR.string.chart_step_avg))
		holder.mStatisicsBloodOxyThree.setIcon(ResR.mipmap.ic_detail_bloodoxy_avg)
		holder.mStatisicsBloodOxyFour.visibility = View.INVISIBLE
	}

	/** 更新数据-周数据 */
	override fun onWeekDataLoadSuccess(showChartAnimator: Boolean, weekChartList: List<RateMulColorBarData>, leftLabelList: List<String>) {
		// Same stale-result guard as the day handler, here for the week type 2.
		if (getLayoutView() == null || presenter.mDateType != 2) {
			return
		}
		updateChart(showChartAnimator, weekChartList, leftLabelList)
	}

	/** 更新数据-月数据 */
	override fun onMonthDataLoadSuccess(showChartAnimator: Boolean, monthChartList: List<RateMulColorBarData>, leftLabelList: List<String>) {
		// Same guard for the month type 3.
		if (presenter.mDateType != 3 || getLayoutView() == null) {
			return
		}
		updateChart(showChartAnimator, monthChartList, leftLabelList)
	}

	/** 更新数据-年数据 */
	override fun onYearDataLoadSuccess(showChartAnimator: Boolean, yearChartList: List<RateMulColorBarData>, leftLabelList: List<String>) {
		// Same guard for the year type 4.
		if (presenter.mDateType != 4 || getLayoutView() == null) {
			return
		}
		updateChart(showChartAnimator, yearChartList, leftLabelList)
	}

	override fun refreshChart() {
		super.refreshChart()
		// Redraws with animation only when the chart is visible.
		if (binding?.bloodoxyChart?.visibility == View.VISIBLE) {
			binding?.bloodoxyChart?.refreshChart(true)
		}
	}

	/** 刷新选中选中点时TipView */
	override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {
		// Returns false when there is no blood-oxygen tip holder or the index is negative. An
		// index past the end of mDataList still returns true but leaves the tip unchanged.
		val holder = mCallBack?.getTipViewHolder(this)
		if (holder !is BloodOxyDetailTipViewHolder || dataIndex < 0) {
			return false
		}
		if (dataIndex >= 0 && dataIndex < mMulColorBarRender.mDataList.size) {
			val bean = mMulColorBarRender.mDataList[dataIndex]
			// 针对最高血氧值和最低血氧值一致，只显示一个值
			if (bean.valueList[0].min.roundToInt() == bean.valueList[0].max.roundToInt()) {
				holder.mTvValueLeft.text = bean.valueList[0].min.roundToInt().toString()
				holder.mTvUnitLeft.text = "%"
				holder.mTvValueRight.text = ""
				holder.mTvUnitRight.text = ""
			} else {
				holder.mTvValueLeft.text = bean.valueList[0].min.roundToInt().toString()
				holder.mTvUnitLeft.text = "%-"
				holder.mTvValueRight.text = bean.valueList[0].max.roundToInt().toString()
				holder.mTvUnitRight.text = "%"
			}
			val c: Calendar = Calendar.getInstance(Locale.getDefault())
			// Every case counts forward from the range start, parsed as yyyyMMdd.
			c.time = DateUtils.string2Date(presenter.mStartDate!!, "yyyyMMdd")
			when (presenter.mDateType) {
				1 -> {
					mCallBack?.updateSelectDate(this, presenter.mStartDate)
					//天
					c[Calendar.HOUR_OF_DAY] = bean.xLocation.roundToInt() - 1
					c[Calendar.MINUTE] = 0 // 每次都是清理为零分钟
					val endTime = c.clone() as Calendar
					endTime.add(Calendar.HOUR_OF_DAY, 1)
					endTime[Calendar.MINUTE] = 0
					holder.mTvTipDate.text = presenter.getDayChartClickDate(c, endTime)
				}
				2, 3 -> {
					// 周、月
					val xIndex = bean.xLocation.roundToInt()
					if (xIndex > 1) {
						c.add(Calendar.DAY_OF_MONTH, xIndex - 1)
					}
					holder.mTvTipDate.text = presenter.getWeekAndMonthChartClickDate(c)
					// Reports the shifted calendar to the host as the selected date.
					mCallBack?.updateSelectDate(this, CommonUtils.formatTime(c, "calendar.time",
							DateUtils, "yyyyMMdd"))
				}
				4 -> {
					// 年
					val xIndex = bean.xLocation.roundToInt()
					if (xIndex > 1) {
						c.add(Calendar.MONTH, xIndex - 1)
					}
					holder.mTvTipDate.text = presenter.getYearChartClickDate(c)
					mCallBack?.updateSelectDate(this, CommonUtils.formatTime(c, "calendar.time",
							DateUtils, "yyyyMMdd"))
				}
			}
		}
		return true
	}

	/** 隐藏图表的选中状态 */
	override fun hideSelectedUi(resetDate: Boolean) {
		// An index of -1 clears the selection. When resetDate is true, the host's date also goes
		// back to the range start, and the chart redraws without animation.
		binding?.bloodoxyChart?.mSelectedIndex = -1
		if (resetDate) {
			mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
		}
		binding?.bloodoxyChart?.refreshChart(false)
	}

	/**
	 * Returns the left Y label at the given grid-line index as a float. For example, labels
	 * ["85","90"] with index 1 give 90f. It returns 0 when the chart is gone or the index is past
	 * the end of the list.
	 */
	override fun calculateXGridLineValue(target: View, index: Int): Float {
		if (binding?.bloodoxyChart == null) {
			return 0F
		}
		val labelList = binding?.bloodoxyChart?.labelYLeftList as MutableList<String>
		if (labelList.size > index) {
			return Integer.parseInt(labelList[index]).toFloat()
		}
		return 0F
	}

	override fun restView() {
		if (binding?.bloodoxyChart == null) {
			return
		}
		// Clears the labels and the render's data, so the chart draws empty without animation. The
		// empty addAll adds nothing.
		binding?.bloodoxyChart?.labelYLeftList = null
		binding?.bloodoxyChart?.clearRender()
		mMulColorBarRender.clearData()
		mMulColorBarRender.chartBar = binding?.bloodoxyChart!!
		mMulColorBarRender.mDataList.addAll(emptyList())
		binding?.bloodoxyChart?.addRender(mMulColorBarRender)
		binding?.bloodoxyChart?.refreshChart(false)

		// Ends in the no-data state, so the bottom panel shows placeholders.
		updateNoDataView()
	}

	override fun getBottomView(context: Context): BaseDetailViewHolder {
		// Inflated without a parent; refreshUiByDateType later attaches this view to layBottom
		// with MATCH_PARENT params.
		val view: View = LayoutInflater.from(context).inflate(R.layout.detail_chart_bottom_bloodoxy_layout, null)
		return BloodOxyDetailBottomViewHolder(view)
	}

	override fun getTipViewHolder(context: Context): BaseDetailViewHolder {
		// Also inflated without a parent; refreshChartTipView fills its value, unit and date
		// views.
		val view: View = LayoutInflater.from(context).inflate(R.layout.detail_chart_tip_bloodoxy_layout, null)
		return BloodOxyDetailTipViewHolder(view)
	}

	override fun getTipLayContent(): View? {
		// Returns null unless the host's tip holder is the blood-oxygen type.
		val holder = mCallBack?.getTipViewHolder(this)
		if (holder !is BloodOxyDetailTipViewHolder) {
			return null
		}
		return holder.mLayTipContent
	}

	companion object {
		/**
		 * A null bundle leaves the arguments unset instead of assigning null.
		 */
		fun getInstance(bundle: Bundle?): BloodOxyDetailFragment {
			val bloodOxyDetailFragment = BloodOxyDetailFragment()
			if (bundle != null) {
				bloodOxyDetailFragment.arguments = bundle
			}
			return bloodOxyDetailFragment
		}
	}

	override fun clickAction(view: View) {
		// Only the about view opens a screen, BloodoxyAboutActivity; clicks on any other view are
		// ignored.
		when (view.id) {
			R.id.tv_bloodoxy_about -> {
				startActivity(Intent(requireContext(), BloodoxyAboutActivity::class.java))
			}
			else -> {
			}
		}
	}
}

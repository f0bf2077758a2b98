/*
 * Shows one health metric, picked by a page type, as a swipeable pager of three chart fragments,
 * each drawing a day, week, month or year at an offset from the present period. initData reads the
 * extras and builds the first three pages. The week selector, the date arrows and the calendar
 * dialog lead into switchToDay/Week/Month/Year, which turn a selected date into mDateOffset and
 * rebuild the pages through refreshOffSet and loadFragmentList. Fragments call back through
 * IChartDetailCallback for their date type and offset, cached per-offset Bundles and view holders,
 * and they report their date range here. When the pager lands on an edge page, onPageSelected
 * moves a fragment from one end to the other and shifts mDateOffset, so three pages keep stepping
 * through time, and chart taps place a tip overlay in layTip above the pager.
 */
package com.renlaren.homemodule.home.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import appcontext.AppContextHolder
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.databinding.ActivityChartDetailBinding
import com.renlaren.homemodule.home.adapter.FragmentPagerStateAdapter
import com.renlaren.homemodule.home.bloodoxy.BloodOxyDetailFragment
import com.renlaren.homemodule.home.calary.CalaryDetailFragment
import com.renlaren.homemodule.home.callback.BaseDetailCallback
import com.renlaren.homemodule.home.callback.CalendarClickCallBack
import com.renlaren.homemodule.home.callback.IChartDetailCallback
import com.renlaren.homemodule.home.dialog.CalendarDialogFragment
import com.renlaren.homemodule.home.distance.DistanceDetailFragment
import com.renlaren.homemodule.home.exercise.ExerciseTimeDetailFragment
import com.renlaren.homemodule.home.heartrate.HeartrateDetailFragment
import com.renlaren.homemodule.home.helper.getPastWeekDate
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.hrvariation.HrVarDetailFragment
import com.renlaren.homemodule.home.presenter.ChartDetailDataPresenter
import com.renlaren.homemodule.home.press.PressureDetailFragment
import com.renlaren.homemodule.home.sleep.SleepDetailFragment
import com.renlaren.homemodule.home.stand.StandTimeDetailFragment
import com.renlaren.homemodule.home.step.StepDetailFragment
import com.renlaren.homemodule.home.view.BaseDetailComoTipViewHolder
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.chart.CustomChatBar
import com.renlaren.viewlib.layout.WeekSelectView
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import kotlin.math.roundToInt
import app.view.content.ContentView

/**
 * Keeps mFragmentList and the two holder lists in mViewHolderMap index-aligned: entry i of each
 * holder list belongs to the fragment at pager position i, and every reorder of the fragments
 * reorders both holder lists the same way.
 */
class ChartDetailActivity : XXBaseActivity<ChartDetailDataPresenter, ActivityChartDetailBinding>(),
    ContentView, CustomChatBar.ChartClickListener, IChartDetailCallback, CalendarClickCallBack,
    ViewPager.OnPageChangeListener, WeekSelectView.IWeekSelectCallBack, View.OnClickListener {
    /**
     * Passed under USER_ID to the fragments built for page types 11, 100, 101 to 104, 4 and 13;
     * the other page types get a null argument bundle.
     */
    private var mUserId: String = ""
    /**
     * The pager pages, normally DEFAULT_LOAD_COUNT fragments of one class. It is a LinkedList so
     * pages can move between the ends with pollFirst/addLast and pollLast/addFirst, and the
     * adapter is given this same list, so a reorder followed by notifyDataSetChanged reorders the
     * pages.
     */
    private var mFragmentList = LinkedList<Fragment>()

    /**
     * Created by the first loadFragmentList call; later loads and the page rotation only notify
     * it, and onPageSelected dereferences it with !!, so a load must have run first.
     */
    private var mAdapter: FragmentPagerStateAdapter ? = null
    /**
     * Display width in pixels, set in initView; onChartClick uses it to tell whether the tip would
     * run past the right edge.
     */
    private var mScreenWidth = 0

    companion object{
        private const val TAG = "ChartDetailActivity"
        const val PAGE_TYPE = "page_type"
        const val DATE = "date"
        const val USER_ID = "user_id"
        /**
         * Page count kept: loadFragmentList trims or fills the list to it, and onPageSelected only
         * rotates pages while the list is no larger.
         */
        private const val DEFAULT_LOAD_COUNT = 3
        /**
         * Keys of the two holder lists in mViewHolderMap.
         */
        const val BOTTOM_VIEW_HOLDER = "bottom_view_holder"
        const val TIP_VIEW_HOLDER = "tip_view_holder"
        @JvmStatic
        fun startActivity(context: Context, pageType: Int, date: String = "", userId: String = "") {
            val intent = Intent(context, ChartDetailActivity::class.java)
            val bundle = bundleOf(PAGE_TYPE to pageType, DATE to date)
            if (TextUtils.isEmpty(userId)) {
                bundle.putString(USER_ID, AppContextHolder.getInstance().user.userId)
            } else {
                bundle.putString(USER_ID, userId)
            }
            intent.putExtras(bundle)
            // With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task has the activities
            // above it cleared instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
    /*****************************内部变量 ***************************/

    /**
     * 日期类型，默认 1：天，2：周，3：月，4：年
     */
    private  var mDateType = 1
    //页面类型，
    private  var mPageType = -1
    //偏移_0：当前页面，<0 : 当前页面前>0:当前页面后 为了避免和Int.MAX_VALUE偏移冲突 设置为-2
    private  var mDateOffset = -2
    /**
     * One Bundle per page offset, created on demand by getPageData. A fragment that lands on an
     * offset again gets back the same Bundle it wrote to.
     */
    private var mPageConfigData: MutableMap<Int, Bundle> = LinkedHashMap()//pager的配置数据
    /**
     * yyyyMMdd start of the range the current page shows, set by updateDateZone; together with
     * mEndData it bounds the calendar preselection in onClick.
     */
    private var mStartDate//起始日期
            : String? = null
    /**
     * yyyyMMdd date last picked on a chart or in the calendar; the switchTo* methods turn it into
     * the new mDateOffset, and refreshNextArrow compares it with today.
     */
    private var mSelectDate //选中日期
            : String? = null
    //当前日历选中日期
    private var mSelectDateForCalendar: String? = null
    //结束日期
    private var mEndData: String? = null
    /**
     * Calendar.getInstance holds the moment the activity object was built; refreshNextArrow reads
     * its time as today.
     */
    private var mCalendar = Calendar.getInstance(Locale.ENGLISH)

    /****************************** public method***********************/
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    /**
     * The presenter gets this activity as its view and supplies the offset arithmetic used by
     * initData and the switchTo* methods.
     */
    override fun createPresenter(): ChartDetailDataPresenter {
        return ChartDetailDataPresenter(this)
    }

    override fun getViewBind(): ActivityChartDetailBinding {
        return ActivityChartDetailBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * Left empty; the pages are set up from initData through loadFragmentList.
     */
    override fun startLoadData() {
    }

    /**
     * Called by the chart on a tap. It lets the current fragment fill the tip, sizes layTip so its
     * bottom meets the chart's bottom line, then shifts the tip content and its pointer so the tip
     * stays on screen above the tapped bar.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onChartClick(
        target: View, chartRectF: RectF, dataIndex: Int,
        chartIndex: Int, bottomLinePosition: Float
    ) {
        // A negative index means the tap hit no bar, so the tip is hidden and the fragment clears
        // its selection.
        if (chartIndex < 0 || dataIndex < 0) {
            if (binding.layTip.childCount > 0) {
                binding.layTip.getChildAt(0).visibility = View.GONE
                val fragment = mFragmentList[binding.viewPager.currentItem]
                if (fragment is BaseDetailCallback) fragment.hideSelectedUi()
            }
            return
        }
        try {
            // The tip always belongs to the page now on screen.
            val fragment = mFragmentList[binding.viewPager.getCurrentItem()]
            //更新tlpback
            if (fragment is BaseDetailCallback) {
                val chartDetailCallback: BaseDetailCallback = fragment
                val contentView = getTipViewHolder(fragment)

                // No tip holder for this fragment, either because it is not the visible page or
                // because no holder sits at its index, so any stale tip is removed.
                if (contentView == null) {
                    binding.layTip.removeAllViews()
                    return
                } else {
                    // The fragment writes the bar's values into its tip; false leaves the overlay
                    // as it was.
                    if (!chartDetailCallback.refreshChartTipView(dataIndex, chartIndex)) return

                    var location = IntArray(2)
                    var contentlocation = IntArray(2)
                    binding.layTip.getLocationOnScreen(contentlocation)

                    target.getLocationOnScreen(location)
                    val tipView = contentView.itemView
                    // A holder already attached is reused, so repeated taps only update and move
                    // it.
                    if (tipView.parent == null) {
                        binding.layTip.removeAllViews()
                        binding.layTip.addView(tipView, ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }

                    tipView.visibility = View.VISIBLE
                    val contentLayout =
                        chartDetailCallback.getTipLayContent() as LinearLayout

                    // Measured unconstrained to get the tip's natural width for the edge test
                    // below.
                    tipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    val footDis = resources.getDimensionPixelSize( ResR.dimen.qb_px_20)
                    var para =
                        binding.layTip.getLayoutParams()
                    // The height simplifies to chartTopHeight + bottomLinePosition - footDis; for
                    // example a top height of 100, a bottom line at 400 and footDis 20 give 480
                    // px.
                    para.height =
                        (chartDetailCallback.getChartHeight(this@ChartDetailActivity)
                                + chartDetailCallback.getChartTopHeight(this@ChartDetailActivity)
                                - (chartDetailCallback.getChartHeight(this@ChartDetailActivity)
                                                - bottomLinePosition)).toInt() - footDis

                    // Page type 4 is the sleep page, where the cast to SleepDetailFragment holds:
                    // its extra top content is added to the height, and the tip is pushed below it
                    // with a qb_px_15 gap.
                    if (mPageType == 4) {
                        para.height += (chartDetailCallback as SleepDetailFragment).getTopContentHight()
                        binding.layTip.setPadding(
                            0, (chartDetailCallback as SleepDetailFragment).getTopContentHight() + resources
                                .getDimensionPixelOffset( ResR.dimen.qb_px_15), 0, 0
                        )
                    }
                    binding.layTip.setLayoutParams(para)
                    //更新上下左右的位置
                    if (contentView is BaseDetailComoTipViewHolder) {
                        contentView.mLeftLine.setBackgroundColor(chartDetailCallback.getChartSelLineColor())
                        contentView.mRightLine.setBackgroundColor(chartDetailCallback.getChartSelLineColor())
                        contentView.mBottomLine.setBackgroundColor(chartDetailCallback.getChartSelLineColor())
                        contentView.mTopLine.setBackgroundColor(chartDetailCallback.getChartSelLineColor())
                        para = contentView.mBottomLine.layoutParams
                        // The bottom line spans from the bar's top edge down to the chart's bottom
                        // line, less footDis.
                        para.height = (bottomLinePosition - chartRectF.bottom).toInt() - footDis
                        contentView.mBottomLine.layoutParams = para
                        para = contentView.mMiddleLine.layoutParams
                        para.height = chartRectF.height().roundToInt()
                        contentView.mMiddleLine.layoutParams = para
                        // offsetX is the tapped bar's centre in screen coordinates.
                        val offsetX = location[0] + chartRectF.centerX()
                        // Tip would pass the right edge: its right side is aligned to the bar
                        // centre. For example, a 300 px tip at offsetX 900 on a 1080 px screen
                        // gives translationX 600, and the pointer box lands at 300 minus its own
                        // width, inside the tip.
                        if (tipView.measuredWidth + offsetX > mScreenWidth) {
                            contentView.mLeftLine.visibility = View.INVISIBLE
                            contentView.mRightLine.visibility = View.VISIBLE
                            contentView.mLayTipBottom.measure(
                                View.MeasureSpec.UNSPECIFIED,
                                View.MeasureSpec.UNSPECIFIED
                            )
                            contentLayout.translationX = offsetX - tipView.measuredWidth
                            contentView.mLayTipBottom.translationX =
                                location[0] + chartRectF.centerX() - contentLayout.translationX - contentView.mLayTipBottom.measuredWidth
                        } else if (offsetX < 0f) {
                            // Bar centre is left of the screen: the tip stays at 0 and only the
                            // pointer box moves.
                            contentView.mLeftLine.visibility = View.VISIBLE
                            contentView.mRightLine.visibility = View.INVISIBLE
                            contentLayout.translationX = 0f
                            contentView.mLayTipBottom.translationX = location[0] + chartRectF.centerX()
                        } else {
                            // Normal case: the tip's left edge starts at the bar centre and the
                            // pointer box stays at 0.
                            contentView.mLeftLine.visibility = View.VISIBLE
                            contentView.mRightLine.visibility = View.INVISIBLE
                            contentView.mLayTipBottom.translationX = 0f
                            contentLayout.translationX = offsetX
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a failed cast or a bad index, is logged and the tap is dropped.
            e.printStackTrace()
        }
    }

    /**
     * Every touch first closes a visible calendar dialog. With one finger down and a tip showing,
     * a touch outside the chart area, the tip and the week selector removes the tip and clears the
     * selection.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        hideCalenderDialog()//隐藏日历dialog
        // 点击在图表、tip 和周选择区域之外时隐藏 tip
        if(ev!= null && ev.pointerCount == 1 && binding.layTip.childCount > 0 && binding.viewPager.currentItem > -1 && mFragmentList.size > binding.viewPager.currentItem) {
            // The current fragment is cast straight to BaseDetailCallback; the size check above
            // keeps the index in range.
            val chartDetailCallback: BaseDetailCallback = mFragmentList[binding.viewPager.currentItem] as BaseDetailCallback
            val tipLayout = chartDetailCallback.getTipLayContent() ?:
                return super.dispatchTouchEvent(ev)

            // 获取控件
            val location = IntArray(2)
            val location1 = IntArray(2)
            val weekLocation1 = IntArray(2)
                // Screen positions are taken so they can be compared with rawX/rawY, which are
                // also in screen coordinates.
                binding.viewPager.getLocationOnScreen(location)
                tipLayout.getLocationOnScreen(location1)
                binding.weekSelector.getLocationOnScreen(weekLocation1)

            // 获取控件坐标
            val chartPagerRectF = Rect(
                location[0], location[1] + (chartDetailCallback.getChartTopHeight(this)).toInt(), location[0] + binding.viewPager.width,
                location[1] + (chartDetailCallback.getChartHeight(this).toInt())
            )
                // The chart hit area spans the pager width, from chartTopHeight below the pager
                // top down to chartHeight below it.
                val tipRectF = Rect(
                    location1[0],
                    location1[1],
                    location1[0] + tipLayout.width,
                    location1[1] + tipLayout.height
                )
                val weakRectF = Rect(
                    weekLocation1[0],
                    weekLocation1[1],
                    weekLocation1[0] + binding.weekSelector.width,
                    weekLocation1[1] + binding.weekSelector.height
                )
                val pointX = ev.rawX.roundToInt()
                val pointY = ev.rawY.roundToInt()
                    // A touch inside any of the three areas keeps the tip, so chart taps and week
                    // switching work while it shows.
                    if (!chartPagerRectF.contains(pointX, pointY)
                        && !tipRectF.contains(pointX, pointY)
                        && !weakRectF.contains(pointX, pointY)
                    ) {
                        binding.layTip.removeAllViews()
                        chartDetailCallback.hideSelectedUi(false)
                    }
                }

        // The event always goes on to super, so the views still receive it after the tip is
        // hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // Back first closes an open calendar; only when none was visible does the activity go
        // back.
        if (!hideCalenderDialog()) super.onBackPressed()
    }

    /*****************************************BaseDetailIml ***********************************************/

    override fun getPageData(offset: Int): Bundle {
         // Returns the cached Bundle for this offset or stores and returns a new empty one, so the
         // same offset always maps to one Bundle object.
         var data: Bundle? = this.mPageConfigData[offset]
        if (data != null) {
            return data
        }
        data = bundleOf()
        this.mPageConfigData[offset] = data
        return data
    }

    override fun updateSelectDate(
        fragment: Fragment,
        selectDate: String?,
        isUpdateCalendarDate: Boolean
    ) {
        // Only the page on screen may change the selected date; updates from off-screen pages are
        // ignored.
        if (mFragmentList.size > 0) {
            val index = mFragmentList.indexOf(fragment)
            if (index == binding.viewPager.currentItem) {
                mSelectDate = selectDate
                if (isUpdateCalendarDate) mSelectDateForCalendar = selectDate
                refreshNextArrow()
            }
        }
    }

    override fun dataLoadSuccess() {
    }

    override fun dataLoadFailed(clickListener: View.OnClickListener?) {
    }

    /***************************BaseChartDetailFragment 回调***********************************************************/
    override fun updateDateZone(fragment: Fragment, startDate: String?, endDate: String?) {
        // refreshNextArrow runs before the header is set and dereferences mEndData with !!, so a
        // non-null endDate must be passed here.
        mStartDate = startDate
        mEndData = endDate
        refreshNextArrow()
        // Header text by date type: day shows MM/dd E, week shows start and end as MM/dd-MM/dd,
        // month yyyy/MM, year yyyy. Incoming dates are yyyyMMdd.
        when (mDateType) {
            1 -> {
                // Day header: start date as MM/dd plus weekday, read from yyyyMMdd.
                if (!startDate.isNullOrEmpty()) {
                    val showDateDesc = getShowDateDesc(
                        startDate, "yyyyMMdd",
                        "MM/dd E"
                    )
                    binding.tvDate.setText(showDateDesc)
                }
            }
            2 -> {
                // Week header needs both ends: two MM/dd parts joined by a hyphen.
                if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                    val showDateDesc = getShowDateDesc(
                        startDate, "yyyyMMdd",
                        "MM/dd"
                    ) +  "-" + getShowDateDesc(endDate, "yyyyMMdd", "MM/dd")
                    binding.tvDate.setText(showDateDesc)
                }
            }
            // Month header: yyyy/MM of the start date; year header below: yyyy.
            3 -> {
                if (!startDate.isNullOrEmpty()) {
                    val showDateDesc = getShowDateDesc(
                        startDate, "yyyyMMdd",
                        "yyyy/MM"
                    )
                    binding.tvDate.setText(showDateDesc)
                }
            }
            4 -> {
                if (!startDate.isNullOrEmpty()) {
                    val showDateDesc = getShowDateDesc(
                        startDate, "yyyyMMdd",
                        "yyyy"
                    )
                    binding.tvDate.setText(showDateDesc)
                }
            }
        }
    }

    override fun getDateType(fragment: Fragment): Int {
        return mDateType
    }

    override fun getPageOffset(fragment: Fragment): Int {
       // A page's offset is mDateOffset plus its index. With mDateOffset -2 and three pages,
       // indexes 0, 1 and 2 map to -2, -1 and 0. A fragment not yet in the list gets the slot
       // after the last one, mDateOffset + size.
       var offset = 0
        val index = mFragmentList.indexOf(fragment)
        offset += if (index > -1) {
            mDateOffset + index
        } else {
            mDateOffset + mFragmentList.size
        }
        return offset
    }

    override fun updatePagerHeight(fragment: Fragment, chartHeight: Int) {
        // Only the visible page may resize the pager.
        if (isShow(fragment)) {
            var para = binding.viewPager.layoutParams
            if (para != null) {
                para.height = chartHeight
                binding.viewPager.layoutParams = para
            }
        }
    }

    override fun getTipViewHolder(fragment: Fragment): BaseDetailViewHolder? {
            // Returns the tip holder stored at the fragment's index, or null when the fragment is
            // off screen or the list has no entry there.
            if (isShow(fragment)) {
                val index = mFragmentList.indexOf(fragment)
                val holderlist = mViewHolderMap[TIP_VIEW_HOLDER]
                return if (holderlist != null && !holderlist.isEmpty() && index >= 0 && index < holderlist.size
                    ) holderlist[index] else null
            } else {
                return null
            }
        }

    override fun getBottomViewHolder(fragment: Fragment): BaseDetailViewHolder? {
        // Same lookup as getTipViewHolder, but in the bottom holder list.
        if (isShow(fragment)) {
            val index = mFragmentList.indexOf(fragment)
            val holderlist = mViewHolderMap[BOTTOM_VIEW_HOLDER]
            return if (holderlist != null && !holderlist.isEmpty() && index >= 0 && index < holderlist.size) holderlist[index] else null
        } else {
            return null
        }
    }

    override fun hideTipUI() {
        // Drops the tip overlay and tells the current page to clear its selected bar.
        binding.layTip.removeAllViews()
        val fragment = mFragmentList[binding.viewPager.currentItem]
        if (fragment is BaseDetailCallback) {
            fragment.hideSelectedUi()
        }
    }

    override fun getPageType(): Int {
        return mPageType
    }

    /***************************************CustomChartDetailViewPager***************************************/
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Any scroll while a tip shows removes it and clears the selection on the page at
        // position.
        if (binding.layTip.childCount > 0) {
            binding.layTip.removeAllViews()
            if (mFragmentList.isEmpty() || position < 0 || position >= mFragmentList.size) return
            val fragment = mFragmentList[position]
            if (fragment is BaseDetailCallback) {
                fragment.hideSelectedUi()
            }
        }
    }

    /**
     * Two lists kept parallel to mFragmentList, filled by loadFragmentList and rotated in
     * onPageSelected. Pages whose holder needs no per-page update share a single holder instance
     * across several slots.
     */
    private val mViewHolderMap: MutableMap<String, MutableList<BaseDetailViewHolder?>> = mutableMapOf(
        BOTTOM_VIEW_HOLDER to ArrayList(),
        TIP_VIEW_HOLDER to ArrayList())
    /**
     * Clears the new page's selection and resets it, reattaches its tip holder hidden when that
     * page needs its own, then rotates the three pages when an edge page was reached.
     */
    override fun onPageSelected(position: Int) {
        val fragment = mFragmentList[position]
        if (fragment is BaseDetailCallback) {
            val detailCallback: BaseDetailCallback = fragment
            detailCallback.hideSelectedUi()//向左或者向右划，清除掉tip 和 选中线
            detailCallback.restView() //view 重置操作
            if (detailCallback.tipViewNeedUpdate()) {
                //更新tipview的数据
                binding.layTip.removeAllViews()
                val contentView = getTipViewHolder(fragment)
                if (contentView != null) {
                    contentView.itemView.visibility = View.GONE
                    binding.layTip.addView(contentView.itemView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
        }

        // The endless-paging rotation only runs with at most DEFAULT_LOAD_COUNT pages.
        if (mFragmentList.size > DEFAULT_LOAD_COUNT) return
        //只有三页的时候才有这个效果
        if (position == mFragmentList.size - 1) {
            // Reaching the last page. If it already shows offset 0 nothing moves: with mDateOffset
            // -2, 3 - 2 - 1 = 0. With mDateOffset -5 the first page moves to the end and
            // mDateOffset becomes -4, giving offsets -4, -3 and -2.
            if (mFragmentList.size + mDateOffset - 1 >= 0) return
            mDateOffset++
            if (mDateOffset > 0) return
            //只要再添加一个元素就好
            val oldfragment = mFragmentList.pollFirst()
            mFragmentList.addLast(oldfragment)
            // The holder lists rotate the same way so they stay aligned with the fragments.
            val bottomolders = mViewHolderMap[BOTTOM_VIEW_HOLDER]!!
            val tipList = mViewHolderMap[TIP_VIEW_HOLDER]!!
            val bottomholder = bottomolders.first()
            val tipholder = tipList.first()
            bottomolders.removeAt(0)
            tipList.removeAt(0)
            bottomolders.add(bottomholder)
            tipList.add(tipholder)
            // The moved fragment reloads for its new offset, computed from its new index by
            // getPageOffset.
            if (oldfragment is BaseDetailCallback) oldfragment.refreshTypeAndOffset(
                false
            )
            mAdapter!!.notifyDataSetChanged() //刷新数据
            // Item 1 now shows the offset the last page showed before: -4 + 1 = -3, as -5 + 2 was.
            binding.viewPager.currentItem = 1
        } else if (position == 0) {
            // Reaching the first page. mDateOffset drops by one and the last page moves to the
            // front, so item 1 shows the old first offset: from -2 the offsets become -3, -2 and
            // -1.
            mDateOffset--
            val oldfragment = mFragmentList.pollLast()
            mFragmentList.addFirst(oldfragment)
            if (oldfragment is BaseDetailCallback) oldfragment.refreshTypeAndOffset(
                false
            )
            val bottomholders = mViewHolderMap[BOTTOM_VIEW_HOLDER]!!
            val tipList = mViewHolderMap[TIP_VIEW_HOLDER]!!
            val bottomholder = bottomholders.last()
            val tipholder = tipList.last()
            bottomholders.removeAt(bottomholders.size - 1)
            tipList.removeAt(tipList.size - 1)
            bottomholders.add(0, bottomholder)
            tipList.add(0, tipholder)
            mAdapter!!.notifyDataSetChanged() //刷新数据
            binding.viewPager.currentItem = 1
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /***************************点击事件***************************/
    override fun onClick(v: View?) {
        // The arrows move the pager one page; its edge pages trigger the rotation in
        // onPageSelected.
        when (v?.id) {
            R.id.iv_reduce_date -> {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
            }
            R.id.iv_add_date -> {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1) //加一页
            }
            R.id.tv_date -> {
                // Day mode preselects the last chart or calendar date. Other modes keep the
                // calendar's own date unless it falls outside the start-to-end range now shown,
                // and then they use mSelectDate.
                var datetSel = mSelectDateForCalendar
                if (mDateType == 1) {
                    datetSel = mSelectDate
                } else if(datetSel != null) {
                    // 点击单个日期选中
                    if(mStartDate.isNullOrEmpty() == false && mEndData.isNullOrEmpty() == false) {
                        val selTime = DateUtils.string2Date(mSelectDateForCalendar!!, "yyyyMMdd").time
                        val startTime = DateUtils.string2Date(mStartDate!!, "yyyyMMdd").time
                        val endTime = DateUtils.string2Date(mEndData!!, "yyyyMMdd").time
                        if(selTime < startTime || selTime > endTime) {
                            datetSel = mSelectDate
                        }
                    }
                }

                // The tag "CalendarDialog" is what hideCalenderDialog looks up.
                val dialog = CalendarDialogFragment.getInstance(datetSel, mPageType)
                dialog.setCalendarClickCallBack(this)
                dialog.show(supportFragmentManager, "CalendarDialog")
            }
        }
    }

    /***********************************************Calendar 点击触发********************************************/
    override fun setSelectDate(year: Int, month: Int, day: Int) {
        // Builds yyyyMMdd with month and day zero-padded, so 7 and 5 become "07" and "05". The
        // month is used as given, so the caller must pass it 1-based.
        mSelectDate = (
                year.toString() + String.format(
                    Locale.ENGLISH,
                    "%02d",
                    month
                ) + String.format(Locale.ENGLISH, "%02d", day))
        mSelectDateForCalendar = mSelectDate
        when (mDateType) {
            1 -> {
                // Setting -1 defeats the same-type guard in the switchTo* methods, so the current
                // mode is rebuilt around the new date.
                mDateType = -1
                switchToDay()
            }
            2 -> {
                mDateType = -1
                switchToWeek()
            }
            3 -> {
                mDateType = -1
                switchToMonth()
            }
            4 -> {
                mDateType = -1
                switchToYear()
            }
        }
    }

    /**
     * Finds the offset of the selected date in years and rebuilds the pages in year mode.
     */
    override fun switchToYear() {
        //如果当前页已经是年类型，不再跳转
        if (mDateType == 4) return
        //计算当前选中日期相对于今日的偏移量
        val positionCalender: Int
        // With no selected date the offset is -2, which refreshOffSet leaves showing offset -2.
        if (TextUtils.isEmpty(mSelectDate)) {
            positionCalender = -2 //点击的时候，使用的数据当前日

        } else {
            // While a tip shows, mSelectDate is a date taken from the chart and is used as it is;
            // otherwise it is first moved from the current date type to the target type by the
            // presenter.
            if (binding.layTip.childCount > 0) {
                //计算当前日期相对于本年的offset
                positionCalender = presenter.caluteYearOffset(mSelectDate!!)
            } else {
                positionCalender = presenter.caluteYearOffset( presenter.caluteDateByDateTypeChanged(
                    mDateType,
                    4, mSelectDate!!
                ))
            }
        }
        mDateOffset = (positionCalender)
        refreshOffSet(4)
    }

    override fun switchToDay() {
        // Like switchToYear but in days; from year mode with a tip showing, the presenter's
        // FromYear variant turns the date into a day offset.
        if (mDateType == 1) return
        //计算偏移量
        val positionCalender: Int
        if (TextUtils.isEmpty(mSelectDate)) {
            positionCalender = -2 //点击的时候，使用的数据当前日
        } else {
            if (binding.layTip.childCount > 0) {
                //计算当前日期相对于今日的offset
                if (mDateType == 4)
                    positionCalender = presenter.caluteDayOffsetFromYear(mSelectDate!!)
                else positionCalender = presenter.caluteDayOffset(mSelectDate!!)
            } else {
                positionCalender =  presenter.caluteDayOffset( presenter.caluteDateByDateTypeChanged(
                    mDateType,
                    1, mSelectDate!!
                ))
            }
        }
        mDateOffset = (positionCalender)
        refreshOffSet(1)
    }

    //如果是year 进入 需要计算 实际年相对于周的偏离量
    override fun switchToWeek() {
        // Week counterpart of switchToDay, with its own FromYear variant for a selection taken
        // from year mode.
        if (mDateType == 2) return
        val positionCalender: Int
        if (TextUtils.isEmpty(mSelectDate)) {
            positionCalender = -2 //点击的时候，使用的数据当前日
        } else {
            if (binding.layTip.childCount > 0) {
                if (mDateType == 4)
                    positionCalender = presenter.caluteWeekOffsetFromYear(mSelectDate!!)
                else positionCalender = presenter.caluteWeekOffset(mSelectDate!!)
            } else {
                positionCalender =  presenter.caluteWeekOffset( presenter.caluteDateByDateTypeChanged(
                    mDateType,
                    2, mSelectDate!!
                ))
            }
        }
        mDateOffset = (positionCalender)
        refreshOffSet(2)
    }

    override fun switchToMonth() {
        // Month counterpart; it has no FromYear variant, so every tip-selected date goes through
        // caluteMonthOffset.
        if (mDateType == 3) return
        val positionCalender: Int
        if (TextUtils.isEmpty(mSelectDate)) {
            positionCalender = -2 //点击的时候，使用的数据当前日
        } else {
            if (binding.layTip.childCount > 0) {
                positionCalender = presenter.caluteMonthOffset(mSelectDate!!)
            } else {
                positionCalender =  presenter.caluteMonthOffset( presenter.caluteDateByDateTypeChanged(
                    mDateType,
                    3, mSelectDate!!
                ))
            }
        }
        mDateOffset = (positionCalender)
        refreshOffSet(3)
    }

    /**
     * Arranges three pages so the wanted offset is shown. 0 gives mDateOffset -2 and shows index
     * 2, which is offset 0. -1 gives mDateOffset -2 and shows index 1. Any lower value, for
     * example -5, gives mDateOffset -6 with offsets -6, -5 and -4, and shows index 1, which is -5.
     */
    private fun refreshOffSet(dateType: Int) {
        var remainIndex = 1
        if (mDateOffset > 0) {
            // 偏移不能超过今日
            mDateOffset = 0
        }
        if (mDateOffset > -2) {
            if (mDateOffset == 0) remainIndex = 2
            else remainIndex = 1
            mDateOffset = -2
        } else {
            mDateOffset--
        }
        mDateType = (dateType)
        loadFragmentList(remainIndex)
    }

    /**
     * 根据类型定义adapter
     */
    @Synchronized
    private fun loadFragmentList(pPosition: Int) {
        // Resets the offset if it holds Int.MAX_VALUE, then fits the list to three pages of the
        // page type's fragment class and rebuilds the holder lists when their sizes no longer
        // match. It shows the tip holder at pPosition, refreshes the adapter and moves to
        // pPosition.
        if (mDateOffset == Int.MAX_VALUE) { // 如果是int最大值，不能减1
            mDateOffset = -2 //默认重置
        }
        val currentCount = mFragmentList.size
        // Extra pages are dropped from the front.
        if (currentCount > DEFAULT_LOAD_COUNT) {//太多的时候，只保留3个
            for (i in currentCount - DEFAULT_LOAD_COUNT downTo 1) {
                mFragmentList.removeFirst()
            }
        } else if (currentCount < DEFAULT_LOAD_COUNT) {
            val diff = DEFAULT_LOAD_COUNT - currentCount
            //补充同类fragment
            val bundle1 = Bundle()
            bundle1.putString(USER_ID, mUserId)
            for (index in 0 until diff) {
                when (mPageType) {
                    11, 100 -> mFragmentList.addLast(
                        StepDetailFragment.getInstance(bundle1)
                    )
                    101 -> mFragmentList.addLast(
                        CalaryDetailFragment.getInstance(bundle1)
                    )
                    102 -> mFragmentList.addLast(
                        HeartrateDetailFragment.getInstance(bundle1)
                    )
                    103 -> mFragmentList.addLast(
                        BloodOxyDetailFragment.getInstance(bundle1)
                    )
                    104 -> mFragmentList.addLast(
                        PressureDetailFragment.getInstance(bundle1)
                    )
                    4, 13 -> mFragmentList.addLast(
                        SleepDetailFragment.getInstance(bundle1)
                    )
                    111 -> mFragmentList.addLast(
                        HrVarDetailFragment.getInstance(null)
                    )
                    112 -> mFragmentList.addLast(
                        DistanceDetailFragment.getInstance(null)
                    )
                    113 -> mFragmentList.addLast(
                        ExerciseTimeDetailFragment.getInstance(null)
                    )
                    114 -> mFragmentList.addLast(
                        StandTimeDetailFragment.getInstance(null)
                    )
                }
            }
        }
        val sizeCount = mFragmentList.size
        val holderlist = mViewHolderMap[BOTTOM_VIEW_HOLDER]!!
        val listTipStandViewHolder = mViewHolderMap[TIP_VIEW_HOLDER]!!
        //是否是重建view还是复位
        val rebuild = (holderlist.size != sizeCount) || (listTipStandViewHolder.size != sizeCount)
        if (rebuild) {
            listTipStandViewHolder.clear()
            holderlist.clear()
        }
        if (!mFragmentList.isEmpty()) {
            var stepViewHolder: BaseDetailViewHolder? = null
            var view: BaseDetailViewHolder? = null
            for (index in 0 until sizeCount) {
                val fragment : Fragment = mFragmentList[index]
                if (fragment is BaseDetailCallback) {
                    val chartDetailCallback = fragment
                    chartDetailCallback.refreshTypeAndOffset(false)
                    // Refreshing each fragment's type and offset happens on every load, rebuild or
                    // not.
                    if(rebuild) {

                        // The first holder from a fragment that needs no per-page update is kept
                        // and reused for every later such fragment.
                        if (stepViewHolder == null && chartDetailCallback.bottomViewNeedUpdate() == false) {
                            stepViewHolder = chartDetailCallback.getBottomView(this)
                        }
                        if (view == null && chartDetailCallback.tipViewNeedUpdate() == false) {
                            view = chartDetailCallback.getTipViewHolder(this)
                        }

                        if (chartDetailCallback.bottomViewNeedUpdate()) {
                            holderlist.add(
                                chartDetailCallback.getBottomView(
                                    this@ChartDetailActivity
                                )
                            )
                        } else {
                            holderlist.add(stepViewHolder)
                        }

                        if (chartDetailCallback.tipViewNeedUpdate()) {
                            listTipStandViewHolder.add( (chartDetailCallback.getTipViewHolder(this@ChartDetailActivity)))
                        } else {

                            listTipStandViewHolder.add(view)
                        }
                    }
                }
            }
        }
        binding.layTip.removeAllViews()
        // pPosition must index the tip list; the holder is added hidden and becomes visible on the
        // next chart tap.
        val contentView: BaseDetailViewHolder? = mViewHolderMap[TIP_VIEW_HOLDER]!![pPosition]
      //将tip 层加入到布局中
        if (null != contentView) {
            contentView.itemView.setVisibility(View.GONE)

            binding.layTip.addView(contentView.itemView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        // A new adapter is made once; after that the shared list is re-read through
        // notifyDataSetChanged.
        if (mAdapter == null) {
            binding.viewPager.adapter =  FragmentPagerStateAdapter(supportFragmentManager, mFragmentList).also { mAdapter = it }
        } else {
            mAdapter!!.notifyDataSetChanged()
        }

        binding.viewPager.setCurrentItem(pPosition)
        // Removing before adding keeps the activity registered only once, though it is also added
        // in initView and this method runs many times.
        binding.viewPager.removeOnPageChangeListener(this)
        binding.viewPager.addOnPageChangeListener(this)
    }

    /**
     * Returns true only when a visible calendar dialog was dismissed; dismissAllowingStateLoss
     * lets this run even after state is saved.
     */
    private fun hideCalenderDialog(): Boolean {
        val dialogFragment =
            supportFragmentManager.findFragmentByTag("CalendarDialog")
        if (dialogFragment != null && dialogFragment.isVisible) {
            (dialogFragment as DialogFragment).dismissAllowingStateLoss()
            return true
        }
        return false
    }

    /***********************************************初始化数据*****************************************/
    override fun initView() {
        val dm = resources.displayMetrics
        mScreenWidth = dm.widthPixels
        // A limit of 3 keeps all three pages alive, so rotating them never recreates a fragment.
        binding.viewPager.setOffscreenPageLimit(3)
        binding.viewPager.addOnPageChangeListener(this)
        binding.weekSelector.setOnClickEvent(this) //设置点击事件
        binding.ivReduceDate.setOnClickListener(this)
        binding.ivAddDate.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
        // Posted so that timeLayout has been laid out and its screen position is known.
        binding.timeLayout.post {
            val location = IntArray(2)
            binding.timeLayout.getLocationOnScreen(location)
            val pager = binding.viewPager
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            // For example, a 2000 px screen with timeLayout at y 200 gives 2000 - 300 = 1700.
            pager.mScreenHeigh = (outMetrics.heightPixels - 1.5f * location[1]).toInt()//设置点击页面的高度限制
        }
    }

    /**
     * Reads page type, date and user from the extras; an unknown page type finishes the activity.
     * Page types 11 and 13 open in week mode, and the rest open in day mode at the given date or
     * at today.
     */
    override fun initData() {
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            mPageType =
                bundle.getInt(PAGE_TYPE, mPageType)
            mSelectDate = bundle.getString(
                DATE, mSelectDate
            )
            //当前用户ID
            mUserId = bundle.getString(
                USER_ID, AppContextHolder.getInstance().user.userId
            )
        }
        // An unknown page type calls finish() and the rest of initData is skipped.
        when (mPageType) {
            11, 100 -> binding.title.setTitle(
                getString(ResR.string.str_step)
            )
            101 -> binding.title.setTitle(getString(ResR.string.str_cal))
            102 -> binding.title.setTitle(getString(ResR.string.str_hr))
            104 -> binding.title.setTitle(
                getString(ResR.string.str_press)
            )
            103 -> binding.title.setTitle(getString(ResR.string.str_bo))
            4, 13 -> binding.title.setTitle(
                getString(ResR.string.str_sleep)
            )
            111 -> binding.title.setTitle(
                getString(ResR.string.str_hr_variation)
            )
            112 -> binding.title.setTitle(
                getString(ResR.string.str_sport_target_distance)
            )
            113 -> binding.title.setTitle(
                getString(ResR.string.str_workout_duration)
            )
            114 -> binding.title.setTitle(
                getString(ResR.string.str_stand_duration)
            )
            else -> {
                finish()
                return
            }
        }
        when (mPageType) {
            11, 13 ->         //切换到一周数据
            {
                // Page types 11 and 13 start from the first date returned by getPastWeekDate for
                // the presenter's week start, switch to week mode and mark the second
                // week-selector tab.
                mSelectDate =
                    getPastWeekDate(
                        presenter.mWeekStart, 1, "yyyyMMdd"
                    ).first()
                switchToWeek()
                binding.weekSelector.setTabPosition(1)
            }
            else ->         //正常日历类型的时候，则默认显示当前日期的fragement
            {
                //计算今日相对于日期的offset
                if (TextUtils.isEmpty(mSelectDate)) {
                    // With no date, the default mDateOffset of -2 and position 2 show offset 0.
                    loadFragmentList(2)
                } else {
                    // Same placement as refreshOffSet, done inline: offset 0 shows index 2, offset
                    // -1 shows index 1, and an offset of -7 gives mDateOffset -8 with index 1
                    // showing -7.
                    val positionCalender: Int = presenter.caluteDayOffset(mSelectDate!!)
                    if (positionCalender > -2) {
                        if (positionCalender == 0) {
                            // 跳到今天
                            mDateOffset = (-2)
                            loadFragmentList(2)
                        } else {
                            mDateOffset = (-2)
                            loadFragmentList(1)
                        }
                    } else {
                        mDateOffset = (positionCalender - 1)
                        loadFragmentList(1)
                    }
                }
            }
        }
    }

    override fun isShow(fragment: Fragment): Boolean {
        // A page counts as shown only when its list index equals the pager's current item, so a
        // fragment missing from the list never qualifies.
        return mFragmentList.indexOf(fragment) == binding.viewPager.currentItem
    }

    override fun getStatusBarColorColor(): Int {
        return resources.getColor(ResR.color.color_ffffff)
    }

    /***********************************刷新数据***********************************************/
    private fun refreshNextArrow() {
            // The forward arrow shows only when the selected date is not today and the shown range
            // ends no later than now; otherwise it is hidden but keeps its space.
            val date = DateUtils.format(mCalendar.time, "yyyyMMdd")
            val endDate = DateUtils.string2Date(mEndData!!, "yyyyMMdd")
            if (date != mSelectDate && !endDate.after(mCalendar.time)) {
                binding.ivAddDate.visibility = View.VISIBLE
            } else {
                binding.ivAddDate.visibility = View.INVISIBLE
            }
    }
}

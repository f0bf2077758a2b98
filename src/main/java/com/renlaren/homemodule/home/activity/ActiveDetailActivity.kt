/*
 * Shows a horizontally swiped detail screen of dated pages backed by only three fragment
 * instances, which are rotated as a ring so that each fragment's position plus mDateOffset gives
 * the date offset it shows. initData or a calendar pick sets mDateOffset and calls
 * loadFragmentList, which sizes the ring, builds one bottom view holder per page and selects the
 * starting page. Each swipe to either edge page rotates the fragments and their bottom holders
 * together and jumps back to the middle page. The fragments call back through IChartDetailCallback
 * to read their offset, per-offset bundles and bottom holder, and to report the selected date and
 * date range that drive the date label and the forward arrow.
 */
package com.renlaren.homemodule.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import appcontext.AppContextHolder
import app.view.content.ContentView
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.active.ActiveDetailFragment
import com.renlaren.homemodule.home.adapter.FragmentPagerStateAdapter
import com.renlaren.homemodule.home.callback.BaseDetailCallback
import com.renlaren.homemodule.home.callback.CalendarClickCallBack
import com.renlaren.homemodule.home.callback.IChartDetailCallback
import com.renlaren.homemodule.home.dialog.CalendarDialogFragment
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.presenter.ChartDetailDataPresenter
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.view.CustomChartDetailViewPager
import databinding.ActivityActiveMainBinding
import androidx.viewbinding.ViewBindings
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale

/**
 * Fragments ask this activity for state through the callback methods, and most of those answer
 * only for the fragment at the pager's current item, so the fragment list order must always match
 * the pager pages.
 */
class ActiveDetailActivity : XXBaseActivity<ChartDetailDataPresenter, ActivityActiveMainBinding>(), ContentView,
    IChartDetailCallback,
    CalendarClickCallBack, ViewPager.OnPageChangeListener, View.OnClickListener {


    /**
     * Ring of the three page fragments; index 0 is the oldest offset shown and the last index the
     * newest.
     */
    private val mFragmentList = LinkedList<Fragment>()
    /**
     * Offset of the first fragment in the ring, so page i shows offset i + mDateOffset; -2 gives
     * pages -2, -1 and 0, and 0 is the highest offset the swipe logic lets the last page reach.
     */
    private var mDateOffset = -2//从-2开始
    private var mDateType = 1
    private var mScreenWidth = 0

    /**
     * 保存配置信息
     */
    private val mPageConfigData = mutableMapOf<Int, Bundle>()

    //保存每个页面的底部模块
    private val mViewHolderMap = mutableMapOf<String, MutableList<BaseDetailViewHolder?>>(BOTTOM_VIEW_HOLDER to mutableListOf())
    private var mAdapter: com.renlaren.homemodule.home.adapter.FragmentPagerStateAdapter? = null
    private var mStartDate: String? = null
    private var mEndData: String? = null
    /**
     * Captured once when the activity is built, so refreshNextArrow compares against that moment
     * rather than the current time.
     */
    private val mCalendar = Calendar.getInstance(Locale.ENGLISH)
    /**
     * mSelectDate follows the date reported by the shown fragment, while mSelectDateForCalendar
     * changes only when a fragment asks for it or a date is picked in the calendar.
     */
    private var mSelectDate: String? = null
    private var mSelectDateForCalendar: String? = null

    override fun createPresenter() = ChartDetailDataPresenter(this)
    override fun attachApplication() = AppContextHolder.getInstance().application
    override fun attachContext() = this

    /**
     * Looks up each required child in a fixed order and keeps the id of the last lookup in id, so
     * when a lookup returns null the thrown exception names the first missing view; lay_all_view,
     * lay_content, lay_out, lay_top_content and title are only checked for presence and are not
     * stored in the binding.
     */
    override fun getViewBind(): ActivityActiveMainBinding {
        val view = layoutInflater.inflate(R.layout.activity_active_main, null, false)
        var id = R.id.iv_add_date
        val ivAddDate = ViewBindings.findChildViewById(view, id) as ImageView?
        if (ivAddDate != null) {
            id = R.id.iv_reduce_date
            val ivReduceDate = ViewBindings.findChildViewById(view, id) as ImageView?
            if (ivReduceDate != null) {
                id = R.id.lay_all_view
                if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                    id = R.id.lay_content
                    if ((ViewBindings.findChildViewById(view, id) as FrameLayout?) != null) {
                        id = R.id.lay_out
                        if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                            id = R.id.lay_top_content
                            if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                                id = R.id.timeLayout
                                val timeLayout = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                if (timeLayout != null) {
                                    id = R.id.title
                                    if ((ViewBindings.findChildViewById(view, id) as TitleBarView?) != null) {
                                        id = R.id.tv_date
                                        val tvDate = ViewBindings.findChildViewById(view, id) as TextView?
                                        if (tvDate != null) {
                                            id = R.id.view_pager
                                            val viewPager = ViewBindings.findChildViewById(view, id) as CustomChartDetailViewPager?
                                            if (viewPager != null) {
                                                return ActivityActiveMainBinding(view as FrameLayout, ivAddDate,
                                                    ivReduceDate, timeLayout, tvDate, viewPager)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutView() = binding.root
    override fun getStatusBarColorColor() = resources.getColor(com.renlaren.reslib.R.color.color_ffffff)

    override fun dataLoadSuccess() {

    }

    override fun dataLoadFailed(clickListener: View.OnClickListener?) {

    }

    override fun startLoadData() {

    }

    override fun initData() {

        // Without a non-empty date extra, mSelectDate stays null and the screen opens on offset 0.
        intent.extras?.let {
            mSelectDate = it.getString(DATE, mSelectDate)
        }
        if (mSelectDate.isNullOrEmpty()) {
            loadFragmentList(DEFAULT_LOAD_COUNT - 1)
        } else {
            // Chooses mDateOffset and the start page so the page shown has the computed offset: -7
            // gives mDateOffset -8 and page 1, showing -7; 0 gives pages -2..0 with page 2; any
            // other result, such as -1, gives page 1 of -2..0, which shows -1.
            val caluteDayOffset = presenter.caluteDayOffset(mSelectDate!!)
            when {
                caluteDayOffset <= -2 -> {
                    mDateOffset = caluteDayOffset - 1
                    loadFragmentList(1)
                }
                caluteDayOffset == 0 -> {
                    mDateOffset = -2
                    loadFragmentList(2)
                }
                else -> {
                    mDateOffset = -2
                    loadFragmentList(1)
                }
            }
        }
    }

    override fun initView() {
        mScreenWidth = resources.displayMetrics.widthPixels
        binding.viewPager.offscreenPageLimit = DEFAULT_LOAD_COUNT
        binding.viewPager.addOnPageChangeListener(this)
        binding.ivReduceDate.setOnClickListener(this)
        binding.ivAddDate.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)

        // Posted so it runs after layout, when getLocationOnScreen returns the real position of
        // the time bar.
        binding.timeLayout.post { setPagerScreenHeight() }
    }

    /**
     * 根据时间栏在屏幕中的位置设置ViewPager可用高度
     */
    private fun setPagerScreenHeight() {
        val location = IntArray(2)
        binding.timeLayout.getLocationOnScreen(location)
        val data = binding.viewPager
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        // Usable height is the screen height minus 1.5 times the time bar's top; for a 2000 px
        // screen with the bar at y = 400 that is 2000 - 600 = 1400 px.
        data.mScreenHeigh = (outMetrics.heightPixels - (location[1]) * 1.5f).toInt()
    }


    /**
     * Trims or pads the ring to exactly three fragments, rebuilds bottom holders when the count
     * changed, refreshes the adapter and selects pPosition; it locks on the activity instance.
     */
    @Synchronized
    private fun loadFragmentList(pPosition: Int) {
        // Reset guards the later page offset arithmetic from starting at the top of the Int range.
        if (mDateOffset == Int.MAX_VALUE) {
            mDateOffset = -2
        }
        val fragmentSize = mFragmentList.size
        if (fragmentSize > DEFAULT_LOAD_COUNT) {
            for (i in fragmentSize - DEFAULT_LOAD_COUNT downTo 1) {
                mFragmentList.removeFirst()
            }
        } else if (fragmentSize < DEFAULT_LOAD_COUNT) {
            for (i in 0 until DEFAULT_LOAD_COUNT - fragmentSize) {
                mFragmentList.addLast(ActiveDetailFragment.getInstance(null))
            }
        }
        var commonBottomViewHolder: BaseDetailViewHolder? = null
        val loadViewCount = mFragmentList.size
        //数量变化时重新生成底部View
        val updateViewHolder = mViewHolderMap[BOTTOM_VIEW_HOLDER]!!.size != loadViewCount
        // Holders are rebuilt only when the holder count differs from the page count; otherwise
        // the existing list, already kept in step with the rotations in onPageSelected, is reused.
        if (updateViewHolder) {
            mViewHolderMap[BOTTOM_VIEW_HOLDER]!!.clear()
        }
        for (i in 0 until loadViewCount) {
            val fragment = mFragmentList[i]
            if (fragment is com.renlaren.homemodule.home.callback.BaseDetailCallback) {
                fragment.refreshTypeAndOffset(false)
                if (updateViewHolder) {
                    // The first fragment that reports no need for its own bottom view supplies one
                    // holder that every such fragment shares, while fragments that need their own
                    // view each get a fresh holder, keeping the holder list index aligned with the
                    // fragment index.
                    if ((null == commonBottomViewHolder) && !fragment.bottomViewNeedUpdate()) {
                        //不需要更新
                        commonBottomViewHolder = fragment.getBottomView(this)
                    }
                    if (fragment.bottomViewNeedUpdate()) {
                        mViewHolderMap[BOTTOM_VIEW_HOLDER]!!.add(fragment.getBottomView(this))
                    } else {
                        mViewHolderMap[BOTTOM_VIEW_HOLDER]!!.add(commonBottomViewHolder)
                    }
                }
            }
        }

        if (null == mAdapter) {
            mAdapter = FragmentPagerStateAdapter(supportFragmentManager, mFragmentList)
            binding.viewPager.adapter = mAdapter
        } else {
            mAdapter?.notifyDataSetChanged()
        }
        // Selecting the page may fire onPageSelected; removing and re-adding the listener
        // afterwards keeps exactly one registration even though initView already added it.
        binding.viewPager.currentItem = pPosition
        binding.viewPager.removeOnPageChangeListener(this)
        binding.viewPager.addOnPageChangeListener(this)
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * The ring logic assumes exactly three pages, so larger lists are left alone.
     */
    override fun onPageSelected(position: Int) {
        if (mFragmentList.size > DEFAULT_LOAD_COUNT) return
        when (position) {
            // Reaching the last page moves forward unless that page already shows offset 0 or
            // higher: with mDateOffset -5 (pages -5..-3), landing on page 2 makes it -4, moves the
            // first fragment and its holder to the end, and reselects page 1, which now shows -3,
            // the page just reached.
            mFragmentList.size - 1 -> {
                //最后一个页面
                if (mFragmentList.size + mDateOffset - 1 >= 0) return
                mDateOffset++
                if (mDateOffset > 0) return
                val temp = mFragmentList.pollFirst()
                mFragmentList.addLast(temp)
                val firstViewHolder = mViewHolderMap[BOTTOM_VIEW_HOLDER]!!.first()
                mViewHolderMap[BOTTOM_VIEW_HOLDER]!!.removeAt(0)
                mViewHolderMap[BOTTOM_VIEW_HOLDER]!!.add(firstViewHolder)
                if (temp is com.renlaren.homemodule.home.callback.BaseDetailCallback) {
                    temp.refreshTypeAndOffset(false)
                }
                mAdapter!!.notifyDataSetChanged()
                binding.viewPager.currentItem = 1
            }
            // Reaching the first page always moves back, with no lower limit: mDateOffset -4
            // becomes -5, the last fragment and holder move to the front, and page 1 then shows
            // -4, the page the user landed on.
            0 -> {
                //第一个页面
                mDateOffset--
                val temp = mFragmentList.pollLast()
                mFragmentList.addFirst(temp)
                if (temp is com.renlaren.homemodule.home.callback.BaseDetailCallback) {
                    temp.refreshTypeAndOffset(false)
                }
                val lastViewHolder = mViewHolderMap[BOTTOM_VIEW_HOLDER]!!.last()
                mViewHolderMap[BOTTOM_VIEW_HOLDER]!!.removeAt(mViewHolderMap[BOTTOM_VIEW_HOLDER]!!.size - 1)
                mViewHolderMap[BOTTOM_VIEW_HOLDER]!!.add(0, lastViewHolder)
                mAdapter!!.notifyDataSetChanged()
                binding.viewPager.currentItem = 1
            }
        }
        "onPageSelected=$mDateOffset"
    }


    override fun onPageScrollStateChanged(state: Int) {
    }


    override fun hideTipUI() {
        val currentItem = mFragmentList[binding.viewPager.currentItem]
        if (currentItem is com.renlaren.homemodule.home.callback.BaseDetailCallback) {
            currentItem.hideSelectedUi()

        }
    }

    /**
     * Only the fragment currently on screen may resize the pager, so off-screen fragments
     * finishing layout don't change its height.
     */
    override fun updatePagerHeight(fragment: Fragment, chartHeight: Int) {
        if (isShow(fragment)) {
            val layoutParams = binding.viewPager.layoutParams
            if (null != layoutParams) {
                layoutParams.height = chartHeight
                binding.viewPager.layoutParams = layoutParams
            }
        }
    }

    override fun isShow(fragment: Fragment):Boolean {
        return mFragmentList.indexOf(fragment) == binding.viewPager.currentItem
    }

    override fun getTipViewHolder(fragment: Fragment): BaseDetailViewHolder? {
        return null
    }

    /**
     * Works because the holder list is kept in the same order as mFragmentList; returns null for
     * hidden fragments or when no holder exists at that index.
     */
    override fun getBottomViewHolder(fragment: Fragment): BaseDetailViewHolder? {
        if (isShow(fragment)) {
            val indexOf = mFragmentList.indexOf(fragment)
            val viewHolderList = mViewHolderMap[BOTTOM_VIEW_HOLDER]
            if (viewHolderList.isNullOrEmpty() || 0 > indexOf || indexOf >= viewHolderList.size) return null
            return viewHolderList[indexOf]
        }
        return null
    }

    override fun getDateType(fragment: Fragment) = mDateType

    override fun getPageType() = 0

    /**
     * A fragment not yet in the ring gets the offset one past the last page, for example 1 when
     * mDateOffset is -2 with three pages.
     */
    override fun getPageOffset(fragment: Fragment): Int {
        val indexOf = mFragmentList.indexOf(fragment)
        return if (indexOf <= -1) {
            mDateOffset + mFragmentList.size
        } else {
            indexOf + mDateOffset
        }
    }

    /**
     * Creates an empty bundle for an offset on first request and returns that same bundle
     * afterwards, so data stored per offset survives fragments being rotated to other offsets;
     * entries are never removed.
     */
    override fun getPageData(offset: Int): Bundle {
        return mPageConfigData[offset] ?: bundleOf().apply {
            mPageConfigData[offset] = this
        }
    }


    /**************************************handleData******************************************/

    override fun setSelectDate(year: Int, month: Int, day: Int) {
        // Builds a yyyyMMdd string, padding month 3 and day 7 to 03 and 07 after the year.
        mSelectDateForCalendar = year.toString() + String.format(Locale.ENGLISH, "%02d", month) + String.format(Locale.ENGLISH, "%02d", day)
        mSelectDate = mSelectDateForCalendar
        "setSelectDate=$mSelectDate"
        // mDateType is flipped to -1 only so switchToDay's guard lets it run; refreshOffSet then
        // sets it back to 1 and reloads the pages around the picked date.
        if (mDateType == 1) {
            mDateType = -1
            switchToDay()
        }
    }

    override fun updateSelectDate(fragment: Fragment, selectDate: String?, isUpdateCalendarDate: Boolean) {
        // Reports from fragments that are not on screen are ignored.
        if (mFragmentList.size <= 0 || mFragmentList.indexOf(fragment) != binding.viewPager.currentItem) return
        mSelectDate = selectDate
        if (isUpdateCalendarDate) {
            mSelectDateForCalendar = selectDate
        }
        refreshNextArrow()
    }

    /**
     * The start date drives the label, shown in MM/dd plus weekday form; the end date is what
     * refreshNextArrow checks.
     */
    override fun updateDateZone(fragment: Fragment, startDate: String?, endDate: String?) {
        mStartDate = startDate
        mEndData = endDate
        refreshNextArrow()
        if (!startDate.isNullOrEmpty()) {
            binding.tvDate.text = getShowDateDesc(startDate, "yyyyMMdd", "MM/dd E")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_reduce_date -> {
                // ViewPager clamps out-of-range items, so pressing back on the first page or
                // forward on the last page does nothing by itself; reaching an edge page triggers
                // the ring rotation in onPageSelected.
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            }
            R.id.iv_add_date -> {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
            R.id.tv_date -> {
                showCalendar(mSelectDate)
            }
        }
    }

    private fun showCalendar(date: String?) {
        // Shown under the tag that hideCalenderDialog later looks up.
        val instance = CalendarDialogFragment.getInstance(date, 110)
        instance.setCalendarClickCallBack(this)
        instance.show(supportFragmentManager, "CalendarDialog")
    }

    /**
     * Places the target offset held in mDateOffset on screen: values above 0 are clamped to 0; -6
     * becomes mDateOffset -7 with page 1 showing -6; -1 uses pages -2..0 with page 1; 0 uses the
     * same pages with page 2.
     */
    private fun refreshOffSet(dateType: Int) {
        if (mDateOffset > 0) mDateOffset = 0
        var currentPosition = 0
        if (mDateOffset <= -2) {
            mDateOffset--
            currentPosition = 1
        } else {
            currentPosition = if (mDateOffset == 0) 2 else 1
            mDateOffset = -2
        }
        this.mDateType = dateType
        loadFragmentList(currentPosition)
    }

    /**
     * 刷新右侧ui箭头
     */
    private fun refreshNextArrow() {
        // mEndData must already have been set by updateDateZone, since the !! throws on null; the
        // forward arrow is hidden when the selected date equals the captured date or the range
        // ends after that moment.
        val currentDate = DateUtils.format(mCalendar.time, "yyyyMMdd")
        val endDate = DateUtils.string2Date(mEndData!!, "yyyyMMdd")
        if (currentDate == mSelectDate || endDate.after(mCalendar.time)) {
            binding.ivAddDate.visibility = View.INVISIBLE
        } else {
            binding.ivAddDate.visibility = View.VISIBLE
        }
    }


    /**
     * 切换到日类型
     */
    private fun switchToDay() {
        if (mDateType == 1) return
        // Without a selected date it falls back to offset -2; otherwise it asks the presenter to
        // convert the date from the current type to type 1 and then to a day offset.
        mDateOffset = if (TextUtils.isEmpty(mSelectDate)) -2 else {
            presenter.caluteDayOffset(presenter.caluteDateByDateTypeChanged(mDateType,
                1, mSelectDate!!))
        }
        refreshOffSet(1)
    }

    override fun onBackPressed() {
        // A visible calendar dialog is dismissed first and consumes the back press.
        if (hideCalenderDialog()) return
        super.onBackPressed()

    }

    private fun hideCalenderDialog(): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag("CalendarDialog")
        // dismissAllowingStateLoss avoids an exception if the back press arrives after state has
        // been saved.
        if (null != fragment && fragment.isVisible) {
            (fragment as DialogFragment).dismissAllowingStateLoss()
            return true
        }
        return false
    }


    companion object {
        const val DATE = "date"
        private const val TAG = "ActiveDetailActivity"

        /**
         * 底部viewHolder名称
         */
        const val BOTTOM_VIEW_HOLDER = "bottom_view_holder"

        /**
         * 加载的数量
         */
        private const val DEFAULT_LOAD_COUNT = 3
        @JvmStatic
        fun startActivity(context: Context, date: String = "") {
            context.startActivity(Intent(context, ActiveDetailActivity::class.java).apply {
                putExtras(bundleOf(Pair(DATE, date)))
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }
}

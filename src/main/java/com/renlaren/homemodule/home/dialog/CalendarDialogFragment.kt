/*
 * Shows a calendar dialog pinned to the bottom of the screen where the user picks a day, and
 * reports that day through a CalendarClickCallBack. CalendarDialogPresenter holds the selected and
 * current date fields and the year-month list, while initView seeds the selection from the
 * arguments and then calls initData. When onGetHealthDataSuccess receives the year-month list, it
 * builds or refreshes the CalendarAdapter and scrolls to a month, and getCalendarDateList takes
 * its day entries from the presenter. A day tap and the calendar icon both report a date with the
 * month raised by one and then dismiss, while a tap on the bar only dismisses.
 */
package com.renlaren.homemodule.home.dialog

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.ToastUtils
import com.renlaren.homemodule.home.adapter.CalendarAdapter
import com.renlaren.homemodule.home.callback.CalendarCallback
import com.renlaren.homemodule.home.callback.CalendarClickCallBack
import com.renlaren.homemodule.home.helper.getWeekDate
import com.renlaren.homemodule.home.view.CalendarDialogView
import com.renlaren.homemodule.R
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.view.ChartCalendar
import java.util.Calendar
import java.util.Locale
import appcontext.AppContextHolder

class CalendarDialogFragment : DialogFragment(),
    View.OnClickListener,
    CalendarCallback,
    CalendarDialogView,
    ChartCalendar.CalendarClickListener {

    /**
     * Created with this fragment as its view, and read and written directly for its selection,
     * current date and setting list fields.
     */
    private val mPresenter = CalendarDialogPresenter(this)
    /**
     * The callback is a plain field, not saved in arguments or state, so a fragment that the
     * system recreates starts with none, and picks are then dismissed without being reported.
     */
    private var mCalendarClickCallBack: CalendarClickCallBack? = null
    private var mChartAdapter: CalendarAdapter? = null
    private var mScrolled = false
    /**
     * Bound in onCreateView and null before that.
     */
    var mLayWeek: LinearLayout? = null
    var mIvCalendar: ImageView? = null
    var mRecyclerView: RecyclerView? = null
    var dialogBar: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, ResR.style.bottom_dialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Not attached to the container, because the dialog adds the returned view itself.
        val view = inflater.inflate(R.layout.dialog_calendar,
            container, false)
        mLayWeek = view.findViewById(
            R.id.lay_week)
        mIvCalendar = view.findViewById(R.id.iv_calendar)
        mRecyclerView = view.findViewById(R.id.recycler_calendar)
        dialogBar = view.findViewById(R.id.dialog_bar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and sizing is then skipped.
        val lwin = dialog?.window
        if (lwin != null) {
            lwin.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            val params = lwin.attributes
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            lwin.attributes = params
            // 调整高度
            val root = lwin.decorView.findViewById<ViewGroup>(android.R.id.content)
            root.layoutParams.apply {
                // The multiplication happens before the integer division, so a screen 1920 px high
                // gives 13440 / 8 = 1680 px.
                height = resources.displayMetrics.heightPixels * 7 / 8
                // Assigning the params back makes the view lay itself out again with the new
                // height.
                root.layoutParams = this
            }
            dialog?.setCanceledOnTouchOutside(true)
        }
        initView()
    }

    override fun dismissDialog() {
    }


    override fun attachApplication(): Application? {
        // Taken from AppContextHolder, not from the fragment's host.
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        // Throws if the fragment is not attached.
        return requireContext()
    }


    override fun showLoading() {

    }

    override fun showLoading(msg: String) {
    }

    override fun showLoading(msg: Int) {
    }



    override fun showMessage(msg: String) {
        ToastUtils.showToast(msg)
    }

    override fun showMessage(msg: Int) {
        ToastUtils.showToastResId(msg)
    }

    /**
     * Builds a square label, width by width. The size is given in px from getDimensionPixelSize,
     * so it is not scaled a second time.
     */
    private fun getWeekTextView(text: String, width: Int): TextView {
        return TextView(context).apply {
            this.text = text
            this.setTextColor(resources.getColor(ResR.color.color_989DB3))
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(ResR.dimen.qb_px_12)
                    .toFloat())
            this.layoutParams = LinearLayout.LayoutParams(width, width)
            this.gravity = Gravity.CENTER
        }
    }

    /**
     * 界面初始化
     */
    private fun initView() {
        mIvCalendar?.setOnClickListener(this)
        dialogBar?.setOnClickListener(this)
        // 设置各周名称
        val weekDate = getWeekDate(mPresenter.mWeekStart)
        val weekCount = weekDate.size
        // Screen width minus a qb_px_10 margin on each side, split into 7. For example, 1080 px
        // with a 15 px margin gives (1080 - 30) / 7 = 150.
        val weekItemSize = (resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(
            ResR.dimen.qb_px_10) * 2) / 7
        // Stays 0 when the fragment has no arguments.
        var selectCalendarDateType = 0
        // The loop follows the list size, so the row holds as many labels as getWeekDate returns.
        for (position in 0 until weekCount) {
            mLayWeek?.addView(getWeekTextView(weekDate[position], weekItemSize))
        }
        if (arguments != null) {
            val selectDate = arguments?.getString(SEL_DATE)
            // A null or empty date leaves the presenter's selection as it was.
            if (selectDate.isNullOrEmpty().not()) {
                val dateTime = Calendar.getInstance(Locale.CHINA)
                // The fallback to an empty string is never used, because the check above already
                // excludes null and empty.
                dateTime.time = DateUtils.string2Date(
                    selectDate ?: "", "yyyyMMdd"
                )
                // A date later than now is ignored, and the presenter keeps its selection.
                if (dateTime.time <= Calendar.getInstance(Locale.CHINA).time) {
                    // The month is kept zero-based, as Calendar gives it, and is raised by one
                    // only when reported.
                    mPresenter.mSelectYear = dateTime.get(Calendar.YEAR)
                    mPresenter.mSelectMonth = dateTime.get(Calendar.MONTH) // 记录选择的月
                    mPresenter.mSelectDay = dateTime.get(Calendar.DAY_OF_MONTH) // 记录选择的日
                }
            }
            // The arguments are known to be non-null here. getInt gives 0 if the key is missing.
            selectCalendarDateType = requireArguments().getInt(DATA_TYPE)
        }
        // Called after the selection fields are set, so initData sees the date from the arguments.
        mPresenter.initData(selectCalendarDateType)
    }

    companion object {
        const val DATA_TYPE = "DATA_TYPE"
        const val SEL_DATE = "SEL_DATE"

        @JvmStatic
        fun getInstance(selDate: String?, dataType: Int) = CalendarDialogFragment().apply {
            arguments = bundleOf(
                Pair(SEL_DATE, selDate),
                Pair(DATA_TYPE, dataType)
            )
        }
    }

    override fun getCalendarDateList(year: Int, month: Int): List<ChartCalendar.CalendarDateInfo> {
        return mPresenter.getCalenderData(year, month)
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        if (v == null) return
        when (v.id) {
            // Sends the presenter's current date rather than the selection.
            R.id.iv_calendar -> {
                // 将当前月数据返回
                mCalendarClickCallBack?.setSelectDate(
                    mPresenter.mCurrentYear,
                    mPresenter.mCurrentMonth + 1,
                    mPresenter.mCurrentDay)
                // Unlike dismiss, this does not throw if the state has already been saved.
                dismissAllowingStateLoss()
            }
            R.id.dialog_bar -> {
                // A tap on the bar dismisses without reporting a date.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onGetHealthDataSuccess(settingList: List<YearMonthBean>) {
        // Only the first call builds the adapter with settingList. Later calls just notify it and
        // pass no new list. If the context is null, the adapter stays null and the RecyclerView
        // gets no adapter.
        if (mChartAdapter == null) {
            mChartAdapter = context?.let {
                CalendarAdapter(it, settingList, this, this,
                    mPresenter.hasProgress())
            }
            mRecyclerView?.adapter = mChartAdapter
        } else {
            mChartAdapter?.apply {
                notifyDataSetChanged()
            }
        }
        // 当前日期在列表内则定位到当前日期，否则显示最新数据
        val itemCount = mPresenter.getSettingList().size
        // With 12 months and position 3, it scrolls to 3. With position -1 or 12, it scrolls to
        // the last month, 11.
        if (mPresenter.mCurrentCalendarPosition in 0 until itemCount) {
            mRecyclerView?.scrollToPosition(mPresenter.mCurrentCalendarPosition)
        } else {
            mRecyclerView?.scrollToPosition(mPresenter.getSettingList().size - 1)
        }

    }

    override fun onDateClickListenter(calendar: ChartCalendar, index: Int) {
        calendar.apply {
            val dateItem = this.getDateList()[index] as ChartCalendar.CalendarDateInfo
            val year = this.getYear()
            val monthOfYear = this.getMonth()
            val dayOfMonth = dateItem.value
            // Stores the selection with the month as the calendar reports it, which is one less
            // than the value sent to the callback.
            mPresenter.mSelectYear = year
            mPresenter.mSelectMonth = monthOfYear
            mPresenter.mSelectDay = dayOfMonth
            StringBuilder().append(dateItem).append(',').append(year)
                .append('-').append(monthOfYear).append('-')
                .append(dayOfMonth)
            // 日期返回使用 月份+1
            this@CalendarDialogFragment.mCalendarClickCallBack?.setSelectDate(
                year, monthOfYear + 1, dayOfMonth)
            // Dismisses after reporting, so the pick reaches the callback before the dialog
            // closes.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Must be called before a pick is made, or that pick is reported nowhere.
     */
    fun setCalendarClickCallBack(mCalendarClickCallBack: CalendarClickCallBack) {
        this.mCalendarClickCallBack = mCalendarClickCallBack
    }
}

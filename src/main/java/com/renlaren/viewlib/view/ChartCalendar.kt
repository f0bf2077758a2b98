/*
 * Shows a grid of dates as a LinearLayout that inflates a layout holding a RecyclerView with seven
 * columns per row. Callers fill the grid with CalendarDateInfo items through setDateList and then
 * call invalidate or refreshCalendar, which reattach the adapter so every cell is rebound. Each
 * cell's text color and selection background come from the item's Type, and in progress mode a
 * progress view draws the item's triple. XML attributes are read once in init. When clicking is
 * enabled, taps on NORMAL or HAS_DATA cells reach onClick through the cell's tag and go to the
 * listener with the item's index.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.viewlib.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class ChartCalendar(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet), View.OnClickListener{

    enum class Type {
        NORMAL, DISABLE, SELECT, HAS_DATA
    }

    /**
     * progress is passed to the progress view as first, second, third, and is drawn only when
     * progress mode is on and the value is non-null.
     */
    data class CalendarDateInfo(val value: Int, val label: String, var type: Type, var progress: Triple<Float, Float, Float>? = null)

    interface CalendarClickListener {
        fun onDateClickListenter(calendar: ChartCalendar, index: Int)
    }

    val mRecyclerView: RecyclerView

    /**
     * The JvmName gives Java callers a setter named setCalendarClickListener.
     */
    @set:JvmName("setCalendarClickListener")
    var calendarCliekListener: CalendarClickListener? = null

    private var mYear: Int = 0
    private var mMonth: Int = 0
    /**
     * Filled by initData; mCurrentMonth comes from Calendar.MONTH, so it is zero-based (January is
     * 0).
     */
    private var mCurrentYear: Int = 0
    private var mCurrentMonth: Int = 0
    private var mCurrentDay: Int = 0
    private var mHasProgress: Boolean = false  //是否显示进度
    private var mClickable: Boolean = false
    /**
     * Used as a pixel count: getDimensionPixelSize returns pixels and the adapter applies
     * COMPLEX_UNIT_PX, so the default 14 means 14px.
     */
    private var mDateTextSize: Int = 14
    private var mDateTextColor: Int = 0xFF000000.toInt()   // 日期默认颜色
    private var mDateHasDataTextColor: Int = 0xFF0000FF.toInt()       // 日期有数据的颜色
    private var mSelDateTextColor: Int = 0xFFFFFFFF.toInt() // 已选日期的文字颜色
    /**
     * -1 stands for no resource; getResourceId returns it when the attribute is absent.
     */
    private var mSelDateBackgroundDrawable: Int = -1 // 已选择日期的背景资源
    private var mDisableDateTextColor: Int = 0xFF888888.toInt()   // 禁用日期的文字颜色
    private val mDateList: MutableList<CalendarDateInfo> = ArrayList<CalendarDateInfo>()
    /**
     * Cell size cached by onMeasure from the plain item layout; 0 means not measured yet.
     */
    private var mItemHeight: Int = 0
    private var mItemWidth: Int = 0
    private var mAdapter: CalendarAdapter = CalendarAdapter()
    
    init {
        // Attributes are resolved before inflation so the flags are in place before any cell is
        // created; the TypedArray must be recycled after use.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.ChartCalendar)
        resolveAttributes(array)
        array.recycle()

        LayoutInflater.from(context).inflate(R.layout.chart_calendar_layout, this, true)
        mRecyclerView = findViewById(R.id.recycler_view)
        // Seven spans, so each row holds seven dates.
        mRecyclerView.layoutManager = CustomGridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = mAdapter
        this.gravity = Gravity.CENTER
        initData()
    }

    private fun getDateTextColor(type: Type): Int {
        return when (type) {
            Type.DISABLE -> mDisableDateTextColor
            Type.NORMAL -> mDateTextColor
            Type.SELECT -> mSelDateTextColor
            Type.HAS_DATA -> mDateHasDataTextColor
            else ->
                mDateTextColor
        }
    }

    /**
     * Every type currently yields the same size.
     */
    private fun getDateTextSize(type: Type): Int {
        return when (type) {
            Type.DISABLE -> mDateTextSize
            Type.NORMAL -> mDateTextSize
            Type.SELECT -> mDateTextSize
            Type.HAS_DATA -> mDateTextSize
            else ->
                mDateTextSize
        }
    }

    private fun initData() {
        val calendar = Calendar.getInstance(Locale.CHINA)
        this.mCurrentYear = calendar.get(Calendar.YEAR)
        this.mCurrentMonth = calendar.get(Calendar.MONTH)
        this.mCurrentDay = calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Each read falls back to the field's current value, so an absent attribute keeps the default
     * declared above.
     */
    private fun resolveAttributes(typeArray: TypedArray) {
        mHasProgress = typeArray.getBoolean(R.styleable.ChartCalendar_calendar_has_progress, mHasProgress)
        mClickable = typeArray.getBoolean(R.styleable.ChartCalendar_calendar_clickable, mClickable)
        mDateTextSize = typeArray.getDimensionPixelSize(R.styleable.ChartCalendar_calendar_date_text_size, mDateTextSize)
        mDateTextColor = typeArray.getColor(R.styleable.ChartCalendar_calendar_date_text_color, mDateTextColor)
        mSelDateTextColor = typeArray.getColor(R.styleable.ChartCalendar_calendar_select_date_text_color, mSelDateTextColor)
        mDateHasDataTextColor = typeArray.getColor(R.styleable.ChartCalendar_calendar_date_hasdata_text_color, mDateHasDataTextColor)
        mSelDateBackgroundDrawable = typeArray.getResourceId(R.styleable.ChartCalendar_calendar_select_date_bg_drawable, mSelDateBackgroundDrawable)
        mDisableDateTextColor = typeArray.getColor(R.styleable.ChartCalendar_calendar_date_disable_text_color, mDisableDateTextColor)
    }

    /**
     * The adapter stores the cell's position in the tag; the bounds check drops taps whose tag
     * points past the current list.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.lay_out) {
            if (v.tag is Int) {
                val position = v.tag as Int
                if (position > -1 && mDateList.size > position) {
                    calendarCliekListener?.onDateClickListenter(this, position)
                }
            }
        }
    }

    /**
     * Returns the live list, so changes made through it are shown after the next refresh.
     */
    fun getDateList(): MutableList<CalendarDateInfo> {
        return mDateList
    }

    fun getSelDateBackgroundDrawable(): Int {
        return mSelDateBackgroundDrawable
    }

    fun getYear(): Int {
        return mYear
    }

    fun getMonth(): Int {
        return mMonth
    }

    fun setSelDateBackgroundDrawable(selDateBackgroundDrawable: Int) {
        this.mSelDateBackgroundDrawable = selDateBackgroundDrawable
    }

    fun setMonth(month: Int) {
        this.mMonth = month
    }

    fun setYear(year: Int) {
        this.mYear = year
    }

    /**
     * Does not call super.invalidate; it only reattaches the adapter so every cell is rebound.
     */
    override fun invalidate() {
        refreshCalendar()
    }

    fun isHasProgress(): Boolean {
        return mHasProgress
    }

    fun isCanClick(): Boolean {
        return mClickable
    }

    fun setHasProgress(mHasProgress: Boolean) {
        this.mHasProgress = mHasProgress
    }

    fun setCanClick(mCanClick: Boolean) {
        this.mClickable = mCanClick
    }

    /**
     * With a non-exact width, the width falls back to the RecyclerView's minimum width, or else
     * the screen width. With a non-exact height, one item is measured once to get the cell size.
     * If seven cells plus margins and padding are wider than the available width, the cell width
     * is shrunk to fit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = if (mRecyclerView.minimumWidth > 0) mRecyclerView.minimumWidth else resources.displayMetrics.widthPixels //默认的宽度
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            if (mItemHeight == 0) {
                val item = LayoutInflater.from(context).inflate(R.layout.item_calendar_day_layout, null)
                item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                mItemHeight = item.measuredHeight
                mItemWidth = item.measuredWidth
            }
            var calcWidth = mItemWidth * 7 + ((mRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) + ((mRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + paddingLeft
            calcWidth += paddingRight
            if (calcWidth > widthSize) {
                this.mItemWidth = (widthSize - ((mRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
                        - ((mRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) - paddingLeft - paddingRight) / 7
            }
            // 按每行7天计算行数，不足一行按一行算
            heightSize = (mDateList.size / 7) * mItemHeight + if (mDateList.size % 7 == 0) 0 else mItemHeight
        }
        // A positive minimumWidth on this view acts as an upper cap here.
        if (minimumWidth > 0) widthSize = Math.min(widthSize, minimumWidth)
        // The list gets the space left inside this view's padding and the list's vertical margins.
        mRecyclerView.minimumHeight = heightSize - paddingTop - paddingBottom - ((mRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - ((mRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        // The children are measured with the original specs, then this view's own size is replaced
        // by the values computed above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    fun refreshCalendar() {
        // Setting the adapter again makes the RecyclerView discard its holders, so
        // onCreateViewHolder runs again and picks the layout by the current progress flag.
        mRecyclerView.adapter = mAdapter
    }

    /**
     * Copies the items into the internal list without redrawing; call refreshCalendar or
     * invalidate afterwards.
     */
    fun setDateList(dates: List<CalendarDateInfo>) {
        mDateList.clear()
        if (dates.isNotEmpty()) {
            mDateList.addAll(dates)
        }
    }

    inner class CalendarAdapter : RecyclerView.Adapter<CalendarViewHolder>() {
        private val layoutInflater = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            return getDateList().size
        }

        /**
         * The background and click listener are cleared first because holders are reused, so a
         * recycled cell does not keep a previous item's state.
         */
        override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
            val data = getDateList()[position]
            holder.mTextView.text = data.label
            holder.mLayContent.background = null
            holder.mLayOut.setOnClickListener(null)
            if (isCanClick()) {
                when (data.type) {
                    Type.NORMAL, Type.HAS_DATA -> {
                        // The tag is set only on clickable cells; onClick reads it back as the
                        // index.
                        holder.mLayOut.setOnClickListener(this@ChartCalendar)
                        holder.mLayOut.tag = position
                    }
                    else -> {
                    }
                }
            }
            holder.mTextView.setTextColor(getDateTextColor(data.type))
            holder.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDateTextSize(data.type).toFloat())
            if (data.type === Type.SELECT) {
                holder.mLayContent.setBackgroundResource(R.drawable.calendar_circle_text_bg)
            }

            if (isHasProgress()) {
                data.progress?.let {
                    // The progress view's visibility changes only when progress data is present;
                    // an empty label, used for filler cells, hides it.
                    holder.mProgress?.visibility = if (data.label.isEmpty()) View.GONE else View.VISIBLE
                    holder.mProgress?.setProgress(it.first, it.second, it.third)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
            // The layout choice depends on the progress flag at creation time, so changing the
            // flag needs a refresh to take effect.
            val view = layoutInflater.inflate(if (isHasProgress()) R.layout.item_calendar_day_progress_layout else R.layout.item_calendar_day_layout, null)
            return CalendarViewHolder(view)
        }
    }

    inner class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTextView: TextView = itemView.findViewById(R.id.tv_content)
        val mLayContent: LinearLayout = itemView.findViewById(R.id.lay_content)
        val mLayOut: LinearLayout = itemView.findViewById(R.id.lay_out)
        /**
         * Nullable because the plain item layout may lack iv_progress, and findViewById then
         * returns null.
         */
        val mProgress: InfinityView? = itemView.findViewById(R.id.iv_progress)
    }

}

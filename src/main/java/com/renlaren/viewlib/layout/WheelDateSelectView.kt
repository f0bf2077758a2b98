/*
 * Hosts a date wheel picker inside a LinearLayout. init inflates the wheel layout and attaches it.
 * The WheelDatePicker is built lazily on first use, with that layout's root as its decor view.
 * setRange only stores the bounds, and the lazy builder reads them once, so setRange must be
 * called before the first setCurrentDate call or isScrolling read. setCurrentDate records the
 * date, pushes it into the picker options, then refreshes and shows the picker.
 */
package com.renlaren.viewlib.layout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renlaren.reslib.R.color
import databinding.WheelLayoutBinding
import listener.LayoutCustomizer
import app.picker.PickerOptions
import picker.dialog.WheelDatePicker
import java.util.Calendar
import java.util.Date

class WheelDateSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, which runs before any caller can reach opDate, so the lazy builder finds a
     * non-null root.
     */
    private var binding: WheelLayoutBinding? = null

    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Returned unchanged by selectDate; setCurrentDate writes it alongside the picker's own
     * selection.
     */
    var selectedDate: Date? = null

    /**
     * Built once on first access, so setRange calls made after that point do not change the bounds
     * stored in these options.
     */
    private val opDate: WheelDatePicker by lazy {
        val typeface = Typeface.createFromAsset(context.assets, "fonts/anyloop_book.otf")
        // Copied into local vals so the null checks below can smart-cast; the mutable properties
        // themselves cannot be smart-cast.
        val startDate = this@WheelDateSelectView.startDate
        val endDate = this@WheelDateSelectView.endDate
        val minDate = if (startDate != null) {
            Calendar.getInstance().apply { time = startDate }
        } else {
            // With no start bound, the minimum is the current moment minus 100 years.
            Calendar.getInstance().apply { add(Calendar.YEAR, -100) }
        }
        // With no end bound, the maximum is the current moment, so by default nothing later than
        // now is in range.
        val maxDate = endDate?.let { Calendar.getInstance().apply { time = it } }
            ?: Calendar.getInstance()
        val options = PickerOptions(2).apply {
            this.context = this@WheelDateSelectView.context
            layout = WheelDateSelectListener(this@WheelDateSelectView)
            decorView = binding?.root
            // time
            this.startDate = minDate
            this.endDate = maxDate
            // style
            textColorCenter = context?.resources?.getColor(color.color_000000) ?: 0xFF000000.toInt()
            textColorOut = context?.resources?.getColor(color.color_bababa) ?: 0xFF000000.toInt()
            dividerColor = context?.resources?.getColor(color.color_empty) ?: Color.GRAY
            this.typeface = typeface
            // layout
            layoutRes = com.renlaren.viewlib.R.layout.pickerview_custom_time
            dataAdapter = LayoutCustomizer { }
            textSize = 30
            defaultSelection = context?.resources?.getColor(android.R.color.transparent) ?: 0
            isTranslucent = true
            itemsVisibleCount = 3
            // Of the six fields, only the first three wheels are enabled; the blank unit texts
            // below leave the visible wheels without suffixes.
            visibleFields = booleanArrayOf(true, true, true, false, false, false)
            dayText = ""
            hourText = ""
            minuteText = ""
            secondText = ""
            monthText = ""
            yearText = ""
            lineSpacingMultiplier = 1.8f
            itemsVisible = 0
            startItem = 0
            selectedItem = 0
            maxItem = 40
            offsetX = 0
            offsetY = -40
            isCyclic = false
            isLinked = false
            isCenterLabel = false
        }
        WheelDatePicker(options)
    }

    val selectDate: Date?
        get() = selectedDate

    val isScrolling: Boolean
        get() = opDate.dateGroup.run {
            year.isScrolling ||
                    month.isScrolling ||
                    day.isScrolling ||
                    hour.isScrolling ||
                    minute.isScrolling ||
                    second.isScrolling
        }

    init {
        binding = WheelLayoutBinding.inflate(LayoutInflater.from(context))
        // The binding is inflated without a parent, so its root is attached here with full width
        // and wrap-content height.
        addView(binding!!.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initView()
    }

    private fun initView() {

    }

    fun setRange(startDate: Date, endDate: Date) {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setCurrentDate(currentDate: Date) {
        selectedDate = currentDate
        // The date is stored both in selectedDate and in the picker options before refreshDate and
        // show run; the first call here also builds the picker, using whatever range is stored at
        // that moment.
        opDate.options.selectedDate = Calendar.getInstance().apply { time = currentDate }
        opDate.refreshDate()
        opDate.show()
    }
}

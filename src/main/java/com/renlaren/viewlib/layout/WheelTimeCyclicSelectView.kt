/*
 * Wraps a cyclic wheel picker dialog of up to three string columns in a LinearLayout. The dialog
 * is built lazily on first use and reads the current labels only at that moment. Any setLabel call
 * must therefore come before the first setOptions, setCurrentOption or isScrolling access.
 * setOptions passes column data to the dialog and shows it. The dialog's change listener copies
 * the three selected indices into the cur fields, setCurrentOption also writes those fields, and
 * the currentOption getters return them.
 */
package com.renlaren.viewlib.layout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renlaren.reslib.R.color
import databinding.WheelLayoutBinding
import listener.LayoutCustomizer
import listener.OnOptionsSelectChangeListener
import app.picker.PickerOptions
import picker.dialog.WheelPickerDialog

class WheelTimeCyclicSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: WheelLayoutBinding? = null

    /**
     * Label for the first column; it is read only when opTime is built.
     */
    private var label1: String = ""

    private var label2: String = ""

    /**
     * A value of -1 means no selection has been recorded yet; only the change listener or
     * setCurrentOption replaces it.
     */
    private var curOption1: Int = -1
    private var curOption2: Int = -1
    private var curOption3: Int = -1

    private val opTime: WheelPickerDialog<String> by lazy {
        WheelPickerDialog<String>(
            PickerOptions(1).apply {
                this.context = this@WheelTimeCyclicSelectView.context
                // Every change notification overwrites all three stored indices at once.
                timeCallback = OnOptionsSelectChangeListener { option1: Int, option2: Int, option3: Int ->
                    curOption1 = option1
                    curOption2 = option2
                    curOption3 = option3
                }
                textColorCenter = context?.resources?.getColor(color.color_000000) ?: 0xFF000000.toInt()
                textColorOut = context?.resources?.getColor(color.color_bababa) ?: 0xFF000000.toInt()
                dividerColor = context?.resources?.getColor(color.color_empty) ?: Color.GRAY
                // This view and WheelTimeSelectView differ in these three flags, which are set to
                // true only here.
                cancelable = true
                isLunar = true
                isDialog = true
                decorView = binding?.root
                // layout
                layoutRes = com.renlaren.viewlib.R.layout.layout_wheel_select
                dataAdapter = LayoutCustomizer { }
                isCyclic = true
                isLinked = false
                // The label strings are copied into the options at build time, so reassigning
                // label1 or label2 afterwards does not reach an already built dialog.
                yearLabel = label1
                monthLabel = label2
                dayLabel = ""
                this.isTranslucent = true
                itemsVisibleCount = 3
                textSize = 30
                defaultSelection = context?.resources?.getColor(android.R.color.transparent) ?: 0
                lineSpacingMultiplier = 1.8f
            }
        )
    }

    val currentOption1: Int
        get() = curOption1
    val currentOption2: Int
        get() = curOption2
    val currentOption3: Int
        get() = curOption3

    val isScrolling: Boolean
        get() = opTime.pickerView.run {
            firstWheel.isScrolling ||
                    secondWheel.isScrolling ||
                    thirdWheel.isScrolling
        }

    init {
        binding = WheelLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding!!.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initView()
    }

    private fun initView() {

    }

    fun setLabel(label: String) {
        // Only the first label changes; label2 keeps its earlier value.
        label1 = label
    }

    // one column
    fun setOptions(option1: List<String>?) {
        // Passing null for the second and third lists leaves data for only the first column; show
        // is then called on every setOptions.
        opTime.setData(option1, null, null)
        opTime.show()
    }

    fun setCurrentOption(curOption1: Int) {
        // The index goes both to the local field and to the options' startYear, which carries the
        // first column's position here before updateSelections is called.
        this.curOption1 = curOption1
        opTime.options.apply {
            startYear = curOption1
        }
        opTime.updateSelections()
    }

    fun setLabel(label1: String, label2: String) {
        this.label1 = label1
        this.label2 = label2
    }

    // two columns
    fun setOptions(option1: List<String>?, option2: List<List<String>>) {
        // option2 is nested one list level deeper than option1; the third column is passed as
        // null.
        opTime.setData(option1, option2, null)
        opTime.show()
    }

    // two columns default select
    fun setCurrentOption(curOption1: Int, curOption2: Int) {
        this.curOption1 = curOption1
        this.curOption2 = curOption2
        opTime.options.apply {
            startYear = curOption1
            // The second index goes to endYear; curOption3 and the stored third position are left
            // as they were.
            endYear = curOption2
        }
        opTime.updateSelections()
    }

    // three columns
    fun setOptions(option1: List<String>?, option2: List<List<String>>, option3: List<List<List<String>>>) {
        // Each column's list is nested one level deeper than the one before it.
        opTime.setData(option1, option2, option3)
        opTime.show()
    }

    // three columns default select
    fun setCurrentOption(curOption1: Int, curOption2: Int, curOption3: Int) {
        this.curOption1 = curOption1
        this.curOption2 = curOption2
        this.curOption3 = curOption3
        opTime.options.apply {
            startYear = curOption1
            endYear = curOption2
            // The three indices map to startYear, endYear and selectedYear, in that order, before
            // updateSelections runs.
            selectedYear = curOption3
        }
        opTime.updateSelections()
    }
}

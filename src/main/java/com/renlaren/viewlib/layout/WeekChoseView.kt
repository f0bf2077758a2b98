/*
 * A row of seven toggleable day items inside a horizontal scroll layout, used to choose repeat
 * days. Each click flips the selected state of the tapped day. The selection moves in and out as a
 * seven-element IntArray of 1 and 0 flags, where index 0 to 6 match week_day_1 to week_day_7.
 * getRepeat reads the current state from the day views and setRepeat writes it back, so the day
 * views hold all the selection state.
 */
package com.renlaren.viewlib.layout

import bindings.WeekChoseBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.renlaren.viewlib.R
import androidx.viewbinding.ViewBindings

class WeekChoseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var binding: WeekChoseBinding? = null
    private var start: Int = 0

    init {
        // Inflate the layout and bind its child views; a missing view fails with its resource name.
        val root = LayoutInflater.from(context).inflate(R.layout.view_week_chose, null, false)
        // Holds the id currently being looked up, so the exception names the first view that was
        // not found.
        var missingId = R.id.week_day_1
        binding = run bind@{
            val weekDay1 = ViewBindings.findChildViewById(root, missingId) as WeekDayChoseView? ?: return@bind null
            missingId = R.id.week_day_2
            val weekDay2 = ViewBindings.findChildViewById(root, missingId) as WeekDayChoseView? ?: return@bind null
            missingId = R.id.week_day_3
            val weekDay3 = ViewBindings.findChildViewById(root, missingId) as WeekDayChoseView? ?: return@bind null
            missingId = R.id.week_day_4
            val weekDay4 = ViewBindings.findChildViewById(root, missingId) as WeekDayChoseView? ?: return@bind null
            missingId = R.id.week_day_5
            val weekDay5 = ViewBindings.findChildViewById(root, missingId) as WeekDayChoseView? ?: return@bind null
            missingId = R.id.week_day_6
            val weekDay6 = ViewBindings.findChildViewById(root, missingId) as WeekDayChoseView? ?: return@bind null
            missingId = R.id.week_day_7
            val weekDay7 = ViewBindings.findChildViewById(root, missingId) as WeekDayChoseView? ?: return@bind null
            // The layout root must be a HorizontalScrollView, or this cast throws.
            WeekChoseBinding(
                root as HorizontalScrollView,
                weekDay1, weekDay2, weekDay3, weekDay4, weekDay5, weekDay6, weekDay7
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(root, lp)
        initView(context, attrs)
    }

    /**
     * This view is the click listener for all seven days and tells them apart by id in onClick.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        binding?.run {
            weekDay1.setOnClickListener(this@WeekChoseView)
            weekDay2.setOnClickListener(this@WeekChoseView)
            weekDay3.setOnClickListener(this@WeekChoseView)
            weekDay4.setOnClickListener(this@WeekChoseView)
            weekDay5.setOnClickListener(this@WeekChoseView)
            weekDay6.setOnClickListener(this@WeekChoseView)
            weekDay7.setOnClickListener(this@WeekChoseView)
        }
    }

    /**
     * Each day maps to 1 if selected, else 0. For example, with only days 1 and 3 selected, the
     * result is [1,0,1,0,0,0,0].
     */
    fun getRepeat(): IntArray {
        val intArray = IntArray(7)
        intArray[0] = if (binding?.weekDay1?.isItemSelected() == true) 1 else 0
        intArray[1] = if (binding?.weekDay2?.isItemSelected() == true) 1 else 0
        intArray[2] = if (binding?.weekDay3?.isItemSelected() == true) 1 else 0
        intArray[3] = if (binding?.weekDay4?.isItemSelected() == true) 1 else 0
        intArray[4] = if (binding?.weekDay5?.isItemSelected() == true) 1 else 0
        intArray[5] = if (binding?.weekDay6?.isItemSelected() == true) 1 else 0
        intArray[6] = if (binding?.weekDay7?.isItemSelected() == true) 1 else 0
        return intArray
    }

    override fun onClick(v: View?) {
        // Any other id gives null, so the click is ignored.
        val weekDayChoseView: WeekDayChoseView? = when (v?.id) {
            R.id.week_day_1 -> binding?.weekDay1
            R.id.week_day_2 -> binding?.weekDay2
            R.id.week_day_3 -> binding?.weekDay3
            R.id.week_day_4 -> binding?.weekDay4
            R.id.week_day_5 -> binding?.weekDay5
            R.id.week_day_6 -> binding?.weekDay6
            R.id.week_day_7 -> binding?.weekDay7
            else -> null
        }
        // Each click toggles the day, so a second tap undoes the first.
        weekDayChoseView?.run {
            setItemSelected(!isItemSelected())
        }
    }

    /**
     * 设置重复
     * @param repeat 重复数组
     */
    fun setRepeat(repeat: IntArray) {
        // An array shorter than seven leaves all days unchanged, and entries past index 6 are
        // ignored. Only the value 1 selects a day, so [1,2,0,0,0,0,0] selects day 1 alone and
        // clears the other six.
        if (repeat.size < 7) return
        binding?.run {
            weekDay1.setItemSelected(repeat[0] == 1)
            weekDay2.setItemSelected(repeat[1] == 1)
            weekDay3.setItemSelected(repeat[2] == 1)
            weekDay4.setItemSelected(repeat[3] == 1)
            weekDay5.setItemSelected(repeat[4] == 1)
            weekDay6.setItemSelected(repeat[5] == 1)
            weekDay7.setItemSelected(repeat[6] == 1)
        }
    }
}

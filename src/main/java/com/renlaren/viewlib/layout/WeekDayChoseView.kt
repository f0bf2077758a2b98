/*
 * A single day toggle made of two text labels, a weekday name and a number, inside a container.
 * The container's selected state is the item's on/off value, and it is mirrored onto both labels.
 * XML attributes can set both labels and the initial selection.
 */
package com.renlaren.viewlib.layout

import bindings.WeekDayChoseBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.viewlib.R
import androidx.viewbinding.ViewBindings

class WeekDayChoseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: WeekDayChoseBinding? = null

    init {
        // Inflate the layout and bind its child views; a missing view fails with its resource name.
        val root = LayoutInflater.from(context).inflate(R.layout.view_week_day_chose, null, false)
        // Holds the id currently being looked up, so the exception names the first view that was
        // not found.
        var missingId = R.id.tv_week_en
        binding = run bind@{
            val tvWeekEn = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@bind null
            missingId = R.id.tv_week_num
            val tvWeekNum = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@bind null
            WeekDayChoseBinding(root as LinearLayout, tvWeekEn, tvWeekNum)
        } ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // llItem is added at its content size.
        addView(binding?.llItem, lp)
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.WeekDayChoseView)
            val weekNum = ta.getString(R.styleable.WeekDayChoseView_wdcv_week_num)
            val weekEn = ta.getString(R.styleable.WeekDayChoseView_wdcv_week_en)
            // Empty or absent label attributes keep the layout's own text.
            if (!weekNum.isNullOrEmpty()) {
                binding?.tvWeekNum?.text = weekNum
            }
            if (!weekEn.isNullOrEmpty()) {
                binding?.tvWeekEn?.text = weekEn
            }
            // Without wdcv_is_select the item starts unselected, and it goes through
            // setItemSelected so the labels match.
            setItemSelected(ta.getBoolean(R.styleable.WeekDayChoseView_wdcv_is_select, false))
            ta.recycle()
        }
    }

    /**
     * Only the container's state is read, and the result is false if binding is null.
     */
    fun isItemSelected(): Boolean = binding?.llItem?.isSelected ?: false

    /**
     * All three views are set together, so the labels always agree with the container that
     * isItemSelected reads.
     */
    fun setItemSelected(isSelected: Boolean) {
        binding?.run {
            llItem.isSelected = isSelected
            tvWeekEn.isSelected = isSelected
            tvWeekNum.isSelected = isSelected
        }
    }
}

/*
 * Lays out a row of seven DateView day cells from view_week and lets callers set them day by day.
 * initView collects the cells in v1..v7 order into dateViews, and every setter indexes that list,
 * so map keys are day numbers 1 to 7 while list positions are 0 to 6. Each setter hands its value
 * to one DateView method: a trend status, a week label, a sleep score turned into a colour, or a
 * checked flag.
 */
package com.renlaren.viewlib.layout

import binding.HomeWeekBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renlaren.reslib.R.color
import com.renlaren.viewlib.R
import com.renlaren.viewlib.bean.TrendStatus
import app.bluetooth.SdkHelper
import androidx.viewbinding.ViewBindings

/**
 * @description:  主页周布局
 */
class HomeWeekView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Filled once in initView in v1..v7 order; its positions are the indexes every setter uses.
     */
    private var dateViews: MutableList<DateView> = ArrayList()

    private var binding: HomeWeekBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_week, null, false)
        val v1 = ViewBindings.findChildViewById(view, R.id.v_1) as DateView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.v_1))
        val v2 = ViewBindings.findChildViewById(view, R.id.v_2) as DateView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.v_2))
        val v3 = ViewBindings.findChildViewById(view, R.id.v_3) as DateView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.v_3))
        val v4 = ViewBindings.findChildViewById(view, R.id.v_4) as DateView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.v_4))
        val v5 = ViewBindings.findChildViewById(view, R.id.v_5) as DateView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.v_5))
        val v6 = ViewBindings.findChildViewById(view, R.id.v_6) as DateView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.v_6))
        val v7 = ViewBindings.findChildViewById(view, R.id.v_7) as DateView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.v_7))
        binding = HomeWeekBinding(view as LinearLayout, v1, v2, v3, v4, v5, v6, v7)
        addView(binding?.root, LayoutParams(-1, -1).also {
            // 8 dp, converted to pixels, leaves a gap below the row.
            it.bottomMargin = SdkHelper.dpToPx(context, 8.0f)
        })
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.HomeWeekView)
            // Defaults to 1 when the attribute is absent, so each cell swaps circle and image on
            // its checked flag; DateView itself defaults to 0.
            val type = a.getInteger(R.styleable.HomeWeekView_wv_type, 1)
            binding?.apply {
                v1.setType(type)
                v2.setType(type)
                v3.setType(type)
                v4.setType(type)
                v5.setType(type)
                v6.setType(type)
                v7.setType(type)
            }
            a.recycle()
        }

        // The list is filled whether or not attrs were given, so the setters also work for views
        // created in code.
        dateViews.add(binding!!.v1)
        dateViews.add(binding!!.v2)
        dateViews.add(binding!!.v3)
        dateViews.add(binding!!.v4)
        dateViews.add(binding!!.v5)
        dateViews.add(binding!!.v6)
        dateViews.add(binding!!.v7)
    }

    fun setStatus(status: Map<Int, TrendStatus>) {
        for (entry in status) {
            // Key 1 addresses dateViews[0], and keys outside 1..7 throw IndexOutOfBoundsException.
            // Days missing from the map keep their current state.
            dateViews[entry.key - 1].setStatus(entry.value)
        }
    }

    fun setData(week: List<String>) {
        // A list shorter than seven labels only the first cells; a longer one throws at index 7.
        for (i in week.indices) {
            dateViews[i].setWeekDate(week[i])
        }
    }

    fun setSleepStatus(status: Map<Int, Int>) {
        for (entry in status) {
            // Example: 95 picks color_001ca5, 75 picks color_20a500, and 60 or 101 fall through to
            // color_ff0000. Both ranges include their ends.
            val color = if (entry.value in 90..100) {
                resources.getColor(color.color_001ca5)
            } else if (entry.value in 70..89) {
                resources.getColor(color.color_20a500)
            } else {
                resources.getColor(color.color_ff0000)
            }
            // setColor switches the cell to its circle and tints it, whatever the cell's type.
            dateViews[entry.key - 1].setColor(color)
        }
    }

    fun setCircleStatus(status: Map<Int, Boolean>) {
        for (entry in status) {
            // This goes through DateView's update(), so what shows depends on each cell's type.
            dateViews[entry.key - 1].setStatus(entry.value)
        }
    }

}

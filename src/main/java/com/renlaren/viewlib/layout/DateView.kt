/*
 * Draws one day cell: a label plus either a circle view or an image view, taken from view_date
 * into a binding. The type and checked fields drive update(), which picks the visible indicator
 * and the circle background. XML attributes set those fields at construction, and setType or
 * setStatus(Boolean) change them later. setColor and setStatus(TrendStatus) write the views
 * directly without changing either field, so a later update() call can overwrite what they set.
 */
package com.renlaren.viewlib.layout

import binding.DateViewBinding
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.reslib.R.drawable
import com.renlaren.viewlib.R
import com.renlaren.viewlib.bean.TrendStatus
import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * @description:  日期视图
 */
class DateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: DateViewBinding? = null
    /**
     * 0 shows the circle with a checked or unchecked background, 1 swaps circle and image on the
     * checked flag, and any other value makes update() change nothing.
     */
    private var dvType = 0
    private var isCheck = false

    init {
        val inflater = LayoutInflater.from(context)
        // The view is inflated with no parent, so the root's own layout_* params are dropped; the
        // params passed to addView below decide its size.
        val view = inflater.inflate(R.layout.view_date, null, false)
        // Each required child is looked up by ID, and a layout without it fails construction with
        // the resource name in the message.
        val viewCircle = ViewBindings.findChildViewById<View>(view, R.id.view_circle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_circle))
        val viewImg = ViewBindings.findChildViewById(view, R.id.view_img) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_img))
        val weekDate = ViewBindings.findChildViewById(view, R.id.week_date) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.week_date))
        binding = DateViewBinding(view as LinearLayout, viewCircle, viewImg, weekDate)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(binding?.root, LayoutParams(-1, -2).also {
            it.gravity = Gravity.CENTER
        })
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // With no XML attributes, update() never runs here, so the indicators keep the state the
        // layout file gives them.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.DateView)
            dvType = a.getInteger(R.styleable.DateView_dv_type, 0)
            isCheck = a.getBoolean(R.styleable.DateView_dv_is_check, false)
            val date = a.getString(R.styleable.DateView_dv_date)
            if (!date.isNullOrEmpty()) {
                binding?.weekDate?.text = date
            }
            update()
            a.recycle()
        }
    }

    private fun update() {
        // Example: with type 0 and isCheck true, the image is hidden and the circle gets
        // bg_001ca5; when unchecked it gets bg_d6.
        if (dvType == 0) {
            binding?.viewImg?.visibility = GONE
            binding?.viewCircle?.visibility = VISIBLE
            if (isCheck) {
                binding?.viewCircle?.background = resources.getDrawable(drawable.bg_001ca5)
            } else {
                binding?.viewCircle?.background = resources.getDrawable(drawable.bg_d6)
            }
        } else if (dvType == 1) {
            // Type 1 leaves the circle background untouched and only picks which indicator shows;
            // when checked, the image shows.
            if (isCheck) {
                binding?.viewCircle?.visibility = GONE
                binding?.viewImg?.visibility = VISIBLE
            } else {
                binding?.viewCircle?.visibility = VISIBLE
                binding?.viewImg?.visibility = GONE
            }
        }
    }

    fun setColor(color: Int) {
        binding?.viewImg?.visibility = GONE
        binding?.viewCircle?.visibility = VISIBLE
        // Forces the circle variant and tints its current background with the given colour,
        // whatever the type or checked flag.
        binding?.viewCircle?.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setStatus(isCheck: Boolean) {
        this.isCheck = isCheck
        update()
    }

    fun setType(type: Int) {
        dvType = type
        update()
    }

    fun setWeekDate(week: String) {
        binding?.weekDate?.text = week
    }

    /**
     * NONE and UN_COMPLIANCE show the circle with bg_d6 or bg_001ca5, and any other value shows
     * the image, whatever the type.
     */
    fun setStatus(status: TrendStatus) {
        when (status) {
            TrendStatus.NONE -> {
                binding?.viewImg?.visibility = GONE
                binding?.viewCircle?.visibility = VISIBLE
                binding?.viewCircle?.background = resources.getDrawable(drawable.bg_d6)
            }
            TrendStatus.UN_COMPLIANCE -> {
                binding?.viewImg?.visibility = GONE
                binding?.viewCircle?.visibility = VISIBLE
                binding?.viewCircle?.background = resources.getDrawable(drawable.bg_001ca5)
            }
            else -> {
                binding?.viewCircle?.visibility = GONE
                binding?.viewImg?.visibility = VISIBLE
            }
        }
    }
}

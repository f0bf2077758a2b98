/*
 * A compound item view that inflates a row layout with an icon, two value texts, a unit text and
 * two description texts. It wraps these in a binding and adds the row as a child. Layout
 * attributes fill the icon, first value, unit, colors, first description and background. The
 * setters change these later, and each text setter hides its view with GONE when given null or
 * empty text.
 */
package com.renlaren.viewlib.view

import databinding.SportDetailItemBinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.renlaren.reslib.R.color
import com.renlaren.viewlib.R

import androidx.viewbinding.ViewBindings

class SportDetailItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null only when a required child is missing, and in that case the constructor throws.
     */
    private var binding: SportDetailItemBinding? = null

    /**
     * The lookups run in a fixed order, and each one updates missingId first. The first lookup
     * that fails leaves its id behind for the error message.
     */
    init {
        val view: View =
                LayoutInflater.from(context).inflate(R.layout.view_sport_detail_item, null, false)
        // id of the view currently looked up, reported if it is missing
        var missingId = R.id.iv_icon
        val ivIcon = ViewBindings.findChildViewById(view, missingId) as ImageView?
        if (ivIcon != null) {
            // The root of the inflated layout must be a LinearLayout; anything else throws
            // ClassCastException here.
            val layoutItem = view as LinearLayout
            missingId = R.id.tv_des
            val tvDes = ViewBindings.findChildViewById(view, missingId) as TextView?
            if (tvDes != null) {
                missingId = R.id.tv_des2
                val tvDes2 = ViewBindings.findChildViewById(view, missingId) as TextView?
                if (tvDes2 != null) {
                    missingId = R.id.tv_unit
                    val tvUnit = ViewBindings.findChildViewById(view, missingId) as TextView?
                    if (tvUnit != null) {
                        missingId = R.id.tv_value
                        val tvValue = ViewBindings.findChildViewById(view, missingId) as NumTextView?
                        if (tvValue != null) {
                            missingId = R.id.tv_value2
                            val tvValue2 = ViewBindings.findChildViewById(view, missingId) as NumTextView?
                            if (tvValue2 != null) {
                                // The row is passed twice, once as the binding root and once as
                                // layoutItem.
                                binding = SportDetailItemBinding(layoutItem, ivIcon, layoutItem, tvDes, tvDes2, tvUnit, tvValue, tvValue2)
                                addView(layoutItem, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                                // Runs only after binding is assigned, so the setters it calls can
                                // reach the views.
                                initView(context, attrs)
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_des2 is missing, the tv_value lookups never run. The message then
        // names the resource for tv_des2.
        if (binding == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * Without attributes, the views keep the values from the layout XML.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        var typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.SportDetailItemView)
        var icon = typedArray.getDrawable(R.styleable.SportDetailItemView_sport_detail_icon)
        // The title text goes into tvValue, and a missing title hides that view.
        var title = typedArray.getString(R.styleable.SportDetailItemView_sport_detail_title)
        var unit = typedArray.getString(R.styleable.SportDetailItemView_sport_detail_title_unit)
        var titleColor = typedArray.getColor(
                R.styleable.SportDetailItemView_sport_detail_title_color,
                context.resources.getColor(color.color_000000)
        )
        var titleUnitColor = typedArray.getColor(
                R.styleable.SportDetailItemView_sport_detail_title_unit_color,
                context.resources.getColor(color.color_787878)
        )
        var des = typedArray.getString(R.styleable.SportDetailItemView_sport_detail_des)
        var desColor = typedArray.getColor(
                R.styleable.SportDetailItemView_sport_detail_des_color,
                context.resources.getColor(color.color_000000)
        )
        var bgDrawable = typedArray.getDrawable(R.styleable.SportDetailItemView_sport_detail_bg_drawable)
        setIcon(icon)
        setTitle(title)
        setUnit(unit)
        setTitleColor(titleColor)
        setTitleUnitColor(titleUnitColor)
        // The background is replaced only when the attribute supplies a drawable.
        bgDrawable?.let { binding?.layoutItem?.background = it }
        setDes(des)
        // The description color applies only to tvDes; tvDes2 keeps its layout color.
        binding?.tvDes?.setTextColor(desColor)
        typedArray.recycle()
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding?.ivIcon?.setImageResource(icon)
    }

    /**
     * A null drawable is ignored, so the current image stays.
     */
    fun setIcon(icon: Drawable?) {
        icon?.let {
            binding?.ivIcon?.setImageDrawable(it)
        }
    }

    /**
     * GONE removes the view from the layout, so it takes up no space. A later non-empty title
     * makes it visible again.
     */
    fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            binding?.tvValue?.visibility = View.GONE
        } else {
            binding?.tvValue?.text = title
            binding?.tvValue?.visibility = View.VISIBLE
        }
    }

    /**
     * Only callers set the second value, because no attribute feeds it.
     */
    fun setTitle2(title: String?) {
        if (title.isNullOrEmpty()) {
            binding?.tvValue2?.visibility = View.GONE
        } else {
            binding?.tvValue2?.text = title
            binding?.tvValue2?.visibility = View.VISIBLE
        }
    }

    /**
     * The color still applies while tvValue is hidden, and it shows once a title is set.
     */
    fun setTitleColor(@ColorInt titleColor: Int) {
        binding?.tvValue?.setTextColor(titleColor)
    }

    fun setTitleUnitColor(@ColorInt titleUnitColor: Int) {
        binding?.tvUnit?.setTextColor(titleUnitColor)
    }

    /**
     * Works the same way as setTitle, but on the unit view.
     */
    fun setUnit(unit: String?) {
        if (unit.isNullOrEmpty()) {
            binding?.tvUnit?.visibility = View.GONE
        } else {
            binding?.tvUnit?.text = unit
            binding?.tvUnit?.visibility = View.VISIBLE
        }
    }

    fun setDes(des: String?) {
        if (des.isNullOrEmpty()) {
            binding?.tvDes?.visibility = View.GONE
        } else {
            binding?.tvDes?.text = des
            binding?.tvDes?.visibility = View.VISIBLE
        }

    }

    /**
     * Like setTitle2, this is reached only from code, because no attribute sets the second
     * description.
     */
    fun setDes2(des: String?) {
        if (des.isNullOrEmpty()) {
            binding?.tvDes2?.visibility = View.GONE
        } else {
            binding?.tvDes2?.text = des
            binding?.tvDes2?.visibility = View.VISIBLE
        }

    }

}

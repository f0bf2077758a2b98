/*
 * A labelled data tile with an icon, a title, a time and two value/unit pairs, set up from XML
 * attributes and later updated through plain setters. The constructor first reads and recycles the
 * attributes, then inflates the layout into this view and binds its children. It then applies
 * three visibility flags and copies in any text or icon that was given. Each setter writes
 * straight to one bound child and never changes visibility.
 */
package com.renlaren.viewlib.view

import databinding.FamilyDataHomeItemBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlaren.viewlib.R
import kotlin.jvm.JvmOverloads

class FamilyDataHomeItem @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
  /**
   * Assigned once during construction; every setter reads it.
   */
  private lateinit var viewBinding: FamilyDataHomeItemBinding

  init {
    init(context, attrs)
  }

  private fun init(context: Context, attrs: AttributeSet?) {
    // 获取自定义属性
    val a = context.obtainStyledAttributes(attrs, R.styleable.FamilyHomeItem)
    // Each string or drawable is null when its attribute is missing and is then skipped below, so
    // the layout's own content stays.
    val title = a.getString(R.styleable.FamilyHomeItem_fhi_title)
    val time = a.getString(R.styleable.FamilyHomeItem_fhi_time)
    val icon = a.getDrawable(R.styleable.FamilyHomeItem_fhi_icon)
    val value1 = a.getString(R.styleable.FamilyHomeItem_fhi_value1)
    val value2 = a.getString(R.styleable.FamilyHomeItem_fhi_value2)
    val unit1 = a.getString(R.styleable.FamilyHomeItem_fhi_unit1)
    val unit2 = a.getString(R.styleable.FamilyHomeItem_fhi_unit2)
    // By default the line is shown, while value1 and unit1 are hidden unless their attributes
    // enable them.
    val lineIsShow = a.getBoolean(R.styleable.FamilyHomeItem_fhi_line_is_show, true)
    val showValue1 = a.getBoolean(R.styleable.FamilyHomeItem_fhi_show_value1, false)
    val showUnit1 = a.getBoolean(R.styleable.FamilyHomeItem_fhi_show_unit1, false)
    // 释放资源
    a.recycle()
    // With this view as root, the layout is attached to it and the call returns this view. The
    // lookups below therefore search this view's tree, and the later cast to ConstraintLayout
    // holds.
    val view = View.inflate(context, R.layout.family_data_home_item, this)
    val iconIv = view.findViewById<ImageView>(R.id.icon_iv)
    // Each required child missing from the layout throws, with the id's resource name in the
    // message.
    if (iconIv == null) {
      val missingId = view.resources.getResourceName(R.id.icon_iv)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val line = view.findViewById<View>(R.id.line)
    if (line == null) {
      val missingId = view.resources.getResourceName(R.id.line)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val timeTv = view.findViewById<TextView>(R.id.time_tv)
    if (timeTv == null) {
      val missingId = view.resources.getResourceName(R.id.time_tv)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val titleTv = view.findViewById<TextView>(R.id.title_tv)
    if (titleTv == null) {
      val missingId = view.resources.getResourceName(R.id.title_tv)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val unit1Tv = view.findViewById<TextView>(R.id.unit1_tv)
    if (unit1Tv == null) {
      val missingId = view.resources.getResourceName(R.id.unit1_tv)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val unit2Tv = view.findViewById<TextView>(R.id.unit2_tv)
    if (unit2Tv == null) {
      val missingId = view.resources.getResourceName(R.id.unit2_tv)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val value1Tv = view.findViewById<NumSmallTextView>(R.id.value1_tv)
    if (value1Tv == null) {
      val missingId = view.resources.getResourceName(R.id.value1_tv)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val value2Tv = view.findViewById<NumSmallTextView>(R.id.value2_tv)
    if (value2Tv == null) {
      val missingId = view.resources.getResourceName(R.id.value2_tv)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    // The binding's root is this view itself, not a separate inflated root.
    viewBinding = FamilyDataHomeItemBinding(
      view as ConstraintLayout, iconIv, line, timeTv, titleTv, unit1Tv, unit2Tv, value1Tv, value2Tv
    )
    viewBinding.line.visibility = if (lineIsShow) View.VISIBLE else View.GONE
    // value2 and unit2 have no visibility attribute and keep the visibility set in the layout.
    viewBinding.value1Tv.visibility = if (showValue1) View.VISIBLE else View.GONE
    viewBinding.unit1Tv.visibility = if (showUnit1) View.VISIBLE else View.GONE
    // Only attributes that were set overwrite the layout defaults. Setting a value here does not
    // undo the visibility chosen above, so a hidden value1 stays hidden.
    if (title != null) {
      setTitle(title)
    }
    if (time != null) {
      setTime(time)
    }
    if (icon != null) {
      setIcon(icon)
    }
    if (value1 != null) {
      setValue1(value1)
    }
    if (value2 != null) {
      setValue2(value2)
    }
    if (unit1 != null) {
      setUnit1(unit1)
    }
    if (unit2 != null) {
      setUnit2(unit2)
    }
  }

  fun setTitle(value: String) {
    viewBinding.titleTv.text = value
  }

  fun setTime(value: String) {
    viewBinding.timeTv.text = value
  }

  /**
   * Takes a drawable resource id; the overload below takes a Drawable, as read from the fhi_icon
   * attribute.
   */
  fun setIcon(res: Int) {
    viewBinding.iconIv.setImageResource(res)
  }

  fun setIcon(res: Drawable) {
    viewBinding.iconIv.setImageDrawable(res)
  }

  /**
   * Writes the text as given. value1 is only visible if fhi_show_value1 enabled it.
   */
  fun setValue1(value: String) {
    viewBinding.value1Tv.text = value
  }

  fun setValue2(value: String) {
    viewBinding.value2Tv.text = value
  }

  fun setUnit1(value: String) {
    viewBinding.unit1Tv.text = value
  }

  fun setUnit2(value: String) {
    viewBinding.unit2Tv.text = value
  }
}

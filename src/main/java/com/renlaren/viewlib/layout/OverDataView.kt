/*
 * Shows a summary card with an icon, a title, a time text, two value and unit pairs and a
 * CirCleProgressView, all inflated from view_over_data into this LinearLayout. The constructor
 * inflates the layout, looks up each child by id into an OverDataBinding, and attaches the
 * inflated root. It then applies the XML attributes through the same public setters that callers
 * use later. Attributes decide visibility once, at construction: an empty value or unit, or a
 * missing progress, hides its child, and the setters afterwards change only content, never
 * visibility.
 */
package com.renlaren.viewlib.layout

import bindings.OverDataBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlaren.viewlib.R
import com.renlaren.viewlib.view.CirCleProgressView
import com.renlaren.viewlib.view.NumTextView
import androidx.viewbinding.ViewBindings

class OverDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

	private var binding: OverDataBinding? = null

	init {
		// Inflated without a parent, so the root's own XML layout params are dropped and replaced
		// by the explicit MATCH_PARENT by WRAP_CONTENT params when it is added below.
		val view = LayoutInflater.from(context).inflate(R.layout.view_over_data, null, false)
		// Id of the child looked up last, reported if it is missing
		var missingId = R.id.od_data1
		// Each lookup returns null early on the first missing child, leaving missingId on that id
		// so the exception names it; on success, binding stays non-null for the life of the view.
		binding = run {
			val odData1 = ViewBindings.findChildViewById(view, missingId) as NumTextView? ?: return@run null
			missingId = R.id.od_data2
			val odData2 = ViewBindings.findChildViewById(view, missingId) as NumTextView? ?: return@run null
			missingId = R.id.od_icon
			val odIcon = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run null
			missingId = R.id.od_progress
			val odProgress = ViewBindings.findChildViewById(view, missingId) as CirCleProgressView? ?: return@run null
			missingId = R.id.od_time_tips
			val odTimeTips = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run null
			missingId = R.id.od_title
			val odTitle = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run null
			missingId = R.id.od_unit1
			val odUnit1 = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run null
			missingId = R.id.od_unit2
			val odUnit2 = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run null
			// Assumes the layout's root is a ConstraintLayout; any other root type throws
			// ClassCastException here.
			OverDataBinding(view as ConstraintLayout, odData1, odData2, odIcon, odProgress, odTimeTips, odTitle, odUnit1, odUnit2)
		} ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
		addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
		initView(context, attrs)
	}

	private fun initView(context: Context, attrs: AttributeSet?) {
		// Without attributes (a view built in code), every child keeps its layout defaults and
		// none are hidden.
		if (attrs == null)
			return
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OverDataView)
		val icon = typedArray.getDrawable(R.styleable.OverDataView_od_icon)
		val title = typedArray.getString(R.styleable.OverDataView_od_title)
		val time = typedArray.getString(R.styleable.OverDataView_od_time)
		val data1 = typedArray.getString(R.styleable.OverDataView_od_data1)
		val data2 = typedArray.getString(R.styleable.OverDataView_od_data2)
		val unit1 = typedArray.getString(R.styleable.OverDataView_od_unit1)
		val unit2 = typedArray.getString(R.styleable.OverDataView_od_unit2)
		// -1 marks the attribute as absent, because any progress of zero or more is shown.
		val progress = typedArray.getInt(R.styleable.OverDataView_od_progress, -1)
		icon?.let {
			setOdIcon(it)
		}
		if (!title.isNullOrEmpty()) setOdTitle(title)
		if (!time.isNullOrEmpty()) setOdTime(time)
		if (!data1.isNullOrEmpty())
			setOdData1(data1) else binding?.odData1?.visibility = View.GONE
		if (!data2.isNullOrEmpty())
			setOdData2(data2) else binding?.odData2?.visibility = View.GONE
		if (!unit1.isNullOrEmpty())
			setOdUnit1(unit1) else binding?.odUnit1?.visibility = View.GONE
		if (!unit2.isNullOrEmpty())
			setOdUnit2(unit2) else binding?.odUnit2?.visibility = View.GONE
		// For example, od_progress="0" still shows the progress view at 0, while leaving the
		// attribute out hides it.
		if (progress >= 0) {
			binding?.odProgress?.visibility = View.VISIBLE
			setOdProgress(progress)
		} else binding?.odProgress?.visibility = View.GONE
		// Recycled only after every attribute has been read and applied.
		typedArray.recycle()
	}

	fun setOdIcon(icon: Drawable) {
		binding?.odIcon?.setImageDrawable(icon)
	}

	/**
	 * 设置OverData标题
	 */
	fun setOdTitle(title: String) {
		binding?.odTitle?.text = title
	}

	/**
	 * 设置Data1
	 */
	fun setOdData1(content: String) {
		binding?.odData1?.text = content
	}

	/**
	 * 设置Data2
	 */
	fun setOdData2(content: String) {
		binding?.odData2?.text = content
	}

	/**
	 * 设置Time
	 */
	fun setOdTime(content: String) {
		binding?.odTimeTips?.text = content
	}

	/**
	 * 设置Unit1
	 */
	fun setOdUnit1(content: String) {
		binding?.odUnit1?.text = content
	}

	/**
	 * 设置Unit2
	 */
	fun setOdUnit2(content: String) {
		binding?.odUnit2?.text = content
	}

	/**
	 * 	进度条进度
	 */
	fun setOdProgress(progress: Int) {
		// Converts a percentage to a fraction before passing it on: 75 becomes 0.75f and 150
		// becomes 1.5f, with no clamping here.
		binding?.odProgress?.setCurrentProgress(progress / 100f)
	}
}

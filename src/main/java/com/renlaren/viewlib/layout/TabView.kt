/*
 * A tab item that pairs an icon and a label from view_tab, bound into a TabBinding and filled from
 * XML attributes at construction. setTabStatus sets the selected state of both children to the
 * same value, so they are always marked selected or unselected together. The overloads accept
 * either a resource id or a ready string or drawable.
 */
package com.renlaren.viewlib.layout

import bindings.TabBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.viewlib.R
import androidx.viewbinding.ViewBindings

class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

	private var binding: TabBinding? = null

	init {
		val view = LayoutInflater.from(context).inflate(R.layout.view_tab, null, false)
		// Id of the child looked up last, reported if it is missing
		var missingId = R.id.iv_tab
		binding = run {
			val ivTab = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run null
			missingId = R.id.tv_tab
			val tvTab = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run null
			TabBinding(view as LinearLayout, ivTab, tvTab)
		} ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
		// Added without explicit params, so the child gets LinearLayout's default params, which
		// depend on this view's orientation.
		addView(view)
		initView(context, attrs)
	}

	private fun initView(context: Context, attrs: AttributeSet?) {
		if (attrs == null) return
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabView)
		val tabName = typedArray.getString(R.styleable.TabView_tabName)
		val tabRes = typedArray.getDrawable(R.styleable.TabView_tabRes)
		val isTabSelect = typedArray.getBoolean(R.styleable.TabView_isTabSelected, false)
		if (!tabName.isNullOrEmpty()) setTabName(tabName)
		tabRes?.let { setTabRes(it) }
		// Applied even when isTabSelected is absent, so a tab declared in XML starts unselected.
		setTabStatus(isTabSelect)
		typedArray.recycle()
	}

	fun setTabStatus(isSelect: Boolean) {
		binding?.tvTab?.isSelected = isSelect
		binding?.ivTab?.isSelected = isSelect
	}

	fun setTabName(tabName: String) {
		binding?.tvTab?.text = tabName
	}

	/**
	 * tabName here is a string resource id, not a number to display.
	 */
	fun setTabName(tabName: Int) {
		binding?.tvTab?.setText(tabName)
	}

	/**
	 * tabRes here is a drawable resource id.
	 */
	fun setTabRes(tabRes: Int) {
		binding?.ivTab?.setImageResource(tabRes)
	}

	fun setTabRes(tabRes: Drawable) {
		binding?.ivTab?.setImageDrawable(tabRes)
	}
}

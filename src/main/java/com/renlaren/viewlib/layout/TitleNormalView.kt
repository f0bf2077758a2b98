/*
 * A title bar inflated from view_title_normal, holding a back icon, a title and an optional action
 * icon. The constructor checks that all three children exist but keeps only the title and the
 * action in a TitleNormalBinding. It then reads the XML attributes once; nothing in this class
 * changes the bar after construction.
 */
package com.renlaren.viewlib.layout

import bindings.TitleNormalBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlaren.viewlib.R
import androidx.viewbinding.ViewBindings

/**
 *	@description：通用Title
 */
class TitleNormalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
		ConstraintLayout(context, attrs, defStyleAttr) {

	private var binding: TitleNormalBinding? = null

	init {
		val view = LayoutInflater.from(context).inflate(R.layout.view_title_normal, null, false)
		// Id of the child looked up last, reported if it is missing
		var missingId = R.id.iv_action
		binding = run {
			val ivAction = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run null
			missingId = R.id.iv_back
			// The back button is only required to be present
			ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run null
			missingId = R.id.tv_title
			val tvTitle = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run null
			// iv_back is not passed in, so nothing here sets its image or its click handling.
			TitleNormalBinding(view as ConstraintLayout, ivAction, tvTitle)
		} ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
		// Uses ConstraintLayout params, because LayoutParams here resolves to this class's own
		// parent type.
		addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
		initView(context, attrs)
	}

	private fun initView(context: Context, attrs: AttributeSet?) {
		// Without attributes, the action icon keeps whatever visibility the layout file gives it.
		if (attrs == null)
			return
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleNormalView)
		val title = typedArray.getString(R.styleable.TitleNormalView_tnv_title)
		val isAction = typedArray.getBoolean(R.styleable.TitleNormalView_tnv_is_action, false)
		val action = typedArray.getDrawable(R.styleable.TitleNormalView_tnv_action)

		if (!title.isNullOrEmpty()) {
			binding?.tvTitle?.text = title
		}
		// The action drawable is applied only when tnv_is_action is true; when it is false the
		// icon is hidden even if tnv_action is given.
		if (isAction) {
			binding?.ivAction?.visibility = View.VISIBLE
			if (action != null) binding?.ivAction?.setImageDrawable(action)
		}
		else
			binding?.ivAction?.visibility = View.GONE
		typedArray.recycle()
	}
}

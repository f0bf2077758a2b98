/*
 * A password field with an icon that toggles between showing and hiding the typed text. The
 * constructor inflates view_password and binds the EditText and the icon into a PassWordBinding,
 * whose layout field is the inflated root itself. It then wires the hint, click, focus and text
 * listeners. Focus sets the root's selected state, the icon click flips the input type, and each
 * text change is forwarded to the listener given to setOnPasswordInputListener.
 */
package com.renlaren.viewlib.layout

import bindings.PassWordBinding
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.renlaren.baselib.base.utils.StringUtils2
import com.renlaren.viewlib.R
import com.renlaren.viewlib.listener.OnPasswordInputListener
import androidx.viewbinding.ViewBindings

/**
 *	@description：密码
 */
class PassWordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

	/**
	 * Assigned in init before initView runs, or construction throws, so every later access finds
	 * it set.
	 */
	private lateinit var binding: PassWordBinding
	private var onPasswordInputListener: OnPasswordInputListener? = null

	init {
		val view = LayoutInflater.from(context).inflate(R.layout.view_password, null, false)
		// Id of the child looked up last, reported if it is missing
		var missingId = R.id.et_pw
		binding = run {
			val etPw = ViewBindings.findChildViewById(view, missingId) as EditText? ?: return@run null
			missingId = R.id.iv_pw_see
			val ivPwSee = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run null
			// The root is passed twice: as the binding root and as passwordLayout, which the focus
			// listener selects.
			val layout = view as LinearLayout
			PassWordBinding(layout, etPw, ivPwSee, layout)
		} ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
		addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
		initView(context, attrs)
	}

	private fun initView(context: Context, attrs: AttributeSet?) {
		if (attrs != null) {
			val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PassWordView)
			val hint = typedArray.getString(R.styleable.PassWordView_pw_hint)
			// The hint is replaced only when StringUtils2.isNotBlank accepts it; otherwise the
			// layout's own hint stays.
			if (StringUtils2.isNotBlank(hint)) binding.etPw.hint = hint
			typedArray.recycle()
		}
		binding.ivPwSee.setOnClickListener(this)
		binding.etPw.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
			// Selecting the layout also selects its children, so the eye icon keeps its own state
			val isSelected = binding.ivPwSee.isSelected
			binding.passwordLayout.isSelected = hasFocus
			binding.ivPwSee.isSelected = isSelected
		}
		binding.etPw.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				// Called after each edit with the full current text, not only the change; nothing
				// is sent until a listener is set.
				onPasswordInputListener?.onPassword(binding.etPw.text.toString())
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
		})
	}

	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.iv_pw_see -> {
				// The icon's selected state alone decides the mode: selected means the text is
				// visible.
				binding.ivPwSee.isSelected = !binding.ivPwSee.isSelected
				if (binding.ivPwSee.isSelected) binding.etPw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
				else binding.etPw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
				// Places the cursor at the end after the input type changes: for "abc" the
				// selection becomes 3, and for empty text it becomes 0.
				binding.etPw.setSelection(if (!binding.etPw.text.isNullOrEmpty()) binding.etPw.text.length else 0)
			}
		}
	}

	fun getPwContent():String = binding.etPw.text.toString()

	fun setOnPasswordInputListener(onPasswordInputListener: OnPasswordInputListener) {
		this.onPasswordInputListener = onPasswordInputListener
	}
}

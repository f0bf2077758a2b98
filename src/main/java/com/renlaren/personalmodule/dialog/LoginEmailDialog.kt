/*
 * Shows a full-screen, bottom-gravity dialog that collects an email address and reports the user's
 * choice through an OnDialogActionListener. Construction runs in a fixed order: it inflates the
 * layout, binds the required views, sizes the window, and then wires the click and text listeners.
 * Text edits toggle the next button. Each click goes through onClick to the listener, and clicks
 * have no effect until a listener is set. Callers can prefill the field with setCurrentEmail and
 * lock the actions with setActionEnable.
 */
package com.renlaren.personalmodule.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.personalmodule.R
import com.renlaren.viewlib.listener.OnDialogActionListener
import androidx.viewbinding.ViewBindings
import databinding.DialogLoginEmailBinding

class LoginEmailDialog(context: Context) : Dialog(context, com.renlaren.reslib.R.style.bottom_dialog), View.OnClickListener {
    private val view = LayoutInflater.from(context).inflate(R.layout.dialog_login_email, null, false)
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding is ready
     * before the init block calls initView.
     */
    private val binding: DialogLoginEmailBinding = bindViews(view)
    private var onDialogActionListener: OnDialogActionListener? = null

    init {
        setContentView(view)
        // Touches outside do not close the dialog, and with onBackPressed overridden below, it can
        // only be left through its own controls.
        setCanceledOnTouchOutside(false)

        val window = window
        if (null != window) {
            val lp = window.attributes
            lp.y = 0
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(com.renlaren.reslib.R.color.color_empty)
        }
        initView()
    }

    // 查找布局中的必需控件，缺少任一控件时抛出异常
    private fun bindViews(view: View): DialogLoginEmailBinding {
        // id is reassigned before each lookup, so when a view is missing the exception names the
        // first absent ID. For example, it reports tv_email_error if the first three views were
        // found.
        var id = R.id.btn_next
        val btnNext = ViewBindings.findChildViewById(view, id) as Button?
        if (btnNext != null) {
            id = R.id.et_value
            val etValue = ViewBindings.findChildViewById(view, id) as EditText?
            if (etValue != null) {
                id = com.renlaren.reslib.R.id.toolbar_back_ev
                val toolbarBackEv = ViewBindings.findChildViewById(view, id) as ImageView?
                if (toolbarBackEv != null) {
                    id = R.id.tv_email_error
                    val tvEmailError = ViewBindings.findChildViewById(view, id) as TextView?
                    if (tvEmailError != null) {
                        id = R.id.tv_login_pw
                        val tvLoginPw = ViewBindings.findChildViewById(view, id) as TextView?
                        if (tvLoginPw != null) {
                            // The root is cast to LinearLayout, so a layout with another root type
                            // fails here with a ClassCastException.
                            return DialogLoginEmailBinding(view as LinearLayout, btnNext, etValue, toolbarBackEv, tvEmailError, tvLoginPw)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun initView() {

        binding.tvLoginPw.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.toolbarBackEv.setOnClickListener(this)

        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The button follows the field: typing one character enables it and clearing the
                // text disables it.
                binding.btnNext.isEnabled = null != s && s.isNotEmpty()
            }
        })
    }

    override fun onClick(v: View?) {
        // With no listener set every click is ignored, so even the back icon does not dismiss the
        // dialog.
        onDialogActionListener?.let {
            when (v?.id) {
                R.id.btn_next -> {
                    // The check only requires a non-empty value containing @. An entry of a@b is
                    // passed on, while abc shows the error text and nothing is sent.
                    if (binding.etValue.text.isNullOrEmpty() || !binding.etValue.text.toString().contains("@")) {
                        binding.tvEmailError.visibility = View.VISIBLE
                    } else {
                        binding.tvEmailError.visibility = View.INVISIBLE
                        it.onDialogAction(binding.etValue.text.toString())
                    }
                }
                R.id.tv_login_pw -> {
                    it.onDialogOther()
                }
                com.renlaren.reslib.R.id.toolbar_back_ev -> {
                    dismiss()
                    // The listener receives the back_ev string after dismissal, so it can tell a
                    // back action from a submitted email by comparing against that resource.
                    it.onDialogAction(context.getString(com.renlaren.reslib.R.string.back_ev))
                }
            }
        }
    }

    /**
     * Leaving out the super call keeps the back key from closing the dialog.
     */
    override fun onBackPressed() {

    }

    fun setOnDialogActionListener(onDialogActionListener: OnDialogActionListener) {
        this.onDialogActionListener = onDialogActionListener
    }

    /**
     * This state lasts only until the next text change, when the watcher recomputes btnNext from
     * the field.
     */
    fun setActionEnable(enable: Boolean) {
        binding.btnNext.isEnabled = enable
        binding.tvLoginPw.isEnabled = enable
    }

    //设置邮箱
    fun setCurrentEmail(email: String?) {
        if (email.isNullOrEmpty()) {
            binding.etValue.setText("")
        } else {
            binding.etValue.setText(email)
            // setText fires the watcher, so the button state matches the new text, and the cursor
            // is placed after the last character.
            binding.etValue.setSelection(email.length)
        }
    }
}

/*
 * Shows a bottom sheet sized to its content that offers email, Google and visitor login, and
 * forwards the choice to an OnDialogActionListener. The init block inflates and binds the layout,
 * sizes the window and runs initView. initView wires the two login layouts to onClick and builds a
 * clickable span for the visitor text. Email and Google taps send the EMAIL_LOGIN or GOOGLE_LOGIN
 * constant, while the span calls onDialogOther. Outside-touch and back-key handling are left to
 * Dialog.
 */
package com.renlaren.personalmodule.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.baselib.base.utils.MClickableSpan
import com.renlaren.personalmodule.R
import com.renlaren.viewlib.listener.OnDialogActionListener
import androidx.viewbinding.ViewBindings
import databinding.DialogLoginTypeBinding

/**
 * 登录页面选择dialog
 */
class LoginTypeDialog(context: Context) : Dialog(context, com.renlaren.reslib.R.style.bottom_dialog), View.OnClickListener {
    private val view = LayoutInflater.from(context).inflate(R.layout.dialog_login_type, null, false)
    private val binding: DialogLoginTypeBinding = bindViews(view)
    private var onDialogActionListener: OnDialogActionListener? = null

    init {
        setContentView(view)
        val window = window
        if (null != window) {
            val lp = window.attributes
            lp.y = 0
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is WRAP_CONTENT, unlike the full-height login dialogs, so the window is
            // only as tall as its layout and sits at the bottom.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(com.renlaren.reslib.R.color.color_empty)
        }
        initView()
    }

    // 查找布局中的必需控件，缺少任一控件时抛出异常
    private fun bindViews(view: View): DialogLoginTypeBinding {
        // id tracks the current lookup, so the exception message names the first required view
        // that is missing.
        var id = R.id.layout_email
        val layoutEmail = ViewBindings.findChildViewById(view, id) as LinearLayout?
        if (layoutEmail != null) {
            id = R.id.layout_google_login
            val layoutGoogleLogin = ViewBindings.findChildViewById(view, id) as LinearLayout?
            if (layoutGoogleLogin != null) {
                id = R.id.tv_visitor_login
                val tvVisitorLogin = ViewBindings.findChildViewById(view, id) as TextView?
                if (tvVisitorLogin != null) {
                    return DialogLoginTypeBinding(view as LinearLayout, layoutEmail, layoutGoogleLogin, tvVisitorLogin)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun initView() {
        binding.layoutGoogleLogin.setOnClickListener(this)
        binding.layoutEmail.setOnClickListener(this)

        //初始化其他方式登录
        initGuest()
    }

    private fun initGuest() {
        val str = context.getString(com.renlaren.reslib.R.string.str_login_visitor)
        val strBuild = SpannableStringBuilder(str)
        // The clickable part starts after the first ASCII question mark, or the first full-width
        // one if no ASCII mark is found. In a string such as "New here? Try as visitor", only the
        // text after the mark is clickable. If neither mark exists, index stays -1 and the span
        // covers the whole string from 0.
        var index = str.indexOf("?")
        if (-1 == index) {
            index = str.indexOf("？")
        }
        strBuild.setSpan(
                MClickableSpan(context, context.resources.getColor(com.renlaren.reslib.R.color.color_001ca5)) {
                    // The listener is read when the span is clicked, not when it is built, so
                    // setting it after construction still takes effect.
                    onDialogActionListener?.onDialogOther()
                },
                index + 1, strBuild.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The TextView needs LinkMovementMethod to deliver taps to the clickable span.
        binding.tvVisitorLogin.movementMethod = LinkMovementMethod.getInstance()
        binding.tvVisitorLogin.text = strBuild
    }

    override fun onClick(v: View?) {
        // Taps on the login layouts are dropped while no listener is set.
        onDialogActionListener?.let {
            when (v?.id) {
                R.id.layout_email -> {//邮箱登录
                    it.onDialogAction(EMAIL_LOGIN)
                }
                R.id.layout_google_login -> { //google登录
                    it.onDialogAction(GOOGLE_LOGIN)
                }
            }
        }
    }

    fun setOnDialogActionListener(onDialogActionListener: OnDialogActionListener) {
        this.onDialogActionListener = onDialogActionListener
    }

    /**
     * These action strings are passed to onDialogAction so the listener can tell which login
     * option was picked.
     */
    companion object {
        const val EMAIL_LOGIN = "EMAIL_LOGIN"
        const val GOOGLE_LOGIN = "GOOGLE_LOGIN"
    }
}

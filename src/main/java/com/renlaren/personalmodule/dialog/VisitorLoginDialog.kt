/*
 * Shows a full-screen, bottom-gravity dialog that asks the user to agree before visitor login. Its
 * checkbox is drawn by toggling the visibility of ivCheck. The init block inflates and binds the
 * layout, sizes the window and attaches onClick to the back icon, the check row and the allow
 * button. Tapping the row flips the check mark and sets btnAllow's enabled state to match, and
 * allow sends an empty string to the OnDialogActionListener.
 */
package com.renlaren.personalmodule.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlaren.personalmodule.R
import com.renlaren.viewlib.listener.OnDialogActionListener
import androidx.viewbinding.ViewBindings
import databinding.DialogVisitorLoginBinding

class VisitorLoginDialog(context: Context) : Dialog(context, com.renlaren.reslib.R.style.bottom_dialog), View.OnClickListener {
    private val view = LayoutInflater.from(context).inflate(R.layout.dialog_visitor_login, null, false)
    private val binding: DialogVisitorLoginBinding = bindViews(view)
    private var onDialogActionListener: OnDialogActionListener? = null

    init {
        setContentView(view)
        // Outside touches leave the dialog open, and so does the back key, because onBackPressed
        // is overridden below.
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
    private fun bindViews(view: View): DialogVisitorLoginBinding {
        var id = R.id.btn_allow
        val btnAllow = ViewBindings.findChildViewById(view, id) as Button?
        if (btnAllow != null) {
            id = R.id.check_bg
            // check_bg must exist in the layout but is not kept in the binding.
            if (ViewBindings.findChildViewById(view, id) as ImageView? != null) {
                id = R.id.iv_check
                val ivCheck = ViewBindings.findChildViewById(view, id) as ImageView?
                if (ivCheck != null) {
                    id = R.id.layout_check
                    val layoutCheck = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                    if (layoutCheck != null) {
                        id = com.renlaren.reslib.R.id.toolbar_back_ev
                        val toolbarBackEv = ViewBindings.findChildViewById(view, id) as ImageView?
                        if (toolbarBackEv != null) {
                            // The root must be a LinearLayout, or the cast throws a
                            // ClassCastException.
                            return DialogVisitorLoginBinding(view as LinearLayout, btnAllow, ivCheck, layoutCheck, toolbarBackEv)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun initView() {
        binding.toolbarBackEv.setOnClickListener(this)
        binding.layoutCheck.setOnClickListener(this)
        binding.btnAllow.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The checkbox toggle is also inside this block, so without a listener the row cannot be
        // checked and btnAllow keeps whatever enabled state the layout gives it.
        onDialogActionListener?.let {
            when (v?.id) {
                R.id.btn_allow -> { //同意游客登录
                    it.onDialogAction("")
                }
                com.renlaren.reslib.R.id.toolbar_back_ev -> {
                    dismiss()
                    it.onDialogAction(context.getString(com.renlaren.reslib.R.string.back_ev))
                }
                R.id.layout_check -> { //切换勾选状态，勾选后才能点击同意
                    // The mark counts as ticked only when VISIBLE. Starting from INVISIBLE, one
                    // tap shows it and enables allow, and a second tap hides it and disables
                    // allow. If it starts GONE, the first tap only makes it INVISIBLE, so two taps
                    // are needed to tick it.
                    binding.ivCheck.visibility = if (binding.ivCheck.visibility == View.INVISIBLE) View.VISIBLE else View.INVISIBLE
                    binding.btnAllow.isEnabled = binding.ivCheck.visibility == View.VISIBLE
                }
            }
        }
    }

    /**
     * With no super call, the back key does nothing.
     */
    override fun onBackPressed() {

    }

    fun setOnDialogActionListener(onDialogActionListener: OnDialogActionListener) {
        this.onDialogActionListener = onDialogActionListener
    }
}

/*
 * Shows a bottom-anchored dialog that asks whether a device's user is oneself or a family member
 * and reports the choice to an OnFamilyTipsListener. The constructor inflates the layout, checks
 * the required child views, wraps them in a binding, sizes the window and then wires the clicks in
 * initView. Each tap dismisses the dialog first, and then the self button calls onSure and the
 * family button calls onCancle. The dialog_bar tap only dismisses. The listener is optional and
 * has to be set with setOnDialogTipsListener before the tap, or the choice is silently dropped.
 */
package com.renlaren.viewlib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bindings.ChooseUserForDeviceDialogBinding
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.style
import com.renlaren.viewlib.R
import com.renlaren.viewlib.listener.OnFamilyTipsListener
import androidx.viewbinding.ViewBindings

/**
 * 选择为设备添加绑定使用者的类型
 */
class ChooseUserForDeviceDialog constructor(context: Context) :
    Dialog(context, style.bottom_dialog), View.OnClickListener {

    /**
     * Holds the root, both buttons and the dialog bar. It is assigned once in init before initView
     * reads it, so it can be a non-null val.
     */
    private val binding: ChooseUserForDeviceDialogBinding
    /**
     * This stays null until setOnDialogTipsListener is called, and the safe calls in onClick then
     * skip the callback.
     */
    private var onDialogTipsListener: OnFamilyTipsListener? = null

    init {
        // Inflate the layout and bind it, failing on the first required view that is missing
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_user_for_device, null, false)
        // The exception message uses the resource name of the missing ID, for example the name of
        // R.id.btn_self, rather than the bare integer.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnFamily = ViewBindings.findChildViewById(view, R.id.btn_family) as Button? ?: throw missingView(R.id.btn_family)
        val btnSelf = ViewBindings.findChildViewById(view, R.id.btn_self) as Button? ?: throw missingView(R.id.btn_self)
        val dialogBar = ViewBindings.findChildViewById(view, R.id.dialog_bar) as LinearLayout? ?: throw missingView(R.id.dialog_bar)
        // iv_family and tv_dialog_tag are only checked for presence and are not kept in the
        // binding, so code here never changes them.
        ViewBindings.findChildViewById(view, R.id.iv_family) as ImageView? ?: throw missingView(R.id.iv_family)
        ViewBindings.findChildViewById(view, R.id.tv_dialog_tag) as TextView? ?: throw missingView(R.id.tv_dialog_tag)
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        val root = view as LinearLayout
        binding = ChooseUserForDeviceDialogBinding(root, btnFamily, btnSelf, dialogBar)
        setContentView(root)
        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.y = 0
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // Height is MATCH_PARENT, so the window covers the whole screen while its content sits
            // at the bottom through the gravity below.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setBackgroundDrawableResource(color.color_empty)
        }
        initView()
    }

    private fun initView() {
        // Touches outside the content do not close the dialog, so the dialog bar and the two
        // buttons are the on-screen ways out.
        setCanceledOnTouchOutside(false)
        binding.dialogBar.setOnClickListener(this)
        binding.btnSelf.setOnClickListener(this)
        binding.btnFamily.setOnClickListener(this)
    }

    /**
     * Views are told apart by ID, because this one method serves every view registered in
     * initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_bar -> {
                dismiss()
            }
            R.id.btn_self -> {
                // dismiss runs before the callback, so the listener runs with the dialog already
                // closing and can open another dialog.
                dismiss()
                onDialogTipsListener?.onSure()
            }
            R.id.btn_family -> {
                dismiss()
                onDialogTipsListener?.onCancle()
            }
            else -> {}
        }
    }

    /**
     * A later call replaces the earlier listener; only one is held.
     */
    fun setOnDialogTipsListener(onFamilyTipsListener: OnFamilyTipsListener) {
        onDialogTipsListener = onFamilyTipsListener
    }
    
}

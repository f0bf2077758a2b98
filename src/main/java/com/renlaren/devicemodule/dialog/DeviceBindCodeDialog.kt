/*
 * Shows a full-screen, bottom-gravity dialog with a verification code input and a back image. The
 * init block inflates dialog_bind_code, finds both views or throws NullPointerException, builds
 * CodeInputBinding, sizes the window and then wires listeners. A finished code is sent to
 * OnDialogActionListener.onDialogAction as a string, and a tap on the back image calls
 * onDialogOther. The dialog never dismisses itself, so closing is up to the listener's owner.
 */
package com.renlaren.devicemodule.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.CodeInputBinding
import com.renlaren.devicemodule.R
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.listener.OnDialogActionListener
import com.renlaren.viewlib.view.CodeEditText
import androidx.viewbinding.ViewBindings

class DeviceBindCodeDialog(context: Context) : Dialog(context, ResR.style.bottom_dialog) {
    private val binding: CodeInputBinding

    private var onDialogActionListener: OnDialogActionListener? = null
    fun setOnDialogActionListener(onDialogActionListener: OnDialogActionListener) {
        this.onDialogActionListener = onDialogActionListener
    }

    private fun initView() {
        // Only the first callback argument is used, converted with toString. If no listener is
        // set, a finished code is dropped.
        binding.codeInput.setOnTextFinishListener { str, _ ->
            if (onDialogActionListener != null) {
                onDialogActionListener!!.onDialogAction(str.toString())
            }
        }
        // The tap does not dismiss the dialog; onDialogOther decides what happens.
        binding.imageView.setOnClickListener {
            if (onDialogActionListener != null) {
                onDialogActionListener!!.onDialogOther()
            }
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_code, null, false)
        val et_verify_code = ViewBindings.findChildViewById(view, R.id.et_verify_code) as CodeEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_verify_code))
        // The back image id comes from the reslib R class, while the code input id comes from this
        // module's R.
        val toolbar_back_ev = ViewBindings.findChildViewById(view, ResR.id.toolbar_back_ev) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResR.id.toolbar_back_ev))

        binding = CodeInputBinding((view as LinearLayout), et_verify_code, toolbar_back_ev)
        setContentView(view)
        // Sets the window to full size with bottom gravity and the color_empty background once the
        // content is set; a null window skips this.
        val dialogWindow = window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            params.y = 0
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = params
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setBackgroundDrawableResource(ResR.color.color_empty)
        }
        initView()
    }
}

/*
 * Shows a bottom-anchored prompt when adding a scale fails, with a confirm button and a close bar.
 * The constructor inflates the layout, checks that each required child view exists, wraps the
 * views in a binding, sizes and positions the window, and then wires the clicks. A listener set
 * through the setter is read only when the confirm click fires.
 */
package com.renlaren.iotlib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.iotlib.R
import com.renlaren.iotlib.callback.OnDialogActionListener
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.style
import databinding.ScaleErrorDialogBinding
import androidx.viewbinding.ViewBindings

/**
 * des：添加秤出错的提示
 */
class DeviceAddScaleErrorDialog(context: Context) : Dialog(context, style.bottom_dialog) {

    /**
     * Optional; while it is null, the confirm button only closes the dialog.
     */
    private var onDialogActionListener: OnDialogActionListener? = null
    private val binding: ScaleErrorDialogBinding

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.dialog_device_scale_error, null, false)

        // Each lookup fails fast with a NullPointerException naming the missing id, so a layout
        // that drops one of these views breaks at construction rather than on click.
        val btnOk = (ViewBindings.findChildViewById(rootView, R.id.btn_ok) as Button?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.btn_ok
                )
            )
        )
        val dialogBar = (ViewBindings.findChildViewById(rootView, R.id.dialog_bar) as LinearLayout?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.dialog_bar
                )
            )
        )
        val dialogTitleTv =
            (ViewBindings.findChildViewById(rootView, R.id.dialog_title_tv) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.dialog_title_tv
                    )
                )
            )
        // The cast throws if the layout's root is not a LinearLayout.
        binding =
            ScaleErrorDialogBinding(rootView as LinearLayout, btnOk, dialogBar)
        setContentView(rootView)

        // 改变弹框样式
        // This one fills the whole screen, both width and height, anchored to the bottom. The bind
        // and connect error dialogs only wrap their height.
        window?.apply {
            // The edited params take effect only once they are written back through attributes; y
            // of 0 means no offset from the bottom edge.
            val lp = attributes
            lp.y = 0
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(color.color_empty)
        }
        initView()
    }

    private fun initView() {
        // 重新配置
        binding.btnOk
            .setOnClickListener { v: View? ->
                dismiss()
                // Called after dismiss, so the listener runs with the dialog already closing; the
                // close bar never notifies it.
                onDialogActionListener?.onDialogOk()
            }
        binding.dialogBar // 关闭
            .setOnClickListener { v: View? -> dismiss() }
    }

    fun setOnDialogActionListener(onDialogActionListener: OnDialogActionListener) {
        this.onDialogActionListener = onDialogActionListener
    }
}

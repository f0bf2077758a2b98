/*
 * Shows a full-screen, bottom-gravity tips dialog with a title, a text line, an optional image, a
 * close icon and an allow button. The init block inflates dialog_ble_open, looks up each required
 * view by id and fails at construction if any is absent, then builds the binding, sizes the window
 * and wires clicks. The setters only change the bound views, so they work any time after
 * construction. A tap on allow or close dismisses the dialog and then calls the matching method of
 * the optional OnDialogTipsListener.
 */
package com.renlaren.devicemodule.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.BleOpenDialogBinding
import com.renlaren.devicemodule.R
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.listener.OnDialogTipsListener
import androidx.viewbinding.ViewBindings

class BleOpenDialog(context: Context) : Dialog(context, ResR.style.bottom_dialog), View.OnClickListener {
    private val binding: BleOpenDialogBinding
    private var onDialogTipsListener: OnDialogTipsListener? = null
    /**
     * Takes a string resource id. TextView.setText(Int) resolves it as a resource, so a value that
     * is not a valid id throws Resources.NotFoundException.
     */
    fun setTipsContent1(tipsContent: Int) {
        binding.tips1Tv.setText(tipsContent)
    }

    fun setTipsTitle(tipsTitle: Int) {
        // -1 hides the title. Any other id only sets its text and does not make it visible again,
        // so a title hidden by an earlier -1 stays gone.
        if (tipsTitle == -1) {
            binding.dialogTitleTv.visibility = View.GONE
        } else {
            binding.dialogTitleTv.setText(tipsTitle)
        }
    }

    /**
     * Hiding the close icon also gives the title qb_px_20 of top and bottom padding. Enabling the
     * icon again does not remove that padding.
     */
    fun setCloseEnable(enable: Boolean) {
        if (enable) {
            binding.closeIv.visibility = View.VISIBLE
        } else {
            binding.closeIv.visibility = View.GONE
            val px20 = context.resources.getDimensionPixelSize(ResR.dimen.qb_px_20)
            binding.dialogTitleTv.setPadding(0, px20, 0, px20)
        }
    }

    fun setImageContent(img: Int) {
        // Unlike the title, a real image id both sets the image and makes the view visible again,
        // so -1 followed by an id shows the image.
        if (img == -1) {
            binding.tipsImgIv.visibility = View.GONE
        } else {
            binding.tipsImgIv.setImageResource(img)
            binding.tipsImgIv.visibility = View.VISIBLE
        }
    }

    fun setAllowContent(str: Int) {
        binding.allowBtn.setText(str)
    }

    /**
     * There is no way to clear the listener; until one is set, clicks only dismiss the dialog.
     */
    fun setOnDialogTipsListener(onDialogTipsListener: OnDialogTipsListener) {
        this.onDialogTipsListener = onDialogTipsListener
    }

    private fun initView() {
        // Only outside touches are blocked from cancelling; the back key still follows Dialog's
        // default cancelable setting.
        setCanceledOnTouchOutside(false)
        binding.allowBtn.setOnClickListener(this)
        binding.closeIv.setOnClickListener(this)
    }

    /**
     * Each branch dismisses before calling the listener, so the callback runs with this dialog
     * already closing and can open another one.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.renlaren.viewlib.R.id.close_iv -> {
                this.dismiss()
                if (onDialogTipsListener != null) {
                    onDialogTipsListener!!.onClose()
                }
            }
            com.renlaren.viewlib.R.id.allow_btn -> {
                this.dismiss()
                if (onDialogTipsListener != null) {
                    onDialogTipsListener!!.onSure()
                }
            }
            com.renlaren.viewlib.R.id.pass_btn -> {
                this.dismiss()
                if (onDialogTipsListener != null) {
                    onDialogTipsListener!!.onPass()
                }
            }
            else -> {
            }
        }
    }

    init {
        // With a null root, the inflated tree has no parent params. Its root must be a
        // LinearLayout, or the cast below throws ClassCastException.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ble_open, null, false)
        // Each lookup throws NullPointerException naming the missing resource, so a layout lacking
        // any of these views fails here rather than on first use.
        val allow_btn = ViewBindings.findChildViewById(view, R.id.allow_btn) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.allow_btn))
        val close_iv = ViewBindings.findChildViewById(view, R.id.close_iv) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.close_iv))
        val dialog_title_tv = ViewBindings.findChildViewById(view, R.id.dialog_title_tv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_title_tv))
        val tips1_tv = ViewBindings.findChildViewById(view, R.id.tips1_tv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tips1_tv))
        val tips_img_iv = ViewBindings.findChildViewById(view, R.id.tips_img_iv) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tips_img_iv))

        binding = BleOpenDialogBinding(
            (view as LinearLayout), allow_btn, close_iv, dialog_title_tv,
            tips1_tv, tips_img_iv)
        setContentView(view)
        // Runs after setContentView. It sets the window to match_parent in both directions with
        // bottom gravity, y offset 0 and the color_empty background. If there is no window, these
        // settings are skipped.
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
        // Must come after binding is assigned, since it registers clicks on bound views.
        initView()
    }
}

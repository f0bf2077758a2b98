/*
 * A bottom sheet asks the user to connect Google Fit or to pass on it. The constructor builds the
 * view binding by hand, checking that every required child exists, and then sizes the window and
 * fills in the texts. Taps on the connect area or the pass label go through onClick to the
 * listener set with setOnDialogActionListener. No path in this class dismisses the dialog, so
 * closing it is left to the listener or the caller.
 */
package com.renlaren.personalmodule.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bindings.DialogGoogleFitBinding
import com.renlaren.personalmodule.R
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.string
import com.renlaren.reslib.R.style
import com.renlaren.viewlib.listener.OnDialogActionListener
import androidx.viewbinding.ViewBindings

class GoogleFitDialog(context: Context) : Dialog(context, style.bottom_dialog), View.OnClickListener {

    private val binding: DialogGoogleFitBinding
    /**
     * Stays null until setOnDialogActionListener is called; taps before that do nothing.
     */
    private var onDialogActionListener: OnDialogActionListener? = null

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_google_fit, null, false)
        // Every required child view must exist; the first missing id is reported
        var missingId = R.id.iv_app
        // Stays null unless every lookup succeeds. missingId always holds the id tried last, so if
        // iv_platform is absent the exception names iv_platform. iv_app, iv_platform and
        // platform_icon are only checked for presence and are not passed to the binding.
        var inflatedBinding: DialogGoogleFitBinding? = null
        if ((ViewBindings.findChildViewById(inflate, missingId) as ImageView?) != null) {
            missingId = R.id.iv_platform
            if ((ViewBindings.findChildViewById(inflate, missingId) as ImageView?) != null) {
                missingId = R.id.layout_google_fit
                val layoutGoogleFit = ViewBindings.findChildViewById(inflate, missingId) as LinearLayout?
                if (layoutGoogleFit != null) {
                    missingId = R.id.platform_icon
                    if ((ViewBindings.findChildViewById(inflate, missingId) as ImageView?) != null) {
                        missingId = R.id.tv_btn_platform
                        val tvBtnPlatform = ViewBindings.findChildViewById(inflate, missingId) as TextView?
                        if (tvBtnPlatform != null) {
                            missingId = R.id.tv_pass
                            val tvPass = ViewBindings.findChildViewById(inflate, missingId) as TextView?
                            if (tvPass != null) {
                                missingId = R.id.tv_platform_tips
                                val tvPlatformTips = ViewBindings.findChildViewById(inflate, missingId) as TextView?
                                if (tvPlatformTips != null) {
                                    // The root is cast to LinearLayout, so a layout with a
                                    // different root type fails here with a ClassCastException.
                                    inflatedBinding = DialogGoogleFitBinding(
                                        inflate as LinearLayout,
                                        layoutGoogleFit,
                                        tvBtnPlatform,
                                        tvPass,
                                        tvPlatformTips
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throwing here aborts construction, so no dialog instance exists when the layout lacks a
        // required view.
        binding = inflatedBinding ?: throw NullPointerException(
            "Missing required view with ID: " + inflate.resources.getResourceName(missingId)
        )
        // The content is set from the same inflated tree the binding points into, so the binding's
        // views are the ones on screen.
        setContentView(inflate)
        val window = window
        // The window spans the full width at its content height, anchored to the bottom with no
        // vertical offset. Assigning attributes back is what applies the changed parameters.
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.y = 0
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(color.color_empty)
        }
        // initView runs only after binding is assigned, because it reads every bound view.
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Both texts come from format strings with the Google Fit name inserted as the argument.
        binding.tvBtnPlatform.text = context.getString(string.str_connect_platform, context.getString(string.str_google_fit))
        binding.tvPlatformTips.text = context.getString(string.str_connect_platform_tips, context.getString(string.str_google_fit))
        // Only these two views use this dialog as their click listener, and onClick tells them
        // apart by id.
        binding.layoutGoogleFit.setOnClickListener(this)
        binding.tvPass.setOnClickListener(this)
    }

    /**
     * Because super is not called, the back key leaves the dialog showing.
     */
    override fun onBackPressed() {
        // Back press is ignored
    }

    override fun onClick(v: View?) {
        // Tapping the connect area sends an empty string through onDialogAction, and tapping pass
        // calls onDialogOther; with no listener set, both are ignored.
        onDialogActionListener?.let { listener ->
            when (v?.id) {
                R.id.layout_google_fit -> {
                    listener.onDialogAction("")
                }

                R.id.tv_pass -> {
                    listener.onDialogOther()
                }
            }
        }
    }

    fun setOnDialogActionListener(onDialogActionListener: OnDialogActionListener) {
        this.onDialogActionListener = onDialogActionListener
    }

}

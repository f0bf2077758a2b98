/*
 * Walks the user through three scale steps, each with its own title, tips text and endlessly
 * looping Lottie animation. startTips1, startTips2 and startTips3 each record the current step and
 * swap the view content; the dialog itself never moves between steps. A tap on the result button
 * reports the current step constant to OnDialogStatusListener.onAction and leaves the dialog open.
 * A tap on the bar calls onCancel and then dismisses. Construction inflates and binds the views,
 * sizes the window and starts step 1 at once.
 */
package com.renlaren.devicemodule.dialog

import com.airbnb.lottie.LottieDrawable
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.DeviceScaleTipsDialogBinding
import com.airbnb.lottie.LottieAnimationView
import com.renlaren.devicemodule.R
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.view.BarView
import androidx.viewbinding.ViewBindings

class DeviceScaleTipsDialog(context: Context) : Dialog(context, ResR.style.bottom_dialog), View.OnClickListener {

    /**
     * Step constants 0, 1 and 2. They are stored in currentTips and passed unchanged to onAction.
     */
    companion object {
        val SCALE_TIPS_1 = 0
        val SCALE_TIPS_2 = 1
        val SCALE_TIPS_3 = 2
    }

    private val binding: DeviceScaleTipsDialogBinding
    private var onDialogStatusListener: OnDialogStatusListener? = null
    /**
     * Always holds the step of the last startTips call; onClick reads it when the result button is
     * tapped.
     */
    private var currentTips = SCALE_TIPS_1

    interface OnDialogStatusListener {
        fun onAction(type: Int)
        fun onHelp()
        fun onCancel()
    }

    private fun initView() {
        // Only the result button and the bar get this dialog as their click listener here.
        binding.resultBtn.setOnClickListener(this)
        binding.bar.setOnClickListener(this)
        startTips1()
    }

    override fun onClick(v: View?) {
        // Returns before the when if no listener is set, so even a tap on the bar then neither
        // cancels nor dismisses.
        val listener = onDialogStatusListener ?: return
        when (v?.id) {
            // onCancel runs before dismiss, so the listener sees the dialog still showing.
            R.id.bar -> {
                listener.onCancel()
                dismiss()
            }
            // No dismiss here, so the dialog stays up for the caller to start the next step.
            R.id.result_btn -> {
                listener.onAction(currentTips)
            }
            R.id.tv_help -> {
                listener.onHelp()
            }
        }
    }

    fun setOnDialogStatusListener(onDialogStatusListener: OnDialogStatusListener) {
        this.onDialogStatusListener = onDialogStatusListener
    }

    /**
     * The assets folder is set before setAnimation so the animation's images resolve from that
     * folder. INFINITE repeat keeps it looping until another step replaces it.
     */
    fun startTips1() {
        currentTips = SCALE_TIPS_1
        binding.dialogTitleTv.text = context.getString(ResR.string.str_device_scale_title1)
        binding.tips.text = context.getString(ResR.string.str_device_scale_tips1)
        binding.animView.imageAssetsFolder = "anim/json/images"
        binding.animView.setAnimation("anim/json/scale_push_anim.json")
        binding.animView.repeatCount = LottieDrawable.INFINITE
        binding.animView.playAnimation()
    }

    /**
     * Step 2 pairs with the "images2" folder and scale_push_anim2.json.
     */
    fun startTips2() {
        currentTips = SCALE_TIPS_2
        binding.dialogTitleTv.text = context.getString(ResR.string.str_device_scale_title2)
        binding.tips.text = context.getString(ResR.string.str_device_scale_tips2)
        binding.animView.imageAssetsFolder = "anim/json/images2"
        binding.animView.setAnimation("anim/json/scale_push_anim2.json")
        binding.animView.repeatCount = LottieDrawable.INFINITE
        binding.animView.playAnimation()
    }

    /**
     * Step 3 pairs with the "images1" folder and scale_push_anim1.json, not a "3" asset.
     */
    fun startTips3() {
        currentTips = SCALE_TIPS_3
        binding.dialogTitleTv.text = context.getString(ResR.string.str_device_scale_title3)
        binding.tips.text = context.getString(ResR.string.str_device_scale_tips3)
        binding.animView.imageAssetsFolder = "anim/json/images1"
        binding.animView.setAnimation("anim/json/scale_push_anim1.json")
        binding.animView.repeatCount = LottieDrawable.INFINITE
        binding.animView.playAnimation()
    }

    init {
        // Inflated without a parent; the root must be a LinearLayout for the binding cast below,
        // and each missing view throws NullPointerException naming its resource.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_device_scale_tips, null, false)
        //根据id在布局中找到各控件
        val animView = ViewBindings.findChildViewById(view, R.id.anim_view) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.anim_view))
        val bar = ViewBindings.findChildViewById(view, R.id.bar) as BarView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bar))
        val dialogTitleTv = ViewBindings.findChildViewById(view, R.id.dialog_title_tv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_title_tv))
        val resultBtn = ViewBindings.findChildViewById(view, R.id.result_btn) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.result_btn))
        val tips = ViewBindings.findChildViewById(view, R.id.tips) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tips))

        binding = DeviceScaleTipsDialogBinding((view as LinearLayout), animView,
            bar, dialogTitleTv, resultBtn, tips)
        setContentView(view)
        val dialogWindow = window
        // Full-size, bottom-gravity window with the color_empty background, applied only when a
        // window exists.
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            params.y = 0
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = params
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setBackgroundDrawableResource(ResR.color.color_empty)
        }
        // Runs last because it needs binding. It starts step 1, so the dialog is already animating
        // before it is shown.
        initView()
    }
}

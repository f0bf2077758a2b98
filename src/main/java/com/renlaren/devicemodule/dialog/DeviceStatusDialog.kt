/*
 * Shows a full-screen bottom dialog that walks the user through connecting to a device and binding
 * it: connecting, binding, connect failure, bind failure and success. Each setX method shows one
 * state. It hides or shows the shared views for that state and records the state in failType.
 * Clicks are handed to an OnDialogStatusListener, and the result button passes failType on so the
 * caller knows whether it means retry connect, retry bind or finish. Back presses and outside
 * touches are ignored, so the dialog closes only through the listener paths that call dismiss.
 */
package com.renlaren.devicemodule.dialog

import com.airbnb.lottie.LottieDrawable
import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.devicemodule.R
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.renlaren.reslib.R.style
import com.renlaren.viewlib.view.BarView

import androidx.viewbinding.ViewBindings

import app.binding.DialogDeviceStatusBinding

import navigation.AppNavigator

import java.util.ArrayList

class DeviceStatusDialog : Dialog, View.OnClickListener {

    /**
     * Built once in the constructor from views found by hand, so every setX method can reach the
     * views without looking them up again.
     */
    private val binding: DialogDeviceStatusBinding
    private var onDialogStatusListener: OnDialogStatusListener? = null

    /**
     * Holds -1 until a result state is shown, then CONNECT_FAIL, BIND_FAIL or BIND_SUCCESS;
     * onClick passes it to onAction for the result button.
     */
    private var failType: Int = -1

    companion object {
        val CONNECT_FAIL = 0
        val BIND_FAIL = 1
        val BIND_SUCCESS = 2
    }

    constructor(context: Context) : super(context, style.bottom_dialog) {
        // The view is inflated with a null parent, so the window settings below, not the layout
        // params, decide the dialog's size.
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_device_status, null, false)

        // Looks up a required child of the layout and fails when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T {
            return ViewBindings.findChildViewById(inflate, id) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(id)))
        }

        val animView: LottieAnimationView = requireView(R.id.anim_view)
        val bar: BarView = requireView(R.id.bar)
        val dialogTitleTv: TextView = requireView(R.id.dialog_title_tv)
        val layoutAction: LinearLayout = requireView(R.id.layout_action)
        val layoutConnectFail: LinearLayout = requireView(R.id.layout_connect_fail)
        val resultBtn: Button = requireView(R.id.result_btn)
        val tips1Tv: TextView = requireView(R.id.tips1_tv)
        // These two views are only checked for presence: a missing one throws here, but neither is
        // kept in the binding.
        requireView<TextView>(R.id.tips_fail_content)
        requireView<TextView>(R.id.tips_fail_content1)
        val tipsFailContent3: TextView = requireView(R.id.tips_fail_content3)
        val tipsImg1: ImageView = requireView(R.id.tips_img_1)
        val tipsImg2: ImageView = requireView(R.id.tips_img_2)
        val tipsImgIv: ImageView = requireView(R.id.tips_img_iv)
        val tvCancel: TextView = requireView(R.id.tv_cancel)
        val tvCancelBind: TextView = requireView(R.id.tv_cancel_bind)
        val tvHelp: TextView = requireView(R.id.tv_help)
        // The cast assumes the layout's root is a LinearLayout; any other root throws
        // ClassCastException here.
        val root = inflate as LinearLayout
        binding = DialogDeviceStatusBinding(
            root, animView, bar, dialogTitleTv, layoutAction, layoutConnectFail, resultBtn, tips1Tv,
            tipsFailContent3, tipsImg1, tipsImg2, tipsImgIv, tvCancel, tvCancelBind, tvHelp
        )
        setContentView(root)
        setCanceledOnTouchOutside(false)

        // The changed attributes are assigned back to the window so the full-width, full-height
        // size takes effect, and BOTTOM gravity anchors the content to the bottom edge.
        window?.apply {
            attributes.y = 0
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = attributes
            window?.setGravity(Gravity.BOTTOM)
            window?.setBackgroundDrawableResource(color.color_empty)
        }
        // Runs after binding is assigned, because initView reads it.
        initView()
    }

    fun setOnDialogStatusListener(onDialogStatusListener: OnDialogStatusListener) {
        this.onDialogStatusListener = onDialogStatusListener
    }

    private fun initView() {
        binding.tvCancel.setOnClickListener(this)
        binding.tvCancelBind.setOnClickListener(this)
        binding.tvHelp.setOnClickListener(this)
        binding.resultBtn.setOnClickListener(this)
        // The list holds the one phrase passed to getClickSpan; clicking the span the helper
        // builds opens the help screen.
        val value = ArrayList<String>()
        value.add(context.getString(string.str_problem))
        val protocolSpan = StringFormatUtils.getClickSpan(context, context.getString(string.str_ble_fail_3), value) {
            AppNavigator.getInstance().personalRouteApi.toHelp()
        }
        binding.tipsFailContent3.apply {
            // Without LinkMovementMethod the TextView would not pass touches to the clickable
            // span, so tapping it would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            text = protocolSpan
        }
    }

    /**
     * Left empty so the back key cannot close the dialog; this is how the states and the
     * listener's onCancel stay the only way out.
     */
    override fun onBackPressed() {
        return
    }

    override fun onClick(v: View?) {
        // With no listener set, every click is dropped, including cancel, so the dialog also stays
        // open.
        onDialogStatusListener?.run {
            when (v?.id) {
                R.id.tv_cancel -> {
                    onCancel()
                    dismiss()
                }
                // Same as tv_cancel: the listener hears onCancel before the dialog is dismissed.
                R.id.tv_cancel_bind, R.id.bar -> {
                    onCancel()
                    dismiss()
                }
                // Help does not dismiss, so the dialog stays on screen under whatever onHelp
                // opens.
                R.id.tv_help-> {
                    onHelp()
                }
                // Passes the current state, for example 0 after setConnectFail (the button reads
                // retry) or 2 after setSuccess (it reads finish), and leaves closing the dialog to
                // the listener.
                R.id.result_btn -> onAction(failType)
            }
        }
    }

    /**
     * failType is reset here, so a bind failure shown earlier no longer blocks
     * setConnectFail.
     */
    fun setConnecting() {
        failType = -1
        binding.run {
            // Loads the animation by asset path and loops it until a later state calls
            // cancelAnimation; bar and tvCancelBind keep whatever visibility the previous state
            // gave them.
            animView.setAnimation("anim/json/device_connecting.json")
            animView.repeatCount = LottieDrawable.INFINITE
            animView.playAnimation()
            tipsImgIv.visibility = View.GONE
            layoutAction.visibility = View.GONE
            layoutConnectFail.visibility = View.GONE
            resultBtn.visibility = View.GONE
            animView.visibility = View.VISIBLE
        }

        binding.dialogTitleTv.let {
            it.setText(string.str_connect_title)
        }
        binding.tips1Tv.let {
            it.visibility = View.VISIBLE
            it.setText(string.str_connect_tips)
            it.setTextColor(context.resources.getColor(color.color_001ca5))
        }
    }

    /**
     * Shows a single image, given as a drawable resource id, under the bind title; failType is
     * left unchanged, and since resultBtn is hidden onAction cannot fire in this state.
     */
    fun setBinding(res: Int) {
        binding.run {
            animView.cancelAnimation()
            animView.visibility = View.GONE
            tips1Tv.visibility = View.GONE
            layoutConnectFail.visibility = View.GONE
            tvCancelBind.visibility = View.GONE
            resultBtn.visibility = View.GONE
            layoutAction.visibility = View.GONE
            tipsImgIv.visibility = View.VISIBLE
        }
        binding.dialogTitleTv.setText(string.str_bind_tips)
        binding.tipsImgIv.setImageResource(res)
    }


    fun setConnectFail() {
        // Once a bind failure is on screen, a later connect failure does not replace it; only
        // setConnecting, setSuccess or another setBindFail changes failType again.
        if (failType == BIND_FAIL) {
            return
        }
        // Example: setBindFail, then setConnectFail, leaves failType at 1, so the bind-failure
        // screen stays and resultBtn still sends onAction(1).
        failType = CONNECT_FAIL
        binding.animView.cancelAnimation()
        binding.animView.visibility = View.GONE
        binding.tips1Tv.visibility = View.GONE
        binding.tipsImgIv.visibility = View.GONE
        binding.layoutAction.visibility = View.GONE
        binding.bar.visibility = View.VISIBLE
        binding.layoutConnectFail.visibility = View.VISIBLE
        binding.tvCancelBind.visibility = View.VISIBLE
        binding.resultBtn.visibility = View.VISIBLE
        binding.tipsImg1.let {
            // The China region check comes before the language check, so a device in that region
            // always gets the _zh images, whatever its language code.
            if (AppInfoUtils.isChinaRegion()) {
                it.setImageResource(mipmap.bg_connect_error_1_zh)
                binding.tipsImg2.setImageResource(mipmap.bg_connect_error_2_zh)
            } else {
                // Each matched language code sets both tip images from the same locale set, for
                // example LANGUAGE_GERMAN gives the two _de images.
                when (AppInfoUtils.getLanguageCode()) {
                    "LANGUAGE_FRENCH" -> {
                        it.setImageResource(mipmap.bg_connect_error_1_fr)
                        binding.tipsImg2.setImageResource(mipmap.bg_connect_error_2_fr)
                    }
                    "LANGUAGE_GERMAN" -> {
                        it.setImageResource(mipmap.bg_connect_error_1_de)
                        binding.tipsImg2.setImageResource(mipmap.bg_connect_error_2_de)
                    }
                    "LANGUAGE_JAPANESE" -> {
                        it.setImageResource(mipmap.bg_connect_error_1_ja)
                        binding.tipsImg2.setImageResource(mipmap.bg_connect_error_2_ja)
                    }
                    "LANGUAGE_ITALIAN" -> {
                        it.setImageResource(mipmap.bg_connect_error_1_it)
                        binding.tipsImg2.setImageResource(mipmap.bg_connect_error_2_it)
                    }

                    "LANGUAGE_SPANISH" -> {
                        it.setImageResource(mipmap.bg_connect_error_1_es)
                        binding.tipsImg2.setImageResource(mipmap.bg_connect_error_2_es)
                    }

                    "LANGUAGE_ENGLISH" -> {
                        it.setImageResource(mipmap.bg_connect_error_1_en)
                        binding.tipsImg2.setImageResource(mipmap.bg_connect_error_2_en)
                    }

                    "LANGUAGE_AR" -> {
                        it.setImageResource(mipmap.bg_connect_error_1_ar)
                        binding.tipsImg2.setImageResource(mipmap.bg_connect_error_2_ar)
                    }

                    "LANGUAGE_PT" -> {
                        it.setImageResource(mipmap.bg_connect_error_1_pt)
                        binding.tipsImg2.setImageResource(mipmap.bg_connect_error_2_pt)
                    }
                    "LANGUAGE_RU" -> {
                        it.setImageResource(mipmap.bg_connect_error_1_ru)
                        binding.tipsImg2.setImageResource(mipmap.bg_connect_error_2_ru)
                    }
                    else -> {
                        it.setImageResource(mipmap.bg_connect_error_1_en)
                        binding.tipsImg2.setImageResource(mipmap.bg_connect_error_2_en)
                    }
                }
            }
        }
        binding.dialogTitleTv.setText(string.str_connect_fail)
        binding.resultBtn.setText(string.str_retry)
    }

    /**
     * isScale only picks which failure image tipsImgIv shows; every other view and text is the
     * same for both kinds of device.
     */
    fun setBindFail(isScale: Boolean) {
        failType = BIND_FAIL
        binding.animView.cancelAnimation()
        binding.animView.visibility = View.GONE
        binding.layoutConnectFail.visibility = View.GONE
        binding.tvCancelBind.visibility = View.GONE
        binding.tips1Tv.visibility = View.VISIBLE
        binding.resultBtn.visibility = View.VISIBLE
        binding.tipsImgIv.visibility = View.VISIBLE
        binding.layoutAction.visibility = View.VISIBLE
        // The bar is hidden in this state, unlike in connect failure and success.
        binding.bar.visibility = View.GONE
        if (isScale) {
            binding.tipsImgIv.setImageResource(mipmap.ic_scale_bind_fail)
        } else {
            binding.tipsImgIv.setImageResource(mipmap.ic_ble_bind_fail)
        }
        binding.dialogTitleTv.setText(string.str_bind_fail)
        binding.resultBtn.setText(string.str_retry_bind)
        binding.tips1Tv.setText(string.str_bind_tips_content)
        // Uses the same text colour as the connecting tip, while setSuccess switches it to
        // color_000000.
        binding.tips1Tv.setTextColor(context.resources.getColor(color.color_001ca5))
    }

    /**
     * device bind success
     * @param deviceName String
     */
    fun setSuccess(deviceName: String, isScale: Boolean) {
        // From here setConnectFail is no longer blocked, since failType is no longer BIND_FAIL.
        failType = BIND_SUCCESS
        binding.animView.cancelAnimation()
        binding.animView.visibility = View.GONE
        binding.layoutAction.visibility = View.GONE
        binding.layoutConnectFail.visibility = View.GONE
        binding.tipsImgIv.visibility = View.VISIBLE
        binding.tvCancelBind.visibility = View.GONE
        binding.bar.visibility = View.VISIBLE
        binding.tips1Tv.visibility = View.VISIBLE
        binding.resultBtn.visibility = View.VISIBLE
        if (isScale) {
            binding.tipsImgIv.setImageResource(mipmap.ic_scale_bind_success)
        } else {
            binding.tipsImgIv.setImageResource(mipmap.ic_ble_bind_success)
        }
        // The device name replaces the tip text as given, with no prefix or formatting.
        binding.tips1Tv.setText(deviceName)
        binding.dialogTitleTv.setText(string.str_bind_success)
        binding.resultBtn.setText(string.str_finish)
        binding.tips1Tv.setTextColor(context.resources.getColor(color.color_000000))
    }

    /**
     * Implemented by the caller: onAction receives failType from the result button, onCancel runs
     * just before the dialog dismisses itself, and onHelp runs without dismissing.
     */
    interface OnDialogStatusListener {
        fun onAction(type: Int)
        fun onCancel()
        fun onHelp()
    }
}

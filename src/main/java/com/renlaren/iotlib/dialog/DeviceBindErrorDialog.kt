/*
 * Shows a bottom sheet after binding a device fails, with two hint images, a confirm button and a
 * close bar. Construction inflates the layout, verifies each required view, keeps the button, bar
 * and both image views in a binding, sizes the window and wires the clicks. Every call to show
 * first picks the hint images for the current region and language, so the pictures follow the
 * settings at the time of showing rather than at construction. Only the confirm button notifies a
 * listener registered through the setter.
 */
package com.renlaren.iotlib.dialog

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
import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.iotlib.R
import com.renlaren.iotlib.callback.OnDialogActionListener
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.style
import databinding.BindErrorDialogBinding
import androidx.viewbinding.ViewBindings

/**
 * des：Device 绑定失败的提示
 */
class DeviceBindErrorDialog(context: Context) : Dialog(context, style.bottom_dialog) {

    /**
     * Stays null until the setter is called; the confirm click checks it, so confirming without a
     * listener just closes the dialog.
     */
    private var onDialogActionListener: OnDialogActionListener? = null
    private val binding: BindErrorDialogBinding

    init {
        // Inflated with no parent; setContentView below attaches it to the dialog window.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.dialog_device_bind_error, null, false)

        // Lookups search beneath rootView and throw a NullPointerException naming the missing
        // resource id, so a layout that lacks any of these views fails at construction.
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
        val tips2Tv = (ViewBindings.findChildViewById(rootView, R.id.tips2_tv) as TextView?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.tips2_tv
                )
            )
        )
        val tipsImgIv = (ViewBindings.findChildViewById(rootView, R.id.tips_img_iv) as ImageView?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.tips_img_iv
                )
            )
        )
        val tipsImgIv2 = (ViewBindings.findChildViewById(rootView, R.id.tips_img_iv_2) as ImageView?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.tips_img_iv_2
                )
            )
        )
        // The cast throws a ClassCastException if the layout root is not a LinearLayout.
        binding =
            BindErrorDialogBinding(rootView as LinearLayout, btnOk, dialogBar, tipsImgIv, tipsImgIv2)
        setContentView(rootView)

        // 改变弹框样式
        window?.apply {
            // Full width, height wrapped to the content, anchored at the bottom with no vertical
            // offset; the params are written back through attributes so the window applies them.
            val lp = attributes
            lp.y = 0
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(color.color_empty)
        }
        initView()
    }

    override fun show() {
        // Images are chosen before super.show so they are in place when the dialog first draws.
        initImg()
        super.show()
    }

    private fun initImg() {
        // A China region wins over the language code: it always gets the _zh pair, whatever
        // language is set.
        when {
            AppInfoUtils.isChinaRegion() -> {
                binding.tipsImgIv.setImageResource(mipmap.bg_un_pair_1_zh)
                binding.tipsImgIv2.setImageResource(mipmap.bg_un_pair_2_zh)
            }
            else -> {
                // Outside China the code string picks the pair. For example, LANGUAGE_GERMAN
                // selects bg_un_pair_1_de and bg_un_pair_2_de, and any code not listed falls to
                // the else branch and gets the English pair, the same as LANGUAGE_ENGLISH.
                when (AppInfoUtils.getLanguageCode()) {
                    "LANGUAGE_ENGLISH" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_un_pair_1_en)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_un_pair_2_en)
                    }
                    "LANGUAGE_GERMAN" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_un_pair_1_de)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_un_pair_2_de)
                    }
                    "LANGUAGE_JAPANESE" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_un_pair_1_ja)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_un_pair_2_ja)
                    }
                    "LANGUAGE_FRENCH" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_un_pair_1_fr)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_un_pair_2_fr)
                    }
                    "LANGUAGE_ITALIAN" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_un_pair_1_it)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_un_pair_2_it)
                    }
                    "LANGUAGE_SPANISH" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_un_pair_1_es)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_un_pair_2_es)
                    }
                    "LANGUAGE_AR" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_un_pair_1_ar)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_un_pair_2_ar)
                    }
                    "LANGUAGE_PT" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_un_pair_1_pt)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_un_pair_2_pt)
                    }
                    "LANGUAGE_RU" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_un_pair_1_ru)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_un_pair_2_ru)
                    }
                    else -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_un_pair_1_en)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_un_pair_2_en)
                    }
                }
            }
        }
    }

    private fun initView() {
        // 重新配置
        binding.btnOk
            .setOnClickListener { v: View? ->
                dismiss()
                // Runs after dismiss, so the caller reacts with the dialog already closing; the
                // close bar dismisses without calling the listener.
                onDialogActionListener?.onDialogOk()
            }
        binding.dialogBar // 关闭
            .setOnClickListener { v: View? -> dismiss() }
    }

    fun setOnDialogActionListener(onDialogActionListener: OnDialogActionListener) {
        // Replaces any listener set earlier; only one is kept.
        this.onDialogActionListener = onDialogActionListener
    }
}

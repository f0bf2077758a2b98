/*
 * Shows a centered, fixed-width tips dialog with a title, one text line and an allow/pass button
 * pair, and reports taps to an OnDialogTipsListener. As in the bottom variant, a checked binding
 * is built as a property initializer before the init block sizes the window and wires the clicks.
 * Taps outside the window never close it. Each of the two wired buttons dismisses the dialog
 * before notifying the listener.
 */
package com.renlaren.viewlib.dialog

import databinding.DialogSimpleTipsBinding
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.R
import com.renlaren.viewlib.listener.OnDialogTipsListener
import app.bluetooth.SdkHelper
import androidx.viewbinding.ViewBindings

/**
 * 提示弹窗
 *
 * 说明：提示弹窗的弹出位置在屏幕中间位置
 *
 * */
class SimpleTipsDialog(context: Context) :
    Dialog(context, ResR.style.normal_dialog), View.OnClickListener {

    /**
     * Declared above init so that it already exists when initDialog runs.
     */
    private val binding = inflateBinding(context)

    private var onDialogTipsListener: OnDialogTipsListener? = null

    init {
        initDialog(context)
    }

    /**
     * 加载布局并查找必需的子控件，缺少任一控件时抛出异常
     *
     * */
    private fun inflateBinding(context: Context): DialogSimpleTipsBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_tips, null, false)
        // Throws with the missing id's resource name. dialog_bar and padding are checked but not
        // kept, so the layout must still contain them.
        fun requireView(id: Int): View = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val actionLayout = requireView(R.id.action_layout) as LinearLayout
        val allowBtn = requireView(R.id.allow_btn) as Button
        requireView(R.id.dialog_bar) as LinearLayout
        val dialogTitleTv = requireView(R.id.dialog_title_tv) as TextView
        requireView(R.id.padding)
        val passBtn = requireView(R.id.pass_btn) as Button
        val tips1Tv = requireView(R.id.tips1_tv) as TextView
        return DialogSimpleTipsBinding(view as LinearLayout, actionLayout, allowBtn, dialogTitleTv, passBtn, tips1Tv)
    }

    /**
     * 初始化弹窗
     *
     * */
    private fun initDialog(context: Context) {
        setContentView(binding.root)
        val dialogWindow = window
        dialogWindow?.apply {
            //设置Window弹出窗体的宽高
            val lp = attributes
            // Fixed width of 253dp, converted to pixels with SdkHelper.dpToPx using the dialog's
            // context. The height still follows the content.
            lp.width = SdkHelper.dpToPx(context, 253f)
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT //高度
            attributes = lp
            //设置DialogWindow属性
            setGravity(Gravity.CENTER)
            //设置窗体大小改变前，空白区域的背景颜色
            setBackgroundDrawableResource(ResR.color.color_empty)
        }

        initView()
    }

    private fun initView() {
        // Outside taps are ignored. Back key handling is left to Dialog's default.
        setCanceledOnTouchOutside(false)
        binding.apply {
            allowBtn.setOnClickListener(this@SimpleTipsDialog)
            passBtn.setOnClickListener(this@SimpleTipsDialog)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.allow_btn -> {
                // Dismiss runs before the callback, so the listener sees the dialog already
                // closed.
                dismiss()
                onDialogTipsListener?.onSure()
            }
            R.id.pass_btn -> {
                dismiss()
                onDialogTipsListener?.onPass()
            }
            R.id.close_iv -> {
                dismiss()
                onDialogTipsListener?.onClose()
            }
        }
    }

    /**
     * 设置按键区域状态
     *
     * */
    fun setActionEnable(enable: Boolean) {
        // Hides or shows the whole button row. The visibility of the individual buttons is left
        // untouched.
        if (enable) binding.actionLayout.visibility = View.VISIBLE
        else binding.actionLayout.visibility = View.GONE
    }

    /**
     * 设置确定按键文字内容
     *
     * */
    fun setAllowContent(str: Int) {
        binding.allowBtn.setText(str)
    }

    /**
     * 设置点击事件监听器
     *
     * */
    fun setOnDialogTipsListener(onDialogTipsListener: OnDialogTipsListener) {
        this.onDialogTipsListener = onDialogTipsListener
    }

    /**
     * 设置另一个按键文字内容
     *
     * */
    fun setPassContent(str: Int) {
        binding.passBtn.setText(str)
    }

    /**
     * 设置提示第一列文字内容
     *
     * */
    fun setTipsContent1(tipsContent: Int) {
        // tipsContent is a string resource id, not a number to display.
        binding.tips1Tv.setText(tipsContent)
    }

    /**
     * 设置弹窗提示标题
     *
     * */
    fun setTipsTitle(tipsTitle: Int) {
        // -1 hides the title. Any other value is a string resource id and makes the title visible
        // again, so setTipsTitle(-1) followed by setTipsTitle(id) restores it.
        if (tipsTitle == -1) {
            binding.dialogTitleTv.visibility = View.GONE
        } else {
            binding.dialogTitleTv.visibility = View.VISIBLE
            binding.dialogTitleTv.setText(tipsTitle)
        }
    }
}

/*
 * Shows a bottom sheet with a title, up to two tip texts and an allow/pass button pair, and
 * reports taps to an OnDialogTipsListener. The layout is inflated and checked into a binding while
 * the object is constructed. The init block then sizes the window and wires the clicks, which
 * works only because binding is declared above init. Each change to button visibility re-runs
 * setPaddingStatus, so the spacer between the buttons shows only when both are visible. Two flags
 * shape dismissal: isBackCancelable gates the back key, and isSureDismiss decides whether the
 * allow button closes the dialog.
 */
package com.renlaren.viewlib.dialog

import databinding.DialogSimpleBottomTipsBinding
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
import androidx.viewbinding.ViewBindings

class SimpleBottomTipsDialog(context: Context) :
    Dialog(context, ResR.style.bottom_dialog), View.OnClickListener {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * above init. Otherwise initDialog would read an unset binding.
     */
    private val binding = inflateBinding(context)

    private var onDialogTipsListener: OnDialogTipsListener? = null
    /**
     * False by default, so the back key is swallowed until setBackCancelable(true) is called.
     */
    private var isBackCancelable = false
    /**
     * True by default. When it is false, the allow button reports onSure but leaves the dialog
     * open.
     */
    private var isSureDismiss = true

    init {
        initDialog()
    }

    /**
     * 加载布局并查找必需的子控件，缺少任一控件时抛出异常
     *
     * */
    private fun inflateBinding(context: Context): DialogSimpleBottomTipsBinding {
        // Inflated without a parent. The later cast of view requires the layout root to be a
        // LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_bottom_tips, null, false)
        // Local helper that throws with the resource name of the first missing id. A layout
        // lacking any of these eight views therefore fails at construction, not on a later click.
        fun requireView(id: Int): View = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val actionLayout = requireView(R.id.action_layout) as LinearLayout
        val allowBtn = requireView(R.id.allow_btn) as Button
        val dialogBar = requireView(R.id.dialog_bar) as LinearLayout
        val dialogTitleTv = requireView(R.id.dialog_title_tv) as TextView
        val padding = requireView(R.id.padding)
        val passBtn = requireView(R.id.pass_btn) as Button
        val tips1Tv = requireView(R.id.tips1_tv) as TextView
        val tvTipsSec = requireView(R.id.tv_tips_sec) as TextView
        return DialogSimpleBottomTipsBinding(
            view as LinearLayout, actionLayout, allowBtn, dialogBar, dialogTitleTv,
            padding, passBtn, tips1Tv, tvTipsSec
        )
    }

    /**
     * 初始化弹窗
     *
     * */
    private fun initDialog() {
        setContentView(binding.root)
        val dialogWindow = window
        dialogWindow?.apply {
            //设置Window弹出窗体的宽高
            val lp = attributes
            lp.y = 0 //新位置Y坐标
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT //高度
            attributes = lp
            //设置DialogWindow属性
            setGravity(Gravity.BOTTOM)
            //设置窗体大小改变前，空白区域的背景颜色
            setBackgroundDrawableResource(ResR.color.color_empty)
        }

        initView()
    }

    private fun initView() {
        binding.apply {
            allowBtn.setOnClickListener(this@SimpleBottomTipsDialog)
            passBtn.setOnClickListener(this@SimpleBottomTipsDialog)
            dialogBar.setOnClickListener(this@SimpleBottomTipsDialog)
        }
    }

    /**
     * 设置padding的状态
     *
     * */
    private fun setPaddingStatus() {
        // Padding shows only when both buttons are VISIBLE. For example, after
        // setPassButtonEnable(false) the pass button is GONE, so padding becomes GONE even though
        // the allow button is still shown.
        if (binding.passBtn.visibility == View.VISIBLE && binding.allowBtn.visibility == View.VISIBLE) binding.padding.visibility =
            View.VISIBLE
        else
            binding.padding.visibility = View.GONE
    }

    override fun onBackPressed() {
        // The back key is swallowed unless enabled. Touch-outside cancel is set separately,
        // through setCanceledOnTouchOutside in setBackCancelable.
        if (isBackCancelable) {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.allow_btn -> {
                // Dismissal is optional here, and the listener is called after it. When
                // isSureDismiss is true, onSure sees the dialog already closed.
                if (isSureDismiss)
                    dismiss()
                onDialogTipsListener?.onSure()
            }
            R.id.pass_btn -> {
                dismiss()
                onDialogTipsListener?.onPass()
            }
            // Tapping the header bar closes the dialog and reports onClose, which is a different
            // callback from the pass button's onPass.
            R.id.dialog_bar, R.id.close_iv -> {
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
        if (enable) binding.actionLayout.visibility = View.VISIBLE
        else binding.actionLayout.visibility = View.GONE
        // Re-evaluated here so that the padding matches the current button visibility.
        setPaddingStatus()
    }

    /**
     * 设置确定按键文字内容
     *
     * */
    fun setAllowContent(str: Int) {
        binding.allowBtn.setText(str)
    }

    /**
     * 设置back键是否可以取消
     *
     * */
    fun setBackCancelable(enable: Boolean) {
        isBackCancelable = enable
        // One flag controls both the back key (through isBackCancelable) and taps outside the
        // window.
        setCanceledOnTouchOutside(enable)
    }

    /**
     * 设置弹窗header的显示隐藏状态
     *
     * */
    fun setDialogBarVisible(visible: Boolean) {
        binding.dialogBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置点击事件监听器
     *
     * */
    fun setOnDialogTipsListener(onDialogTipsListener: OnDialogTipsListener) {
        this.onDialogTipsListener = onDialogTipsListener
    }

    /**
     * 设置另一个按键状态
     *
     * */
    fun setPassButtonEnable(enable: Boolean) {
        if (enable) binding.passBtn.visibility = View.VISIBLE
        else binding.passBtn.visibility = View.GONE
        setPaddingStatus()
    }

    /**
     * 设置另一个按键文字内容
     *
     * */
    fun setPassContent(str: Int) {
        binding.passBtn.setText(str)
    }

    /**
     * 设置点击确定按钮的时候，是否关闭弹窗
     *
     * */
    fun setSureDismiss(isDismiss: Boolean) {
        this.isSureDismiss = isDismiss
    }

    /**
     * 设置提示第一列文字内容
     *
     * */
    fun setTipsContent1(tipsContent: Int) {
        binding.tips1Tv.setText(tipsContent)
    }

    /**
     * 设置提示内容第二小标题内容
     *
     * */
    fun setTipsSecTitle(tipsTitle: Int) {
        // -1 is the value that hides the subtitle. Any other value is used as a string resource id
        // and makes the view visible again. For example, setTipsSecTitle(-1) hides tv_tips_sec,
        // and a later call with a real id shows it.
        if (tipsTitle == -1) {
            binding.tvTipsSec.visibility = View.GONE
        } else {
            binding.tvTipsSec.visibility = View.VISIBLE
            binding.tvTipsSec.setText(tipsTitle)
        }
    }

    /**
     * 设置弹窗提示标题
     *
     * */
    fun setTipsTitle(tipsTitle: Int) {
        // Same -1 rule as setTipsSecTitle, applied to the title view.
        if (tipsTitle == -1) {
            binding.dialogTitleTv.visibility = View.GONE
        } else {
            binding.dialogTitleTv.visibility = View.VISIBLE
            binding.dialogTitleTv.setText(tipsTitle)
        }
    }

    /**
     * 设置标题的对齐方式
     *
     * */
    fun setTipsTitleGravity(gravity: Int) {
        // Takes Gravity flags such as Gravity.CENTER and applies them to the title text within its
        // view.
        binding.dialogTitleTv.gravity = gravity
    }

//*********************************以下接口为字符串版本************************************//

    /**
     * 设置确定按键文字内容
     *
     * */
    fun setAllowContent(str: String) {
        binding.allowBtn.text = str
    }

    /**
     * 设置提示第一列文字内容
     *
     * */
    fun setTipsContent1(tipsContent: String) {
        binding.tips1Tv.text = tipsContent
    }


    /**
     * 设置提示题目
     *
     * */
    fun setTipsTitle(tipsTitle: String) {
        // Unlike the Int overload, this never changes visibility. A title hidden earlier with -1
        // stays hidden.
        binding.dialogTitleTv.text = tipsTitle
    }
}

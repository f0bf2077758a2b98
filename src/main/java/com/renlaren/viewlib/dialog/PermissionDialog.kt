/*
 * Shows a bottom-anchored dialog with a message and a cancel/set button pair, and reports which
 * button was tapped through an OnDialogPermissionListener. Construction inflates the layout,
 * stretches the window to full width at the screen bottom, then wires the clicks. The setters
 * restyle the two buttons afterwards, looking each one up again on every call. A tap on either
 * button calls the listener first and dismisses second, so the listener runs while the dialog is
 * still showing. Tapping the bar only dismisses.
 */
package com.renlaren.viewlib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.R
import com.renlaren.viewlib.listener.OnDialogPermissionListener

class PermissionDialog(context: Context) : Dialog(context, ResR.style.bottom_dialog),
    View.OnClickListener {

    /**
     * Cached in initView so the content setters don't search the view tree. It stays null if the
     * layout has no view with that id, and the content setters then do nothing.
     */
    private var dialogContentTv: TextView? = null
    /**
     * Optional. When it is unset, button taps still dismiss but report nothing.
     */
    private var onDialogPermissionListener: OnDialogPermissionListener? = null

    init {
        initDialog()
    }

    /**
     * 初始化弹窗
     *
     * */
    private fun initDialog() {
        // The content must be set before initView, because findViewById searches the content set
        // here.
        setContentView(R.layout.dialog_permission)
        val dialogWindow = window
        dialogWindow?.apply {
            //设置Window弹出窗体的宽高
            val lp = attributes
            // With BOTTOM gravity, y = 0 keeps the dialog flush with the bottom edge. MATCH_PARENT
            // spans the screen width, and WRAP_CONTENT lets the layout decide the height.
            lp.y = 0 //新位置Y坐标
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT //高度
            // Assigning attributes back is what applies the edited values to the window.
            attributes = lp
            //设置DialogWindow属性
            setGravity(Gravity.BOTTOM)
            //设置窗体大小改变前，空白区域的背景颜色
            setBackgroundDrawableResource(ResR.color.color_empty)
        }

        initView()
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.dialog_bar).setOnClickListener(this)
        findViewById<Button>(R.id.btn_set).setOnClickListener(this)
        findViewById<Button>(R.id.btn_cancel).setOnClickListener(this)
        dialogContentTv = findViewById<TextView>(R.id.tv_dialog_content)
    }

    /**
     * v is handled null-safely. A null view or any id other than the three listed falls through
     * without action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                onDialogPermissionListener?.onCancel()
                dismiss()
            }
            R.id.btn_set -> {
                onDialogPermissionListener?.onSet()
                dismiss()
            }
            R.id.dialog_bar -> {
                dismiss()
            }
        }
    }

    /**
     * 设置左侧按键状态
     *
     * */
    fun setCancelActionAble(enable: Boolean) {
        findViewById<Button>(R.id.btn_cancel).visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * 设置提示内容
     *
     * */
    fun setDialogContent(dialogTag: Int) {
        // dialogTag is a string resource id, not text to display; the String overload below sets
        // the text directly.
        dialogContentTv?.setText(dialogTag)
    }

    fun setDialogContent(dialogTag: String) {
        dialogContentTv?.text = dialogTag
    }

    /**
     * 设置左侧按键背景
     *
     * */
    fun setLeftBtnBg(resId: Int) {
        findViewById<Button>(R.id.btn_cancel).setBackgroundResource(resId)
    }

    /**
     * 设置左侧按键文字颜色
     *
     * */
    fun setLeftBtnTextColor(resId: Int) {
        // resId is a color resource id, resolved to a color value before it is applied to the
        // cancel button.
        findViewById<Button>(R.id.btn_cancel).setTextColor(context.resources.getColor(resId))
    }

    /**
     * 设置点击事件监听器
     *
     * */
    fun setOnDialogPermissionListener(onDialogPermissionListener: OnDialogPermissionListener) {
        this.onDialogPermissionListener = onDialogPermissionListener
    }

    /**
     * 设置右侧按键背景
     *
     * */
    fun setRightBtnBg(resId: Int) {
        findViewById<Button>(R.id.btn_set).setBackgroundResource(resId)
    }

    /**
     * 设置右侧按键文字颜色
     *
     * */
    fun setRightBtnTextColor(resId: Int) {
        findViewById<Button>(R.id.btn_set).setTextColor(context.resources.getColor(resId))
    }

    fun setSureActionText(text: String) {
        findViewById<Button>(R.id.btn_set).text = text
    }

}

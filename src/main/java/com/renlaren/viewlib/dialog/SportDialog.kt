/*
 * Shows a bottom-anchored two-button dialog with a message and reports taps through an
 * OnDialogPermissionListener; both button labels can be set from string resources. The build order
 * is: layout, then a full-width bottom window, then click wiring. Cancel and set call the listener
 * before dismissing. Tapping the bar dismisses without any callback.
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

/**
 * @Description 提示弹窗
 */
class SportDialog(context: Context) : Dialog(context, ResR.style.bottom_dialog),
    View.OnClickListener {

    /**
     * Looked up once in initView. It is null if the layout lacks tv_dialog_content, and
     * setDialogContent then does nothing.
     */
    private var dialogContentTv: TextView? = null
    private var onDialogPermissionListener: OnDialogPermissionListener? = null

    init {
        initDialog()
    }

    /**
     * 初始化弹窗
     *
     * */
    private fun initDialog() {
        // Must come before initView, whose findViewById calls search this content.
        setContentView(R.layout.dialog_sport)
        val dialogWindow = window
        dialogWindow?.apply {
            //设置Window弹出窗体的宽高
            val lp = attributes
            // Under BOTTOM gravity, y = 0 keeps the sheet flush with the bottom edge. Assigning
            // attributes back applies the new width and height.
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
        findViewById<LinearLayout>(R.id.dialog_bar).setOnClickListener(this)
        findViewById<Button>(R.id.btn_set).setOnClickListener(this)
        findViewById<Button>(R.id.btn_cancel).setOnClickListener(this)
        dialogContentTv = findViewById<TextView>(R.id.tv_dialog_content)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                // The listener runs before dismiss, so it sees the dialog still showing.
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
        // GONE removes the button from the layout rather than only hiding it.
        findViewById<Button>(R.id.btn_cancel).visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * 设置提示内容
     *
     * */
    fun setDialogContent(dialogTag: Int) {
        dialogContentTv?.setText(dialogTag)
    }

    /**
     * 左侧按钮文本内容
     *
     * */
    fun setLeftBtnContent(str: Int) {
        // str is a string resource id. Each call looks the button up again instead of using a
        // cached reference.
        findViewById<Button>(R.id.btn_cancel).setText(str)
    }

    /**
     * 设置点击事件监听器
     *
     * */
    fun setOnDialogPermissionListener(onDialogPermissionListener: OnDialogPermissionListener) {
        this.onDialogPermissionListener = onDialogPermissionListener
    }

    /**
     * 右侧按钮文本内容
     *
     * */
    fun setRightBtnContent(str: Int) {
        findViewById<Button>(R.id.btn_set).setText(str)
    }

}

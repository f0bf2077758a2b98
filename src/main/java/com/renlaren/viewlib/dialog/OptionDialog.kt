/*
 * A bottom-anchored dialog that wraps a WheelTimeSelectView with one or two columns, plus a cancel
 * button that can be hidden. initView looks up the wheel and tag views once, and the setters
 * forward to them, doing nothing when a view is absent. Save reports the selection to the optional
 * OnDialogOptionListener and dismisses. Cancel and the bar only dismiss. Unlike the cyclic dialog,
 * an index of -1 is reported as 0.
 */
package com.renlaren.viewlib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.R
import com.renlaren.viewlib.layout.WheelTimeSelectView
import com.renlaren.viewlib.listener.OnDialogOptionListener

class OptionDialog(context: Context) : Dialog(context, ResR.style.bottom_dialog), View.OnClickListener {
    private var dialogTagTv: TextView? = null
    private var timeSelectView: WheelTimeSelectView? = null
    private var onDialogOptionListener: OnDialogOptionListener? = null

    init {
        setContentView(R.layout.dialog_option)
        window?.let {
            val  lp = it.attributes
            lp.y = 0
            lp.width =  WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(ResR.color.color_empty)
        }
        initView()
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.dialog_bar).setOnClickListener(this)
        findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        // Cancel behaves like the bar: it closes the dialog without calling the listener.
        findViewById<Button>(R.id.btn_cancel).setOnClickListener(this)

        timeSelectView = findViewById<WheelTimeSelectView?>(R.id.time_select_view)
        dialogTagTv = findViewById<TextView?>(R.id.tv_dialog_tag)
    }

    fun setOnDialogOptionListener(onDialogOptionListener: OnDialogOptionListener) {
        this.onDialogOptionListener = onDialogOptionListener
    }

    fun setCurrentOption(position: Int) {
        timeSelectView?.setCurrentOption(position)
    }

    /**
     * This does the same as setCurrentOption(position); both forward to the wheel.
     */
    fun setCurrentSelect(selected: Int) {
        timeSelectView?.setCurrentOption(selected)
    }

    fun setOptions(options: MutableList<String>) {
        timeSelectView?.setOptions(options)
    }

    /**
     * Forwarded unchanged; the wheel view decides what enabling the font type means.
     */
    fun setFontTypeEnable(enable: Boolean) {
        timeSelectView?.setFontTypeEnable(enable)
    }

    fun setSaveActionText(text: String) {
        findViewById<Button>(R.id.btn_save).text = text
    }

    fun setLabel(label: String) {
        timeSelectView?.setLabel(label)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                dismiss()
            }

            R.id.dialog_bar -> {
                dismiss()
            }

            R.id.btn_save -> {
                // While the wheel is still scrolling, Save is ignored and the dialog stays open.
                if (timeSelectView?.isScrolling == true) {//优化选中时间状态
                    //禁止点击
                    return
                }
                timeSelectView?.let {
                    // An index of -1 is reported as 0. For example, currentOption1 = -1 and
                    // currentOption2 = 3 send onOption(0) and then onOption(0, 3). A negative
                    // currentOption2 skips the second callback.
                    onDialogOptionListener?.onOption(if (it.currentOption1 == -1) 0 else it.currentOption1)
                    if (it.currentOption2 >= 0) {
                        onDialogOptionListener?.onOption(if (it.currentOption1 == -1) 0 else it.currentOption1,
                            if (it.currentOption2 == -1) 0 else it.currentOption2)
                    }
                }
                // The dialog closes whether or not a listener was notified.
                dismiss()
            }
        }
    }

    fun setCurrentOption(position1: Int, position2: Int) {
        timeSelectView?.setCurrentOption(position1, position2)
    }

    fun setLabel(label1: String, label2: String) {
        timeSelectView?.setLabel(label1, label2)
    }

    fun setOptions(options: MutableList<String>, options1: MutableList<MutableList<String>>) {
        timeSelectView?.setOptions(options, options1)
    }

    fun setCurrentSelect(selected: Int, selected1: Int) {
        timeSelectView?.setCurrentOption(selected, selected1)
    }

    /**
     * The argument is a string resource id passed to TextView.setText(Int).
     */
    fun setDialogTag(dialogTag: Int) {
        dialogTagTv?.setText(dialogTag)
    }

    /**
     * GONE also removes the button's space from the layout; enabling it makes it VISIBLE again.
     */
    fun setCancelActionAble(enable: Boolean) {
        findViewById<Button>(R.id.btn_cancel).visibility = if (enable) View.VISIBLE else View.GONE
    }
}

/*
 * A bottom-anchored dialog that wraps a WheelTimeCyclicSelectView with one or two columns.
 * initView looks up the wheel and the tag text view once. The setters pass options, labels and
 * positions straight to the wheel, and they do nothing if either view was not found. Save reports
 * the current selection to the optional OnDialogOptionListener and then dismisses. Tapping the bar
 * dismisses without reporting anything.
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
import com.renlaren.viewlib.layout.WheelTimeCyclicSelectView
import com.renlaren.viewlib.listener.OnDialogOptionListener

class OptionCyclicDialog(context: Context) : Dialog(context, ResR.style.bottom_dialog), View.OnClickListener {
    private var dialogTagTv: TextView? = null
    private var timeSelectView: WheelTimeCyclicSelectView? = null
    private var onDialogOptionListener: OnDialogOptionListener? = null

    init {
        setContentView(R.layout.dialog_cyclic_option)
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
        // The lookup is typed as nullable, so a layout without this view leaves the field null and
        // the setters skip it.
        timeSelectView = findViewById<WheelTimeCyclicSelectView?>(R.id.time_select_view)
        dialogTagTv = findViewById<TextView?>(R.id.tv_dialog_tag)
    }

    fun setOnDialogOptionListener(onDialogOptionListener: OnDialogOptionListener) {
        this.onDialogOptionListener = onDialogOptionListener
    }

    fun setDialogTagVisible(isVisible: Boolean) {
        dialogTagTv?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCurrentOption(position: Int) {
        timeSelectView?.setCurrentOption(position)
    }

    /**
     * This does the same as setCurrentOption(position); both forward to the wheel's
     * setCurrentOption.
     */
    fun setCurrentSelect(selected: Int) {
        timeSelectView?.setCurrentOption(selected)
    }

    fun setOptions(options: MutableList<String>) {
        timeSelectView?.setOptions(options)
    }

    /**
     * The button is looked up again on each call, because it is not cached in a field.
     */
    fun setSaveActionText(text: String) {
        findViewById<Button>(R.id.btn_save).text = text
    }

    fun setLabel(label: String) {
        timeSelectView?.setLabel(label)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_bar -> {
                dismiss()
            }

            R.id.btn_save -> {
                // While the wheel is still scrolling, Save is ignored: no value is reported and
                // the dialog stays open until the wheel settles.
                if (timeSelectView?.isScrolling == true) {//优化选中时间状态
                    //禁止点击
                    return
                }
                timeSelectView?.let {
                    // The first index is passed as is, even -1. With currentOption2 = -1, only
                    // onOption(currentOption1) is sent. With currentOption2 = 2,
                    // onOption(currentOption1) is sent and then onOption(currentOption1, 2).
                    onDialogOptionListener?.onOption(it.currentOption1)
                    if (it.currentOption2 >= 0) {
                        onDialogOptionListener?.onOption(it.currentOption1, it.currentOption2)
                    }
                }
                // The dialog is dismissed even when no listener is set or the wheel is null.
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
     * The argument is a string resource id passed to TextView.setText(Int), not a literal text
     * value.
     */
    fun setDialogTag(dialogTag: Int) {
        dialogTagTv?.setText(dialogTag)
    }
}

/*
 * Shows a bottom-anchored date picker dialog built around a WheelDateSelectView and returns the
 * picked date through an OnDialogDateSelectListener. Callers configure it after construction
 * through setCurrentDate, setRangeDate and setDialogTag, and these calls forward to views that
 * initView looked up during init. Save delivers the wheel's selectDate and then dismisses, but it
 * is ignored while the wheel is still scrolling. Tapping the dialog bar dismisses without a
 * callback.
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
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.style
import com.renlaren.viewlib.R
import com.renlaren.viewlib.layout.WheelDateSelectView
import com.renlaren.viewlib.listener.OnDialogDateSelectListener
import java.util.Date

class DateDialog constructor(context: Context) : Dialog(context, style.bottom_dialog),
    View.OnClickListener {

    private var onDialogDateSelectListener: OnDialogDateSelectListener? = null
    /**
     * This is nullable, so if the layout lacks the view, the setters below become no-ops instead
     * of throwing.
     */
    private var timeSelectView: WheelDateSelectView? = null
    private var dialogTagTv: TextView? = null

    init {
        // The layout is set by resource ID here, so findViewById in initView can only succeed
        // after this line.
        setContentView(R.layout.dialog_date)
        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.y = 0
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // WRAP_CONTENT height plus bottom gravity makes the picker a sheet as tall as its
            // content.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setBackgroundDrawableResource(color.color_empty)
        }
        initView()
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.dialog_bar).setOnClickListener(this)
        findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        timeSelectView = findViewById(R.id.time_select_view)
        dialogTagTv = findViewById(R.id.tv_dialog_tag)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_bar -> {
                dismiss()
            }
            R.id.btn_save -> {
                // The tap is swallowed while the wheel scrolls, so the dialog stays open and the
                // user has to tap again once it settles. This avoids reporting a date that is
                // still changing.
                if (timeSelectView?.isScrolling == true) {
                    return
                }
                // The listener is called only when both it and selectDate are non-null. Either
                // way, the dialog is dismissed below.
                if (onDialogDateSelectListener != null) {
                    val selectDate = timeSelectView?.selectDate
                    if (selectDate != null) {
                        onDialogDateSelectListener!!.onDateSelect(selectDate)
                    }
                }
                dismiss()
            }
            else -> {}
        }
    }

    /**
     * This moves the wheel to the given date. It only has an effect if the view was found during
     * init.
     */
    fun setCurrentDate(currentDate: Date) {
        timeSelectView?.setCurrentDate(currentDate)
    }

    /**
     * The argument is a string resource ID, not text; TextView.setText(Int) resolves it.
     */
    fun setDialogTag(dialogTag: Int) {
        dialogTagTv?.setText(dialogTag)
    }

    fun setOnDialogDateSelectListener(onDialogDateSelectListener: OnDialogDateSelectListener) {
        this.onDialogDateSelectListener = onDialogDateSelectListener
    }

    /**
     * This forwards the start and end bounds to the wheel unchanged, and any checks on them are
     * left to WheelDateSelectView.
     */
    fun setRangeDate(startDate: Date, endDate: Date) {
        timeSelectView?.setRange(startDate, endDate)
    }
}

/*
 * Shows a bottom-anchored dialog with wheels for picking an hour and a minute, plus a third wheel
 * in 12-hour mode. The init block sets the layout and the window, then initView wires the clicks,
 * configures the wheel view and calls initTime, which loads the 24-hour or the 12-hour option
 * lists depending on the system time format. Callers can preselect wheel positions with
 * setCurrentSelect and receive the choice through the listener when save is pressed. Tapping
 * dialog_bar dismisses without reporting anything. The time format is read again at click time to
 * decide how wheel indices map to callback arguments.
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

import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.TimeUtils
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.style
import com.renlaren.viewlib.R
import com.renlaren.viewlib.layout.WheelTimeSelectView
import com.renlaren.viewlib.listener.OnDialogTimeSelectListener

class TimeDialog(context: Context) : Dialog(context, style.bottom_dialog), View.OnClickListener {

    private var timeSelectView: WheelTimeSelectView? = null
    private var dialogTagTv: TextView? = null

    /**
     * Each list is loaded lazily, so only the pair that initTime actually passes to the wheel is
     * ever built.
     */
    private val timeFont: List<List<List<String>>> by lazy { TimeUtils.getTimeFontBy12(context) }

    private val hours: List<String> by lazy { TimeUtils.getTimeHoursBy12() }
    private val hours24: List<String> by lazy { TimeUtils.getTimeHours() }

    private val mins: List<List<String>> by lazy { TimeUtils.getTimeMinBy12() }
    private val mins24: List<List<String>> by lazy { TimeUtils.getTimeMin() }

    private var onDialogTimeSelectListener: OnDialogTimeSelectListener? = null

    init {
        setContentView(R.layout.dialog_time)
        // Attributes are applied only when a window exists; y = 0 with bottom gravity pins the
        // dialog to the bottom edge at full width and content height.
        window?.let {
            val params = it.attributes
            params.y = 0
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(color.color_empty)
        }
        // Must follow setContentView, because the findViewById calls in initView search the
        // content just set.
        initView()
    }

    private fun initTime() {
        if (DateUtils.is24TimeFormat(context)) {
            timeSelectView?.setOptions(hours24, mins24)
        } else {
            timeSelectView?.setOptions(hours, mins, timeFont)
        }
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.dialog_bar).setOnClickListener(this)
        findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        // If the lookup returns null, timeSelectView stays null and every later call through it is
        // skipped.
        timeSelectView = findViewById<WheelTimeSelectView>(R.id.time_select_view)?.apply {
            setFontTypeEnable(false)
            setLabel(":", "")
        }
        dialogTagTv = findViewById(R.id.tv_dialog_tag)
        initTime()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_bar -> dismiss()
            R.id.btn_save -> {
                if (null != timeSelectView) {
                    // A save tap while the wheel is still moving is ignored entirely: the dialog
                    // stays open and nothing is reported.
                    if (timeSelectView!!.isScrolling) {
                        return
                    }
                    if (null != onDialogTimeSelectListener) {
                        if (DateUtils.is24TimeFormat(context)) {
                            // In 24-hour mode the first argument is -1, and the hour and minute
                            // are raw wheel indices.
                            onDialogTimeSelectListener?.onTimeSelect(-1, timeSelectView!!.currentOption1, timeSelectView!!.currentOption2)
                        } else {
                            // In 12-hour mode the third wheel's index comes first and the hour
                            // index is shifted by one; for example, hour index 0 and minute index
                            // 30 report hour 1 and minute index 30.
                            onDialogTimeSelectListener?.onTimeSelect(timeSelectView!!.currentOption3, timeSelectView!!.currentOption1 + 1, timeSelectView!!.currentOption2)
                        }
                    }
                }
                // Runs even when no wheel or listener is set, so save always closes the dialog
                // unless the wheel is scrolling.
                dismiss()
            }
        }
    }

    /**
     * Indices go to the wheel unchanged; in 12-hour mode timeFontSelect is passed last, matching
     * the order used by setOptions in initTime.
     */
    fun setCurrentSelect(timeFontSelect: Int, hourSelect: Int, minSelect: Int) {
        if (DateUtils.is24TimeFormat(context)) {
            timeSelectView?.setCurrentOption(hourSelect, minSelect)
        } else {
            timeSelectView?.setCurrentOption(hourSelect, minSelect, timeFontSelect)
        }
    }

    /**
     * Takes a string resource id; it does nothing if the tag view was not found.
     */
    fun setDialogTag(dialogTag: Int) {
        dialogTagTv?.setText(dialogTag)
    }

    fun setOnDialogTimeSelectListener(onDialogTimeSelectListener: OnDialogTimeSelectListener) {
        this.onDialogTimeSelectListener = onDialogTimeSelectListener
    }
}

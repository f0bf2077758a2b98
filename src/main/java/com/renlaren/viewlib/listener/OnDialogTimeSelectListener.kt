package com.renlaren.viewlib.listener

/**
 * The time picked in a time dialog: timeFont is the AM/PM index when the dialog is in 12-hour mode.
 */
interface OnDialogTimeSelectListener {
    fun onTimeSelect(timeFont: Int, timeHour: Int, timeMin: Int)
}

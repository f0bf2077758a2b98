/*
 * Receives a picked date; CalendarDialogFragment passes the month already raised by one.
 */
package com.renlaren.homemodule.home.callback

interface CalendarClickCallBack {
    fun setSelectDate(year: Int, month: Int, day: Int)
}

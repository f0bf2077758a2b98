/*
 * Supplies the day entries a ChartCalendar shows for one year and month.
 */
package com.renlaren.homemodule.home.callback

import com.renlaren.viewlib.view.ChartCalendar

interface CalendarCallback {
    fun getCalendarDateList(
        year: Int,
        month: Int
    ): List<ChartCalendar.CalendarDateInfo>
}

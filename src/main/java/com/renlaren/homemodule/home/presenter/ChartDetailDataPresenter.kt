package com.renlaren.homemodule.home.presenter

import app.view.content.ContentView
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.homemodule.home.helper.getWeekStart
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date arithmetic of the chart detail and activity detail screens. Dates are yyyyMMdd; an offset
 * counts days, weeks, months or years back from today (0 = the current one, -1 the one before).
 * Date types: 1 day, 2 week, 3 month, 4 year.
 */
class ChartDetailDataPresenter(contentView: ContentView) : BasePresenter<ContentView>(contentView) {

    var mWeekStart: Int = getWeekStart()

    override fun release() {
    }

    private fun calendarOf(dateStr: String): Calendar = Calendar.getInstance().apply {
        time = DateUtils.string2Date(if (dateStr.length == 6) dateStr + "01" else dateStr, "yyyyMMdd")
        firstDayOfWeek = mWeekStart
        set(Calendar.HOUR_OF_DAY, 12)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun today(): Calendar = Calendar.getInstance().apply {
        firstDayOfWeek = mWeekStart
        set(Calendar.HOUR_OF_DAY, 12)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** Moves the calendar back to the first day of its week. */
    private fun Calendar.toWeekStart(): Calendar = apply {
        while (get(Calendar.DAY_OF_WEEK) != mWeekStart) add(Calendar.DAY_OF_MONTH, -1)
    }

    private fun daysBetween(from: Calendar, to: Calendar): Int =
        Math.round((to.timeInMillis - from.timeInMillis) / 86_400_000.0).toInt()

    fun caluteDayOffset(dateStr: String): Int {
        if (dateStr.isEmpty()) return 0
        return daysBetween(today(), calendarOf(dateStr))
    }

    fun caluteWeekOffset(dateStr: String): Int {
        if (dateStr.isEmpty()) return 0
        return daysBetween(today().toWeekStart(), calendarOf(dateStr).toWeekStart()) / 7
    }

    fun caluteMonthOffset(dateStr: String): Int {
        if (dateStr.isEmpty()) return 0
        val date = calendarOf(dateStr)
        val now = today()
        return (date.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + date.get(Calendar.MONTH) - now.get(Calendar.MONTH)
    }

    fun caluteYearOffset(dateStr: String): Int {
        if (dateStr.isEmpty()) return 0
        return calendarOf(dateStr).get(Calendar.YEAR) - today().get(Calendar.YEAR)
    }

    /** A month picked in the year chart opens that month's first day (today in the current month). */
    fun caluteDayOffsetFromYear(dateStr: String): Int = caluteDayOffset(caluteDateByDateTypeChanged(4, 1, dateStr))

    fun caluteWeekOffsetFromYear(dateStr: String): Int = caluteWeekOffset(caluteDateByDateTypeChanged(4, 2, dateStr))

    /**
     * The date shown after switching from one date type to another: a year is narrowed to its
     * month, a month or a week to its first day; no result lies after today.
     */
    fun caluteDateByDateTypeChanged(fromType: Int, toType: Int, dateStr: String): String {
        if (dateStr.isEmpty()) return dateStr
        val date = calendarOf(dateStr)
        if (toType < fromType) {
            when (fromType) {
                4, 3 -> date.set(Calendar.DAY_OF_MONTH, 1)
                2 -> date.toWeekStart()
            }
        }
        val now = today()
        val currentMonth = fromType == 4 && toType < 3 &&
            date.get(Calendar.YEAR) == now.get(Calendar.YEAR) && date.get(Calendar.MONTH) == now.get(Calendar.MONTH)
        val result = if (date.after(now) || currentMonth) now else date
        return SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(result.time)
    }
}

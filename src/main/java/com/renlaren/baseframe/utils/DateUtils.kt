/*
 * Formats, parses and derives calendar values: durations in seconds or minutes become clock
 * strings, Date and millisecond values go to and from pattern strings, and week, month and year
 * bounds or elapsed-day counts come from java.util.Calendar in the device's default time zone.
 * Each helper builds its own Calendar or SimpleDateFormat per call and shares nothing with the
 * others. The exception is initDate, which fills three yyyyMMdd integer fields that other code
 * reads, so it has to run before those fields hold anything but 0. The hour-format helpers read
 * the system 12/24-hour setting from a Context and convert hours between the two styles.
 */
package com.renlaren.baseframe.utils

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.reslib.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 *  description ： 时间格式帮助类
 */
object DateUtils {

    /**
     * 时间 小时 分 24小时制
     */
    const val DATE_HM = "HH:mm"

    /** 时间格式的年  */
    const val DATE_Y = "yyyy"

    /** 时间格式的年月  */
    const val DATE_YM = "yyyy/MM"

    /** 时间格式的年月日  */
    const val DATE_YMD = "yyyy/MM/dd"

    /**
     * 时间格式的年月日
     */
    const val DATE_Y_M_D_1 = "yyyy-MM-dd"

    /**
     * 时间格式  年月日时分秒
     */
    const val DATE_FORMAT_YMDHms = "yyyy-MM-dd HH:mm:ss"

    /**
     * With no separators, text in this pattern converts straight to an Int, as initDate does; such
     * numbers also compare in calendar order.
     */
    const val DATE_Y_M_D = "yyyyMMdd"

    /**
     * Download days as yyyyMMdd numbers, set by initDate: today, the first day a hand sync fetches
     * (730 days back) and the first day of a sync with no saved download (60 days back), the same
     * spans as the account's own download.
     */
    var todayInt = 0
    var sportStartDay = 0
    var defaultStartDayInt = 0

    /**
     * Reads the clock once, so the three fields do not move forward by themselves when the day
     * changes.
     */
    fun initDate() {
        val calendar = Calendar.getInstance()
        todayInt = format(calendar.time, DATE_Y_M_D).toInt()
        calendar.add(Calendar.DATE, -60)
        defaultStartDayInt = format(calendar.time, DATE_Y_M_D).toInt()
        // The calendar already sits 60 days back, so stepping back a further 670 days lands 730
        // days before today.
        calendar.add(Calendar.DATE, -670)
        sportStartDay = format(calendar.time, DATE_Y_M_D).toInt()
    }

    /**
     * 描述：根据日期算年龄
     *
     * @param date 出生日期
     * @return 年龄，周岁
     */
    fun caleYear(date: Date): Int {
        // Both calendars use the device time zone, and a birth date later than today gives zero or
        // a negative result.
        val nowCalendar = Calendar.getInstance()
        val birthdayCalendar = Calendar.getInstance()
        birthdayCalendar.time = date
        // Only month and day are compared. The age stays one lower until today's month and day
        // reach the birth month and day. For example, someone born 30 years ago, later in the year
        // than today, gives 29.
        val nowDayOfYear = nowCalendar[Calendar.MONTH] * 32 + nowCalendar[Calendar.DAY_OF_MONTH]
        // Month times 32 plus day keeps the month ahead of the day because a day never exceeds 31:
        // March 5 gives 2 * 32 + 5 = 69, which is above February 29 at 1 * 32 + 29 = 61.
        val birthDayOfYear = birthdayCalendar[Calendar.MONTH] * 32 + birthdayCalendar[Calendar.DAY_OF_MONTH]
        val age: Int
        age = if (birthDayOfYear > nowDayOfYear) {
            //今年生日还没到，age-1
            nowCalendar[Calendar.YEAR] - birthdayCalendar[Calendar.YEAR] - 1
        } else {
            //今年生日已过
            nowCalendar[Calendar.YEAR] - birthdayCalendar[Calendar.YEAR]
        }
        return age
    }
    /**
     * 计算 时分
     *
     * @param time 秒
     * @return
     */
    fun computeTimeHM(time: Long): String {
        // Integer division gives whole hours, then the leftover minutes; seconds are dropped, so
        // 3725 gives hour 1, (3725 - 3600) / 60 = 2, and "01:02". Hours above 99 print with more
        // digits.
        val hour = (time / 60 / 60).toInt()
        val buffer = StringBuffer()
        buffer.append(String.format(Locale.CHINA, "%02d", hour)).append(":")
        buffer.append(String.format(Locale.CHINA, "%02d", ((time - hour * 60 * 60) / 60).toInt()))
        return buffer.toString()
    }

    /**
     * 计算 时分秒
     * 00:20:00
     *
     * @param time 秒
     * @return
     */
    fun computeTimeHMS(time: Long): String {
        val hour = (time / 60 / 60).toInt()
        val buffer = StringBuffer()
        // surTime holds the seconds past the whole hours: 3725 gives hour 1, surTime 125, minutes
        // 2, seconds 5 and "01:02:05".
        val surTime = time - hour * 60 * 60
        buffer.append(String.format(Locale.CHINA, "%02d", hour)).append(":")
        val minutes = (surTime / 60).toInt()
        buffer.append(String.format(Locale.CHINA, "%02d", minutes)).append(":")
        buffer.append(String.format(Locale.CHINA, "%02d", (surTime - minutes * 60).toInt()))
        return buffer.toString()
    }

    /**
     * 计算 时分秒
     * - 00:20:00 >  20:00
     *
     * @param time 秒
     * @return
     */
    fun computeTimeHMS2(time: Long): String {
        val hour = (time / 60 / 60).toInt()
        val buffer = StringBuffer()
        val surTime = time - hour * 60 * 60
        // The hour part appears only from one hour up, so 1200 gives "20:00" and 3725 gives
        // "01:02:05".
        if (hour > 0) {
            buffer.append(String.format(Locale.CHINA, "%02d", hour))
            buffer.append(":")
        }
        val minutes = (surTime / 60).toInt()
        buffer.append(String.format(Locale.CHINA, "%02d", minutes)).append(":")
        buffer.append(String.format(Locale.CHINA, "%02d", (surTime - minutes * 60).toInt()))
        return buffer.toString()
    }


    /**
     * 计算 分秒
     *
     * @param time 秒
     * @return
     */
    fun computeTimeMS(time: Int): String {
        // Minutes are not folded into hours: 125 gives "02'05\"" and 3725 gives "62'05\"".
        val minutes = time / 60
        val second = time % 60
        return String.format(Locale.CHINA, "%02d", minutes) +
                "'" +
                String.format(Locale.CHINA, "%02d", second) +
                "\""
    }

    /**
     * 计算 时分秒，秒固定为 00
     *
     * @param time 分钟
     */
    fun computeTimeHMS(time: Int): String {
        // This Int overload takes minutes, not seconds like the Long one. 125 gives hour 2,
        // remainder 5 and "02:05:00"; 45 has no hour part and gives "45:00".
        val hour = time / 60
        val buffer = StringBuffer()
        val surTime = time - hour * 60
        if (hour > 0) {
            buffer.append(String.format(Locale.CHINA, "%02d", hour)).append(":")
        }
        buffer.append(String.format(Locale.CHINA, "%02d", surTime)).append(":").append(
            String.format(Locale.CHINA, "%02d", 0)
        )
        return buffer.toString()
    }

    /**
     * 格式化时间
     */
    fun format(date: Date, format: String): String {
        // Locale.CHINA sets the language of any month or weekday names the pattern contains.
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        return sdf.format(date)
    }

    /**
     * 获取本月展示天数（若本月没结束，只显示已过天数）
     */
    fun getCurrentMonthDays(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // This is the length of date's month, for example 29 for a leap-year February.
        val monthDays = calendar.getActualMaximum(Calendar.DATE)
        // currentDays becomes midnight on the last day of date's month. On that last day midnight
        // has already passed, so the month length comes back, which equals today's date anyway. A
        // date in a later month takes the first branch and returns today's day of the current
        // month.
        val currentDays = Calendar.getInstance()
        //让临时日历与原日历有相同的时间基础
        currentDays.time = calendar.time
        //设置公用日历到月结束日期
        currentDays[Calendar.DATE] = monthDays
        // This is true while the last day of date's month is still ahead of now. The count then
        // comes from today's clock; a month that has ended yields the month length.
        return if (currentDays.timeInMillis > Calendar.getInstance().timeInMillis) {
            //月份未结束时显示今天的日期
            Calendar.getInstance()[Calendar.DATE]
        } else monthDays
    }

    /**
     * 获取几月展示天数（若这个月没结束，只显示已过月份数）
     */
    fun getCurrentYearMonths(date: Date): Int {
        //默认月数
        val months = 12
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val currenMonths = Calendar.getInstance()
        currenMonths[Calendar.DATE] = 1
        currenMonths[Calendar.HOUR_OF_DAY] = 0
        currenMonths[Calendar.MINUTE] = 0
        currenMonths[Calendar.SECOND] = 0
        currenMonths[Calendar.MILLISECOND] = 0
        // A date in the current or a later year gives the current month number, e.g. 6 in June. An
        // earlier year gives all 12 months.
        return if (currenMonths[Calendar.YEAR] <= calendar[Calendar.YEAR]) {
            //获取当前月数
            currenMonths[Calendar.MONTH] + 1
        } else {
            months
        }
    }

    /**
     * 获取本周展示天数（若本周没结束，只显示已过天数）
     */
    fun getCurrentWeekDays(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // The maximum DAY_OF_WEEK is Calendar.SATURDAY, 7. Days count from Sunday as 1, so on a
        // Tuesday in an unfinished week the result is 3.
        val weekDays = calendar.getActualMaximum(Calendar.DAY_OF_WEEK)
        val currentDays = Calendar.getInstance()
        //让临时日历与原日历有相同的时间基础
        currentDays.time = calendar.time
        //设置公用日历到周结束日期
        currentDays[Calendar.DAY_OF_WEEK] = weekDays
        // This is true while Saturday midnight of date's week is still ahead of now; a finished
        // week returns 7.
        return if (currentDays.timeInMillis > Calendar.getInstance().timeInMillis) {
            //本周未结束时显示今天是周几
            Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        } else weekDays
    }

    /**
     * 获取某一天的月份天数
     *
     * @return
     */
    fun getMonthDays(date: Date): Int {
        // Counts the days in date's month, e.g. 30 for April.
        val c = Calendar.getInstance()
        c.time = date
        return c.getActualMaximum(Calendar.DATE)
    }

    /**
     * 获取当前日期的周开始日期
     */
    fun getWeekStartDate(date: Date): Date {
        //组装日期
        val c = Calendar.getInstance()
        // Only the day moves; the time of day from date carries over unchanged, not reset to
        // midnight.
        c.time = date
        // 获得一周的第一天，默认是周日
        val firstDayWeek: Int = c.getActualMinimum(Calendar.DAY_OF_WEEK)
        //设置为第一天
        c[Calendar.DAY_OF_WEEK] = firstDayWeek
        return c.time
    }

    /**
     * 获取当前日期的周结束日期
     */
    fun getWeekEndDate(date: Date): Date {
        //组装日期
        val c = Calendar.getInstance()
        c.time = date
        //获得一周的最后一天，默认是周六
        val firstDayWeek: Int = c.getActualMaximum(Calendar.DAY_OF_WEEK)
        //设置为最后一天
        c[Calendar.DAY_OF_WEEK] = firstDayWeek
        return c.time
    }

    /**
     * 获取当前日期的月开始日期
     */
    fun getMonthStartDate(date: Date): Date {
        //组装日期
        val c = Calendar.getInstance()
        // As with the week bounds, the hours and minutes of date are kept; only the day of month
        // changes.
        c.time = date
        // 获得月开始日期
        val mouthStart = c.getActualMinimum(Calendar.DAY_OF_MONTH)
        //设置为第一天
        c[Calendar.DAY_OF_MONTH] = mouthStart
        return c.time
    }

    /**
     * 获取当前日期的月结束日期
     */
    fun getMonthEndDate(date: Date): Date {
        //组装日期
        val c = Calendar.getInstance()
        c.time = date
        // 获得月结束日期
        val mouthEnd = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        //设置为最后一天
        c[Calendar.DAY_OF_MONTH] = mouthEnd
        return c.time
    }

    /**
     * 检查系统设置中的 24 小时设置
     * <br></br>首选项  设置 -> 日期和时间 -> 使用 24 小时制
     *
     * @return 0  24小时  1 12小时（出错时为 1）
     */
    fun getTimeFont(context: Context?): Int {
        // Holds 1 for 24-hour and 0 otherwise, the reverse of the returned code. It stays 0 if the
        // check throws, and that leads to the 12-hour result.
        var is24HourFormat = 0
        try {
            is24HourFormat = if (DateFormat.is24HourFormat(context)) 1 else 0
        } catch (e: Throwable) {
            LogUtils.log(
                LogUtils.level, arrayOf<Any>(
                    "DateUtil", "判断时间制出错"
                )
            )
        }
        // xor binds tighter than >, so a 24-hour setting gives 1 xor 1 = 0 and returns 0, while
        // 12-hour or an error gives 0 xor 1 = 1 and returns 1.
        return if (is24HourFormat xor 1 > 0) {
            //12小时
            1
        } else {
            0
        }
    }

    /**
     * 12小时转24小时
     *
     * @param timeFont 1 下午  其他 上午
     * @param hour
     * @return
     */
    fun invoke24Format(timeFont: Int, hour: Int): Int {
        var _hour = hour
        // A PM flag adds 12 to hours below noon, so 3 becomes 15, and leaves 12 as it is. Any
        // other flag maps 12 to 0 and leaves 1 to 11 unchanged.
        if (timeFont == 1) {
            //下午
            if (_hour < 12) {
                _hour += 12
            }
        } else {
            if (_hour == 12) {
                // 上午 12 点即 0 点
                _hour = 0
            }
        }
        return _hour
    }

    /**
     * 24小时转12小时
     *
     * @param context
     * @param hour
     * @return
     */
    fun invoke12Format(context: Context, hour: Int, min: Int): Int {
        var _hour = hour
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = _hour
        calendar[Calendar.MINUTE] = min
        // hour is 0 to 23, and AM_PM is derived from HOUR_OF_DAY, so 12 to 23 count as PM. In
        // 12-hour mode 15 becomes 3, 12 stays 12 and 0 becomes 12; in 24-hour mode the hour comes
        // back unchanged.
        if (!is24TimeFormat(context)) {
            //12小时制
            if (calendar[Calendar.AM_PM] == Calendar.PM) {
                if (_hour > 12) {
                    _hour -= 12
                }
            } else {
                if (_hour == 0) {
                    //0 点显示为 12 点
                    _hour = 12
                }
            }
        }
        return _hour
    }

    /**
     * 设备是否是24小时制
     *
     * @return
     */
    fun is24TimeFormat(context: Context): Boolean {
        return DateFormat.is24HourFormat(context)
    }

    /**
     * 是否为上午
     *
     * @param hour
     * @return
     */
    fun isAm(hour: Int, min: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = min
        // True for hours 0 to 11, whatever the minute.
        return calendar[Calendar.AM_PM] == Calendar.AM
    }

    /**
     * 按系统时间制格式化时分，12小时制时带上午/下午
     *
     * @param hour
     * @return
     */
    fun getCurrentTimeFormat(context: Context, hour: Int, min: Int): String {
        // For 15:05, a 24-hour device gets "15:05" and a 12-hour one gets "03:05 " followed by the
        // PM resource text. invoke12Format converts the hour, while isAm picks the suffix from the
        // original 24-hour value.
        return if (DateUtils.is24TimeFormat(context)) {
            String.format("%02d:%02d", hour, min)
        } else {
            val timeFormat = DateUtils.invoke12Format(context, hour, min)
            if (DateUtils.isAm(hour, min)) {
                String.format(
                    "%02d:%02d " + context.getString(R.string.sleep_time_am), timeFormat, min
                )
            } else {
                String.format(
                    "%02d:%02d " + context.getString(R.string.sleep_time_pm), timeFormat, min
                )
            }
        }
    }

    /**
     * 获得时间戳对应的时和分
     */
    fun getTimesHourMin(timestamp: Long): IntArray {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp
        val currentDate = IntArray(2)
        // Index 0 is the hour from 0 to 23 and index 1 the minute, both in the device time zone.
        currentDate[0] = cal[Calendar.HOUR_OF_DAY]
        currentDate[1] = cal[Calendar.MINUTE]
        return currentDate
    }

    /**
     * 字符串构建日期
     */
    fun str2Date(date: String, dateFormat: String): Date? {
        // Returns null when parsing fails. Locale.ENGLISH decides which month and weekday names
        // the pattern accepts.
        var d: Date? = null
        try {
            val shortSdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
            d = shortSdf.parse(date)
        } catch (e: Exception) {
        }
        return d
    }

    /**
     * 格式化字符串为指定的日期
     *
     * @param dateString
     * 需要格式化的日期字符串
     * @param style
     * 需要格式化后的样式(e.g:"yyyy-MM-dd")
     * @return 已经被格式化后的时间
     */
    fun string2Date(dateString: String, style: String): Date {
        // Starts as the current time, which is returned for an empty string or a failed parse;
        // unlike str2Date, it never returns null.
        var date = Date()
        val sdf = SimpleDateFormat(style, Locale.CHINA)
        if (!TextUtils.isEmpty(dateString)) {
            try {
                date = sdf.parse(dateString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return date
    }

    /**
     * 格式化毫秒数
     *
     * @param timeMillis
     * 需要格式化的毫秒数
     * @param format
     * 需要格式化后的样式(e.g:"yyyy-MM-dd")
     * @return 已经被格式化后的时间
     */
    fun format(timeMillis: Long, format: String): String {
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        return sdf.format(Date(timeMillis)).toString()
    }

    /**
     * 将ISO时间字符串转为秒
     * @param iso8601String
     * @return
     */
    fun isoToTime(iso8601String: String): Long {
        // The text needs an offset such as +08:00 or Z, or parse throws DateTimeParseException.
        // The result counts seconds, not milliseconds.
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val dateTime = ZonedDateTime.parse(iso8601String, formatter)
        dateTime.toOffsetDateTime()
        return dateTime.toEpochSecond()
    }

    /**
     * 格式化ISO时间
     * @param iso8601String
     * @return
     */
    fun isoToTimeFormat(iso8601String: String): Long {
        // Reads only up to the minutes, in the device time zone, and returns epoch milliseconds.
        // SimpleDateFormat.parse ignores any text after the match, and a string that does not
        // match gives 0.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
        try {
            return format.parse(iso8601String).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }
}

/*
 * Time zone and date helpers built on the JVM default TimeZone. Offsets are formatted as GMT
 * strings, added to the current time or returned as milliseconds, and timestamps are formatted as
 * date text. Daylight saving counts as one fixed hour whenever the default zone is in daylight
 * time.
 */
package com.renlaren.baselib.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /**
     * Left-pads value with zeros up to width digits and never cuts longer values, e.g. width 2
     * gives 5 → "05" and 123 → "123".
     */
    private fun appendNumber(builder: StringBuilder, width: Int, value: Int) {
        val text = Integer.toString(value)
        for (i in 0 until width - text.length) {
            builder.append('0')
        }
        builder.append(text)
    }

    /**
     * Create GMT offset string.
     * e.g GMT+0800 or GMT+08:00
     *
     * @param includeGmt                add ‘GMT string’ to the head
     * @param includeMinuteSeparator    separate the ‘mm’ position with ’ : ‘
     * @param offsetMillis              time in milliseconds
     * @return e.g GMT+0800 or GMT+08:00
     */
    fun createGmtOffsetString(includeGmt: Boolean,
                              includeMinuteSeparator: Boolean,
                              offsetMillis: Int): String? {
        // Integer division drops any sub-minute millis; e.g. 28800000 → 480 minutes → "GMT+08:00",
        // and -16200000 → -270 → sign '-' with 270 → "GMT-04:30".
        var offsetMinutes = offsetMillis / 60000
        val sign: Char
        if (offsetMinutes < 0) {
            sign = '-'
            offsetMinutes = -offsetMinutes
        } else {
            sign = '+'
        }
        // Capacity 9 fits the longest form, GMT+hh:mm.
        val builder = StringBuilder(9)
        if (includeGmt) {
            builder.append("GMT")
        }
        builder.append(sign)
        appendNumber(builder, 2, offsetMinutes / 60)
        if (includeMinuteSeparator) {
            builder.append(':')
        }
        appendNumber(builder, 2, offsetMinutes % 60)
        return builder.toString()
    }

    /**
     * 获取当前时区
     */
    fun getCurrentTimeZone(): String? {
        val tz = TimeZone.getDefault()
        // rawOffset leaves out daylight saving, so a zone in summer time still reports its
        // standard offset.
        return createGmtOffsetString(true, true, tz.rawOffset)
    }

    /**
     * 获取UTC时间
     */
    fun getUTCTime(): Long {
        val cal: Calendar = Calendar.getInstance()
        // 夏令时信息只拼接，不输出
        "是否夏令时间：${TimeZone.getDefault().useDaylightTime()}"
        // 本地时间加上时区偏移量与夏令时差（按一小时计）
        val zoneOffset = TimeZone.getDefault().rawOffset.toLong()
        // The hour is added only while daylight saving is in effect at the current date.
        val dstOffset =
                (if (TimeZone.getDefault().inDaylightTime(cal.time)) 3600000 else 0).toLong()
        // Shifts the current local instant by the offset, e.g. a +08:00 zone outside daylight time
        // adds 28800000 ms to now.
        cal.add(Calendar.MILLISECOND, (zoneOffset + dstOffset).toInt())
        return cal.timeInMillis
    }

    /**
     * 获取UTC时间的偏移量
     */
    fun getUTCTimeOffset(): Long {
        // 时区偏移量加上夏令时差（按一小时计）
        val zoneOffset = TimeZone.getDefault().rawOffset
        val dstOffset =
                if (TimeZone.getDefault().inDaylightTime(Date())) 3600000 else 0
        // e.g. rawOffset 3600000 while in daylight time gives 7200000.
        return (zoneOffset + dstOffset).toLong()
    }

    /**
     * 时间戳转化为yyyy-MM-dd字符串
     */
    fun long2YMD(date: Long): String? {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads;
        // output uses the default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return try {
            simpleDateFormat.format(date)
        } catch (e: Exception) {
            LogUtils.d("DateUtils", "$date date translate error ${e.message}")
            null
        }
    }

    /**
     * 时间戳转化为yyyy/MM/dd HH:mm:ss字符串
     */
    fun long2YMDHM(date: Long): String? {
        // Same as long2YMD but down to seconds with a 24-hour clock; a formatting failure is
        // logged and yields null.
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)
        return try {
            simpleDateFormat.format(date)
        } catch (e: Exception) {
            LogUtils.d("DateUtils", "$date date translate error ${e.message}")
            null
        }
    }
}

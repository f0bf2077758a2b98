/*
 * Stateless helpers gathered in one singleton object: regex checks for passwords and accounts,
 * decimal truncation, epoch-millisecond formatting through SimpleDateFormat, weekday-flag
 * labelling, and builders for color, size, style and click spans. The click builders wrap the text
 * in MClickableSpan with the accent color, and getProtocolSpan joins two getClickSpannable
 * results. Nothing is shared between calls, and each format call builds its own SimpleDateFormat.
 */
package com.renlaren.baselib.base.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.renlaren.reslib.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.pow

object StringFormatUtils {
    fun isPwLegal(pw: String): Boolean {
        // The two lookaheads reject all-digit and all-letter input, so the password must be 6 to
        // 16 ASCII letters and digits mixing both: "abc123" passes, while "123456" and "abc12!"
        // fail.
        val pattern = Pattern
            .compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}\$")
        val matcher = pattern.matcher(pw)
        return matcher.matches()
    }

    fun isAccountLegal(account: String): Boolean {
        val pattern = Pattern
            .compile("^[0-9]*$")
        val pattern1 = Pattern
            .compile("^.*(@).*\$")
        // Accepts a digits-only string, including the empty string because of `*`, or any string
        // that contains '@'.
        return pattern.matcher(account).matches() || pattern1.matcher(account).matches()
    }

    fun get1Float(float: Float): Float {
        // toInt truncates toward zero: 3.79f becomes 37 and then 3.7f, and -3.79f becomes -3.7f.
        return (float * 10).toInt() / 10f
    }

    // Truncates (not rounds) the value to n decimal places.
    fun getNFloat(double: Double, n: Double): Double {
        // Example: getNFloat(2.468, 2.0) scales to 246.8, truncates to 246, and returns 2.46.
        return (double * 10.0.pow(n)).toInt() / 10.0.pow(n)
    }

    fun get2Float(float: Float): Float {
        // Example: 1.239f scales to 123.9, truncates to 123, and returns 1.23f.
        return (float * 100).toInt() / 100f
    }

    fun long2YMD(date: Long): String? {
        return long2Str(date, DATE_YMD)
    }


    /**
     * SimpleDateFormat patterns; the 12-hour pattern has no AM/PM marker.
     */
    const val DATE_YMD = "yyyy/MM/dd"
    const val DATE_YMD_NO_SP = "yyyyMMdd"
    const val DATE_YMD_1 = "yyyy-MM-dd"
    const val DATE_YMD_HM = "yyyy/MM/dd HH:mm"
    const val TIME_HM_12 = "hh:mm"
    const val TIME_HM_24 = "HH:mm"

    fun long2Str(date: Long, dateFormatStr: String): String? {
        // The English locale keeps the output in ASCII digits; the time zone is the device
        // default. On failure the error is logged and null is returned.
        val sdf = SimpleDateFormat(dateFormatStr, Locale.ENGLISH)
        return try {
            sdf.format(date)
        } catch (ex: Exception) {
            LogUtils.e("StringFormatUtils", "$date date translate error ${ex.message}")
            null
        }
    }

    fun getTimeStr(timeMill: Long, timeFormat: Int): String? {
        // Only 0 selects the 24-hour pattern; any other value gives 12-hour, so 13:05 renders as
        // "13:05" or "01:05".
        val sdf = SimpleDateFormat(if (timeFormat == 0) TIME_HM_24 else TIME_HM_12, Locale.ENGLISH)
        return try {
            sdf.format(timeMill)
        } catch (ex: Exception) {
            LogUtils.e("StringFormatUtils", "$timeMill getTimeStr translate error ${ex.message}")
            null
        }
    }

    fun getWeekStr(context: Context, week: Float): String {
        // Matching uses exact float equality, so a fractional value or one outside 0 to 6 falls
        // back to the Sunday label.
        return when (week) {
            0f -> context.getString(R.string.str_sun_short)
            1f -> context.getString(R.string.str_mon_short)
            2f -> context.getString(R.string.str_tue_short)
            3f -> context.getString(R.string.str_wed_short)
            4f -> context.getString(R.string.str_thu_short)
            5f -> context.getString(R.string.str_fri_short)
            6f -> context.getString(R.string.str_sat_short)
            else -> context.getString(R.string.str_sun_short)
        }
    }

    // weeks[i] == 1 marks day i (0 = Sunday) as selected.
    fun getWeekArray(context: Context, weeks: IntArray?): String {
        if (weeks==null || weeks.isEmpty()) {
            return context.getString(R.string.str_no_repeat)
        }
        // Each index whose flag is 1 adds its label plus a space: [0,1,0,1,0,0,0] builds "Mon Wed
        // " before trimming.
        val weekStr = StringBuffer()
        var count = 0
        weeks.forEachIndexed { index, i ->
            if (i == 1) {
                count++
                weekStr.append(getWeekStr(context, index.toFloat()))
                    .append(" ")
            }
        }
        return when {
            // Exactly seven flags set to 1 replaces the whole list with the every-day text.
            count == 7 -> {
                weekStr.delete(0, weekStr.length)
                weekStr.append(context.getString(R.string.str_every_day))
                    .toString()
            }
            weekStr.isNotEmpty() -> {
                // Cutting at the last space drops the trailing separator.
                weekStr.toString().substring(0,weekStr.lastIndexOf(" "))
            }
            else -> {
                // A non-empty array with no flag set to 1 also counts as no repeat.
                context.getString(R.string.str_no_repeat)
            }
        }

    }

    fun getColorSpannable(color: Int, content: String?): SpannableStringBuilder? {
        // Null or empty content yields null; otherwise the span covers the whole text.
        if (content.isNullOrEmpty()) return null
        val builder = SpannableStringBuilder(content)
        builder.setSpan(
            ForegroundColorSpan(color),
            0,
            content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
    /**
     * The content is only checked for emptiness and is not otherwise used.
     */
    fun getColorSpannableSpan(color: Int, content: String?):  ForegroundColorSpan? {
        if (content.isNullOrEmpty()) return null
        return  ForegroundColorSpan(color)
    }
    fun getClickSpannable(
        context: Context,
        color: Int,
        content: String?, userPro: (() -> Unit)
    ): SpannableStringBuilder? {
        if (content.isNullOrEmpty()) return null
        val builder = SpannableStringBuilder(content)
        builder.setSpan(MClickableSpan(context,color,userPro),0,content.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }




     fun getProtocolSpan(
        context: Context,
        userPro: (() -> Unit),
        privacy: (() -> Unit)
    ) :SpannableStringBuilder{
        val builder = SpannableStringBuilder(context.getString(R.string.str_agree_user_privacy))
        val proStr = context.getString(R.string.str_user_pro)
         val proSecStr = context.getString(R.string.str_privacy)
         // Both links share the accent color and differ only in their text and callback.
         val proSpan=getClickSpannable(context,context.resources.getColor(R.color.colorAccent),proStr,userPro)
         val priSpan=getClickSpannable(context,context.resources.getColor(R.color.colorAccent),proSecStr,privacy)
        builder.append(proSpan)
         // The two clickable parts are separated by "、".
         builder.append("、")
        builder.append(priSpan)
      return builder

    }

    fun getClickSpan(
        context: Context,
        content: String,
        target:List<String>,
        clickEvent: ((type:Int) -> Unit)
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(content)
        target.forEachIndexed { index, s ->
            val start = content.indexOf(s)
            val end = content.indexOf(s) + s.length
            if (start>-1&&end>-1){
                builder.setSpan(
                    MClickableSpan(
                        context,
                        context.resources.getColor(R.color.colorAccent)) {
                        clickEvent.invoke(index)
                    },
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

        }

        return builder
    }

    // Makes the text from the first 《 through the first 》 clickable.
    fun getClickSpan(
        context: Context,
        content: String,
        clickEvent: (() -> Unit)
    ): SpannableStringBuilder {
        val s = content.indexOf("《")
        val e = content.indexOf("》") + 1
        val builder = SpannableStringBuilder(content)

        builder.setSpan(
            MClickableSpan(
                context,
                context.resources.getColor(R.color.colorAccent),
                clickEvent
            ),
            s,
            e,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return builder
    }

    fun isNotEmpty(str: String?): Boolean {
        // The literal text "null" counts as empty, as does null or "".
        return str != null && str.isNotEmpty() && !"null".equals(str)
    }
    fun getSizeSpannable(sp: Int,content: String): SpannableStringBuilder? {
        if (content.isEmpty()) return null
        val builder = SpannableStringBuilder(content)
        builder.setSpan(
            AbsoluteSizeSpan(sp),
            0,
            content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
    fun getStyleSpannableSpan(content: String): StyleSpan? {
        if (content.isEmpty()) return null
        // The content only gates the null result; the span is always bold.
        return StyleSpan(Typeface.BOLD)
    }
    fun getSizeSpannableSpan(sp: Int,content: String): AbsoluteSizeSpan? {
        if (content.isEmpty()) return null
        return AbsoluteSizeSpan(sp)
    }
}

/*
 * Stateless one-line helpers for joining strings, formatting a calendar time, adding an item to a
 * list, and float and hash arithmetic.
 */
package app.util

import com.renlaren.baseframe.utils.DateUtils
import items.IntItem
import java.util.Calendar

object CommonUtils {
    @JvmStatic
    fun concat(builder: StringBuilder, s1: String, s2: String): String {
        builder.append(s1)
        builder.append(s2)
        // The result includes whatever builder already held.
        return builder.toString()
    }

    @JvmStatic
    fun formatTime(calendar: Calendar, s: String, dateUtils: DateUtils, pattern: String): String {
        val time = calendar.time
        return dateUtils.format(time, pattern)
    }

    @JvmStatic
    fun addItem(index: Int, list: ArrayList<Any?>) {
        list.add(IntItem(index))
    }

    /**
     * Example: x 5, y1 2, offsetY 3, factor 1 give (5-2)*3+1 = 10.
     */
    @JvmStatic fun lerp(x: Float, y1: Float, offsetY: Float, factor: Float): Float = (x - y1) * offsetY + factor

    /**
     * Int addition and multiplication wrap on overflow.
     */
    @JvmStatic fun hashMix(base: String, shift: Int, mul: Int): Int = (base.hashCode() + shift) * mul
}

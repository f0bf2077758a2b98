package com.renlaren.baselib.base.utils

import log.Logger
import java.math.BigDecimal
import java.util.Locale

/**
 * Both helpers are stateless, so calls never depend on earlier calls.
 */
object StringUtils {
    // Always fails; the arguments are ignored
    fun throwNullPointer(target: Any?, first: Int, second: Int, third: Int) {
        throw NullPointerException()
    }


    /** A dotted firmware version in hundredths, counted exactly: "1.05" gives 105, not 104. */
    fun versionHundredths(version: String): Int =
        BigDecimal(version.toFloat().toString()).movePointRight(2).toInt()

    fun containsIgnoreCase(str_a: String, str_b: String): Boolean {
        // Lowercasing follows the device's default locale, so results can differ between locales.
        val lowerCase = str_a.lowercase(Locale.getDefault())

        return lowerCase.contains(str_b.lowercase(Locale.getDefault()))
    }

    /**
     * Logs the whole buffer after appending, not just the new number, so earlier content is logged
     * again on each call.
     */
    inline fun appendAndLog(buffer: StringBuilder, content: Int) {
        buffer.append(content)
        Logger.info(buffer.toString())
    }
}

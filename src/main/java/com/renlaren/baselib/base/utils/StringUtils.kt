package com.renlaren.baselib.base.utils

import log.Logger
import java.util.Locale

/**
 * Both helpers are stateless, so calls never depend on earlier calls.
 */
object StringUtils {
    // Always fails; the arguments are ignored
    fun throwNullPointer(target: Any?, first: Int, second: Int, third: Int) {
        throw NullPointerException()
    }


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

/*
 * Builds a fixed set of options, merges them with the setup held in n_2.c, logs the new, old and
 * merged values, and stores the merged result back into n_2.c. The merge keeps an existing value
 * only where the new option is null; every option here is non-null, so the new values always win.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import ma.i0_2
import oa.n_2
import ra.a_2

internal object InitSdkOptionsHandler : (String) -> Int {

    override fun invoke(address: String): Int {
        val disabled: Boolean? = false
        val baseRequestTimeMs: Int? = 2
        val nextLongPacketTimeMs: Int? = 2
        val connectTimeoutMs: Int? = 4
        val options = i0_2(
            connectTimeoutMs,
            baseRequestTimeMs,
            nextLongPacketTimeMs,
            disabled,
            disabled,
            ::logBle,
        )
        // Merge the new options into the current setup; a null option keeps the current value.
        val current = n_2.c
        val merged = a_2(
            connectTimeoutMs ?: current.a,
            baseRequestTimeMs ?: current.b,
            nextLongPacketTimeMs ?: current.c,
            disabled ?: current.d,
            disabled ?: current.e,
            ::logBle,
        )
        n_2.a("Received new options (%s) and merged with old setup: %s. New setup: %s", options, current, merged)
        n_2.c = merged
        return 1
    }

    /**
     * Sends each log entry to LogUtils at LogUtils.level, with the given tag and message.
     */
    private fun logBle(level: Int, tag: String?, message: String?) {
        LogUtils.log(LogUtils.level, tag, message)
    }
}

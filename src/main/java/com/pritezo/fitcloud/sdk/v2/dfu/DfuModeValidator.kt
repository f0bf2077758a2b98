/*
 * Turns the device's reply code to an enter-DFU request into either success or a thrown
 * FcDfuException; the returned 0 only marks success.
 */
package com.pritezo.fitcloud.sdk.v2.dfu

import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.v2.FcSDK
import io.reactivex.rxjava3.functions.Function

object DfuModeValidator : Function<Int, Int> {
    override fun apply(t: Int): Int {
        return validateMode(t)
    }

    private fun validateMode(mode: Int): Int {
        when (mode) {
            0 -> {
            }
            1 -> {
                // Reply 1 is accepted only when FcSDK.OTA_IGNORE_BATTERY is set; otherwise it
                // fails with mode error 2.
                if (!FcSDK.OTA_IGNORE_BATTERY) {
                    throw FcDfuException.mode(2)
                }
            }
            2 -> {
                throw FcDfuException.mode(5)
            }
            else -> {
                // Unknown codes, such as 7, fail with mode error Int.MAX_VALUE.
                throw FcDfuException.mode(Int.MAX_VALUE)
            }
        }
        return 0
    }
}

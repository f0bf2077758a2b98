/*
 * Converts any error from the enter-DFU request into an FcDfuException, so callers only need to
 * handle one exception type.
 */
package com.pritezo.fitcloud.sdk.v2.dfu

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import io.reactivex.rxjava3.functions.Function

object DfuErrorMapper : Function<Throwable, Throwable> {
    override fun apply(t: Throwable): Throwable {
        return when (t) {
            is BleDisconnectedException -> {
                FcDfuException.mode(3)
            }
            is FcDfuException -> {
                // An error that is already an FcDfuException passes through unchanged, so mapping
                // it a second time does not wrap it again.
                t
            }
            else -> {
                // Any other failure becomes mode error 1, and the original throwable is kept as
                // its cause.
                FcDfuException.mode(1, cause = t)
            }
        }
    }
}

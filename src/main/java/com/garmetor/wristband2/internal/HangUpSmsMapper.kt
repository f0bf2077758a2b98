/*
 * Extracts the SMS text; the cast throws unless data is a String, which HangUpSmsFilter checks.
 */
package com.garmetor.wristband2.internal

import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import io.reactivex.rxjava3.functions.Function

internal object HangUpSmsMapper : Function<FcMessageInfo, String> {
    override fun apply(it: FcMessageInfo): String {
        return it.data as String
    }
}

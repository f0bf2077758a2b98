/*
 * Casts a message's data to FcPeripheralRequest; it relies on PeripheralRequestFilter running
 * first, or else the cast throws ClassCastException.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralRequest
import io.reactivex.rxjava3.functions.Function

internal object PeripheralRequestMapper : Function<FcMessageInfo, FcPeripheralRequest> {
    override fun apply(t: FcMessageInfo): FcPeripheralRequest {
        return t.data as FcPeripheralRequest
    }
}

/*
 * Passes only messages of type 10002 whose data is an FcPeripheralRequest, so the mapper's later
 * cast cannot hit a wrong type.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralRequest
import io.reactivex.rxjava3.functions.Predicate

internal object PeripheralRequestFilter : Predicate<FcMessageInfo> {
    override fun test(t: FcMessageInfo): Boolean {
        return t.type == 10002 && t.data is FcPeripheralRequest
    }
}

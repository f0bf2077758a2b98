package com.garmetor.wristband2.internal

import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import io.reactivex.rxjava3.functions.Predicate

internal object WristbandMessageFilter: Predicate<FcMessageInfo> {
    /**
     * A type-12 message with non-String data passes neither this filter nor HangUpSmsFilter.
     */
    override fun test(it: FcMessageInfo): Boolean {
        // Everything except the hang-up SMS message (type 12)
        return it.type != 12
    }
}

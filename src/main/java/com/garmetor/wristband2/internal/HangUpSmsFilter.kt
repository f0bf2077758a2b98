package com.garmetor.wristband2.internal

import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import io.reactivex.rxjava3.functions.Predicate

internal object HangUpSmsFilter: Predicate<FcMessageInfo> {
    /**
     * HangUpSmsMapper's String cast depends on this data check passing first.
     */
    override fun test(it: FcMessageInfo): Boolean {
        // Message type 12 carries the hang-up SMS text
        return it.type == 12 && it.data is String
    }
}

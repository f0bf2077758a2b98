/*
 * Turns a sport-state message into an Int: the message data when it is an Int, otherwise 0.
 */
package com.pritezo.fitcloud.sdk.internal.ability.data

import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo

import io.reactivex.rxjava3.functions.Function

internal object SportStateMapper : Function<FcMessageInfo, Int> {
    override fun apply(t: FcMessageInfo): Int {
        return t.data as? Int ?: 0
    }
}

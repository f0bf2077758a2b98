/*
 * Passes only messages whose type is 10007, which observeSportState then maps to sport states.
 */
package com.pritezo.fitcloud.sdk.internal.ability.data

import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo

import io.reactivex.rxjava3.functions.Predicate

internal object SportStateMessageFilter : Predicate<FcMessageInfo> {
    override fun test(t: FcMessageInfo): Boolean {
        return t.type == 10007
    }
}

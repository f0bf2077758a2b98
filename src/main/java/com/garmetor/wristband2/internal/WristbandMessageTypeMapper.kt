/*
 * Reduces an SDK message to its numeric type alone and discards the data payload.
 */
package com.garmetor.wristband2.internal

import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import io.reactivex.rxjava3.functions.Function

internal object WristbandMessageTypeMapper : Function<FcMessageInfo, Int> {
    override fun apply(it: FcMessageInfo): Int {
        return it.type
    }
}

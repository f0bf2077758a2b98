/*
 * Reads the state as the unsigned third key-data byte.
 */
package com.pritezo.fitcloud.sdk.internal.ability.data

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Function

internal object SportStateResponseMapper : Function<FcProtocolPacket, Int> {
    override fun apply(t: FcProtocolPacket): Int {
        val data = t.keyData ?: return 0
        // For example, key data [a, b, -1] gives 255; null key data or fewer than three bytes
        // gives 0.
        return if (data.size >= 3) {
            data[2].toInt() and 0xFF
        } else 0
    }
}

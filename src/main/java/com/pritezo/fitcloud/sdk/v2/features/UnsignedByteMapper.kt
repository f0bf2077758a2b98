/*
 * Maps a reply packet to its first key byte read unsigned, so 0xFF gives 255; missing or empty key
 * data raises FcFormatException.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.functions.Function

internal object UnsignedByteMapper : Function<FcProtocolPacket, Int> {
    override fun apply(t: FcProtocolPacket): Int {
        return t.keyData?.getOrNull(0)?.toUByte()?.toInt() ?: throw FcFormatException(t)
    }
}

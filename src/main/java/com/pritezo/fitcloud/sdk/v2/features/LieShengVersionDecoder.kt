/*
 * Turns a reply packet's key data, a length byte followed by UTF-8 text, into a string, and raises
 * FcFormatException on missing, empty or truncated data.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.functions.Function

internal object LieShengVersionDecoder : Function<FcProtocolPacket, String> {
    override fun apply(t: FcProtocolPacket): String {
        val keyData = t.keyData
        if (keyData == null || keyData.isEmpty()) {
            throw FcFormatException(t)
        }
        val length = keyData[0].toUByte().toInt()
        // A length byte of 4 needs at least 5 bytes in total; any bytes after the string are
        // ignored.
        if (length + 1 > keyData.size) {
            throw FcFormatException(t)
        }
        return String(keyData, 1, length, Charsets.UTF_8)
    }
}

/*
 * Turns a packet's key data into a list of unsigned byte values, where the first byte gives the
 * number of entries that follow; a null, empty or short payload raises FcFormatException.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.functions.Function

internal object ByteListDecoder : Function<FcProtocolPacket, List<Int>> {

    override fun apply(packet: FcProtocolPacket): List<Int> {
        val keyData = packet.keyData
        if ((keyData == null || keyData.isEmpty())) {
            throw FcFormatException(packet)
        }
        var pos = 0
        val size = keyData[pos++].toInt() and 0xFF
        // For example, a count of 3 needs at least 4 bytes in total, and any bytes past the
        // counted ones are ignored.
        if (pos + size > keyData.size) {
            throw FcFormatException(packet)
        }
        return ArrayList<Int>(size).apply {
            for (i in pos until pos + size) {
                add(keyData[i].toInt().and(0xFF))
            }
        }
    }
}

/*
 * Reads a count-prefixed run of unsigned bytes from a packet's key data into an IntArray, throwing
 * FcFormatException when the payload is missing or shorter than its count claims.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.functions.Function

internal object KeyByteArrayDecoder : Function<FcProtocolPacket, IntArray> {

    override fun apply(packet: FcProtocolPacket): IntArray {
        val keyData = packet.keyData
        if ((keyData == null || keyData.isEmpty())) {
            throw FcFormatException(packet)
        }
        var pos = 0
        val size = keyData[pos++].toInt() and 0xFF
        // A zero count returns an empty array before the length check runs.
        if (size <= 0) {
            return intArrayOf()
        }
        if (keyData.size < size + 1) {
            throw FcFormatException(packet)
        }
        val array = IntArray(size)
        for (i in 0 until size) {
            array[i] = keyData[pos++].toInt() and 0xFF
        }
        return array
    }
}

/*
 * Decodes a two-byte count and then that many two-byte values from a packet's key data into an
 * IntArray.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.renlaren.baselib.base.utils.ByteUtils
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.functions.Function

internal object ShortArrayDecoder : Function<FcProtocolPacket, IntArray> {

    override fun apply(packet: FcProtocolPacket): IntArray {
        val keyData = packet.keyData
        if ((keyData == null || keyData.isEmpty()) || keyData.size < 2) {
            throw FcFormatException(packet)
        }
        var pos = 0
        val size = ByteUtils.bytesToInt(keyData, pos, 2, true).also { pos += 2 }
        val array = IntArray(size)
        if (size > 0) {
            // The count field plus the values need (size + 1) * 2 bytes, so a count of 3 requires
            // 8 bytes; a zero count skips this check and returns an empty array.
            if (keyData.size < (size + 1) * 2) {
                throw FcFormatException(packet)
            }
            for (i in 0 until size) {
                array[i] = ByteUtils.bytesToInt(keyData, pos, 2, true).also { pos += 2 }
            }
        }
        return array
    }
}

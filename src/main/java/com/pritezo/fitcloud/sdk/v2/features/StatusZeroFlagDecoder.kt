/*
 * Returns true when the first byte of a packet's key data is zero and false otherwise, throwing
 * FcFormatException for a null or empty payload; later bytes are ignored.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.functions.Function

internal object StatusZeroFlagDecoder : Function<FcProtocolPacket, Boolean> {

    override fun apply(packet: FcProtocolPacket): Boolean {
        val keyData = packet.keyData
        if ((keyData == null || keyData.isEmpty())) {
            throw FcFormatException(packet)
        }
        return keyData[0].toInt() == 0
    }
}

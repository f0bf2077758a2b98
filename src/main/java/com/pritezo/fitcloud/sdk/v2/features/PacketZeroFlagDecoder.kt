/*
 * Maps the first byte of a packet's key data to a Boolean, rejecting a null or empty payload with
 * FcFormatException.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.functions.Function

/**
 * Zero indicates true, non-zero indicates false
 */
internal object PacketZeroFlagDecoder : Function<FcProtocolPacket, Boolean> {

    override fun apply(packet: FcProtocolPacket): Boolean {
        val keyData = packet.keyData
        if ((keyData == null || keyData.isEmpty())) {
            throw FcFormatException(packet)
        }
        // Only the first byte is read, and any later bytes are ignored.
        return keyData[0].toInt() == 0
    }
}

/*
 * Predicate that recognises the closing packet by key id 8 alone; PacketChunkOperation passes it
 * to takeUntil, so the end packet is forwarded and then the stream completes.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.functions.Predicate

// Matches the packet that ends a chunked transfer
object EndPacketFilter : Predicate<FcProtocolPacket> {

    fun isEndPacket(protocolPacket: FcProtocolPacket): Boolean {
        return protocolPacket.keyId.toInt() == 8
    }

    override fun test(t: FcProtocolPacket): Boolean {
        return isEndPacket(t)
    }
}

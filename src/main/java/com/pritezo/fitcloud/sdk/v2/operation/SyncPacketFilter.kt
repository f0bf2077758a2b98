/*
 * Predicate that keeps command 5 packets with key 7, 0x30 or 8. Packets failing it never reach the
 * 15-second timeout in PacketChunkOperation, so they do not reset it.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.functions.Predicate

// Accepts the start, data and end packets of a chunked transfer
object SyncPacketFilter : Predicate<FcProtocolPacket> {

    fun isSyncPacket(protocolPacket: FcProtocolPacket): Boolean {
        return protocolPacket.cmdId.toInt() == 5 && (protocolPacket.keyId.toInt() == 7 || protocolPacket.keyId.toInt() == 0x30 || protocolPacket.keyId.toInt() == 8)
    }

    override fun test(t: FcProtocolPacket): Boolean {
        return isSyncPacket(t)
    }

}

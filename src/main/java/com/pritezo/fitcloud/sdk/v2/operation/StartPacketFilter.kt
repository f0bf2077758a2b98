/*
 * Predicate that passes only packets with command 5 and key 7; RawDataReadOperation uses it to
 * wait for the device's start packet before switching to raw frames.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.functions.Predicate

// Accepts the packet that starts a raw data transfer
object StartPacketFilter : Predicate<FcProtocolPacket> {

    fun isStartPacket(protocolPacket: FcProtocolPacket): Boolean {
        return protocolPacket.cmdId.toInt() == 5 && protocolPacket.keyId.toInt() == 7
    }

    override fun test(t: FcProtocolPacket): Boolean {
        return isStartPacket(t)
    }
}

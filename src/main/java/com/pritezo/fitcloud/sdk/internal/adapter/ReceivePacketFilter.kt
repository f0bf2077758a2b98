/*
 * Passes incoming packets for which match, called on the incoming packet, returns true against the
 * expected packet.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Predicate

internal class ReceivePacketFilter(private val packet: FcProtocolPacket) :
    Predicate<FcProtocolPacket> {
    override fun test(t: FcProtocolPacket): Boolean {
        return t.match(packet)
    }
}

package com.pritezo.fitcloud.sdk.internal.adapter

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import kf.p_2

internal class ReceivePacketFilter(private val packet: FcProtocolPacket) :
    p_2<FcProtocolPacket> {
    /**
     * Compares an incoming packet against the expected receive packet through match().
     */
    override fun test(t: FcProtocolPacket): Boolean {
        return t.match(packet)
    }
}

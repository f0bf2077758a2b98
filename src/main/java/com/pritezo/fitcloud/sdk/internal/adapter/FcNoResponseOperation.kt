package com.pritezo.fitcloud.sdk.internal.adapter

import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

/**
 * Sends one packet and completes; the device's answer, if any, is not awaited.
 */
class FcNoResponseOperation @JvmOverloads constructor(
    private val send: FcProtocolPacket,
    private val priority: FcPriority = FcPriority.NORMAL
) : FcAbsResponseOperation<FcProtocolPacket>() {
    override fun definedPriority(): FcPriority = priority
    override fun getSend(): FcProtocolPacket = send
    override fun getReceive(): FcProtocolPacket? = null
}

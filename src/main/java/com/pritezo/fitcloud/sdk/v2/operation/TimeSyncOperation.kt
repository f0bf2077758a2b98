/*
 * Builds a settings packet, command 2 key 1, whose payload is the current local time packed into 4
 * bytes by AssistInfoParser.encodeTime. It runs at high priority and names no answer packet.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.adapter.FcAbsResponseOperation
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import java.util.Calendar

/**
 * Sets the device's clock to the phone's time at the moment it is sent.
 */
class TimeSyncOperation : FcAbsResponseOperation<Unit>() {

    override fun definedPriority(): FcPriority = FcPriority.HIGH

    override fun getSend(): FcProtocolPacket {
        // The calendar is read each time the packet is built. Its zero-based month is passed
        // unchanged, since encodeTime adds 1.
        val calendar = Calendar.getInstance()
        return FcProtocolPacket(
            2, 1, AssistInfoParser.encodeTime(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)
            )
        )
    }

    override fun getReceive(): FcProtocolPacket? = null
}

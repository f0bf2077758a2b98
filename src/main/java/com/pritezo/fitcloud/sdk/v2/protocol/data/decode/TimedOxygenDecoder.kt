/*
 * Decodes five-byte blood oxygen items, each carrying its own timestamp parsed from offset 0, with
 * the unsigned value in byte 4; non-zero readings at or before maxTime are kept.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcOxygenData
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import java.util.GregorianCalendar

class TimedOxygenDecoder : DataDecoder<FcOxygenData>() {

    private val calendar = GregorianCalendar()

    /**
     * The time argument is not used; the timestamp comes from the item itself.
     */
    override val itemSize = 5

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        val timestamp = AssistInfoParser.parseTimestamp(itemPacket, 0, calendar)
        if (timestamp > maxTime) return
        val oxygen = itemPacket[4].toInt() and 0xFF
        if (oxygen > 0) {
            result.add(FcOxygenData(timestamp, oxygen))
        }
    }

}

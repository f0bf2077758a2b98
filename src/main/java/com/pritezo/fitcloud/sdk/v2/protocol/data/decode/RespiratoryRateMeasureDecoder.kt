/*
 * Turns each 5-byte item into one respiratory rate record stamped with the item's own time; the
 * block time passed in is ignored.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcRespiratoryRateData
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import java.util.GregorianCalendar

/**
 * Measured respiratory rates: [time 4][rate]; zero readings are dropped.
 */
class RespiratoryRateMeasureDecoder : DataDecoder<FcRespiratoryRateData>() {

    /**
     * Reused by every parseTimestamp call of this decoder.
     */
    private val calendar = GregorianCalendar()

    override val itemSize = 5

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        val timestamp = AssistInfoParser.parseTimestamp(itemPacket, 0, calendar)
        if (timestamp > maxTime) return
        // Unsigned byte, so rates run 0 to 255.
        val rate = itemPacket[4].toInt() and 0xFF
        if (rate > 0) {
            result.add(FcRespiratoryRateData(timestamp, rate))
        }
    }
}

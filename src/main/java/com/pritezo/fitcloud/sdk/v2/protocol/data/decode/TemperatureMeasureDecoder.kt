/*
 * Turns each 8-byte item into a temperature record stamped with the item's own time, ignoring the
 * block time, and shares readTemperature with TemperatureDecoder.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcTemperatureData
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import java.util.GregorianCalendar

/**
 * Measured temperatures: [time 4][body 2][wrist 2], hundredths of a degree.
 */
class TemperatureMeasureDecoder : DataDecoder<FcTemperatureData>() {

    private val calendar = GregorianCalendar()

    override val itemSize = 8

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        val timestamp = AssistInfoParser.parseTimestamp(itemPacket, 0, calendar)
        if (timestamp > maxTime) return
        val body = readTemperature(itemPacket, 4)
        val wrist = readTemperature(itemPacket, 6)
        // Kept when either reading is non-zero; bytes 0E 2E read as 3630, i.e. 36.3.
        if (body > 0f || wrist > 0f) {
            result.add(FcTemperatureData(timestamp, body, wrist))
        }
    }
}

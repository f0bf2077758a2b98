/*
 * Decodes blood pressure readings that carry their own timestamp, parsed from the start of each
 * item instead of the time argument, with systolic and diastolic read from bytes 4 and 5.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcBloodPressureMeasureData
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import java.util.GregorianCalendar

class BloodPressureMeasureDecoder(private val hasExtra: Boolean) : DataDecoder<FcBloodPressureMeasureData>() {

    private val calendar = GregorianCalendar()

    /**
     * Seven bytes when hasExtra is set, the seventh being a state byte; without it the state is
     * recorded as 0.
     */
    override val itemSize = if (hasExtra) 6 + 1 else 6

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        val timestamp = AssistInfoParser.parseTimestamp(itemPacket, 0, calendar)
        if (timestamp > maxTime) return
        val systolic = itemPacket[4].toInt() and 0xFF
        val diastolic = itemPacket[5].toInt() and 0xFF
        if (systolic > 0 && diastolic > 0) {
            val state = if (hasExtra) itemPacket[6].toInt() and 0xFF else 0
            result.add(FcBloodPressureMeasureData(timestamp, systolic, diastolic, state))
        }
    }

}

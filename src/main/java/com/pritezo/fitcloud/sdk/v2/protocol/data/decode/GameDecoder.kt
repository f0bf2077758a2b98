/*
 * Decodes fixed-size game records with AssistInfoParser.parseGameDataRecord and keeps those whose
 * timestamp is at or before maxTime.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcGameData
import com.pritezo.fitcloud.sdk.v2.model.data.FcTimestampData
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import java.util.GregorianCalendar

class GameDecoder : DataDecoder<FcGameData>() {

    private val calendar = GregorianCalendar()

    /**
     * The whole 12-byte item is handed to the parser, and the time argument is not used; the
     * record's own timestamp is compared against maxTime.
     */
    override val itemSize = 6 + 6

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        val data = AssistInfoParser.parseGameDataRecord(itemPacket, 0, calendar)
        if (data.timestamp > maxTime) return
        // The parsed record is stored as is in the result list
        @Suppress("UNCHECKED_CAST")
        (result as ArrayList<FcTimestampData>).add(data)
    }

}

package com.pritezo.fitcloud.sdk.v2.model.settings

import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import java.util.GregorianCalendar

/** How many medal kinds the device has, and the medals won. */
class FcMedalAndSupport(val supportCount: Int, val medals: List<FcMedal>) {

    /** From the answer's fields: the records are 6 bytes each, type, number and time. */
    constructor(supportCount: Int, medalCount: Int, records: ByteArray) : this(supportCount, parse(medalCount, records))

    companion object {
        private fun parse(count: Int, records: ByteArray): List<FcMedal> {
            val calendar = GregorianCalendar()
            val list = ArrayList<FcMedal>(count)
            var pos = 0
            while (pos + 6 <= records.size && list.size < count) {
                list.add(FcMedal(records[pos].toInt() and 0xFF, records[pos + 1].toInt() and 0xFF,
                    AssistInfoParser.parseTimestamp(records, pos + 2, calendar)))
                pos += 6
            }
            return list
        }
    }
}

/*
 * Decodes two-byte items, systolic then diastolic as unsigned bytes, keeping only items at or
 * before maxTime where both values are above zero.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcBloodPressureData

class BloodPressureDecoder : DataDecoder<FcBloodPressureData>() {

    override val itemSize = 2

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        if (time > maxTime) return
        val systolic = itemPacket[0].toInt() and 0xFF
        val diastolic = itemPacket[1].toInt() and 0xFF
        if (systolic > 0 && diastolic > 0) {
            result.add(FcBloodPressureData(time, systolic, diastolic))
        }
    }
}

/*
 * Decodes one-byte heart rate items as unsigned values, keeping non-zero readings taken at or
 * before maxTime.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcHeartRateData

class HeartRateDecoder : DataDecoder<FcHeartRateData>() {

    override val itemSize = 1

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        if (time > maxTime) return
        val heartRate = itemPacket[0].toInt() and 0xFF
        if (heartRate > 0) {
            result.add(FcHeartRateData(time, heartRate))
        }
    }

}

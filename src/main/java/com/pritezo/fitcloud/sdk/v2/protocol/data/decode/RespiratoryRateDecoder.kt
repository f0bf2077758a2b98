/*
 * Decodes one-byte respiratory rate items as unsigned values, keeping non-zero readings whose time
 * is at or before maxTime.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcRespiratoryRateData

class RespiratoryRateDecoder : DataDecoder<FcRespiratoryRateData>() {

    override val itemSize = 1

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        if (time > maxTime) return
        val respiratoryRate = itemPacket[0].toInt() and 0xFF
        if (respiratoryRate > 0) {
            result.add(FcRespiratoryRateData(time, respiratoryRate))
        }
    }

}

/*
 * Decodes one-byte pressure items, keeping readings at or before maxTime with a value from 1 to
 * 255.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcPressureData

class PressureDecoder : DataDecoder<FcPressureData>() {

    override val itemSize = 1

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        if (time > maxTime) return
        val pressure = itemPacket[0].toInt() and 0xFF
        // After masking, the value is always between 0 and 255, so this only drops zero.
        if (pressure in 1..255) {
            result.add(FcPressureData(time, pressure))
        }
    }

}

package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcTemperatureData

/**
 * Temperature per interval: [body][wrist], each 2 bytes in hundredths of a degree; 0 means not
 * measured.
 */
class TemperatureDecoder : DataDecoder<FcTemperatureData>() {

    override val itemSize = 4

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        if (time > maxTime) return
        val body = readTemperature(itemPacket, 0)
        val wrist = readTemperature(itemPacket, 2)
        if (body > 0f || wrist > 0f) {
            result.add(FcTemperatureData(time, body, wrist))
        }
    }
}

/** The temperature in hundredths of a degree at [index]. */
internal fun readTemperature(bytes: ByteArray, index: Int): Float {
    return (((bytes[index].toInt() and 0xFF) shl 8) or (bytes[index + 1].toInt() and 0xFF)) / 100f
}

/*
 * Decodes one-byte blood oxygen items as unsigned values, keeping non-zero readings taken at or
 * before maxTime.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcOxygenData

class OxygenDecoder : DataDecoder<FcOxygenData>() {

    override val itemSize = 1

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        if (time > maxTime) return
        val oxygen = itemPacket[0].toInt() and 0xFF
        if (oxygen > 0) {
            result.add(FcOxygenData(time, oxygen))
        }
    }

}

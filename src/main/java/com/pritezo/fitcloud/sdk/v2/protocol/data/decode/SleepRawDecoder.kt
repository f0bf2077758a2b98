package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.production.FcSleepRawItem

/**
 * The raw movement values of sleep monitoring, one byte per interval, for production tests.
 */
class SleepRawDecoder : DataDecoder<FcSleepRawItem>() {

    override val itemSize = 1

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        result.add(FcSleepRawItem(time, itemPacket[0].toInt() and 0xFF))
    }
}

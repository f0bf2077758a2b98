package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcStepData

/**
 * Steps per interval: [steps 2], then with [withDistance] [distance m 2][calories cal 2], then with
 * [withDuration] [sport seconds 2]. Intervals without steps are dropped.
 */
class StepDecoder(private val withDistance: Boolean, private val withDuration: Boolean) : DataDecoder<FcStepData>() {

    override val itemSize = 2 + (if (withDistance) 4 else 0) + (if (withDuration) 2 else 0)

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        if (time > maxTime) return
        val step = uint16(itemPacket, 0)
        if (step <= 0) return
        val distance = if (withDistance) uint16(itemPacket, 2) / 1000f else 0f
        val calories = if (withDistance) uint16(itemPacket, 4) / 1000f else 0f
        val duration = if (withDuration) uint16(itemPacket, itemSize - 2) else 0
        result.add(FcStepData(time, step, distance, calories, duration))
    }

    private fun uint16(bytes: ByteArray, index: Int) = ((bytes[index].toInt() and 0xFF) shl 8) or (bytes[index + 1].toInt() and 0xFF)
}

package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcSleepData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSleepItem
import com.pritezo.fitcloud.sdk.v2.protocol.data.DataPacket

/**
 * One block per sleep: an item per interval holding its status (1 deep, 2 light, 3 awake, 0 not
 * asleep). Runs of one status become one FcSleepItem. With [withNap] a block is kept however
 * short (a nap); otherwise a sleep under [MIN_SLEEP_MILLIS] is dropped. [withExtra] devices add a
 * reserved byte to each item; [raw] keeps every interval as its own item.
 */
class SleepDecoder(private val withNap: Boolean, private val withExtra: Boolean, private val raw: Boolean) : DataDecoder<FcSleepData>() {

    override val itemSize = if (withExtra) 2 else 1

    private var items = ArrayList<FcSleepItem>()

    private var interval = 0L

    override fun onBlockStart(header: DataPacket.BlockState) {
        items = ArrayList()
        interval = header.sampleInterval
    }

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        if (time > maxTime) return
        val status = itemPacket[0].toInt() and 0xFF
        if (status !in 1..3) return
        val last = items.lastOrNull()
        if (!raw && last != null && last.status == status && last.endTime == time) {
            last.endTime = time + interval
        } else {
            items.add(FcSleepItem(status, time, time + interval))
        }
    }

    override fun onBlockEnd(header: DataPacket.BlockState) {
        if (items.isEmpty()) return
        val duration = items.last().endTime - items.first().startTime
        if (withNap || duration >= MIN_SLEEP_MILLIS) {
            result.add(FcSleepData(items.first().startTime, items))
        }
    }

    companion object {
        const val MIN_SLEEP_MILLIS = 60 * 60_000L
    }
}

/*
 * Gathers big-endian 16-bit ECG samples over one data block into a single FcEcgData, created when
 * the block ends.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.FcEcgData
import com.pritezo.fitcloud.sdk.v2.protocol.data.DataPacket

class EcgDecoder : DataDecoder<FcEcgData>() {

    override val itemSize = 2

    private var startTime: Long? = null
    private var samples: ArrayList<Int>? = null
    private val headers = ArrayList<DataPacket.BlockState>()

    override fun decodeItem(time: Long, itemPacket: ByteArray) {
        if (time > maxTime) return
        // Bytes 0x01 and 0x2C give 300; a zero sample is dropped and does not set the start time.
        val sample = (itemPacket[0].toInt() and 0xFF) shl 8 or
                (itemPacket[1].toInt() and 0xFF)
        if (sample > 0) {
            if (startTime == null) {
                startTime = time
            }
            samples?.add(sample)
        }
    }

    /**
     * Each block starts a fresh sample list, so samples never carry over between blocks.
     */
    override fun onBlockStart(header: DataPacket.BlockState) {
        startTime = null
        headers.clear()
        headers.add(header)
        samples = ArrayList(10000)
    }

    override fun onBlockEnd(header: DataPacket.BlockState) {
        val start = startTime ?: return
        val samples = samples ?: return
        if (samples.isEmpty()) return

        val sampleRate: Int
        // With a sample interval of 4, the rate is 1000 / 4 = 250; integer division makes an
        // interval of 3 give 333, and a missing or non-positive interval falls back to 100.
        if (headers.isEmpty() || headers[0].sampleInterval <= 0) {
            sampleRate = 100
        } else {
            sampleRate = 1000 / headers[0].sampleInterval.toInt()
        }
        result.add(FcEcgData(start, sampleRate, samples))
    }

}

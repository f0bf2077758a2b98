package com.pritezo.fitcloud.sdk.v2.protocol.data

import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.DataDecoder
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The record data of a sync: blocks, each an 8-byte header
 * [time 4][item count 2][interval][extra length] and then its items, one per interval from the
 * header's time. The interval is in minutes; ECG (type 7) samples are [interval] milliseconds apart.
 */
object DataPacket {

    const val HEADER_LENGTH = 8
    private const val TYPE_ECG = 7

    class BlockState(
        @JvmField val timeMillis: Long,
        @JvmField val itemCount: Int,
        /** Milliseconds between two items. */
        @JvmField val sampleInterval: Long,
        /** Bytes that follow each item where the device adds some (swim data). */
        @JvmField val extraLength: Long
    ) {
        @JvmField
        var itemIndex: Int = 0

        fun getItemLength(itemSize: Int, withExtra: Boolean): Int {
            return itemSize + if (withExtra) extraLength.toInt() else 0
        }
    }

    /** The header at the start of [bytes], for records of sync [type]. */
    @JvmStatic
    fun parseBlockState(bytes: ByteArray, type: Int, calendar: Calendar?): BlockState {
        val time = AssistInfoParser.parseTimestamp(bytes, 0, calendar ?: GregorianCalendar())
        val count = ((bytes[4].toInt() and 0xFF) shl 8) or (bytes[5].toInt() and 0xFF)
        val interval = (bytes[6].toInt() and 0xFF).toLong()
        val intervalMillis = if (type == TYPE_ECG) interval else interval * 60_000L
        return BlockState(time, count, intervalMillis, (bytes[7].toInt() and 0xFF).toLong())
    }

    /**
     * Runs [decoder] over every block of [syncData]; null when the sync brought no data. A block cut
     * short ends the decoding with the records read so far.
     */
    @JvmStatic
    fun <T> decode(syncData: FcSyncData, decoder: DataDecoder<T>): List<T>? {
        if (syncData.data.isEmpty()) return null
        val stream = ByteArrayOutputStream()
        syncData.data.forEach { if (it != null) stream.write(it, 0, it.size) }
        val bytes = stream.toByteArray()
        val calendar = GregorianCalendar()
        var pos = 0
        while (pos + HEADER_LENGTH <= bytes.size) {
            val state = parseBlockState(bytes.copyOfRange(pos, pos + HEADER_LENGTH), syncData.type, calendar)
            pos += HEADER_LENGTH
            decoder.onBlockStart(state)
            val length = decoder.itemSize
            while (state.itemIndex < state.itemCount && pos + length <= bytes.size) {
                decoder.decodeItem(state.timeMillis + state.itemIndex * state.sampleInterval, bytes.copyOfRange(pos, pos + length))
                pos += length
                state.itemIndex++
            }
            decoder.onBlockEnd(state)
            if (state.itemIndex < state.itemCount) break
        }
        return decoder.result
    }
}

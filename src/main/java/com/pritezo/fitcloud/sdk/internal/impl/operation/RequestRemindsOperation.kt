/*
 * Asks the device for its reminds and decodes the reply into FcRemind objects. getSend gives the
 * request packet and getReceive the command and key of the expected reply, and receiveCompose maps
 * each reply through parse. parse walks records laid end to end, each led by a type byte and a
 * 16-bit length, and throws FcFormatException on a record that runs past the data or declares
 * fewer than 17 bytes.
 */
package com.pritezo.fitcloud.sdk.internal.impl.operation

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.adapter.FcAbsResponseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.model.FcRemind
import com.pritezo.wearkit.base.model.config.TimeRangeConfig
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Reads the reminds the device keeps: one record each, in the layout RemindAbilityImpl writes them
 * ([type][length 2][enabled][repeat][mode][start 2][end 2][interval 2][dnd][dnd start 2]
 * [dnd end 2][time count][times 2 each][name length][name][note length][note]).
 */
internal class RequestRemindsOperation : FcAbsResponseOperation<List<FcRemind>>() {

    override var receiveCompose: ObservableTransformer<FcProtocolPacket, List<FcRemind>>? =
        ObservableTransformer { upstream -> upstream.map { parse(it) } }

    override fun getSend(): FcProtocolPacket = FcProtocolPacket(2, 0xDB.toByte())

    override fun getReceive(): FcProtocolPacket = FcProtocolPacket(2, 0xDC.toByte())

    private fun parse(packet: FcProtocolPacket): List<FcRemind> {
        val data = packet.keyData ?: return emptyList()
        val list = ArrayList<FcRemind>()
        var pos = 0
        // A record needs at least its type and two length bytes, so one or two bytes left over at
        // the end are ignored; a 2-byte reply gives an empty list.
        while (pos + 3 <= data.size) {
            // The length counts the bytes after the 3-byte record header: at pos 0 a length of
            // 0x0014 (20) puts the next record at 23.
            val length = uint16(data, pos + 1)
            val end = pos + 3 + length
            if (end > data.size || length < 17) throw FcFormatException(packet)
            val remind = FcRemind(typeOf(data[pos].toInt() and 0xFF))
            remind.isEnabled = data[pos + 3].toInt() != 0
            remind.repeat = data[pos + 4].toInt() and 0xFF
            // A mode byte of 1 means TIMES; any other value falls back to PERIOD.
            remind.mode = if (data[pos + 5].toInt() == 1) FcRemind.Mode.TIMES else FcRemind.Mode.PERIOD
            remind.start = uint16(data, pos + 6)
            remind.end = uint16(data, pos + 8)
            remind.interval = uint16(data, pos + 10)
            // The do-not-disturb range is an on/off byte followed by a 16-bit start and a 16-bit
            // end.
            remind.dnd = TimeRangeConfig(data[pos + 12].toInt() != 0, uint16(data, pos + 13), uint16(data, pos + 15))
            // The time values begin just after the count byte at pos + 17.
            var idx = pos + 18
            val count = data[pos + 17].toInt() and 0xFF
            val times = ArrayList<Int>(count)
            repeat(count) {
                times.add(uint16(data, idx))
                idx += 2
            }
            remind.times = times
            val nameLength = data[idx++].toInt() and 0xFF
            // String(bytes, offset, length) decodes with the platform default charset.
            remind.name = String(data, idx, nameLength)
            idx += nameLength
            val noteLength = data[idx++].toInt() and 0xFF
            remind.note = String(data, idx, noteLength)
            list.add(remind)
            // The next record starts from the declared length, not from idx, so any bytes after
            // the note inside a record are skipped.
            pos = end
        }
        return list
    }

    /**
     * Codes 0 to 2 are the built-in types; any other code is a custom remind numbered from 100, so
     * 101 becomes Custom(1).
     */
    private fun typeOf(code: Int): FcRemind.Type = when (code) {
        0x00 -> FcRemind.Type.Sedentary
        0x01 -> FcRemind.Type.DrinkWater
        0x02 -> FcRemind.Type.TakeMedicine
        else -> FcRemind.Type.Custom(code - 100)
    }

    /**
     * Big-endian unsigned: bytes 0x01 0x2C give 300.
     */
    private fun uint16(bytes: ByteArray, index: Int) = ((bytes[index].toInt() and 0xFF) shl 8) or (bytes[index + 1].toInt() and 0xFF)
}

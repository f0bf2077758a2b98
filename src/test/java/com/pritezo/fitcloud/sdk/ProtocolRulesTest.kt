/*
 * Pins the FitCloud wire formats with no watch. It covers packet payloads and their parsing, the
 * framed header with CRC and sequence, and the packed time. Record blocks become heart rate, steps
 * and sleep, and dial files are written from a template beside drawn previews. The block helper
 * builds record data as a timestamp, a two-byte count, the interval in minutes and a zero byte,
 * then the items. Native graphics mode makes bitmap pixels readable as drawn.
 */
package com.pritezo.fitcloud.sdk

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.util.CRCUtils
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import com.pritezo.fitcloud.sdk.v2.model.special.FcExerciseGoal
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.pritezo.fitcloud.sdk.v2.utils.dial.DialDrawer
import com.pritezo.fitcloud.sdk.v2.utils.dial.DialWriter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar

/** The FitCloud protocol rules the watch jobs rest on: framing, packets, time, record blocks, dial files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProtocolRulesTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    // Packets and frames

    @Test
    fun packetPayloadIsCommandVersionKeyLengthData() {
        val packet = FcProtocolPacket(2, 0x16, bytes(1, 30, 175, 70))
        // The layout is command, version 0, key, a big-endian two-byte length of 4, then the data,
        // with 175 written as its low byte.
        assertArrayEquals(bytes(2, 0, 0x16, 0, 4, 1, 30, 175, 70), packet.toBytes())
    }

    @Test
    fun payloadWithSeveralKeysGivesOnePacketEach_andACutPayloadNone() {
        // Command 5 holds two keys: 0x30 with length 2 and data 9, 8, then 0x08 with length 0.
        val payload = bytes(5, 0, 0x30, 0, 2, 9, 8, 0x08, 0, 0)
        val packets = FcProtocolPacket.parse(payload)!!
        assertEquals(2, packets.size)
        assertArrayEquals(bytes(9, 8), packets[0].keyData)
        assertEquals(8, packets[1].keyId.toInt())
        // A zero-length key yields null keyData, not an empty array.
        assertNull(packets[1].keyData)
        // A length of 3 with only two bytes left makes parse return null for the whole payload,
        // not a partial list.
        assertNull(FcProtocolPacket.parse(bytes(5, 0, 0x30, 0, 3, 9, 8)))
    }

    @Test
    fun crcIsCrc16Arc() {
        // The second argument is how many bytes to cover; the expected value is the CRC-16/ARC
        // check value for "123456789".
        assertEquals(0xBB3D, CRCUtils.bdCrc16("123456789".toByteArray(), 9))
    }

    @Test
    fun frameHeaderCarriesLengthCrcAndSequence() {
        val payload = FcProtocolPacket(2, 0x20, null).toBytes()
        // Flag 0 and sequence 0x0102.
        val frame = FcConnection.frame(0, 0x0102, payload)
        assertEquals(0xAB.toByte(), frame[0])
        // Byte 0 is 0xAB. Bytes 2 and 3 hold the payload length, 4 and 5 the CRC over the payload,
        // and 6 and 7 the sequence, all big-endian.
        assertEquals(payload.size, ((frame[2].toInt() and 0xFF) shl 8) or (frame[3].toInt() and 0xFF))
        assertEquals(CRCUtils.bdCrc16(payload, payload.size), ((frame[4].toInt() and 0xFF) shl 8) or (frame[5].toInt() and 0xFF))
        assertArrayEquals(bytes(1, 2), frame.copyOfRange(6, 8))
        // An acknowledgement has no payload and CRC 0.
        assertArrayEquals(bytes(0xAB, 0x10, 0, 0, 0, 0, 0, 7), FcConnection.frame(FcConnection.FLAG_ACK, 7, null))
    }

    // Time

    @Test
    fun timeIsPackedToTheSecondAndReadBack() {
        val encoded = AssistInfoParser.encodeTime(2024, Calendar.MAY, 21, 13, 45, 30)
        val parsed = GregorianCalendar().apply { timeInMillis = AssistInfoParser.parseTimestamp(encoded, 0, GregorianCalendar()) }
        assertEquals(2024, parsed.get(Calendar.YEAR))
        assertEquals(Calendar.MAY, parsed.get(Calendar.MONTH))
        assertEquals(21, parsed.get(Calendar.DAY_OF_MONTH))
        assertEquals(13, parsed.get(Calendar.HOUR_OF_DAY))
        assertEquals(45, parsed.get(Calendar.MINUTE))
        // The seconds must survive too, so the packing keeps full seconds.
        assertEquals(30, parsed.get(Calendar.SECOND))
    }

    @Test
    fun anExerciseGoalWithoutTimeReadsBackWithoutOne() {
        val goal = AssistInfoParser.parseExerciseGoal(AssistInfoParser.encodeExerciseGoal(FcExerciseGoal(8000, 5000, 300, 0)))
        assertEquals(8000, goal.step)
        // A zero last field comes back as timestamp 0, not as some time.
        assertEquals(0L, goal.timestamp)
    }

    // Synced records

    private fun block(start: Calendar, count: Int, intervalMinutes: Int, items: ByteArray): ByteArray {
        val time = AssistInfoParser.encodeTime(
            start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH),
            start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), 0
        )
        // The count is split high byte then low byte, which caps it at 65535.
        return time + bytes(count shr 8, count, intervalMinutes, 0) + items
    }

    /**
     * Gives yesterday at the given hour, on the full hour with zero milliseconds, so timestamps
     * compare exactly.
     */
    private fun earlierToday(hour: Int) = GregorianCalendar().apply {
        add(Calendar.DAY_OF_MONTH, -1)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /**
     * Device info built from the fake's default bytes, shared by every FcSyncData here.
     */
    private val fullInfo = FcDeviceInfo(FakeWatch.deviceInfo())

    @Test
    fun heartRateBlockGivesOneValuePerInterval_dropsZero() {
        val start = earlierToday(8)
        val data = FcSyncData(3, listOf(block(start, 3, 5, bytes(70, 0, 82))), fullInfo)
        val rates = data.toHeartRate()!!
        // Items 70, 0 and 82 come 5 minutes apart. The 0 is dropped but keeps its slot, so 82 is
        // stamped at start plus 10 minutes.
        assertEquals(listOf(70, 82), rates.map { it.heartRate })
        assertEquals(start.timeInMillis, rates[0].timestamp)
        assertEquals(start.timeInMillis + 10 * 60_000L, rates[1].timestamp)
    }

    @Test
    fun stepBlocksSplitOverPacketsAreJoined() {
        val start = earlierToday(9)
        // Two 8-byte items, each with its step in the first two bytes big-endian: 0, 100 and 0,
        // 200.
        val whole = block(start, 2, 60, bytes(0, 100, 0, 80, 0, 5, 0, 60, 0, 200, 0, 150, 0, 9, 0, 120))
        // Cut at byte 11 into two list entries, which the parser must join before it reads.
        val data = FcSyncData(1, listOf(whole.copyOfRange(0, 11), whole.copyOfRange(11, whole.size)), fullInfo)
        val steps = data.toStep()!!
        assertEquals(listOf(100, 200), steps.map { it.step })
        // The second item is one 60-minute interval after the start.
        assertEquals(start.timeInMillis + 3_600_000L, steps[1].timestamp)
    }

    @Test
    fun sleepRunsOfOneStatusBecomeOneItem() {
        val start = earlierToday(1)
        // 1 deep, 1 deep, 2 light, 3 awake, 2 light, 2 light at 30-minute intervals: 3 h.
        val night = block(start, 6, 30, bytes(1, 0, 1, 0, 2, 0, 3, 0, 2, 0, 2, 0))
        val sleep = FcSyncData(2, listOf(night), fullInfo).toSleep()!!
        assertEquals(1, sleep.size)
        // Consecutive equal statuses merge, so six slots become four items; the two light slots at
        // the end become one.
        assertEquals(listOf(1, 2, 3, 2), sleep[0].items.map { it.status })
        // Two deep slots of 30 minutes end the first item at start plus 60 minutes.
        assertEquals(start.timeInMillis + 60 * 60_000L, sleep[0].items[0].endTime)
    }

    // Dial files

    @Test
    fun dialWriterReplacesPicturesAndPositionInACopy_keepingTheTemplate() {
        val template = tmp.newFile("dial_model.bin")
        // HEADER_SIZE zero bytes with 0xD1 at offset 61. The body is one block: tag 0x10, then 4,
        // 0, 0, 0 as the length, then four data bytes.
        val header = ByteArray(DialWriter.HEADER_SIZE).also { it[61] = 0xD1.toByte() }
        template.writeBytes(header + bytes(0x10, 4, 0, 0, 0, 1, 2, 3, 4))
        val bg = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val preview = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val writer = DialWriter(template, bg, preview, DialDrawer.Position.LEFT, false)
        // The output goes to this copy beside the template, and the template must stay byte for
        // byte as written.
        writer.setCopyFile(File(template.parentFile, "temp_dial_model.bin"))
        val out = writer.execute()

        assertArrayEquals(header + bytes(0x10, 4, 0, 0, 0, 1, 2, 3, 4), template.readBytes())
        val written = out.readBytes()
        val blocks = DialWriter.readBlocks(written).associate { it.first to it.second }
        assertArrayEquals(bytes(1, 2, 3, 4), blocks[0x10])
        // The position block holds the enum's ordinal as a single byte.
        assertArrayEquals(bytes(DialDrawer.Position.LEFT.ordinal), blocks[DialWriter.TAG_TIME_POSITION])
        // A red RGB565 pixel is 0xF800, little-endian.
        assertArrayEquals(bytes(4, 0, 4, 0, DialWriter.FORMAT_RGB565, 0x00, 0xF8), blocks[DialWriter.TAG_BACKGROUND]!!.copyOfRange(0, 7))
        val body = written.copyOfRange(DialWriter.HEADER_SIZE, written.size)
        // Header offsets 520 and 521 hold the body length, little-endian, unlike the big-endian
        // frame header.
        assertEquals(body.size, (written[520].toInt() and 0xFF) or ((written[521].toInt() and 0xFF) shl 8))
        val crc = CRCUtils.bdCrc16(body, body.size)
        // Offsets 48 and 49 hold the CRC over the body, little-endian too.
        assertEquals(crc, (written[48].toInt() and 0xFF) or ((written[49].toInt() and 0xFF) shl 8))
        // Header bytes the writer does not set are copied from the template.
        assertEquals(0xD1.toByte(), written[61])
    }

    @Test
    fun dialPreviewPutsTheStyleWhereAsked() {
        val shape = com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape.createRectangle(100, 100, 0)
        val bg = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        val style = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // A 20x10 white style is drawn over a 100x100 black background at the top, then again at
        // the bottom.
        val top = DialDrawer.createDialPreview(bg, style, shape, DialDrawer.ScaleType.CENTER_CROP, DialDrawer.Position.TOP, 100, 100, 100)
        val bottom = DialDrawer.createDialPreview(bg, style, shape, DialDrawer.ScaleType.CENTER_CROP, DialDrawer.Position.BOTTOM, 100, 100, 100)
        // Row 15 is white only in the top preview, and row 85 only in the bottom one.
        assertEquals(Color.WHITE, top.getPixel(50, 15))
        assertEquals(Color.BLACK, top.getPixel(50, 85))
        assertEquals(Color.WHITE, bottom.getPixel(50, 85))
        assertTrue(bottom.getPixel(50, 15) == Color.BLACK)
    }
}

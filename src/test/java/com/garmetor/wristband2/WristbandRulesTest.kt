/*
 * Checks the wristband layer's conversions with no watch. Byte-backed configs normalize or default
 * their fields, and connector states and DFU errors map to the SDK's own values. The sport push
 * list is built from the supported types and the stored spaces, and the record parsers read
 * blocks. The record tests share one timestamp, 10:00 yesterday, encoded once. Each block prefixes
 * it to the header bytes 0, 1, 1, 0, which by the block layout in ProtocolRulesTest mean one item
 * at a 1-minute interval.
 */
package com.garmetor.wristband2

import android.app.Application
import com.garmetor.wristband2.bean.SyncDataRaw
import com.garmetor.wristband2.bean.WristbandConfig
import com.garmetor.wristband2.bean.config.DrinkWaterConfig
import com.garmetor.wristband2.bean.config.SdkFunction
import com.garmetor.wristband2.bean.config.TurnWristLightingConfig
import com.garmetor.wristband2.dfu.dfuExceptionConvert
import com.garmetor.wristband2.internal.ConnectionStateMapper
import com.garmetor.wristband2.internal.SportPushListMapper
import com.garmetor.wristband2.internal.WristbandManagerImpl
import com.garmetor.wristband2.packet.SyncDataParserInternal
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.pritezo.wearkit.base.connector.ConnectorState
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.GregorianCalendar

/** The wristband SDK's own rules: byte configs, state and error mapping, sport push merge, record parsing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WristbandRulesTest {

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun connectorStatesFoldIntoThree() {
        // Each pre-state maps to the state before it, so CONNECTED appears only once the connector
        // itself is fully connected.
        val mapped = ConnectorState.values().map { ConnectionStateMapper.apply(it).name }
        // DISCONNECTED, PRE_CONNECTING, CONNECTING, PRE_CONNECTED, CONNECTED
        assertEquals(listOf("DISCONNECTED", "DISCONNECTED", "CONNECTING", "CONNECTING", "CONNECTED"), mapped)
    }

    @Test
    fun drinkWaterConfigNormalizesItsBytes_shortBytesGiveDefaults() {
        // Interval 100 min, start 16:00 after end 09:00.
        val config = DrinkWaterConfig(bytes(1, 0, 100, 0x03, 0xC0, 0x02, 0x1C, 0, 0))
        // Start 0x03C0 is 960 and end 0x021C is 540 minutes. In the stored bytes the interval of
        // 100 comes back as 90 and the start is set to the end, 540.
        assertArrayEquals(bytes(1, 0, 90, 0x02, 0x1C, 0x02, 0x1C, 0, 0), config.bytes)
        // Three bytes are too few for the config, so every field reads as its default: disabled,
        // 30 minutes, 08:00 to 22:00.
        val short = DrinkWaterConfig(bytes(1, 2, 3))
        assertFalse(short.isEnable)
        assertEquals(30, short.interval)
        assertEquals(8 * 60, short.start)
        assertEquals(22 * 60, short.end)
    }

    @Test
    fun flagsCountFromTheLastByte_andTimesOutOfRangeReadAsDefaults() {
        // A new SdkFunction has a single set bit, the lowest of the last of its four bytes, which
        // is where flag counting starts.
        assertArrayEquals(bytes(0, 0, 0, 1), SdkFunction().bytes)
        // The leading 1 enables the light; start 0x07D0 and end 0x05A0 are the out-of-range values
        // the comment below names.
        val light = TurnWristLightingConfig(bytes(1, 0x07, 0xD0, 0x05, 0xA0, 0, 0, 0, 0))
        // 2000 is no minute of the day: the start falls back to 08:00; 1440 likewise for the end.
        assertEquals(8 * 60, light.start)
        assertEquals(22 * 60, light.end)
        assertTrue(light.isEnable)
    }

    @Test
    fun dfuErrorsBecomeCodeAndSubCode() {
        // The converter gives Int.MAX_VALUE as the sub-code when it has none, as for sub-code 9 of
        // type 1 or any exception that is no FcDfuException.
        val none = Int.MAX_VALUE
        // Both numbers are remapped, not copied: (1, 2) becomes code 0 with sub-code 1, and (3, 4)
        // becomes code 2 with sub-code 4.
        assertArrayEquals(intArrayOf(0, 1), dfuExceptionConvert(FcDfuException(1, 2)))
        assertArrayEquals(intArrayOf(1, none), dfuExceptionConvert(FcDfuException(1, 9)))
        assertArrayEquals(intArrayOf(1, 4), dfuExceptionConvert(FcDfuException(2, 2)))
        assertArrayEquals(intArrayOf(2, 4), dfuExceptionConvert(FcDfuException(3, 4)))
        assertArrayEquals(intArrayOf(3, 0), dfuExceptionConvert(FcDfuException(4, 1)))
        assertArrayEquals(intArrayOf(4, 7), dfuExceptionConvert(FcDfuException(5, 7)))
        assertArrayEquals(intArrayOf(4, none), dfuExceptionConvert(IllegalStateException()))
    }

    @Test
    fun sportPushListsEachSupportedTypeOnce_inTypeOrder_withItsSpace() {
        // The supported types 5, 2, 2 hold a duplicate and are out of order; spaces exist for 2, 5
        // and 7.
        val info = WristbandManagerImpl.SportPushInfo(
            intArrayOf(5, 2, 2),
            listOf(FcSportSpace(2, true, 0xD1.toByte()), FcSportSpace(5, false, 0xD2.toByte()), FcSportSpace(7, true, 0xD3.toByte()))
        )
        val pushes = SportPushListMapper.apply(info)
        // Each supported type appears once, ascending, and type 7 is left out because it has a
        // space but no support.
        assertEquals(listOf(2, 5), pushes.map { it.sportType })
        assertTrue(pushes[0].isExist && pushes[0].isPushEnabled)
        assertEquals(0xD1.toByte(), pushes[0].binFlag)
        assertTrue(pushes[1].isExist)
        assertFalse(pushes[1].isPushEnabled)
        // With push disabled the binFlag comes back 0, not the space's 0xD2.
        assertEquals(0.toByte(), pushes[1].binFlag)
    }

    @Test
    fun wristbandConfigNeedsTheDeviceInfoFirst() {
        // A config that opens with tag 0x14 gives null; the same block after a 0x11 block parses.
        assertNull(WristbandConfig.newInstance(bytes(0x14, 2, 0, 0)))
        assertNotNull(WristbandConfig.newInstance(bytes(0x11, 2, 0, 0, 0x14, 2, 0, 0)))
    }

    /**
     * Seconds and milliseconds are cleared so the parsed timeStamp can equal timeInMillis exactly.
     */
    private val yesterday = GregorianCalendar().apply {
        add(Calendar.DAY_OF_MONTH, -1)
        set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /**
     * The month goes in as Calendar's zero-based value, just as the calendar returns it.
     */
    private val time = AssistInfoParser.encodeTime(
        yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH), 10, 0, 0
    )

    /** One block of one item at [yesterday]. */
    private fun block(vararg item: Int) = listOf(time + bytes(0, 1, 1, 0) + bytes(*item))

    @Test
    fun eachRecordParserReadsItsOwnType() {
        val p = SyncDataParserInternal
        assertEquals(72, p.parserHeartRateData(block(72))!!.single().heartRate)
        assertEquals(yesterday.timeInMillis, p.parserHeartRateData(block(72))!!.single().timeStamp)
        assertEquals(97, p.parserOxygenData(block(97))!!.single().oxygen)
        val bp = p.parserBloodPressureData(block(121, 79))!!.single()
        assertEquals(listOf(121, 79), listOf(bp.sbp, bp.dbp))
        assertEquals(16, p.parserRespiratoryRateData(block(16))!!.single().rate)
        assertEquals(40, p.parserPressureData(block(40))!!.single().pressure)
        // 0x0E42 is 3650 and 0x0DAC is 3500, read as hundredths of a degree: 36.5 body and 35.0
        // wrist.
        val temperature = p.parserTemperatureData(block(0x0E, 0x42, 0x0D, 0xAC))!!.single()
        assertEquals(36.5f, temperature.body)
        assertEquals(35.0f, temperature.wrist)
        // Game data carries a second timestamp ahead of its items; bytes 1, 0x2C are 300
        // big-endian.
        val game = p.parserGameData(listOf(time + bytes(0, 1, 1, 0) + time + bytes(3, 2, 0, 0, 1, 0x2C, 0, 90)))!!.single()
        assertEquals(listOf(3, 2, 300, 90), listOf(game.type, game.level, game.score, game.duration))
        // A null block list gives null, not an empty list.
        assertNull(p.parserHeartRateData(null))
    }

    @Test
    fun measureRecordsKeepTheirTypeThroughTheRawByte() {
        val info = FcDeviceInfo(null)
        // Each raw record carries a second timestamp before its value, and its type as one byte.
        fun raw(type: Int, vararg value: Int) = SyncDataRaw(type.toByte(), listOf(time + bytes(0, 1, 1, 0) + time + bytes(*value)), info)
        // 131 does not fit a signed byte, yet dataType reads it back as 131.
        assertEquals(131, raw(131).dataType)
        assertEquals(88, SyncDataParserInternal.parserHeartRateMeasure(raw(131, 88))!!.single().heartRate)
        assertEquals(95, SyncDataParserInternal.parserOxygenMeasure(raw(132, 95))!!.single().oxygen)
        assertEquals(30, SyncDataParserInternal.parserPressureMeasure(raw(146, 30))!!.single().pressure)
        assertEquals(18, SyncDataParserInternal.parserRespiratoryRateMeasure(raw(134, 18))!!.single().rate)
        assertEquals(36.5f, SyncDataParserInternal.parserTemperatureMeasure(raw(145, 0x0E, 0x42, 0x0D, 0xAC))!!.single().body)
        val bp = SyncDataParserInternal.parserBloodPressureMeasure(raw(133, 118, 76))!!.single()
        assertEquals(listOf(118, 76), listOf(bp.sbp, bp.dbp))
    }
}

/*
 * Wraps one raw sync payload from a device: a type code, a list of byte chunks and the device
 * info, and offers one conversion method per type. Each to* method first checks the type with
 * require, so calling a method that does not match the type throws IllegalArgumentException. Most
 * methods build a fresh decoder on each call and hand the whole object to DataPacket.decode. Some
 * decoder flags come from deviceInfo.isSupportFeature. toGps and toSport go to SyncDataParser
 * instead. toTodayTotal and toHeartRateResting read the bytes directly.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

import com.renlaren.baselib.base.utils.ByteUtils
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.pritezo.fitcloud.sdk.v2.protocol.data.DataPacket
import com.pritezo.fitcloud.sdk.v2.protocol.data.SyncDataParser
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.BloodPressureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.BloodPressureMeasureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.EcgDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.GameDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.HeartRateDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.OxygenDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.PressureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.RespiratoryRateDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.RespiratoryRateMeasureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.SleepDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.StepDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.TemperatureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.TemperatureMeasureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.TimedHeartRateDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.TimedOxygenDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.TimedPressureDecoder
import java.util.GregorianCalendar

/**
 * Entries in data may be null; deviceInfo is read only for feature checks that shape some
 * decoders.
 */
class FcSyncData constructor(
    @FcSyncDataType
    val type: Int,
    val data: List<ByteArray?>,
    val deviceInfo: FcDeviceInfo
) {

    fun toStep(): List<FcStepData>? {
        require(type == 1)
        // Both decoder flags come from device feature checks, so the same bytes can decode
        // differently on different devices.
        return DataPacket.decode(this, StepDecoder(deviceInfo.isSupportFeature(259), deviceInfo.isSupportFeature(539)))
    }

    fun toSleep(): List<FcSleepData>? {
        require(type == 2)
        // The third decoder flag is always false here.
        return DataPacket.decode(this, SleepDecoder(deviceInfo.isSupportFeature(268), deviceInfo.isSupportFeature(522), false))
    }

    fun toHeartRate(): List<FcHeartRateData>? {
        require(type == 3)
        return DataPacket.decode(this, HeartRateDecoder())
    }

    fun toBloodPressure(): List<FcBloodPressureData>? {
        require(type == 5)
        return DataPacket.decode(this, BloodPressureDecoder())
    }

    fun toOxygen(): List<FcOxygenData>? {
        require(type == 4)
        return DataPacket.decode(this, OxygenDecoder())
    }

    fun toTemperature(): List<FcTemperatureData>? {
        require(type == 17)
        return DataPacket.decode(this, TemperatureDecoder())
    }

    @Deprecated("No device support anymore")
    fun toRespiratoryRate(): List<FcRespiratoryRateData>? {
        require(type == 6)
        return DataPacket.decode(this, RespiratoryRateDecoder())
    }

    fun toGame(): List<FcGameData>? {
        require(type == 19)
        return DataPacket.decode(this, GameDecoder())
    }

    /**
     * Step,distance, calories
     */
    fun toTodayTotal(): FcTodayTotalData? {
        require(type == 255)
        // Needs at least two chunks: the first holds the totals and the second the timestamp. With
        // fewer, the result is null.
        if (data.size < 2) {
            return null
        }
        val data0 = data[0]
        // 30 bytes covers every field through the open-water swim distance (offsets 0 to 29); a
        // null or shorter chunk gives null.
        if (data0 == null || data0.size < 30) {
            return null
        }
        val data1 = data[1]
        var offset = 0
        // offset is still 0, so the timestamp comes from the first 8 bytes of the second chunk,
        // while step uses the same offset in the first chunk.
        val timestamp = ByteUtils.bytesToLong(data1, offset, 8)
        val step = ByteUtils.bytesToInt(data0, offset, 4, true)
        offset += 4
        val calories = ByteUtils.bytesToInt(data0, offset, 4, true)
        offset += 4
        val distance = ByteUtils.bytesToInt(data0, offset, 4, true)
        offset += 4
        val minutes = ByteUtils.bytesToInt(data0, offset, 4, true)
        offset += 4
        val hr24 = ByteUtils.bytesToInt(data0, offset, 4, true)
        offset += 4
        val hr30 = ByteUtils.bytesToInt(data0, offset, 4, true)
        offset += 4
        // The three swim distances are 2 bytes each, at offsets 24, 26 and 28, which leaves offset
        // at 30.
        val swimDistance = ByteUtils.bytesToInt(data0, offset, 2, true)
        offset += 2
        val poolSwimDistance = ByteUtils.bytesToInt(data0, offset, 2, true)
        offset += 2
        val openWaterSwimDistance = ByteUtils.bytesToInt(data0, offset, 2, true)
        offset += 2
        var totalMilesSwim = 0
        //The last field is only present when the data has at least 32 bytes
        if (data0.size >= 32) {
            // Reads bytes 30 and 31 high byte first, masking each to stop sign extension: 0x01,
            // 0x2C gives 256 + 44 = 300. A 30- or 31-byte chunk leaves the value at 0.
            totalMilesSwim = ((data0[offset].toInt() and 0xFF) shl 8) or (data0[offset + 1].toInt() and 0xFF)
        }
        // Newer devices follow with [deep sleep min 2][light sleep min 2][heart rate][steps,
        // distance and calories since the last sync, 4 each]: 49 bytes in all.
        if (data0.size >= 49) {
            // The extra fields sit at fixed offsets 32, 34, 36, 37, 41 and 45, ending at byte 48.
            // The single heart rate byte is masked to 0..255. Chunks of 32 to 48 bytes fall
            // through to the shorter constructor.
            return FcTodayTotalData(
                timestamp, step, calories, distance, minutes, hr24, hr30,
                swimDistance, poolSwimDistance, openWaterSwimDistance, totalMilesSwim,
                ByteUtils.bytesToInt(data0, 32, 2, true), ByteUtils.bytesToInt(data0, 34, 2, true),
                data0[36].toInt() and 0xFF, ByteUtils.bytesToInt(data0, 37, 4, true),
                ByteUtils.bytesToInt(data0, 41, 4, true), ByteUtils.bytesToInt(data0, 45, 4, true)
            )
        }
        // The older layout, without the sleep, heart rate and since-last-sync fields.
        return FcTodayTotalData(
            timestamp, step, calories, distance, minutes, hr24, hr30,
            swimDistance, poolSwimDistance, openWaterSwimDistance, totalMilesSwim
        )
    }

    fun toOxygenMeasure(): List<FcOxygenData>? {
        require(type == 132)
        return DataPacket.decode(this, TimedOxygenDecoder())
    }

    fun toHeartRateMeasure(): List<FcHeartRateData>? {
        require(type == 131)
        return DataPacket.decode(this, TimedHeartRateDecoder())
    }

    fun toBloodPressureMeasure(): List<FcBloodPressureMeasureData>? {
        require(type == 133)
        // The decoder flag comes from a device feature check.
        return DataPacket.decode(this, BloodPressureMeasureDecoder(deviceInfo.isSupportFeature(21)))
    }

    fun toTemperatureMeasure(): List<FcTemperatureData>? {
        require(type == 145)
        return DataPacket.decode(this, TemperatureMeasureDecoder())
    }

    @Deprecated("No device support anymore")
    fun toRespiratoryRateMeasure(): List<FcRespiratoryRateData>? {
        require(type == 134)
        return DataPacket.decode(this, RespiratoryRateMeasureDecoder())
    }

    fun toHeartRateResting(): List<FcHeartRateData>? {
        require(type == 254)
        // A missing or null first chunk gives null; any further chunks are ignored.
        val component = data.getOrNull(0) ?: return null
        // Each record is 5 bytes: a 4-byte timestamp followed by one value byte.
        val size = 5
        val list = ArrayList<FcHeartRateData>(component.size / size)
        // A single calendar is reused by the timestamp parser for every record.
        val calendar = GregorianCalendar()
        // Integer division drops a trailing partial record: 12 bytes give records at offsets 0 and
        // 5, and bytes 10 and 11 go unused. An empty chunk gives an empty list.
        for (i in 0 until component.size / size) {
            val dateOffset = i * size
            val timestamp = AssistInfoParser.parseTimestamp(component, dateOffset, calendar)
            val dataOffset = dateOffset + 4
            // Masking turns the signed byte into 0..255.
            list.add(FcHeartRateData(timestamp, component[dataOffset].toInt() and 0xFF))
        }
        return list
    }

    fun toPressure(): List<FcPressureData>? {
        require(type == 18)
        return DataPacket.decode(this, PressureDecoder())
    }

    fun toPressureMeasure(): List<FcPressureData>? {
        require(type == 146)
        return DataPacket.decode(this, TimedPressureDecoder())
    }

    fun toGps(): List<FcGpsData>? {
        require(type == 10)
        // The whole object goes to SyncDataParser, not to a per-type decoder.
        return SyncDataParser.parseGpsData(this)
    }

    fun toEcg(): List<FcEcgData>? {
        require(type == 7)
        return DataPacket.decode(this, EcgDecoder())
    }

    fun toSport(): List<FcSportData>? {
        require(type == 16)
        // Sport records, type 16, are parsed by SyncDataParser, as GPS is.
        return SyncDataParser.parseSportData(this)
    }
}

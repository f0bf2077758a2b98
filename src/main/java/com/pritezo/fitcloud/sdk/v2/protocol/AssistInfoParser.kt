/*
 * Turns model objects into FcProtocolPacket payloads and turns received key data back into models,
 * keeping no state of its own. Encoders share the big-endian int16/int32 writers at the bottom,
 * and decoders share the uint8/uint16/readInt readers there. The 4-byte packed time from
 * encodeTime is reused by the sport, exercise-goal and weather packets. Decoders that check a
 * minimum length throw FcFormatException, while the list parsers stop at the first incomplete
 * record and return what they have read.
 */
package com.pritezo.fitcloud.sdk.v2.protocol

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.data.FcGameData
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import com.pritezo.fitcloud.sdk.v2.model.production.FcAssistInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherForecast
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherToday
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialPushInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import com.pritezo.fitcloud.sdk.v2.model.special.FcExerciseGoal
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Builds the packets the phone sends and reads the device's answers.
 *
 * A time is 4 bytes, big-endian bits: year - 2000 (6), month 1..12 (4), day (5), hour (5),
 * minute (6), second (6), in the phone's time zone.
 */
object AssistInfoParser {

    /**
     * Command bytes used here: 2 for settings writes, 3 for bind and login, and 5 for measures and
     * sport runs.
     */
    const val CMD_SETTINGS: Byte = 2
    const val CMD_AUTH: Byte = 3
    const val CMD_DATA: Byte = 5

    /**
     * Each auth request key is odd, and its answer uses the next even key: bind 1 pairs with 2,
     * and login 3 with 4.
     */
    const val KEY_BIND_REQUEST: Byte = 1
    const val KEY_BIND_RESPONSE: Byte = 2
    const val KEY_LOGIN_REQUEST: Byte = 3
    const val KEY_LOGIN_RESPONSE: Byte = 4
    const val KEY_MOCK_AUTH: Byte = 5

    /** The SDK's protocol features, told to the device after auth. */
    private const val SDK_FUNCTION_FLAGS = 0x0000000F

    // Time

    @JvmStatic
    fun encodeTime(year: Int, month: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int, second: Int): ByteArray {
        // month is zero-based, as Calendar.MONTH gives it, so 1 is added to store 1..12. Only the
        // year is clamped, to 0..63 (2000 to 2063). Callers must keep the other fields within
        // their bit widths, because a wider value overlaps the field above it. Example: 2024-03-15
        // 10:30:45, passed with month 2, packs into 0x60DEA7AD and is sent as 60 DE A7 AD.
        val value = ((year - 2000).coerceIn(0, 63) shl 26) or ((month + 1) shl 22) or (dayOfMonth shl 17) or
            (hourOfDay shl 12) or (minute shl 6) or second
        return int32(value)
    }

    /** The 4-byte time of [timeMillis], to the second. */
    @JvmStatic
    fun encodeTimestampSecondLevel(timeMillis: Long): ByteArray {
        // A new GregorianCalendar uses the phone's default time zone, so the packed fields are
        // local wall-clock time, and milliseconds are dropped.
        val calendar = GregorianCalendar()
        calendar.timeInMillis = timeMillis
        return encodeTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND))
    }

    /** The time in milliseconds of the 4 bytes at [offset]. */
    @JvmStatic
    fun parseTimestamp(bytes: ByteArray, offset: Int, calendar: Calendar): Long {
        val value = readInt(bytes, offset)
        // clear() resets every field, milliseconds included, so the result is a whole second built
        // only from the packed fields, in the calendar's own time zone.
        calendar.clear()
        // The packed month 1..12 becomes Calendar's 0..11 by subtracting 1, which reverses
        // encodeTime.
        calendar.set(
            2000 + (value ushr 26 and 0x3F), (value ushr 22 and 0x0F) - 1, value ushr 17 and 0x1F,
            value ushr 12 and 0x1F, value ushr 6 and 0x3F, value and 0x3F
        )
        return calendar.timeInMillis
    }

    // Auth

    /** Binding or logging in: [length][userId UTF-8][length][auth code UTF-8]. */
    @JvmStatic
    fun requestAuth(bind: Boolean, authCode: String?, userId: String): FcProtocolPacket {
        // userId and the auth code are each cut to 32 UTF-8 bytes, which can split a multi-byte
        // character, so each length fits its one-byte prefix. A null auth code sends length 0 and
        // no bytes. Example: userId "ab" and code "1" give 02 61 62 01 31.
        val user = userId.toByteArray(StandardCharsets.UTF_8).take(32).toByteArray()
        val code = (authCode ?: "").toByteArray(StandardCharsets.UTF_8).take(32).toByteArray()
        val data = byteArrayOf(user.size.toByte()) + user + byteArrayOf(code.size.toByte()) + code
        return FcProtocolPacket(CMD_AUTH, if (bind) KEY_BIND_REQUEST else KEY_LOGIN_REQUEST, data)
    }

    /** The kind of packet the device answers a bind or login with. */
    @JvmStatic
    fun responseAuth(bind: Boolean): FcProtocolPacket {
        return FcProtocolPacket(CMD_AUTH, if (bind) KEY_BIND_RESPONSE else KEY_LOGIN_RESPONSE)
    }

    /** The result code of an auth answer (0 accepted); -1 when it carries none. */
    @JvmStatic
    fun authResult(packet: FcProtocolPacket): Byte {
        // The code is returned as a signed Byte, so a code above 127 comes back negative. A code
        // of 0xFF equals the -1 returned for empty or missing key data.
        return packet.keyData?.firstOrNull() ?: -1
    }

    /** The auth the production test sends in place of a real one. */
    @JvmStatic
    fun mockRequestAuth(): FcProtocolPacket = FcProtocolPacket(CMD_AUTH, KEY_MOCK_AUTH)

    /**
     * Sends SDK_FUNCTION_FLAGS under settings key 5 as four big-endian bytes: 00 00 00 0F.
     */
    @JvmStatic
    fun setSdkFunction(): FcProtocolPacket = FcProtocolPacket(CMD_SETTINGS, 0x05, int32(SDK_FUNCTION_FLAGS))

    // Measures and sport

    /** Starts ([start]) or stops a live measure of [healthType] lasting up to [minute] minutes. */
    @JvmStatic
    fun setHealthRealTimeData(healthType: Int, minute: Int, start: Boolean): FcProtocolPacket {
        // Each value is cut to its low byte, so a minute count above 255 wraps; for example, 300
        // sends 44.
        return FcProtocolPacket(CMD_DATA, 0x11, byteArrayOf(healthType.toByte(), minute.toByte(), if (start) 1 else 0))
    }

    /** A sport run from the phone: [time id 4][type][status][duration s, 4]. */
    @JvmStatic
    fun sportStatusPacket(sportTimeId: Int, sportType: Int, status: Int, durationSecond: Int): FcProtocolPacket {
        // sportTimeId is read as Unix seconds and repacked as local packed time, so only whole
        // seconds in 2000 to 2063 survive. The payload is 10 bytes.
        val data = encodeTimestampSecondLevel(1000L * sportTimeId) + byteArrayOf(sportType.toByte(), status.toByte()) + int32(durationSecond)
        return FcProtocolPacket(CMD_DATA, 0x48, data)
    }

    /** A measure's result: [type][value][status][progress][total][heart rate]. */
    @JvmStatic
    fun decodeHealthDataResult(packet: FcProtocolPacket, deviceInfo: FcDeviceInfo): FcHealthDataResult {
        val data = packet.keyData
        // At least 5 bytes are needed. A sixth byte becomes the heart rate only when the device
        // reports feature 13; otherwise heart rate is 0. Both float fields are always 0.
        if (data == null || data.size < 5) throw FcFormatException(packet)
        val heartRate = if (deviceInfo.isSupportFeature(13) && data.size > 5) uint8(data, 5) else 0
        return FcHealthDataResult(uint8(data, 0), uint8(data, 1), uint8(data, 2), uint8(data, 3), uint8(data, 4), 0f, 0f, heartRate)
    }

    /** A 12-byte game record: [time 4][type][level][score 4][duration s, 2]. */
    @JvmStatic
    fun parseGameDataRecord(data: ByteArray, begin: Int, calendar: Calendar): FcGameData {
        // No bounds are checked, so begin + 12 must not pass data.size, or uint8 throws
        // ArrayIndexOutOfBoundsException. The score is read signed and the duration as unsigned 16
        // bits.
        return FcGameData(
            parseTimestamp(data, begin, calendar), uint8(data, begin + 4), uint8(data, begin + 5),
            readInt(data, begin + 6), uint16(data, begin + 10), 0
        )
    }

    // Alarms: 8 bytes each, [id][year-2000][month][day][hour][minute][repeat][enabled] and a label
    // of [length][UTF-8] after them when the device takes labels.

    @JvmStatic
    fun parseAlarms(packet: FcProtocolPacket): List<FcAlarm> {
        // Null key data gives an empty list. Bytes after the last full 8-byte record are ignored,
        // so 19 bytes give 2 alarms.
        val data = packet.keyData ?: return emptyList()
        val list = ArrayList<FcAlarm>()
        var pos = 0
        while (pos + 8 <= data.size) {
            val alarm = FcAlarm(uint8(data, pos))
            // The year byte is read unsigned as an offset from 2000, so it covers 2000..2255.
            alarm.year = 2000 + uint8(data, pos + 1)
            alarm.month = uint8(data, pos + 2)
            alarm.day = uint8(data, pos + 3)
            alarm.hour = uint8(data, pos + 4)
            alarm.minute = uint8(data, pos + 5)
            alarm.repeat = uint8(data, pos + 6)
            alarm.isEnabled = data[pos + 7].toInt() != 0
            pos += 8
            list.add(alarm)
        }
        return list
    }

    @JvmStatic
    fun encodeAlarms(alarms: List<FcAlarm>?): FcProtocolPacket {
        // Each alarm takes exactly 8 bytes, starting at index * 8. A null list gives an empty
        // payload.
        val data = ByteArray((alarms?.size ?: 0) * 8)
        alarms?.forEachIndexed { index, alarm ->
            val pos = index * 8
            data[pos] = alarm.id.toByte()
            // The year is clamped after 2000 is removed, so 1999 sends 0 and 2300 sends 255. The
            // other fields are cut to their low byte.
            data[pos + 1] = (alarm.year - 2000).coerceIn(0, 255).toByte()
            data[pos + 2] = alarm.month.toByte()
            data[pos + 3] = alarm.day.toByte()
            data[pos + 4] = alarm.hour.toByte()
            data[pos + 5] = alarm.minute.toByte()
            data[pos + 6] = alarm.repeat.toByte()
            data[pos + 7] = if (alarm.isEnabled) 1 else 0
        }
        return FcProtocolPacket(CMD_SETTINGS, 0x02, data)
    }

    // Schedules: [id][type][year-2000][month][day][hour][minute][repeat][enabled][length][UTF-8 text].

    @JvmStatic
    fun parseSchedules(packet: FcProtocolPacket): List<FcSchedule> {
        // Null key data gives an empty list. Each record is 10 fixed bytes plus a label whose
        // length is the record's tenth byte.
        val data = packet.keyData ?: return emptyList()
        val list = ArrayList<FcSchedule>()
        var pos = 0
        while (pos + 10 <= data.size) {
            val schedule = FcSchedule(uint8(data, pos))
            schedule.type = uint8(data, pos + 1)
            schedule.year = 2000 + uint8(data, pos + 2)
            schedule.month = uint8(data, pos + 3)
            schedule.day = uint8(data, pos + 4)
            schedule.hour = uint8(data, pos + 5)
            schedule.minute = uint8(data, pos + 6)
            schedule.repeat = uint8(data, pos + 7)
            schedule.isEnabled = data[pos + 8].toInt() != 0
            val length = uint8(data, pos + 9)
            // A label that runs past the end stops the walk and drops that record, while the
            // records already read are kept. With label length 3 at pos 0, the next record starts
            // at 13.
            if (pos + 10 + length > data.size) break
            schedule.label = String(data, pos + 10, length, StandardCharsets.UTF_8)
            pos += 10 + length
            list.add(schedule)
        }
        return list
    }

    @JvmStatic
    fun encodeSchedules(schedules: List<FcSchedule>?): FcProtocolPacket {
        var data = ByteArray(0)
        schedules?.forEach {
            // Labels are cut to 255 UTF-8 bytes so their length fits one byte. A null label sends
            // length 0.
            val text = (it.label ?: "").toByteArray(StandardCharsets.UTF_8).take(255).toByteArray()
            data += byteArrayOf(
                it.id.toByte(), it.type.toByte(), (it.year - 2000).coerceIn(0, 255).toByte(), it.month.toByte(),
                it.day.toByte(), it.hour.toByte(), it.minute.toByte(), it.repeat.toByte(),
                if (it.isEnabled) 1 else 0, text.size.toByte()
            ) + text
        }
        return FcProtocolPacket(CMD_SETTINGS, 0x6A, data)
    }

    // Habits: [id][type][start 2][duration 2][repeat][state][reached][max reached][task days]
    // [function][remind duration][remind advance][length][UTF-8 name]; with [all] the answer holds
    // finished habits too.

    @JvmStatic
    fun parseHabits(packet: FcProtocolPacket, all: Boolean): List<FcHabit>? {
        // Null key data returns null here, not the empty list that parseAlarms and parseSchedules
        // return.
        val data = packet.keyData ?: return null
        val list = ArrayList<FcHabit>()
        // Byte 0 belongs to no habit record, so the walk starts at 1. Each record is 15 fixed
        // bytes plus its name.
        var pos = 1
        while (pos + 15 <= data.size) {
            val habit = FcHabit(uint8(data, pos))
            habit.type = uint8(data, pos + 1)
            habit.startTime = uint16(data, pos + 2)
            habit.duration = uint16(data, pos + 4)
            habit.repeat = uint8(data, pos + 6)
            habit.state = uint8(data, pos + 7)
            habit.reachGoalDays = uint8(data, pos + 8)
            habit.maxReachGoalDays = uint8(data, pos + 9)
            habit.taskDays = uint8(data, pos + 10)
            habit.associatedFunction = uint8(data, pos + 11)
            habit.remindDuration = uint8(data, pos + 12)
            habit.remindAdvance = uint8(data, pos + 13)
            val length = uint8(data, pos + 14)
            // A name that runs past the end stops the walk and drops that habit.
            if (pos + 15 + length > data.size) break
            habit.name = String(data, pos + 15, length, StandardCharsets.UTF_8)
            pos += 15 + length
            // Without all, only habits with state 0 are kept. pos has already moved past the
            // skipped ones, so the walk stays aligned.
            if (all || habit.state == 0) list.add(habit)
        }
        return list
    }

    /** One packet per habit; without [withFunction] the associated function is sent as 0. */
    @JvmStatic
    fun encodeHabits(habits: List<FcHabit>?, withFunction: Boolean): List<FcProtocolPacket> {
        return habits.orEmpty().map {
            // Names are cut to 64 UTF-8 bytes. int16 keeps the low 16 bits of startTime and
            // duration.
            val name = (it.name ?: "").toByteArray(StandardCharsets.UTF_8).take(64).toByteArray()
            val data = byteArrayOf(it.id.toByte(), it.type.toByte()) + int16(it.startTime) + int16(it.duration) +
                byteArrayOf(
                    it.repeat.toByte(), it.state.toByte(), it.reachGoalDays.toByte(), it.maxReachGoalDays.toByte(),
                    it.taskDays.toByte(), if (withFunction) it.associatedFunction.toByte() else 0,
                    it.remindDuration.toByte(), it.remindAdvance.toByte(), name.size.toByte()
                ) + name
            // 0x9A is above Byte.MAX_VALUE, so it is converted and stored as -102, which has the
            // same bit pattern.
            FcProtocolPacket(CMD_SETTINGS, 0x9A.toByte(), data)
        }
    }

    // Exercise goal: [step 4][distance 4][calories 4][time 4].

    @JvmStatic
    fun parseExerciseGoal(packet: FcProtocolPacket): FcExerciseGoal {
        val data = packet.keyData
        if (data == null || data.size < 12) throw FcFormatException(packet)
        // The time is read only when bytes 12..15 exist and are not all zero; otherwise it is 0.
        // The milliseconds from parseTimestamp are divided into seconds.
        val time = if (data.size >= 16 && readInt(data, 12) != 0) parseTimestamp(data, 12, GregorianCalendar()) / 1000 else 0L
        return FcExerciseGoal(readInt(data, 0), readInt(data, 4), readInt(data, 8), time)
    }

    @JvmStatic
    fun encodeExerciseGoal(goal: FcExerciseGoal): FcProtocolPacket {
        // A timestamp of 0 or less sends four zero bytes, which parseExerciseGoal reads back as 0.
        // Positive seconds are turned into milliseconds before packing.
        val time = if (goal.timestamp > 0) encodeTimestampSecondLevel(goal.timestamp * 1000) else ByteArray(4)
        return FcProtocolPacket(CMD_SETTINGS, 0x66, int32(goal.step) + int32(goal.distance) + int32(goal.calorie) + time)
    }

    // Contacts: one packet per 10 entries, each [name length][UTF-8 name][number length][number].

    @JvmStatic
    fun setContacts(contacts: List<FcContacts>?): List<FcProtocolPacket> {
        val list = contacts.orEmpty()
        // An empty or null list still sends one packet: chunk index 0 and total 0.
        if (list.isEmpty()) return listOf(FcProtocolPacket(CMD_SETTINGS, 0x2C, byteArrayOf(0, 0)))
        // Each packet starts with [chunk index][total count]. 23 contacts give three packets with
        // 10, 10 and 3 entries, each carrying total 23. Name and number lengths are not capped, so
        // each must stay within 255 UTF-8 bytes.
        return list.chunked(10).mapIndexed { index, chunk ->
            var data = byteArrayOf(index.toByte(), list.size.toByte())
            chunk.forEach {
                val name = it.name.toByteArray(StandardCharsets.UTF_8)
                val number = it.number.toByteArray(StandardCharsets.UTF_8)
                data += byteArrayOf(name.size.toByte()) + name + byteArrayOf(number.size.toByte()) + number
            }
            FcProtocolPacket(CMD_SETTINGS, 0x2C, data)
        }
    }

    // Weather

    /** [code] as a device that knows codes up to [maxCode] shows it (unknown: 0). */
    @JvmStatic
    fun adaptWeatherCode(code: Int, maxCode: Int): Int = if (code in 0..maxCode) code else 0

    /**
     * Today and the coming days: [time 4][city length][city UTF-8][code][low][high][current]
     * then with [extended] [pressure 2][wind][visibility 2], then [count] and [code][low][high]
     * per day. Temperatures are signed degrees Celsius.
     */
    @JvmStatic
    fun setWeather(
        city: String, timestamp: Long, today: FcWeatherToday, forecasts: List<FcWeatherForecast>?,
        extended: Boolean, maxWeatherCode: Int
    ): FcProtocolPacket {
        val name = city.toByteArray(StandardCharsets.UTF_8).take(32).toByteArray()
        // The city is cut to 32 UTF-8 bytes. Temperatures go out as their low byte, the
        // two's-complement form, so -5 sends 0xFB. Codes above maxWeatherCode send 0.
        var data = encodeTimestampSecondLevel(timestamp) + byteArrayOf(name.size.toByte()) + name +
            byteArrayOf(adaptWeatherCode(today.weatherCode, maxWeatherCode).toByte(), today.lowTemperature.toByte(),
                today.highTemperature.toByte(), today.currentTemperature.toByte())
        // The extended block adds 5 bytes before the forecast count. Without it, the count follows
        // the current temperature directly.
        if (extended) {
            data += int16(today.pressure) + byteArrayOf(today.windForce.toByte()) + int16(today.visibility)
        }
        val days = forecasts.orEmpty()
        // The day count is one byte and each day adds 3 more, so 7 days add 22 bytes.
        data += byteArrayOf(days.size.toByte())
        days.forEach {
            data += byteArrayOf(adaptWeatherCode(it.weatherCode, maxWeatherCode).toByte(), it.lowTemperature.toByte(), it.highTemperature.toByte())
        }
        return FcProtocolPacket(CMD_SETTINGS, 0x08, data)
    }

    // Dials

    /**
     * [lcd][tool version 3][ui num 4][ui serial 2][position][count] then per dial place
     * [type][bin flag][dial num 4][bin version 2][size KB 2][component count] and per component
     * [width 2][height 2][x 2][y 2][style shown][style count].
     */
    @JvmStatic
    fun buildDialPushInfo(packet: FcProtocolPacket, shape: FcShape?, deviceInfo: FcDeviceInfo): FcDialPushInfo {
        val data = packet.keyData
        // The 12-byte header is required.
        if (data == null || data.size < 12) throw FcFormatException(packet)
        // Bytes 1 to 3 form a dotted version, so 01 02 0A gives "1.2.10".
        val toolVersion = "${uint8(data, 1)}.${uint8(data, 2)}.${uint8(data, 3)}"
        val count = uint8(data, 11)
        val spaces = ArrayList<FcDialPushInfo.DialSpace>(count)
        var pos = 12
        for (i in 0 until count) {
            // A place whose 11 fixed bytes run past the end stops the loop, so dialSpaces can hold
            // fewer places than count. A component that runs past the end likewise ends that
            // place's components.
            if (pos + 11 > data.size) break
            val componentCount = uint8(data, pos + 10)
            var componentPos = pos + 11
            val components = ArrayList<FcDialPushInfo.Component>(componentCount)
            for (j in 0 until componentCount) {
                if (componentPos + 10 > data.size) break
                components.add(
                    FcDialPushInfo.Component(
                        uint16(data, componentPos), uint16(data, componentPos + 2),
                        uint16(data, componentPos + 4), uint16(data, componentPos + 6),
                        uint8(data, componentPos + 8), uint8(data, componentPos + 9)
                    )
                )
                componentPos += 10
            }
            // binFlag keeps the raw signed byte. A place with no components stores null, not an
            // empty list.
            spaces.add(
                FcDialPushInfo.DialSpace(
                    uint8(data, pos), data[pos + 1], readInt(data, pos + 2), uint16(data, pos + 6),
                    uint16(data, pos + 8), if (componentCount == 0) null else components
                )
            )
            // The next place starts after the last component read. For example, a place at 12 with
            // 2 components ends at 12 + 11 + 20 = 43.
            pos = componentPos
        }
        val lcd = uint8(data, 0)
        // Without a given shape, the shape derived from the lcd byte by FcShape.createFromLcd is
        // used.
        return FcDialPushInfo(lcd, toolVersion, readInt(data, 4), uint16(data, 8), uint8(data, 10), spaces,
            shape ?: FcShape.createFromLcd(lcd))
    }

    // Production

    /** [name length][name][6-byte address][build text]. */
    @JvmStatic
    fun parse(packet: FcProtocolPacket): FcAssistInfo {
        val data = packet.keyData
        if (data == null || data.isEmpty()) throw FcFormatException(packet)
        val length = uint8(data, 0)
        // This check requires the name and all 6 address bytes to be present. The build text takes
        // whatever remains and may be empty.
        if (data.size < 1 + length + 6) throw FcFormatException(packet)
        val name = String(data, 1, length, StandardCharsets.UTF_8)
        val address = (0 until 6).joinToString(":") { "%02X".format(uint8(data, 1 + length + it)) }
        val build = String(data, 1 + length + 6, data.size - 1 - length - 6, StandardCharsets.UTF_8)
        return FcAssistInfo(name, address, build)
    }

    /**
     * These readers check no bounds, unlike FirmwareFileReader's, so an index past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun uint8(data: ByteArray, index: Int): Int = data[index].toInt() and 0xFF

    private fun uint16(data: ByteArray, index: Int): Int = (uint8(data, index) shl 8) or uint8(data, index + 1)

    /**
     * The result is signed: four 0xFF bytes read as -1.
     */
    private fun readInt(data: ByteArray, index: Int): Int = (uint16(data, index) shl 16) or uint16(data, index + 2)

    /**
     * Only the low 16 bits are kept, high byte first, so 70000 writes 11 70.
     */
    private fun int16(value: Int): ByteArray = byteArrayOf((value shr 8).toByte(), value.toByte())

    private fun int32(value: Int): ByteArray =
        byteArrayOf((value shr 24).toByte(), (value shr 16).toByte(), (value shr 8).toByte(), value.toByte())
}

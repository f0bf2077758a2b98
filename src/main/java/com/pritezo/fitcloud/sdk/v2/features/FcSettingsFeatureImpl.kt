package com.pritezo.fitcloud.sdk.v2.features

import com.renlaren.baselib.base.utils.ByteUtils2
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.BytesModel
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.data.FcGameData
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlbumShape
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedal
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedalAndSupport
import com.pritezo.fitcloud.sdk.v2.model.settings.FcPowerSaveMode
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialPushInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcLcdShape
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameSpace
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import com.pritezo.fitcloud.sdk.v2.model.special.FcExerciseGoal
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.GregorianCalendar

/**
 * Decodes device setting replies into model objects. Most mappers throw FcFormatException when
 * keyData is too short for their fixed fields.
 */
internal class FcSettingsFeatureImpl(private val session: FcSession) : FcSettingsExtFeature {

    private inner class DialPushSingleMapper(private val info: FcDeviceInfo) :
        Function<FcProtocolPacket, SingleSource<out FcDialPushInfo>> {
        override fun apply(t: FcProtocolPacket): SingleSource<out FcDialPushInfo> {
            // Without a readable LCD shape the push info is built without one
            return requestLcdShape().map(DialPushInfoMapper(t, info))
                .onErrorReturn { fallbackDialPushInfo(t, info, it) }
        }

        /**
         * The throwable is ignored, so any failure of the shape request yields push info with a
         * null shape.
         */
        fun fallbackDialPushInfo(
            packet: FcProtocolPacket,
            deviceInfo: FcDeviceInfo,
            it: Throwable
        ): FcDialPushInfo {
            return AssistInfoParser.buildDialPushInfo(
                packet,
                null,
                deviceInfo
            )
        }
    }

    private class DialPushInfoMapper(
        private val packet: FcProtocolPacket,
        private val info: FcDeviceInfo
    ) : Function<FcLcdShape, FcDialPushInfo> {
        override fun apply(t: FcLcdShape): FcDialPushInfo {
            val shape = t.shape
            return AssistInfoParser.buildDialPushInfo(
                packet,
                shape,
                info,
            )
        }
    }

    private object GameSpaceListMapper : Function<FcProtocolPacket, List<FcGameSpace>> {

        override fun apply(packet: FcProtocolPacket): List<FcGameSpace> {
            val data = packet.keyData
            if (data == null || data.isEmpty()) {
                throw FcFormatException(packet)
            }
            var pos = 0
            // This only sets the list's starting capacity, at 5 bytes per record.
            val back = ArrayList<FcGameSpace>(data.size / 5)
            // Layout is one count byte, then count records of 5 bytes each: type, a 3-byte space,
            // then size in 32-unit blocks. For example, a count of 2 needs at least 11 bytes.
            val count = data[pos++].toUByte().toInt()
            if (count <= 0) {
                return emptyList()
            }
            if (data.size < 1 + count * 5) {
                throw FcFormatException(packet)
            }
            // Sections are numbered from 192 in record order, so reordering the records renumbers
            // them. As a signed byte, 192.toByte() is -64.
            var section = 192
            repeat(count) { _ ->
                val type = data[pos++].toUByte()
                val space = ByteUtils2.readUnsigned(data, pos, 3, true)
                pos += 3
                // For example, a size byte of 0x10 gives 16 * 32 = 512.
                val size = data[pos++].toUByte().toInt() * 32
                back.add(FcGameSpace(type.toInt(), space, section.toByte(), size))
                section++
            }
            return back
        }
    }

    private object GameDataListMapper : Function<FcProtocolPacket, List<FcGameData>> {

        override fun apply(packet: FcProtocolPacket): List<FcGameData> {
            val data = packet.keyData
            val back = ArrayList<FcGameData>(3)
            val calendar = GregorianCalendar()
            // There is no count byte here: 12-byte records start at offset 0, trailing bytes
            // shorter than a record are skipped, and null keyData yields an empty list.
            var begin = 0
            while (begin + 12 <= (data?.size ?: 0)) {
                back.add(AssistInfoParser.parseGameDataRecord(data, begin, calendar))
                begin += 12
            }
            return back
        }
    }

    private class GameDataTypeFilterMapper(private val type: Int) : Function<FcProtocolPacket, List<FcGameData>> {

        override fun apply(packet: FcProtocolPacket): List<FcGameData> {
            val data = packet.keyData
            if (data == null || data.isEmpty()) {
                throw FcFormatException(packet)
            }
            // The count is only used to detect an empty list. Records are read until the data runs
            // out, not count times.
            val count = data[0].toUByte().toInt()
            if (count <= 0) {
                return emptyList()
            }
            val back = ArrayList<FcGameData>(count)
            val calendar = GregorianCalendar()
            // Records start after the count byte, and each one is 12 bytes.
            var begin = 1
            while (begin + 12 <= data.size) {
                val record = AssistInfoParser.parseGameDataRecord(data, begin, calendar)
                if (record.type == type) {
                    back.add(record)
                }
                begin += 12
            }
            return back
        }
    }

    private object SportSpaceListMapper : Function<FcProtocolPacket, List<FcSportSpace>> {

        override fun apply(packet: FcProtocolPacket): List<FcSportSpace> {
            val data = packet.keyData
            if (data == null || data.isEmpty()) {
                throw FcFormatException(packet)
            }
            // Each record is 3 bytes: a 2-byte type, then an exist flag. For example, a count of 4
            // needs at least 13 bytes.
            val count = data[0].toUByte().toInt()
            val back = ArrayList<FcSportSpace>(count)
            if (count <= 0) {
                return back
            }
            if (data.size < 1 + count * 3) {
                throw FcFormatException(packet)
            }
            var pos = 1
            // Stack numbers start at 208 and advance only after an existing entry. An absent entry
            // therefore carries the number that the next existing entry will take.
            var stack = 208
            repeat(count) { _ ->
                val type = ByteUtils2.readUnsigned(data, pos, 2, true)
                pos += 2
                // This is a signed comparison, so flag bytes of 0x80 and above count as absent.
                val exist = data[pos++] > 0
                back.add(FcSportSpace(type, exist, stack.toByte()))
                if (exist) stack++
            }
            return back
        }
    }

    private object Cmd2Key98Filter : Predicate<FcProtocolPacket> {
        override fun test(it: FcProtocolPacket): Boolean {
            // keyId is compared as a signed byte, hence the negative constant.
            return it.cmdId.toInt() == 2 && it.keyId.toInt() == -98
        }
    }

    private object BooleanFlagMapper : Function<FcProtocolPacket, Boolean> {
        override fun apply(it: FcProtocolPacket): Boolean {
            val data = it.keyData
            if (data == null || data.isEmpty()) {
                throw FcFormatException(it)
            }
            // The result is inverted: a zero flag byte maps to true, and any other value maps to
            // false.
            return data[0] == 0.toByte()
        }
    }

    private object ExerciseGoalMapper : Function<FcProtocolPacket, FcExerciseGoal> {
        override fun apply(it: FcProtocolPacket): FcExerciseGoal {
            return AssistInfoParser.parseExerciseGoal(it)
        }
    }

    private object ByteValueMapper : Function<FcProtocolPacket, Byte> {

        override fun apply(it: FcProtocolPacket): Byte {
            val data = it.keyData
            if (data.isNullOrEmpty()) {
                throw FcFormatException(it)
            }
            return data[0]
        }
    }

    private object IntegerValueMapper : Function<FcProtocolPacket, Int> {

        override fun apply(it: FcProtocolPacket): Int {
            val data = it.keyData
            if (data == null || data.size < 2) {
                throw FcFormatException(it)
            }
            // A zero first byte yields 0 whatever the second byte holds.
            return if (data[0] == 0.toByte()) {
                0
            } else {
                // This conversion is signed, so 0xFF yields -1.
                data[1].toInt()
            }
        }
    }

    private object LcdShapeMapper : Function<FcProtocolPacket, FcLcdShape> {
        override fun apply(it: FcProtocolPacket): FcLcdShape {
            val data = it.keyData
            // Layout is index, type, 2-byte width, 2-byte height, then a corner byte.
            if (data == null || data.size < 7) {
                throw FcFormatException(it)
            }
            val index = data[0].toUByte().toInt()
            val type = data[1].toUByte().toInt()
            val width = ByteUtils2.readUnsigned(data, 2, 2, true)
            val height = ByteUtils2.readUnsigned(data, 4, 2, true)
            val corner = data[6].toUByte().toInt()
            // Any type other than 0 is a circle sized by width alone, so height and corner are
            // ignored.
            val shape = if (type == 0) FcShape.createRectangle(width, height, corner) else FcShape.createCircle(width)
            return FcLcdShape(
                index,
                shape
            )
        }
    }

    private object MedalAndSupportMapper : Function<FcProtocolPacket, FcMedalAndSupport> {
        override fun apply(it: FcProtocolPacket): FcMedalAndSupport {
            val data = it.keyData
            if (data == null || data.size < 2) {
                throw FcFormatException(it)
            }
            val supportCount = data[0].toUByte().toInt()
            // medalCount only sizes the list. Records are read until fewer than 6 bytes remain.
            val medalCount = data[1].toUByte().toInt()
            val list = ArrayList<FcMedal>(medalCount)
            val calendar = GregorianCalendar()
            var pos = 2
            // Each record: type, position, then the timestamp
            while (pos + 6 <= data.size) {
                // The timestamp occupies the last 4 bytes of each 6-byte record.
                val time = AssistInfoParser.parseTimestamp(data, pos + 2, calendar)
                val medalType = data[pos].toUByte().toInt()
                val medalPos = data[pos + 1].toUByte().toInt()
                list.add(
                    FcMedal(
                        medalType,
                        medalPos,
                        time
                    )
                )
                pos += 6
            }
            return FcMedalAndSupport(
                supportCount,
                list
            )
        }
    }

    private object PowerSaveModeMapper : Function<FcProtocolPacket, FcPowerSaveMode> {
        override fun apply(it: FcProtocolPacket): FcPowerSaveMode {
            val data = it.keyData
            if (data == null || data.isEmpty()) {
                throw FcFormatException(it)
            }
            // Any non-zero first byte enables the mode.
            val enable = data[0].toUByte().toInt() > 0
            var startMinutes = 0
            var endMinutes = 0
            // With fewer than 5 bytes, both times stay 0.
            if (data.size >= 5) {
                var pos = 1
                // The high byte comes first: 0x01, 0x2C gives 300 minutes, which is 05:00.
                startMinutes = (data[pos].toInt() and 0xFF) shl 8 or (data[pos + 1].toInt() and 0xFF)
                startMinutes = BytesModel.checkMinuteOfDay(startMinutes)
                pos += 2
                endMinutes = (data[pos].toInt() and 0xFF) shl 8 or (data[pos + 1].toInt() and 0xFF)
                endMinutes = BytesModel.checkMinuteOfDay(endMinutes)
            }
            return FcPowerSaveMode(
                enable,
                startMinutes,
                endMinutes
            )
        }
    }

    private object AlbumShapeMapper : Function<FcProtocolPacket, FcAlbumShape> {
        override fun apply(it: FcProtocolPacket): FcAlbumShape {
            val data = it.keyData
            // Layout is a type byte, three width/height pairs at bytes 1..12, then one corner byte
            // per shape at bytes 13..15.
            if (data == null || data.size < 16) {
                throw FcFormatException(it)
            }
            val type = data[0].toUByte().toInt()
            var width: Int
            var height: Int
            var corner: Int
            var pos = 1
            // The three sizes come first, their corners are stored at bytes 13..15
            width = ByteUtils2.readUnsigned(data, pos, 2, true)
            pos += 2
            height = ByteUtils2.readUnsigned(data, pos, 2, true)
            pos += 2
            corner = data[13].toUByte().toInt()
            val shape1 = FcShape(
                type,
                height,
                width,
                corner
            )
            width = ByteUtils2.readUnsigned(data, pos, 2, true)
            pos += 2
            height = ByteUtils2.readUnsigned(data, pos, 2, true)
            pos += 2
            corner = data[14].toUByte().toInt()
            val shape2 = FcShape(
                type,
                height,
                width,
                corner
            )
            width = ByteUtils2.readUnsigned(data, pos, 2, true)
            pos += 2
            height = ByteUtils2.readUnsigned(data, pos, 2, true)
            // This is byte 15, the third shape's corner.
            corner = data[16 - 1].toUByte().toInt()
            val shape3 = FcShape(
                type,
                height,
                width,
                corner
            )
            return FcAlbumShape(
                shape1,
                shape2,
                shape3
            )
        }
    }

    private object AlarmListMapper : Function<FcProtocolPacket, List<FcAlarm>> {
        override fun apply(it: FcProtocolPacket): List<FcAlarm> {
            return AssistInfoParser.parseAlarms(it)
        }
    }

    private object ScheduleListMapper : Function<FcProtocolPacket, List<FcSchedule>> {
        override fun apply(it: FcProtocolPacket): List<FcSchedule> {
            return AssistInfoParser.parseSchedules(it)
        }
    }
}

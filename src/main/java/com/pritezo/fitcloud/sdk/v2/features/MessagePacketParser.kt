/*
 * Turns inbound protocol packets into FcMessageInfo values. It picks a numeric message type from
 * the command id and key id and, for some keys, decodes a payload from keyData. parseMessage is
 * the single entry point: it hands the 0xca status sub-packets to parseStatusPacket and SMS
 * payloads to parseSms, and reads real-time sport timestamps through AssistInfoParser with a
 * calendar kept across calls. An unrecognised pair, or a payload that is too short or fails its
 * check, yields null. Key 0xe5 produces no message; instead it answers the device with the app's
 * SMS permission state through the connector.
 */
package com.pritezo.fitcloud.sdk.v2.features

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import com.renlaren.baselib.base.utils.ByteUtils
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendIgnoringResult
import com.pritezo.fitcloud.sdk.v2.model.data.FcHeartRateData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeStatus
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.message.FcSendSms
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheral
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralRequest
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import androidx.core.content.ContextCompat
import java.util.GregorianCalendar
import timber.log.Timber

internal class MessagePacketParser(
    private val connector: FcConnectorImpl
) {

    /**
     * Built on first use without locking and reused by the 0x44 and 0x46 sport parses;
     * parseStatusPacket creates a fresh GregorianCalendar instead.
     */
    private val calendar: GregorianCalendar by lazy(mode = LazyThreadSafetyMode.NONE) { GregorianCalendar() }

    /**
     * Returns null unless a branch assigns messageInfo, so unknown command/key pairs and payloads
     * that fail their checks all come back as null.
     */
    fun parseMessage(packet: FcProtocolPacket): FcMessageInfo? {
        var messageInfo: FcMessageInfo? = null
        // Both ids are masked with 0xff so a signed byte such as -0x3f compares as 0xc1 against
        // the unsigned case labels.
        when (packet.cmdId.toInt() and 0xff) {
            0x02 -> {
                when (packet.keyId.toInt() and 0xff) {
                    0x7c -> {
                        messageInfo = FcMessageInfo(2)
                    }
                    0x3c -> {
                        messageInfo = FcMessageInfo(1)
                    }
                    0x78 -> {
                        messageInfo = FcMessageInfo(36)
                    }
                    0x6e -> {
                        messageInfo = FcMessageInfo(43)
                    }
                    0x6d -> {
                        messageInfo = FcMessageInfo(42)
                    }
                    0x51 -> {
                        messageInfo = FcMessageInfo(41)
                    }
                    0x87 -> {
                        messageInfo = FcMessageInfo(61)
                    }
                    0x92 -> {
                        // A first payload byte of 1 gives type 51 and 2 gives type 52; any other
                        // value, or an empty payload, leaves null.
                        val value: ByteArray? = packet.keyData
                        if (value != null && value.isNotEmpty()) {
                            val type: Int = value[0].toInt() and 0xff
                            if (type == 1) {
                                messageInfo =
                                    FcMessageInfo(51)
                            } else if (type == 2) {
                                messageInfo =
                                    FcMessageInfo(52)
                            }
                        }
                    }
                    0x95 -> {
                        val value: ByteArray? = packet.keyData
                        if (value != null && value.isNotEmpty()) {
                            // The payload is a length byte followed by that many bytes of text. A
                            // length past the end makes the String constructor throw, which is
                            // logged and leaves null. Example: [3,'a','b','c'] gives address
                            // "abc".
                            try {
                                val length: Int = value[0].toInt() and 0xff
                                val address = String(value, 1, length)
                                if (!address.isNullOrEmpty()) {
                                    messageInfo = FcMessageInfo(
                                        12,
                                        address
                                    )
                                }
                            } catch (e: Exception) {
                                Timber.w(e)
                            }
                        }
                    }
                    0x84 -> {
                        val bleMac: ByteArray? = packet.keyData
                        // Only a six-byte payload is considered. Its hex string has spaces turned
                        // into colons, and the result is kept only if
                        // BluetoothAdapter.checkBluetoothAddress accepts it.
                        if (bleMac != null && bleMac.size == 6) {
                            val address =
                                ByteUtils.bytes2HexStr(bleMac).replace(" ", ":")
                            if (BluetoothAdapter.checkBluetoothAddress(address)) {
                                messageInfo =
                                    FcMessageInfo(10001, address)
                            }
                        }
                    }
                    0x9c -> {
                        messageInfo = FcMessageInfo(71)
                    }
                    0xaa -> {
                        messageInfo = FcMessageInfo(81)
                    }
                    0xb1 -> {
                        messageInfo = FcMessageInfo(82)
                    }
                    0xac -> {
                        messageInfo = FcMessageInfo(10005)
                    }
                    0xbe -> {
                        val value: ByteArray? = packet.keyData
                        // parseSms returns null for malformed payloads, and then no message is
                        // produced.
                        val sms: FcSendSms? = parseSms(value)
                        if (sms != null) {
                            messageInfo = FcMessageInfo(13, sms)
                        }
                    }
                    0xc1 -> {
                        val value: ByteArray? = packet.keyData
                        // Only status 1 yields type 10006, the type ExitNaviFilter lets through;
                        // other statuses give null.
                        if (value != null && value.isNotEmpty()) {
                            val status: Int = value[0].toInt() and 0xff
                            if (status == 1) {
                                messageInfo =
                                    FcMessageInfo(10006)
                            }
                        }
                    }
                    0xca -> {
                        val value: ByteArray? = packet.keyData
                        messageInfo = parseStatusPacket(value)
                    }
                    0xd1 -> {
                        val value: ByteArray? = packet.keyData
                        if (value != null && value.isNotEmpty()) {
                            val status: Int = value[0].toInt() and 0xff
                            // Status 1 maps to 101 and every other value to 102, but an empty
                            // payload still gives null.
                            messageInfo = if (status == 1) {
                                FcMessageInfo(101)
                            } else {
                                FcMessageInfo(102)
                            }
                        }
                    }
                    0xe5 -> {
                        // Answers the device and leaves messageInfo null, so callers see no
                        // message for this key.
                        requestSmsPermission()
                    }
                    0xe4 -> {
                        val value: ByteArray? = packet.keyData
                        // Requires the status byte and length byte plus length bytes of name.
                        // Example: [1,3,x,y,z] passes because 5 >= 2 + 3, and yields type 111 with
                        // name [x,y,z]; status 0 gives null.
                        if (value != null && value.size >= 2 && value.size >= 2 + (value[1].toInt() and 0xff)) {
                            val status: Int = value[0].toInt() and 0xff
                            val length: Int = value[1].toInt() and 0xff
                            val name: ByteArray = ByteUtils.subBytes(value, 2, length)
                            if (status == 1) {
                                messageInfo =
                                    FcMessageInfo(111, name)
                            }
                        }
                    }
                    0xd3 -> {
                        messageInfo = FcMessageInfo(103)
                    }
                    0xd4 -> {
                        messageInfo = FcMessageInfo(104)
                    }
                }
            }
            0x04 -> {
                when (packet.keyId.toInt() and 0xff) {
                    0x20 -> {
                        messageInfo = FcMessageInfo(11)
                    }
                }
            }
            0x07 -> {
                when (packet.keyId.toInt() and 0xff) {
                    0x01 -> {
                        messageInfo =
                            FcMessageInfo(21)
                    }
                    0x04 -> {
                        messageInfo =
                            FcMessageInfo(22)
                    }
                    0x05 -> {
                        messageInfo =
                            FcMessageInfo(23)
                    }
                    0x03 -> {
                        val data: ByteArray? = packet.keyData
                        if (data != null && data.isNotEmpty()) {
                            // Sub-values 0 to 2 collapse to type 31, 3 to 6 map to 32 to 35, and
                            // anything else gives null.
                            when (data[0].toInt() and 0xff) {
                                0x00,
                                0x01,
                                0x02 -> {
                                    messageInfo =
                                        FcMessageInfo(31)
                                }
                                0x03 -> {
                                    messageInfo =
                                        FcMessageInfo(32)
                                }
                                0x04 -> {
                                    messageInfo =
                                        FcMessageInfo(33)
                                }
                                0x05 -> {
                                    messageInfo =
                                        FcMessageInfo(34)
                                }
                                0x06 -> {
                                    messageInfo =
                                        FcMessageInfo(35)
                                }
                                else -> {}
                            }
                        }
                    }
                    0x08 -> {
                        val data: ByteArray? = packet.keyData
                        // Needs the peripheral type byte and one more byte. Only the blood glucose
                        // meter's type is accepted, and the second byte, read unsigned, goes into
                        // the request.
                        if (data != null && data.size >= 2 && data[0] == FcPeripheral.BLOOD_GLUCOSE_METER.type) {
                            val peripheral = FcPeripheralRequest(
                                FcPeripheral.BLOOD_GLUCOSE_METER,
                                data[1].toInt() and 0xff
                            )
                            messageInfo = FcMessageInfo(
                                10002,
                                peripheral
                            )
                        }
                    }
                }
            }
            0x05 -> {
                when (packet.keyId.toInt() and 0xff) {
                    0x44 -> {
                        val data: ByteArray? = packet.keyData
                        // Byte 2 is calories and the timestamp starts at byte 3; a payload under
                        // 11 bytes returns the still-null messageInfo.
                        if (data == null || data.size < 11) return messageInfo
                        val calories: Int = data[2].toInt() and 0xff
                        val time: Long = AssistInfoParser.parseTimestamp(data, 3, calendar)
                        // The timestamp is divided by 1000 before narrowing to Int, so 5,000
                        // becomes 5.
                        val status = FcSportRealTimeStatus(
                            (time / 1000).toInt(),
                            calories
                        )
                        messageInfo =
                            FcMessageInfo(10003, status)
                    }
                    0x46 -> {
                        val value: ByteArray? = packet.keyData
                        // Timestamp at byte 0, steps at 4 and distance at 8 (four-byte ints read
                        // with the same flag), heart rate in byte 12, so 13 bytes are the minimum;
                        // shorter returns null.
                        if (value == null || value.size < 13) return messageInfo
                        val time: Long = AssistInfoParser.parseTimestamp(value, 0, calendar)
                        val step: Int = ByteUtils.bytesToInt(value, 4, 4, true)
                        val distance: Int = ByteUtils.bytesToInt(value, 8, 4, true)
                        val heart: Int = value[12].toInt() and 0xff
                        val realTimeData = FcSportRealTimeData(
                            (time / 1000).toInt(),
                            step,
                            heart,
                            distance
                        )
                        messageInfo = FcMessageInfo(
                            10004,
                            realTimeData
                        )
                    }
                }
            }
        }
        return messageInfo
    }

    /**
     * The first byte picks the status kind. Kinds that carry data check the size before indexing,
     * and a short payload or unknown kind returns null; 0x02, 0x03 and 0x05 need only the kind
     * byte.
     */
    private fun parseStatusPacket(data: ByteArray?): FcMessageInfo? {
        if ((data == null || data.isEmpty())) return null
        when (data[0].toInt()) {
            0x01 -> {
                if (data.size >= 5) {
                    // Byte 2 equal to 1 sets the flag; bytes 3 and 4 are passed on as raw signed
                    // bytes.
                    val batteryStatus = FcBatteryStatus(
                        data[2] == 1.toByte(),
                        data[3],
                        data[4]
                    )
                    return FcMessageInfo(91, batteryStatus)
                }
            }
            0x02 -> {
                return FcMessageInfo(92)
            }
            0x03 -> {
                return FcMessageInfo(93)
            }
            0x04 -> {
                if (data.size >= 7) {
                    // The timestamp starts at byte 2 with its own calendar and heart rate is byte
                    // 6 read unsigned, hence the 7-byte minimum.
                    val heartRateData = FcHeartRateData(
                        AssistInfoParser.parseTimestamp(data, 2, GregorianCalendar()),
                        data[6].toInt() and 0xff
                    )
                    return FcMessageInfo(94, heartRateData)
                }
            }
            0x05 -> {
                return FcMessageInfo(3)
            }
            0x06 -> {
                if (data.size >= 5) {
                    // Byte 4, read unsigned, is the only value carried; bytes 1 to 3 are not read.
                    return FcMessageInfo(10007, data[4].toInt() and 0xff)
                }
            }
        }
        return null
    }

    // Replies with 0x00 when SEND_SMS is granted, 0xff otherwise
    private fun requestSmsPermission() {
        val enable: Boolean =
            ContextCompat.checkSelfPermission(connector.getApplication(), Manifest.permission.SEND_SMS) ==
                PackageManager.PERMISSION_GRANTED
        // The first reply byte is always 0; the second carries the permission flag.
        val result: ByteArray = byteArrayOf(0, if (enable) 0x00.toByte() else 0xff.toByte())
        val packet: FcProtocolPacket =
            FcProtocolPacket(0x02.toByte(), 0xe6.toByte(), result)
        // Fire and forget: the reply goes out on command 0x02, key 0xe6, errors are turned into
        // completion, and the returned disposable is not kept.
        connector.sendIgnoringResult(packet).onErrorComplete().subscribe()
    }

    // Layout: [numberLength][number][contentLength][content]
    private fun parseSms(value: ByteArray?): FcSendSms? {
        if (value == null || value.size < 2) {
            return null
        }
        val numberSize: Int = value[0].toInt() and 0xff
        // Example: [2,'1','2',3,'a','b','c'] has numberSize 2, so at least 4 bytes are needed and
        // number is "12". contentSize at index 3 is 3, needing 7 bytes, and content is "abc" from
        // index 4. A zero length for either part gives null.
        if ((numberSize > 0) && (value.size >= numberSize + 2)) {
            val number = String(value, 1, numberSize)
            val contentSize: Int = value[1 + numberSize].toInt() and 0xff
            if ((contentSize > 0) && (value.size >= numberSize + contentSize + 2)) {
                val content = String(value, 2 + numberSize, contentSize)
                return FcSendSms(number, content)
            }
        }
        return null
    }

}

/*
 * Stores a sedentary reminder in a 7-byte record: byte 0 holds the ENABLED_BIT and DND_BIT
 * switches, bytes 1-2 the start time, 3-4 the end time and 5-6 the interval, each with the high
 * byte first. Incoming arrays go through compat, so 5-byte records gain the two interval bytes.
 * The builder changes byte 0 one bit at a time, so each switch leaves the other untouched.
 * getProtocolBytes sends all 7 bytes only when the device reports feature 275, and the first 5
 * otherwise.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import bits.BitFlags
import com.pritezo.fitcloud.sdk.util.increaseSizeTo
import com.pritezo.fitcloud.sdk.util.reduceSizeTo
import com.pritezo.fitcloud.sdk.v2.features.DeviceParamSet
import com.pritezo.fitcloud.sdk.v2.model.BytesModel

/**
 * 久坐提醒
 */
class FcSedentaryConfig : BytesModel {

    /**
     * The constructor and the Builder both go through compat, so a 5-byte array is accepted, and
     * any size other than 5 or 7 is passed on as null.
     */
    constructor(initBytes: ByteArray?) : super(LENGTH, compat(initBytes))

    class Builder @JvmOverloads constructor(
        initBytes: ByteArray? = null
    ) : BytesModel.BytesModelBuilder(LENGTH, compat(initBytes)) {

        fun setEnabled(enabled: Boolean): Builder {
            // Byte 0 is read as unsigned (xor with 0 leaves it unchanged), ENABLED_BIT is cleared,
            // and then it is set if requested. A byte of 0x02, with DND on, becomes 0x03 when
            // enabled.
            val value = 0.xor(bytes[0].toInt() and 255)
            bytes[0] = if (enabled) {
                value.and(ENABLED_BIT.inv()).or(ENABLED_BIT).toByte()
            } else {
                value.and(ENABLED_BIT.inv()).or(0).toByte()
            }
            return this
        }

        fun setInterval(interval: Int): Builder {
            // The interval is clamped to 10-720 before it is split into bytes 5 and 6.
            val value = clampInterval(interval)
            bytes[5] = (value shr 8 and 255).toByte()
            bytes[6] = (value and 255).toByte()
            return this
        }

        fun setStart(time: Int): Builder {
            val value = BytesModel.clampTime(time)
            bytes[1] = (value shr 8 and 255).toByte()
            bytes[2] = (value and 255).toByte()
            return this
        }

        fun setEnd(time: Int): Builder {
            val value = BytesModel.clampTime(time)
            bytes[3] = (value shr 8 and 255).toByte()
            bytes[4] = (value and 255).toByte()
            return this
        }

        fun setDNDEnabled(enabled: Boolean): Builder {
            // This uses the same read, clear and set steps on DND_BIT, so the enabled bit
            // survives: 0x01 becomes 0x03 when DND is turned on.
            val value = 0.xor(bytes[0].toInt() and 255)
            bytes[0] = if (enabled) {
                value.and(DND_BIT.inv()).or(DND_BIT).toByte()
            } else {
                value.and(DND_BIT.inv()).or(0).toByte()
            }
            return this
        }

        fun create(): FcSedentaryConfig {
            return FcSedentaryConfig(bytes)
        }
    }

    internal override fun getProtocolBytes(
        deviceInfo: FcDeviceInfo,
        abilityLimitConfig: DeviceParamSet
    ): ByteArray {
        // Without feature 275, only bytes 0-4 are sent, so the interval is left out entirely. With
        // it, all 7 bytes are sent, or 7 zero bytes if unset.
        return if (deviceInfo.isSupportFeature(275)) {
            bytes ?: ByteArray(LENGTH)
        } else {
            if (bytes == null) {
                ByteArray(SHORT_LENGTH)
            } else {
                bytes!!.reduceSizeTo(SHORT_LENGTH)
            }
        }
    }

    val isEnabled: Boolean
        get() {
            val response = bytes ?: return false
            // Byte 0 is masked to unsigned before the test, and only ENABLED_BIT is checked, so
            // the DND bit does not change the result.
            return BitFlags.hasFlag(response[0].toInt() and 255, ENABLED_BIT)
        }

    val start: Int
        get() {
            val response = bytes ?: return 0
            val value = (response[1].toInt() and 255 shl 8) or
                    (response[2].toInt() and 255)
            return BytesModel.clampTime(value)
        }

    val end: Int
        get() {
            val response = bytes ?: return 0
            val value = (response[3].toInt() and 255 shl 8) or
                    (response[4].toInt() and 255)
            return BytesModel.clampTime(value)
        }

    val interval: Int
        get() {
            val response = bytes ?: return 0
            val value = (response[5].toInt() and 255 shl 8) or
                    (response[6].toInt() and 255)
            // The value is clamped after decoding, so stored bytes of 0 read as 10.
            return clampInterval(value)
        }

    /**
     * Check whether DND is enabled.
     */
    val isDNDEnabled: Boolean
        get() {
            val response = bytes ?: return false
            return BitFlags.hasFlag(response[0].toInt() and 255, DND_BIT)
        }

    companion object {
        const val SHORT_LENGTH = 5
        const val LENGTH = 7
        const val ENABLED_BIT = 1
        const val DND_BIT = 1 shl 1

        /**
         * The interval range is 10-720
         */
        fun clampInterval(interval: Int): Int {
            // For example, 5 becomes 10 and 1000 becomes 720, the same rule setInterval applies on
            // write.
            return when {
                interval < 10 -> 10
                interval > 720 -> 720
                else -> interval
            }
        }

        /**
         * Pads 5 byte data up to 7 bytes, keeps 7 byte data and drops any other size.
         */
        internal fun compat(byteArray: ByteArray?): ByteArray? {
            return if (byteArray == null) {
                null
            } else {
                // A 6-byte array therefore gets the same null as a missing one.
                when (byteArray.size) {
                    SHORT_LENGTH -> byteArray.increaseSizeTo(LENGTH)
                    LENGTH -> byteArray
                    else -> null
                }
            }
        }
    }
}

/*
 * Stores a reminder setting in a fixed 7-byte record: byte 0 is the switch, bytes 1-2 hold the
 * interval, 3-4 the start time and 5-6 the end time, each with the high byte first. The builder
 * writes these bytes and the getters decode them, clamping values both on write and on read.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BytesModel

class FcProtectionReminderConfig : BytesModel {

    constructor(initBytes: ByteArray?) : super(LENGTH, initBytes)

    class Builder @JvmOverloads constructor(
        initBytes: ByteArray? = null
    ) : BytesModel.BytesModelBuilder(LENGTH, initBytes) {

        fun setEnabled(enabled: Boolean): Builder {
            // This writes only 1 or 0. isEnabled compares the signed byte with 0, so only stored
            // values from 1 to 127 read as on.
            bytes[0] = if (enabled) 1 else 0
            return this
        }

        fun setInterval(interval: Int): Builder {
            // The value is clamped before encoding, so 20 is stored as 30, and 90 becomes the
            // bytes 0x00 and 0x5A.
            val value = clampInterval(interval)
            bytes[1] = (value shr 8 and 255).toByte()
            bytes[2] = (value and 255).toByte()
            return this
        }

        fun setStart(time: Int): Builder {
            // Start and end times pass through BytesModel.clampTime here, and again when the
            // getters read them back.
            val value = BytesModel.clampTime(time)
            bytes[3] = (value shr 8 and 255).toByte()
            bytes[4] = (value and 255).toByte()
            return this
        }

        fun setEnd(time: Int): Builder {
            val value = BytesModel.clampTime(time)
            bytes[5] = (value shr 8 and 255).toByte()
            bytes[6] = (value and 255).toByte()
            return this
        }

        fun create(): FcProtectionReminderConfig {
            return FcProtectionReminderConfig(bytes)
        }
    }

    val isEnabled: Boolean
        get() {
            val response = bytes ?: return false
            return response[0] > 0
        }

    val interval: Int
        get() {
            val response = bytes ?: return 0
            val value = (response[1].toInt() and 255 shl 8) or
                    (response[2].toInt() and 255)
            // The decoded value is clamped again, so out-of-range bytes from initBytes still read
            // within 30-180.
            return clampInterval(value)
        }

    val start: Int
        get() {
            val response = bytes ?: return 0
            val value = (response[3].toInt() and 255 shl 8) or
                    (response[4].toInt() and 255)
            return BytesModel.clampTime(value)
        }

    val end: Int
        get() {
            val response = bytes ?: return 0
            val value = (response[5].toInt() and 255 shl 8) or
                    (response[6].toInt() and 255)
            return BytesModel.clampTime(value)
        }

    companion object {
        const val LENGTH = 7

        //The interval range is 30-180
        fun clampInterval(interval: Int): Int {
            return when {
                interval < 30 -> 30
                interval > 180 -> 180
                else -> interval
            }
        }
    }
}

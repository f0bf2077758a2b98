/*
 * Keeps a do-not-disturb setting in five bytes. The Builder writes flags and times into its
 * buffer, create wraps that buffer in a config, and the getters read the same offsets back. Both
 * flags share byte 0, and times go through BytesModel.clampTime on write and on read.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BytesModel
import com.pritezo.fitcloud.sdk.v2.model.getShort
import com.pritezo.fitcloud.sdk.v2.model.putShort

/**
 * Do not disturb, all day or within a time window.
 * Five bytes: [0] flags (bit 0 all day, bit 1 the time window), [1..2] start, [3..4] end.
 */
class FcDNDConfig(initBytes: ByteArray?) : BytesModel(LENGTH, initBytes) {

    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : BytesModel.BytesModelBuilder(LENGTH, initBytes) {
        fun setEnableAllDay(enabled: Boolean): Builder = apply { setFlag(ALL_DAY_BIT, enabled) }

        fun setEnabledPeriodTime(enabled: Boolean): Builder = apply { setFlag(PERIOD_TIME_BIT, enabled) }

        fun setStart(time: Int): Builder = apply { putShort(bytes, 1, BytesModel.clampTime(time)) }

        fun setEnd(time: Int): Builder = apply { putShort(bytes, 3, BytesModel.clampTime(time)) }

        /**
         * Clears the bit, then sets it again if enabled: byte 0 of 0b11 with setFlag(ALL_DAY_BIT,
         * false) becomes 0b10, which keeps the window flag.
         */
        private fun setFlag(bit: Int, enabled: Boolean) {
            val value = bytes[0].toInt() and bit.inv()
            bytes[0] = (if (enabled) value or bit else value).toByte()
        }

        fun create(): FcDNDConfig = FcDNDConfig(bytes)
    }

    /**
     * A null buffer reads as flags 0, so both flags report false.
     */
    val isEnabledAllDay: Boolean get() = (bytes?.get(0)?.toInt() ?: 0) and ALL_DAY_BIT != 0
    val isEnabledPeriodTime: Boolean get() = (bytes?.get(0)?.toInt() ?: 0) and PERIOD_TIME_BIT != 0
    val start: Int get() = BytesModel.clampTime(getShort(bytes, 1))
    val end: Int get() = BytesModel.clampTime(getShort(bytes, 3))

    companion object {
        const val LENGTH = 5
        const val ALL_DAY_BIT = 1
        const val PERIOD_TIME_BIT = 1 shl 1
    }
}

/*
 * Keeps drink-water reminders in seven bytes that the Builder fills and create wraps in a config,
 * whose getters read the same offsets back. Start and end pass through BytesModel.clampTime on
 * write and on read; the interval is only kept within two bytes.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BytesModel
import com.pritezo.fitcloud.sdk.v2.model.getShort
import com.pritezo.fitcloud.sdk.v2.model.putShort

/**
 * Drink-water reminders within the time window, every interval minutes.
 * Seven bytes: [0] enabled, [1..2] start, [3..4] end, [5..6] interval in minutes, high byte first.
 */
class FcDrinkWaterConfig(initBytes: ByteArray?) : BytesModel(LENGTH, initBytes) {

    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : BytesModel.BytesModelBuilder(LENGTH, initBytes) {
        fun setEnabled(enabled: Boolean): Builder {
            bytes[0] = if (enabled) 1 else 0
            return this
        }

        fun setStart(time: Int): Builder = apply { putShort(bytes, 1, BytesModel.clampTime(time)) }

        fun setEnd(time: Int): Builder = apply { putShort(bytes, 3, BytesModel.clampTime(time)) }

        /**
         * Clamped to 0..65535 to fit two bytes, so 90000 is stored as 65535.
         */
        fun setInterval(interval: Int): Builder = apply { putShort(bytes, 5, interval.coerceIn(0, 0xFFFF)) }

        fun create(): FcDrinkWaterConfig = FcDrinkWaterConfig(bytes)
    }

    /**
     * Byte 0 is compared as a signed byte, so only 1..127 read as enabled; setEnabled writes 1.
     */
    val isEnabled: Boolean get() = (bytes?.get(0) ?: 0) > 0
    val start: Int get() = BytesModel.clampTime(getShort(bytes, 1))
    val end: Int get() = BytesModel.clampTime(getShort(bytes, 3))
    val interval: Int get() = getShort(bytes, 5)

    companion object {
        const val LENGTH = 7
    }
}

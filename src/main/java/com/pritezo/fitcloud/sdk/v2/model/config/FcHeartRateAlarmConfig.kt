/*
 * Keeps two heart rate alarms in three bytes. Builder setters write flag bits and limits into one
 * buffer, create wraps it in a config, and the getters decode the same positions.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BytesModel

/**
 * Alarms for a heart rate above a limit, at rest (static) and during exercise (dynamic).
 * Three bytes: [0] flags (bit 0 static, bit 1 dynamic), [1] static limit, [2] dynamic limit.
 */
class FcHeartRateAlarmConfig(initBytes: ByteArray?) : BytesModel(LENGTH, initBytes) {

    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : BytesModel.BytesModelBuilder(LENGTH, initBytes) {
        fun setStaticEnabled(enabled: Boolean): Builder = apply { setFlag(STATIC_BIT, enabled) }

        fun setDynamicEnabled(enabled: Boolean): Builder = apply { setFlag(DYNAMIC_BIT, enabled) }

        /**
         * Clamped to 0..255, so 300 is stored as 255, and 200 is stored as byte -56.
         */
        fun setStaticValue(value: Int): Builder = apply { bytes[1] = value.coerceIn(0, 255).toByte() }

        fun setDynamicValue(value: Int): Builder = apply { bytes[2] = value.coerceIn(0, 255).toByte() }

        /**
         * Changes one bit only, so disabling static keeps the dynamic bit.
         */
        private fun setFlag(bit: Int, enabled: Boolean) {
            val value = bytes[0].toInt() and bit.inv()
            bytes[0] = (if (enabled) value or bit else value).toByte()
        }

        fun create(): FcHeartRateAlarmConfig = FcHeartRateAlarmConfig(bytes)
    }

    val isStaticEnabled: Boolean get() = (bytes?.get(0)?.toInt() ?: 0) and STATIC_BIT != 0
    val isDynamicEnabled: Boolean get() = (bytes?.get(0)?.toInt() ?: 0) and DYNAMIC_BIT != 0
    /**
     * Masking with 0xFF undoes the sign, so a stored -56 reads as 200; a missing byte reads as 0.
     */
    val staticValue: Int get() = (bytes?.getOrNull(1)?.toInt() ?: 0) and 0xFF
    val dynamicValue: Int get() = (bytes?.getOrNull(2)?.toInt() ?: 0) and 0xFF

    companion object {
        const val LENGTH = 3
        const val STATIC_BIT = 1
        const val DYNAMIC_BIT = 1 shl 1
    }
}

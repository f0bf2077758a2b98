package com.pritezo.fitcloud.sdk.v2.model

import com.pritezo.fitcloud.sdk.v2.features.DeviceParamSet
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo

/**
 * A setting kept in the device's own byte layout. [bytes] is null while the device has not told
 * it; equal bytes make equal models.
 */
abstract class BytesModel(protected val length: Int, initBytes: ByteArray?) {

    val bytes: ByteArray? = initBytes?.copyOf()

    /** A copy of [bytes], null while the device has not told them. */
    fun copyBytes(): ByteArray? = bytes?.copyOf()

    /** The bytes sent to set this value on the device. */
    internal open fun getProtocolBytes(deviceInfo: FcDeviceInfo, abilityLimitConfig: DeviceParamSet): ByteArray {
        return bytes ?: ByteArray(length)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false
        return bytes.contentEquals((other as BytesModel).bytes)
    }

    override fun hashCode(): Int = bytes.contentHashCode()

    /**
     * Edits a copy of the bytes, at least [length] long.
     */
    abstract class BytesModelBuilder(length: Int, initBytes: ByteArray?) {
        var bytes: ByteArray = initBytes?.copyOf(maxOf(length, initBytes.size)) ?: ByteArray(length)
    }

    companion object {
        /** A minute of the day, 0..1439. */
        @JvmStatic
        fun clampTime(time: Int): Int = time.coerceIn(0, 1439)

        /** The minute of the day; a value outside 0..1439 becomes 0. */
        @JvmStatic
        fun checkMinuteOfDay(minute: Int): Int = if (minute in 0..1439) minute else 0

        /** A minute of the day as the device stores it: hour * 60 + minute, clamped. */
        @JvmStatic
        fun encodeTime(minuteOfDay: Int): Int = clampTime(minuteOfDay)
    }
}

/** The big-endian unsigned 16-bit value at [index]; 0 when [bytes] is too short. */
internal fun getShort(bytes: ByteArray?, index: Int): Int {
    if (bytes == null || bytes.size < index + 2) return 0
    return (bytes[index].toInt() and 0xFF shl 8) or (bytes[index + 1].toInt() and 0xFF)
}

internal fun putShort(bytes: ByteArray, index: Int, value: Int) {
    bytes[index] = (value shr 8 and 0xFF).toByte()
    bytes[index + 1] = (value and 0xFF).toByte()
}

package com.pritezo.fitcloud.sdk.v2.model.special

/** A peripheral's reading passed on to the watch. */
class FcPeripheralData private constructor(val peripheral: FcPeripheral, val value: Float) {

    /** [type][value × 10, 2 bytes big-endian]. */
    fun toBytes(): ByteArray {
        val scaled = (value * 10).toInt()
        return byteArrayOf(peripheral.type, (scaled shr 8).toByte(), scaled.toByte())
    }

    companion object {
        /** A blood glucose reading in mmol/L. */
        @JvmStatic
        fun bloodGlucoseMeter(value: Float) = FcPeripheralData(FcPeripheral.BLOOD_GLUCOSE_METER, value)
    }
}

package com.pritezo.fitcloud.sdk.v2.model.data

import bits.BitFlags

/**
 * One live reading: [healthType] says what was measured (FcHealthDataType flags); [value] is the
 * reading of a single-value type, status/progress tell how far the measure is.
 */
class FcHealthDataResult(
    @FcHealthDataType val healthType: Int,
    val value: Int,
    val status: Int,
    val progress: Int,
    val progressTotal: Int,
    val temperatureBody: Float,
    val temperatureWrist: Float,
    val heartRate: Int
) {
    val oxygen: Int get() = valueOf(FcHealthDataType.OXYGEN)
    val respiratoryRate: Int get() = valueOf(FcHealthDataType.RESPIRATORY_RATE)
    val pressure: Int get() = valueOf(FcHealthDataType.PRESSURE)
    /** A blood pressure reading packs systolic in the high nibble byte pair: value is systolic. */
    val systolicPressure: Int get() = valueOf(FcHealthDataType.BLOOD_PRESSURE)
    val diastolicPressure: Int get() = if (BitFlags.hasFlag(healthType, FcHealthDataType.BLOOD_PRESSURE)) progressTotal else 0

    private fun valueOf(type: Int): Int = if (BitFlags.hasFlag(healthType, type)) value else 0
}

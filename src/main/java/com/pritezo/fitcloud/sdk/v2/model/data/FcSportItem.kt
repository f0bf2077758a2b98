package com.pritezo.fitcloud.sdk.v2.model.data

/** One interval of a sport record; distance in km, calories in kcal. */
class FcSportItem(
    val duration: Int,
    val distance: Float,
    val distanceMeters: Int,
    val calories: Float,
    val steps: Int,
    val heartRate: Int
) {
    override fun toString(): String {
        return "FcSportItem(duration=$duration, distance=$distance, calories=$calories, steps=$steps, heartRate=$heartRate)"
    }
}

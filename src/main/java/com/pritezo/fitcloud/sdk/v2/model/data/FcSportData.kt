/*
 * Describes one synced sport session: the timestamp kept by FcTimestampData, activity totals,
 * optional per-item and swim details, and an optional array of display configuration values. The
 * companion defines the DISPLAY_ codes 1 to 16 as plain Int constants.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

/**
 * timestamp is not a property here; it is passed to FcTimestampData, which exposes it. distance
 * (Float) and distanceMeters (Int) are stored separately.
 */
class FcSportData constructor(
    timestamp: Long,
    val type: Int,
    val duration: Int,
    val distance: Float,
    val distanceMeters: Int,
    val calories: Float,
    val steps: Int,
    val items: List<FcSportItem>? = null,
    val sportId: String?,
    val displayConfigs: IntArray?,
    val swimData: FcSwimData? = null
) : FcTimestampData(timestamp) {

    override fun toString(): String {
        // contentToString prints the array elements rather than the array identity; timestamp and
        // swimData are left out of the text.
        return "FcSportData(type=$type, duration=$duration, distance=$distance, distanceMeters=$distanceMeters, calories=$calories, steps=$steps, items=$items, sportId=$sportId, displayConfigs=${displayConfigs?.contentToString()})"
    }

    companion object {
        const val DISPLAY_DURATION = 1
        const val DISPLAY_HEART_RATE = 2
        const val DISPLAY_STEP = 3
        const val DISPLAY_DISTANCE = 4
        const val DISPLAY_CALORIES = 5
        const val DISPLAY_AVG_SPEED = 6
        const val DISPLAY_AVG_PACE = 7
        const val DISPLAY_AVG_STEP_FREQUENCY = 8
        const val DISPLAY_AVG_STEP_LENGTH = 9
        const val DISPLAY_SUM_RISE = 10
        const val DISPLAY_SUM_DECLINE = 11
        const val DISPLAY_SWIM_TRIPS = 12
        const val DISPLAY_SWIM_STROKES = 13
        const val DISPLAY_SWIM_STYLE = 14
        const val DISPLAY_SWIM_STROKE_RATE = 15
        const val DISPLAY_SWIM_EFFICIENCY = 16
    }
}

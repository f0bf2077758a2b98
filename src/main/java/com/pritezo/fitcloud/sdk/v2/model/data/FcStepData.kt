package com.pritezo.fitcloud.sdk.v2.model.data

/** Steps of one interval; distance in km, calories in kcal, sportDuration in seconds. */
class FcStepData(
    timestamp: Long,
    val step: Int,
    val distance: Float,
    val calories: Float,
    val sportDuration: Int
) : FcTimestampData(timestamp)

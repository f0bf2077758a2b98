package com.pritezo.fitcloud.sdk.v2.model.data

class FcTodayTotalData(
    timestamp: Long,
    val step: Int,
    val calorie: Int,
    val distance: Int,
    val minutes: Int,
    val heartRate24: Int,
    val heartRate30: Int,
    val swimDistance: Int,
    val poolSwimDistance: Int,
    val openWaterSwimDistance: Int,
    val totalMilesSwim: Int
) : FcTimestampData(timestamp)

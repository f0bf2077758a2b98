/*
 * Today's totals at a timestamp. The sleep, heartRate and delta fields default to 0, so callers
 * may leave them out.
 */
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
    val totalMilesSwim: Int,
    val deepSleep: Int = 0,
    val lightSleep: Int = 0,
    val heartRate: Int = 0,
    val deltaStep: Int = 0,
    val deltaDistance: Int = 0,
    val deltaCalorie: Int = 0
) : FcTimestampData(timestamp)

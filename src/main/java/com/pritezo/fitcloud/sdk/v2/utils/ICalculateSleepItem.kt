package com.pritezo.fitcloud.sdk.v2.utils

/**
 * A stretch of sleep as the sleep summary reads it: status 1 deep, 2 light, 3 awake; times in ms.
 */
interface ICalculateSleepItem {
    val calculateStatus: Int
    val calculateStartTime: Long
    val calculateEndTime: Long
    val calculateDuration: Long
}

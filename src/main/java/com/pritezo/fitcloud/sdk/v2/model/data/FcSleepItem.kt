/*
 * Exposes a sleep stretch through ICalculateSleepItem, whose getters read the current fields.
 * Because startTime and endTime are mutable, calculateDuration follows any change: times 0 and
 * 3600000 give 3600000.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

import com.pritezo.fitcloud.sdk.v2.utils.ICalculateSleepItem

/**
 * One stretch of sleep: status 1 deep, 2 light, 3 awake (sober); times in milliseconds.
 */
class FcSleepItem(val status: Int, var startTime: Long, var endTime: Long) : ICalculateSleepItem {
    override val calculateStatus: Int get() = status
    override val calculateStartTime: Long get() = startTime
    override val calculateEndTime: Long get() = endTime
    override val calculateDuration: Long get() = endTime - startTime

    companion object {
        const val STATUS_DEEP = 1
        const val STATUS_LIGHT = 2
        const val STATUS_SOBER = 3
    }
}

/*
 * Groups max, min and avg integers, each defaulting to zero when omitted.
 */
package com.pritezo.wearkit.base.model.data

data class IntMaxMinAvg(
    val max: Int = 0,
    val min: Int = 0,
    val avg: Int = 0
)

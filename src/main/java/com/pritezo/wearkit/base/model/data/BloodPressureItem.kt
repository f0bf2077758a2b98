/*
 * Pairs sbp and dbp readings with one timestamp from ITimestampSeconds.
 */
package com.pritezo.wearkit.base.model.data

data class BloodPressureItem(
    override val timestampSeconds: Long,
    val sbp: Int,
    val dbp: Int
) : ITimestampSeconds

/*
 * Pairs a heart-rate reading with the timestamp that ITimestampSeconds requires.
 */
package com.pritezo.wearkit.base.model.data

data class HeartRateItem(
    override val timestampSeconds: Long,
    val heartRate: Int
) : ITimestampSeconds

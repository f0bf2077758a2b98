/*
 * Pairs an oxygen reading with the timestamp that ITimestampSeconds requires.
 */
package com.pritezo.wearkit.base.model.data

data class BloodOxygenItem(
    override val timestampSeconds: Long,
    val oxygen: Int
) : ITimestampSeconds

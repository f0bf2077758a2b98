/*
 * Pairs a pressure reading with the timestamp that ITimestampSeconds requires.
 */
package com.pritezo.wearkit.base.model.data

data class PressureItem(
    override val timestampSeconds: Long,
    val pressure: Int
) : ITimestampSeconds

/*
 * Pairs one Int reading with its Long timestamp as an immutable record.
 */
package com.pritezo.fitcloud.sdk.v2.model.production

data class FcSleepRawItem(
        val timestamp: Long,
        val value: Int,
)

package com.pritezo.wearkit.base.connector

/**
 * How a connector retries after a failed attempt.
 */
enum class AutoReconnectMode {
    /** Retries without end, waiting longer after each failure, up to a minute. */
    BALANCED;

    fun canRetryContinue(): Boolean = true

    /** Wait before retry number [retryCount] (1 for the first retry). */
    fun retryDelayMillis(retryCount: Int): Long = (retryCount * 3000L).coerceAtMost(60_000L)
}

package com.renlaren.iotlib.sdk

import kf.g_2

/**
 * Single shared instance; failures reach neither a caller nor the log.
 */
internal object InstallDfuErrorConsumer : g_2<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored.
    }
}

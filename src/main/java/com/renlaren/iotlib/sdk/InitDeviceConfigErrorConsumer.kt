package com.renlaren.iotlib.sdk

import kf.g_2

/**
 * Single shared instance; no failure reaches a caller or the log.
 */
internal object InitDeviceConfigErrorConsumer : g_2<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored.
    }
}

package com.renlaren.iotlib.sdk

import kf.g_2

/**
 * Stateless singleton; every failure is dropped with no log or callback.
 */
internal object ObserverDeviceMsgErrorConsumer : g_2<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored.
    }
}

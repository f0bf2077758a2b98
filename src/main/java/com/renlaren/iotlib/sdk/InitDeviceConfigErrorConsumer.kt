/*
 * Discards any error from device config initialization without logging or reporting it.
 */
package com.renlaren.iotlib.sdk

import io.reactivex.rxjava3.functions.Consumer

internal object InitDeviceConfigErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored.
    }
}

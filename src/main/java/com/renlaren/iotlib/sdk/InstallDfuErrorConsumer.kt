/*
 * Discards any error from DFU installation without logging or reporting it.
 */
package com.renlaren.iotlib.sdk

import io.reactivex.rxjava3.functions.Consumer

internal object InstallDfuErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored.
    }
}

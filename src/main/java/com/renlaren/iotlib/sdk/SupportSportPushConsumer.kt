/*
 * Forwards the int array from the stream unchanged to the optional callback; a null callback drops
 * it.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import io.reactivex.rxjava3.functions.Consumer

internal class SupportSportPushConsumer(
    private val callback: ResultCallback<IntArray>?,
) : Consumer<IntArray> {
    override fun accept(t: IntArray) {
        callback?.onSuccess(t)
    }
}

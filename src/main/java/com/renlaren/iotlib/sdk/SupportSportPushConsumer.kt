package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import kf.g_2

internal class SupportSportPushConsumer(
    private val callback: ResultCallback<IntArray>?,
) : g_2<IntArray> {
    override fun accept(t: IntArray) {
        // Hands on the same array received, with no copy or filtering.
        callback?.onSuccess(t)
    }
}

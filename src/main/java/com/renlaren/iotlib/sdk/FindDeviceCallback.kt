/*
 * Reports true on every invocation; no data arrives, so the result never varies.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

internal class FindDeviceCallback(private val callback: ResultCallback<Boolean>?) : () -> Unit {
    override fun invoke() {
        callback?.onSuccess(true)
    }
}

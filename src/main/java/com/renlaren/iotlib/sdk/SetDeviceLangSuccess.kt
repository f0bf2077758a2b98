/*
 * Completion handler that reports true to the callback and does nothing when the callback is null.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

internal class SetDeviceLangSuccess(
    private val callback: ResultCallback<Boolean>?,
) : () -> Unit {

    override fun invoke() {
        callback?.onSuccess(true)
    }
}

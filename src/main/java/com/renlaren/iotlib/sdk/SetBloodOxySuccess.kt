/*
 * Success handler for the blood-oxygen monitor write; it reports true to the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

internal class SetBloodOxySuccess(
    private val callback: ResultCallback<Boolean>?,
) : () -> Unit {
    override fun invoke() {
        callback?.onSuccess(true)
    }
}

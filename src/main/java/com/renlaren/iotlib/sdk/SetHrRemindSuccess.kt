/*
 * Success handler for the heart-rate monitor write; it reports true to the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

internal class SetHrRemindSuccess(
    private val callback: ResultCallback<Boolean>?,
) : () -> Unit {
    override fun invoke() {
        callback?.onSuccess(true)
    }
}

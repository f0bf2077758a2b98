/*
 * Reports a successful alarm set to the callback as true, when a callback is given.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

class AlarmSetSuccessHandler(private val callback: ResultCallback<Boolean>?) : () -> Unit {
    override fun invoke() {
        callback?.onSuccess(true)
    }
}

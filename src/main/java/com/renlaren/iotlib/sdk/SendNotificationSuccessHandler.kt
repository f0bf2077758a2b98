/*
 * Reports a sent notification to the callback as success with true, when a callback is given.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

class SendNotificationSuccessHandler(private val callback: ResultCallback<Boolean>?) : () -> Unit {
    override fun invoke() {
        callback?.onSuccess(true)
    }
}

/*
 * Reports success to the callback as true, and does nothing when the callback is null.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

class CreekSdkSetSportHrZoneSuccess(
    private val callback: ResultCallback<Boolean>?
) : () -> Unit {
    override fun invoke() {
        callback?.onSuccess(true)
    }
}

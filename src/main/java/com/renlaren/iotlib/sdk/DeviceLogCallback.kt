/*
 * Passes the received String unchanged to the optional callback; a null callback drops it.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

internal class DeviceLogCallback(private val callback: ResultCallback<String>?) : (String) -> Unit {
    override fun invoke(it: String) {
        callback?.onSuccess(it)
    }
}

/*
 * Forwards the Boolean result unchanged to the optional callback; a null callback discards it.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

internal class ChangeDeviceCallback(private val callback: ResultCallback<Boolean>?) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        callback?.onSuccess(it)
    }

}

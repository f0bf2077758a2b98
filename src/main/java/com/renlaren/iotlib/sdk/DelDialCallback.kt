/*
 * Reports true whenever invoked; it receives no reply data, so it cannot signal a failure.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

internal class DelDialCallback(private val callback: ResultCallback<Boolean>?) : () -> Unit {
    override fun invoke() {
        callback?.onSuccess(true)
    }

}

/*
 * Success handler for the world-clock update; reports true to the callback when one is set, else
 * does nothing.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

/** setWorldClock 成功回调 */
class SetWorldClockSuccess(
    private val callback: ResultCallback<Boolean>?
) : () -> Unit {
    override fun invoke() {
        callback?.onSuccess(true)
    }
}

/*
 * Handles a failed alarm set: it logs the code and message under the SDK tag and passes only the
 * code to the callback, if there is one.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback

class AlarmSetFailHandler(private val sdk: CreekSdk, private val callback: ResultCallback<Boolean>?) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        LogUtils.log(LogUtils.level, sdk.TAG, "setAlarm fail $code $msg")
        callback?.onFail(code)
    }
}

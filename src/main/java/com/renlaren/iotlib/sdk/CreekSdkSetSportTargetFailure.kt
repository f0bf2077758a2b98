/*
 * Logs the failure code and message under the SDK tag, then gives only the code to the callback's
 * onFail, so the message is not passed on.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback

class CreekSdkSetSportTargetFailure(
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        LogUtils.log(LogUtils.level, sdk.TAG, "setSportTarget $code $msg")
        callback?.onFail(code)
    }
}

/*
 * Failure handler that logs the code and message under the SDK tag and forwards only the numeric
 * code to the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback

internal class SetMenstrualInfoFail(
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        LogUtils.i(sdk.TAG, "setMenstrualInfo $code $message")
        callback?.onFail(code)
    }
}

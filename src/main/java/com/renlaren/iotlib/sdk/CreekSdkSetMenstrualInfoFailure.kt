package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback

/**
 * Logs the Creek watch's failure; the callback receives just the numeric code.
 */
internal class CreekSdkSetMenstrualInfoFailure(
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        LogUtils.i(sdk.TAG, "setMenstrualInfo $code $message")
        callback?.onFail(code)
    }
}

/*
 * Failure handler for the unit update: logs the device's code and message, then passes only the
 * code to the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback

/** setUserInfo 失败回调 */
class SetUnitFail(
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        LogUtils.d(sdk.TAG, "setUnit setUserInfo $code $msg")
        callback?.onFail(code)
    }
}

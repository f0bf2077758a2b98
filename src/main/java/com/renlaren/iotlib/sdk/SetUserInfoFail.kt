/*
 * Failure handler for the user-info update: logs the device's code and message, then passes only
 * the code to the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback

/** setUserInfo 失败回调 */
class SetUserInfoFail(
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        LogUtils.d(sdk.TAG, "setUserInfo $code $msg")
        callback?.onFail(code)
    }
}

/*
 * Success handler for the unit update: logs the success, then reports true to the callback if one
 * was given.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback

/** setUserInfo 成功回调 */
class SetUnitSuccess(
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?
) : () -> Unit {
    override fun invoke() {
        LogUtils.d(sdk.TAG, "setUnit setUserInfo success")
        callback?.onSuccess(true)
    }
}

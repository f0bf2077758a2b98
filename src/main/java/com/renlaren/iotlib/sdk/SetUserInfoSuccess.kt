/*
 * Success handler for the user-info update; reports true to the callback if one is set.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

/** setUserInfo 成功回调 */
class SetUserInfoSuccess(
    private val callback: ResultCallback<Boolean>?
) : () -> Unit {
    override fun invoke() {
        callback?.onSuccess(true)
    }
}

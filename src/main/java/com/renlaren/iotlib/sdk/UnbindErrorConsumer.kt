/*
 * On an unbind error it logs a fixed message under the SDK's TAG, then calls onSuccess(true) on
 * the callback if one was given; a null callback is skipped.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback
import io.reactivex.rxjava3.functions.Consumer

internal class UnbindErrorConsumer(
    private val sdk: FCFitCloudSdk,
    private val callback: ResultCallback<Boolean>?
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LogUtils.log(
            LogUtils.level,
            sdk.TAG,
            "解绑音频失败"
        )
        callback?.onSuccess(true)
    }

}

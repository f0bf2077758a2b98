package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback
import io.reactivex.rxjava3.functions.Action

/**
 * Completion of a merged alarm-list write: logs it and reports true.
 */
internal class AlarmSettingSubscriber(
    private val sdk: FCFitCloudSdk,
    private val callback: ResultCallback<Boolean>?
) : Action {
    override fun run() {
        LogUtils.log(LogUtils.level, sdk.TAG, "setAlarms complete")
        callback?.onSuccess(true)
    }
}

/*
 * Handles a failed alarm-list write: logs the error message under the SDK's tag, then reports
 * failure code 1 to the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback
import io.reactivex.rxjava3.functions.Consumer

internal class AlarmListSettingErrorConsumer(
    private val sdk: FCFitCloudSdk,
    private val callback: ResultCallback<Boolean>?,
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e(sdk.TAG, "setAlarmList ${t.message}")
        callback?.onFail(1)
    }
}

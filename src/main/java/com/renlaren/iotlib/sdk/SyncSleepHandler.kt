/*
 * Receives a sync's sleep data, counts this stage in the finishCount passed in, and hands the list
 * to the sync callback. Then sdk.onSyncStep acts on the new count.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.CreekSyncCallback
import com.example.model.BaseModel
import com.example.model.SleepModel

import kotlin.jvm.internal.Ref

/** 睡眠数据回调 */
class SyncSleepHandler(
    private val sdk: CreekSdk,
    private val finishCount: Ref.IntRef,
    private val callback: CreekSyncCallback
) : (BaseModel<List<SleepModel>>) -> Unit {

    override fun invoke(it: BaseModel<List<SleepModel>>) {
        LogUtils.d(sdk.TAG, "getSleepUploadDays")
        // Counted first, and the catch below keeps a throwing callback from stopping the
        // onSyncStep call.
        finishCount.element++
        try {
            callback.onSleepData(it.data)
        } catch (t: Throwable) {
            LogUtils.d(sdk.TAG, ErrorHelper.describeError(t, StringBuilder("同步睡眠出错 ")))
        }
        sdk.onSyncStep(finishCount.element, callback)
    }
}

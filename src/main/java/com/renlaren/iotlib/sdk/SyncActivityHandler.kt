/*
 * Receives a sync's daily step data, counts this stage in the finishCount passed in, and hands the
 * list to the sync callback. Then sdk.onSyncStep acts on the new count.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.CreekSyncCallback
import com.example.model.ActivityModel
import com.example.model.BaseModel

import kotlin.jvm.internal.Ref

/** 日常步数数据回调 */
class SyncActivityHandler(
    private val sdk: CreekSdk,
    private val finishCount: Ref.IntRef,
    private val callback: CreekSyncCallback
) : (BaseModel<List<ActivityModel>>) -> Unit {

    override fun invoke(it: BaseModel<List<ActivityModel>>) {
        LogUtils.d(sdk.TAG, "getActivityUploadStatus")
        // The count rises before the callback runs, and the catch below lets onSyncStep run even
        // when the callback throws.
        finishCount.element++
        try {
            callback.onStepData(it.data)
        } catch (t: Throwable) {
            LogUtils.d(sdk.TAG, ErrorHelper.describeError(t, StringBuilder("同步日常步数出错 ")))
        }
        sdk.onSyncStep(finishCount.element, callback)
    }
}

/*
 * Receives a sync's stress data, raises finishCount, and gives the list to the callback's
 * onPressureData. Then it calls sdk.onSyncStep with the new count.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.CreekSyncCallback
import com.example.model.BaseModel
import com.example.model.StressModel

import kotlin.jvm.internal.Ref

/** 压力数据回调 */
class SyncStressHandler(
    private val sdk: CreekSdk,
    private val finishCount: Ref.IntRef,
    private val callback: CreekSyncCallback
) : (BaseModel<List<StressModel>>) -> Unit {

    override fun invoke(it: BaseModel<List<StressModel>>) {
        LogUtils.d(sdk.TAG, "getStressUploadStatus")
        finishCount.element++
        try {
            callback.onPressureData(it.data)
        } catch (t: Throwable) {
            // Only a fixed message is logged here, without the throwable's details.
            LogUtils.d(sdk.TAG, "同步压力出错")
        }
        sdk.onSyncStep(finishCount.element, callback)
    }
}

/*
 * Receives a sync's blood-oxygen data, raises finishCount, gives the list to the sync callback,
 * and then calls sdk.onSyncStep with the new count.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.CreekSyncCallback
import com.example.model.BaseModel
import com.example.model.OxygenModel

import kotlin.jvm.internal.Ref

/** 血氧数据回调 */
class SyncOxygenHandler(
    private val sdk: CreekSdk,
    private val finishCount: Ref.IntRef,
    private val callback: CreekSyncCallback
) : (BaseModel<List<OxygenModel>>) -> Unit {

    override fun invoke(it: BaseModel<List<OxygenModel>>) {
        LogUtils.d(sdk.TAG, "getSpoUploadStatus")
        finishCount.element++
        try {
            callback.onOxygenData(it.data)
        } catch (t: Throwable) {
            // Only a fixed message is logged here, without the throwable's details.
            LogUtils.d(sdk.TAG, "同步血氧出错")
        }
        sdk.onSyncStep(finishCount.element, callback)
    }
}

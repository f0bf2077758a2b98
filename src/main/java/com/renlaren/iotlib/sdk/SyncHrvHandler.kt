/*
 * Receives a sync's HRV data, raises finishCount, gives the list to the sync callback, and then
 * calls sdk.onSyncStep with the new count.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.CreekSyncCallback
import com.example.model.BaseModel
import com.example.model.HrvModel

import kotlin.jvm.internal.Ref

/** HRV 数据回调 */
class SyncHrvHandler(
    private val sdk: CreekSdk,
    private val finishCount: Ref.IntRef,
    private val callback: CreekSyncCallback
) : (BaseModel<List<HrvModel>>) -> Unit {

    override fun invoke(it: BaseModel<List<HrvModel>>) {
        LogUtils.d(sdk.TAG, "getHrvUploadStatus")
        finishCount.element++
        try {
            callback.onHrvData(it.data)
        } catch (t: Throwable) {
            // Only a fixed message is logged here, without the throwable's details.
            LogUtils.d(sdk.TAG, "同步HRV出错")
        }
        sdk.onSyncStep(finishCount.element, callback)
    }
}

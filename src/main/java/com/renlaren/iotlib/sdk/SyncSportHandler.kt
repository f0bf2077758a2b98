/*
 * Forwards a sport data result to the sync callback, counts it in a Ref.IntRef shared by
 * reference, then reports the new count to onSyncStep.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.CreekSyncCallback
import com.example.model.BaseModel
import com.example.model.SportModel
import kotlin.jvm.internal.Ref

/** Delivers synced sport data to the callback and advances the sync step counter. */
internal class SyncSportHandler(
    private val `sdk`: CreekSdk,
    private val `finishCount`: Ref.IntRef,
    private val `callback`: CreekSyncCallback,
) : Function1<BaseModel<List<SportModel>>, Unit> {
  override fun invoke(it: BaseModel<List<SportModel>>) {
    LogUtils.log(LogUtils.level, `sdk`.TAG, "getSportUploadStatus")
    // Counted before delivery, so a throwing callback still advances the step.
    `finishCount`.element = `finishCount`.element + 1
    // Callback errors are only logged, which lets onSyncStep below still run.
    try {
      `callback`.onSportData(it.data)
    } catch (e: Throwable) {
      LogUtils.log(LogUtils.level, `sdk`.TAG, "同步运动出错")
    }
    `sdk`.onSyncStep(`finishCount`.element, `callback`)
  }
}

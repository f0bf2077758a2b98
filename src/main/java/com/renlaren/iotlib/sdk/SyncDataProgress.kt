/*
 * Forwards sync progress to the callback only while it is below 90, so 89 is passed on but 90 and
 * 100 are dropped. An exception from the callback is logged, not thrown.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.CreekSyncCallback

/** 同步进度回调，只转发 90 以下的进度 */
class SyncDataProgress(
    private val callback: CreekSyncCallback,
    private val sdk: CreekSdk
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        if (progress < 90) {
            try { callback.onSyncProgress(progress) }
            catch (t: Throwable) { LogUtils.d(sdk.TAG, ErrorHelper.describeError(t, StringBuilder("同步进度回调错误 "))) }
        }
    }
}

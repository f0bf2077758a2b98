/*
 * Logs each stream error with the current thread name and its message under the HEALTH_DATA tag,
 * then reports the failed sync through onSyncFail.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.DeviceDataCallback
import io.reactivex.rxjava3.functions.Consumer

internal class SyncDataErrorConsumer(private val callback: DeviceDataCallback) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LogUtils.log(
            LogUtils.level,
            "HEALTH_DATA",
            "subscribe throwable " + Thread.currentThread().name + " error message " + it.message
        )
        callback.onSyncFail()
    }

}

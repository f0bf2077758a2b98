/*
 * Logs an SDK initialization error under the "RXERROR" tag, with ErrorHelper describing the
 * throwable after an "initSdk " prefix.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baselib.base.utils.LogUtils
import io.reactivex.rxjava3.functions.Consumer

internal object InitSdkErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e("RXERROR", ErrorHelper.describeError(t, StringBuilder("initSdk ")))
    }
}

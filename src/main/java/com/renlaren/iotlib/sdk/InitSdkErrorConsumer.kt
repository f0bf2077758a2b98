package com.renlaren.iotlib.sdk

import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baselib.base.utils.LogUtils
import kf.g_2

internal object InitSdkErrorConsumer : g_2<Throwable> {
    override fun accept(t: Throwable) {
        // The "initSdk " prefix marks these log lines as coming from SDK initialisation.
        LogUtils.log(LogUtils.TYPE_ERROR, "RXERROR", ErrorHelper.describeError(t, StringBuilder("initSdk ")))
    }
}

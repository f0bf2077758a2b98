/*
 * A single shared handler that serializes each reported SDK event model to JSON and logs it under
 * the EVENT tag.
 */
package com.renlaren.iotlib.sdk

import json.JsonUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.example.model.EventReportModel

internal object InitSdkLogCallback : (EventReportModel) -> Unit {
    override fun invoke(it: EventReportModel) {
        LogUtils.log(LogUtils.level, "EVENT", JsonUtils.toJson(it))
    }
}

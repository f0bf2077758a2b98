/*
 * Handles the response of a single weight-data request that is not split by user. Valid, non-empty
 * results go to HealthDataDownService.analysisWeightData. Both the success path and the error path
 * post FINISH_DOWNLOAD to the service's weakHandler, so this request always closes its step.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.WeightDataBean
import com.renlaren.net.utils.HttpObserver

/**
 * 下载体重数据回调
 */
internal class DownloadWeightDataCallback(application: BaseApplication, handler: UserResponseHandler) :
    HttpObserver<HttpModel<List<WeightDataBean>>>(application, handler, false) {

    override fun onSuccess(t: HttpModel<List<WeightDataBean>>?) {
        LogUtils.log(
            LogUtils.level,
            HealthDataDownService.TAG,
            "下载体重数据成功 " + JsonUtils.toJson(t)
        )
        if (t != null && t.isSuccess && !t.results.isNullOrEmpty()) {
            HealthDataDownService.analysisWeightData(t.results!!)
        }
        // Posted whether or not anything was parsed, so the handler always gets FINISH_DOWNLOAD and the
        // sequence moves on.
        HealthDataDownService.weakHandler.sendEmptyMessage(HealthDataDownService.FINISH_DOWNLOAD)
    }

    /**
     * Nothing is kept on error. errorCode is ignored and only the exception message is logged.
     */
    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载体重数据失败 " + e?.message)
        HealthDataDownService.weakHandler.sendEmptyMessage(HealthDataDownService.FINISH_DOWNLOAD)
    }

}

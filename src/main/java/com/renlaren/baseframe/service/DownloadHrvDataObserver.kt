/*
 * Handles the daily HRV reply as one step of the HealthDataDownService download sequence, in which
 * every observer launches the following request. Usable records are handed to analysisHrvData
 * first. A server error sets the shared hasFailed flag instead, so a failed step still leaves a
 * trace once the sequence has moved on.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.HrvDailyDataBean
import com.renlaren.net.utils.HttpObserver

// Whatever the outcome, the download chain continues with weight data.
class DownloadHrvDataObserver(
    application: BaseApplication,
    handler: UserResponseHandler?
) : HttpObserver<HttpModel<List<HrvDailyDataBean>>>(application, handler, false) {
    override fun onSuccess(listHttpModel: HttpModel<List<HrvDailyDataBean>>?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载HRV数据成功 " + JsonUtils.toJson(listHttpModel))
        // Skipped for a null, unsuccessful or empty reply, and such a reply is not counted as a
        // failure.
        if (listHttpModel != null && listHttpModel.isSuccess() && listHttpModel.getResults() != null
            && !listHttpModel.getResults().isEmpty()
        ) {
            HealthDataDownService.analysisHrvData(listHttpModel.getResults())
        }
        HealthDataDownService.downloadWeightData()
    }

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载Hrv数据失败 " + e?.message)
        // Marked before the weight request goes out, so that step already sees it.
        HealthDataDownService.hasFailed = true
        HealthDataDownService.downloadWeightData()
    }
}

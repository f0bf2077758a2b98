/*
 * Handles the daily blood oxygen reply as one step of the HealthDataDownService download sequence,
 * where each observer starts the next request. Usable records reach analysisBoData before sleep
 * data is requested. A server error instead sets the shared hasFailed flag, which stays visible to
 * the service after the sequence continues.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.BloodOxyDailyDataBean
import com.renlaren.net.utils.HttpObserver

// Whatever the outcome, the download chain continues with sleep data.
class DownloadOxygenDataObserver(
    application: BaseApplication,
    handler: UserResponseHandler?
) : HttpObserver<HttpModel<List<BloodOxyDailyDataBean>>>(application, handler, false) {

    override fun onSuccess(listHttpModel: HttpModel<List<BloodOxyDailyDataBean>>?) {
        LogUtils.log(
            LogUtils.level,
            HealthDataDownService.TAG,
            "下载血氧成功 " + JsonUtils.toJson(listHttpModel)
        )
        // All four checks must pass: a null model, an unsuccessful flag or an empty result list
        // each skip analysis, and none of them sets hasFailed.
        if (listHttpModel != null && listHttpModel.isSuccess() && listHttpModel.getResults() != null && !listHttpModel.getResults()
                .isEmpty()
        ) {
            HealthDataDownService.analysisBoData(listHttpModel.getResults())
        }
        HealthDataDownService.downloadSleepData()
    }

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载血氧失败 " + e?.message)
        // Only a server error marks failure; a successful call with bad content does not.
        HealthDataDownService.hasFailed = true
        HealthDataDownService.downloadSleepData()
    }
}

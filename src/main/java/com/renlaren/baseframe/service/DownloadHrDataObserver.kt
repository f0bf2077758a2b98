/*
 * Handles the daily heart rate reply as one step in a sequence of health downloads run by
 * HealthDataDownService, where each observer starts the next request itself rather than returning
 * control. Usable records go to analysisHrData before the next request is issued. A server error
 * sets the shared hasFailed flag instead, so the service can tell afterwards that at least one
 * download in the sequence went wrong.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.HrDailyDataBean
import com.renlaren.net.utils.HttpObserver

// Whatever the outcome, the download chain continues with blood oxygen data.
class DownloadHrDataObserver(application: BaseApplication, handler: UserResponseHandler?) :
    HttpObserver<HttpModel<List<HrDailyDataBean>>>(application, handler, false) {

    override fun onSuccess(listHttpModel: HttpModel<List<HrDailyDataBean>>?) {
        LogUtils.log(
            LogUtils.level,
            HealthDataDownService.TAG,
            "下载心率成功 " + JsonUtils.toJson(listHttpModel)
        )
        // Analysis runs only for a present, successful, non-empty reply; any other reply is
        // skipped without setting hasFailed.
        if (listHttpModel != null && listHttpModel.isSuccess() && listHttpModel.getResults() != null && !listHttpModel.getResults()
                .isEmpty()
        ) {
            HealthDataDownService.analysisHrData(listHttpModel.getResults())
        }
        HealthDataDownService.downloadOxygenData()
    }

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载心率失败 " + e?.message)
        // Set before the next download starts, so later steps already see the flag.
        HealthDataDownService.hasFailed = true
        HealthDataDownService.downloadOxygenData()
    }
}

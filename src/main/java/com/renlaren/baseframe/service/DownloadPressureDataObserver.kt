/*
 * Handles the daily pressure reply as one step of the HealthDataDownService download sequence,
 * where each observer issues the next request. Usable records go to analysisPressureData before
 * sport data is requested. A server error sets the shared hasFailed flag instead.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.PressureDailyDataBean
import com.renlaren.net.utils.HttpObserver

// Whatever the outcome, the download chain continues with sport data.
class DownloadPressureDataObserver(application: BaseApplication, handler: UserResponseHandler?) :
    HttpObserver<HttpModel<List<PressureDailyDataBean>>>(application, handler, false) {

    override fun onSuccess(httpModel: HttpModel<List<PressureDailyDataBean>>?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载压力成功 " + JsonUtils.toJson(httpModel))
        // The !! after isEmpty() follows the null check on results in the same && chain, so a null
        // list is rejected before it is reached; an empty list skips analysis without counting as
        // a failure.
        if (httpModel != null && httpModel.isSuccess && httpModel.results != null && !httpModel.results
                ?.isEmpty()!!
        ) {
            HealthDataDownService.analysisPressureData(httpModel.results)
        }
        HealthDataDownService.downloadSportData()
    }

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载压力失败 " + e?.message)
        // Recorded before the sport request so the flag is already set for later steps.
        HealthDataDownService.hasFailed = true
        HealthDataDownService.downloadSportData()
    }
}

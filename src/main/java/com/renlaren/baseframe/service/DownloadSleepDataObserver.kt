/*
 * Handles the daily sleep reply as one step of the HealthDataDownService download sequence, where
 * each observer issues the next request. Usable records go to analysisSleepData before pressure
 * data is requested. A server error sets the shared hasFailed flag instead.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.SleepDailyDataBean
import com.renlaren.net.utils.HttpObserver

// Whatever the outcome, the download chain continues with pressure data.
class DownloadSleepDataObserver(application: BaseApplication, handler: UserResponseHandler?) :
    HttpObserver<HttpModel<List<SleepDailyDataBean>>>(application, handler, false) {

    override fun onSuccess(listHttpModel: HttpModel<List<SleepDailyDataBean>>?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载睡眠成功 " + JsonUtils.toJson(listHttpModel))
        // A null results list is rejected before the !!, and an empty list skips analysis without
        // being treated as a failure.
        if (listHttpModel != null && listHttpModel.isSuccess && listHttpModel.results != null && !listHttpModel.results
                ?.isEmpty()!!
        ) {
            HealthDataDownService.analysisSleepData(listHttpModel.results)
        }
        HealthDataDownService.downloadPressureData()
    }

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载睡眠失败 " + e?.message)
        // Set before the pressure request goes out so the flag is already visible to the following
        // steps.
        HealthDataDownService.hasFailed = true
        HealthDataDownService.downloadPressureData()
    }
}

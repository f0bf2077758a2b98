/*
 * Handles the daily step reply within the HealthDataDownService download sequence, which runs
 * steps, heart rate, blood oxygen, sleep, pressure, sport, HRV and then weight, each observer
 * starting the next request. Usable records go to analysisActiveData first. A server error sets
 * the shared hasFailed flag instead.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.ActivityDailyDataBean
import com.renlaren.net.utils.HttpObserver

// Whatever the outcome, the download chain continues with heart rate data.
class DownloadStepsDataObserver(application: BaseApplication, handler: UserResponseHandler?) :
    HttpObserver<HttpModel<List<ActivityDailyDataBean>>>(application, handler, false) {

    override fun onSuccess(listHttpModel: HttpModel<List<ActivityDailyDataBean>>?) {
        LogUtils.log(
            LogUtils.level,
            HealthDataDownService.TAG,
            "下载步数成功 " + JsonUtils.toJson(listHttpModel)
        )
        // The null check on results comes before the !!, and an empty or unsuccessful reply skips
        // analysis without marking failure.
        if (listHttpModel != null && listHttpModel.isSuccess && listHttpModel.results != null && !listHttpModel.results
                ?.isEmpty()!!
        ) {
            HealthDataDownService.analysisActiveData(listHttpModel.results)
        }
        HealthDataDownService.downloadHrData()
    }

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载步数失败 " + e?.message)
        // Set before the heart rate request goes out so the flag is already set for the rest of
        // the sequence.
        HealthDataDownService.hasFailed = true
        HealthDataDownService.downloadHrData()
    }
}

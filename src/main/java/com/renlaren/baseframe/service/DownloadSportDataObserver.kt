/*
 * Handles the daily sport reply as one step of the HealthDataDownService download sequence, where
 * each observer issues the next request. Usable records go to analysisSportData before HRV data is
 * requested. A server error sets the shared hasFailed flag instead.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.SportDailyDataBean
import com.renlaren.net.utils.HttpObserver

// Whatever the outcome, the download chain continues with HRV data.
class DownloadSportDataObserver(application: BaseApplication, handler: UserResponseHandler?) :
    HttpObserver<HttpModel<List<SportDailyDataBean>>>(application, handler, false) {

    override fun onSuccess(listHttpModel: HttpModel<List<SportDailyDataBean>>?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载运动成功 " + JsonUtils.toJson(listHttpModel))
        // Analysis needs a present, successful, non-empty reply; a reply that fails any check is
        // dropped without setting hasFailed.
        if (listHttpModel != null && listHttpModel.isSuccess() && listHttpModel.getResults() != null && !listHttpModel.getResults()
                .isEmpty()
        ) {
            HealthDataDownService.analysisSportData(listHttpModel.getResults())
        }
        HealthDataDownService.downloadHrvData()
    }

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载运动失败 " + e?.message)
        // Marked before the HRV request so later steps in the sequence already see it.
        HealthDataDownService.hasFailed = true
        HealthDataDownService.downloadHrvData()
    }
}

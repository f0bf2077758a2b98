/*
 * Handles the sport download for the current userId. A successful response with at least one item
 * is passed to analysisSportData, and both callbacks then call downloadWeightData, making this the
 * link after pressure and immediately before weight. Failures set only the shared hasFailed flag,
 * so weight is still fetched.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.service.FamilyHealthDataDownService.TAG
import com.renlaren.baseframe.service.FamilyHealthDataDownService.analysisSportData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.downloadWeightData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.hasFailed
import com.renlaren.baseframe.service.FamilyHealthDataDownService.userId
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.SportDailyDataBean
import com.renlaren.net.utils.HttpObserver

class SportDataObserver(application: BaseApplication, handler: UserResponseHandler) : HttpObserver<HttpModel<MutableList<SportDailyDataBean>?>?>(
    application, handler, false) {
    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]运动失败 ${e?.message}")
        // Records the failure and continues, so weight data is still requested after a sport
        // error.
        hasFailed = true
        downloadWeightData()
    }

    override fun onSuccess(data: HttpModel<MutableList<SportDailyDataBean>?>?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]运动成功 ${JsonUtils.toJson(data)}")
        data?.let {
            if (it.isSuccess) {
                val body = it.results
                // Unsuccessful, null or empty responses are only logged before the chain moves on
                // to weight.
                if (body?.isNotEmpty() == true) {
                    analysisSportData(body)
                }
            }
        }
        downloadWeightData()
    }

}

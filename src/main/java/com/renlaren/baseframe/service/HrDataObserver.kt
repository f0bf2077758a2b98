/*
 * Receives the heart-rate download result for the user held in the shared userId and passes it to
 * analysisHrData. Both callbacks then call downloadOxygenData, so this link always hands the
 * per-user chain on to blood oxygen. Failures only set the shared hasFailed flag and do not stop
 * the chain.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.service.FamilyHealthDataDownService.TAG
import com.renlaren.baseframe.service.FamilyHealthDataDownService.analysisHrData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.downloadOxygenData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.hasFailed
import com.renlaren.baseframe.service.FamilyHealthDataDownService.userId
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.HrDailyDataBean
import com.renlaren.net.utils.HttpObserver

class HrDataObserver(application: BaseApplication, handler: UserResponseHandler) : HttpObserver<HttpModel<MutableList<HrDailyDataBean>?>?>(
    application, handler, false) {

    /**
     * A failed request still moves on to the next type, so one bad endpoint does not stall the
     * rest of the chain.
     */
    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]心率失败 ${e?.message}")
        hasFailed = true
        downloadOxygenData()
    }

    override fun onSuccess(data: HttpModel<MutableList<HrDailyDataBean>?>?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]心率成功 ${JsonUtils.toJson(data)}")
        data?.let {
            if (it.isSuccess) {
                val body = it.results
                // A response with isSuccess false, null results or an empty list skips analysis
                // but still falls through to the next download.
                if (body?.isNotEmpty() == true) {
                    analysisHrData(body)
                }
            }
        }
        downloadOxygenData()
    }

}

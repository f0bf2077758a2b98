/*
 * Handles the sleep download for the current userId. Non-empty results of a successful response
 * are passed to analysisSleepData. Both the error and the success callback then call
 * downloadPressureData, placing this link after blood oxygen and before pressure. A failure is
 * noted only through the shared hasFailed flag.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.service.FamilyHealthDataDownService.TAG
import com.renlaren.baseframe.service.FamilyHealthDataDownService.analysisSleepData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.downloadPressureData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.hasFailed
import com.renlaren.baseframe.service.FamilyHealthDataDownService.userId
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.SleepDailyDataBean
import com.renlaren.net.utils.HttpObserver

class SleepDataObserver(application: BaseApplication, handler: UserResponseHandler) : HttpObserver<HttpModel<MutableList<SleepDailyDataBean>?>?>(
    application, handler, false) {
    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]睡眠失败 ${e?.message}")
        // The failure is recorded but not retried, and the pressure download still starts.
        hasFailed = true
        downloadPressureData()
    }

    override fun onSuccess(data: HttpModel<MutableList<SleepDailyDataBean>?>?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]睡眠成功 ${JsonUtils.toJson(data)}")
        data?.let {
            if (it.isSuccess) {
                val body = it.results
                // Nothing is analysed when isSuccess is false or the results are null or empty;
                // the chain still advances below.
                if (body?.isNotEmpty() == true) {
                    analysisSleepData(body)
                }
            }
        }
        downloadPressureData()
    }

}

/*
 * Handles the step-count download for the current userId. A successful, non-empty
 * ActivityDailyDataBean list goes to analysisActiveData, and both callbacks then call
 * downloadHrData, so this link always hands the chain on to heart rate. Errors do not stop the
 * sequence and are only recorded in the shared hasFailed flag.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.service.FamilyHealthDataDownService.TAG
import com.renlaren.baseframe.service.FamilyHealthDataDownService.analysisActiveData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.downloadHrData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.hasFailed
import com.renlaren.baseframe.service.FamilyHealthDataDownService.userId
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.ActivityDailyDataBean
import com.renlaren.net.utils.HttpObserver

class StepsDataObserver(application: BaseApplication, handler: UserResponseHandler) : HttpObserver<HttpModel<MutableList<ActivityDailyDataBean>?>?>(
    application, handler, false) {
    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]步数失败 ${e?.message}")
        // Marks the run as failed, then still starts the heart-rate download so later types are
        // not skipped.
        hasFailed = true
        downloadHrData()
    }

    override fun onSuccess(data: HttpModel<MutableList<ActivityDailyDataBean>?>?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]步数成功 ${JsonUtils.toJson(data)}")
        data?.let {
            if (it.isSuccess) {
                val body = it.results
                // Skipped when isSuccess is false or the results are null or empty; downloadHrData
                // below runs in every case.
                if (body?.isNotEmpty() == true) {
                    analysisActiveData(body)
                }
            }
        }
        downloadHrData()
    }

}

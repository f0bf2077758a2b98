/*
 * Handles the blood-oxygen download for the current userId. A successful, non-empty result goes to
 * analysisBoData, and either outcome then calls downloadSleepData, so this link sits after heart
 * rate and before sleep in the chain. Errors are recorded only through the shared hasFailed flag.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.service.FamilyHealthDataDownService.TAG
import com.renlaren.baseframe.service.FamilyHealthDataDownService.analysisBoData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.downloadSleepData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.hasFailed
import com.renlaren.baseframe.service.FamilyHealthDataDownService.userId
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.BloodOxyDailyDataBean
import com.renlaren.net.utils.HttpObserver

class OxygenDataObserver(application: BaseApplication, handler: UserResponseHandler) : HttpObserver<HttpModel<MutableList<BloodOxyDailyDataBean>?>?>(
    application, handler, false) {

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]血氧失败 ${e?.message}")
        // These observers only ever set hasFailed to true and never clear it, so a later success
        // in the chain does not hide this failure.
        hasFailed = true
        downloadSleepData()
    }

    override fun onSuccess(data: HttpModel<MutableList<BloodOxyDailyDataBean>?>?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]血氧成功 ${JsonUtils.toJson(data)}")
        data?.let {
            if (it.isSuccess) {
                val body = it.results
                // Analysis runs only for an isSuccess response with at least one item; otherwise
                // the response is only logged before the chain moves on.
                if (body?.isNotEmpty() == true) {
                    analysisBoData(body)
                }
            }
        }
        downloadSleepData()
    }

}

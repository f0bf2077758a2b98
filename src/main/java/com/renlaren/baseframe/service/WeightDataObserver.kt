/*
 * Ends the per-user chain with the weight download. A successful, non-empty result is passed to
 * analysisWeightData, and then FINISH_DOWNLOAD is sent instead of starting another download.
 * Because no observer in the chain resets hasFailed, it is true at that point if any of them
 * reported an error.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.service.FamilyHealthDataDownService.FINISH_DOWNLOAD
import com.renlaren.baseframe.service.FamilyHealthDataDownService.TAG
import com.renlaren.baseframe.service.FamilyHealthDataDownService.analysisWeightData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.hasFailed
import com.renlaren.baseframe.service.FamilyHealthDataDownService.userId
import com.renlaren.baseframe.service.FamilyHealthDataDownService.weakHandler
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.WeightDataBean
import com.renlaren.net.utils.HttpObserver

/**
 * Last step of the chain: both outcomes post FINISH_DOWNLOAD to weakHandler instead of starting another
 * download.
 */
class WeightDataObserver(application: BaseApplication, handler: UserResponseHandler) : HttpObserver<HttpModel<MutableList<WeightDataBean>?>?>(
    application, handler, false) {

    override fun onSuccess(data: HttpModel<MutableList<WeightDataBean>?>?) {
        LogUtils.log(LogUtils.level, TAG, "下载userId=${userId}体重数据成功 ${JsonUtils.toJson(data)}")
        data?.let {
            if (it.isSuccess) {
                val body = it.results
                // Empty, null or unsuccessful results skip analysis but still reach the finish
                // message below, so the run always ends.
                if (body?.isNotEmpty() == true) {
                    analysisWeightData(body)
                }
            }
        }
        // analysisWeightData is called before the message is sent, so that call has already
        // returned when FINISH_DOWNLOAD is queued.
        weakHandler.sendEmptyMessage(FINISH_DOWNLOAD)
    }

    /**
     * hasFailed is set before the message is posted, so it is already true when FINISH_DOWNLOAD is
     * handled.
     */
    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "下载userId=${userId}体重数据失败 ${e?.message}")
        hasFailed = true
        weakHandler.sendEmptyMessage(FINISH_DOWNLOAD)
    }

}

/*
 * Handles the response for one user's weight records in a chain of per-user downloads. Usable
 * records go to HealthDataDownService.analysisWeightData. Whatever the outcome, the callback then
 * requests the next queued user, or posts FINISH_DOWNLOAD to the service's weakHandler once the
 * queue is empty. The userId passed in only labels log lines.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.WeightDataBean
import com.renlaren.net.utils.HttpObserver

/**
 * 下载指定用户的体重数据回调
 */
internal class DownloadWeightDataByUserIdCallback(
    private val userId: Int,
    application: BaseApplication,
    handler: UserResponseHandler
) : HttpObserver<HttpModel<List<WeightDataBean>>>(application, handler, false) {

    override fun onSuccess(t: HttpModel<List<WeightDataBean>>?) {
        LogUtils.log(
            LogUtils.level,
            HealthDataDownService.TAG,
            "下载userId=${userId}体重数据成功 " + JsonUtils.toJson(t)
        )
        // Records are parsed only when the response is non-null, marked successful and holds at
        // least one entry. An empty list just moves on to the next user.
        if (t != null && t.isSuccess && !t.results.isNullOrEmpty()) {
            HealthDataDownService.analysisWeightData(t.results!!)
        }
        // mWeightUsers is drained one user per request: each callback polls the next user, and
        // FINISH_DOWNLOAD is posted only once the queue is empty.
        if (HealthDataDownService.mWeightUsers.size == 0) {
            HealthDataDownService.weakHandler.sendEmptyMessage(HealthDataDownService.FINISH_DOWNLOAD)
        } else {
            HealthDataDownService.downloadWeightDataByUserId(
                HealthDataDownService.mWeightUsers.pollFirst().user_id.toInt()
            )
        }
    }

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(
            LogUtils.level, HealthDataDownService.TAG,
            "下载userId=${userId}体重数据失败 " + e?.message
        )
        // Errors are only logged. The queue advances here just as it does on success, so one
        // failed user does not stop the remaining users from being fetched.
        if (HealthDataDownService.mWeightUsers.size == 0) {
            HealthDataDownService.weakHandler.sendEmptyMessage(HealthDataDownService.FINISH_DOWNLOAD)
        } else {
            HealthDataDownService.downloadWeightDataByUserId(
                HealthDataDownService.mWeightUsers.pollFirst().user_id.toInt()
            )
        }
    }

}

package com.renlaren.baseframe.service

import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.HealthDataUploadService.FINISH_UPLOAD
import com.renlaren.baseframe.service.HealthDataUploadService.TAG
import com.renlaren.baseframe.service.HealthDataUploadService.weakHandler
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.table.WeightData
import com.renlaren.net.base.HttpModel
import com.renlaren.net.utils.HttpObserver

/**
 * Last upload chain step. Both outcomes send FINISH_UPLOAD to weakHandler, unlike the OVER_UPLOAD sent when
 * StartUploadAction refuses a run.
 */
class WeightUploadObserver(private val uploadData: MutableList<WeightData>,
                           application: BaseApplication, responseHandler: UserResponseHandler?)
    : HttpObserver<HttpModel<MutableList<String>>>(application, responseHandler, false) {
    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "上传体重数据失败 ${e?.message}")
        weakHandler.sendEmptyMessage(FINISH_UPLOAD)
    }

    override fun onSuccess(t: HttpModel<MutableList<String>>?) {
        // Every record is marked updated even when ids run short. With 3 records and 2 ids, the
        // third keeps its old server_id.
        uploadData.forEachIndexed { index, it ->
            it.is_update = true
            // the server returns one id per uploaded record, in upload order
            if (index < (t?.results?.size ?: 0)) {
                it.server_id = t?.results?.get(index)
            }
            WeightImpl.saveWeightData(it)
        }
        LogUtils.log(LogUtils.level, TAG, "上传体重数据成功")
        weakHandler.sendEmptyMessage(FINISH_UPLOAD)
    }
}

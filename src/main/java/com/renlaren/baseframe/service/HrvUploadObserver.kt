/*
 * Receives the result of an HRV upload and moves the chain on to weight data, whose observer ends
 * the run. On success it sets isUpdate on every record in uploadData and stores each one again
 * through HRVImpl.
 */
package com.renlaren.baseframe.service

import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.HealthDataUploadService.TAG
import com.renlaren.baseframe.service.HealthDataUploadService.uploadWeightData
import com.renlaren.databaselib.impl.HRVImpl
import com.renlaren.net.base.HttpModel
import com.renlaren.net.utils.HttpObserver
import healthdata.HrvData

class HrvUploadObserver(private val uploadData: MutableList<HrvData>,
                        application: BaseApplication, responseHandler: UserResponseHandler?)
    : HttpObserver<HttpModel<String>>(application, responseHandler, false) {

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "上传HRV数据失败 ${e?.message}")
        // Failure still advances to the weight step, so the run reaches FINISH_UPLOAD either way,
        // and these records stay unflagged.
        uploadWeightData()
    }

    override fun onSuccess(t: HttpModel<String>?) {
        uploadData.forEach {
            it.isUpdate = true
            HRVImpl.saveHrvData(it)
        }
        LogUtils.log(LogUtils.level, TAG, "上传HRV数据成功")
        uploadWeightData()
    }
}

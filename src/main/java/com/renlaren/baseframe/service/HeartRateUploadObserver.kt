/*
 * Receives the result of a heart-rate upload and moves the upload chain on to blood oxygen. On
 * success it sets is_update on every record in uploadData and saves each one back through
 * HeartRateImpl.
 */
package com.renlaren.baseframe.service

import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.HealthDataUploadService.TAG
import com.renlaren.baseframe.service.HealthDataUploadService.uploadOxygenData
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.net.base.HttpModel
import com.renlaren.net.utils.HttpObserver
import entity.HeartRateData

class HeartRateUploadObserver(private val uploadData: MutableList<HeartRateData>,
                              application: BaseApplication, responseHandler: UserResponseHandler?)
    : HttpObserver<HttpModel<String>>(application, responseHandler, false) {

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "上传心率数据失败 ${e?.message}")
        // The error path also advances the chain, so one failed step never stops the later ones,
        // and these records keep their previous flag.
        uploadOxygenData()
    }

    override fun onSuccess(t: HttpModel<String>?) {
        uploadData.forEach {
            it.is_update = true
            HeartRateImpl.saveHeartRate(it)
        }
        LogUtils.log(LogUtils.level, TAG, "上传心率数据成功")
        uploadOxygenData()
    }
}

/*
 * Receives the result of the daily activity (steps) upload and hands off to uploadHrData. On
 * success it sets isUpdate on every ActiveData record and saves each one back through
 * ActiveImpl.saveStepData. With an empty list it saves nothing but still moves the chain on.
 */
package com.renlaren.baseframe.service

import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.HealthDataUploadService.TAG
import com.renlaren.baseframe.service.HealthDataUploadService.uploadHrData
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.net.base.HttpModel
import com.renlaren.net.utils.HttpObserver
import entity.ActiveData

class StepsUploadObserver(private val uploadActiveData: MutableList<ActiveData>,
                          application: BaseApplication, responseHandler: UserResponseHandler?)
    : HttpObserver<HttpModel<String>>(application, responseHandler, false) {

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "上传日常数据失败 ${e?.message}")
        // Failure still advances to the heart-rate step, so the chain continues, and these
        // activity records keep their previous flag.
        uploadHrData()
    }

    override fun onSuccess(t: HttpModel<String>?) {
        uploadActiveData.forEach {
            it.isUpdate = true
            ActiveImpl.saveStepData(it)
        }
        LogUtils.log(LogUtils.level, TAG, "上传日常数据成功")
        uploadHrData()
    }
}

/*
 * Receives the result of a pressure upload and moves the chain on to sport data. On success it
 * sets isUpdate on every record in uploadData and saves each one back through
 * PressureImpl.savePressureDayData.
 */
package com.renlaren.baseframe.service

import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.HealthDataUploadService.TAG
import com.renlaren.baseframe.service.HealthDataUploadService.uploadSportData
import com.renlaren.databaselib.impl.PressureImpl
import com.renlaren.net.base.HttpModel
import com.renlaren.net.utils.HttpObserver
import entity.PressureData

class PressureUploadObserver(private val uploadData: MutableList<PressureData>,
                             application: BaseApplication, responseHandler: UserResponseHandler?)
    : HttpObserver<HttpModel<String>>(application, responseHandler, false) {

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "上传压力数据失败 ${e?.message}")
        // Failure still advances to the sport step, so the chain continues, and these pressure
        // records keep their previous flag.
        uploadSportData()
    }

    override fun onSuccess(t: HttpModel<String>?) {
        uploadData.forEach {
            it.isUpdate = true
            PressureImpl.savePressureDayData(it)
        }
        LogUtils.log(LogUtils.level, TAG, "上传压力数据成功")
        uploadSportData()
    }
}

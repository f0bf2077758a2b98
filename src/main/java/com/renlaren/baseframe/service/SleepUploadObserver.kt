/*
 * Receives the result of a sleep upload and moves the chain on to pressure data. On success it
 * sets is_update on every record in uploadData and saves each one back through
 * SleepImpl.saveSleepDayData.
 */
package com.renlaren.baseframe.service

import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.HealthDataUploadService.TAG
import com.renlaren.baseframe.service.HealthDataUploadService.uploadPressureData
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.net.base.HttpModel
import com.renlaren.net.utils.HttpObserver
import entity.SleepData

class SleepUploadObserver(private val uploadData: MutableList<SleepData>,
                          application: BaseApplication, responseHandler: UserResponseHandler?)
    : HttpObserver<HttpModel<String>>(application, responseHandler, false) {

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "上传睡眠数据失败 ${e?.message}")
        // The error path also calls the pressure step, so one failed upload never halts the chain,
        // and these records keep their previous flag.
        uploadPressureData()
    }

    override fun onSuccess(t: HttpModel<String>?) {
        uploadData.forEach {
            it.is_update = true
            SleepImpl.saveSleepDayData(it)
        }
        LogUtils.log(LogUtils.level, TAG, "上传睡眠数据成功")
        uploadPressureData()
    }
}

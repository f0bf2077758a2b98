/*
 * Receives the result of a blood-oxygen upload and moves the chain on to sleep data. On success it
 * sets isUpdate on every record in uploadData and saves each one back through
 * BloodOxyImpl.saveBloodOxyDayData.
 */
package com.renlaren.baseframe.service

import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.HealthDataUploadService.TAG
import com.renlaren.baseframe.service.HealthDataUploadService.uploadSleepData
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.net.base.HttpModel
import com.renlaren.net.utils.HttpObserver
import entity.BloodOxyData

class OxygenUploadObserver(private val uploadData: MutableList<BloodOxyData>,
                           application: BaseApplication, responseHandler: UserResponseHandler?)
    : HttpObserver<HttpModel<String>>(application, responseHandler, false) {

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "上传血氧数据失败 ${e?.message}")
        // The error path also moves on to sleep, so an oxygen failure never stops the later steps,
        // and these records keep their previous flag.
        uploadSleepData()
    }

    override fun onSuccess(t: HttpModel<String>?) {
        uploadData.forEach {
            it.isUpdate = true
            BloodOxyImpl.saveBloodOxyDayData(it)
        }
        LogUtils.log(LogUtils.level, TAG, "上传血氧数据成功")
        uploadSleepData()
    }
}

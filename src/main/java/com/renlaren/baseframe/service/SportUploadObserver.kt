/*
 * Receives the result of a sport upload and moves the chain on to HRV data. On success it sets
 * is_update on every record in uploadData and saves each one back through SportImpl.saveSportData.
 */
package com.renlaren.baseframe.service

import com.renlaren.baseframe.BaseApplication
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.HealthDataUploadService.TAG
import com.renlaren.baseframe.service.HealthDataUploadService.uploadHrvData
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.table.SportData
import com.renlaren.net.base.HttpModel
import com.renlaren.net.utils.HttpObserver

class SportUploadObserver(private val uploadData: MutableList<SportData>,
                          application: BaseApplication, responseHandler: UserResponseHandler?)
    : HttpObserver<HttpModel<String>>(application, responseHandler, false) {
    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "上传运动数据失败 ${e?.message}")
        // Failure still advances to HRV, so the chain continues, and these sport records keep
        // their previous flag.
        uploadHrvData()
    }

    override fun onSuccess(t: HttpModel<String>?) {
        uploadData.forEach {
            it.is_update = true
            SportImpl.saveSportData(it)
        }
        LogUtils.log(LogUtils.level, TAG, "上传运动数据成功")
        uploadHrvData()
    }
}

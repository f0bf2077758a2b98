/*
 * Processes the pressure download for userId. On an isSuccess response with items it calls
 * analysisPressureData, and on every outcome it continues with downloadSportData, so sport is
 * fetched next whether or not pressure succeeded. This link comes after sleep and before sport;
 * changing the call here changes the order for every later type.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.service.FamilyHealthDataDownService.TAG
import com.renlaren.baseframe.service.FamilyHealthDataDownService.analysisPressureData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.downloadSportData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.hasFailed
import com.renlaren.baseframe.service.FamilyHealthDataDownService.userId
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.PressureDailyDataBean
import com.renlaren.net.utils.HttpObserver

class PressureDataObserver(application: BaseApplication, handler: UserResponseHandler) : HttpObserver<HttpModel<MutableList<PressureDailyDataBean>?>?>(
    application, handler, false) {
    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]压力失败 ${e?.message}")
        // Only the flag is set; errorCode is not used, and the chain still proceeds.
        hasFailed = true
        downloadSportData()
    }

    override fun onSuccess(data: HttpModel<MutableList<PressureDailyDataBean>?>?) {
        LogUtils.log(LogUtils.level, TAG, "下载[$userId]压力成功 ${JsonUtils.toJson(data)}")
        data?.let {
            if (it.isSuccess) {
                val body = it.results
                // Null, empty or unsuccessful results skip analysis and go straight to the next
                // download.
                if (body?.isNotEmpty() == true) {
                    analysisPressureData(body)
                }
            }
        }
        downloadSportData()
    }
}

/*
 * Turns one synced record from the watch into a typed list and passes it to the DeviceDataCallback
 * method that matches the record's numeric type. Most categories have two type codes: one is
 * converted with a plain toX() call and the other with a toXMeasure() call. Blood-pressure measure
 * rows are rebuilt into FcBloodPressureData, so both of its codes reach onBloodPressData with the
 * same element type. Step rows may get an estimated distance and calorie value before delivery.
 * Logging and delivery sit in try blocks, and the method returns an already-completed Completable
 * for every record.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.DeviceDataCallback
import com.renlaren.iotlib.utils.DecimalUtils
import com.pritezo.fitcloud.sdk.v2.model.data.FcBloodPressureData
import com.pritezo.fitcloud.sdk.v2.model.data.FcBloodPressureMeasureData
import com.pritezo.fitcloud.sdk.v2.model.data.FcStepData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import com.pritezo.fitcloud.sdk.v2.model.data.FcTodayTotalData
import json.JsonUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import appcontext.AppContextHolder

internal class SyncDataFunction(private val callback: DeviceDataCallback, private val sdk: FCFitCloudSdk) :
    Function<FcSyncData, CompletableSource> {
    override fun apply(syncDataRaw: FcSyncData): CompletableSource {
        LogUtils.log(
            LogUtils.level,
            "HEALTH_DATA",
            "flatMapCompletable " + Thread.currentThread().name
        )
        // The conversion call in each branch runs outside its try block, so a throw while
        // converting leaves apply. A throw from JSON logging or from the callback is only logged.
        // A type that matches no branch produces no callback at all.
        when {
            syncDataRaw.type == 3 || syncDataRaw.type == 131 -> {
                // Type 3 uses toHeartRate and type 131 uses toHeartRateMeasure; the oxygen,
                // respiratory and pressure branches below follow the same pairing with their own
                // conversions and callbacks.
                val heartList = if (syncDataRaw.type == 3) syncDataRaw.toHeartRate() else syncDataRaw.toHeartRateMeasure()
                try {
                    LogUtils.log(LogUtils.level, "HEALTH_DATA", "心率数据 " + JsonUtils.toJson(heartList))
                    callback.onHeartRateData(heartList)
                } catch (e: Throwable) {
                    LogUtils.log(LogUtils.level, sdk.TAG, ErrorHelper.describeError(e, StringBuilder("心率同步数据解析失败：")))
                }
            }
            syncDataRaw.type == 5 || syncDataRaw.type == 133 -> {
                var bloodList: List<FcBloodPressureData>? = null
                // Only timestamp, sbp and dbp are copied from each measure row. A null or empty
                // measure list hands an empty list, not null, to onBloodPressData, while type 5
                // passes on whatever toBloodPressure returns.
                if (syncDataRaw.type == 5) bloodList = syncDataRaw.toBloodPressure() else {
                    val list: List<FcBloodPressureMeasureData?>? =
                        syncDataRaw.toBloodPressureMeasure()
                    val temp: MutableList<FcBloodPressureData> =
                        ArrayList<FcBloodPressureData>()
                    if (!list.isNullOrEmpty()) {
                        for (bd in list) {
                            // The !! throws NullPointerException on a null element, and because
                            // this runs outside the try, the exception leaves apply.
                            temp.add(FcBloodPressureData(bd!!.timestamp, bd.sbp, bd.dbp))
                        }
                    }
                    bloodList = temp
                }
                try {
                    LogUtils.log(LogUtils.level, "HEALTH_DATA", "血压数据 " + JsonUtils.toJson(bloodList))
                    callback.onBloodPressData(bloodList)
                } catch (e: Throwable) {
                    LogUtils.log(LogUtils.level, sdk.TAG, ErrorHelper.describeError(e, StringBuilder("血压同步数据解析失败：")))
                }
            }
            syncDataRaw.type == 4 || syncDataRaw.type == 132 -> {
                val oxygenList = if (syncDataRaw.type == 4) syncDataRaw.toOxygen() else syncDataRaw.toOxygenMeasure()
                try {
                    LogUtils.log(LogUtils.level, "HEALTH_DATA", "血氧数据 " + JsonUtils.toJson(oxygenList))
                    callback.onOxygenData(oxygenList)
                } catch (e: Throwable) {
                    LogUtils.log(LogUtils.level, sdk.TAG, ErrorHelper.describeError(e, StringBuilder("血氧同步数据解析失败：")))
                }
            }
            syncDataRaw.type == 6 || syncDataRaw.type == 134 -> {
                val breathList = if (syncDataRaw.type == 6) syncDataRaw.toRespiratoryRate() else syncDataRaw.toRespiratoryRateMeasure()
                try {
                    LogUtils.log(LogUtils.level, "HEALTH_DATA", "呼吸数据 " + JsonUtils.toJson(breathList))
                    callback.onRespiratoryRateData(breathList)
                } catch (e: Throwable) {
                    LogUtils.log(LogUtils.level, sdk.TAG, ErrorHelper.describeError(e, StringBuilder("呼吸同步数据解析失败：")))
                }
            }
            syncDataRaw.type == 18 || syncDataRaw.type == 146 -> {
                val pressureList = if (syncDataRaw.type == 18) syncDataRaw.toPressure() else syncDataRaw.toPressureMeasure()
                try {
                    LogUtils.log(LogUtils.level, "HEALTH_DATA", "压力 " + JsonUtils.toJson(pressureList))
                    callback.onPressureData(pressureList)
                } catch (e: Throwable) {
                    LogUtils.log(LogUtils.level, sdk.TAG, ErrorHelper.describeError(e, StringBuilder("压力同步数据解析失败：")))
                }
            }
            syncDataRaw.type == 7 -> {
                val ecgList = syncDataRaw.toEcg()
                try {
                    LogUtils.log(LogUtils.level, "HEALTH_DATA", "心电 " + JsonUtils.toJson(ecgList))
                    callback.onEcgData(ecgList)
                } catch (e: Throwable) {
                    LogUtils.log(LogUtils.level, sdk.TAG, ErrorHelper.describeError(e, StringBuilder("心电同步数据解析失败：")))
                }
            }
            syncDataRaw.type == 1 -> {
                // Copying into a new mutable list turns a null toStep result into an empty list.
                // With no rows the branch ends and onStepData is not called.
                val stepList: MutableList<FcStepData> = ArrayList<FcStepData>()
                val temp: List<FcStepData>? = syncDataRaw.toStep()
                if (temp != null) {
                    stepList.addAll(temp)
                }
                if (stepList.isNotEmpty()) {
                    // Rows pass through unchanged when the device reports feature 259 or when no
                    // current user is held. Distance and calories are recomputed only in the
                    // remaining case.
                    if (!syncDataRaw.deviceInfo.isSupportFeature(259)) {
                        val userInfo = AppContextHolder.getInstance()
                            .user
                        if (userInfo != null) {
                            //设备不支持特性259时,按身高估算步幅并计算距离和卡路里
                            val realRateList = ArrayList<FcStepData>()
                            val height = userInfo.height.toFloat()
                            // Only sex == 1 takes the 0.415 factor; every other value uses 0.413.
                            val male = userInfo.sex == 1
                            var stride = DecimalUtils.ZERO.toFloat()
                            if (male) {
                                stride = (height * 0.415f).toFloat()
                            } else {
                                stride = (height * 0.413f).toFloat()
                            }
                            // Clamping to 30..100 and then dividing by 100 keeps the factor
                            // between 0.3 and 1.0. For example, height 170 with sex 1 gives 170 ×
                            // 0.415 = 70.55, which is in range, so stride becomes 0.7055. Height
                            // 50 with another sex gives 20.65, which is raised to 30, so stride
                            // becomes 0.3.
                            if (stride < 30) {
                                stride = 30f
                            }
                            if (stride > 100) {
                                stride = 100f
                            }
                            stride /= 100f
                            for (stepData in stepList) {
                                // Distance is steps × stride / 1000, and the calorie field is
                                // weight × 0.78 × distance. With stride 0.7055, 10000 steps give
                                // 7.055, and weight 60 then gives 60 × 0.78 × 7.055 ≈ 330.17.
                                // Timestamp, step count and sportDuration are kept from the
                                // original row.
                                val distance: Float =
                                    stepData.step.toFloat() * stride / 1000f
                                realRateList.add(
                                    FcStepData(
                                        stepData.timestamp,
                                        stepData.step,
                                        distance,
                                        (userInfo.weight.toFloat() * 0.78f * distance),
                                        stepData.sportDuration
                                    )
                                )
                            }
                            // The recomputed rows replace the originals in place, so the logging
                            // and callback below see either the raw list or the estimated one,
                            // never a mix.
                            stepList.clear()
                            stepList.addAll(realRateList)
                        }
                    }
                    try {
                        LogUtils.log(LogUtils.level, "HEALTH_DATA", "步数数据 " + JsonUtils.toJson(stepList))
                        callback.onStepData(stepList)
                    } catch (e: Throwable) {
                        LogUtils.log(LogUtils.level, sdk.TAG, ErrorHelper.describeError(e, StringBuilder("步数同步数据解析失败：")))
                    }
                }
            }
            syncDataRaw.type == 16 -> {
                val sportList = syncDataRaw.toSport()
                try {
                    LogUtils.log(LogUtils.level, "HEALTH_DATA", "运动数据 " + JsonUtils.toJson(sportList))
                    callback.onSportData(sportList)
                } catch (ignored: Throwable) {
                    LogUtils.log(LogUtils.level, sdk.TAG, ErrorHelper.describeError(ignored, StringBuilder("运动同步数据解析失败：")))
                }
            }
            syncDataRaw.type == 2 -> {
                val sleepList = syncDataRaw.toSleep()
                try {
                    LogUtils.log(LogUtils.level, "HEALTH_DATA", "睡眠数据 " + JsonUtils.toJson(sleepList))
                    callback.onSleepData(sleepList)
                } catch (ignored: Throwable) {
                    LogUtils.log(LogUtils.level, sdk.TAG, ErrorHelper.describeError(ignored, StringBuilder("睡眠数据解析异常：")))
                }
            }
            syncDataRaw.type == 255 -> {
                // toTodayTotal may return null, and that null is logged and passed to onTotalData
                // as it is.
                val totalData: FcTodayTotalData? = syncDataRaw.toTodayTotal()
                try {
                    LogUtils.log(
                        LogUtils.level,
                        "HEALTH_DATA",
                        "日常 " + JsonUtils.toJson(totalData) + " " + totalData?.timestamp
                    )
                    callback.onTotalData(totalData)
                } catch (e: Throwable) {
                    LogUtils.log(LogUtils.level, sdk.TAG, ErrorHelper.describeError(e, StringBuilder("日常同步数据解析失败：")))
                }
            }
        }
        // Errors caught in the branches end here, and the result is already completed, so those
        // errors never reach the subscriber's error path.
        return Completable.complete()
    }

}

package com.renlaren.iotlib.callback

import com.example.model.ActivityModel
import com.example.model.HeartRateModel
import com.example.model.HrvModel
import com.example.model.OxygenModel
import com.example.model.SleepModel
import com.example.model.SportModel
import com.example.model.StressModel

/**
 * Extends BaseSyncCallback, so implementers must also handle onSyncSuccess and onSyncFail. Every
 * list argument is nullable, so handle null as well as an empty list. Progress arrives through
 * onSyncProgress with a plain Int.
 */
interface CreekSyncCallback: BaseSyncCallback {

    /**
     * 活动数据返回
     * @param data  [ActivityModel]
     */
    fun onStepData(data: List<ActivityModel>?)

    /**
     * 热量数据返回
     * @param data [SportModel]
     */
    fun onSportData(data: List<SportModel>?)

    /**
     * 睡眠数据返回
     * @param data [SleepModel]
     */
    fun onSleepData(data: List<SleepModel>?)

    /**
     * 心率数据返回
     * @param data [HeartRateModel]
     */
    fun onHeartRateData(data: List<HeartRateModel>?)

    /**
     * 氧气数据返回
     * @param data [OxygenModel]
     */
    fun onOxygenData(data: List<OxygenModel>?)

    /**
     * 运动压力数据返回
     * @param data [StressModel]
     */
    fun onPressureData(data: List<StressModel>?)

    /**
     * 同步进度条进度数据
     * @param pro 同步进度条进度
     */
    fun onSyncProgress(pro: Int)

    /**
     * HRV 数据
     * @param data [HrvModel]
     * */
    fun onHrvData(data: List<HrvModel>?)
}

package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataType
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeStatus
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeType
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncDataType
import if_.a_2
import if_.o_2
import if_.x_2

interface FcDataFeature {

    @CheckResult
    fun syncData(): o_2<FcSyncData>

    fun syncData(priority: FcPriority): o_2<FcSyncData>

    @CheckResult
    fun syncItem(@FcSyncDataType type: Int): x_2<FcSyncData>

    @CheckResult
    fun syncItem(@FcSyncDataType type: Int, priority: FcPriority): x_2<FcSyncData>

    @CheckResult
    fun observerSyncState(): o_2<Int>

    /**
     * This is a synchronous read. observerSyncState gives the sync state as a stream of Int.
     */
    val isSyncing: Boolean

    fun willExitSleepMonitor(): Boolean


    @CheckResult
    fun observerSportRealTimeData(): o_2<FcSportRealTimeData>

    @CheckResult
    fun observerSportRealTimeStatus(): o_2<FcSportRealTimeStatus>

    @CheckResult
    fun openHealthRealTimeData(@FcHealthDataType healthType: Int): o_2<FcHealthDataResult>

    /**
     * Only this overload takes a minute count. The one-argument form takes no duration.
     */
    @CheckResult
    fun openHealthRealTimeData(@FcHealthDataType healthyType: Int, minute: Int): o_2<FcHealthDataResult>

    @CheckResult
    fun openEcgRealTimeData(): o_2<IntArray>

    /**
     * 请求运手表端的动状态
     */
    @CheckResult
    fun requestSportRealTimeStatus(): x_2<FcSportRealTimeStatus>

    /**
     * 启动运动数据实时同步
     */
    @CheckResult
    fun startSportRealTime(sportTimeId: Int, @FcSportRealTimeType sportType: Int): a_2

    /**
     * This takes the same sportTimeId parameter as the start, pause, resume and stop calls.
     */
    @CheckResult
    fun reportSportRealTimeData(
        sportTimeId: Int,
        distance: Float,
        calorie: Int,
        pace: Int,
        durationSecond: Int,
    ): a_2

    /**
     * 通知手表，当前运动暂停，可以根据需要处理
     * 是否处理成功？
     * @return true:手表端回复处理成功 ，false：手表端处理失败，或者没有回复
     */
    @CheckResult
    fun pauseSportRealTime(sportTimeId: Int, durationSecond: Int): x_2<Boolean>

    /**
     * Like pauseSportRealTime, this yields true only when the watch replies with success. False
     * covers both a failure and no reply.
     */
    @CheckResult
    fun resumeSportRealTime(sportTimeId: Int, durationSecond: Int): x_2<Boolean>

    @CheckResult
    fun stopSportRealTime(sportTimeId: Int): a_2


}

/*
 * Declares the watch data operations: bulk and per-item sync, live sport and health streams, and a
 * sport session the phone drives. syncData streams FcSyncData as it arrives, while syncItem yields
 * exactly one result for one FcSyncDataType, and both have overloads taking an FcPriority. Every
 * sport session call takes a sportTimeId, which ties start, report, pause, resume and stop to the
 * same session.
 */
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
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface FcDataFeature {

    @CheckResult
    fun syncData(): Observable<FcSyncData>

    fun syncData(priority: FcPriority): Observable<FcSyncData>

    @CheckResult
    fun syncItem(@FcSyncDataType type: Int): Single<FcSyncData>

    @CheckResult
    fun syncItem(@FcSyncDataType type: Int, priority: FcPriority): Single<FcSyncData>

    @CheckResult
    fun observerSyncState(): Observable<Int>

    /**
     * A snapshot read; observerSyncState is the stream to follow sync progress over time.
     */
    val isSyncing: Boolean

    fun willExitSleepMonitor(): Boolean


    @CheckResult
    fun observerSportRealTimeData(): Observable<FcSportRealTimeData>

    @CheckResult
    fun observerSportRealTimeStatus(): Observable<FcSportRealTimeStatus>

    @CheckResult
    fun openHealthRealTimeData(@FcHealthDataType healthType: Int): Observable<FcHealthDataResult>

    @CheckResult
    fun openHealthRealTimeData(@FcHealthDataType healthyType: Int, minute: Int): Observable<FcHealthDataResult>

    /**
     * Each emission is a whole IntArray batch rather than a single sample.
     */
    @CheckResult
    fun openEcgRealTimeData(): Observable<IntArray>

    /**
     * 请求运手表端的动状态
     */
    @CheckResult
    fun requestSportRealTimeStatus(): Single<FcSportRealTimeStatus>

    /**
     * 启动运动数据实时同步
     */
    @CheckResult
    fun startSportRealTime(sportTimeId: Int, @FcSportRealTimeType sportType: Int): Completable

    /**
     * Reports phone-side figures for the session started with the same sportTimeId; durationSecond
     * is in seconds, while the units of distance and pace are not fixed by this signature.
     */
    @CheckResult
    fun reportSportRealTimeData(
        sportTimeId: Int,
        distance: Float,
        calorie: Int,
        pace: Int,
        durationSecond: Int,
    ): Completable

    /**
     * 通知手表，当前运动暂停，可以根据需要处理
     * 是否处理成功？
     * @return true:手表端回复处理成功 ，false：手表端处理失败，或者没有回复
     */
    @CheckResult
    fun pauseSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean>

    /**
     * Returns Single<Boolean> like pauseSportRealTime, so a false result is a value to check, not
     * an error to catch.
     */
    @CheckResult
    fun resumeSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean>

    @CheckResult
    fun stopSportRealTime(sportTimeId: Int): Completable


}

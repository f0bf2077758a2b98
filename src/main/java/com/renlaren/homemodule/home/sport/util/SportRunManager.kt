/*
 * Records one GPS run. startRun resets the shared fields, starts location updates delivered
 * through EventBus, and schedules a per-second timer. onLocationEvent runs on the main thread and
 * adds filtered point-to-point distance. RunTimerTask runs on the Timer thread, adds elapsed
 * seconds and recalculates calories, closes a per-minute item every 60 seconds and reports to
 * mSportRunCallBack. pauseRun and resumeRun stop and restart both sources. stopRun saves the run
 * only when the distance reaches a threshold, after smoothing and simplifying the track.
 */
package com.renlaren.homemodule.home.sport.util

import android.content.Intent

import location.LocationMessage

import json.JsonUtils

import com.renlaren.baseframe.bean.SportSetting
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baseframe.utils.GpsTrackSimplifier
import com.renlaren.baseframe.utils.MapHelper
import com.renlaren.baseframe.utils.TrackLocationSmooth
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.bean.SportDataItem
import com.renlaren.databaselib.bean.SportGpsDataItem
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.table.SportData
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.map.LocationService
import com.renlaren.viewlib.chart.GPSView

import java.util.Timer
import java.util.TimerTask

import kotlin.math.max

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import appcontext.AppContextHolder

class SportRunManager {
    var mSportRunCallBack: ISportRunCallBack? = null
    private var mRunTimerTask: RunTimerTask? = null
    private var mSportData: SportData? = null
    private var mSportDataItem: SportDataItem? = null
    /**
     * Reference point for the next distance step; while null, the next fix adds zero distance.
     */
    private var lastLatLong: SportGpsDataItem? = null
    /**
     * Holds epoch seconds. startUpdateTimer and each tick set it.
     */
    private var lastCurrentTimeMillis: Long = 0
    private var isPause = false
    private var mCurrentLatLng: SportGpsDataItem? = null
    private var TAG = "SportRunManager"
    /**
     * Finished per-minute items, serialized into data_items when the run is saved.
     */
    private var mSportDataItems: MutableList<SportDataItem> = mutableListOf()
    private val UPDATE_DATA_INTERVAL = 1_000
    private var updateTimer: Timer? = null
    private var mGpsSignValue = GPSView.GPS_SEARCH//GPS信号
    private var mLatLngDomainList = arrayListOf<SportGpsDataItem>()//收集有效的跑步数据点
    private var mTarget: SportSetting? = null//运动目标
    private var mTotalDistance: Double = 0.0//累积跑步的距离
    /**
     * Meters gathered since the current per-minute item began; the timer resets it when it closes
     * that item.
     */
    private var mDistanceOfMin: Float = 0f

    //运动过程中的回调
    interface ISportRunCallBack {
        fun sportPause(isSuccess: Boolean)
        fun sportResume(isSuccess: Boolean)
        fun sportRunning(bean: SportData?, latLngDomain: SportGpsDataItem?, gpsSignValue: Int)
        fun sportStop(isSave: Boolean, bean: SportData?)
    }

    /**
     * 开始跑步
     *
     * @param sportType    运动类型
     * @param sportSetting 运动目标
     */
    fun startRun(sportType: Int, sportSetting: SportSetting) {
        //开启定位服务
        startLocation()
        clear()
        mTarget = sportSetting
        mLatLngDomainList = arrayListOf()
        mSportDataItem = SportDataItem()
        SportData().apply {
            mSportData = this
            setSport_type(sportType)
            // The timestamp is stored as epoch seconds in text form, and the first item parses it
            // back to Long.
            setTimestamp((System.currentTimeMillis() / 1000).toString())
            setDate(DateUtils.format(System.currentTimeMillis(), "yyyyMMdd"))
            setUser_id(AppContextHolder.getInstance().user.userId)
            setMac_address(
                DeviceImpl.getCurrentDevice(user_id)?.macAddress ?: ""
            )
            mSportDataItem?.timestamp = timestamp.toLong()
        }
        // startUpdateTimer cancels only the previous task, so the old Timer is cancelled here
        // first.
        stopUpdateTimer()
        startUpdateTimer()
    }

    private fun clear() {
        mSportData = null
        mLatLngDomainList.clear()
        mSportDataItems.clear()
        mCurrentLatLng = null
        lastCurrentTimeMillis = 0
        lastLatLong = null
        mTotalDistance = 0.0
        mDistanceOfMin = 0f
        isPause = false
    }

    private fun startLocation() {
        LocationService.getInstance().startLocation(AppContextHolder.getInstance().application)
        EventBusUtils.register(this)//注册定位事件
    }

    private fun stopLocation() {
        val locationService = LocationService.getInstance()
        if (locationService.fusedLocationClient != null) {
            LocationService.log("stopLocation---->")
            // Removing the callback and nulling the client means a second call skips this block.
            locationService.fusedLocationClient.removeLocationUpdates(locationService.locationCallback)
            locationService.fusedLocationClient = null
        }
        EventBusUtils.unRegister(this)//注销定位事件
    }

    //暂停跑步
    fun pauseRun() {
        isPause = true
        LogUtils.log(LogUtils.level, TAG, "暂停运动------------")
        // Clearing the reference means the first fix after resuming adds no distance, so ground
        // covered while paused is not counted.
        lastLatLong = null
        stopUpdateTimer()
        stopLocation()
        mSportRunCallBack?.apply {
            sportPause(true)
        }
    }

    //恢复运动
    fun resumeRun() {
        isPause = false
        LogUtils.log(LogUtils.level, TAG, "恢复运动------------")
        // The timer restarts with a fresh second reference, so paused time is not added to
        // total_duration.
        startUpdateTimer()
        startLocation()
        mSportRunCallBack?.apply {
            sportResume(true)
        }
    }

    //结束跑步
    fun stopRun() {
        stopUpdateTimer()
        stopLocation()
        // LocationService's own stop also runs, and then the service is stopped.
        LocationService.getInstance().stopLocation()

        AppContextHolder.getInstance().application.stopService(
            Intent(
                AppContextHolder.getInstance().application,
                LocationService::class.java
            )
        )

        // The save threshold is 0.2 km (metric) or 0.13 mile after rounding to two decimals. For
        // example, 199 m gives 0.199, which rounds to 0.20 and is saved; 194 m gives 0.19 and is
        // not saved.
        var isSave = false
        if (AppContextHolder.getInstance().isMetricUnit) {
            // The !! here throws if no run was ever started, because mSportData is then null.
            val distance = JsonMessageCodec.roundHalfUp(mSportData?.total_distance!! / 1000f, 2)
            isSave = distance >= 0.2
        } else {
            val mileDistance = JsonMessageCodec.roundHalfUp(UnitUtil.km2mile(mSportData?.total_distance!! / 1000f), 2)
            isSave = mileDistance >= 0.13
        }
        if (isSave) {//距离达到保存条件
            mSportData?.apply {
                //定位点平滑处理
                TrackLocationSmooth.locationSmooth(mLatLngDomainList, true)
                //gps数据
                setGps_items(JsonUtils.toJson(mLatLngDomainList))
                //简化轨迹点
                val simplifyTrack = GpsTrackSimplifier.simplifyTrack(mLatLngDomainList)
                setFilter_gps_items(JsonUtils.toJson(simplifyTrack))

                LogUtils.log(LogUtils.level, TAG, "体重：" + AppContextHolder.getInstance().user.weight + ",距离：" + total_distance)
                setTotal_calories(calculateCalories(total_distance))//计算卡路里
                setIs_gps(true)
                if (mTarget?.isSportTarget == true) {
                    setDistanceTarget(mTarget?.distance.toString())//运动目标-距离
                    setCalTarget(mTarget?.calorie.toString())//运动目标-卡路里
                    setDurationTarget(mTarget?.time.toString())
                }
                setAvg_pace(calculateSportPace(total_distance, total_duration))//平均配速
                //计算最后的不完整的一组运动数据
                mSportDataItem?.let {
                    // This covers the last partial minute. With total_duration 125, 5 seconds
                    // remain, so the open item gets duration 5 and the leftover meters. An exact
                    // multiple of 60 means the timer already closed it.
                    val duration = total_duration % 60 //最后一分钟不够
                    if (duration != 0L) {
                        LogUtils.log(LogUtils.level, TAG, "mSportDataItems.lastItem.duration：$duration")
                        it.duration = duration.toInt()
                        it.distance = mDistanceOfMin.toInt()
                        it.calories = calculateCalories(mDistanceOfMin.toLong()).toInt()
                        mSportDataItems.add(it)
                    }
                }
                //运动条目数据
                setData_items(JsonUtils.toJson(mSportDataItems))
                SportImpl.saveSportData(this)//存储本次运动数据
            }
        }
        mSportRunCallBack?.apply {
            sportStop(isSave, mSportData)
        }
    }

    /**
     * The result is weight × km × 1.036, truncated to Long and then multiplied by 1000. For
     * example, weight 60 over 5000 m gives 310.8, which becomes 310 and then 310000.
     */
    private fun calculateCalories(distance: Long): Long {
        return (AppContextHolder.getInstance().user.weight * (distance / 1000.0f) * 1.036).toLong() * 1000
    }

    /**
     * Pace is seconds per kilometer; 1800 s over 5000 m gives 360. Distances below 1 m return 0
     * instead of dividing by near zero.
     */
    private fun calculateSportPace(totalDistance: Long, totalDuration: Long): Int {
        return if (totalDistance >= 1L)
            ((totalDuration / (totalDistance / 1000.0f))).toInt()
        else
            (0)
    }

    inner class RunTimerTask : TimerTask() {
        override fun run() {
            val currentTimeMillis = System.currentTimeMillis() / 1000
            // Each tick counts at least one second, even when two ticks fall in the same epoch
            // second. A late tick adds all the seconds that passed.
            val duration = max(1, (currentTimeMillis - lastCurrentTimeMillis).toInt())
            val totalDuration = mSportData?.total_duration!! + duration
            mSportData?.setTotal_duration(totalDuration)
            // Calories are recalculated from the whole distance on every tick, not added step by
            // step.
            mSportData?.setTotal_calories(calculateCalories(mSportData?.total_distance!!))
            lastCurrentTimeMillis = currentTimeMillis
            mSportDataItem?.apply {
                // An item is closed only when the running total lands exactly on a multiple of 60
                // seconds.
                if (totalDuration % 60 == 0L) {
                    this.duration = 60
                    distance = mDistanceOfMin.toInt()
                    calories = calculateCalories(mDistanceOfMin.toLong()).toInt()
                    mSportDataItems.add(this)
                    mDistanceOfMin = 0f
                    // The next item is stamped with this tick's seconds.
                    mSportDataItem = SportDataItem().apply {
                        timestamp = currentTimeMillis
                    }
                }
            }
            mSportRunCallBack?.apply {
                sportRunning(mSportData, mCurrentLatLng, mGpsSignValue)
            }
        }
    }

    //定位成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationEvent(locationMessage: LocationMessage) {
        // The signal value is updated even for fixes that are rejected below.
        mGpsSignValue = locationMessage.gpsSignal
        // A fix with a zero coordinate is ignored and leaves the reference point unchanged.
        if (locationMessage.longitude == 0.0 || locationMessage.latitude == 0.0) {
            return
        }
        val domain = SportGpsDataItem()
        domain.latitude = locationMessage.latitude.toFloat()
        domain.longitude = locationMessage.longitude.toFloat()
        domain.index = locationMessage.time
        val distanceByGps = getDistanceByGps(domain)
        // A jump of 15 m or more from the previous point is dropped. The rejected point becomes
        // the new reference, so an unstable start can settle and a gap in the fixes does not
        // reject everything after it.
        if (distanceByGps >= 15) {//当前的两点距离大于15不要了
            printAndSave("当前的${distanceByGps}过大，过滤", TAG)
            lastLatLong = domain
            if (mLatLngDomainList.size < 5) {
                printAndSave("一开始轨迹有点不稳定", TAG)
            }
            return
        }
        // mTotalDistance keeps the fractional meters, while total_distance stores only the
        // truncated Long.
        mTotalDistance += distanceByGps //跑步总距离
        mDistanceOfMin += distanceByGps //每分钟的距离
        val totalDistance = mTotalDistance.toLong()
        mSportData?.setTotal_distance(totalDistance)
        lastLatLong = domain
        mCurrentLatLng = domain

        mLatLngDomainList.add(domain)
        // A fix that arrives after pausing is still recorded, but the reference is cleared so the
        // next fix adds nothing.
        if (isPause) {
            lastLatLong = null
        }
    }


    /**
     * Returns 0 when there is no reference point, such as the first fix or the first fix after a
     * pause or resume.
     */
    private fun getDistanceByGps(presentLatLng: SportGpsDataItem): Float {
        var distance = 0f
        if (lastLatLong != null) {
            distance = MapHelper.getDistance(lastLatLong!!, presentLatLng)
            printAndSave("两点之间的距离：$distance", TAG)

        }
        return distance
    }

    private fun startUpdateTimer() {
        // Cancelling the previous task stops it from running alongside the new one.
        mRunTimerTask?.also { task ->
            task?.cancel()
            mRunTimerTask = null
        }
        mRunTimerTask = RunTimerTask()
        updateTimer = Timer()
        lastCurrentTimeMillis = System.currentTimeMillis() / 1000
        // The first tick fires right away, then every 1000 ms.
        updateTimer?.schedule(mRunTimerTask, 0L, UPDATE_DATA_INTERVAL.toLong())
    }

    private fun stopUpdateTimer() {
        updateTimer?.also {
            it.cancel()
            updateTimer = null
        }
    }

    companion object {
        /**
         * Every caller shares this one instance, created when the holder object is initialized.
         */
        val instance = SingleInstanceHolder.INSTANCE
    }

    object SingleInstanceHolder {
        val INSTANCE = SportRunManager()
    }
}

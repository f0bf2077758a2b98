/*
 * Downloads a logged-in user's health records from the server, one category at a time, merges them
 * into the local database and tells registered listeners when the run ends. startDownload hands
 * control to a task callback. Each download method then subscribes a response observer to a
 * DataService request built from the shared downloadRange. The matching analysis method turns the
 * server beans into local rows, writing only when a row is missing or older than the server copy.
 * The end of a run is signalled by posting FINISH_DOWNLOAD to weakHandler, whose onMessage runs
 * finishDownload to reset the flags, store the download time and notify every live callback.
 */
package com.renlaren.baseframe.service

import android.os.Message

import json.JsonUtils

import com.renlaren.baseframe.callback.OnDownloadCallback
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baseframe.utils.GpsTrackSimplifier
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.databaselib.bean.BloodOxyDataItem
import com.renlaren.databaselib.bean.HRVItem
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.bean.PressureDataItem
import com.renlaren.databaselib.bean.SleepDataItem
import com.renlaren.databaselib.bean.SportDataItem
import com.renlaren.databaselib.bean.SportGpsDataItem
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.databaselib.impl.HRVImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.PressureImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.SportData
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.net.bean.ActivityDailyDataBean
import com.renlaren.net.bean.BloodOxyDailyDataBean
import com.renlaren.net.bean.HrDailyDataBean
import com.renlaren.net.bean.HrvDailyDataBean
import com.renlaren.net.bean.PressureDailyDataBean
import com.renlaren.net.bean.RangeBean
import com.renlaren.net.bean.SleepDailyDataBean
import com.renlaren.net.bean.SportDailyDataBean
import com.renlaren.net.bean.WeightDataBean
import com.renlaren.net.bean.WeightDataRangeBean
import com.renlaren.net.service.DataService
import com.renlaren.net.service.UserInfoService
import com.example.baselibrary.callbacks.HandlerCallback

import com.google.gson.reflect.TypeToken

import entity.ActiveData
import entity.BloodOxyData
import healthdata.HrvData
import entity.HeartRateData
import entity.PressureData
import entity.SleepData

import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedList

import appcontext.AppContextHolder

object HealthDataDownService: HandlerCallback {
    /**
     * Log tag taken from the object's simple class name and shared with every LogUtils call below.
     */
    internal val TAG: String = HealthDataDownService::class.java.simpleName

    /**
     * Listeners are held only through WeakReference. A registered object can therefore be
     * garbage-collected without unregistering, and its entry then yields null from get() and is
     * skipped when notifying.
     */
    internal val weakCallbacks: MutableList<WeakReference<OnDownloadCallback>> = ArrayList()//回调集合
    /**
     * Handler bound to this object as its HandlerCallback. Messages sent to it come back through
     * onMessage, which is how the end of a download reaches finishDownload.
     */
    internal val weakHandler = MessageHandler(this)
    /**
     * Single shared range object. Every category request reads its startDay and endDay, so it must
     * hold the intended range before any download method runs.
     */
    internal val downloadRange = RangeBean()

    /**
     * Queue of scale users whose weight data is still to be fetched. downloadAllWeightData refills
     * it and takes the first entry off the front.
     */
    internal var mWeightUsers : LinkedList<WeightUser> = LinkedList()

    /**
     * Message code handled by onMessage. Sending it with weakHandler.sendEmptyMessage is the way a
     * download run is ended.
     */
    internal const val FINISH_DOWNLOAD: Int = 0
    /**
     * Both download flags are set back to false only in finishDownload. isDownloadingWeight is
     * exposed through isDonwloadingWeight.
     */
    internal var isDownloading: Boolean = false
    internal var isDownloadingWeight: Boolean = false
    /**
     * Remembers whether the current run was started by hand. It is overwritten on every
     * startDownload call.
     */
    private var isHandSync : Boolean = false
    /**
     * Reported to every callback in finishDownload. Nothing shown here sets it back to false.
     */
    internal var hasFailed: Boolean = false

    /**
     * 注册/反注册回调，存入集合，防止内存泄露
     */
    fun registerCallback(onDownloadCallback: OnDownloadCallback){
        // Registering the same instance twice is ignored, so a listener receives at most one
        // onFinishDownload per run.
        if (hasRegister(onDownloadCallback))return
        weakCallbacks.add(WeakReference(onDownloadCallback))
    }

    /**
     * Compares by equals against each live reference. Cleared references are passed over rather
     * than removed from the list.
     */
    private fun hasRegister(callback: OnDownloadCallback): Boolean {
        for (item in weakCallbacks){
            if (item.get() != null && item.get() == callback)return true
        }
        return false
    }

    fun unRegisterCallback(onDownloadCallback: OnDownloadCallback){
        if (!hasRegister(onDownloadCallback))return
        // The lookup repeats the hasRegister test so the matching WeakReference object itself can
        // be cleared and removed from the list.
        val item = weakCallbacks.find { it.get() != null && it.get() == onDownloadCallback }
        if (item != null) {
            item.clear()
            weakCallbacks.remove(item)
        }
    }

    /**
     * Read-only view of isDownloadingWeight for other classes.
     */
    fun isDonwloadingWeight() : Boolean{
        return isDownloadingWeight
    }


    /**
     * 开始下载全部数据
     */
    fun startDownload(isHandSync: Boolean){
        // The parameter shadows the private field, so the object name is needed to store it. This
        // value is kept on the object, while the copy passed below goes to the task and its
        // callback.
        HealthDataDownService.isHandSync = isHandSync
        // StartDownloadCallback checks the sync switch, computes the download range and loads the
        // weight users first; their callback goes on with the steps.
        TaskUtils.startAsyncTask(isHandSync, { it }, StartDownloadCallback(isHandSync))
    }


    /**
     * 下载完成，回调注册者
     */
    private fun finishDownload() {
        LogUtils.log(LogUtils.level, TAG, "下载完成")
        // Both flags drop here before any listener is called, so a callback that starts a new
        // download sees the service as idle.
        isDownloading = false
        isDownloadingWeight = false
        // The download time is saved only when a user is still logged in when the finish message
        // arrives.
        val user = UserService.getInstance().user
        // The saved time is keyed by the user id of whoever is logged in when the message is
        // handled.
        if (user != null) SyncDataWrapper.saveDownloadTime(user.userId)
        LogUtils.log(LogUtils.level, TAG, "下载完成,开始回调：回调对象${weakCallbacks.size}")
        for (item in weakCallbacks) {
            LogUtils.log(LogUtils.level, TAG, "下载完成,开始回调：$item")
            // References whose targets have been collected return null and are skipped. Every live
            // listener gets the same hasFailed value.
            item.get()?.onFinishDownload(hasFailed)
        }

    }
    override fun onMessage(message: Message) {
        when (message.what) {
            // Any other message code is ignored.
            FINISH_DOWNLOAD -> finishDownload()
        }
    }
    // *********************************************************************************************
    // *                                活动类数据请求                                              *
    // *********************************************************************************************
    /**
     * 下载步数数据
     */
    internal fun downloadStepsData() {
        // Each category method follows the same pattern: the request uses downloadRange, and the
        // observer receives the application context and the shared UserResponseHandler.
        DataService.downloadActive(downloadRange)
            .subscribe(
                DownloadStepsDataObserver(AppContextHolder.getInstance().application,UserResponseHandler.getInstance()))
    }
    /**
     * 下载血氧数据
     */
    internal fun downloadOxygenData() {
        DataService.downloadBloodOxygen(downloadRange)
            .subscribe(
                DownloadOxygenDataObserver(AppContextHolder.getInstance().application,UserResponseHandler.getInstance()))
    }

    /**
     * 下载运动数据
     */
    internal fun downloadSportData() {
        DataService.downloadSport(downloadRange)
            .subscribe(
                DownloadSportDataObserver(AppContextHolder.getInstance().application,UserResponseHandler.getInstance()))
    }
    /**
     * 下载心率数据
     */
    internal fun downloadHrData() {
        DataService.downloadHrs(downloadRange)
            .subscribe(
                DownloadHrDataObserver(AppContextHolder.getInstance().application,UserResponseHandler.getInstance()))
    }
    /**
     * 下载睡眠数据
     */
    internal fun downloadSleepData() {
        DataService.downloadSleep(downloadRange)
            .subscribe(
                DownloadSleepDataObserver(AppContextHolder.getInstance().application,UserResponseHandler.getInstance()))
    }

    /**
     * 下载压力数据
     */
    internal fun downloadPressureData() {
        DataService.downloadPressure(downloadRange)
            .subscribe(
                DownloadPressureDataObserver(AppContextHolder.getInstance().application,UserResponseHandler.getInstance()))
    }

    /**
     * 下载HRV数据
     */
    internal fun downloadHrvData() {
        LogUtils.log(LogUtils.level, TAG, "下载HRV数据")
        // The day range is copied into a new RangeBean, so this request does not hold the shared
        // downloadRange object. Only startDay and endDay are carried over.
        val rangeBean = RangeBean()
        rangeBean.startDay = downloadRange.startDay
        rangeBean.endDay = downloadRange.endDay
        DataService.downloadHrv(rangeBean)
            .subscribe(
                DownloadHrvDataObserver(AppContextHolder.getInstance().application,UserResponseHandler.getInstance()))
    }
    /**
     * 下载体重数据
     */
    internal fun downloadWeightData() {
        LogUtils.log(LogUtils.level, TAG, "下载主账号体重数据")
        // Same copy of the day range as the HRV request, used here for the account's own weight
        // data.
        val rangeBean = RangeBean()
        rangeBean.startDay = downloadRange.startDay
        rangeBean.endDay = downloadRange.endDay
        DataService.downloadWeight(rangeBean)
            .subscribe(
                DownloadWeightDataCallback(AppContextHolder.getInstance().application,UserResponseHandler.getInstance()))
    }

    /**
     * 下载全部体重秤用户
     */
    internal fun loadWeightUsers() {
        LogUtils.log(LogUtils.level, TAG, "下载体重用户信息")
        // Requests the scale member list. Its result goes to LoadWeightUsersCallback.
        UserInfoService.getWeightMem()
            .subscribe(
                LoadWeightUsersCallback(AppContextHolder.getInstance().application,UserResponseHandler.getInstance()))
    }

    /**
     * 下载全部同步用户的体重数据
     */
    private fun downloadAllWeightData() {
        LogUtils.log(LogUtils.level, TAG, "开始下载体重数据")
        // The queue is emptied first so users left over from an earlier run are not fetched again.
        mWeightUsers.clear()
        val loginUser = UserService.getInstance().user
        if (null != loginUser) {
            // The users come from the local database for the logged-in account, not from a server
            // response.
            val weightUsers = WeightUserImpl.getWeightUsersByLoginUserId(loginUser.userId)
            if (null != weightUsers) {
                mWeightUsers.addAll(weightUsers)
            }
            // When the account has no scale users the run ends at once by posting FINISH_DOWNLOAD.
            // No weight request is made in that case.
            if (weightUsers.isNullOrEmpty()){
                LogUtils.log(LogUtils.level, TAG, "开始下载体重数据-登录用户是空的")
                weakHandler.sendEmptyMessage(FINISH_DOWNLOAD)
            } else {
                LogUtils.log(LogUtils.level, TAG, "开始下载体重数据-体重用户$mWeightUsers")
                // Only the first user is taken off the queue and requested here. The remaining
                // users stay in mWeightUsers. The !! holds because the list was just filled from a
                // non-empty result.
                downloadWeightDataByUserId(mWeightUsers.pollFirst()!!.user_id.toInt())
            }
        } else {
            LogUtils.log(LogUtils.level, TAG, "开始下载体重数据-登录用户是空的")
            // With no logged-in user the run is still closed through the handler, so listeners are
            // told it has finished.
            weakHandler.sendEmptyMessage(FINISH_DOWNLOAD)
        }

    }



    /**
     * 解析步数数据
     */
    internal fun analysisActiveData(result: List<ActivityDailyDataBean>) {
        LogUtils.log(LogUtils.level, TAG, "解析步数数据")
        // Every analysis method returns without writing anything when no user is logged in,
        // because each row is keyed by that user's id.
        val mUser = UserService.getInstance().user ?: return
        result.forEach {
            var timestamp: Long?
            val date = it.date?.replace("-", "") ?: return@forEach
            // Timestamps with 13 or more digits are treated as milliseconds and divided by 1000,
            // so stored values are in seconds. For example, 1700000000000 becomes 1700000000,
            // while 1700000000 is kept as it is.
            timestamp = if (it.timestamp.toString().length >= 13)
                it.timestamp / 1000
            else
                it.timestamp

            val stepData = ActiveImpl.getData(mUser.userId, it.deviceMac, date)
            // A server entry replaces the local row only when no row exists for this user, device
            // and day, or the stored timestamp is strictly older. An equal or newer local row is
            // left untouched.
            if (null == stepData || stepData.timestamp.toLong() < timestamp!!) {
                val mStepData = stepData ?: ActiveData()
                mStepData.date = date
                mStepData.isUpdate = true
                mStepData.timestamp = timestamp.toString()
                mStepData.macAddress = it.deviceMac
                mStepData.deviceModel = it.deviceModel ?: ""
                mStepData.deviceVersion =
                    if (it.deviceFirmwareVersion > 0)
                        transVersion(it.deviceFirmwareVersion)
                    else
                        "100"

                mStepData.userId = mUser.userId
                mStepData.totalSteps = it.step
                mStepData.totalDistance = it.distance
                mStepData.totalCalories = it.calorie

                mStepData.floorsClimbedSupport = if (it.isFloorsClimbedSupport) 1 else 0
                // The server sends these counts and targets as strings. A null or empty string
                // becomes 0, and any other text is parsed with toInt, which throws on non-numeric
                // input.
                mStepData.distanceTargetUnit = if (it.distanceUnit.isNullOrEmpty()) 0 else it.distanceUnit.toInt()
                mStepData.floorsClimbed = if (it.floorNumber.isNullOrEmpty()) 0 else it.floorNumber.toInt()
                mStepData.standTime = if (it.standingHour.isNullOrEmpty()) 0 else it.standingHour.toInt()

                mStepData.calTarget = if (it.targetCalories.isNullOrEmpty()) 0 else it.targetCalories.toInt()
                mStepData.distanceTarget = if (it.targetDistance.isNullOrEmpty()) 0 else it.targetDistance.toInt()
                mStepData.exerciseTarget = if (it.targetSportDuration.isNullOrEmpty()) 0 else it.targetSportDuration.toInt()
                mStepData.stepTarget = if (it.targetSteps.isNullOrEmpty()) 0 else it.targetSteps.toInt()
                mStepData.standTarget = if (it.targetStandingHours.isNullOrEmpty()) 0 else it.targetStandingHours.toInt()
                mStepData.exerciseTime = it.activityTime

                // Hourly items are rewritten only when the server sends some. Otherwise a stored
                // row keeps its old items JSON.
                if (!it.dailyActivityDataItemList.isNullOrEmpty()) {
                    val mutableStepItems = ArrayList<StepDataItem>()
                    // Items already stored for the day are read back from JSON, and the server's
                    // items are appended to them.
                    if (!mStepData.items.isNullOrEmpty()) {
                        val stepDataItems =
                            JsonUtils.fromJson<List<StepDataItem>>(
                                mStepData.items,
                                object : TypeToken<List<StepDataItem>>() {}.type
                            )
                        if (null != stepDataItems) {
                            mutableStepItems.addAll(stepDataItems)
                        }
                    }
                    // The inner it is the hourly item and shadows the daily bean inside this loop.
                    it.dailyActivityDataItemList?.forEach() {
                        val stepDataItem = StepDataItem()
                        val calendar = Calendar.getInstance()
                        // The item timestamp is used directly as milliseconds. Its hour of day in
                        // the default time zone becomes the item index; for example, a timestamp
                        // falling at 14:30 local time gives index 14.
                        calendar.timeInMillis = (it.timestamp)
                        stepDataItem.index = calendar[Calendar.HOUR_OF_DAY]
                        stepDataItem.calories = it.calorie
                        stepDataItem.distance = it.distance
                        stepDataItem.steps = it.step
                        stepDataItem.standTime = if (it.standingHour.isNullOrEmpty()) 0 else it.standingHour.toInt()
                        stepDataItem.exerciseTime = if (it.exerciseTime.isNullOrEmpty()) 0 else it.exerciseTime.toInt()
                        mutableStepItems.add(stepDataItem)
                    }

                    // Sorting by hour keeps the combined list in time order before it is written
                    // back as JSON.
                    if (mutableStepItems.size > 1) {
                        mutableStepItems.sortBy { item -> item.index }
                    }
                    // The merged list is stored as a JSON string in the items column.
                    mStepData.items = JsonUtils.toJson(mutableStepItems)
                }
                // The row is saved after every field has been set, with isUpdate set to true.
                ActiveImpl.saveStepData(mStepData)
            }
        }
    }

    internal fun analysisHrData(result: List<HrDailyDataBean>) {
        LogUtils.log(LogUtils.level, TAG, "解析心率数据")
        val mUser = UserService.getInstance().user ?: return
        result.forEach {
            var timestamp: Long?
            timestamp = if (it.timestamp.toString().length >= 13)
                it.timestamp / 1000
            else
                it.timestamp

            val date = it.date?.replace("-", "") ?: return@forEach

            val hrData = HeartRateImpl.getData(mUser.userId, it.deviceMac, date)

            if (null == hrData || hrData.timestamp.toLong() < timestamp!!) {
                val mHrData = hrData ?: HeartRateData()
                mHrData.date = date
                mHrData.is_update = true
                mHrData.timestamp = timestamp.toString()
                mHrData.mac_address = it.deviceMac
                mHrData.device_model = it.deviceModel ?: ""
                // Unlike the other categories, the heart-rate bean carries the firmware version as
                // a string. An empty value stores "100", and text that fails to parse stores an
                // empty string instead of throwing.
                mHrData.device_version =
                    (if (it.deviceFirmwareVersion.isNullOrEmpty())
                        "100"
                    else
                        try {
                            // toInt may throw NumberFormatException, and the catch turns that into
                            // an empty version string.
                            transVersion(it.deviceFirmwareVersion.toInt())
                        }catch (e: Throwable){
                            ""
                        })
                mHrData.user_id = mUser.userId
                mHrData.min_hr = it.min
                mHrData.max_hr = it.max
                mHrData.last_hr = it.latest
                mHrData.avg_hr = it.avg
                mHrData.rest_hr = it.resting
                mHrData.maxLimitHr = it.maxLimitHr
                val listItems = ArrayList<HeartrateDataItem>()
                // A missing item list still produces an empty list. The stored items therefore
                // become an empty JSON array, not the previous items.
                if (null != it.items) {
                    for (item in it.items) {
                        listItems.add(
                            HeartrateDataItem().apply {
                                value = item.value
                                // Each point timestamp gets the same 13-digit seconds check as the
                                // daily timestamp before being stored as a string.
                                this.timestamp = (
                                        if (item.timestamp.toString().length >= 13)
                                            item.timestamp/1000
                                        else
                                            item.timestamp
                                        ).toString()
                            }
                        )
                    }
                }
                if (listItems.size > 1) {
                    listItems.sortBy { item -> item.timestamp }
                }

                mHrData.items = JsonUtils.toJson(listItems)
                HeartRateImpl.saveHeartRate(mHrData)
            }
        }
    }

    /**
     * 解析睡眠数据
     */
    internal fun analysisSleepData(result: List<SleepDailyDataBean>) {
        LogUtils.log(LogUtils.level, TAG, "解析睡眠数据")
        val mUser = UserService.getInstance().user ?: return
        result.forEach {
            var timestamp: Long?
            val date = it.date?.replace("-", "") ?: return@forEach
            timestamp = if (it.timestamp.toString().length >= 13)
                it.timestamp / 1000
            else
                it.timestamp

            val sleepData = SleepImpl.getData(mUser.userId, it.deviceMac, date)

            if (null == sleepData || sleepData.timestamp.toLong() < timestamp!!) {
                val mSleepData = sleepData ?: SleepData()
                mSleepData.date = date
                mSleepData.is_update = true
                mSleepData.timestamp = timestamp.toString()
                mSleepData.mac_address = it.deviceMac
                mSleepData.device_model = it.deviceModel ?: ""
                mSleepData.device_version = (
                        if (it.deviceFirmwareVersion > 0)
                            transVersion(it.deviceFirmwareVersion)
                        else
                            "100")
                mSleepData.user_id = mUser.userId
                mSleepData.total_duration = it.totalDuration
                mSleepData.deep_duration = it.deepDuration
                mSleepData.awake_duration = it.awakeDuration
                mSleepData.light_duration = it.lightDuration
                mSleepData.rem_duration = it.remDuration
                mSleepData.rem_count = it.remCount

                // Start and end times get the same seconds check and are stored as strings. The
                // item timelines below are built from them.
                val startTime: Long?
                startTime = if (it.startTimestamp.toString().length >= 13)
                    it.startTimestamp / 1000
                else
                    it.startTimestamp

                mSleepData.start_time = startTime.toString()

                val endTime: Long?
                endTime = if (it.endTimestamp.toString().length >= 13)
                    it.endTimestamp / 1000
                else
                    it.endTimestamp

                mSleepData.end_time = endTime.toString()
                // Decides how item times are set. When the last received item's timestamp differs
                // from end_time, each item is placed by its own timestamp; otherwise the items are
                // laid end to end from start_time.
                var isSleepTimeInconsistent = false
                // Running cursor for the back-to-back layout, starting at the session start in
                // seconds.
                var startTime2 = mSleepData.start_time.toLong()
                if (!it.dailySleepItemList.isNullOrEmpty()) {
                    val listItems = ArrayList<SleepDataItem>()
                    // Compares the raw timestamp of the last item, before sorting, with end_time
                    // in seconds. An item timestamp in milliseconds never equals a seconds
                    // end_time, so such data always takes the per-item path.
                    isSleepTimeInconsistent =
                        it.dailySleepItemList[it.dailySleepItemList.size - 1].timestamp != mSleepData.end_time.toLong()
                    // When the server reports no REM time, it is rebuilt by summing the durations
                    // of items whose received state is 3. For example, items of state 3 lasting
                    // 600 and 900 give 1500.
                    if (0 == mSleepData.rem_duration) {
                        var totalRem = 0
                        for (each in it.dailySleepItemList) {
                            totalRem += if (each.sleepState == 3) each.duration else 0
                        }
                        mSleepData.rem_duration = totalRem
                    }
                    // The received item list is sorted in place by timestamp before the local
                    // items are built.
                    if (it.dailySleepItemList.size > 1){
                        it.dailySleepItemList.sortBy { item -> item.timestamp }
                    }
                    for (item in it.dailySleepItemList) {
                        listItems.add(
                            SleepDataItem().apply {
                                duration = item.duration
                                // Per-item path: the item timestamp is divided by 1000 and taken
                                // as the end, and the start is that end minus the duration. Items
                                // with timestamp 0 or less fall back to the chained layout.
                                if (isSleepTimeInconsistent && item.timestamp > 0) {
                                    this.startTime = item.timestamp / 1000 - item.duration
                                    this.endTime =  item.timestamp / 1000
                                }else{
                                    // Chained layout: with start_time 1000 and durations 600 and
                                    // 300, the items cover 1000 to 1600 and 1600 to 1900.
                                    this.startTime = startTime2
                                    this.endTime = startTime2 + this.duration
                                    startTime2 = this.endTime
                                }

                                // Received states are mapped to local codes as 0 to 2, 1 to 1, 2
                                // to 0, and any other value to 3.
                                sleep_state =
                                    when (item.sleepState) {
                                        0 -> 2
                                        1 -> 1
                                        2 -> 0
                                        else -> 3
                                    }
                            }
                        )
                    }
                    // A second sort by computed start time orders items even when the two layouts
                    // were mixed.
                    if (listItems.size > 1) {
                        listItems.sortBy { item -> item.startTime }
                    }
                    mSleepData.data_items = JsonUtils.toJson(listItems)

                }
                SleepImpl.saveSleepDayData(mSleepData)
            }
        }
    }

    /**
     * 解析血氧数据
     */
    internal fun analysisBoData(result: List<BloodOxyDailyDataBean>) {
        LogUtils.log(LogUtils.level, TAG, "解析血氧数据")
        val mUser = UserService.getInstance().user ?: return
        result.forEach {
            var stepData: BloodOxyData?
            var timestamp: Long?
            timestamp = if (it.timestamp.toString().length >= 13)
                it.timestamp / 1000
            else
                it.timestamp

            // The blood-oxygen, pressure and HRV methods follow the same read, compare and
            // overwrite pattern as steps, keyed by user id, device MAC and compact date.
            val date = it.date?.replace("-", "") ?: return@forEach

            stepData = BloodOxyImpl.getData(mUser.userId, it.deviceMac, date)

            // Only a missing or strictly older local row is overwritten. The stored timestamp
            // string must parse as a Long, or toLong throws.
            if (null == stepData || stepData.timestamp.toLong() < timestamp!!) {
                stepData = stepData ?: BloodOxyData()
                stepData!!.date = date
                stepData!!.isUpdate = true
                stepData!!.timestamp = timestamp.toString()
                stepData!!.macAddress = it.deviceMac
                stepData!!.deviceModel = it.deviceModel ?: ""
                stepData!!.deviceVersion =
                    (if (it.deviceFirmwareVersion > 0)
                        transVersion(it.deviceFirmwareVersion)
                    else
                        "100"
                            ).toString()
                stepData!!.userId = mUser.userId

                stepData!!.minBo = it.min
                stepData!!.maxBo = it.max
                stepData!!.lastBo = it.latest
                stepData!!.avgBo = it.avg
                val listItems = ArrayList<BloodOxyDataItem>()
                if (null != it.items) {
                    for (item in it.items!!) {
                        listItems.add(
                            BloodOxyDataItem().apply {
                                this.value = item.value
                                this.timestamp =
                                    (if (item.timestamp.toString().length >= 13)
                                        item.timestamp/1000
                                    else
                                        item.timestamp).toString()
                            }
                        )
                    }
                }
                if (listItems.size > 1){
                    listItems.sortBy { item -> item.timestamp }
                }
                stepData!!.items = JsonUtils.toJson(listItems)
                BloodOxyImpl.saveBloodOxyDayData(stepData)
            }
        }
    }

    /**
     * 解析运动数据
     */
    internal fun analysisSportData(result: List<SportDailyDataBean>) {
        LogUtils.log(LogUtils.level, TAG, "解析运动数据")
        val mUser = UserService.getInstance().user ?: return
        result.forEach {
            var sportData: SportData?
            var timestamp: Long?
            val date = it.date?.replace("-", "") ?: return@forEach
            // Sport sessions are keyed by session timestamp, not by day. The seconds value is
            // written back into the bean so the lookup below uses it.
            timestamp = if (it.timestamp.toString().length >= 13)
                it.timestamp / 1000
            else
                it.timestamp
            it.timestamp = timestamp

            // The lookup also passes whether the session came from the device, which is when
            // dataFrom is 0.
            sportData =
                SportImpl.getData(
                    mUser.userId,
                    it.deviceMac,
                    it.timestamp.toString(),
                    it.dataFrom == 0
                )
            // An existing session is replaced only when its stored timestamp is strictly older
            // than the server's.
            if (null == sportData || sportData.timestamp.toLong() < timestamp!!) {
                sportData = sportData ?: SportData()
                sportData.date = date
                sportData.is_update = true
                // it.timestamp already holds the value normalised above, so this check runs on
                // that stored value again.
                timestamp =
                    if (it.timestamp.toString().length >= 13)
                        it.timestamp / 1000
                    else
                        it.timestamp
                sportData.timestamp = timestamp.toString()
                sportData.mac_address = it.deviceMac
                sportData.device_model = it.deviceModel ?: ""
                sportData.device_version =
                    (if (it.deviceFirmwareVersion > 0)
                        transVersion(it.deviceFirmwareVersion)
                    else
                        "100"
                            ).toString()
                sportData.user_id = mUser.userId
                sportData.total_steps = it.totalStep.toLong()
                sportData.total_distance = it.totalDistance.toLong()
                sportData.total_calories = it.totalCalorie.toLong()
                sportData.total_duration = it.totalDuration.toLong()

                sportData.avg_pace = it.avgPace

                sportData.sport_type = it.sportType
                // The device origin is stored on the row as the same dataFrom == 0 test used for
                // the lookup.
                sportData.is_from_device = it.dataFrom == 0

                sportData.max_hr = it.maxHeartRate
                sportData.avg_hr = it.avgHeartRate
                sportData.maxLimitHr = it.maxLimitHr
                sportData.avgSpeed = it.avgSpeed
                sportData.fastestSpeed = it.fastestSpeed

                sportData.kmSpeedItemList = it.kmSpeedItemList

                sportData.miSpeedItemList = it.miSpeedItemList

                // A non-empty GPS list marks the session as having GPS. The received list is
                // sorted in place by timestamp first.
                if (!it.sportGpsItemList.isNullOrEmpty()) {
                    sportData.is_gps = true
                    if (it.sportGpsItemList.size > 1) {
                        it.sportGpsItemList.sortBy { gps -> gps.timestamp }
                    }
                    LogUtils.log(LogUtils.level, TAG, "GPS 排序 ${JsonUtils.toJson(it.sportGpsItemList)}")
                    val gpsItems = ArrayList<SportGpsDataItem>()
                    for (gpsItem in it.sportGpsItemList) {
                        gpsItems.add(
                            SportGpsDataItem().apply {
                                // The GPS index is always the timestamp divided by 1000, with no
                                // digit-count check as used for the other timestamps.
                                this.index = gpsItem.timestamp/1000
                                this.latitude = gpsItem.latitude.toFloat()
                                this.longitude = gpsItem.longitude.toFloat()
                            }
                        )
                    }

                    sportData.gps_items = JsonUtils.toJson(gpsItems)
                    // Both the full point list and the GpsTrackSimplifier result are stored, in
                    // gps_items and filter_gps_items.
                    val gpsGroupItem = GpsTrackSimplifier.simplifyTrack(gpsItems)
                    sportData.filter_gps_items = JsonUtils.toJson(gpsGroupItem)


                } else {
                    sportData.is_gps = false
                }
                // The target value goes to one field chosen by target type: 1 sets the duration
                // target, 2 the distance target and 3 the calorie target. Other types leave all
                // three unchanged.
                when (it.sportTargetType) {
                    1 -> sportData.durationTarget = it.sportTargetValue
                    2 -> sportData.distanceTarget = it.sportTargetValue
                    3 -> sportData.calTarget = it.sportTargetValue
                }

                val swimData = it.sportSwimData
                if (null != swimData) {
                    // A swim posture of 0 is stored as -1. Any other posture is copied unchanged
                    // along with the stroke and turn figures.
                    sportData.style =
                        if (swimData.swimPosture == 0)
                            -1
                        else
                            swimData.swimPosture
                    sportData.efficiency = swimData.avgSwolf
                    sportData.strokeRate = swimData.avgStrokeFrequency
                    sportData.strokes = swimData.strokeNumber
                    sportData.trips = swimData.totalTurn
                }



                // Segment items are sorted by timestamp, and each one gets a duration measured
                // from the item before it.
                if (!it.sportDataItemList.isNullOrEmpty()) {
                    val dataItems = ArrayList<SportDataItem>()

                    if (it.sportDataItemList.size > 1) {
                        it.sportDataItemList.sortBy { dataItem -> dataItem.timestamp }
                    }
                    LogUtils.log(LogUtils.level, TAG, "心率 排序 ${JsonUtils.toJson(it.sportDataItemList)}")
                    for (i in it.sportDataItemList.indices) {
                        dataItems.add(
                            SportDataItem().apply {
                                distance = it.sportDataItemList[i].distance
                                steps = it.sportDataItemList[i].step
                                calories = it.sportDataItemList[i].calorie
                                this.timestamp =

                                    if (it.sportDataItemList[i].timestamp.toString().length >= 13)
                                        it.sportDataItemList[i].timestamp / 1000
                                    else
                                        it.sportDataItemList[i].timestamp

                                // dataItems grows by one per index, so size > 0 means i > 0. The
                                // first item measures from the session timestamp and later items
                                // from the previous one: with a session at 1000 and items at 1060
                                // and 1120, the durations are 60 and 60.
                                duration = (if (dataItems.size > 0) this.timestamp - dataItems[i - 1].timestamp else this.timestamp - sportData.timestamp.toLong()).toInt()
                                // The heart-rate list is sorted, then matched to segments by
                                // position. A segment gets hr only when an entry exists at the
                                // same index and its rate is positive.
                                if (null != it.sportHeartRateItemList) {
                                    if (it.sportHeartRateItemList.size > 1) {
                                        it.sportHeartRateItemList.sortBy { heartRateItem -> heartRateItem.timestamp }
                                    }
                                    if (it.sportHeartRateItemList.size > i && it.sportHeartRateItemList[i].heartRate > 0) {
                                        hr = it.sportHeartRateItemList[i].heartRate
                                    }
                                }
                            }
                        )
                        // The JSON is rebuilt after each item is added, so the last pass leaves
                        // the full list in data_items.
                        sportData.data_items = JsonUtils.toJson(dataItems)
                    }
                }

                sportData.avgPower = it.avgPower
                sportData.avgStepFrequency = it.avgStepFrequency
                sportData.avgStepStride = it.avgStepStride

                // Pace lists are converted element by element with toInt and stored as JSON arrays
                // of integers. Metric and imperial paces are kept separately.
                if (!it.kmPaceItemList.isNullOrEmpty()) {
                    val kmPaces = ArrayList<Int>()
                    it.kmPaceItemList.forEach { pace ->
                        kmPaces.add(pace.toInt())
                    }
                    sportData.paceMetrics = JsonUtils.toJson(kmPaces)
                }

                if (!it.miPaceItemList.isNullOrEmpty()) {
                    val miPaces = ArrayList<Int>()
                    it.miPaceItemList.forEach { pace ->
                        miPaces.add(pace.toInt())
                    }
                    sportData.paceImperials = JsonUtils.toJson(miPaces)
                }

                // Elevations are copied in received order and only the elevation values are stored
                // as a JSON array.
                if (!it.elevationItemList.isNullOrEmpty()) {
                    val elevations = ArrayList<Int>()
                    val sortTime = LinkedList<SportDailyDataBean.ElevationItemListDTO>()
                    it.elevationItemList.forEach { elevation ->
                        sortTime.add(elevation)
                    }
                    sortTime.forEach { item ->
                        elevations.add(item.elevation)
                    }
                    sportData.elevationItem = JsonUtils.toJson(elevations)
                }

                SportImpl.saveSportData(sportData)
            }
        }
    }

    /**
     * 解析压力数据
     */
    internal fun analysisPressureData(result: List<PressureDailyDataBean>) {
        LogUtils.log(LogUtils.level, TAG, "解析压力数据")
        val mUser = UserService.getInstance().user ?: return
        result.forEach {
            var stepData: PressureData?
            var timestamp: Long?
            val date = it.date?.replace("-", "") ?: return@forEach

            // Pressure rows are looked up by user, MAC and compact date before the timestamp is
            // normalised. The strictly-older check below decides whether to overwrite.
            stepData = PressureImpl.getData(mUser.userId, it.deviceMac, date)

            timestamp = if (it.timestamp.toString().length >= 13)
                it.timestamp / 1000
            else
                it.timestamp
            // Pressure points read the item's pressure field into value, with the same seconds
            // check on each point timestamp.
            if (null == stepData || stepData.timestamp.toLong() < timestamp!!) {
                stepData = stepData ?: PressureData()
                stepData!!.date = date
                stepData!!.isUpdate = true
                stepData!!.timestamp = timestamp.toString()
                stepData!!.macAddress = it.deviceMac
                stepData!!.deviceModel = it.deviceModel ?: ""
                stepData!!.deviceVersion =
                    (if (it.deviceFirmwareVersion > 0)
                        transVersion(it.deviceFirmwareVersion)
                    else
                        "100"
                            ).toString()
                stepData!!.userId = mUser.userId
                stepData!!.minPressure = it.min
                stepData!!.maxPressure = it.max
                stepData!!.lastPressure = it.latest
                stepData!!.avgPressure = it.avg

                val listItems = ArrayList<PressureDataItem>()
                if (null != it.items) {
                    for (item in it.items) {
                        listItems.add(
                            PressureDataItem().apply {
                                this.value = item.pressure
                                this.timestamp =
                                    (
                                            if (item.timestamp.toString().length >= 13)
                                                item.timestamp/1000
                                            else
                                                item.timestamp
                                            ).toString()
                            }
                        )
                    }
                }
                if (listItems.size > 1){
                    listItems.sortBy { item -> item.timestamp }
                }
                stepData!!.items = JsonUtils.toJson(listItems)

                PressureImpl.savePressureDayData(stepData)
            }
        }
    }

    /**
     * 解析Hrv数据
     */
    internal fun analysisHrvData(result: List<HrvDailyDataBean>) {
        LogUtils.log(LogUtils.level, TAG, "解析压力数据")
        val mUser = UserService.getInstance().user ?: return
        result.forEach {
            var stepData: HrvData?
            val date = it.date?.replace("-", "") ?: return@forEach

            stepData = HRVImpl.getData(mUser.userId, it.deviceMac, date)

            // timestamp is non-null here, so the !! in the check below always passes.
            val timestamp = if (it.timestamp.toString().length >= 13)
                it.timestamp / 1000
            else
                it.timestamp
            if (null == stepData || stepData.timestamp.toLong() < timestamp!!) {
                stepData = stepData ?: HrvData()
                stepData!!.date = date
                stepData!!.isUpdate = true
                stepData!!.timestamp = timestamp.toString()
                stepData!!.macAddress = it.deviceMac
                stepData!!.deviceModel = it.deviceModel ?: ""
                stepData!!.deviceVersion = (
                        if (it.deviceFirmwareVersion > 0)
                            transVersion(it.deviceFirmwareVersion)
                        else
                            "100"
                        )
                stepData!!.userId = mUser.userId
                stepData!!.minHrv = it.min
                stepData!!.maxHrv = it.max
                stepData!!.lastHrv = it.latest
                stepData!!.avgHrv = it.avg
                stepData!!.sleepMaxHrv = it.sleepMax
                stepData!!.sleepMinHrv = it.sleepMin


                val listItems = ArrayList<HRVItem>()
                if (null != it.items) {
                    for (item in it.items) {
                        listItems.add(
                            HRVItem().apply {
                                this.value = item.value
                                // HRV point timestamps are stored exactly as received, without the
                                // millisecond-to-second check used for the other categories.
                                this.timestamp = item.timestamp.toString()
                            }
                        )
                    }
                }
                if (listItems.size > 1){
                    listItems.sortBy { item -> item.timestamp }
                }
                stepData!!.items = JsonUtils.toJson(listItems)

                HRVImpl.saveHrvData(stepData)
            }
        }
    }

    /**
     * 解析体重数据
     */
    internal fun analysisWeightData(result: List<WeightDataBean>) {
        LogUtils.log(LogUtils.level, TAG, "解析体重数据")
        val mUser = UserService.getInstance().user ?: return
        result.forEach {
            var stepData: WeightData?
            var timestamp: Long?

            stepData =
                WeightImpl.getWeightDailyDataByTimestamp(
                    mUser.userId,
                    it.deviceMac,
                    it.timestamp.toString()
                )

            // Weight records are looked up by the raw timestamp string, and only records with no
            // local match are inserted. An existing local record is never overwritten.
            if (null == stepData) {
                stepData = WeightData()
                stepData!!.is_update = true
                // The stored timestamp is normalised to seconds, which can differ from the raw
                // string used in the lookup above when the server sends milliseconds.
                timestamp = if (it.timestamp.toString().length >= 13)
                    it.timestamp / 1000
                else
                    it.timestamp
                stepData!!.timestamp = timestamp.toString()
                // The day key is derived from the seconds timestamp multiplied back to
                // milliseconds and formatted as yyyyMMdd, not taken from a server date field.
                val date = DateUtils.format(
                    stepData!!.timestamp.toLong() * 1000,
                    "yyyyMMdd"
                )
                stepData!!.date = date
                stepData!!.mac_address = it.deviceMac
                stepData!!.device_model = it.deviceModel ?: ""
                // Weight firmware is formatted by dividing by 100 as a float, so 123 gives "1.23",
                // instead of going through transVersion. Zero or less stores "100".
                stepData!!.device_version =
                    (
                            if (it.deviceFirmwareVersion > 0)
                                (it.deviceFirmwareVersion / 100.0f).toString()
                            else
                                "100"
                            ).toString()
                stepData!!.bmi = it.bmi
                stepData!!.bmr = it.bmr
                stepData!!.bodyAge = it.bodyAge
                stepData!!.bodyType = it.bodyType.toString()
                stepData!!.mac_address = it.deviceMac
                // These mass fields are divided by 1000 before being turned into strings.
                stepData!!.fatFreeWeight = (it.fatFreeWeight / 1000).toString()
                stepData!!.fatRate = it.fatRate
                stepData!!.idealWeight = (it.idealWeight / 1000).toString()

                stepData!!.massBone = (it.massBone / 1000).toString()
                stepData!!.massFat = (it.massFat / 1000).toString()
                stepData!!.massMuscle = (it.massMuscle / 1000).toString()
                stepData!!.massProtein = it.massProtein
                stepData!!.massSubcutaneousFat = it.massSubcutaneousFat
                stepData!!.massVisceralFat = it.massVisceralFat
                stepData!!.massWater = it.massWater
                // The row belongs to the family member named by familyUserId, not to the logged-in
                // user.
                stepData!!.user_id = it.familyUserId.toString()
                stepData!!.muscleRate = it.muscleRate
                stepData!!.skeletalMuscle = it.skeletalMuscle
                // The server's record id is kept on the local row as server_id.
                stepData!!.server_id = it.id
                // The weight is divided by 1000.0, passed to roundHalfUpBoxed with 1 and stored as
                // a string; for example, 65432 is passed on as 65.432.
                stepData!!.weight = JsonMessageCodec.roundHalfUpBoxed(1, it.weight / 1000.0).toString()

                WeightImpl.saveWeightData(stepData)
            }
        }
    }

    // *********************************************************************************************
    // *                                      内部通用方法                                         *
    // *********************************************************************************************
    internal fun downloadWeightDataByUserId(userId : Int) {
        LogUtils.log(LogUtils.level, TAG, "下载体重数据，userId=$userId")
        // Only the day range is copied into the request. The userId goes to the response callback
        // and is not part of the request built here.
        val weightDataRangeBean = WeightDataRangeBean()
        weightDataRangeBean.startDay = downloadRange.startDay
        weightDataRangeBean.endDay = downloadRange.endDay

        DataService.downloadWeight(weightDataRangeBean)
            .subscribe(
                DownloadWeightDataByUserIdCallback(userId,AppContextHolder.getInstance().application,UserResponseHandler.getInstance()))
    }


    private fun transVersion(deviceVersion: Int): String {
        // Versions of 100 or more are divided by 100 and cut to two decimals with
        // RoundingMode.DOWN. For example, 123 gives "1.23", and 150 gives 1.50, which toFloat
        // turns into "1.5".
        return if (deviceVersion >= 100){
            BigDecimal((deviceVersion / 100.00f).toString()).setScale(2, RoundingMode.DOWN).toFloat().toString()
        } else{
            // Values below 100 are returned as their plain integer text, so 99 gives "99".
            deviceVersion.toString()
        }
    }
}

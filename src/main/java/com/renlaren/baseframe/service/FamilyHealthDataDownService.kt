/*
 * Downloads each family member's health records from the server, one member at a time, and writes
 * them into the local database, then tells registered listeners whether anything failed. A full
 * sync first requests the member list, then reloads the members stored locally and queues them.
 * Each member's round sets the shared userId and date range and fires seven requests: weight,
 * steps, heart rate, sleep, blood oxygen, pressure and sport. Each request's observer parses its
 * response with the matching analysis function and posts FINISH_DOWNLOAD; the handler counts these
 * down from seven. At zero, finishDownload starts the next queued member or, once the queue is
 * empty, reports hasFailed to the listeners.
 */
package com.renlaren.baseframe.service

import android.os.Message
import appcontext.AppContextHolder
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baseframe.callback.OnDownloadCallback
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baseframe.utils.GpsTrackSimplifier
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.databaselib.bean.BloodOxyDataItem
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.bean.PressureDataItem
import com.renlaren.databaselib.bean.SleepDataItem
import com.renlaren.databaselib.bean.SportDataItem
import com.renlaren.databaselib.bean.SportGpsDataItem
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.PressureImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.SportData
import com.renlaren.databaselib.table.WeightData
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.ActivityDailyDataBean
import com.renlaren.net.bean.BloodOxyDailyDataBean
import com.renlaren.net.bean.FamilyRangeBean
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.bean.HrDailyDataBean
import com.renlaren.net.bean.PressureDailyDataBean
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
import entity.HeartRateData
import entity.PressureData
import entity.SettingRecord
import entity.SleepData
import json.JsonUtils
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.LinkedList

object FamilyHealthDataDownService : HandlerCallback {
    /**
     * The only message code the handler acts on. Each of the seven download observers posts it
     * once from onHandleAfter.
     */
    internal const val FINISH_DOWNLOAD = 0

    /**
     * Listeners are held weakly so that registering does not keep them alive. Entries whose
     * listener was collected stay in the list; hasRegister and finishDownload skip them.
     */
    private val weakCallbacks = ArrayList<WeakReference<OnDownloadCallback>>()

    /**
     * Delivers FINISH_DOWNLOAD back to onMessage. Observers post through it with a 100 ms delay,
     * and StartDownloadTask removes queued copies before a new round begins.
     */
    internal val weakHandler = MessageHandler(this@FamilyHealthDataDownService)

    /**
     * Shared request parameters read by six downloads directly and copied into the weight request.
     * StartDownloadTask fills familyUserId, startDay, endDay and firmwareVersion before it fires
     * any request.
     */
    internal val downloadRange = FamilyRangeBean()

    /**
     * Members still waiting for their round. initFamilyUsers fills it, StartDownloadFinish and
     * finishDownload take from the front, and a round started with an empty userId clears it.
     */
    internal var mFamilyUsers = LinkedList<FamilyUser>()

    /**
     * Failure flag for the current round. Any observer's error or fail callback sets it;
     * StartDownloadTask and each observer's onPrepare clear it. Its value when the queue runs out
     * is what listeners receive.
     */
    internal var hasFailed = false

    /**
     * The member whose data is being fetched. The activity, heart-rate, pressure, blood-oxygen,
     * sport and sleep parsers write this id into the rows they save; weight takes the id from each
     * record instead.
     */
    internal var userId = ""

    /**
     * Guards against overlapping rounds: StartDownloadTask returns early while this is true.
     * finishDownload and StartDownloadTaskError reset it.
     */
    internal var isDownloading = false

    /**
     * Requests of the current round that have not yet reported back. StartDownloadTask sets it to
     * 7, and each FINISH_DOWNLOAD subtracts one.
     */
    private var pendingDownloads = 0

    internal val TAG = FamilyHealthDataDownService::class.java.simpleName

    /**
     * The pre-decrement means finishDownload runs on the message that takes the count from 1 to 0,
     * the seventh of a round. Earlier messages only count down.
     */
    override fun onMessage(message: Message) {
        when (message.what) {
            FINISH_DOWNLOAD -> {
                if (--pendingDownloads == 0) finishDownload()
            }
        }
    }

    /**
     * Registration is idempotent: a listener already held by a live reference is not added a
     * second time.
     */
    fun registerCallback(onDownloadCallback: OnDownloadCallback) {
        if (hasRegister(onDownloadCallback)) {
            return
        }
        weakCallbacks.add(WeakReference(onDownloadCallback))
    }

    fun unRegisterCallback(onDownloadCallback: OnDownloadCallback) {
        if (!hasRegister(onDownloadCallback)) {
            return
        }
        // Only the first live matching entry is cleared and removed from the list.
        weakCallbacks.firstOrNull { it.get() != null && it.get() == onDownloadCallback }?.also { weakReference ->
            weakReference.clear()
            weakCallbacks.remove(weakReference)
        }
    }

    /**
     * 更新家庭用户的目标
     */
    fun updateFamilyUserTarget(memberProfile: FamilyServerBean.MyCreateMemberProfile) {
        // The logged-in account's own target is left untouched. Only other members get a setting
        // written.
        if (memberProfile.familyUserId==UserService.getInstance()?.user?.userId){
            LogUtils.i(TAG, "家庭信息，主账号目标不更新")
            return
        }
        val userTarget = UserTargetBean()
        // A positive step target means the server profile carries targets. targetWeight is divided
        // by 1000f, so 65000 becomes 65.0, and a zero distance target falls back to 5.
        if (memberProfile.targetSteps>0){
            userTarget.weightTarget = memberProfile.targetWeight/1000f
            userTarget.calTarget = memberProfile.targetCalories
            userTarget.stepTarget = memberProfile.targetSteps
            userTarget.distanceTarget = memberProfile.targetDistance.takeIf { it != 0 }?.toFloat()?:5f
        }else{
            // Without server targets, fixed defaults apply: 300 calories, 8000 steps and a
            // distance of 5. Weight starts at 68.75, which stays when no user is logged in.
            userTarget.calTarget = 300
            userTarget.stepTarget = 8000
            var weightTarget = 68.75f
            // The default weight comes from the logged-in user's height and sex. For height 170,
            // sex 1 gives 70 - 20/4 = 65.0, and any other sex gives 70 - 20/2 = 60.0. Results
            // below 10 are raised to 10.
            UserService.getInstance().user?.let {
                weightTarget = if (it.sex==1){
                    ((it.height-100)-(it.height-150)/4.0).toFloat()
                }else{
                    ((it.height-100)-(it.height-150)/2.0).toFloat()
                }
                weightTarget = if (weightTarget<10f) 10f else weightTarget
            }
            // The codec's roundHalfUp call is applied only on this default path. Server-provided
            // weights are stored without passing through it.
            userTarget.weightTarget = JsonMessageCodec.roundHalfUp(weightTarget,1)
            userTarget.distanceTarget = 5f
        }
        // Stored under key user_target for the member's id, with an empty mac; the value is the
        // target bean serialized as JSON.
        val setting = SettingRecord().apply {
            userId = memberProfile.familyUserId
            mac = ""
            key = "user_target"
            value = JsonUtils.toJson(userTarget)
        }
        SettingImpl.saveSetting(setting)
        LogUtils.i(TAG, "target====> familyUserId:${memberProfile.familyUserId}, ${setting.value}")
    }

    /**
     * Full family sync. It fetches the member list first; StartDownloadFinish then queues the
     * members and starts the first round with this isHandSync.
     */
    fun startDownload(isHandSync: Boolean) {
        loadFamilyUsers(StartDownloadFinish(isHandSync))
    }

    /**
     * Starts one member's round. userId and downloadRange.familyUserId are set before the task
     * runs, so the task and the later analysis see this member. isHandSync goes both to TaskUtils
     * and into StartDownloadTask, where it chooses the date range.
     */
    fun startDownload(isHandSync: Boolean, familyUserId: String) {
        this.userId = familyUserId
        this.downloadRange.familyUserId = userId
        TaskUtils.startAsyncTask(
            isHandSync,
            StartDownloadTask(isHandSync),
            StartDownloadTaskError()
        )

    }

    /**
     * Matches only references whose listener is still alive, comparing with ==.
     */
    private fun hasRegister(onDownloadCallback: OnDownloadCallback): Boolean {
        return weakCallbacks.any { it.get() != null && it.get() == onDownloadCallback }
    }

    /**
     * The observer ignores the response body. onFinish runs from onHandleAfter, and the members
     * are then read from the local database in initFamilyUsers.
     */
    private fun loadFamilyUsers(onFinish: () -> Unit = {}) {
        LogUtils.i(TAG, "下载家庭用户信息")
        UserInfoService.getFamilyAccountMemListAll()
            .subscribe(
                LoadFamilyUsersObserver(
                    onFinish, AppContextHolder.getInstance().application, UserResponseHandler.getInstance()
                )
            )
    }

    /**
     * Rebuilds the queue from FamilyUserImpl for the logged-in user. With no logged-in user, or a
     * null result, the queue stays empty.
     */
    internal fun initFamilyUsers() {
        mFamilyUsers.clear()
        UserService.getInstance().user?.let {
            FamilyUserImpl.getCreateUsersByLoginUserId(it.userId)?.also { familyUsers ->
                mFamilyUsers.addAll(familyUsers)
            }
        }
    }

    /**
     * Merges daily activity records into ActiveData rows keyed by userId, device mac and date. A
     * row is written only when none exists or its stored timestamp is strictly older than the
     * server's; equal or newer rows are left as they are.
     */
    internal fun analysisActiveData(stepsData: List<ActivityDailyDataBean>) {
        LogUtils.i(TAG, "解析[$userId]步数数据")
        stepsData.forEach { data ->
            data.date?.also { date ->
                val dateStr = date.replace("-", "")
                if (dateStr !== null) {
                    // Timestamps with 13 or more digits are milliseconds and are cut to seconds,
                    // so 1234567890123 becomes 1234567890. Shorter values are already seconds and
                    // are kept.
                    val second =
                        if (data.timestamp.toString().length >= 13) data.timestamp / 1000 else data.timestamp
                    var oldData = ActiveImpl.getData(userId, data.deviceMac, dateStr)
                    if (oldData == null || oldData.timestamp?.toLong()!! < second) {
                        if (oldData == null) {
                            oldData = ActiveData()
                        }
                        oldData.also {
                            it.date = dateStr
                            it.isUpdate = true
                            it.timestamp = second.toString()
                            it.macAddress = data.deviceMac
                            it.deviceModel = data.deviceModel ?: ""
                            // Firmware version is stored in hundredths, so 123 becomes "1.23".
                            // Zero or a negative value gives "100".
                            it.deviceVersion = if (data.deviceFirmwareVersion > 0) (data.deviceFirmwareVersion / 100f).toString() else "100"
                            it.userId = userId
                            it.totalSteps = data.step
                            it.totalDistance = data.distance
                            it.totalCalories = data.calorie
                            it.floorsClimbedSupport = if (data.isFloorsClimbedSupport) 1 else 0
                            // These numeric fields arrive as text. Null or empty text becomes 0,
                            // while text that is not an integer makes toInt throw, which ends the
                            // rest of this call.
                            it.distanceTargetUnit = data.distanceUnit.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 0
                            it.floorsClimbed = data.floorNumber.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 0
                            it.standTime = data.standingHour.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 0
                            it.calTarget = data.targetCalories.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 0
                            it.distanceTarget = data.targetDistance.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 0
                            it.exerciseTarget = data.targetSportDuration.takeIf { !it.isNullOrEmpty() }
                                ?.toInt() ?: 0
                            it.stepTarget = data.targetSteps.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 0
                            it.standTarget = data.targetStandingHours.takeIf { !it.isNullOrEmpty() }?.toInt()
                                ?: 0
                            it.exerciseTime = data.activityTime

                            // New hourly items are appended to the items already stored on a
                            // reused row. When the response has no items, the stored JSON is left
                            // unchanged.
                            data.dailyActivityDataItemList?.also { list ->
                                if (list.isNullOrEmpty().not()) {
                                    val stepData = ArrayList<StepDataItem>()
                                    if (!it.items.isNullOrEmpty()) {
                                        val stepType = object : TypeToken<List<StepDataItem>>() {}.type
                                        JsonUtils.fromJson<List<StepDataItem>>(it.items, stepType)?.also { items ->
                                            stepData.addAll(items)
                                        }
                                    }
                                    data.dailyActivityDataItemList?.forEachIndexed { index, item ->
                                        val newItem = StepDataItem()
                                        // The item timestamp is read as milliseconds, without the
                                        // 13-digit check, and converted to the hour of day in the
                                        // device's default time zone. That hour becomes the item
                                        // index.
                                        val time =
                                            Calendar.getInstance().also { cal -> cal.timeInMillis = item.timestamp }
                                        newItem.index = time[Calendar.HOUR_OF_DAY]
                                        newItem.calories = item.calorie
                                        newItem.distance = item.distance
                                        newItem.steps = item.step

                                        stepData.add(newItem)
                                    }

                                    // Sorted by hour before being written back as JSON. sortBy is
                                    // stable, so entries with the same hour keep their relative
                                    // order.
                                    if (stepData.size > 1) {
                                        stepData.sortBy { stepItem -> stepItem.index }
                                    }
                                    it.items = JsonUtils.toJson(stepData)
                                }
                            }
                        }
                        ActiveImpl.saveStepData(oldData)
                    }
                }
            }
        }
    }

    /**
     * Applies the same upsert rule as analysisActiveData, keyed by userId, mac and date, to daily
     * heart-rate summaries. The item list is rebuilt from the response rather than merged with
     * stored items.
     */
    internal fun analysisHrData(heartRateData: List<HrDailyDataBean>) {
        LogUtils.i(TAG, "解析[$userId]心率数据")
        heartRateData.forEach dailyForeach@{ daily ->
            val second =
                if (daily.timestamp.toString().length >= 13) daily.timestamp / 1000 else daily.timestamp
            daily.date?.also { date ->
                val dateStr = date.replace("-", "")
                if (dateStr != null) {
                    var heartRateData =
                        HeartRateImpl.getData(userId, daily.deviceMac, dateStr)
                    if (heartRateData == null || heartRateData.timestamp!!.toLong() < second) {
                        if (heartRateData == null) {
                            heartRateData = HeartRateData()
                        }
                        heartRateData.also {
                            it.date = dateStr
                            it.is_update = true
                            it.timestamp = second.toString()
                            it.mac_address = daily.deviceMac
                            it.device_model = daily.deviceModel ?: ""
                            // Here the firmware version is text. Non-empty text is parsed and
                            // divided by 100, so "250" gives "2.5"; null or empty text gives
                            // "100".
                            it.device_version =
                                if (daily.deviceFirmwareVersion.isNullOrEmpty().not()) (daily.deviceFirmwareVersion.toFloat() / 100).toString() else "100"
                            it.user_id = userId
                            it.min_hr = daily.min
                            it.max_hr = daily.max
                            it.last_hr = daily.latest
                            it.avg_hr = daily.avg
                            it.rest_hr = daily.resting
                            it.maxLimitHr = daily.maxLimitHr
                            val datalist = ArrayList<HeartrateDataItem>()
                            daily.items?.forEach { dataitem ->
                                val item = HeartrateDataItem()
                                item.value = dataitem.value
                                // Each sample timestamp is normalized to seconds and stored as
                                // text.
                                item.timestamp =
                                    if (dataitem.timestamp.toString().length >= 13) (dataitem.timestamp / 1000).toString() else dataitem.timestamp.toString()
                                datalist.add(item)
                            }
                            // The timestamps are text, so this sort compares text. For values with
                            // the same number of digits, that matches numeric order. The same
                            // holds for the pressure and blood-oxygen sorts below.
                            if (datalist.size > 1) {
                                datalist.sortBy { hrItem -> hrItem.timestamp }
                            }
                            // Written even when the response has no items, so the stored items are
                            // replaced by the serialized empty list.
                            it.items = JsonUtils.toJson(datalist)
                        }
                        HeartRateImpl.saveHeartRate(heartRateData)
                    }
                }
            }
        }
    }

    /**
     * Daily stress summaries follow the heart-rate path: lookup by userId, mac and date,
     * replacement only when the stored timestamp is older, and a fresh item list.
     */
    internal fun analysisPressureData(pressureData: List<PressureDailyDataBean>) {
        LogUtils.i(TAG, "解析[$userId]压力数据")
        pressureData.forEach dailyForeach@{ daily ->
            daily.date?.also { date ->
                val pressureDate = date.replace("-", "")
                if (pressureDate != null) {
                    var pressuredata =
                        PressureImpl.getData(userId, daily.deviceMac, pressureDate)
                    val second =
                        if (daily.timestamp.toString().length >= 13) daily.timestamp / 1000 else daily.timestamp
                    if (pressuredata == null || pressuredata.timestamp!!.toLong() < second) {
                        if (pressuredata == null) {
                            pressuredata = PressureData()
                        }
                        pressuredata.also {
                            it.date = pressureDate
                            it.isUpdate = true
                            it.timestamp = second.toString()
                            it.macAddress = daily.deviceMac
                            it.deviceModel = daily.deviceModel ?: ""
                            it.deviceVersion =
                                if (daily.deviceFirmwareVersion > 0) (daily.deviceFirmwareVersion / 100f).toString() else "100"
                            it.userId = userId
                            it.minPressure = daily.min
                            it.maxPressure = daily.max
                            it.lastPressure = daily.latest
                            it.avgPressure = daily.avg

                            val datalist = ArrayList<PressureDataItem>()
                            daily.items?.forEach { dataitem ->
                                val item = PressureDataItem()
                                // The sample value comes from the pressure field of each server
                                // item.
                                item.value = dataitem.pressure
                                item.timestamp =
                                    if (dataitem.timestamp.toString().length >= 13) (dataitem.timestamp / 1000).toString() else dataitem.timestamp.toString()
                                datalist.add(item)
                            }

                            if (datalist.size > 1) {
                                datalist.sortBy { pressureItem -> pressureItem.timestamp }
                            }

                            it.items = JsonUtils.toJson(datalist)
                        }
                        PressureImpl.savePressureDayData(pressuredata)
                    }
                }
            }
        }
    }

    /**
     * Blood oxygen uses the same per-day upsert as pressure and heart rate. Minimum, maximum,
     * latest and average are copied directly.
     */
    internal fun analysisBoData(boData: List<BloodOxyDailyDataBean>) {
        LogUtils.i(TAG, "解析[$userId]血氧数据")
        boData.forEach dailyForeach@{ daily ->
            daily.date?.also { date ->
                val dateStr = date.replace("-", "")
                if (dateStr != null) {
                    val second =
                        if (daily.timestamp.toString().length >= 13) daily.timestamp / 1000 else daily.timestamp
                    var boBeanData =
                        BloodOxyImpl.getData(userId, daily.deviceMac, dateStr)
                    if (boBeanData == null || boBeanData.timestamp!!.toLong() < second) {
                        if (boBeanData == null) {
                            boBeanData = BloodOxyData()
                        }
                        boBeanData.also {
                            it.date = dateStr
                            it.isUpdate = true
                            it.timestamp = second.toString()
                            it.macAddress = daily.deviceMac
                            it.deviceModel = daily.deviceModel ?: ""
                            it.deviceVersion =
                                if (daily.deviceFirmwareVersion > 0) (daily.deviceFirmwareVersion / 100f).toString() else "100"
                            it.userId = userId
                            it.minBo = daily.min
                            it.maxBo = daily.max
                            it.lastBo = daily.latest
                            it.avgBo = daily.avg

                            val datalist = ArrayList<BloodOxyDataItem>()

                            daily.items?.forEach { dataitem ->
                                val newItem = BloodOxyDataItem()
                                newItem.value = dataitem.value
                                newItem.timestamp =
                                    if (dataitem.timestamp.toString().length >= 13) (dataitem.timestamp / 1000).toString() else dataitem.timestamp.toString()
                                datalist.add(newItem)
                            }

                            if (datalist.size > 1) {
                                datalist.sortBy { boItem -> boItem.timestamp }
                            }

                            it.items = JsonUtils.toJson(datalist)
                        }
                        BloodOxyImpl.saveBloodOxyDayData(boBeanData)
                    }
                }
            }
        }
    }

    /**
     * Weight records are insert-only. A record already found for userId, the server timestamp as
     * sent and the mac is skipped, and no existing row is updated.
     */
    internal fun analysisWeightData(weightData: List<WeightDataBean>) {
        LogUtils.i(TAG, "解析[$userId]体重数据")
        weightData.forEach dailyForeach@{ daily ->
            var oldData = WeightImpl.getWeightDailyDataByTimestamp(
                userId,
                daily.timestamp.toString(),
                daily.deviceMac
            )
            if (oldData != null) return@dailyForeach
            val newData = WeightData()
            newData.is_update = true
            // Stored in seconds. The date is derived from this value, scaled back to milliseconds
            // and formatted as yyyyMMdd, rather than taken from the server.
            newData.timestamp =
                if (daily.timestamp.toString().length >= 13) (daily.timestamp / 1000).toString() else daily.timestamp.toString()
            newData.date = DateUtils.format(newData.timestamp.toLong()*1000, "yyyyMMdd")
            newData.mac_address = daily.deviceMac
            newData.device_model = daily.deviceModel ?: ""
            newData.device_version =
                if (daily.deviceFirmwareVersion > 0) (daily.deviceFirmwareVersion / 100f).toString() else "100"
            newData.bmi = daily.bmi
            newData.bmr = daily.bmr
            newData.bodyAge = daily.bodyAge
            newData.bodyType = daily.bodyType.toString()
            newData.mac_address = daily.deviceMac
            // Mass fields are divided by 1000 and stored as text. The precision of each result
            // follows the numeric type of its server field.
            newData.fatFreeWeight = (daily.fatFreeWeight / 1000).toString()
            newData.fatRate = daily.fatRate
            newData.idealWeight = (daily.idealWeight / 1000).toString()
            newData.massBone = (daily.massBone / 1000).toString()
            newData.massFat = (daily.massFat / 1000).toString()
            newData.massMuscle = (daily.massMuscle / 1000).toString()
            newData.massProtein = daily.massProtein
            newData.massSubcutaneousFat = daily.massSubcutaneousFat
            newData.massVisceralFat = daily.massVisceralFat
            newData.massWater = daily.massWater
            // The owner id is taken from the record's familyUserId, not from the service's userId.
            newData.user_id = daily.familyUserId.toString()
            newData.muscleRate = daily.muscleRate
            newData.skeletalMuscle = daily.skeletalMuscle
            // Keeps the server's record id on the local row.
            newData.server_id = daily.id

            // The server weight is divided by 1000.0 and passed to the codec's rounding helper
            // before being stored as text.
            newData.weight = JsonMessageCodec.roundHalfUpBoxed(1, daily.weight / 1000.0).toString()

            // A failed insert is logged along with the server and local records, and the loop
            // moves on to the next record. Throwable is caught, so errors as well as exceptions
            // end up here.
            try {
                WeightImpl.saveWeightData(newData)
            } catch (e: Throwable) {
                LogUtils.i(TAG, ErrorHelper.describeError(e, StringBuilder("插入体重信息报错 ")))
                LogUtils.i(TAG, "体重详情 dailyData ${JsonUtils.toJson(daily)}")
                LogUtils.i(TAG, "体重详情LOCAL DATA ${JsonUtils.toJson(newData)}")
            }
        }
    }

    /**
     * Sport sessions are keyed by userId, mac, start timestamp in seconds, and whether dataFrom is
     * 0. A row is replaced only when its stored timestamp is older than the session's.
     */
    internal fun analysisSportData(sportData: List<SportDailyDataBean>) {
        LogUtils.i(TAG, "解析[$userId]运动数据")
        sportData.forEach dailyForeach@{ daily ->
            if (daily.date == null) return@dailyForeach
            val dateStr = daily.date!!.replace("-", "")
            if (dateStr == null) return@dailyForeach
            // Normalizes the response object's own timestamp in place, so every later use in this
            // iteration sees seconds.
            daily.timestamp = if (daily.timestamp.toString().length >= 13) (daily.timestamp / 1000) else daily.timestamp
            var sportDataBean = SportImpl.getData(
                userId,
                daily.deviceMac,
                daily.timestamp.toString(),
                daily.dataFrom == 0
            )
            if (sportDataBean == null || sportDataBean.timestamp.toLong() < daily.timestamp) {
                if (sportDataBean == null) {
                    sportDataBean = SportData()
                }
                sportDataBean.also {
                    it.date = dateStr
                    it.is_update = true
                    it.timestamp = if (daily.timestamp.toString().length >= 13) (daily.timestamp / 1000).toString() else daily.timestamp.toString()
                    it.mac_address = daily.deviceMac
                    it.device_model = daily.deviceModel ?: ""
                    it.device_version =
                        if (daily.deviceFirmwareVersion > 0) (daily.deviceFirmwareVersion / 100f).toString() else "100"
                    it.user_id = userId
                    it.total_steps = daily.totalStep.toLong()
                    it.total_distance = daily.totalDistance.toLong()
                    it.total_calories = daily.totalCalorie.toLong()
                    it.total_duration = daily.totalDuration.toLong()
                    it.avg_pace = daily.avgPace
                    it.sport_type = daily.sportType
                    // dataFrom 0 marks a session that came from a device; the same test is part of
                    // the lookup key.
                    it.is_from_device = daily.dataFrom == 0
                    it.max_hr = daily.maxHeartRate
                    it.avg_hr = daily.avgHeartRate
                    it.maxLimitHr = daily.maxLimitHr
                    it.avgSpeed = daily.avgSpeed
                    it.fastestSpeed = daily.fastestSpeed
                    it.kmSpeedItemList = daily.kmSpeedItemList
                    it.miSpeedItemList = daily.miSpeedItemList
                    // GPS points are sorted by timestamp inside the server list itself, then
                    // converted: index is the timestamp divided by 1000 with no digit check, and
                    // coordinates are narrowed to Float. Both the full track and the
                    // GpsTrackSimplifier result are stored. With no points, is_gps is false and
                    // the stored track fields are left unchanged.
                    daily.sportGpsItemList.also { gps ->
                        if (gps != null && gps.isEmpty().not()) {
                            it.is_gps = true
                            if (gps.size > 1) {
                                gps.sortBy { gpsItem -> gpsItem.timestamp }
                            }
                            LogUtils.i(TAG, "GPS 排序 ${JsonUtils.toJson(gps)}")
                            val list = ArrayList<SportGpsDataItem>()
                            gps.forEach { gpsItem ->
                                val item = SportGpsDataItem()
                                item.index = gpsItem.timestamp / 1000
                                item.latitude = gpsItem.latitude.toFloat()
                                item.longitude = gpsItem.longitude.toFloat()
                                list.add(item)
                            }
                            it.gps_items = JsonUtils.toJson(list)
                            val filterList = GpsTrackSimplifier.simplifyTrack(list)
                            it.filter_gps_items = JsonUtils.toJson(filterList)
                        } else {
                            it.is_gps = false
                        }
                    }
                    // The target type selects the field: 1 is duration, 2 distance, 3 calories.
                    // Any other value sets no target.
                    when (daily.sportTargetType) {
                        1 -> {
                            it.durationTarget = daily.sportTargetValue
                        }
                        2 -> {
                            it.distanceTarget = daily.sportTargetValue
                        }
                        3 -> {
                            it.calTarget = daily.sportTargetValue
                        }
                    }

                    val sws = daily.sportSwimData
                    sws?.also { swimData ->
                        it.style = if (swimData.swimPosture == 0) -1 else swimData.swimPosture
                        it.efficiency = swimData.avgSwolf
                        it.strokeRate = swimData.avgStrokeFrequency
                        it.strokes = swimData.strokeNumber
                        it.trips = swimData.totalTurn
                    }

                    // Per-interval items are sorted by timestamp in place. Each item's duration is
                    // the gap to the previous item, or to the session start for the first item: a
                    // session at 1000 with items at 1060 and 1120 gives 60 and 60.
                    daily.sportDataItemList?.also { sl ->
                        if (sl.isEmpty().not()) {
                            val newList = ArrayList<SportDataItem>()

                            if (sl.size > 1) {
                                sl.sortBy { sportItem -> sportItem.timestamp }
                            }

                            LogUtils.i(TAG, "心率 排序 ${JsonUtils.toJson(sl)}")

                            for (index in sl.indices) {
                                val item = SportDataItem()
                                val sldData = sl[index]
                                item.distance = sldData.distance
                                item.steps = sldData.step
                                item.calories = sldData.calorie
                                // Item timestamps get the same millisecond-to-second normalization
                                // as the session.
                                item.timestamp =
                                    if (sldData.timestamp.toString().length >= 13) sldData.timestamp / 1000 else sldData.timestamp
                                // newList gains exactly one entry per earlier index, so it is
                                // non-empty exactly when index is above 0, and newList[index - 1]
                                // is the previous item.
                                item.duration = if (newList.size > 0) {
                                    (item.timestamp - newList[index - 1].timestamp).toInt()
                                } else {
                                    (item.timestamp - it.timestamp.toLong()).toInt()
                                }

                                // Heart-rate samples are paired with items by position after
                                // sorting. The index-th sample fills the index-th item only when
                                // its rate is positive; items beyond the sample count get no hr
                                // assigned.
                                daily.sportHeartRateItemList?.also { hrItemList ->
                                    if (hrItemList.size > 1) {
                                        hrItemList.sortBy { hrItem -> hrItem.timestamp }
                                    }
                                    if (hrItemList.size > index) {
                                        val time = hrItemList[index]
                                        if (time.heartRate > 0) {
                                            item.hr = hrItemList[index].heartRate
                                        }
                                    }
                                }
                                newList.add(item)

                                // Re-serialized after every item, so after the loop it holds the
                                // full list. An empty item list leaves data_items unchanged.
                                it.data_items = JsonUtils.toJson(newList)
                            }
                        }
                    }

                    it.avgPower = daily.avgPower
                    it.avgStepFrequency = daily.avgStepFrequency
                    it.avgStepStride = daily.avgStepStride

                    // Per-kilometre and per-mile pace lists are stored as JSON arrays of integers.
                    // Null or empty lists leave the stored values unchanged.
                    daily.kmPaceItemList?.also { dpl ->
                        if (dpl.isNotEmpty()) {
                            val list = ArrayList<Int>()
                            dpl.forEach { pace ->
                                list.add(pace.toInt())
                            }
                            it.paceMetrics = JsonUtils.toJson(list)
                        }
                    }

                    daily.miPaceItemList?.also { idpl ->
                        if (idpl.isNotEmpty()) {
                            val list = ArrayList<Int>()
                            idpl.forEach { pace ->
                                list.add(pace.toInt())
                            }
                            it.paceImperials = JsonUtils.toJson(list)
                        }
                    }

                    // Only the elevation value of each entry is kept.
                    daily.elevationItemList?.also { eil ->
                        if (eil.isNotEmpty()) {
                            val list = ArrayList<Int>()
                            eil.forEach { ei ->
                                list.add(ei.elevation)
                            }
                            it.elevationItem = JsonUtils.toJson(list)
                        }
                    }
                }

                // Saved whether the row is new or reused. Rows that failed the timestamp test
                // above are never saved.
                SportImpl.saveSportData(sportDataBean)
            }
        }
    }

    /**
     * Daily sleep records use the per-day upsert keyed by userId, mac and date. Start and end
     * times are stored as seconds in text.
     */
    internal fun analysisSleepData(sleepData: List<SleepDailyDataBean>) {
        LogUtils.i(TAG, "解析[$userId]睡眠数据")
        sleepData.forEach dailyForeach@{ daily ->
            daily.date?.also { date ->
                val dateStr = date.replace("-", "")
                if (dateStr != null) {
                    val timestamp = if (daily.timestamp.toString().length >= 13)
                        daily.timestamp / 1000
                    else
                        daily.timestamp
                    var sleepDayData =
                        SleepImpl.getData(userId, daily.deviceMac, dateStr)
                    if (sleepDayData == null || sleepDayData.timestamp!!.toLong() < timestamp) {
                        if (sleepDayData == null) {
                            sleepDayData = SleepData()
                        }
                        sleepDayData.also {
                            it.date = dateStr
                            it.is_update = true
                            it.timestamp = timestamp.toString()
                            it.mac_address = daily.deviceMac
                            it.device_model = daily.deviceModel ?: ""
                            it.device_version =
                                if (daily.deviceFirmwareVersion > 0) (daily.deviceFirmwareVersion / 100f).toString() else "100"
                            it.user_id = userId
                            it.total_duration = daily.totalDuration
                            it.deep_duration = daily.deepDuration
                            it.awake_duration = daily.awakeDuration
                            it.light_duration = daily.lightDuration
                            it.rem_count = daily.remCount
                            it.start_time = if (daily.startTimestamp.toString().length >= 13)
                                (daily.startTimestamp / 1000).toString()
                            else
                                daily.startTimestamp.toString()
                            it.end_time = if (daily.endTimestamp.toString().length >= 13)
                                (daily.endTimestamp / 1000).toString()
                            else
                                daily.endTimestamp.toString()

                            daily.dailySleepItemList?.also { items ->
                                if (items.isNullOrEmpty().not()) {
                                    // Chooses how segments are placed. If the last segment's raw
                                    // timestamp differs from end_time, each segment with a
                                    // positive timestamp is placed by its own timestamp, read as
                                    // the milliseconds of its end. Otherwise segments are laid end
                                    // to end from start_time.
                                    val isNeedRefeshTime = if (items.last().timestamp != it.end_time.toLong()) true else false
                                    val list = arrayListOf<SleepDataItem>()
                                    // Running cursor for the end-to-end layout: a start of 1000
                                    // with durations 600 and 300 gives 1000 to 1600 and 1600 to
                                    // 1900.
                                    var currentTime = it.start_time.toLong()
                                    // REM duration is derived only when the row has none:
                                    // durations of server state 3 are summed, so 20 and 30 give
                                    // 50. A reused row with a nonzero value keeps it.
                                    if (it.rem_duration==0){
                                        var totalDuration = 0
                                        items.forEach { daily->
                                            totalDuration += if (daily.sleepState == 3) daily.duration else 0
                                        }
                                        it.rem_duration = totalDuration
                                    }
                                    items.forEach { dataItem ->
                                        val item = SleepDataItem()
                                        item.duration = dataItem.duration
                                        if (isNeedRefeshTime && dataItem.timestamp > 0){
                                            // Start is the end second minus the duration:
                                            // timestamp 1900000 with duration 300 gives 1600 to
                                            // 1900.
                                            item.startTime = (dataItem.timestamp/1000 - dataItem.duration)
                                            item.endTime = dataItem.timestamp/1000
                                        }else{
                                            item.startTime = currentTime
                                            item.endTime = item.startTime + item.duration
                                            currentTime = item.endTime
                                        }
                                        // server sleep state -> local sleep state
                                        item.sleep_state = when (dataItem.sleepState) {
                                            0 -> 2
                                            1 -> 1
                                            2 -> 0
                                            else -> 3
                                        }

                                        list.add(item)
                                    }

                                    // Sorted by start time before storage, so timestamp-placed and
                                    // chained segments end up in time order.
                                    if (list.size > 1) {
                                        list.sortBy { sleepItem -> sleepItem.startTime }
                                    }

                                    it.data_items = JsonUtils.toJson(list)
                                }
                            }

                            // The save runs inside the block reached only for new rows or rows
                            // with an older timestamp.
                            SleepImpl.saveSleepDayData(sleepDayData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of the seven download observers posts one FINISH_DOWNLOAD, and the last of a round calls
     * this. While the member queue still holds entries, each call removes the next member and
     * starts its download. Once the queue is empty, registered callbacks are told the value of
     * hasFailed.
     */
    internal fun finishDownload() {
        if (mFamilyUsers.size == 0) {
            LogUtils.i(TAG, "下载[$userId]家庭数据完成")
            // Marks the sync idle and records the download time for the last member before
            // notifying listeners.
            isDownloading = false
            SyncDataWrapper.saveDownloadTime(userId)
            LogUtils.i(TAG, "下载[$userId]家庭数据完成,开始回调：回调对象" + weakCallbacks.size)
            weakCallbacks.forEach { weak ->
                LogUtils.i(TAG, "下载[$userId]家庭数据完成,开始回调：" + weak)
                // Listeners collected since registration are skipped; the rest receive the final
                // hasFailed.
                if (weak.get() != null) {
                    weak.get()?.onFinishDownload(hasFailed)
                }
            }
            return
        }
        // isDownloading must be false before the next round; otherwise StartDownloadTask would
        // return at its guard and the chain would stop.
        isDownloading = false
        SyncDataWrapper.saveDownloadTime(userId)
        val familyUser = mFamilyUsers.pollFirst()
        // The next member always starts as a hand sync, so its range runs from
        // DateUtils.sportStartDay to today, however the sync began.
        startDownload(true, familyUser.familyUserId)
    }

    /**
     * Each download subscribes a fresh observer that parses on success and posts FINISH_DOWNLOAD.
     * All of them read downloadRange at call time, so it must be filled first.
     */
    internal fun downloadHrData() {
        DataService.downloadHrs(downloadRange)
            .subscribe(
                DownloadHrDataObserver(
                    AppContextHolder.getInstance().application, UserResponseHandler.getInstance()
                )
            )
    }

    internal fun downloadSleepData() {
        DataService.downloadSleep(downloadRange)
            .subscribe(
                DownloadSleepDataObserver(
                    AppContextHolder.getInstance().application, UserResponseHandler.getInstance()
                )
            )
    }

    internal fun downloadSportData() {
        DataService.downloadSport(downloadRange)
            .subscribe(
                DownloadSportDataObserver(
                    AppContextHolder.getInstance().application, UserResponseHandler.getInstance()
                )
            )
    }

    internal fun downloadStepsData() {
        DataService.downloadActive(downloadRange)
            .subscribe(
                DownloadStepsDataObserver(
                    AppContextHolder.getInstance().application, UserResponseHandler.getInstance()
                )
            )
    }

    internal fun downloadOxygenData() {
        DataService.downloadBloodOxygen(downloadRange)
            .subscribe(
                DownloadOxygenDataObserver(
                    AppContextHolder.getInstance().application, UserResponseHandler.getInstance()
                )
            )
    }

    internal fun downloadPressureData() {
        DataService.downloadPressure(downloadRange)
            .subscribe(
                DownloadPressureDataObserver(
                    AppContextHolder.getInstance().application, UserResponseHandler.getInstance()
                )
            )
    }

    /**
     * Weight uses its own range bean with the same days and member, without firmwareVersion.
     */
    internal fun downloadWeightData() {
        LogUtils.i(TAG, "下载体重数据，userId=$userId")
        DataService.downloadWeight(WeightDataRangeBean().also {
            it.startDay = downloadRange.startDay
            it.endDay = downloadRange.endDay
            it.familyUserId = downloadRange.familyUserId
        })
            .subscribe(
                DownloadWeightDataObserver(
                    AppContextHolder.getInstance().application, UserResponseHandler.getInstance()
                )
            )
    }

    /**
     * Runs after the member-list request ends. It reloads family members from the local database,
     * removes the first one and starts its download. The rest are started one at a time from
     * finishDownload. With no member the download ends at once, as in StartDownloadNext.
     */
    private class StartDownloadFinish(private val isHandSync: Boolean) : () -> Unit {
        override fun invoke() {
            initFamilyUsers()
            // initDate runs before StartDownloadTask reads DateUtils values for the range.
            DateUtils.initDate()
            // An empty queue goes straight to finishDownload, which notifies listeners with the
            // current hasFailed; pendingDownloads is not touched on that path.
            if (mFamilyUsers.isEmpty()) finishDownload() else startDownload(isHandSync, mFamilyUsers.pollFirst().familyUserId)
        }
    }

    /**
     * One observer per data type, all with the same shape: onPrepare clears hasFailed, error and
     * fail set it, success parses non-null results, and onHandleAfter posts FINISH_DOWNLOAD 100 ms
     * later.
     */
    private class DownloadHrDataObserver(
        application: BaseApplication, responseHandler: UserResponseHandler
    ) : BaseSubscriber<List<HrDailyDataBean>>(
        application, responseHandler, true
    ) {
        override fun onHandleAfter() {
            LogUtils.i(TAG, "down load heart rate")
            // The post does not depend on the result: a null body or null results still counts as
            // one of the seven.
            weakHandler.sendEmptyMessageDelayed(FINISH_DOWNLOAD, 100)
        }

        override fun onPrepare() {
            hasFailed = false
        }

        override fun onResultError(error: ResponseError) {
            hasFailed = true
        }

        override fun onResultFail(code: Int, message: String, data: HttpModel<List<HrDailyDataBean>>?) {
            hasFailed = true
        }

        override fun onResultSuccess(data: HttpModel<List<HrDailyDataBean>>?) {
            data?.also { d ->
                d.results?.also { res ->
                    analysisHrData(res)
                }
            }
        }


    }

    /**
     * Blood oxygen responses are parsed by analysisBoData.
     */
    private class DownloadOxygenDataObserver(
        application: BaseApplication, responseHandler: UserResponseHandler
    ) : BaseSubscriber<List<BloodOxyDailyDataBean>>(
        application, responseHandler, true
    ) {
        override fun onHandleAfter() {
            LogUtils.i(TAG, "down load blood oxygen")
            weakHandler.sendEmptyMessageDelayed(FINISH_DOWNLOAD, 100)
        }

        override fun onPrepare() {
            hasFailed = false
        }

        override fun onResultError(error: ResponseError) {
            hasFailed = true
        }

        override fun onResultFail(code: Int, message: String, data: HttpModel<List<BloodOxyDailyDataBean>>?) {
            hasFailed = true
        }

        override fun onResultSuccess(data: HttpModel<List<BloodOxyDailyDataBean>>?) {
            data?.also { d ->
                d.results?.also { res ->
                    analysisBoData(res)
                }
            }
        }


    }

    /**
     * Pressure responses are parsed by analysisPressureData.
     */
    private class DownloadPressureDataObserver(
        application: BaseApplication, responseHandler: UserResponseHandler
    ) : BaseSubscriber<List<PressureDailyDataBean>>(
        application, responseHandler, true
    ) {
        override fun onHandleAfter() {
            LogUtils.i(TAG, "down load pressure")
            weakHandler.sendEmptyMessageDelayed(FINISH_DOWNLOAD, 100)
        }

        override fun onPrepare() {
            hasFailed = false
        }

        override fun onResultError(error: ResponseError) {
            hasFailed = true
        }

        override fun onResultFail(code: Int, message: String, data: HttpModel<List<PressureDailyDataBean>>?) {
            hasFailed = true
        }

        override fun onResultSuccess(data: HttpModel<List<PressureDailyDataBean>>?) {
            data?.also { d ->
                d.results?.also { res ->
                    analysisPressureData(res)
                }
            }
        }
    }

    /**
     * Sleep responses are parsed by analysisSleepData.
     */
    private class DownloadSleepDataObserver(
        application: BaseApplication, responseHandler: UserResponseHandler
    ) : BaseSubscriber<List<SleepDailyDataBean>>(
        application, responseHandler, true
    ) {
        override fun onHandleAfter() {
            LogUtils.i(TAG, "down load sleep")
            weakHandler.sendEmptyMessageDelayed(FINISH_DOWNLOAD, 100)
        }

        override fun onPrepare() {
            hasFailed = false
        }

        override fun onResultError(error: ResponseError) {
            hasFailed = true
        }

        override fun onResultFail(code: Int, message: String, data: HttpModel<List<SleepDailyDataBean>>?) {
            hasFailed = true
        }

        override fun onResultSuccess(data: HttpModel<List<SleepDailyDataBean>>?) {
            data?.also { d ->
                d.results?.also { res ->
                    analysisSleepData(res)
                }
            }
        }


    }

    /**
     * Sport responses are parsed by analysisSportData.
     */
    private class DownloadSportDataObserver(
        application: BaseApplication, responseHandler: UserResponseHandler
    ) : BaseSubscriber<List<SportDailyDataBean>>(
        application, responseHandler, true
    ) {
        override fun onHandleAfter() {
            LogUtils.i(TAG, "down load sport")
            weakHandler.sendEmptyMessageDelayed(FINISH_DOWNLOAD, 100)
        }

        override fun onPrepare() {
            hasFailed = false
        }

        override fun onResultError(error: ResponseError) {
            hasFailed = true
        }

        override fun onResultFail(code: Int, message: String, data: HttpModel<List<SportDailyDataBean>>?) {
            hasFailed = true
        }

        override fun onResultSuccess(data: HttpModel<List<SportDailyDataBean>>?) {
            data?.also { d ->
                d.results?.also { res ->
                    analysisSportData(res)
                }
            }
        }


    }

    /**
     * Step and activity responses are parsed by analysisActiveData.
     */
    private class DownloadStepsDataObserver(
        application: BaseApplication, responseHandler: UserResponseHandler
    ) : BaseSubscriber<List<ActivityDailyDataBean>>(
        application, responseHandler, true
    ) {
        override fun onHandleAfter() {
            LogUtils.i(TAG, "down load steps")
            weakHandler.sendEmptyMessageDelayed(FINISH_DOWNLOAD, 100)
        }

        override fun onPrepare() {
            hasFailed = false
        }

        override fun onResultError(error: ResponseError) {
            hasFailed = true
        }

        override fun onResultFail(code: Int, message: String, data: HttpModel<List<ActivityDailyDataBean>>?) {
            hasFailed = true
        }

        override fun onResultSuccess(data: HttpModel<List<ActivityDailyDataBean>>?) {
            data?.also { d ->
                d.results?.also { res ->
                    analysisActiveData(res)
                }
            }
        }
    }

    /**
     * Weight responses are parsed by analysisWeightData, which saves only records not already
     * stored.
     */
    private class DownloadWeightDataObserver(
        application: BaseApplication, responseHandler: UserResponseHandler
    ) : BaseSubscriber<List<WeightDataBean>>(
        application, responseHandler, true
    ) {
        override fun onHandleAfter() {
            LogUtils.i(TAG, "down load weight")
            weakHandler.sendEmptyMessageDelayed(FINISH_DOWNLOAD, 100)
        }

        override fun onPrepare() {
            hasFailed = false
        }

        override fun onResultError(error: ResponseError) {
            hasFailed = true
        }

        override fun onResultFail(code: Int, message: String, data: HttpModel<List<WeightDataBean>>?) {
            hasFailed = true
        }

        override fun onResultSuccess(data: HttpModel<List<WeightDataBean>>?) {
            data?.also { d ->
                d.results?.also { res ->
                    analysisWeightData(res)
                }
            }
        }
    }

    /**
     * Its result callbacks do nothing. onFinish is run only from onHandleAfter, which moves the
     * sync on to StartDownloadFinish.
     */
    private class LoadFamilyUsersObserver(
        val onFinish: () -> Unit, application: BaseApplication, responseHandler: UserResponseHandler
    ) : BaseSubscriber<FamilyServerBean.MemberList>(
        application, responseHandler
    ) {
        override fun onResultFail(code: Int, message: String, data: HttpModel<FamilyServerBean.MemberList>?) {
        }

        override fun onResultError(error: ResponseError) {
        }

        override fun onResultSuccess(data: HttpModel<FamilyServerBean.MemberList>?) {
        }

        override fun onHandleAfter() {
            onFinish.invoke()
        }
    }

    /**
     * Body of one member's round, run through TaskUtils. isSync comes from the constructor and
     * chooses the range; the invoke argument is not read.
     */
    private class StartDownloadTask(private val isSync: Boolean) : ((Boolean) -> Unit) {
        override fun invoke(isHandSync: Boolean) {
            LogUtils.i(TAG, "==============同步家庭数据=================")
            hasFailed = false
            if (isDownloading) {
                LogUtils.i(TAG, "正在下载[$userId]家庭数据中，请稍后注册同步数据回调")
                return
            }
            isDownloading = true
            // Drops FINISH_DOWNLOAD messages still queued from an earlier round so they do not
            // count against this one.
            weakHandler.removeMessages(FINISH_DOWNLOAD)
            // Must equal the number of download calls below, because onMessage ends the round only
            // when the count reaches exactly zero.
            pendingDownloads = 7

            // An empty userId means the logged-in user. The member queue is cleared, so
            // finishDownload will notify listeners after this round, and the range takes that
            // user's id.
            if (userId.isEmpty()) {
                mFamilyUsers.clear()
                val current = UserService.getInstance().user
                current?.also { u ->
                    downloadRange.familyUserId = u.userId
                }
            } else {
                downloadRange.familyUserId = userId
            }
            // A hand sync fetches from DateUtils.sportStartDay to today. Otherwise the range
            // starts at the last saved download day, or at DateUtils.defaultStartDayInt when none
            // is saved (0), and ends today.
            if (isSync) {
                downloadRange.startDay = DateUtils.sportStartDay.toString()
                downloadRange.endDay = DateUtils.todayInt.toString()
            } else {
                val day = SyncDataWrapper.getLastDownloadTime()
                if (day == 0) {
                    downloadRange.startDay = DateUtils.defaultStartDayInt.toString()
                } else {
                    downloadRange.startDay = day.toString()
                }
                downloadRange.endDay = DateUtils.todayInt.toString()
            }
            downloadRange.firmwareVersion = 100

            LogUtils.e(TAG, "以家庭成员（$userId）为准下载第${mFamilyUsers.size + 1}个成员数据，时间：${downloadRange.startDay}-${downloadRange.endDay}")

            // Seven requests are fired back to back. They may finish in any order; only the count
            // decides when the round ends.
            downloadWeightData()
            downloadStepsData()
            downloadHrData()
            downloadSleepData()
            downloadOxygenData()
            downloadPressureData()
            downloadSportData()
        }
    }

    /**
     * Error handler for TaskUtils.startAsyncTask. It only clears isDownloading, so a later start
     * is not rejected at the guard.
     */
    private class StartDownloadTaskError : ((Unit?) -> Unit) {
        override fun invoke(result: Unit?) {
            isDownloading = false
        }
    }
}

/*
 * Uploads health records stored on the phone to the server, one kind at a time: activity, heart
 * rate, blood oxygen, sleep, pressure, sport, HRV and weight. Each successfully sent row is then
 * marked as uploaded. startUpload runs on a background task and uses isUploading to stop two runs
 * from overlapping. It either ends at once through OVER_UPLOAD, or loads the family users and
 * starts the first stage. Each stage gathers pending rows from its table, converts them into
 * request beans and subscribes an observer whose onCompleted starts the next stage, while a stage
 * with no rows passes straight to the next one. The conversion turns seconds into milliseconds,
 * fills in the device model and firmware, and parses JSON detail strings into item lists. The
 * weight stage ends the run by posting FINISH_UPLOAD, which clears isUploading, stores the upload
 * time and notifies listeners held through weak references.
 */
package com.renlaren.baseframe.service

import android.os.Message
import appcontext.AppContextHolder
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baseframe.callback.OnUploadCallback
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.StringUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.baselib.base.utils.MessageHandler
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
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.HRVImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.PressureImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.SportData
import com.renlaren.databaselib.table.WeightData
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.ActivityDailyDataBean
import com.renlaren.net.bean.ActivityTimeItemBean
import com.renlaren.net.bean.BOTImeItemBean
import com.renlaren.net.bean.BloodOxyDailyDataBean
import com.renlaren.net.bean.DataItem
import com.renlaren.net.bean.HrDailyDataBean
import com.renlaren.net.bean.HrHourMinBean
import com.renlaren.net.bean.HrvDailyDataBean
import com.renlaren.net.bean.PressureDailyDataBean
import com.renlaren.net.bean.SleepDailyDataBean
import com.renlaren.net.bean.SleepTimeItemBean
import com.renlaren.net.bean.SportDailyDataBean
import com.renlaren.net.bean.WeightDataBean
import com.renlaren.net.service.DataService
import com.example.baselibrary.callbacks.HandlerCallback
import com.google.gson.reflect.TypeToken
import entity.ActiveData
import entity.BloodOxyData
import healthdata.HrvData
import entity.HeartRateData
import entity.PressureData
import entity.SleepData
import java.lang.ref.WeakReference
import java.util.Calendar
import json.JsonUtils

/**
 * Singleton that holds all upload state for the process. It is also its own HandlerCallback, so
 * messages posted to weakHandler come back to onMessage at the bottom of the object. onMessage
 * turns them into finishUpload or uploadOver.
 */
object HealthDataUploadService : HandlerCallback {

    /**
     * Log tag used by the object and by the nested observers, which can read it because they are
     * declared inside the object.
     */
    internal const val TAG = "HealthDataUploadService"
    /**
     * Set to true only in startUpload when a run begins, and set back to false only by
     * finishUpload and uploadOver. While it is true, every further startUpload call does nothing.
     */
    internal var isUploading: Boolean = false
    /**
     * Listeners told when a run ends. They are held through WeakReference, so registering does not
     * keep a listener alive. Entries whose listener has been collected stay in the list and are
     * skipped by the get()?. calls that notify.
     */
    private val weakCallbacks = mutableListOf<WeakReference<OnUploadCallback>>()
    /**
     * Built with this object as its callback, so FINISH_UPLOAD and OVER_UPLOAD sent through it are
     * handed to onMessage instead of calling the end methods directly.
     */
    internal val weakHandler = MessageHandler(this)
    /**
     * Message codes. FINISH_UPLOAD ends a run that went through the stages and records the upload
     * time. OVER_UPLOAD ends an automatic sync that was skipped, without recording a time.
     */
    internal const val FINISH_UPLOAD = 0x00
    internal const val OVER_UPLOAD = 0x01

    //家庭成员
    private val familyUsers by lazy { mutableListOf<FamilyUser>() }

    //本次转换中未能加入请求的体重记录
    private val skippedWeightData = mutableListOf<WeightData>()

    //初始化家庭成员
    internal fun initFamilyUsers(){
        // Refills familyUsers with the family members created by the logged-in user, then starts
        // the first stage. This must happen before any getUpload* or findFamilyUser call in a run,
        // because those read the list. Clearing first stops members of an earlier login from
        // leaking into this run. With no logged-in user the list stays empty, every getter returns
        // nothing, and the run falls through each stage to FINISH_UPLOAD.
        familyUsers.clear()
        val user = UserService.getInstance().user
        if (user != null) {
            val createUsersByLoginUserId = FamilyUserImpl.getCreateUsersByLoginUserId(user.userId)
            // A null result from the lookup leaves the list empty, so only the logged-in user's
            // own rows are gathered.
            if (createUsersByLoginUserId != null) {
                familyUsers.addAll(createUsersByLoginUserId)
            }
        }
        // Starting the run here, after the list is filled, is what keeps every later stage's
        // gathering and family matching current.
        uploadStepsData()
    }

    /**
     * Tells whether the stored upload time falls on today's local calendar day by formatting both
     * times as yyyyMMdd strings and comparing them. For example, an upload at 23:59 yesterday
     * checked at 00:01 today gives different strings, so the result is false.
     */
    internal fun isCurrentDate(): Boolean {
        val uploadTime = SyncDataWrapper.getUploadTime()
        // A stored time of 0 means no upload was ever recorded, so an automatic sync is never
        // skipped on the first run.
        if (uploadTime == 0L) return false
        val todayStr = StringFormatUtils.long2Str(System.currentTimeMillis(), "yyyyMMdd")
        val uploadTimeStr = StringFormatUtils.long2Str(uploadTime, "yyyyMMdd")
        return todayStr == uploadTimeStr
    }

    /**
     * Gathers pending activity rows for the logged-in user first, then for each family user in
     * familyUsers order. It returns an empty list when nobody is logged in. The same list is
     * passed both to the converter and to the observer, so the ids marked as uploaded are exactly
     * the rows that were sent.
     */
    private fun getUploadActiveData(): List<ActiveData> {
        val datas = mutableListOf<ActiveData>()
        val user = UserService.getInstance().user
        if (user != null) {
            val userId = user.userId
            datas.addAll(ActiveImpl.getUploadData(userId))//获取当前用户
            //所有家庭用户
            for (familyUser in familyUsers) {
                datas.addAll(ActiveImpl.getUploadData(familyUser.familyUserId))
            }
        }
        return datas
    }

    /**
     * Same gathering rule as the activity getter, for sport sessions of the logged-in user and
     * each family user.
     */
    private fun getUploadSportData(): List<SportData> {
        val datas = mutableListOf<SportData>()
        val user = UserService.getInstance().user
        if (user != null) {
            val userId = user.userId
            datas.addAll(SportImpl.getUploadData(userId))
            for (familyUser in familyUsers) {
                datas.addAll(SportImpl.getUploadData(familyUser.familyUserId))
            }
        }
        return datas
    }

    /**
     * Same gathering rule, for sleep rows. The resulting list is used both to build the request
     * and to mark ids in SleepUploadObserver.
     */
    private fun getUploadSleepData(): List<SleepData> {
        val datas = mutableListOf<SleepData>()
        val user = UserService.getInstance().user
        if (user != null) {
            val userId = user.userId
            datas.addAll(SleepImpl.getUploadData(userId))
            for (familyUser in familyUsers) {
                datas.addAll(SleepImpl.getUploadData(familyUser.familyUserId))
            }
        }
        return datas
    }

    /**
     * Same gathering rule, for daily heart-rate rows of the logged-in user and every family user.
     */
    private fun getUploadHrData(): List<HeartRateData> {
        val datas = mutableListOf<HeartRateData>()
        val user = UserService.getInstance().user
        if (user != null) {
            val userId = user.userId
            datas.addAll(HeartRateImpl.getUploadData(userId))
            //所有家庭用户
            for (familyUser in familyUsers) {
                datas.addAll(HeartRateImpl.getUploadData(familyUser.familyUserId))
            }
        }
        return datas
    }

    /**
     * Same gathering rule, for HRV rows.
     */
    private fun getUploadHrvData(): List<HrvData> {
        val datas = mutableListOf<HrvData>()
        val user = UserService.getInstance().user
        if (user != null) {
            val userId = user.userId
            datas.addAll(HRVImpl.getUploadData(userId))
            //所有家庭用户
            for (familyUser in familyUsers) {
                datas.addAll(HRVImpl.getUploadData(familyUser.familyUserId))
            }
        }
        return datas
    }

    /**
     * Same gathering rule, for weight rows. Unlike the other stages, this list later reaches the
     * observer only after rows that failed conversion are filtered out.
     */
    private fun getUploadWeightData(): List<WeightData> {
        val datas = mutableListOf<WeightData>()
        val user = UserService.getInstance().user
        if (user != null) {
            val userId = user.userId
            datas.addAll(WeightImpl.getUploadData(userId))
            //所有家庭用户
            for (familyUser in familyUsers) {
                datas.addAll(WeightImpl.getUploadData(familyUser.familyUserId))
            }
        }
        return datas
    }

    /**
     * Unlike the other getters, this reads only the logged-in user's blood-oxygen rows. Family
     * members' rows are not gathered for this stage.
     */
    private fun getUploadBloodOxyData(): List<BloodOxyData> {
        val datas = mutableListOf<BloodOxyData>()
        val user = UserService.getInstance().user
        if (user != null) {
            val userId = user.userId
            datas.addAll(BloodOxyImpl.getUploadData(userId))
        }
        return datas
    }

    /**
     * Same gathering rule, for pressure rows of the logged-in user and each family user.
     */
    private fun getUploadPressureData(): List<PressureData> {
        val datas = mutableListOf<PressureData>()
        val user = UserService.getInstance().user
        if (user != null) {
            val userId = user.userId
            datas.addAll(PressureImpl.getUploadData(userId))
            //所有家庭用户
            for (familyUser in familyUsers) {
                datas.addAll(PressureImpl.getUploadData(familyUser.familyUserId))
            }
        }
        return datas
    }

    /**
     * Runs for FINISH_UPLOAD. It clears isUploading so the next startUpload can begin a run, then
     * saves the upload time that isCurrentDate later compares against. Finally it calls
     * onFinishUpload on each listener still alive.
     */
    private fun finishUpload() {
        LogUtils.log(LogUtils.level, TAG, "数据上传结束")
        isUploading = false
        SyncDataWrapper.saveUploadTime()
        for (callback in weakCallbacks) callback.get()?.onFinishUpload()
    }

    /**
     * Returns the hour of day, from 0 to 23, of a millisecond time in the device's default time
     * zone. For example, a reading taken at 14:35 local time returns 14.
     */
    private fun getDayHours(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * 上传日常步数数据
     */
    private fun uploadStepsData() {
        // First stage. When there are pending activity rows, the request is built from them before
        // subscribing, and the same list goes to StepsUploadObserver so that onSuccess marks
        // exactly those ids. When there are none, the heart-rate stage starts straight away. Every
        // later stage has this same shape, with its own getter, converter, DataService call and
        // observer.
        LogUtils.log(LogUtils.level, TAG, "开始上传日常数据")
        val activeData = getUploadActiveData()
        if (activeData.isNotEmpty()) {
            DataService.uploadActive(invokeUploadActiveData(activeData))
                .subscribe(
                    StepsUploadObserver(
                        activeData,
                        AppContextHolder.getInstance().application,
                        UserResponseHandler.getInstance()
                    )
                )
        } else {
            LogUtils.log(LogUtils.level, TAG, "步数数据为空开始上传心率数据")
            uploadHrData()
        }
    }

    /**
     * 上传心率数据
     */
    internal fun uploadHrData() {
        // Second stage. It is reached from StepsUploadObserver.onCompleted or from an empty steps
        // stage, and the next stage is blood oxygen.
        val hrData = getUploadHrData()
        if (hrData.isNotEmpty()) {
            DataService.uploadHrs(invokeUploadHrData(hrData))
                .subscribe(
                    HrUploadObserver(
                        hrData,
                        AppContextHolder.getInstance().application,
                        UserResponseHandler.getInstance()
                    )
                )
        } else {
            LogUtils.log(LogUtils.level, TAG, "心率数据为空开始上传血氧数据")
            uploadOxygenData()
        }
    }

    /**
     * Third stage, holding only the logged-in user's rows. It is reached from
     * HrUploadObserver.onCompleted or from an empty heart-rate stage, and the next stage is sleep.
     */
    internal fun uploadOxygenData() {
        val oxyData = getUploadBloodOxyData()
        if (oxyData.isNotEmpty()) {
            DataService.uploadBloodOxygen(invokeUploadBloodOxyData(oxyData))
                .subscribe(
                    OxygenUploadObserver(
                        oxyData,
                        AppContextHolder.getInstance().application,
                        UserResponseHandler.getInstance()
                    )
                )
        } else {
            LogUtils.log(LogUtils.level, TAG, "血氧数据为空开始上传睡眠数据")
            uploadSleepData()
        }
    }

    /**
     * Fourth stage. The next stage is pressure, started either by SleepUploadObserver.onCompleted
     * or directly when there are no sleep rows.
     */
    internal fun uploadSleepData() {
        val sleepData = getUploadSleepData()
        if (sleepData.isNotEmpty()) {
            DataService.uploadSleep(invokeUploadSleepData(sleepData))
                .subscribe(
                    SleepUploadObserver(
                        sleepData,
                        AppContextHolder.getInstance().application,
                        UserResponseHandler.getInstance()
                    )
                )
        } else {
            LogUtils.log(LogUtils.level, TAG, "睡眠数据为空开始上传压力数据")
            uploadPressureData()
        }
    }

    /**
     * Fifth stage. The next stage is sport, started by PressureUploadObserver.onCompleted or
     * directly when there are no pressure rows.
     */
    internal fun uploadPressureData() {
        val pressureData = getUploadPressureData()
        if (pressureData.isNotEmpty()) {
            DataService.uploadPressure(invokeUploadPressData(pressureData))
                .subscribe(
                    PressureUploadObserver(
                        pressureData,
                        AppContextHolder.getInstance().application,
                        UserResponseHandler.getInstance()
                    )
                )
        } else {
            LogUtils.log(LogUtils.level, TAG, "压力数据为空开始上传运动数据")
            uploadSportData()
        }
    }

    /**
     * Sixth stage. The next stage is HRV, started by SportUploadObserver.onCompleted or directly
     * when there are no sport rows.
     */
    internal fun uploadSportData() {
        val sportData = getUploadSportData()
        if (sportData.isNotEmpty()) {
            DataService.uploadSport(invokeUploadSportData(sportData))
                .subscribe(
                    SportUploadObserver(
                        sportData,
                        AppContextHolder.getInstance().application,
                        UserResponseHandler.getInstance()
                    )
                )
        } else {
            LogUtils.log(LogUtils.level, TAG, "运动数据为空开始上传HRV数据")
            uploadHrvData()
        }
    }

    /**
     * Seventh stage. The next stage is weight, started by HrvUploadObserver.onCompleted or
     * directly when there are no HRV rows.
     */
    internal fun uploadHrvData() {
        val hrvData = getUploadHrvData()
        if (hrvData.isNotEmpty()) {
            DataService.uploadHrv(invokeUploadHrvData(hrvData))
                .subscribe(
                    HrvUploadObserver(
                        hrvData,
                        AppContextHolder.getInstance().application,
                        UserResponseHandler.getInstance()
                    )
                )
        } else {
            LogUtils.log(LogUtils.level, TAG, "HRV数据为空开始上传体重数据")
            uploadWeightData()
        }
    }

    /**
     * Last stage. The argument to subscribe is evaluated only after invokeUploadWeightData has
     * run, so skippedWeightData already holds the rows that failed conversion. filterNot then
     * leaves those rows out of the observer's list, so onSuccess never marks them as uploaded.
     * With no rows, the stage posts FINISH_UPLOAD itself, which keeps the end of the run on the
     * same message path as a completed upload.
     */
    internal fun uploadWeightData() {
        val weightData = getUploadWeightData()
        if (weightData.isNotEmpty()) {
            LogUtils.log(LogUtils.level, TAG, "体重数据不为空，开始上传")
            DataService.uploadWeightData(invokeUploadWeightData(weightData))
                .subscribe(
                    WeightUploadObserver(
                        weightData.filterNot { it in skippedWeightData },
                        AppContextHolder.getInstance().application,
                        UserResponseHandler.getInstance()
                    )
                )
        } else {
            LogUtils.log(LogUtils.level, TAG, "体重数据为空，结束上传")
            weakHandler.sendEmptyMessage(FINISH_UPLOAD)
        }
    }

    /**
     * Searches familyUsers in order and returns the first member with a matching id. It returns
     * null when no family user has that id, and the converters then leave familyUserId unset on
     * the bean.
     */
    private fun findFamilyUser(familyUserId: String?): FamilyUser? {
        var findFamily: FamilyUser? = null
        for (familyUser in familyUsers) {
            if (familyUser.familyUserId == familyUserId) {
                findFamily = familyUser
                break
            }
        }
        return findFamily
    }

    /**
     * Turns daily activity rows into request beans, one per row. Stored timestamps are seconds and
     * become milliseconds here, for example 1,700,000,000 becomes 1,700,000,000,000. The date
     * string is taken from that same instant in local time. A null list is treated as empty.
     */
    private fun invokeUploadActiveData(activeData: List<ActiveData>?): MutableList<ActivityDailyDataBean> {
        val active = activeData ?: mutableListOf()
        val activityDailyData = mutableListOf<ActivityDailyDataBean>()
        for (data in active) {
            val activityDailyDataBean = ActivityDailyDataBean()
            activityDailyDataBean.date = StringFormatUtils.long2Str(data.timestamp.toLong() * 1000, "yyyy-MM-dd")
            activityDailyDataBean.timestamp = data.timestamp.toLong() * 1000
            activityDailyDataBean.calorie = data.totalCalories
            activityDailyDataBean.distance = data.totalDistance
            activityDailyDataBean.measuredInterval = 60 * 60 //源码为写死
            activityDailyDataBean.step = data.totalSteps
            activityDailyDataBean.deviceMac = data.macAddress
            activityDailyDataBean.distanceUnit = data.distanceTargetUnit.toString()
            activityDailyDataBean.floorNumber = data.floorsClimbed.toString()
            activityDailyDataBean.standingHour = data.standTime.toString()
            activityDailyDataBean.targetCalories = data.calTarget.toString()
            activityDailyDataBean.targetDistance = data.distanceTarget.toString()
            activityDailyDataBean.targetSportDuration = data.exerciseTarget.toString()
            activityDailyDataBean.targetSteps = data.stepTarget.toString()
            activityDailyDataBean.targetStandingHours = data.standTarget.toString()
            //运动数据
            activityDailyDataBean.activityTime = data.exerciseTime
            //楼层支持
            activityDailyDataBean.isFloorsClimbedSupport = data.floorsClimbedSupport == 1
            //关联成员参见
            findFamilyUser(data.userId)?.let {
                activityDailyDataBean.familyUserId = it.familyUserId
            }
            // Device details come from the row itself only when both model and version are
            // present. Otherwise they are looked up by MAC address under the logged-in user. If
            // the lookup finds nothing or gives an empty model, deviceModel becomes "0" and
            // deviceType and firmware keep their defaults. Every wearable converter below repeats
            // this rule.
            if (!data.deviceModel.isNullOrEmpty() && !data.deviceVersion.isNullOrEmpty()) {
                // transVersion turns a dotted version into a number, for example "1.2.3" becomes
                // 123.
                activityDailyDataBean.deviceFirmwareVersion = transVersion(data.deviceVersion)
                activityDailyDataBean.deviceModel = data.deviceModel ?: ""
                activityDailyDataBean.deviceType = 1
            } else {
                val deviceInfo = DeviceImpl.getDeviceByMac(
                    UserService.getInstance().user.userId ?: "",
                    data.macAddress
                )
                if (deviceInfo != null) {
                    activityDailyDataBean.deviceFirmwareVersion = transVersion(deviceInfo.deviceVersion)
                    activityDailyDataBean.deviceModel = deviceInfo.deviceModel ?: ""
                    activityDailyDataBean.deviceType = 1
                }
                // This fallback also covers a device that was found but has a null model, which
                // the line above has already turned into an empty string.
                if (activityDailyDataBean.deviceModel.isNullOrEmpty()) {
                    activityDailyDataBean.deviceModel = "0"
                }
            }

            // items holds a JSON array of hourly step entries. A null or empty string skips
            // parsing, and a parse result that is null or empty leaves dailyActivityDataItemList
            // unset.
            if (!data.items.isNullOrEmpty()) {
                val token = object : TypeToken<MutableList<StepDataItem>>() {}.type
                val jsonList = JsonUtils.fromJson<MutableList<StepDataItem>>(data.items, token)
                if (!jsonList.isNullOrEmpty()) {
                    val activityTimeItems = mutableListOf<ActivityTimeItemBean>()
                    val calendar = Calendar.getInstance()
                    // The base time for the hourly entries is parsed from the row's date string
                    // with the yyyyMMdd pattern, not taken from timestamp.
                    calendar.timeInMillis = DateUtils.string2Date(data.date, "yyyyMMdd").time
                    jsonList.forEachIndexed { index, stepDataItem ->
                        val activityTimeItem = ActivityTimeItemBean()
                        // Each hourly entry spans 60 × 60 × 1000 = 3,600,000 ms, and the timestamp
                        // below uses this value.
                        activityTimeItem.activityTime = 60 * 60 * 1000
                        activityTimeItem.exerciseTime = stepDataItem.exerciseTime.toString()
                        activityTimeItem.step = stepDataItem.steps
                        activityTimeItem.calorie = stepDataItem.calories
                        activityTimeItem.distance = stepDataItem.distance
                        activityTimeItem.standingHour = stepDataItem.standTime.toString()
                        this.let {
                            // The entry's own index places it, not its position in the list. With
                            // 3,600,000 ms per hour, index 9 lands 32,400,000 ms after the base
                            // time, so missing hours do not shift the entries that follow.
                            activityTimeItem.timestamp = calendar.timeInMillis + (stepDataItem.index * activityTimeItem.activityTime)
                        }
                        activityTimeItems.add(activityTimeItem)
                    }
                    activityDailyDataBean.dailyActivityDataItemList = activityTimeItems
                }
            }
            activityDailyData.add(activityDailyDataBean)
        }
        return activityDailyData
    }

    /**
     * Builds blood-oxygen day beans. Readings become DataItems with millisecond times, and are
     * then grouped by local hour into min and max pairs.
     */
    private fun invokeUploadBloodOxyData(oxyData: List<BloodOxyData>): MutableList<BloodOxyDailyDataBean> {
        val bloodOxyDaily = mutableListOf<BloodOxyDailyDataBean>()
        for (data in oxyData) {
            val bloodOxyDailyData = BloodOxyDailyDataBean()
            bloodOxyDailyData.date = StringFormatUtils.long2Str(data.timestamp.toLong() * 1000, "yyyy-MM-dd")
            bloodOxyDailyData.timestamp = data.timestamp.toLong() * 1000
            bloodOxyDailyData.avg = data.avgBo
            bloodOxyDailyData.max = data.maxBo
            bloodOxyDailyData.min = data.minBo
            bloodOxyDailyData.measuredInterval = 60 * 60
            bloodOxyDailyData.latest = data.lastBo
            bloodOxyDailyData.deviceMac = data.macAddress
            //关联成员参见
            findFamilyUser(data.userId)?.let {
                bloodOxyDailyData.familyUserId = it.familyUserId
            }
            if (!data.deviceModel.isNullOrEmpty() && !data.deviceVersion.isNullOrEmpty()) {
                bloodOxyDailyData.deviceFirmwareVersion = transVersion(data.deviceVersion)
                bloodOxyDailyData.deviceModel = data.deviceModel ?: ""
                bloodOxyDailyData.deviceType = 1
            } else {
                val deviceInfo = DeviceImpl.getDeviceByMac(
                    UserService.getInstance().user.userId ?: "",
                    data.macAddress
                )
                if (deviceInfo != null) {
                    bloodOxyDailyData.deviceFirmwareVersion = transVersion(deviceInfo.deviceVersion)
                    bloodOxyDailyData.deviceModel = deviceInfo.deviceModel ?: ""
                    bloodOxyDailyData.deviceType = 1
                }
                if (bloodOxyDailyData.deviceModel.isNullOrEmpty()) {
                    bloodOxyDailyData.deviceModel = "0"
                }
            }

            // A null or empty items string, or a parse that gives nothing, leaves both the items
            // list and hourMinMaxList unset.
            if (!data.items.isNullOrEmpty()) {
                val token = object : TypeToken<MutableList<BloodOxyDataItem>>() {}.type
                val jsonList = JsonUtils.fromJson<MutableList<BloodOxyDataItem>>(data.items, token)
                if (!jsonList.isNullOrEmpty()) {
                    val oxyHourMin = mutableListOf<BOTImeItemBean>()
                    val items = mutableListOf<DataItem>()
                    jsonList.forEach {
                        val dataItem = DataItem()
                        dataItem.value = it.value
                        dataItem.timestamp = it.timestamp.toLong() * 1000
                        items.add(dataItem)
                    }
                    bloodOxyDailyData.items = items
                    // Scans the whole reading list once for each hour from 0 to 23 and adds a pair
                    // only for hours that have readings, in hour order. For example, 95 at 08:10,
                    // 98 at 08:40 and 97 at 13:00 give two entries: max 98 and min 95, then max 97
                    // and min 97.
                    for (time in 0 until 24) {
                        val timeItems = mutableListOf<BloodOxyDataItem>()
                        jsonList.forEach {
                            if (getDayHours(it.timestamp.toLong() * 1000) == time) {
                                timeItems.add(it)
                            }
                        }
                        if (timeItems.isNotEmpty()) {
                            val oxyHourMinBean = BOTImeItemBean()
                            // Only max and min are set on each hourly entry here.
                            oxyHourMinBean.max = timeItems.maxOf { item -> item.value }
                            oxyHourMinBean.min = timeItems.minOf { item -> item.value }
                            oxyHourMin.add(oxyHourMinBean)
                        }
                    }
                    bloodOxyDailyData.hourMinMaxList = oxyHourMin
                }
            }
            bloodOxyDaily.add(bloodOxyDailyData)
        }
        return bloodOxyDaily
    }

    /**
     * Heart-rate counterpart of the blood-oxygen converter. Resting rate and maxLimitHr are also
     * copied, and the firmware version is sent as the string form of transVersion's number. A null
     * list is treated as empty.
     */
    private fun invokeUploadHrData(hrData: List<HeartRateData>?): MutableList<HrDailyDataBean> {
        val heart = hrData ?: mutableListOf()
        val heartRateDaily = mutableListOf<HrDailyDataBean>()
        for (data in heart) {
            val hrDailyData = HrDailyDataBean()
            hrDailyData.date = StringFormatUtils.long2Str(data.timestamp.toLong() * 1000, "yyyy-MM-dd")
            hrDailyData.timestamp = data.timestamp.toLong() * 1000
            hrDailyData.avg = data.avg_hr
            hrDailyData.max = data.max_hr
            hrDailyData.min = data.min_hr
            // The interval is a Long constant of 3600 for every heart-rate day bean.
            hrDailyData.measuredInterval = 60 * 60L //源码为写死
            hrDailyData.latest = data.last_hr
            hrDailyData.resting = data.rest_hr
            hrDailyData.deviceMac = data.mac_address
            hrDailyData.maxLimitHr = data.maxLimitHr
            //关联成员参见
            findFamilyUser(data.user_id)?.let {
                hrDailyData.familyUserId = it.familyUserId
            }
            if (!data.device_model.isNullOrEmpty() && !data.device_version.isNullOrEmpty()) {
                hrDailyData.deviceFirmwareVersion = transVersion(data.device_version).toString()
                hrDailyData.deviceModel = data.device_model ?: ""
                hrDailyData.deviceType = 1
            } else {
                val deviceInfo = DeviceImpl.getDeviceByMac(
                    UserService.getInstance().user.userId ?: "",
                    data.mac_address
                )
                if (deviceInfo != null) {
                    hrDailyData.deviceFirmwareVersion = transVersion(deviceInfo.deviceVersion).toString()
                    hrDailyData.deviceModel = deviceInfo.deviceModel ?: ""
                    hrDailyData.deviceType = 1
                }
                if (hrDailyData.deviceModel.isNullOrEmpty()) {
                    hrDailyData.deviceModel = "0"
                }
            }

            if (!data.items.isNullOrEmpty()) {
                val token = object : TypeToken<MutableList<HeartrateDataItem>>() {}.type
                val jsonList = JsonUtils.fromJson<MutableList<HeartrateDataItem>>(data.items, token)
                // Unlike the blood-oxygen path, items is assigned even when the parsed list is
                // empty.
                val items = mutableListOf<DataItem>()
                jsonList.forEach {
                    val dataItem = DataItem()
                    dataItem.timestamp = it.timestamp.toLong() * 1000
                    dataItem.value = it.value
                    items.add(dataItem)
                }
                hrDailyData.items = items
                // The hourly min and max list uses the same 24-hour scan as blood oxygen and is
                // built only when readings exist.
                if (jsonList.isNotEmpty()) {
                    val hrHourMin = mutableListOf<HrHourMinBean>()
                    for (time in 0 until 24) {
                        val timeItems = mutableListOf<HeartrateDataItem>()
                        jsonList.forEach {
                            if (getDayHours(it.timestamp.toLong() * 1000) == time) {
                                timeItems.add(it)
                            }
                        }
                        if (timeItems.isNotEmpty()) {
                            val hrHourMinBean = HrHourMinBean()
                            hrHourMinBean.max = timeItems.maxOf { item -> item.value }
                            hrHourMinBean.min = timeItems.minOf { item -> item.value }
                            hrHourMin.add(hrHourMinBean)
                        }
                    }
                    hrDailyData.hourMinMaxList = hrHourMin
                }
            }
            heartRateDaily.add(hrDailyData)
        }
        return heartRateDaily
    }

    /**
     * Pressure day beans carry no measuredInterval and no hourly pairs. Each parsed reading
     * becomes an ItemsDTO holding the value and a millisecond time.
     */
    private fun invokeUploadPressData(pressureData: List<PressureData>): MutableList<PressureDailyDataBean> {
        val pressureDaily = mutableListOf<PressureDailyDataBean>()
        for (data in pressureData) {
            val pressureDailyDataBean = PressureDailyDataBean()
            pressureDailyDataBean.date = StringFormatUtils.long2Str(data.timestamp.toLong() * 1000, "yyyy-MM-dd")
            pressureDailyDataBean.timestamp = data.timestamp.toLong() * 1000
            pressureDailyDataBean.avg = data.avgPressure
            pressureDailyDataBean.max = data.maxPressure
            pressureDailyDataBean.min = data.minPressure
            pressureDailyDataBean.latest = data.lastPressure
            pressureDailyDataBean.deviceMac = data.macAddress

            //关联成员参见
            findFamilyUser(data.userId)?.let {
                pressureDailyDataBean.familyUserId = it.familyUserId
            }
            if (!data.deviceModel.isNullOrEmpty() && !data.deviceVersion.isNullOrEmpty()) {
                pressureDailyDataBean.deviceFirmwareVersion = transVersion(data.deviceVersion)
                pressureDailyDataBean.deviceModel = data.deviceModel ?: ""
                pressureDailyDataBean.deviceType = 1
            } else {
                val deviceInfo = DeviceImpl.getDeviceByMac(
                    UserService.getInstance().user.userId ?: "",
                    data.macAddress
                )
                if (deviceInfo != null) {
                    pressureDailyDataBean.deviceFirmwareVersion = transVersion(deviceInfo.deviceVersion)
                    pressureDailyDataBean.deviceModel = deviceInfo.deviceModel ?: ""
                    pressureDailyDataBean.deviceType = 1
                }
                if (pressureDailyDataBean.deviceModel.isNullOrEmpty()) {
                    pressureDailyDataBean.deviceModel = "0"
                }
            }

            if (!data.items.isNullOrEmpty()) {
                val token = object : TypeToken<MutableList<PressureDataItem>>() {}.type
                val jsonList = JsonUtils.fromJson<MutableList<PressureDataItem>>(data.items, token)
                // A null or empty parse result leaves the items list unset.
                if (!jsonList.isNullOrEmpty()) {
                    val pressureList = mutableListOf<PressureDailyDataBean.ItemsDTO>()
                    jsonList.forEach { item ->
                        val pressureItem = PressureDailyDataBean.ItemsDTO()
                        pressureItem.pressure = item.value
                        pressureItem.timestamp = item.timestamp.toLong() * 1000
                        pressureList.add(pressureItem)
                    }
                    pressureDailyDataBean.items = pressureList
                }
            }
            pressureDaily.add(pressureDailyDataBean)
        }
        return pressureDaily
    }

    /**
     * Builds one bean per sport session. Start is the stored seconds timestamp converted to
     * milliseconds, and end adds total_duration seconds first. For example, timestamp
     * 1,700,000,000 with duration 1,800 gives an end of 1,700,001,800,000.
     */
    private fun invokeUploadSportData(sportData: List<SportData>): MutableList<SportDailyDataBean> {
        val sportDailyData = mutableListOf<SportDailyDataBean>()
        for (data in sportData) {
            val sportDailyDataBean = SportDailyDataBean()
            sportDailyDataBean.date = StringFormatUtils.long2Str(data.timestamp.toLong() * 1000, "yyyy-MM-dd")
            sportDailyDataBean.timestamp = data.timestamp.toLong() * 1000
            sportDailyDataBean.avgPace = data.avg_pace
            // Calories, duration, distance and steps are cut to Int here, so any fraction is
            // dropped.
            sportDailyDataBean.totalCalorie = data.total_calories.toInt()
            sportDailyDataBean.totalDuration = data.total_duration.toInt()
            sportDailyDataBean.startTimestamp = data.timestamp.toLong() * 1000
            sportDailyDataBean.endTimestamp = (data.timestamp.toLong() + data.total_duration) * 1000
            sportDailyDataBean.totalDistance = data.total_distance.toInt()
            sportDailyDataBean.sportType = data.sport_type
            sportDailyDataBean.totalStep = data.total_steps.toInt()
            sportDailyDataBean.maxLimitHr = data.maxLimitHr
            sportDailyDataBean.avgSpeed = data.avgSpeed
            sportDailyDataBean.fastestSpeed = data.fastestSpeed
            sportDailyDataBean.kmSpeedItemList = data.kmSpeedItemList
            sportDailyDataBean.miSpeedItemList = data.miSpeedItemList
            // 0 from device 1 from phone
            sportDailyDataBean.dataFrom = if (data.is_from_device) 0 else 1
            sportDailyDataBean.deviceMac = data.mac_address
            //关联成员参见
            findFamilyUser(data.user_id)?.let {
                sportDailyDataBean.familyUserId = it.familyUserId
            }

            //设置目标数据
            sportDailyDataBean.sportTargetType = 0//0 - None, 1 - Time, 2 - Distance, 3 - Calories
            sportDailyDataBean.sportTargetValue = "0"
            // Heart-rate fields keep the bean's defaults unless the row holds a positive value, so
            // a session without heart-rate data sends no zero rate.
            if (data.max_hr > 0) sportDailyDataBean.maxHeartRate = data.max_hr
            if (data.avg_hr > 0) sportDailyDataBean.avgHeartRate = data.avg_hr
            //计时
            if (data.durationTarget?.isNotEmpty() == true && data.durationTarget != "0") {
                sportDailyDataBean.sportTargetType = 1
                sportDailyDataBean.sportTargetValue = data.durationTarget
            }
            //距离
            if (data.distanceTarget?.isNotEmpty() == true && data.distanceTarget != "0") {
                sportDailyDataBean.sportTargetType = 2
                sportDailyDataBean.sportTargetValue = data.distanceTarget
            }
            //卡路里
            if (data.calTarget?.isNotEmpty() == true && data.calTarget != "0") {
                sportDailyDataBean.sportTargetType = 3
                sportDailyDataBean.sportTargetValue = data.calTarget
            }
            //是否为泳池运动
            if (data.trips > 0) {
                // Swim details are attached only when trips is positive. A style of -1 is sent as
                // 0, and every other style is passed through unchanged.
                sportDailyDataBean.sportSwimData = SportDailyDataBean.SportSwimDataDTO().apply {
                    this.swimPosture = if (data.style == -1) 0 else data.style
                    this.avgSwolf = data.efficiency
                    this.avgStrokeFrequency = data.strokeRate
                    this.strokeNumber = data.strokes
                    this.totalTurn = data.trips
                }
            }
            //设备版本号
            if (!data.device_model.isNullOrEmpty() && !data.device_version.isNullOrEmpty()) {
                // Same device rule as the other converters: the row's own model and version are
                // used when both are present, otherwise there is a MAC lookup, and the model falls
                // back to "0".
                sportDailyDataBean.deviceFirmwareVersion = transVersion(data.device_version)
                sportDailyDataBean.deviceModel = data.device_model ?: ""
                sportDailyDataBean.deviceType = 1//设备类型
            } else {
                val deviceInfo = DeviceImpl.getDeviceByMac(
                    UserService.getInstance().user.userId ?: "",
                    data.mac_address
                )
                if (deviceInfo != null) {
                    sportDailyDataBean.deviceFirmwareVersion = transVersion(deviceInfo.deviceVersion)
                    sportDailyDataBean.deviceModel = deviceInfo.deviceModel ?: ""
                    sportDailyDataBean.deviceType = 1
                }
                if (sportDailyDataBean.deviceModel.isNullOrEmpty()) {
                    sportDailyDataBean.deviceModel = "0"
                }
            }

            //gps数据
            if (data.is_gps) {
                // gps_items is parsed as a JSON array only when is_gps is set. Each point's index
                // times 1000 becomes its timestamp, for example index 90 becomes 90,000.
                val gpsData = JsonUtils.fromJson(
                    Array<SportGpsDataItem>::class.java,
                    data.gps_items
                )
                val gpsInfo = mutableListOf<SportDailyDataBean.SportGpsItemListDTO>()
                gpsData.forEach {
                    val sportGpsInfo = SportDailyDataBean.SportGpsItemListDTO()
                    sportGpsInfo.latitude = it.latitude.toDouble()
                    sportGpsInfo.longitude = it.longitude.toDouble()
                    sportGpsInfo.timestamp = it.index * 1000L
                    gpsInfo.add(sportGpsInfo)
                }
                sportDailyDataBean.sportGpsItemList = gpsInfo
            }

            if (!data.data_items.isNullOrEmpty()) {
                val token = object : TypeToken<MutableList<SportDataItem>>() {}.type
                val jsonList = JsonUtils.fromJson<MutableList<SportDataItem>>(data.data_items, token)
                if (!jsonList.isNullOrEmpty()) {
                    val sportList = mutableListOf<SportDailyDataBean.SportDataItemListDTO>()
                    val hrList = mutableListOf<SportDailyDataBean.SportHeartRateItemListDTO>()
                    // Each data item yields both a sample and a heart-rate point. Both carry the
                    // item's seconds timestamp converted to milliseconds.
                    jsonList.forEachIndexed { index, item ->
                        val sportDataItem = SportDailyDataBean.SportDataItemListDTO()
                        sportDataItem.timestamp = item.timestamp * 1000L
                        sportDataItem.calorie = item.calories
                        sportDataItem.distance = item.distance
                        sportDataItem.step = item.steps
                        // Any exception while computing pace is only logged, and the item is still
                        // added with the pace it has by default.
                        try {
                            if(sportDataItem.distance > 0){
                                // Pace is the time until the next item, or until the sport end
                                // for the last item, divided by the distance in km. For example, a
                                // 300 s gap over 1,000 m gives 300, and over 500 m gives 600.
                                // Items with zero distance keep the default pace.
                                val nextItemTimeStamp = if(index < jsonList.size - 1){
                                    jsonList[index + 1].timestamp
                                }else{
                                    // For the last item, the next time is the session end in
                                    // seconds, so the pace covers the time up to the end of the
                                    // sport.
                                    data.timestamp.toLong() + data.total_duration
                                }
                                val time = nextItemTimeStamp - item.timestamp
                                val pace = time / (sportDataItem.distance.div(1000f))
                                sportDataItem.pace = pace.toInt()
                            }
                        }catch (e: Throwable){
                            LogUtils.log(LogUtils.level, TAG, "计算节点")
                        }
                        sportList.add(sportDataItem)
                        val sportHrItem = SportDailyDataBean.SportHeartRateItemListDTO()
                        sportHrItem.timestamp = item.timestamp * 1000L
                        sportHrItem.heartRate = item.hr
                        hrList.add(sportHrItem)
                    }
                    sportDailyDataBean.sportDataItemList = sportList
                    sportDailyDataBean.sportHeartRateItemList = hrList
                }
            }
            //功率
            sportDailyDataBean.avgPower = data.avgPower
            sportDailyDataBean.avgStepFrequency = data.avgStepFrequency
            sportDailyDataBean.avgStepStride = data.avgStepStride

            // paceMetrics and paceImperials are JSON arrays of integers forwarded as strings, for
            // example [300, 315] becomes ["300", "315"]. A null field or a null parse result
            // leaves the matching list unset.
            if (data.paceMetrics != null) {
                val paceKmItem = JsonUtils.fromJson<MutableList<Int>>(
                    data.paceMetrics!!,
                    object : TypeToken<MutableList<Int>>() {}.type
                )
                if (paceKmItem != null) {
                    val paceItems = mutableListOf<String>()
                    paceKmItem.forEach {
                        paceItems.add(it.toString())
                    }
                    sportDailyDataBean.kmPaceItemList = paceItems
                }
            }

            if (data.paceImperials != null) {
                val paceMiItem = JsonUtils.fromJson<MutableList<Int>>(
                    data.paceImperials!!,
                    object : TypeToken<MutableList<Int>>() {}.type
                )
                if (paceMiItem != null) {
                    val paceItems = mutableListOf<String>()
                    paceMiItem.forEach {
                        paceItems.add(it.toString())
                    }
                    sportDailyDataBean.miPaceItemList = paceItems
                }
            }
            //海拔
            if (data.elevationItem != null) {
                // Elevation samples are placed 10 seconds apart, counting from the session start.
                // Index 3 gets startTimestamp + 30,000 ms. This relies on startTimestamp having
                // been set earlier in this method.
                val elevations = JsonUtils.fromJson<MutableList<Int>>(
                    data.elevationItem!!,
                    object : TypeToken<MutableList<Int>>() {}.type
                )
                if (elevations != null) {
                    val elevationItems = mutableListOf<SportDailyDataBean.ElevationItemListDTO>()
                    elevations.forEachIndexed { index, item ->
                        val dto = SportDailyDataBean.ElevationItemListDTO()
                        dto.elevation = item
                        dto.timestamp = sportDailyDataBean.startTimestamp + index * 10 * 1000
                        elevationItems.add(dto)
                    }
                    sportDailyDataBean.elevationItemList = elevationItems
                }
            }
            sportDailyData.add(sportDailyDataBean)
        }
        return sportDailyData
    }

    /**
     * Builds sleep day beans. start_time and end_time are second values stored as strings, and the
     * durations are copied as they are.
     */
    private fun invokeUploadSleepData(sleepData: List<SleepData>): MutableList<SleepDailyDataBean> {
        val sleepDailyData = mutableListOf<SleepDailyDataBean>()
        for (data in sleepData) {
            val sleepDailyDataBean = SleepDailyDataBean()
            sleepDailyDataBean.date = StringFormatUtils.long2Str(data.timestamp.toLong() * 1000, "yyyy-MM-dd")
            sleepDailyDataBean.timestamp = data.timestamp.toLong() * 1000
            sleepDailyDataBean.deepDuration = data.deep_duration
            sleepDailyDataBean.lightDuration = data.light_duration
            sleepDailyDataBean.awakeDuration = data.awake_duration
            sleepDailyDataBean.remDuration = data.rem_duration
            sleepDailyDataBean.totalDuration = data.total_duration
            sleepDailyDataBean.startTimestamp = data.start_time.toLong() * 1000
            // When there is a start but no end, the end is start plus total_duration seconds:
            // start 1,700,000,000 with duration 28,800 gives 1,700,028,800,000. Otherwise a
            // present end string is converted to milliseconds. With neither, endTimestamp keeps
            // its default.
            if (!data.start_time.isNullOrEmpty() && data.end_time.isNullOrEmpty()) {
                sleepDailyDataBean.endTimestamp = (data.start_time.toLong() + data.total_duration) * 1000
            } else if (!data.end_time.isNullOrEmpty()) {
                sleepDailyDataBean.endTimestamp = data.end_time.toLong() * 1000
            }
            sleepDailyDataBean.remCount = data.rem_count
            sleepDailyDataBean.deviceMac = data.mac_address

            //关联成员参见
            findFamilyUser(data.user_id)?.let {
                sleepDailyDataBean.familyUserId = it.familyUserId
            }
            if (!data.device_model.isNullOrEmpty() && !data.device_version.isNullOrEmpty()) {
                sleepDailyDataBean.deviceFirmwareVersion = transVersion(data.device_version)
                sleepDailyDataBean.deviceModel = data.device_model ?: ""
                sleepDailyDataBean.deviceType = 1//设备类型
            } else {
                val deviceInfo = DeviceImpl.getDeviceByMac(
                    UserService.getInstance().user.userId ?: "",
                    data.mac_address
                )
                if (deviceInfo != null) {
                    sleepDailyDataBean.deviceFirmwareVersion = transVersion(deviceInfo.deviceVersion)
                    sleepDailyDataBean.deviceModel = deviceInfo.deviceModel ?: ""
                    sleepDailyDataBean.deviceType = 1
                }
                if (sleepDailyDataBean.deviceModel.isNullOrEmpty()) {
                    sleepDailyDataBean.deviceModel = "0"
                }
            }

            if (!data.data_items.isNullOrEmpty()) {
                val token = object : TypeToken<MutableList<SleepDataItem>>() {}.type
                val jsonList = JsonUtils.fromJson<MutableList<SleepDataItem>>(data.data_items, token)
                // A null or empty parse result leaves dailySleepItemList unset.
                if (!jsonList.isNullOrEmpty()) {
                    val sleepList = mutableListOf<SleepTimeItemBean>()
                    jsonList.forEachIndexed { index, item ->
                        val sleepTimeBean = SleepTimeItemBean()
                        // Sleep states are renumbered for the request: 0 becomes 2, 1 stays 1, 2
                        // becomes 0, and any other value becomes 3.
                        sleepTimeBean.sleepState = when (item.sleep_state) {
                            0 -> 2
                            1 -> 1
                            2 -> 0
                            else -> 3
                        }
                        sleepTimeBean.duration = item.duration
                        // Each segment is stamped with its end time in milliseconds, not its start
                        // time.
                        sleepTimeBean.timestamp = item.endTime * 1000
                        sleepList.add(sleepTimeBean)
                    }
                    sleepDailyDataBean.dailySleepItemList = sleepList
                }
            }
            sleepDailyData.add(sleepDailyDataBean)
        }
        return sleepDailyData
    }

    /**
     * Builds HRV day beans, including the minimum and maximum during sleep. The device rule is the
     * same as in the other wearable converters.
     */
    private fun invokeUploadHrvData(hrvData: List<HrvData>): MutableList<HrvDailyDataBean> {
        val heartVariationRateDaily = mutableListOf<HrvDailyDataBean>()
        for (data in hrvData) {
            val hrvDailyDataBean = HrvDailyDataBean()
            hrvDailyDataBean.date = StringFormatUtils.long2Str(data.timestamp.toLong() * 1000, "yyyy-MM-dd")
            hrvDailyDataBean.timestamp = data.timestamp.toLong() * 1000
            hrvDailyDataBean.avg = data.avgHrv
            hrvDailyDataBean.max = data.maxHrv
            hrvDailyDataBean.min = data.minHrv
            hrvDailyDataBean.latest = data.lastHrv
            hrvDailyDataBean.sleepMax = data.sleepMaxHrv
            hrvDailyDataBean.sleepMin = data.sleepMinHrv
            hrvDailyDataBean.deviceMac = data.macAddress

            //关联成员参见
            findFamilyUser(data.userId)?.let {
                hrvDailyDataBean.familyUserId = it.familyUserId
            }
            if (!data.deviceModel.isNullOrEmpty() && !data.deviceVersion.isNullOrEmpty()) {
                hrvDailyDataBean.deviceFirmwareVersion = transVersion(data.deviceVersion)
                hrvDailyDataBean.deviceModel = data.deviceModel ?: ""
                hrvDailyDataBean.deviceType = 1
            } else {
                val deviceInfo = DeviceImpl.getDeviceByMac(
                    UserService.getInstance().user.userId ?: "",
                    data.macAddress
                )
                if (deviceInfo != null) {
                    hrvDailyDataBean.deviceFirmwareVersion = transVersion(deviceInfo.deviceVersion)
                    hrvDailyDataBean.deviceModel = deviceInfo.deviceModel ?: ""
                    hrvDailyDataBean.deviceType = 1
                }
                if (hrvDailyDataBean.deviceModel.isNullOrEmpty()) {
                    hrvDailyDataBean.deviceModel = "0"
                }
            }

            if (!data.items.isNullOrEmpty()) {
                val token = object : TypeToken<MutableList<HRVItem>>() {}.type
                val jsonList = JsonUtils.fromJson<MutableList<HRVItem>>(data.items, token)
                // A null or empty parse result leaves the items list unset.
                if (!jsonList.isNullOrEmpty()) {
                    val hrvList = mutableListOf<HrvDailyDataBean.HRVItemsDTO>()
                    jsonList.forEach { item ->
                        val hrvItem = HrvDailyDataBean.HRVItemsDTO()
                        hrvItem.value = item.value
                        hrvItem.timestamp = item.timestamp.toLong()
                        hrvList.add(hrvItem)
                    }
                    hrvDailyDataBean.items = hrvList
                }
            }
            heartVariationRateDaily.add(hrvDailyDataBean)
        }
        return heartVariationRateDaily
    }

    /**
     * Converts weight rows one at a time inside runCatching. A row that throws, such as one whose
     * bodyType is not numeric, is left out of the request and recorded in skippedWeightData
     * instead of stopping the batch.
     */
    private fun invokeUploadWeightData(weightData: List<WeightData>): MutableList<WeightDataBean> {
        LogUtils.log(LogUtils.level, TAG, "体重数据，开始转化数据")
        val weights = mutableListOf<WeightDataBean>()
        // Cleared on every call so that the list describes only this conversion, which
        // uploadWeightData relies on when it builds the observer's list.
        skippedWeightData.clear()
        for (data in weightData) {
            kotlin.runCatching {
                val weightDataBean = WeightDataBean()
                weightDataBean.bmi = data.bmi
                weightDataBean.bmr = data.bmr
                weightDataBean.bodyAge = data.bodyAge
                weightDataBean.bodyType = data.bodyType.toInt()
                weightDataBean.date = StringFormatUtils.long2Str(data.timestamp.toLong() * 1000, "yyyy-MM-dd")
                weightDataBean.timestamp = data.timestamp.toLong() * 1000
                // Weight beans always use deviceType 2. When model or version is missing, firmware
                // becomes 100 and the model is empty, and no MAC lookup is made.
                if (data.device_model.isNullOrEmpty() || data.device_version.isNullOrEmpty()) {
                    weightDataBean.deviceFirmwareVersion = 100
                    weightDataBean.deviceModel = ""
                    weightDataBean.deviceType = 2
                } else {
                    weightDataBean.deviceFirmwareVersion = StringUtils.versionHundredths(data.device_version)
                    weightDataBean.deviceModel = data.device_model ?: ""
                    weightDataBean.deviceType = 2
                }
                weightDataBean.deviceMac = data.mac_address ?: ""
                // These mass fields are multiplied by 1000 and truncated to Int, so "62.5" becomes
                // 62500. A null value becomes 0.
                weightDataBean.fatFreeWeight = ((data.fatFreeWeight?.toFloat() ?: 0f) * 1000).toInt()
                weightDataBean.fatRate = data.fatRate
                weightDataBean.idealWeight = ((data.idealWeight?.toFloat() ?: 0f) * 1000).toInt()
                weightDataBean.massBone = ((data.massBone?.toFloat() ?: 0f) * 1000).toInt()
                weightDataBean.massFat = ((data.massFat?.toFloat() ?: 0f) * 1000).toInt()
                weightDataBean.massMuscle = ((data.massMuscle?.toFloat() ?: 0f) * 1000).toInt()
                weightDataBean.massProtein = data.massProtein
                weightDataBean.massSubcutaneousFat = data.massSubcutaneousFat
                weightDataBean.massVisceralFat = data.massVisceralFat
                weightDataBean.massWater = data.massWater
                // The row's user_id is sent directly, or "0" when it is null. Unlike the other
                // converters, this does not first match the id against familyUsers.
                weightDataBean.familyUserId = data.user_id?: "0"
                weightDataBean.muscleRate = data.muscleRate
                weightDataBean.skeletalMuscle = data.skeletalMuscle
                // Weight uses the same ×1000 scaling, parsed as a Double, so "70.25" becomes
                // 70250.
                weightDataBean.weight = ((data.weight?.toDouble() ?: 0.0) * 1000).toInt()
                weights.add(weightDataBean)
            }.onFailure {
                // A failed row is remembered here and its error is logged with the prefix text.
                // The rows that converted still go out in this request.
                skippedWeightData.add(data)
                LogUtils.log(LogUtils.level, TAG, ErrorHelper.describeError(it, StringBuilder("体重转换异常 ")))
            }
        }
        LogUtils.log(LogUtils.level, TAG, "体重数据，转化数据结束")
        return weights
    }

    // 去掉版本号中的点，例如 1.2.3 -> 123
    private fun transVersion(deviceVersion: String): Int {
        // Joins the parts of a dotted version and parses the result as an Int, so "2.0.15" gives
        // 2015. A version without dots, such as "15", is parsed as it is. Any part that is not a
        // number makes toInt throw NumberFormatException, which propagates out of the calling
        // converter.
        var deviceV = deviceVersion
        val versions = deviceV.split(".")
        if (versions.size > 1) {
            var targetVersion = ""
            versions.forEach {
                targetVersion += it
            }
            deviceV = targetVersion
        }
        return deviceV.toInt()
    }

    ///////////////////////////////////////同步回调///////////////////////////////////////
    private class StepsUploadObserver(
        private val activeData: List<ActiveData>,
        application: BaseApplication,
        responseHandler: UserResponseHandler
    ) : TestEmptyHttpSubscriber(application, responseHandler) {

        /**
         * Observer for the steps stage. onSuccess calls the base class first, then marks every row
         * that was sent as uploaded, using its id. onError only logs. Only onCompleted starts the
         * next stage; onError itself does not start it.
         */
        override fun onSuccess(data: HttpModel<*>?) {
            super.onSuccess(data)
            LogUtils.log(LogUtils.level, TAG, "步数数据上传成功")
            for (activeData in activeData) {
                ActiveImpl.updateUploadSuccess(activeData.id)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            LogUtils.log(LogUtils.level, TAG, "步数数据上传失败${e?.printStackTrace()}，开始上传心率数据")
        }

        override fun onCompleted() {
            LogUtils.log(LogUtils.level, TAG, "步数数据上传完成")
            // Moves the run on to heart rate, which gathers and sends its own rows.
            uploadHrData()
        }
    }

    /**
     * Heart-rate observer. It works like the steps observer, marking HeartRateImpl rows on success
     * and moving to blood oxygen from onCompleted.
     */
    private class HrUploadObserver(
        private val hrData: List<HeartRateData>,
        application: BaseApplication,
        responseHandler: UserResponseHandler
    ) : TestEmptyHttpSubscriber(application, responseHandler) {

        override fun onSuccess(data: HttpModel<*>?) {
            super.onSuccess(data)
            LogUtils.log(LogUtils.level, TAG, "心率数据上传成功")
            for (hrData in hrData) {
                HeartRateImpl.updateUploadSuccess(hrData.id)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            LogUtils.log(LogUtils.level, TAG, "心率数据上传失败${e?.printStackTrace()}，开始上传血氧数据")
        }

        override fun onCompleted() {
            LogUtils.log(LogUtils.level, TAG, "心率数据上传完成")
            uploadOxygenData()
        }
    }

    /**
     * Blood-oxygen observer. It marks the logged-in user's BloodOxyImpl rows on success and moves
     * to sleep from onCompleted.
     */
    private class OxygenUploadObserver(
        private val oxyData: List<BloodOxyData>,
        application: BaseApplication,
        responseHandler: UserResponseHandler
    ) : TestEmptyHttpSubscriber(application, responseHandler) {

        override fun onSuccess(data: HttpModel<*>?) {
            super.onSuccess(data)
            LogUtils.log(LogUtils.level, TAG, "血氧数据上传成功")
            for (item in oxyData) {
                BloodOxyImpl.updateUploadSuccess(item.id)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            LogUtils.log(LogUtils.level, TAG, "血氧数据上传失败${e?.printStackTrace()}，开始上传睡眠数据")
        }

        override fun onCompleted() {
            LogUtils.log(LogUtils.level, TAG, "血氧数据上传完成")
            uploadSleepData()
        }
    }

    /**
     * Sleep observer. It marks SleepImpl rows by id on success and moves to pressure from
     * onCompleted.
     */
    private class SleepUploadObserver(
        private val sleepData: List<SleepData>,
        application: BaseApplication,
        responseHandler: UserResponseHandler
    ) : TestEmptyHttpSubscriber(application, responseHandler) {

        override fun onSuccess(data: HttpModel<*>?) {
            super.onSuccess(data)
            LogUtils.log(LogUtils.level, TAG, "睡眠数据上传成功")
            for (sleepData in sleepData) {
                SleepImpl.updateUploadSuccess(sleepData.id)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            LogUtils.log(LogUtils.level, TAG, "睡眠数据上传失败${e?.printStackTrace()}，开始上传压力数据")
        }

        override fun onCompleted() {
            LogUtils.log(LogUtils.level, TAG, "睡眠数据上传完成")
            uploadPressureData()
        }
    }

    /**
     * Pressure observer. It marks PressureImpl rows on success and moves to sport from
     * onCompleted.
     */
    private class PressureUploadObserver(
        private val pressureData: List<PressureData>,
        application: BaseApplication,
        responseHandler: UserResponseHandler
    ) : TestEmptyHttpSubscriber(application, responseHandler) {

        override fun onSuccess(data: HttpModel<*>?) {
            super.onSuccess(data)
            LogUtils.log(LogUtils.level, TAG, "压力数据上传成功")
            for (pressData in pressureData) {
                PressureImpl.updateUploadSuccess(pressData.id)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            LogUtils.log(LogUtils.level, TAG, "压力数据上传失败${e?.printStackTrace()}，开始上传运动数据")
        }

        override fun onCompleted() {
            LogUtils.log(LogUtils.level, TAG, "压力数据上传完成")
            uploadSportData()
        }
    }

    /**
     * Sport observer. It marks SportImpl session ids on success and moves to HRV from onCompleted.
     */
    private class SportUploadObserver(
        private val sportData: List<SportData>,
        application: BaseApplication,
        responseHandler: UserResponseHandler
    ) : TestEmptyHttpSubscriber(application, responseHandler) {

        override fun onSuccess(data: HttpModel<*>?) {
            super.onSuccess(data)
            LogUtils.log(LogUtils.level, TAG, "运动数据上传成功")
            for (sportData in sportData) {
                SportImpl.updateUploadSuccess(sportData.id)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            LogUtils.log(LogUtils.level, TAG, "运动数据上传失败${e?.printStackTrace()}，开始上传HRV数据")
        }

        override fun onCompleted() {
            LogUtils.log(LogUtils.level, TAG, "运动数据上传完成")
            uploadHrvData()
        }
    }

    /**
     * HRV observer. It marks HRVImpl rows on success and moves to weight, the last stage, from
     * onCompleted.
     */
    private class HrvUploadObserver(
        private val hrvData: List<HrvData>,
        application: BaseApplication,
        responseHandler: UserResponseHandler
    ) : TestEmptyHttpSubscriber(application, responseHandler) {
        override fun onSuccess(data: HttpModel<*>?) {
            super.onSuccess(data)
            LogUtils.log(LogUtils.level, TAG, "HRV数据上传成功")
            for (hrvData in hrvData) {
                HRVImpl.updateUploadSuccess(hrvData.id)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            LogUtils.log(LogUtils.level, TAG, "HRV数据上传失败${e?.printStackTrace()}，开始上传体重数据")
        }

        override fun onCompleted() {
            LogUtils.log(LogUtils.level, TAG, "HRV数据上传完成")
            uploadWeightData()
        }
    }

    /**
     * Weight observer. It holds only the rows that converted, so onSuccess never marks a skipped
     * row.
     */
    private class WeightUploadObserver(
        private val weightData: List<WeightData>,
        application: BaseApplication,
        responseHandler: UserResponseHandler
    ) : TestEmptyHttpSubscriber(application, responseHandler) {

        override fun onSuccess(data: HttpModel<*>?) {
            super.onSuccess(data)
            LogUtils.log(LogUtils.level, TAG, "体重数据上传成功")
            for (weightData in weightData) {
                WeightImpl.updateUploadSuccess(weightData.id)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            LogUtils.log(LogUtils.level, TAG, "体重数据上传失败${e?.printStackTrace()}")
        }

        override fun onCompleted() {
            LogUtils.log(LogUtils.level, TAG, "体重数据上传完成")
            // The run ends by posting FINISH_UPLOAD rather than calling finishUpload directly, so
            // both ways out of the weight stage end the same way.
            weakHandler.sendEmptyMessage(FINISH_UPLOAD)
        }
    }
    ///////////////////////////////////////同步回调///////////////////////////////////////

    fun registerCallback(onUploadCallback: OnUploadCallback) {
        // Adds the listener unless an equal, still-live listener is already registered, so
        // registering twice has no effect.
        if (hasRegister(onUploadCallback)) return
        weakCallbacks.add(WeakReference(onUploadCallback))
    }

    /**
     * Removes the first live reference whose listener equals the argument, clearing it before
     * removing it. A listener that was never registered is ignored.
     */
    fun unRegisterCallback(onUploadCallback: OnUploadCallback) {
        if (!hasRegister(onUploadCallback)) return
        var find: WeakReference<OnUploadCallback>? = null
        for (weakCallback in weakCallbacks) {
            if (weakCallback.get() != null && weakCallback.get() == onUploadCallback) {
                find = weakCallback
                break
            }
        }
        if (find != null) {
            find.clear()
            weakCallbacks.remove(find)
        }
    }

    /**
     * Compares by equality against live referents only, so references whose listener has been
     * collected never match.
     */
    private fun hasRegister(onUploadCallback: OnUploadCallback): Boolean {
        return weakCallbacks.any {
            it.get() != null && it.get() == onUploadCallback
        }
    }

    /**
     * Runs for OVER_UPLOAD. It clears isUploading and notifies listeners just as finishUpload
     * does, but leaves the stored upload time unchanged.
     */
    private fun uploadOver() {
        LogUtils.log(LogUtils.level, TAG, "数据上传退出")
        isUploading = false
        for (callback in weakCallbacks) {
            callback.get()?.onFinishUpload()
        }
    }

    /**
     * Entry point. When isHandSync is true, a run starts even if one already happened today. When
     * it is false, the run is skipped if isCurrentDate holds, and listeners are told through
     * OVER_UPLOAD. If a run is already going, the call does nothing and no listener is notified.
     */
    fun startUpload(isHandSync: Boolean) {
        TaskUtils.startAsyncTask("", {
            if (!isUploading) {
                // 自动同步时，当天已上传过则直接退出
                if (!isHandSync && isCurrentDate()) {
                    weakHandler.sendEmptyMessage(OVER_UPLOAD)
                } else {
                    // isUploading is set before the family lookup and the first stage start, so a
                    // call arriving during this run sees it as busy.
                    isUploading = true
                    initFamilyUsers()
                }
            }
        }, {
            // This block only logs. The end of the run is reported separately through
            // FINISH_UPLOAD or OVER_UPLOAD.
            LogUtils.log(LogUtils.level, TAG, "上传数据阶段完成，结束数据同步")
        })
    }

    /**
     * Dispatches the two message codes sent through weakHandler. Any other what value is ignored.
     */
    override fun onMessage(message: Message) {
        when (message.what) {
            FINISH_UPLOAD -> finishUpload()
            OVER_UPLOAD -> uploadOver()
        }
    }
}

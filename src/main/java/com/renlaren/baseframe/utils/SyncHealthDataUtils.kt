/*
 * Uploads sport, heart rate, sleep and blood oxygen records to Google Fit as sessions, one kind
 * after another. startSync sets a busy flag and begins a chain. Each step checks that Fit sharing
 * is on, an activity exists and permissions are held, then, inside an Observable run through
 * singleThread, queries records newer than a saved time and builds a SessionInsertRequest for
 * uploadGoogle. A successful insert goes to syncOver, which saves the newest uploaded time in
 * milliseconds under that kind's setting key and starts the next kind. Failed inserts end the run
 * through endGoogleSync, which clears the flag.
 */
package com.renlaren.baseframe.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build

import com.renlaren.baseframe.bean.GoogleFitBean
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.singleThread
import com.renlaren.databaselib.bean.BloodOxyDataItem
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.bean.SleepDataItem
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.table.SportData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.renlaren.baseframe.bean.FitActionRequestCode
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.HealthFields
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import appcontext.AppContextHolder
import entity.SettingRecord
import entity.SleepData
import json.JsonUtils
import permission.PermissionCallback
import permission.PermissionRequest
import io.reactivex.rxjava3.core.Observable

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * A single process-wide instance, so isGoogleSyncing and the lazily built Gson and FitnessOptions
 * are shared by every caller and by every step of a run.
 */
object SyncHealthDataUtils {

    internal const val TAG = "SyncHealthDataUtils"

    /**
     * Kind codes passed to uploadGoogle and syncOver. There they choose the Fit options whose
     * account is used for the insert, the setting key the time is saved under, and which step runs
     * after a successful insert.
     */
    private const val SPORT_GOOGLE_FIT = 1
    private const val HR_GOOGLE_FIT = 2
    private const val SLEEP_GOOGLE_FIT = 3
    private const val BLOODOXY_GOOGLE_FIT = 4

    /**
     * This date is computed on each use, so every query ends at the current day.
     */
    private val endDate: String
        get() = DateUtils.format(System.currentTimeMillis(), "yyyyMMdd")
    /**
     * Parses the JSON item arrays stored inside heart rate, blood oxygen and sleep records. It is
     * built on first use and reused across runs.
     */
    private val gsonUtil by lazy {
        Gson()
    }

    /**
     * Package name set on every DataSource built in this object, so each uploaded stream is
     * attributed to it.
     */
    private const val APP_PKG_NAME = "com.example.healthsync"

    /**
     * Write access for the sport, heart rate, sleep and oxygen saturation types plus sleep
     * sessions. getGoogleAccount uses it to look up the account, and requestFitScopes asks Google
     * for these scopes.
     */
    val fitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_SPEED, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_WRITE)
            .accessSleepSessions(FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_WRITE)
            .addDataType(HealthDataTypes.TYPE_OXYGEN_SATURATION, FitnessOptions.ACCESS_WRITE)
            .build()
    }

    /**
     * 同步状态
     */
    private var isGoogleSyncing = false

    /**
     * Gives the caller no result: the run continues through singleThread work and Fit task
     * callbacks, and it finishes whenever a path reaches endGoogleSync.
     */
    @SuppressLint("CheckResult")
    fun startSync(){
        // One run at a time: sport, then heart rate, sleep and blood oxygen, each step starting
        // the next; endGoogleSync clears the flag.
        if (isGoogleSyncing) return
        isGoogleSyncing = true
        syncSportData()
    }

    /**
     * Last step of the chain. Unlike the earlier steps, a refused permission or a missing activity
     * ends the run here, since no step follows.
     */
    @SuppressLint("CheckResult")
    private fun syncBloodOxy() {
        // When Google Fit sharing is off, the sync ends here.
        if (DataShareUtils.isGoogleFitOpen()) {
            // A current activity is needed because uploadGoogle builds the Sessions client from
            // it; the check is repeated there at upload time.
            if (AppContextHolder.getInstance().currentActivity!=null) {
                val mActivity = AppContextHolder.getInstance().currentActivity
                val isHasPermission = DataShareUtils.isHasPermission(DataShareUtils.bloodOxyFitness)
                // Passes only when the account holds the blood oxygen Fit options and, on API 29
                // or later, ACTIVITY_RECOGNITION is granted. Below API 29 the runtime permission
                // is not checked at all.
                if(isHasPermission && ((Build.VERSION.SDK_INT >= 29 && PermissionRequest.isGranted(AppContextHolder.getInstance().application,"android.permission.ACTIVITY_RECOGNITION")) || Build.VERSION.SDK_INT < 29)){
                    // The Observable emits nothing and its handlers are empty. It only moves the
                    // work through singleThread, and the step reports progress by calling the next
                    // step itself.
                    Observable.create<Any> {
                        syncGoogleBloodOxyData()
                    }.singleThread()
                        .subscribe({ }, { })
                } else {
                    LogUtils.e(TAG, "血氧上传Google fit相关权限未开启")
                    endGoogleSync()
                }
            }else{
                LogUtils.e(TAG, "血氧上传Google fit初始化异常")
                endGoogleSync()
            }
        } else {
            endGoogleSync()
        }
    }


    /**
     * Second step. A refused permission or a missing activity moves on to syncSleep, but sharing
     * being off ends the whole run.
     */
    @SuppressLint("CheckResult")
    private fun syncHr() {
        if (DataShareUtils.isGoogleFitOpen()) {
            if (AppContextHolder.getInstance().currentActivity != null) {
                val isHasPermission = DataShareUtils.isHasPermission(DataShareUtils.hrFitness)

                // Same gate as the other steps, checked here against the heart rate Fit options.
                if(isHasPermission && ((Build.VERSION.SDK_INT >= 29 && PermissionRequest.isGranted(AppContextHolder.getInstance().application,"android.permission.ACTIVITY_RECOGNITION")) || Build.VERSION.SDK_INT < 29)) {
                    // syncGoogleHrData decides what runs next: syncSleep on empty or failed
                    // conversion, or uploadGoogle for the insert.
                    Observable.create<Any> {
                        syncGoogleHrData()
                    }.singleThread()
                        .subscribe({ }, { })
                } else {
                    LogUtils.e(TAG, "心率上传Google fit相关权限未开启")
                    syncSleep()
                }
            }else{
                LogUtils.e(TAG, "心率上传Google fit初始化异常")
                syncSleep()
            }
        } else {
            endGoogleSync()
        }
    }

    /**
     * First step, called only from startSync. When sport data cannot be uploaded, it falls through
     * to syncHr instead of ending the run.
     */
    @SuppressLint("CheckResult")
    private fun syncSportData() {
        if (DataShareUtils.isGoogleFitOpen()) {
            if (AppContextHolder.getInstance().currentActivity != null) {
                val isHasPermission = DataShareUtils.isHasPermission(DataShareUtils.sportFitness)

                if(isHasPermission && ((Build.VERSION.SDK_INT >= 29 && PermissionRequest.isGranted(
                        AppContextHolder.getInstance().application, "android.permission.ACTIVITY_RECOGNITION"
                    )) || Build.VERSION.SDK_INT < 29)) {
                    // Query, conversion and the start of every sport insert happen inside this
                    // block; the chain continues from the insert callbacks.
                    Observable.create<Any> {
                        syncGoogleSportData()
                    }.singleThread()
                        .subscribe({ }, { })
                } else {
                    LogUtils.e(TAG, "运动数据上传Google fit相关权限未开启")
                    syncHr()
                }
            }else{
                LogUtils.e(TAG, "运动数据上传Google fit初始化异常")
                syncHr()
            }
        } else {
            endGoogleSync()
        }
    }

    /**
     * Third step. A refused permission or a missing activity falls through to syncBloodOxy, and
     * sharing being off ends the run.
     */
    @SuppressLint("CheckResult")
    private fun syncSleep() {
        if (DataShareUtils.isGoogleFitOpen()) {
            if (AppContextHolder.getInstance().currentActivity != null) {
                val isHasPermission = DataShareUtils.isHasPermission(DataShareUtils.sleepFitness)
                // Same gate as the other steps, checked against the sleep Fit options.
                if(isHasPermission && ((Build.VERSION.SDK_INT >= 29 && PermissionRequest.isGranted(AppContextHolder.getInstance().application,"android.permission.ACTIVITY_RECOGNITION")) || Build.VERSION.SDK_INT < 29)) {
                    Observable.create<Any> {
                        syncGoogleSleepData()
                    }.singleThread()
                        .subscribe({ }, { })
                } else {
                    LogUtils.e(TAG, "睡眠上传Google fit相关权限未开启")
                    syncBloodOxy()
                }
            }else{
                LogUtils.e(TAG, "睡眠上传Google fit初始化异常")
                syncBloodOxy()
            }
        } else {
            endGoogleSync()
        }
    }

    /**
     * Each sport record becomes its own session carrying five one-point data sets that span the
     * whole session. The step only moves to heart rate when the list is empty, a conversion fails,
     * or the last record's insert succeeds.
     */
    private fun syncGoogleSportData() {
        val list = querySportData()
        try {
            if (list.isNullOrEmpty()) {
                LogUtils.e(TAG, "运动上传Google fit 为空")
                syncHr()
            } else {
                LogUtils.e(TAG, "运动上传Google fit 数量 ${list.size}")
                // Inserts are started one after another without waiting for earlier ones, so their
                // callbacks can arrive in any order.
                list.forEachIndexed { index, it ->
                    val startTime = it.timestamp.toLong()
                    // timestamp and total_duration are both treated as seconds. For example, a
                    // start of 1000 and a duration of 1800 give an end of 2800.
                    val endTime = startTime + it.total_duration
                    // Device codes with no mapping in getSportType are sent as other.
                    val sportType = getSportType(it.sport_type)
                    // Start and end use TimeUnit.SECONDS to match the stored timestamps.
                    val session = Session.Builder()
                        .setName("healthsync daily sport")
                        .setDescription("healthsync daily sport")
                        .setIdentifier(System.currentTimeMillis().toString())
                        .setActivity(sportType)
                        .setStartTime(startTime, TimeUnit.SECONDS)
                        .setEndTime(endTime, TimeUnit.SECONDS)
                        .build()
                    // avg_pace is divided by 1000 for the speed field, and total_duration is
                    // multiplied by 1000 for the duration field. For example, 2500 becomes 2.5,
                    // and 1800 becomes 1800000.
                    val request = SessionInsertRequest.Builder()
                        .setSession(session)
                        .addDataSet(createStepDeltaDataSet(startTime, endTime, it.total_steps.toInt()))
                        .addDataSet(createDistanceDeltaDataSet(startTime, endTime, it.total_distance.toInt()))
                        .addDataSet(createCalDeltaDataSet(startTime, endTime, it.totalCaloriesKcal.toFloat()))
                        .addDataSet(createSpeedDeltaDataSet(startTime, endTime, it.avg_pace / 1000f))
                        .addDataSet(createDurationDeltaDataSet(startTime, endTime, (it.total_duration * 1000).toInt()))
                        .build()
                    // only the last session carries a time to save; the others pass -1
                    uploadGoogle(SPORT_GOOGLE_FIT, request, if (index == list.lastIndex) startTime else -1L)
                }
            }
        } catch (e: Exception) {
            // A conversion error drops the remaining sport records and moves on to heart rate. No
            // time is saved, so the same records are queried again on the next run.
            LogUtils.e(TAG, "运动数据转化异常 ${e.message}")
            syncHr()
        }
    }

    /**
     * All new heart rate samples go into one session with one data set. Each sample is an instant
     * point whose start and end are the same second.
     */
    private fun syncGoogleHrData() {
        val list = queryHrData()
        try {
            if (list.isNullOrEmpty()) {
                LogUtils.e(TAG, "心率上传Google fit 为空")
                syncSleep()
            } else {
                LogUtils.e(TAG, "心率上传Google fit 数量 ${list.size}")
                // One raw stream describes every heart rate point in this upload.
                val dataSource = DataSource.Builder()
                    .setAppPackageName(APP_PKG_NAME)
                    .setDataType(DataType.TYPE_HEART_RATE_BPM)
                    .setStreamName("heart_rate_bpm")
                    .setType(DataSource.TYPE_RAW)
                    .build()
                val dataPoints = ArrayList<DataPoint>()
                // Each value is turned into a Float through its string form. A value whose text is
                // not a number throws, and the step lands in the catch.
                list.forEach { bean ->
                    val dataPoint = DataPoint.builder(dataSource)
                        .setTimeInterval(bean.startTime, bean.startTime, TimeUnit.SECONDS)
                        .setField(Field.FIELD_BPM, bean.value.toString().toFloat())
                        .build()
                    dataPoints.add(dataPoint)
                }
                val dataSet = DataSet.builder(dataSource)
                    .addAll(dataPoints)
                    .build()
                // queryHrData returns samples sorted by startTime, so the first and last entries
                // give the session bounds. With one sample, the session starts and ends at the
                // same second.
                val endTime = list[list.size - 1].startTime
                val session = Session.Builder()
                    .setName("healthsync daily hr")
                    .setDescription("healthsync daily hr")
                    .setIdentifier(System.currentTimeMillis().toString())
                    .setStartTime(list[0].startTime, TimeUnit.SECONDS)
                    .setEndTime(endTime, TimeUnit.SECONDS)
                    .build()
                val request = SessionInsertRequest.Builder()
                    .setSession(session)
                    .addDataSet(dataSet)
                    .build()
                // The newest sample's second is passed on, and syncOver saves it as milliseconds.
                uploadGoogle(HR_GOOGLE_FIT, request, list[list.size - 1].startTime)
            }
        } catch (e: Exception) {
            // A conversion error skips heart rate for this run and moves to sleep without saving a
            // time.
            LogUtils.e(TAG, "心率数据转化异常 ${e.message}")
            LogUtils.e(TAG, "开始时间${list[0].startTime} 结束时间${list[list.size - 1].startTime}")
            syncSleep()
        }
    }

    /**
     * Every stage of every new sleep record becomes one point in a single data set. One session
     * runs from the first record's start_time to the last record's end_time.
     */
    private fun syncGoogleSleepData() {
        val list = querySleepData()
        try {
            if (list.isNullOrEmpty()) {
                LogUtils.e(TAG, "睡眠上传Google fit 为空")
                syncBloodOxy()
            } else {
                LogUtils.e(TAG, "睡眠上传Google fit 数量 ${list.size}")
                // A single raw sleep stream carries the stages of all records in this upload.
                val dataSource = DataSource.Builder()
                    .setAppPackageName(APP_PKG_NAME)
                    .setDataType(DataType.TYPE_SLEEP_SEGMENT)
                    .setStreamName("sleep")
                    .setType(DataSource.TYPE_RAW)
                    .build()
                val dataPoints = ArrayList<DataPoint>()
                // Each record's sleep segments are placed back to back, starting at that record's
                // start_time. Each item's interval starts where the previous item ended. For
                // example, a start of 1000 with durations 600 and 300 gives 1000–1600 and 1600–1900.
                list.forEach { sleepData ->
                    var segmentStart = sleepData.start_time.toLong()
                    val type = object : TypeToken<List<SleepDataItem>>() {}.type
                    // data_items holds the record's stages as a JSON array. A value that does not
                    // parse as that list throws, and the whole sleep step goes to the catch.
                    val itemList: List<SleepDataItem> = gsonUtil.fromJson(sleepData.data_items, type)
                    itemList.forEach { item ->
                        // device sleep state to Google Fit sleep stage: 5 deep, 4 light, 1 awake, 6 REM
                        val sleepType = when (item.sleep_state) {
                            // Any state outside 0 to 3 is sent as the light stage.
                            0 -> 5
                            1 -> 4
                            2 -> 1
                            3 -> 6
                            else -> 4
                        }
                        // Points use the running cursor rather than the record's end_time, so a
                        // record's stages may end before or after its stored end.
                        val dataPoint = DataPoint.builder(dataSource)
                            .setTimeInterval(segmentStart, segmentStart + item.duration, TimeUnit.SECONDS)
                            .setField(Field.FIELD_SLEEP_SEGMENT_TYPE, sleepType)
                            .build()
                        segmentStart += item.duration.toLong()
                        dataPoints.add(dataPoint)
                    }
                }
                val dataSet = DataSet.builder(dataSource)
                    .addAll(dataPoints)
                    .build()
                // The end is taken from the record that starts last, since the list is ordered by
                // start_time.
                val session = Session.Builder()
                    .setName("healthsync daily sleep")
                    .setDescription("healthsync daily sleep")
                    .setIdentifier(System.currentTimeMillis().toString())
                    .setStartTime(list[0].start_time.toLong(), TimeUnit.SECONDS)
                    .setEndTime(list[list.size - 1].end_time.toLong(), TimeUnit.SECONDS)
                    .build()
                val request = SessionInsertRequest.Builder()
                    .setSession(session)
                    .addDataSet(dataSet)
                    .build()
                uploadGoogle(SLEEP_GOOGLE_FIT, request, list[list.size - 1].end_time.toLong())
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "睡眠数据转化异常 ${e.message}")
            // A conversion error skips sleep for this run and moves on to blood oxygen without
            // saving a time.
            syncBloodOxy()
        }
    }

    /**
     * Built like the heart rate upload, but with the oxygen saturation type. An empty list, a
     * conversion error and both insert callbacks all end the run, the success case through
     * syncOver.
     */
    private fun syncGoogleBloodOxyData() {
        val list = queryBloodOxyData()
        try {
            if (list.isNullOrEmpty()) {
                LogUtils.e(TAG, "血氧上传Google fit 为空")
                endGoogleSync()
            } else {
                LogUtils.e(TAG, "血氧上传Google fit 数量 ${list.size}")
                val dataSource = DataSource.Builder()
                    .setAppPackageName(APP_PKG_NAME)
                    .setDataType(HealthDataTypes.TYPE_OXYGEN_SATURATION)
                    .setStreamName("bloodOxy")
                    .setType(DataSource.TYPE_RAW)
                    .build()
                val dataPoints = ArrayList<DataPoint>()
                // Each value becomes an instant point at its own second, parsed as a Float from
                // its string form.
                list.forEach { bean ->
                    val dataPoint = DataPoint.builder(dataSource)
                        .setTimeInterval(bean.startTime, bean.startTime, TimeUnit.SECONDS)
                        .setField(HealthFields.FIELD_OXYGEN_SATURATION, bean.value.toString().toFloat())
                        .build()
                    dataPoints.add(dataPoint)
                }
                val dataSet = DataSet.builder(dataSource)
                    .addAll(dataPoints)
                    .build()
                // Bounds come from the first and last samples, which queryBloodOxyData returns
                // sorted by startTime.
                val session = Session.Builder()
                    .setName("healthsync daily bloodOxy")
                    .setDescription("healthsync daily bloodOxy")
                    .setStartTime(list[0].startTime, TimeUnit.SECONDS)
                    .setEndTime(list[list.size - 1].startTime, TimeUnit.SECONDS)
                    .setIdentifier(System.currentTimeMillis().toString())
                    .build()
                val request = SessionInsertRequest.Builder()
                    .setSession(session)
                    .addDataSet(dataSet)
                    .build()
                uploadGoogle(BLOODOXY_GOOGLE_FIT, request, list[list.size - 1].startTime)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "血氧数据转化异常 ${e.message}")
            endGoogleSync()
        }
    }

    /**
     * Picks the account tied to the Fit options for this kind and inserts the request with the
     * Sessions client for the current activity. A successful insert passes lastTime to syncOver. A
     * failed insert, a missing activity or a missing account ends the run.
     */
    private fun uploadGoogle(type: Int, request: SessionInsertRequest, lastTime: Long) {
        val activity = AppContextHolder.getInstance().currentActivity
        if (activity != null) {
            // Starts as the sport account, so a type outside the four codes still has a value.
            var googleAccount = DataShareUtils.getGoogleAccount(DataShareUtils.sportFitness)
            when (type) {
                SPORT_GOOGLE_FIT -> {
                    googleAccount = DataShareUtils.getGoogleAccount(DataShareUtils.sportFitness)
                }

                HR_GOOGLE_FIT -> {
                    googleAccount = DataShareUtils.getGoogleAccount(DataShareUtils.hrFitness)
                }

                SLEEP_GOOGLE_FIT -> {
                    googleAccount = DataShareUtils.getGoogleAccount(DataShareUtils.sleepFitness)
                }

                BLOODOXY_GOOGLE_FIT -> {
                    googleAccount = DataShareUtils.getGoogleAccount(DataShareUtils.bloodOxyFitness)
                }
            }
            // A null account ends the whole run here rather than moving to the next kind.
            if (googleAccount == null) {
                endGoogleSync()
                return
            }
            // The listeners are added without an executor, so the Task delivers them on the main
            // thread after the calling block has returned.
            Fitness.getSessionsClient(activity, googleAccount)
                .insertSession(request)
                .addOnSuccessListener {
                    LogUtils.e(TAG, "Session insert was successful! type $type")
                    syncOver(type, lastTime)
                }
                .addOnFailureListener {
                    it.printStackTrace()
                    LogUtils.e(TAG, "There was a problem inserting the session: $it")
                    // A failed insert ends the run without saving a time, so the same data is read
                    // again on the next startSync.
                    endGoogleSync()
                }
        } else {
            endGoogleSync()
            LogUtils.e(TAG, "上下文初始化错误")
        }
    }

    /**
     * 获取用户登录google账户
     * getGoogleAccount
     * @return GoogleSignInAccount
     */
    fun getGoogleAccount(context: Context): GoogleSignInAccount {
        // Uses the same fitnessOptions that requestFitScopes asks Google to grant.
        return GoogleSignIn.getAccountForExtension(context, fitnessOptions)
    }

    fun requestGoogleFit(context: Activity) {
        // Every Fit write needs ACTIVITY_RECOGNITION from API 29: the app asks for it first, and
        // Google's screen follows whatever the answer.
        PermissionRequest(context).permissions(listOf("android.permission.ACTIVITY_RECOGNITION")).request(object : PermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) = requestFitScopes(context)
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) = requestFitScopes(context)
        })
    }

    /**
     * The request code is the enum's ordinal, so reordering FitActionRequestCode changes the value
     * the activity's onActivityResult must match.
     */
    private fun requestFitScopes(context: Activity) {
        // Google's permission screen answers the activity's onActivityResult with SUBSCRIBE.
        GoogleSignIn.requestPermissions(
            context, FitActionRequestCode.SUBSCRIBE.ordinal,
            GoogleSignIn.getAccountForExtension(context, fitnessOptions), fitnessOptions
        )
    }

    /**
     * Runs from the insert success listener. It turns the second-based time into milliseconds,
     * saves it under the kind's key and starts the next step. For example, a last sample at 5000 s
     * is stored as 5000000.
     */
    private fun syncOver(type: Int, time: Long) {
        val lastTime = time * 1000

        when (type) {
            SPORT_GOOGLE_FIT -> {
                // Sport inserts for records other than the last pass -1 and stop here. The chain
                // moves on only when the last record's insert succeeds.
                if (time != -1L) {
                    saveSyncGoogleTime("sync_sport_google_time", lastTime.toString())
                    syncHr()
                }
            }

            HR_GOOGLE_FIT -> {
                // The key names here must match the ones the query methods pass to
                // getLastSyncTime, or the saved time is never read back.
                saveSyncGoogleTime("sync_hr_google_time", lastTime.toString())
                syncSleep()
            }

            SLEEP_GOOGLE_FIT -> {
                saveSyncGoogleTime("sync_sleep_google_time", lastTime.toString())
                syncBloodOxy()
            }

            BLOODOXY_GOOGLE_FIT -> {
                saveSyncGoogleTime("sync_booldoxy_google_time", lastTime.toString())
                endGoogleSync()
            }
        }
    }

    /**
     * Returns the saved upload time in milliseconds for the signed-in user, or 0. When the
     * per-kind value is missing or parses to 0, it falls back to a login_googlefit_time setting
     * stored with an empty user id.
     */
    private fun getLastSyncTime(dataKey: String): Long {
        var lastTime: Long = 0
        val user = UserService.getInstance().user
        // With no signed-in user, the result stays 0.
        user?.let { a ->
            //从数据里查上一次上传的时间
            val param = SettingImpl.getSetting(
                a.userId, "", dataKey
            )
            lastTime = if (param != null) {
                if (!param.value.isNullOrEmpty()) {
                    val set = object : TypeToken<Long>() {

                    }.type
                    // The stored text is parsed as a JSON Long, which matches the digit string
                    // saveSyncGoogleTime writes.
                    JsonUtils.fromJson<Long>(param.value, set)
                } else {
                    0
                }
            } else {
                0
            }

            // Also taken when the per-kind value parses to 0, not only when it is absent.
            if (lastTime == 0L) {
                val param = SettingImpl.getSetting(
                    "",
                    "", "login_googlefit_time"
                )
                if (param != null && !param.value.isNullOrEmpty()) {
                    val set = object : TypeToken<Long>() {}.type
                    lastTime = JsonUtils.fromJson<Long>(param.value, set)
                }
            }
        }

        return lastTime
    }

    private fun querySportData(): List<SportData> {
        // The user is taken from AppContextHolder here, while getLastSyncTime and
        // saveSyncGoogleTime use UserService.
        val user = AppContextHolder.getInstance().user
        if (user!=null){
            user.userId?.let {
                var lastTime = getLastSyncTime("sync_sport_google_time")
                val mCalendar = Calendar.getInstance()
                mCalendar.timeInMillis = lastTime
                mCalendar.set(Calendar.HOUR_OF_DAY, 0)
                mCalendar.set(Calendar.MINUTE, 0)
                mCalendar.set(Calendar.SECOND, 0)
                // The day of the saved time starts the range. Records of that whole day are
                // fetched, and the filter below drops those already uploaded.
                val startDate = DateUtils.format(lastTime, "yyyyMMdd")

                // Sport records are chosen by whole days, then only sessions that start after the
                // saved second are kept, oldest first, so the last one's start is saved.
                return SportImpl.getSportDatasByArea(it,startDate,endDate, AppContextHolder.getInstance().macAddress)
                    ?.filter { sport -> sport.timestamp.toLong() > lastTime / 1000 }
                    ?.sortedBy { sport -> sport.timestamp.toLong() } ?: listOf()
            }
        }

        // No user or no userId yields an empty list, which syncGoogleSportData treats as nothing
        // to upload and moves on.
        return listOf()
    }

    private fun queryHrData(): List<GoogleFitBean> {
        val user = AppContextHolder.getInstance().user
        if (user!=null){
            user.userId?.let {
                // Records are fetched by whole days from the saved day onward. Items at or before
                // the saved second are then dropped, and the rest are returned oldest first. For
                // example, a saved 5000000 ms keeps only items after 5000 s.
                val lastTime = getLastSyncTime("sync_hr_google_time")
                val mCalendar = Calendar.getInstance()
                mCalendar.timeInMillis = lastTime
                mCalendar.set(Calendar.HOUR_OF_DAY, 0)
                mCalendar.set(Calendar.MINUTE, 0)
                mCalendar.set(Calendar.SECOND, 0)
                val startDate = DateUtils.format(lastTime, "yyyyMMdd")
                // The date range and AppContextHolder's macAddress both narrow which stored
                // records are read.
                val hrList = HeartRateImpl.getHeartRateDatasByArea(it,startDate,endDate, AppContextHolder.getInstance().macAddress)
                val list = ArrayList<GoogleFitBean>()
                hrList?.forEach {
                    val type = object : TypeToken<List<HeartrateDataItem>>() {}.type
                    // A record whose items parse to null adds nothing; the safe call skips it.
                    val itemList: List<HeartrateDataItem>? =
                        gsonUtil.fromJson(it.items, type)

                    itemList?.forEach { item ->
                        // item timestamps are in seconds, the saved sync time in milliseconds
                        if (item.timestamp.toLong() > lastTime / 1000) {
                            GoogleFitBean().apply {
                                startTime = item.timestamp.toLong()
                                value = item.value
                            }.also { bean ->
                                list.add(bean)
                            }
                        }
                    }

                }

                return list.sortedBy { bean -> bean.startTime }
            }
        }

        // An empty result makes syncGoogleHrData move on to sleep.
        return listOf()

    }

    private fun querySleepData(): List<SleepData> {
        val user = UserService.getInstance().user
        if (user!=null){
            user.userId?.let {
                // A time of 0 means nothing was saved and no fallback exists, so every record with
                // a positive start_time passes the filter.
                val lastTime = getLastSyncTime("sync_sleep_google_time")
                val mCalendar = Calendar.getInstance()
                mCalendar.timeInMillis = lastTime
                mCalendar.set(Calendar.HOUR_OF_DAY, 0)
                mCalendar.set(Calendar.MINUTE, 0)
                mCalendar.set(Calendar.SECOND, 0)
                val startDate = DateUtils.format(lastTime, "yyyyMMdd")
                // Fetched by day range and macAddress, like the other kinds.
                val data = SleepImpl.getSleepDatasByArea(it, startDate, endDate, AppContextHolder.getInstance().macAddress)
                val list = ArrayList<SleepData>()
                // Records are kept by start_time and returned oldest first; the time saved after
                // upload is the last record's end_time. A record that starts before that end is
                // skipped on the next run.
                data?.forEach { bean ->
                    if (bean.start_time.toLong() > lastTime / 1000) {
                        list.add(bean)
                    }
                }
                return list.sortedBy { bean -> bean.start_time.toLong() }
            }
        }
        // An empty result makes syncGoogleSleepData move on to blood oxygen.
        return listOf()
    }

    private fun queryBloodOxyData(): List<GoogleFitBean> {
        val user = UserService.getInstance().user
        if (user!=null){
            user.userId?.let {
                // The key must match the one syncOver saves for blood oxygen.
                val lastTime = getLastSyncTime("sync_booldoxy_google_time")
                val mCalendar = Calendar.getInstance()
                mCalendar.timeInMillis = lastTime
                mCalendar.set(Calendar.HOUR_OF_DAY, 0)
                mCalendar.set(Calendar.MINUTE, 0)
                mCalendar.set(Calendar.SECOND, 0)
                val startDate = DateUtils.format(lastTime, "yyyyMMdd")
                // Each returned record holds a JSON array of samples in items, which is flattened
                // below.
                val data = BloodOxyImpl.getBloodOxyDatasByArea(it, startDate, endDate, AppContextHolder.getInstance().macAddress)
                val list = ArrayList<GoogleFitBean>()
                data?.forEach { bean ->
                    val type = object : TypeToken<List<BloodOxyDataItem>>() {}.type
                    val itemList: List<BloodOxyDataItem>? =
                        gsonUtil.fromJson(bean.items, type)

                    itemList?.forEach { item ->
                        // item timestamps are in seconds, the saved sync time in milliseconds
                        if (item.timestamp.toLong() > lastTime / 1000) {
                            GoogleFitBean().apply {
                                startTime = item.timestamp.toLong()
                                value = item.value
                            }.also { bean ->
                                list.add(bean)
                            }
                        }
                    }


                }
                // Sorted so the last entry is the newest sample, whose second becomes the saved
                // time.
                return list.sortedBy { bean -> bean.startTime }
            }

        }

        return listOf()
    }

    /**
     * saveSyncGoogleTime
     * @param dataKey String
     * @param lastUploadTime String
     */
    private fun saveSyncGoogleTime(dataKey: String, lastUploadTime: String) {
        // Saved per user with an empty mac, the same user id and empty mac pair that
        // getLastSyncTime reads back. With no user nothing is saved, so the same data is queried
        // again next run.
        val user = UserService.getInstance().user
        user?.let {
            val settingRecord = SettingRecord()
            settingRecord.userId = it.userId
            settingRecord.mac = ""
            settingRecord.key = dataKey
            settingRecord.value = lastUploadTime
            SettingImpl.saveSetting(settingRecord)
        }
    }

    /**
     * 创建步数数据集
     * createStepDeltaDataSet
     * @param startTime Long
     * @param endTime Long
     * @param stepCountDelta Int
     * @return DataSet
     */
    private fun createStepDeltaDataSet(
        startTime: Long, endTime: Long, stepCountDelta: Int,
    ): DataSet {
        // Each create helper builds one raw stream holding a single point that spans the whole
        // session interval in seconds.
        val dataSource = DataSource.Builder()
            .setAppPackageName(APP_PKG_NAME)
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName("sport step")
            .setType(DataSource.TYPE_RAW)
            .build()

        val dataPoint = DataPoint.builder(dataSource)
            .setTimeInterval(startTime, endTime, TimeUnit.SECONDS)
            .setField(Field.FIELD_STEPS, stepCountDelta)
            .build()

        return DataSet.builder(dataSource)
            .add(dataPoint)
            .build()
    }

    /**
     * 创建距离数据集
     * createDistanceDeltaDataSet
     * @param startTime Long
     * @param endTime Long
     * @param distance Int
     * @return DataSet
     */
    private fun createDistanceDeltaDataSet(startTime: Long, endTime: Long, distance: Int): DataSet {
        // The distance comes from total_distance truncated to Int at the caller.
        val dataSource = DataSource.Builder()
            .setAppPackageName(APP_PKG_NAME)
            .setDataType(DataType.TYPE_DISTANCE_DELTA)
            .setStreamName("sport distance")
            .setType(DataSource.TYPE_RAW)
            .build()

        val dataPoint = DataPoint.builder(dataSource)
            .setTimeInterval(startTime, endTime, TimeUnit.SECONDS)
            .setField(Field.FIELD_DISTANCE, distance)
            .build()

        return DataSet.builder(dataSource)
            .add(dataPoint)
            .build()
    }

    /**
     * 创建卡路里数据集
     * createCalDeltaDataSet
     * @param startTime Long
     * @param endTime Long
     * @param calory Float
     * @return DataSet
     */
    private fun createCalDeltaDataSet(startTime: Long, endTime: Long, calory: Float): DataSet {
        // The calorie value comes from totalCaloriesKcal at the caller.
        val dataSource = DataSource.Builder()
            .setAppPackageName(APP_PKG_NAME)
            .setDataType(DataType.TYPE_CALORIES_EXPENDED)
            .setStreamName("sport calory")
            .setType(DataSource.TYPE_RAW)
            .build()

        val dataPoint = DataPoint.builder(dataSource)
            .setTimeInterval(startTime, endTime, TimeUnit.SECONDS)
            .setField(Field.FIELD_CALORIES, calory)
            .build()

        return DataSet.builder(dataSource)
            .add(dataPoint)
            .build()
    }

    /**
     * 创建速度数据集合
     * createSpeedDeltaDataSet
     * @param startTime Long
     * @param endTime Long
     * @param speed Float
     * @return DataSet
     */
    private fun createSpeedDeltaDataSet(startTime: Long, endTime: Long, speed: Float): DataSet {
        // The speed value is avg_pace divided by 1000 at the caller.
        val dataSource = DataSource.Builder()
            .setAppPackageName(APP_PKG_NAME)
            .setDataType(DataType.TYPE_SPEED)
            .setStreamName("sport speed")
            .setType(DataSource.TYPE_RAW)
            .build()

        val dataPoint = DataPoint.builder(dataSource)
            .setTimeInterval(startTime, endTime, TimeUnit.SECONDS)
            .setField(Field.FIELD_SPEED, speed)
            .build()

        return DataSet.builder(dataSource)
            .add(dataPoint)
            .build()
    }

    /**
     * 创建运动时长数据集合
     * createDurationDeltaDataSet
     * @param startTime Long
     * @param endTime Long
     * @param duration Int
     * @return DataSet
     */
    private fun createDurationDeltaDataSet(startTime: Long, endTime: Long, duration: Int): DataSet {
        // Sends TYPE_MOVE_MINUTES with FIELD_DURATION in milliseconds, which the caller computes
        // as total_duration * 1000.
        val dataSource = DataSource.Builder()
            .setAppPackageName(APP_PKG_NAME)
            .setDataType(DataType.TYPE_MOVE_MINUTES)
            .setStreamName("sport type")
            .setType(DataSource.TYPE_RAW)
            .build()

        val dataPoint = DataPoint.builder(dataSource)
            .setTimeInterval(startTime, endTime, TimeUnit.SECONDS)
            .setField(Field.FIELD_DURATION, duration)
            .build()

        return DataSet.builder(dataSource)
            .add(dataPoint)
            .build()
    }

    // maps the device's sport type code to a Google Fit activity name
    private fun getSportType(type: Int): String {
        // Codes not listed, such as 14 and 15, map to other.
        return when (type) {
            1 -> "biking"
            4 -> "walking"
            2 -> "running"
            3 -> "running.treadmill"
            6 -> "basketball"
            9 -> "elliptical"
            7 -> "swimming"
            10 -> "yoga"
            8 -> "badminton"
            11 -> "table_tennis"
            12 -> "jump_rope"
            16 -> "tennis"
            18 -> "rugby"
            13 -> "rowing.machine"
            17 -> "baseball"
            19 -> "cricket"
            20 -> "strength_training"
            5 -> "rock_climbing"
            else -> {
                "other"
            }
        }
    }

    /**
     * This is reached when blood oxygen finishes, when an upload fails, when an account or
     * activity is missing, when the blood oxygen step is skipped or empty, and when Google Fit
     * sharing is off.
     */
    private fun endGoogleSync(){
        // Every path that ends a run passes through here, and this is the only place the busy flag
        // is cleared.
        LogUtils.e(TAG,"Google数据同步结束")
        isGoogleSyncing = false
    }
}

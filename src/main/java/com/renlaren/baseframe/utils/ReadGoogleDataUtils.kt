/*
 * Pulls the signed-in user's health history from Google Fit and saves it into the local day
 * tables, one record per day. startDownload sets a busy flag and starts a fixed chain: sport, then
 * heart rate, then sleep, then blood oxygen. Each reader builds a request with one-day buckets,
 * running from the stored start time to now, and readGoogleData runs it through the History
 * client. On success, downloadOver parses the response for that type and starts the next reader;
 * the blood-oxygen branch ends the run. A reader with a missing permission, no current activity or
 * an exception while building its request passes to the next reader (blood oxygen ends the run
 * instead), while a missing account or a failed read clears the busy flag and stops the chain.
 */
package com.renlaren.baseframe.utils

import android.annotation.SuppressLint
import android.os.Build
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.bean.BloodOxyDataItem
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.bean.SleepDataItem
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.table.SportData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.HealthFields
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import entity.BloodOxyData
import entity.HeartRateData
import entity.SleepData
import permission.PermissionRequest
import appcontext.AppContextHolder
import json.JsonUtils
import java.util.concurrent.TimeUnit

/**
 * Singleton holding the shared busy flag and start time; every reader is private, so a run can
 * only begin through startDownload.
 */
object ReadGoogleDataUtils {
    internal val TAG = "ReadGoogleDataUtils"
    private val gsonUtil by lazy {
        Gson()
    }
    private const val APP_PKG_NAME = "com.example.wearapp"
    // 计步类型
    private const val SPORT_GOOGLE_FIT = 1
    // 心率类型
    private const val HR_GOOGLE_FIT = 2
    // 睡眠类型
    private const val SLEEP_GOOGLE_FIT = 3
    // 血氧类型
    private const val BLOODOXY_GOOGLE_FIT = 4

    /**
     * Today's date as yyyyMMdd, fixed at first access, so it does not roll over while the process
     * lives.
     */
    private val endDate by lazy {
        DateUtils.format(System.currentTimeMillis(),"yyyyMMdd")
    }

    /**
     * Start of every read range, in milliseconds since the epoch, taken from the stored
     * login_googlefit_time setting and parsed as a JSON Long. With no setting or an empty value it
     * stays 0, so the reads cover all history up to now. Being lazy, it is read once per process,
     * and later runs reuse that value even if the setting changes.
     */
    private val startTime by lazy {
        val getHighestStep =  SettingImpl.getSetting("","","login_googlefit_time")
        var startTime = 0L
        if (getHighestStep != null && !getHighestStep.value.isNullOrEmpty()) {
            // The TypeToken gives the JSON parser the Long type to produce.
            val type = object : TypeToken<Long>() {}.type
            startTime = JsonUtils.fromJson<Long>((getHighestStep!!.value), type)
        }

        startTime
    }

    /**
     * The user signed in now, read anew on each use.
     */
    private val userId
        get() = UserService.getInstance().user.getUserId()

    // 是否正在下载中
    private var isGoogleDownloading = false

    /**
     * The only place the busy flag goes back to false; a run that stops must reach this, or every
     * later startDownload call returns early.
     */
    private fun endGoogleDownload(){
        LogUtils.log(LogUtils.level, TAG, "Google数据下载结束")
        isGoogleDownloading = false
    }

    /**
     * Called from the read's success listener with the type the request was built for. Each branch
     * parses first and only then starts the next reader, so the four reads run one after another
     * and never overlap.
     */
    private fun downloadOver(type: Int,response: DataReadResponse){
        when(type){
            SPORT_GOOGLE_FIT -> {
                // 运动处理
                paresSport(response)
                readHrDataFromGoogleFit()
            }
            HR_GOOGLE_FIT -> {
                // 心率处理
                parseHr(response)
                readSleepDataFromGoogleFit()
            }
            SLEEP_GOOGLE_FIT -> {
                // 睡眠处理
                parseSleep(response)
                readBloodOxyDataFromGoogleFit()
            }
            BLOODOXY_GOOGLE_FIT -> {
                // 血氧处理
                parseBloodoxy(response)
                endGoogleDownload()
            }
        }
    }

    /**
     * For each non-empty data set, fills a SportData with the user, the current device's MAC, the
     * last point's start time in seconds as the timestamp, and the day derived from it.
     */
    private fun paresSport(response: DataReadResponse){
        // The safe call leaves mac null when there is no current device, and that null is what
        // gets assigned to the record.
        var mac = DeviceImpl.getCurrentDevice(userId)?.macAddress
        val bucketList = response.buckets
        val dataSetList = arrayListOf<DataSet>()
        // With one-day buckets, each bucket holds one day's data sets, so flattening keeps the
        // days in order and gives one record per non-empty data set.
        for (bucket in bucketList) {
            dataSetList.addAll(bucket.dataSets)
        }
        for (dataset in dataSetList) {
            if (dataset.dataPoints.isNotEmpty()) {
                val startTime = dataset.dataPoints.first().getStartTime(TimeUnit.SECONDS)
                // endTime is the last point's start, not its end; it becomes the record's
                // timestamp and decides its day.
                val endTime = dataset.dataPoints.last().getStartTime(TimeUnit.SECONDS)
                LogUtils.log(LogUtils.level, TAG, "Sport between $startTime and $endTime")
                val sportData = SportData()
                sportData.user_id = userId
                sportData.timestamp = endTime.toString()
                sportData.mac_address = mac
                // Seconds are multiplied by 1000 because the formatter takes milliseconds, as the
                // System.currentTimeMillis call in endDate shows.
                sportData.date = DateUtils.format(endTime * 1000,"yyyyMMdd")

            }
        }
    }

    /**
     * Turns each non-empty daily data set into a BloodOxyData with the last, highest, lowest and
     * average saturation over the non-zero readings, then saves it. Every point is also logged
     * field by field.
     */
    private fun parseBloodoxy(response: DataReadResponse){
        var mac = DeviceImpl.getCurrentDevice(userId)?.macAddress
        val bucketList = response.buckets
        val dataSetList = arrayListOf<DataSet>()
        for (bucket in bucketList) {
            dataSetList.addAll(bucket.dataSets)
        }
        for (dataset in dataSetList) {
            if (dataset.dataPoints.isNotEmpty()) {
                val startTime = dataset.dataPoints.first().getStartTime(TimeUnit.SECONDS)
                val endTime = dataset.dataPoints.last().getStartTime(TimeUnit.SECONDS)
                LogUtils.log(LogUtils.level, TAG, "HeartRate between $startTime and $endTime")
                val bloodOxyData = BloodOxyData()
                bloodOxyData.userId = userId
                bloodOxyData.timestamp = endTime.toString()
                bloodOxyData.macAddress = mac
                bloodOxyData.date = DateUtils.format(endTime * 1000,"yyyyMMdd")
                // Only non-zero readings are kept, so lastOrNull below yields the last valid
                // reading.
                var list = arrayListOf<BloodOxyDataItem>()
                // 0 means "not set yet" for both max and min; that works because zero readings are
                // filtered out before they reach these comparisons.
                var maxValue = 0
                var minValue = 0
                var count = 0
                var total = 0
                for (dp in dataset.dataPoints) {
                    val item  = BloodOxyDataItem()
                    item.timestamp = dp.getStartTime(TimeUnit.SECONDS).toString()
                    item.value = dp.getValue(HealthFields.FIELD_OXYGEN_SATURATION).asInt()
                    LogUtils.log(LogUtils.level, TAG, "Data point:")
                    LogUtils.log(
                        LogUtils.level, TAG, "\tType: ${dp.dataType.name}，\t" +
                                "Start: ${dp.getStartTime(TimeUnit.SECONDS)}，\t" +
                                "End: ${dp.getEndTime(TimeUnit.SECONDS)}"
                    )
                    // Logs every field of the point's type, not just the saturation that is
                    // stored.
                    for (field in dp.dataType.fields) {
                        LogUtils.log(
                            LogUtils.level, TAG, "\tField: ${field.name} " +
                                    "Value: ${dp.getValue(field)}"
                        )
                    }
                    // Readings 0, 97, 95, 98: the 0 is skipped, count becomes 3, total 290, max 98
                    // and min 95, and the kept list holds 97, 95, 98.
                    if(item.value != 0){
                        count++
                        total += item.value
                        if(maxValue == 0 || maxValue < item.value) {
                            maxValue = item.value
                        }

                        if(minValue == 0 || minValue > item.value){
                            minValue = item.value
                        }

                        list.add(item)
                    }
                }

                // The last value is the last non-zero reading in point order, 96 in the example
                // above, and 0 when there is none.
                val lastItem = list.lastOrNull()
                bloodOxyData.lastBo = lastItem?.value ?: 0
                bloodOxyData.maxBo = maxValue
                bloodOxyData.minBo = minValue
                // Integer division truncates, so 290/3 gives 96. With no non-zero reading, avgBo
                // is not assigned at all.
                if(count != 0 && total != 0){
                    bloodOxyData.avgBo = total/count
                }
                LogUtils.log(LogUtils.level, TAG, "\t* googleFit bloodOxy $bloodOxyData")

                // One save call per non-empty daily data set.
                BloodOxyImpl.saveBloodOxyDayData(bloodOxyData)
            }
        }
    }

    /**
     * Builds the same per-day summary as the blood-oxygen parser, over beats per minute, and also
     * stores the kept readings as JSON in items before saving with HeartRateImpl.saveHeartRate.
     */
    private fun parseHr(response: DataReadResponse){
        var mac = DeviceImpl.getCurrentDevice(userId)?.macAddress
        val bucketList = response.buckets
        val dataSetList = arrayListOf<DataSet>()
        for (bucket in bucketList) {
            dataSetList.addAll(bucket.dataSets)
        }
        for (dataset in dataSetList) {
            if (dataset.dataPoints.isNotEmpty()) {
                val startTime = dataset.dataPoints.first().getStartTime(TimeUnit.SECONDS)
                val endTime = dataset.dataPoints.last().getStartTime(TimeUnit.SECONDS)
                LogUtils.log(LogUtils.level, TAG, "HeartRate between $startTime and $endTime")
                val heartRateData = HeartRateData()
                heartRateData.user_id = userId
                heartRateData.timestamp = endTime.toString()
                heartRateData.mac_address = mac
                heartRateData.date = DateUtils.format(endTime * 1000,"yyyyMMdd")
                var list = arrayListOf<HeartrateDataItem>()
                var maxValue = 0
                var minValue = 0
                var count = 0
                var total = 0
                for (dp in dataset.dataPoints) {
                    val item  = HeartrateDataItem()
                    item.timestamp = dp.getStartTime(TimeUnit.SECONDS).toString()
                    item.value = dp.getValue(Field.FIELD_BPM).asInt()
                    LogUtils.log(LogUtils.level, TAG, "Data point:")
                    LogUtils.log(
                        LogUtils.level, TAG, "\tType: ${dp.dataType.name}，\t" +
                                "Start: ${dp.getStartTime(TimeUnit.SECONDS)}，\t" +
                                "End: ${dp.getEndTime(TimeUnit.SECONDS)}"
                    )
                    for (field in dp.dataType.fields) {
                        LogUtils.log(
                            LogUtils.level, TAG, "\tField: ${field.name} " +
                                    "Value: ${dp.getValue(field)}"
                        )
                    }
                    // Readings 72, 0, 80, 65 give count 3, total 217, max 80, min 65 and last 65,
                    // and the average below is 217/3 = 72.
                    if(item.value != 0){
                        count++
                        total += item.value
                        if(maxValue == 0 || maxValue < item.value) {
                            maxValue = item.value
                        }

                        if(minValue == 0 || minValue > item.value){
                            minValue = item.value
                        }

                        list.add(item)
                    }
                }

                val lastItem = list.lastOrNull()
                heartRateData.last_hr = lastItem?.value ?: 0
                heartRateData.max_hr = maxValue
                heartRateData.min_hr = minValue
                // avg_hr is assigned only when at least one non-zero reading was seen, which also
                // keeps the division away from a zero count.
                if(count != 0 && total != 0){
                    heartRateData.avg_hr = total/count
                }
                // The non-zero readings are the day's detail, as the watch's days keep theirs.
                heartRateData.items = JsonUtils.toJson(list)
                LogUtils.log(LogUtils.level, TAG, "\t* googleFit heartrate $heartRateData")

                HeartRateImpl.saveHeartRate(heartRateData)
            }
        }
    }

    /**
     * Builds one SleepData per non-empty daily data set of sleep segments. It holds per-stage
     * durations in seconds, a REM segment count, the night's span and the segments as JSON items,
     * and is saved with SleepImpl.saveSleepDayData.
     */
    private fun parseSleep(response: DataReadResponse) {
        // Indexed by segment type and used for logging only; it has no effect on what is stored.
        val SLEEP_STAGE_NAMES = arrayOf(
            "Awake (during sleep)",
            "Sleep",
            "Out-of-bed",
            "Light sleep",
            "Deep sleep",
            "REM sleep"
        )
        val mac = DeviceImpl.getCurrentDevice(userId)?.macAddress

        val bucketList = response.buckets
        val dataSetList = arrayListOf<DataSet>()
        for (bucket in bucketList) {
            dataSetList.addAll(bucket.dataSets)
        }
        for (dataset in dataSetList) {
            if (dataset.dataPoints.isNotEmpty()) {
                // The night runs from the first segment's start to the last one's end. Segments
                // starting at 1000 and 4600, the last running on to 6400, give a span of 5400 s.
                val startSleepTime = dataset.dataPoints.first().getStartTime(TimeUnit.SECONDS)
                val endSleepTime = dataset.dataPoints.last().getEndTime(TimeUnit.SECONDS)
                LogUtils.log(LogUtils.level, TAG, "Sleep between $startSleepTime and $endSleepTime")
                val sleepData = SleepData()
                sleepData.user_id = userId
                sleepData.timestamp = endSleepTime.toString()
                sleepData.mac_address = mac
                // The day comes from the last segment's end, so a night that crosses midnight is
                // filed under the morning's date.
                sleepData.date = DateUtils.format(endSleepTime * 1000,"yyyyMMdd")
                sleepData.start_time = startSleepTime.toString()
                sleepData.end_time = endSleepTime.toString()

                var deepDuration = 0
                var lightDuration = 0
                var remDuration = 0
                var otherDuration = 0
                // Incremented only in the type-6 branch below.
                var sleepCount = 0
                var itemList = arrayListOf<SleepDataItem>()
                for (dp in dataset.dataPoints) {
                    LogUtils.log(LogUtils.level, TAG, "Data point:")
                    val item = SleepDataItem()
                    var type = dp.getValue(Field.FIELD_SLEEP_SEGMENT_TYPE).asInt()
                    // segment types beyond the name table are logged by their number
                    val segmentName = SLEEP_STAGE_NAMES.getOrElse(type) { type.toString() }

                    val start = dp.getStartTime(TimeUnit.SECONDS)
                    val end = dp.getEndTime(TimeUnit.SECONDS)
                    LogUtils.log(LogUtils.level, TAG, "\t* Type $segmentName between $start and $end")

                    // Segment length in seconds; a segment from 1000 to 4600 gives 3600.
                    val duration = end - start
                    item.duration = duration.toInt()

                    // Mapping: type 1 becomes state 2 (awake), type 4 becomes 1 (light), type 5
                    // becomes 0 (deep), and type 6 becomes 3 (REM) and counts towards sleepCount.
                    // Any other type keeps the item's default sleep_state and adds to no total,
                    // but is still stored in items.
                    when(type) {
                        1 -> {
                            // awake
                            item.sleep_state = 2
                            otherDuration += item.duration
                        }

                        4 -> {
                            // light
                            item.sleep_state = 1
                            lightDuration += item.duration
                        }
                        5 -> {
                            // deep
                            item.sleep_state = 0
                            deepDuration += item.duration
                        }
                        6 -> {
                            // rem
                            item.sleep_state = 3
                            remDuration += item.duration
                            sleepCount++
                        }
                    }

                    itemList.add(item)
                }

                // Stage totals are sums of segment durations, so gaps count in none of them. A
                // type-4 segment from 1000 to 4600 and a type-5 segment from 4600 to 6400 give
                // light 3600 and deep 1800.
                sleepData.rem_duration = remDuration
                sleepData.deep_duration = deepDuration
                sleepData.light_duration = lightDuration
                sleepData.awake_duration = otherDuration
                // sleepCount counts only type-6 (REM) segments.
                sleepData.rem_count = sleepCount
                // The span runs from the first start to the last end, so it includes gaps and
                // unmapped segments and can exceed the sum of the stage totals.
                val span  = endSleepTime - startSleepTime
                sleepData.total_duration = span.toInt()
                val jsonString = JsonUtils.toJson(itemList)
                sleepData.data_items = jsonString
                LogUtils.log(LogUtils.level, TAG, "\t* googleFit sleep $sleepData")
                SleepImpl.saveSleepDayData(sleepData)
            }
        }
    }

    /**
     * Last step of the chain. It checks the oxygen-saturation Fitness permission and, from Android
     * 10 (Q) on, the runtime ACTIVITY_RECOGNITION permission. A missing permission, no current
     * activity or an exception while building the request ends the run, since no step follows this
     * one.
     */
    private fun readBloodOxyDataFromGoogleFit(){
        if (!DataShareUtils.isGoogleFitOpen()){
            return
        }

        // The current activity is needed later for the History client; checking it here lets the
        // reader leave before any request is built.
        val activity =  AppContextHolder.getInstance().currentActivity
        if(activity != null){
            if(
                !DataShareUtils.isHasPermission(
                    DataShareUtils.bloodOxyReadFitness
                ) ||
                ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                        !PermissionRequest.isGranted(AppContextHolder.getInstance().application,
                            "android.permission.ACTIVITY_RECOGNITION"))
            ){
                LogUtils.log(LogUtils.level, TAG, "Google fit血氧数据读取相关权限未开启")
                endGoogleDownload()
                return
            }

            try {
                // Aggregates Google Play services' oxygen-saturation stream.
                val dataSource = DataSource.Builder()
                    .setAppPackageName("com.google.android.gms")
                    .setDataType(HealthDataTypes.TYPE_OXYGEN_SATURATION)
                    .setType(1)
                    .setStreamName("bloodOxy")
                    .build()
                // 当前时间
                val endTime = System.currentTimeMillis()

                // One-day buckets from the stored start time to now; each bucket comes back as a
                // daily data set that the parser turns into one record.
                val req = DataReadRequest.Builder()
                    .aggregate(dataSource)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime,endTime,TimeUnit.MILLISECONDS)
                    .build()

                // Returns at once; parsing and the end of the run happen in the read's callbacks.
                readGoogleData(BLOODOXY_GOOGLE_FIT,req)
            } catch (e: Exception) {
                LogUtils.log(LogUtils.level, TAG, "读取血氧数据转化异常 ${e.message}")
                e.printStackTrace()
                endGoogleDownload()
            }
        }else{
            LogUtils.log(LogUtils.level, TAG, "Google fit血氧数据读取初始化异常")
            endGoogleDownload()
        }
    }

    /**
     * Second step. It uses the same checks as the other readers, with the heart-rate permission,
     * and on any early exit hands over to the sleep reader, so one missing permission does not
     * stop the remaining types.
     */
    private fun readHrDataFromGoogleFit(){
        if (!DataShareUtils.isGoogleFitOpen()){
            return
        }

        val activity =  AppContextHolder.getInstance().currentActivity
        if(activity != null){
            if(
                !DataShareUtils.isHasPermission(
                    DataShareUtils.hrReadFitness
                ) ||
                ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                        !PermissionRequest.isGranted(AppContextHolder.getInstance().application,
                            "android.permission.ACTIVITY_RECOGNITION"))
            ){
                LogUtils.log(LogUtils.level, TAG, "Google fit心率数据读取相关权限未开启")
                readSleepDataFromGoogleFit()
                return
            }

            try {
                // Requests the heart-rate summary aggregate type.
                val dataSource = DataSource.Builder()
                    .setAppPackageName("com.google.android.gms")
                    .setDataType(DataType.AGGREGATE_HEART_RATE_SUMMARY)
                    .setType(1)
                    .setStreamName("heartrate")
                    .build()
                // 当前时间
                val endTime = System.currentTimeMillis()

                val req = DataReadRequest.Builder()
                    .aggregate(dataSource)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime,endTime,TimeUnit.MILLISECONDS)
                    .build()

                readGoogleData(HR_GOOGLE_FIT,req)
            } catch (e: Exception) {
                LogUtils.log(LogUtils.level, TAG, "读取心率数据转化异常 ${e.message}")
                e.printStackTrace()
                readSleepDataFromGoogleFit()
            }
        }else{
            LogUtils.log(LogUtils.level, TAG, "Google fit心率数据读取初始化异常")
            readSleepDataFromGoogleFit()
        }
    }

    /**
     * First step, started by startDownload; any early exit hands over to the heart-rate reader.
     */
    private fun readSportDataFromGoogleFit(){
        if (!DataShareUtils.isGoogleFitOpen()){
            return
        }

        val activity =  AppContextHolder.getInstance().currentActivity
        if(activity != null){
            if(
                !DataShareUtils.isHasPermission(
                    DataShareUtils.sportReadFitness
                ) ||
                ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                        !PermissionRequest.isGranted(AppContextHolder.getInstance().application,
                            "android.permission.ACTIVITY_RECOGNITION"))
            ){
                LogUtils.log(LogUtils.level, TAG, "Google fit运动数据读取相关权限未开启")
                readHrDataFromGoogleFit()
                return
            }

            try {
                val dataSource = DataSource.Builder()
                    .setAppPackageName("com.google.android.gms")
                    .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
                    .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                    .setDataType(DataType.TYPE_SPEED)
                    .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .setDataType(DataType.TYPE_DISTANCE_DELTA)
                    .setType(1)
                    .setStreamName("sport")
                    .build()
                // 当前时间
                val endTime = System.currentTimeMillis()

                val req = DataReadRequest.Builder()
                    .aggregate(dataSource)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime,endTime,TimeUnit.MILLISECONDS)
                    .build()

                // The chain continues from downloadOver once this read succeeds.
                readGoogleData(SPORT_GOOGLE_FIT,req)
            } catch (e: Exception) {
                LogUtils.log(LogUtils.level, TAG, "读取运动数据转化异常 ${e.message}")
                e.printStackTrace()
                readHrDataFromGoogleFit()
            }
        }else{
            LogUtils.log(LogUtils.level, TAG, "Google fit运动数据读取初始化异常")
            readHrDataFromGoogleFit()
        }
    }

    /**
     * Third step. It aggregates the sleep-segment type, and its early exits go on to the
     * blood-oxygen reader.
     */
    private fun readSleepDataFromGoogleFit(){
        if (!DataShareUtils.isGoogleFitOpen()){
            return
        }

        val activity =  AppContextHolder.getInstance().currentActivity
        if (activity != null){
            if(
                !DataShareUtils.isHasPermission(
                    DataShareUtils.sleepReadFitness
                ) ||
                ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                        !PermissionRequest.isGranted(AppContextHolder.getInstance().application,
                            "android.permission.ACTIVITY_RECOGNITION"))
            ){
                LogUtils.log(LogUtils.level, TAG, "Google fit睡眠数据读取相关权限未开启")
                readBloodOxyDataFromGoogleFit()
                return
            }

            // 开始
            try {
                val dataSource = DataSource.Builder()
                    .setAppPackageName("com.google.android.gms")
                    .setDataType(DataType.TYPE_SLEEP_SEGMENT)
                    .setType(1)
                    .setStreamName("sleep")
                    .build()
                // 当前时间
                val endTime = System.currentTimeMillis()

                val req = DataReadRequest.Builder()
                    .aggregate(dataSource)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime,endTime,TimeUnit.MILLISECONDS)
                    .build()

                // On success, downloadOver parses the sleep data and then starts the blood-oxygen
                // read.
                readGoogleData(SLEEP_GOOGLE_FIT,req)
            } catch (e: Exception) {
                LogUtils.log(LogUtils.level, TAG, "读取睡眠数据转化异常 ${e.message}")
                e.printStackTrace()
                readBloodOxyDataFromGoogleFit()
            }
        }else{
            LogUtils.log(LogUtils.level, TAG, "Google fit睡眠数据读取初始化异常")
            readBloodOxyDataFromGoogleFit()
        }
    }

    /**
     * Runs a prepared request with the History client, bound to the current activity and to the
     * Google account that holds the permission for this type. Success goes to downloadOver, which
     * continues the chain; failure ends the run.
     */
    private fun readGoogleData(type: Int,request: DataReadRequest){
        // 开始
        val activity =  AppContextHolder.getInstance().currentActivity
        if (activity == null){
            endGoogleDownload()
            LogUtils.log(LogUtils.level, TAG, "上下文初始化错误")
            return
        }
        // Starts from the sport account; the when below replaces it with the account for the
        // requested type, so an unmatched type keeps the sport account.
        var account :GoogleSignInAccount? = DataShareUtils.getGoogleAccount(DataShareUtils.sportReadFitness)
        when(type){
            SPORT_GOOGLE_FIT -> {
                account = DataShareUtils.getGoogleAccount(DataShareUtils.sportReadFitness)
            }
            HR_GOOGLE_FIT -> {
                account = DataShareUtils.getGoogleAccount(DataShareUtils.hrReadFitness)
            }
            SLEEP_GOOGLE_FIT -> {
                account = DataShareUtils.getGoogleAccount(DataShareUtils.sleepReadFitness)
            }
            BLOODOXY_GOOGLE_FIT -> {
                account = DataShareUtils.getGoogleAccount(DataShareUtils.bloodOxyReadFitness)
            }
        }
        // Without an account no read can start, so the whole run ends here rather than moving on
        // to the next type.
        if (account == null){
            endGoogleDownload()
            return
        }

        Fitness.getHistoryClient(
            activity,
            account
        )
            .readData(request)
            .addOnSuccessListener { response ->
                LogUtils.log(LogUtils.level, TAG, "Session read was successful! type $type")
                // Task listeners added without an executor run on the main thread, so each type's
                // parsing and saving, and the start of the next read, happen there.
                downloadOver(type,response)
            }
            .addOnFailureListener { e: Exception ->
                e.printStackTrace()
                LogUtils.log(
                    LogUtils.level, TAG,
                    "There was a problem reading the session: $e"
                )
                // A failed read stops the chain: the remaining types are not tried in this run.
                endGoogleDownload()
            }
    }

    /**
     * Public entry point. It does nothing when the Google Fit switch is off or a run is already
     * active; otherwise it marks the run active and starts the sport reader, and the rest of the
     * chain follows through callbacks.
     */
    @SuppressLint("CheckResult")
    fun startDownload(){
        if (!DataShareUtils.isGoogleFitOpen()){
            LogUtils.log(LogUtils.level, TAG, "Google 开关未开")
            return
        }

        if (isGoogleDownloading) {
            LogUtils.log(LogUtils.level, TAG, "google数据正在读取中。。。")
            return
        }

        // The lock covers only setting the flag and starting the first read; the reads finish
        // later in callbacks, outside it.
        synchronized(this) {
            isGoogleDownloading = true
            LogUtils.log(LogUtils.level, TAG, "google数据开始读取")
            readSportDataFromGoogleFit()
        }
    }
}

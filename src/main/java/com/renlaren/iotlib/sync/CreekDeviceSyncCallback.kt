/*
 * Receives health and workout records from a Creek device sync, converts each kind into local
 * database beans, saves them, and reports to the UI through the given MessageHandler. initDevice
 * must run first, because it sets the bleDevice, userInfo and localDevice fields. Every handler
 * reads those fields for the user id, MAC, model and firmware version stored with each record.
 * Each on...Data handler passes its list to TaskUtils.startAsyncTask and converts the records in
 * the work block. Its final block marks that data type for upload and sends the matching SYNC_*
 * message. initMaxLimitHr refreshes the shared maxLimitHr field before heart-rate and sport rows
 * are written, and getSportType turns device sport enums into stored integer codes.
 */
package com.renlaren.iotlib.sync

import android.os.Message
import appcontext.AppContextHolder
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baseframe.utils.GpsTrackSimplifier
import com.renlaren.baseframe.utils.SyncHealthDataUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.databaselib.bean.BloodOxyDataItem
import com.renlaren.databaselib.bean.HRVItem
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.bean.HrZoneInfoBean
import com.renlaren.databaselib.bean.PressureDataItem
import com.renlaren.databaselib.bean.SleepDataItem
import com.renlaren.databaselib.bean.SportDataItem
import com.renlaren.databaselib.bean.SportGpsDataItem
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.HRVImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.PressureImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.table.SportData
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.callback.BaseSyncCallback
import com.renlaren.iotlib.callback.CreekSyncCallback
import com.renlaren.iotlib.sdk.CreekSdk
import com.example.model.ActivityModel
import com.example.model.HeartRateModel
import com.example.model.HrvModel
import com.example.model.OxygenModel
import com.example.model.SleepModel
import com.example.model.SportModel
import com.example.model.StressModel
import com.example.mylibrary.SyncServerType
import com.example.mylibrary.sportType
import com.example.proto.Enums
import com.google.gson.reflect.TypeToken
import entity.ActiveData
import entity.BloodOxyData
import entity.DeviceInfo
import healthdata.HrvData
import entity.HeartRateData
import entity.PressureData
import entity.SleepData
import json.JsonUtils
import java.util.Calendar

/**
 * The handler receives every SYNC_* message this callback sends; only the progress message carries
 * a payload, which is the Int passed to onSyncProgress, set as obj.
 */
class CreekDeviceSyncCallback(private val handler: MessageHandler<*>) : CreekSyncCallback {

    private val TAG = "CreekDeviceSyncCallback"
    /**
     * Stored device row for the connected MAC, loaded in initDevice. Only its deviceVersion is
     * read. It stays null, or keeps the previous device, when no row is found for the MAC.
     */
    private var localDevice: DeviceInfo? = null
    /**
     * While bleDevice or userInfo is null, the handlers fall back to empty strings for the MAC and
     * user id, so rows would be looked up and saved under those values.
     */
    private var bleDevice: BleDevice? = null
    private var userInfo: UserInfo? = null
    /**
     * Upper heart-rate limit copied into heart-rate and sport rows. 195 is only the starting
     * value; initMaxLimitHr replaces it before each use.
     */
    private var maxLimitHr=195

    /**
     * Maps a device sport enum to the integer code stored in SportData.sport_type. Several enums
     * can share one code, such as TSTRAINING and FSTRAINING, which both give 20. Null, or any enum
     * not listed, falls through to 21.
     */
    private fun getSportType(sportType1: sportType?): Int {
        return when (sportType1) {
            sportType.OCYCLE -> 1
            sportType.ORUN -> 2
            sportType.IRUN -> 3
            sportType.RUGBY -> 18
            sportType.BASKETBALL -> 6//籃球
            sportType.CRICKET -> 19
            sportType.PSWIM -> 7
            sportType.BADMINTON -> 8
            sportType.BASEBALL -> 17
            sportType.TSTRAINING -> 20
            sportType.FSTRAINING -> 20
            sportType.ELLIPTICAL -> 9
            sportType.YOGA -> 10
            sportType.TABLE_TENNIS -> 11
            sportType.ROPE_SKIPPING -> 12
            sportType.ROWER -> 13
            sportType.TENNIS -> 16
            sportType.HIIT -> 25
            sportType.GOLF -> 23
            sportType.AEROBICS -> 32//健身操
            sportType.SHOOTING -> 37
            sportType.TREADMILL -> 47
            sportType.MOUNTAIN_CLINBING -> 5
            sportType.PARALLEL_BARS -> 52
            sportType.ROLLER_SKATING -> 53
            sportType.OWALK -> 64
            sportType.TRAIL_RUNNING -> 65
            sportType.HIKING -> 66
            sportType.IWALK -> 67
            sportType.ICYCLE -> 68
            sportType.OSWIM -> 69
            sportType.SPINNING -> 70
            sportType.CTRAINING -> 71
            sportType.WALKING_MACHINE -> 72
            sportType.BARBELL -> 73
            sportType.HORIZONTAL_BAR -> 74
            sportType.SIT_UP -> 75
            sportType.CHIN_UP -> 76
            sportType.DEEP_SQUAT -> 77
            sportType.KICKBOXING -> 78
            sportType.BOXING -> 79
            sportType.MARTIAL_ARTS -> 80
            sportType.TAEKWONDO -> 81
            sportType.KARATE -> 82
            sportType.FENCING -> 83
            sportType.FOOTBALL -> 84
            sportType.VOLLEYBALL -> 85
            sportType.BEACH_SOCCER -> 86
            sportType.BEACH_VOLLEYBALL -> 87
            sportType.BOWLING -> 88
            sportType.PADEL -> 89
            sportType.PICKLEBALL -> 90
            sportType.BILLIARDS -> 91
            sportType.HOCKEY -> 92
            sportType.SQUASH -> 93
            sportType.SOFTBALL -> 94
            sportType.HANDBALL -> 95
            sportType.SHUTTLECOCK -> 96
            sportType.DODGEBALL -> 97
            sportType.PILATES -> 98
            sportType.COOLDOWN -> 99
            sportType.DANCE -> 100
            sportType.HULA_HOOP -> 101
            sportType.FRISBEE -> 102
            sportType.JAZZ -> 103
            sportType.LATIN -> 104
            sportType.STREET_DANCE -> 105
            sportType.BALLET -> 106
            sportType.GYMNASTICS -> 107
            sportType.DARTS -> 108
            sportType.HORSEBACK_RIDING -> 109
            sportType.TAI_CHI -> 110
            sportType.SQUARE_DANCE -> 111
            sportType.KITE_FLYING -> 112
            sportType.FISHING -> 113
            sportType.ARCHERY -> 114
            sportType.WHITE_WATER_RAFTING -> 115
            sportType.SURFING -> 116
            sportType.DRAGON_BOAT_RACING -> 117
            sportType.PADDLING -> 118
            sportType.SAILBOAT -> 119
            sportType.FOLDBOATING -> 120
            sportType.CANOEING -> 121
            sportType.BOAT_RACE -> 122
            sportType.MOTORBOAT -> 123
            sportType.SNOWBOARDING -> 124
            sportType.ALPINE_SKIING -> 126
            sportType.CROSS_COUNTRY_SKIING -> 127
            sportType.SLEIGH -> 128
            sportType.CURLING -> 129
            sportType.ICE_HOCKEY -> 130
            sportType.BIATHON -> 131
            sportType.BOBSLEIGH_AND_TOBOGGANING -> 132
            sportType.SKATING -> 133
            sportType.SLIDING_PLATE -> 134
            sportType.RACING -> 135
            sportType.BMX -> 136
            sportType.ROCK_CLIMBING -> 137
            sportType.PARKOUR -> 138
            sportType.BUNGEE_JUMPING -> 139
            else-> 21
        }
    }

    /**
     * Recomputes maxLimitHr from the stored hr_zone_info setting for this user and MAC. A saved
     * maxHr is used as is unless culType is 1 or maxHr is not positive. In those cases, and when
     * no setting or an empty value is stored, the limit is 220 minus age. Example: a bean with
     * culType 0 and maxHr 188 gives 188, while no setting and a computed age of 30 gives 190.
     */
    private fun initMaxLimitHr() {
        val settingInfo = SettingImpl.getSetting(
            userInfo?.userId ?: "",
            bleDevice?.mac ?: "", "hr_zone_info"
        )
        maxLimitHr = if (settingInfo != null && !settingInfo.value.isNullOrEmpty()) {
            // The TypeToken gives the JSON parser the target type for the stored setting string.
            val dBeanType = object : TypeToken<HrZoneInfoBean?>() {}.type
            val hrInfoBean = JsonUtils.fromJson<HrZoneInfoBean>(settingInfo.value, dBeanType)
            if (hrInfoBean.culType == (1) || hrInfoBean.maxHr <= 0) {
                // Age starts from userInfo, or 25 if unset. It is replaced by the age computed
                // from the account birthday when a logged-in user exists.
                var age: Int = userInfo?.age ?: 25
                val user = UserService.getInstance().user
                if (user != null) {
                    try {
                        val birthCalendar = Calendar.getInstance().also {
                            // The birthday is read as epoch milliseconds. A value that does not
                            // parse as a number throws, which is caught below and leaves the
                            // earlier age.
                            it.timeInMillis = user.birthday.toLong()
                        }
                        age = DateUtils.caleYear(birthCalendar.time)
                    }catch (e: Throwable){
                        LogUtils.log(LogUtils.level, arrayOf("HrZonePresenter", "年龄转换失败"))
                    }
                    // The computed age is written back into userInfo, so later calls see it. With
                    // userInfo null the write is skipped and the formula below uses 25.
                    userInfo?.age = age
                }
                // For example, an age of 40 gives a limit of 180.
                220 - (userInfo?.age ?: 25)
            } else
                hrInfoBean.maxHr
        } else {
            // Same age lookup as the branch above, used when no zone setting is stored.
            var age: Int = userInfo?.age ?: 25
            val user = UserService.getInstance().user
            if (user != null) {
                try {
                    val birthCalendar = Calendar.getInstance().also {
                        it.timeInMillis = user.birthday.toLong()
                    }
                    age = DateUtils.caleYear(birthCalendar.time)
                }catch (e: Throwable){
                    LogUtils.log(LogUtils.level, arrayOf("HrZonePresenter", "年龄转换失败"))
                }
                userInfo?.age = age
            }
            220 - (userInfo?.age ?: 25)
        }
    }

    /**
     * Must be called before any data callback so that rows are keyed by the right user and MAC.
     * The stored device is looked up by the logged-in account's user id, not by userInfo.userId,
     * together with the MAC. A miss leaves localDevice unchanged.
     */
    fun initDevice(bleDevice: BleDevice, userInfo: UserInfo) {
        this.bleDevice = bleDevice
        this.userInfo = userInfo
        val deviceInfo = DeviceImpl.getDeviceByMac(
            UserService.getInstance().user.userId ?: "",
            bleDevice.mac ?: ""
        )
        if (deviceInfo != null) {
            localDevice = deviceInfo
        }
    }

    /**
     * Merges each day's heart-rate record into the stored row for that date and MAC, or into a new
     * row when none exists. Sample offsets are added directly to the epoch-seconds start, unlike
     * the HRV, oxygen and pressure handlers, which multiply offsets by 60.
     */
    override fun onHeartRateData(data: List<HeartRateModel>?) {
        // In the work block, it is the data list; a null list makes the loop do nothing.
        TaskUtils.startAsyncTask(data, {
            if(it != null){
                LogUtils.log(LogUtils.level, arrayOf(TAG, "同步心率：" + JsonUtils.toJson(it)))
            }
            it?.forEach {
                // Records whose userID is null or differs from UserService's getDbVersion() value
                // are logged and skipped. return@forEach only moves on to the next record.
                if(it.userID == null || it.userID != UserService.getInstance().getDbVersion()){
                    LogUtils.log(LogUtils.level, arrayOf(TAG, "非当前用户数据 ${JsonUtils.toJson(it)}"))
                    return@forEach
                }
                // Records without creat_time are skipped without logging.
                it.creat_time?.apply {
                    // creat_time is parsed as yyyy-MM-dd into epoch seconds. Its dashes are
                    // removed to form the yyyyMMdd key used for lookup and storage.
                    val date = DateUtils.string2Date(this, "yyyy-MM-dd").time / 1000
                    val dateStr = this.replace("-", "")
                    var startTime = date
                    // An existing row for the day is loaded and updated in place, so fields not
                    // set below keep their stored values. The !! relies on hasHeartRate and
                    // getDayHeartRateByDate agreeing.
                    val dbData = if (HeartRateImpl.hasHeartRate(
                            userInfo?.userId ?: "",
                            dateStr,
                            bleDevice?.mac ?: ""
                        )
                    ) {
                        HeartRateImpl.getDayHeartRateByDate(
                            userInfo?.userId ?: "",
                            dateStr,
                            bleDevice?.mac ?: ""
                        )!!
                    } else
                        HeartRateData()

                    dbData.userId = userInfo?.userId ?: ""
                    // Provisional timestamp: the day start plus offset_last. It is replaced by the
                    // last kept sample's timestamp when any positive sample exists.
                    dbData.timestamp = (startTime + (it.offset_last ?: 0)).toString()
                    dbData.date = dateStr
                    dbData.platform = 0
                    dbData.isUpdate = false
                    dbData.macAddress = bleDevice?.mac
                    dbData.deviceModel = bleDevice?.deviceModel
                    dbData.deviceVersion = localDevice?.deviceVersion
                    //心率字段
                    dbData.avg_hr = it.average ?: 0
                    dbData.max_hr = it.max ?: 0
                    dbData.min_hr = it.min ?: 0
                    dbData.rest_hr = it.silent_hr ?: 0
                    //初始化心率极限值
                    initMaxLimitHr()
                    dbData.maxLimitHr = maxLimitHr

                    // Without samples nothing is saved, even though the summary fields above were
                    // set on dbData.
                    if (!it.datas.isNullOrEmpty()) {
                        val hrDataItems = arrayListOf<HeartrateDataItem>()
                        var lastHr = 0
                        // Zero or missing values are dropped before the loop, so their offsets are
                        // never added. Each kept sample's offset adds to the running time.
                        // Example: start 1000 with kept offsets 60 and 120 gives timestamps 1060
                        // and 1180.
                        it.datas!!.filter { (it.value ?: 0) > 0 }.forEach {
                            startTime += (it.offset ?: 0).toLong()
                            lastHr = it.value ?: 0
                            val hrDataItem = HeartrateDataItem()
                            hrDataItem.value = lastHr
                            hrDataItem.timestamp = startTime.toString()
                            hrDataItems.add(hrDataItem)
                        }
                        // last_hr is the final kept value, or 0 if every sample was filtered out.
                        // The row is still saved in that case, with an empty item list.
                        dbData.last_hr = lastHr
                        if (hrDataItems.isNotEmpty()) {
                            dbData.timestamp = hrDataItems[hrDataItems.size - 1].timestamp
                        }
                        // The day's stored sample list is replaced, not merged, with the new
                        // items.
                        dbData.items = JsonUtils.toJson(hrDataItems)
                        HeartRateImpl.saveHeartRate(dbData)
                    }
                }
            }
        }) {
            // The completion block marks heart-rate data for server upload, and SYNC_HR tells the
            // handler this type is done.
            CreekSdk.sInstance.sdkWrap.updateDBUploadStatus(SyncServerType.hearRate)
            handler.sendEmptyMessage(BaseSyncCallback.SYNC_HR)
        }
    }

    /**
     * Same flow as the heart-rate handler, with three differences. Offsets are multiplied by 60
     * before being added to the seconds value. The row's timestamp becomes the time of the last
     * kept sample. The row is saved only when a positive sample was kept.
     */
    override fun onHrvData(data: List<HrvModel>?) {
        TaskUtils.startAsyncTask(data, {
            if(it != null){
                LogUtils.log(LogUtils.level, arrayOf(TAG, "同步HRV：" + JsonUtils.toJson(it)))
            }
            it?.forEach {
                if(it.userID == null || it.userID != UserService.getInstance().getDbVersion()) {
                    LogUtils.log(LogUtils.level, arrayOf(TAG, "非当前用户数据 ${JsonUtils.toJson(it)}"))
                    return@forEach
                }
                it.creat_time?.apply {
                    val date = DateUtils.string2Date(this, "yyyy-MM-dd").time / 1000
                    val dateStr = this.replace("-", "")
                    var startTime = date
                    val dbData = if (HRVImpl.hasDayData(
                            userInfo?.userId ?: "", dateStr,
                            bleDevice?.mac ?: ""
                        )
                    ) {
                        HRVImpl.getDailyDataByDate(
                            userInfo?.userId ?: "", dateStr,
                            bleDevice?.mac ?: ""
                        )!!
                    } else
                        HrvData()

                    dbData.userId = userInfo?.userId ?: ""
                    // Example: an offset_last of 90 adds 5400 seconds to the day start.
                    dbData.timestamp = (startTime + 60 * (it.offset_last ?: 0)).toString()
                    dbData.date = dateStr
                    dbData.platform = 0
                    dbData.isUpdate = false
                    dbData.macAddress = bleDevice?.mac
                    dbData.deviceModel = bleDevice?.deviceModel
                    dbData.deviceVersion = localDevice?.deviceVersion
                    dbData.avgHrv = it.average ?: 0
                    dbData.maxHrv = it.max ?: 0
                    dbData.minHrv = it.min ?: 0
                    dbData.sleepMaxHrv = it.sleepMax ?: 0
                    dbData.sleepMinHrv = it.sleepMin ?: 0

                    if (!it.datas.isNullOrEmpty()) {
                        val hrvItems = arrayListOf<HRVItem>()
                        var lastHrv = 0
                        it.datas!!.filter { (it.value ?: 0) > 0 }.forEach {
                            // Offsets accumulate. From day start D, kept offsets 30 and 15 give
                            // timestamps D+1800 and D+2700.
                            startTime += 60L * (it.offset ?: 0)
                            lastHrv = it.value ?: 0
                            val hrvItem = HRVItem()
                            hrvItem.value = lastHrv
                            hrvItem.timestamp = startTime.toString()
                            hrvItems.add(hrvItem)
                        }
                        dbData.lastHrv = lastHrv
                        dbData.items = JsonUtils.toJson(hrvItems)
                        // With no kept samples, startTime is still the day start, but the save
                        // below is skipped because lastHrv stays 0.
                        dbData.timestamp = startTime.toString()
                        if (dbData.lastHrv > 0) {
                            HRVImpl.saveHrvData(dbData)
                        }
                    }
                }
            }
        }) {
            CreekSdk.sInstance.sdkWrap.updateDBUploadStatus(SyncServerType.hrv)
            handler.sendEmptyMessage(BaseSyncCallback.SYNC_HRV)
        }
    }


    /**
     * Blood-oxygen version of the HRV flow: the same user check, day lookup, offsets times 60, and
     * save only when the last kept reading is positive.
     */
    override fun onOxygenData(data: List<OxygenModel>?) {
        TaskUtils.startAsyncTask(data, {
            if(it != null)
                LogUtils.log(LogUtils.level, arrayOf(TAG, "同步血氧：" + JsonUtils.toJson(it)))
            it?.forEach {
                if(it.userID == null || it.userID != UserService.getInstance().getDbVersion()) {
                    LogUtils.log(LogUtils.level, arrayOf(TAG, "非当前用户数据 ${JsonUtils.toJson(it)}"))
                    return@forEach
                }
                it.creat_time?.apply {
                    val date = DateUtils.string2Date(this, "yyyy-MM-dd").time / 1000
                    val dateStr = this.replace("-", "")
                    var startTime = date
                    val dbData = if (BloodOxyImpl.hasBloodDayData(
                            userInfo?.userId ?: "", dateStr,
                            bleDevice?.mac ?: ""
                        )
                    ) {
                        BloodOxyImpl.getBloodOxyDailyDataByDate(
                            userInfo?.userId ?: "", dateStr,
                            bleDevice?.mac ?: ""
                        )!!
                    } else
                        BloodOxyData()

                    dbData.userId = userInfo?.userId ?: ""
                    dbData.timestamp = (startTime + 60 * (it.offset_last ?: 0)).toString()
                    dbData.date = dateStr
                    dbData.platform = 0
                    dbData.isUpdate = false
                    dbData.macAddress = bleDevice?.mac
                    dbData.deviceModel = bleDevice?.deviceModel
                    dbData.deviceVersion = localDevice?.deviceVersion
                    dbData.avgBo = it.average ?: 0
                    dbData.maxBo = it.max ?: 0
                    dbData.minBo = it.min ?: 0

                    if (!it.datas.isNullOrEmpty()) {
                        val oxygenItems = arrayListOf<BloodOxyDataItem>()
                        var lastOxygen = 0
                        it.datas!!.filter { (it.value ?: 0) > 0 }.forEach {
                            // Each kept reading's offset times 60 is added to the running time, so
                            // timestamps grow from the day start in sample order.
                            startTime += 60L * (it.offset ?: 0)
                            lastOxygen = it.value ?: 0
                            val oxygenItem = BloodOxyDataItem()
                            oxygenItem.value = lastOxygen
                            oxygenItem.timestamp = startTime.toString()
                            oxygenItems.add(oxygenItem)
                        }
                        dbData.lastBo = lastOxygen
                        dbData.items = JsonUtils.toJson(oxygenItems)
                        dbData.timestamp = startTime.toString()
                        // lastBo is positive whenever at least one reading passed the filter, so
                        // this skips only days whose readings were all zero or missing.
                        if (dbData.lastBo > 0) {
                            BloodOxyImpl.saveBloodOxyDayData(dbData)
                        }
                    }
                }
            }
        }) {
            CreekSdk.sInstance.sdkWrap.updateDBUploadStatus(SyncServerType.spo)
            handler.sendEmptyMessage(BaseSyncCallback.SYNC_OX)
        }
    }

    /**
     * Stress version of the same flow. It stores the average, maximum, minimum and last values
     * plus the per-sample list, and saves only when a positive sample was kept.
     */
    override fun onPressureData(data: List<StressModel>?) {
        TaskUtils.startAsyncTask(data, {
            if(it != null){
                LogUtils.log(LogUtils.level, arrayOf(TAG, "同步压力：" + JsonUtils.toJson(it)))
            }
            it?.forEach {
                if(it.userID == null || it.userID != UserService.getInstance().getDbVersion()) {
                    LogUtils.log(LogUtils.level, arrayOf(TAG, "非当前用户数据 ${JsonUtils.toJson(it)}"))
                    return@forEach
                }
                it.creat_time?.apply {
                    val date = DateUtils.string2Date(this, "yyyy-MM-dd").time / 1000
                    val dateStr = this.replace("-", "")
                    var startTime = date
                    val dbData = if (PressureImpl.hasPressure(
                            userInfo?.userId ?: "", dateStr,
                            bleDevice?.mac ?: ""
                        )
                    ) {
                        PressureImpl.getPressureDataByDate(
                            userInfo?.userId ?: "", dateStr,
                            bleDevice?.mac ?: ""
                        )!!
                    } else
                        PressureData()

                    dbData.userId = userInfo?.userId ?: ""
                    dbData.timestamp = (startTime + 60 * (it.offset_last ?: 0)).toString()
                    dbData.date = dateStr
                    dbData.platform = 0
                    dbData.isUpdate = false
                    dbData.macAddress = bleDevice?.mac
                    dbData.deviceModel = bleDevice?.deviceModel
                    dbData.deviceVersion = localDevice?.deviceVersion
                    dbData.avgPressure = it.average ?: 0
                    dbData.maxPressure = it.max ?: 0
                    dbData.minPressure = it.min ?: 0

                    if (!it.datas.isNullOrEmpty()) {
                        val pressureItems = arrayListOf<PressureDataItem>()
                        var lastPressure = 0
                        it.datas!!.filter { (it.value ?: 0) > 0 }.forEach {
                            startTime += 60L * (it.offset ?: 0)
                            lastPressure = it.value ?: 0
                            val pressureItem = PressureDataItem()
                            pressureItem.value = lastPressure
                            pressureItem.timestamp = startTime.toString()
                            pressureItems.add(pressureItem)
                        }
                        dbData.lastPressure = lastPressure
                        dbData.items = JsonUtils.toJson(pressureItems)
                        // As in the HRV handler, the row's timestamp ends at the last kept
                        // sample's time.
                        dbData.timestamp = startTime.toString()
                        if (dbData.lastPressure > 0) {
                            PressureImpl.savePressureDayData(dbData)
                        }
                    }
                }
            }
        }) {
            CreekSdk.sInstance.sdkWrap.updateDBUploadStatus(SyncServerType.pressure)
            handler.sendEmptyMessage(BaseSyncCallback.SYNC_PRESSURE)
        }
    }

    /**
     * Builds one SleepData row per record, keyed by get_up_date, and merges it into an existing
     * row for that day and MAC when one exists. Records are still filtered by userID first.
     */
    override fun onSleepData(data: List<SleepModel>?) {
        TaskUtils.startAsyncTask(data, {
            if(it != null)
                LogUtils.log(LogUtils.level, arrayOf(TAG, "同步睡眠：" + JsonUtils.toJson(it)))
            it?.forEach {
                if(it.userID == null || it.userID != UserService.getInstance().getDbVersion()) {
                    LogUtils.log(LogUtils.level, arrayOf(TAG, "非当前用户数据 ${JsonUtils.toJson(it)}"))
                    return@forEach
                }
                it.get_up_date?.apply {
                    val date = this.replace("-","")
                    // sleepDate is only a provisional timestamp; it is replaced by end_time below.
                    val sleepDate = DateUtils.string2Date(this,"yyyy-MM-dd").time / 1000
                    val dbData = if (SleepImpl.hasSleep(
                            userInfo?.userId ?: "", date,
                            bleDevice?.mac ?: ""
                        )
                    ) {
                        SleepImpl.getDaySleepData(
                            userInfo?.userId ?: "",
                            date,
                            bleDevice?.mac ?: ""
                        )!!
                    } else
                        SleepData()

                    dbData.user_id = userInfo?.userId ?: ""
                    dbData.timestamp = sleepDate.toString()
                    dbData.date = date
                    dbData.platform = 0
                    dbData.is_update = false
                    dbData.mac_address = bleDevice?.mac
                    dbData.device_model = bleDevice?.deviceModel
                    dbData.device_version = localDevice?.deviceVersion
                    // Fall-asleep and get-up times are parsed with seconds precision and stored as
                    // epoch-second strings.
                    dbData.start_time = (DateUtils.string2Date(
                        it.fall_asleep_time ?: "",
                        "yyyy-MM-dd HH:mm:ss"
                    ).time / 1000).toString()
                    dbData.end_time = (DateUtils.string2Date(
                        it.get_up_time ?: "",
                        "yyyy-MM-dd HH:mm:ss"
                    ).time / 1000).toString()

                    // Minute counts from the device are stored as seconds. For example, 420
                    // minutes of total sleep becomes 25200.
                    dbData.total_duration = (it.total_sleep_time_mins ?: 0) * 60 //总睡眠时间
                    dbData.awake_duration = (it.wake_mins ?: 0) * 60 //清醒时长
                    dbData.light_duration = (it.light_sleep_mins ?: 0) *60 //填充轻睡时长
                    dbData.deep_duration = (it.deep_sleep_mins ?: 0) * 60  //填充深睡时长
                    dbData.rem_duration = (it.rem_mins ?: 0) * 60  //填充REM时长
                    dbData.wakeup_count = (it.wake_count ?: 0) //填充醒来次数
                    dbData.rem_count = (it.rem_count ?: 0) //填充REM次数
                    dbData.sleep_score = (it.sleep_score ?: 0) //填充睡眠评分

                    val dbDatas = mutableListOf<SleepDataItem>()
                    it.datas?.forEach {
                        val dbItem = SleepDataItem()
                        // Device stages are renumbered for the local sleep_state: 1 becomes 2, 2
                        // becomes 1, 3 becomes 0, and any other or null stage becomes 3.
                        dbItem.sleep_state = when(it.stage){
                            1-> 2
                            2-> 1
                            3-> 0
                            else-> 3
                        }
                        // Stage items carry only a state and a duration, with no timestamp, so
                        // their order in data_items follows the device list.
                        dbItem.duration = (it.duration ?: 0) * 60
                        dbDatas.add(dbItem)
                    }

                    // The row's timestamp is the get-up time, overriding the day start set
                    // earlier.
                    dbData.timestamp = dbData.end_time
                    dbData.data_items = JsonUtils.toJson(dbDatas)
                    // Saved even when datas is null, in which case data_items holds an empty list.
                    SleepImpl.saveSleepDayData(dbData)
                }
            }
        }) {
            CreekSdk.sInstance.sdkWrap.updateDBUploadStatus(SyncServerType.sleep)
            handler.sendEmptyMessage(BaseSyncCallback.SYNC_SL)
        }
    }

    /**
     * Writes one new SportData row per record that has a creatTime. There is no userID check and
     * no lookup of an existing row, so each record is saved as its own workout. The workout start,
     * in epoch seconds, anchors the GPS indexes and the per-minute items.
     */
    override fun onSportData(data: List<SportModel>?) {
        TaskUtils.startAsyncTask(data, {
            if(it != null)
                LogUtils.log(LogUtils.level, arrayOf(TAG, "同步运动：" + JsonUtils.toJson(it)))
            it?.forEach {
                it.creatTime?.apply {
                    val date = this.replace("-","")
                    // The start is parsed from startTime with seconds precision, while the date
                    // key comes from creatTime.
                    val sportDate = DateUtils.string2Date(it.startTime ?: "","yyyy-MM-dd HH:mm:ss").time / 1000
                    var startTime = sportDate
                    val sportData = SportData()
                    sportData.user_id = userInfo?.userId ?: ""
                    sportData.timestamp = startTime.toString()
                    sportData.date = date
                    sportData.platform = 0
                    sportData.is_update = false
                    sportData.mac_address = bleDevice?.mac
                    sportData.device_model = bleDevice?.deviceModel
                    sportData.device_version = localDevice?.deviceVersion
                    //计算心率极限值
                    initMaxLimitHr()
                    sportData.maxLimitHr = maxLimitHr
                    val trailData = it.trailData
                    if (!trailData.isNullOrEmpty()){
                        sportData.is_gps = true
                        var gpsIndex = 1
                        val gpsItems = arrayListOf<SportGpsDataItem>()
                        trailData.forEach {
                            val sportGpsDataItem = SportGpsDataItem()
                            // A point is kept when either coordinate is non-zero. A point with
                            // both coordinates zero is skipped but still advances gpsIndex, so
                            // kept points keep their position from the device list.
                            if (it.latitude != 0 || it.longitude != 0) {
                                // The index is the start time plus 2 per position. The third point
                                // of the list gets startTime + 6 even if the second point was
                                // skipped.
                                sportGpsDataItem.index = (startTime + gpsIndex * 2)
                                // Coordinates are scaled down by 1,000,000; for example, 22543096
                                // becomes about 22.543096 as a Float.
                                sportGpsDataItem.latitude = (it.latitude?.toFloat()?:0f) / 1_000_000
                                sportGpsDataItem.longitude = (it.longitude?.toFloat()?:0f) / 1_000_000
                                gpsItems.add(sportGpsDataItem)
                            }
                            gpsIndex += 1
                        }
                        sportData.gps_items = JsonUtils.toJson(gpsItems)
                        // filter_gps_items is written only when at least one point was kept.
                        // GpsTrackSimplifier builds the reduced track from the full kept list.
                        if (gpsItems.isNotEmpty()) {
                            val simpleTrack = GpsTrackSimplifier.simplifyTrack(gpsItems)
                            sportData.filter_gps_items =
                                JsonUtils.toJson(simpleTrack)
                        }
                    }
                    it.kmPaceItem?.apply {
                        sportData.paceMetrics = JsonUtils.toJson(this)
                    }
                    it.miPaceItem?.apply {
                        sportData.paceImperials = JsonUtils.toJson(this)
                    }
                    it.elevationItem?.apply {
                        sportData.elevationItem = JsonUtils.toJson(this)
                    }
                    val hrByMinuteItems = arrayListOf<Int>()
                    val hrValueItem = it.hrValueItem
                    if(hrValueItem != null){
                        // Heart-rate samples are grouped twelve at a time, and each group yields
                        // the average of its positive samples, or 0 if none. Example: six readings
                        // of 120 and six zeros give 120. The range includes size itself, so when
                        // size is a multiple of 12 the last group is empty and adds a 0.
                        for (index in 0..hrValueItem.size step 12){
                            var sumData = 0
                            var sampleCount = 0
                            for (subIndex in 0 until 12) {
                                if((index + subIndex) < hrValueItem.size && hrValueItem[index + subIndex] > 0){
                                    sampleCount += 1
                                    sumData += (hrValueItem[index + subIndex])
                                }
                            }

                            val hrByMinuteItem = if(sampleCount > 0) sumData / sampleCount else 0
                            hrByMinuteItems.add(hrByMinuteItem)
                        }
                    }

                    val stepByMinuteItems = arrayListOf<Int>()
                    val stepFrequencyItem = it.stepFrequencyItem
                    if(stepFrequencyItem != null){
                        // Step-frequency samples are grouped the same way, but each group stores
                        // the sum of its positive samples instead of an average. For example,
                        // twelve values of 10 give 120.
                        for (index in 0..stepFrequencyItem.size step 12){
                            var sumData = 0
                            for (subIndex in 0 until 12) {
                                if((index + subIndex) < stepFrequencyItem.size && stepFrequencyItem[index + subIndex] > 0){
                                    sumData += (stepFrequencyItem[index + subIndex])
                                }
                            }
                            stepByMinuteItems.add(sumData)
                        }
                    }

                    sportData.sport_type = getSportType(it.sportType)
                    sportData.is_from_device = true
                    sportData.total_steps = (it.totalStep?.toLong() ?: 0).toLong()
                    // Calories are stored multiplied by 1000, matching the step handler's calorie
                    // scaling.
                    sportData.total_calories = ((it.totalCalories?.toLong() ?: 0) * 1000).toLong()
                    // The sport type is compared by enum name with PSWIM and OSWIM: swim workouts
                    // take swimDistance and all others take totalDistance. A null type counts as
                    // OTHER.
                    sportData.total_distance = if ((it.sportType ?: Enums.sport_type.OTHER).name == Enums.sport_type.PSWIM.name || (it.sportType ?: Enums.sport_type.OTHER).name == Enums.sport_type.OSWIM.name){
                        ((it.swimDistance?.toLong() ?: 0).toLong())
                    }else{
                        ((it.totalDistance?.toLong() ?: 0).toLong())
                    }
                    // Duration in seconds is the end time minus the start time, both parsed with
                    // the same pattern.
                    sportData.total_duration = (DateUtils.string2Date(it.endTime?:"","yyyy-MM-dd HH:mm:ss").time / 1000) - sportDate
                    sportData.avg_pace = it.avgKmPace?:0
                    sportData.met = it.met ?: 0
                    sportData.avgStepStride = it.avgStepStride?:0
                    sportData.avgStepFrequency = it.avgStepFrequency?:0
                    sportData.maxElevation = it.maxElevation?:0
                    sportData.minElevation = it.minElevation?:0
                    sportData.avgElevation = it.avgElevation?:0
                    sportData.climbHeight = it.climbHeight?:0
                    sportData.avgPower = it.avgPower?:0
                    sportData.avg_hr = it.avgHrValue?:0
                    sportData.avgSpeed = it.avgSpeed?:0
                    sportData.fastestSpeed = it.fastSpeed?:0
                    sportData.kmSpeedItemList = JsonUtils.toJson(it.kmSpeedItem)
                    sportData.miSpeedItemList = JsonUtils.toJson(it.miSpeedItem)
                    // Only the target matching goalType is filled. Type 1 divides goalData by 60,
                    // so 1800 becomes "30". Type 2 stores goalData as it is. Type 3 stores it as
                    // it is, except for PSWIM, where it is divided by 100. Integer division drops
                    // any remainder. For types 2 and 3, a null goalData is written as the text
                    // "null".
                    if (it.goalType == 1)
                        sportData.durationTarget = ((it.goalData ?: 0)/60).toString()
                    if (it.goalType == 2)
                        sportData.calTarget = it.goalData.toString()
                    if (it.goalType == 3) {
                        if ((it.sportType ?: Enums.sport_type.OTHER).name == Enums.sport_type.PSWIM.name) {
                            sportData.distanceTarget = ((it.goalData ?: 0)/100).toString()
                        } else
                            sportData.distanceTarget = it.goalData.toString()
                    }
                    val dbDatas = mutableListOf<SportDataItem>()
                    // Writes one item per heart-rate group, paired with the step group of the same
                    // index. Each item covers 60 seconds from the workout start, so index 3 is at
                    // sportDate + 180. Items whose hr and steps are both not positive are dropped.
                    // Step groups beyond the heart-rate group count are not written, and no items
                    // are written when hrValueItem is null.
                    hrByMinuteItems.forEachIndexed { index, hr ->
                        val dbItem = SportDataItem()
                        dbItem.hr = hr
                        if (index < stepByMinuteItems.size) {
                            dbItem.steps = stepByMinuteItems[index]
                        }
                        dbItem.timestamp = (sportDate + index * 60)
                        dbItem.duration = 60
                        if (dbItem.hr > 0 || dbItem.steps > 0){
                            dbDatas.add(dbItem)
                        }
                    }
                    sportData.data_items = JsonUtils.toJson(dbDatas)
                    sportData.max_hr = it.maxHrValue?:0
                    SportImpl.saveSportData(sportData)
                }
            }
        }) {
            CreekSdk.sInstance.sdkWrap.updateDBUploadStatus(SyncServerType.sport)
            handler.sendEmptyMessage(BaseSyncCallback.SYNC_SP)
        }
    }

    /**
     * Merges each day's activity record into the stored row for that date and MAC. Totals are
     * copied from the record, and goals are filled from the user's target settings. The samples
     * are then folded into buckets of four, which the offset arithmetic below treats as 15 minutes
     * each.
     */
    override fun onStepData(data: List<ActivityModel>?) {
        TaskUtils.startAsyncTask(data, {
            if(it != null)
                LogUtils.log(LogUtils.level, arrayOf(TAG, "同步步数：" + JsonUtils.toJson(it)))
            // Today's yyyyMMdd key decides below whether stored goals may be overwritten.
            val todayStr = StringFormatUtils.long2Str(
                Calendar.getInstance().timeInMillis, "yyyyMMdd"
            )
            it?.forEach {
                if(it.userID == null || it.userID != UserService.getInstance().getDbVersion()) {
                    LogUtils.log(LogUtils.level, arrayOf(TAG, "非当前用户数据 ${JsonUtils.toJson(it)}"))
                    return@forEach
                }

                it.creat_time?.apply {
                    val date = DateUtils.string2Date(this,"yyyy-MM-dd").time / 1000
                    val dateStr = this.replace("-","")
                    val hasData = ActiveImpl.hasStepDayData(
                        userInfo?.userId?:"",
                        dateStr, bleDevice?.mac ?: ""
                    )
                    val dbData = if (hasData) {
                        ActiveImpl.getStepDailyDataByDate(
                            userInfo?.userId?:"",
                            dateStr,
                            bleDevice?.mac ?: ""
                        )!!
                    } else
                        ActiveData()

                    dbData.userId = userInfo?.userId?:""
                    dbData.date = dateStr
                    dbData.platform = 0
                    dbData.isUpdate = false
                    dbData.macAddress = bleDevice?.mac
                    dbData.deviceModel = bleDevice?.deviceModel
                    dbData.deviceVersion = localDevice?.deviceVersion
                    // Calories are stored multiplied by 1000, as are the calorie and distance
                    // targets below.
                    dbData.totalCalories = (it.total_activity_calories?:0) * 1_000
                    dbData.totalDistance = it.total_distances?:0
                    dbData.totalSteps = it.total_step?:0
                    dbData.exerciseTime = it.total_exercise_min?:0
                    dbData.standTime = it.total_stand_hour?:0
                    dbData.floorsClimbed = it.total_floors_climbed?:0
                    dbData.floorsClimbedSupport = it.floors_climbed_support?:0
                    //初始化运动目标
                    val targetInfo = UserService.getInstance().loadTargetBean(
                        userInfo?.userId ?: ""
                    )
                    // Each target follows one rule. A stored value of 0 or less, or -1 for the
                    // unit, is filled from the current targets. A set value is replaced only when
                    // this record is for today, so past days keep the goals they were saved with.
                    if (dbData.stepTarget <= 0){
                        //默认目标
                        dbData.stepTarget = targetInfo.stepTarget
                    }else{
                        //更新当日目标
                        if (todayStr == dateStr)
                            dbData.stepTarget = targetInfo.stepTarget
                    }
                    if (dbData.calTarget <= 0){
                        dbData.calTarget = targetInfo.calTarget * 1_000
                    }else{
                        if (todayStr == dateStr)
                            dbData.calTarget = targetInfo.calTarget * 1_000
                    }
                    if (dbData.distanceTarget <= 0){
                        dbData.distanceTarget = (targetInfo.distanceTarget * 1_000).toInt()
                    }else{
                        if (todayStr == dateStr)
                            dbData.distanceTarget = (targetInfo.distanceTarget * 1_000).toInt()
                    }
                    if (dbData.distanceTargetUnit == -1){
                        // 1 is stored when isMetricUnit() is false, otherwise 0.
                        dbData.distanceTargetUnit = if (!UserService.getInstance().isMetricUnit()) 1 else 0
                    }else{
                        if (todayStr == dateStr)
                            dbData.distanceTargetUnit = if (!UserService.getInstance().isMetricUnit()) 1 else 0
                    }
                    if (dbData.exerciseTarget <= 0){
                        dbData.exerciseTarget = targetInfo.exerciseTimeTarget
                    }else{
                        if (todayStr == dateStr)
                            dbData.exerciseTarget = targetInfo.exerciseTimeTarget
                    }
                    if (dbData.standTarget <= 0){
                        dbData.standTarget = targetInfo.standTimeTarget
                    }else{
                        if (todayStr == dateStr)
                            dbData.standTarget = targetInfo.standTimeTarget
                    }

                    // As in the heart-rate handler, a day with no samples is not saved, even
                    // though the totals and targets were set on dbData.
                    if (!it.datas.isNullOrEmpty()) {
                        var startTime = date
                        var offset = 0
                        val stepDataItems = arrayListOf<StepDataItem>()
                        var dealIndex = 0
                        (0..it.datas!!.size step 4)
                            .forEach { i ->
                                val stepItem = StepDataItem()
                                // Buckets are numbered 0, 1, 2 and so on in order.
                                stepItem.index = dealIndex
                                dealIndex++
                                (0 until 4)
                                    .forEach { subIndex ->
                                        if ((i + subIndex) < it.datas!!.size) {
                                            offset += 15
                                            stepItem.steps += (it.datas!!.get(i + subIndex).step_count ?: 0)
                                            stepItem.distance += (it.datas!!.get(i + subIndex).distance ?: 0)
                                            stepItem.calories += (it.datas!!.get(i + subIndex).activity_calories
                                                ?: 0) * 1000
                                            stepItem.exerciseTime += (it.datas!!.get(i + subIndex).exercise_min
                                                ?: 0)
                                            stepItem.standTime += (it.datas!!.get(i + subIndex).stand_time
                                                ?: 0)
                                        }

                                    }
                                // When stand_details has an entry at the bucket's position plus
                                // one, that entry replaces the summed standTime. For example, the
                                // first bucket, checked while the list is still empty, takes
                                // stand_details[1].
                                if (it.stand_details != null && stepDataItems.size + 1 < it.stand_details!!.size) {
                                    stepItem.standTime = it.stand_details!![stepDataItems.size + 1]
                                }
                                stepDataItems.add(stepItem)
                            }

                        LogUtils.log(LogUtils.level, arrayOf(TAG, "STEP dateTime ${date} offset ${offset}"))
                        // offset counts minutes from the day start, 15 per sample. It is reduced
                        // by 15 unless the current minute is a multiple of 15, then turned into
                        // seconds. Example: 40 samples give 600; at minute 7 this becomes 585, and
                        // the timestamp is the day start plus 35100.
                        offset -= if (Calendar.getInstance().get(Calendar.MINUTE) % 15 == 0) 0 else 15
                        dbData.timestamp = (startTime + offset * 60).toString() //做类型转换
                        // The day's stored bucket list is replaced with the new one.
                        dbData.items = JsonUtils.toJson(stepDataItems)
                        ActiveImpl.saveStepData(dbData)
                    }
                }
                }
        }) {
            CreekSdk.sInstance.sdkWrap.updateDBUploadStatus(SyncServerType.activity)
            handler.sendEmptyMessage(BaseSyncCallback.SYNC_ST)
        }
    }

    /**
     * Failure only posts SYNC_FAIL; no upload status is changed.
     */
    override fun onSyncFail() {
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_FAIL)
    }

    override fun onSyncProgress(pro: Int) {
        val msg = Message.obtain()
        msg.what = BaseSyncCallback.SYNC_PROGRESS
        msg.obj = pro
        // Removing queued progress messages first leaves only the newest value waiting, so rapid
        // updates do not pile up in the queue.
        handler.removeMessages(msg.what)
        handler.sendMessage(msg)
    }

    override fun onSyncSuccess() {
        // Health data is pushed on to Google Fit only when that connection is active.
        if(SyncDataWrapper.isGoogleFitConnect(AppContextHolder.getInstance().application)) {
            SyncHealthDataUtils.startSync()
        }

        // The sync time is recorded under the device MAC; this step is skipped when initDevice was
        // never called.
        bleDevice?.let {
            SyncDataWrapper.saveDeviceSyncTime(it.mac)
        }

        // SYNC_SUCCESS is sent last, after the Google Fit call and the sync-time save.
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_SUCCESS)
    }
}

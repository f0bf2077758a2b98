/*
 * Takes the health data that the device SDK delivers through DeviceDataCallback, merges it into
 * the local per-day database records, and then posts one handler message for each kind of data.
 * initDevice must run first, because it stores the device, the user and the saved device record
 * that every lookup and save uses for user id, MAC, model and version. Heart rate, oxygen,
 * pressure and steps are grouped by local calendar day. For each day, the stored record is loaded
 * or created, its JSON item list is extended, and its summary values are recomputed before saving.
 * Sleep is routed by the hour its last segment ends: late-evening segments wait in a settings
 * cache, and other segments build the day record. Sport sessions are saved as new records.
 */
package com.renlaren.iotlib.sync

import android.content.Context
import json.JsonUtils
import com.renlaren.baseframe.bean.SportSetting
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.SyncHealthDataUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.databaselib.bean.BloodOxyDataItem
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.bean.PressureDataItem
import com.renlaren.databaselib.bean.SleepDataItem
import com.renlaren.databaselib.bean.SportDataItem
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.PressureImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.table.SportData
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.callback.BaseSyncCallback
import com.renlaren.iotlib.callback.DeviceDataCallback
import com.google.gson.reflect.TypeToken
import com.pritezo.fitcloud.sdk.v2.model.data.FcBloodPressureData
import com.pritezo.fitcloud.sdk.v2.model.data.FcEcgData
import com.pritezo.fitcloud.sdk.v2.model.data.FcHeartRateData
import com.pritezo.fitcloud.sdk.v2.model.data.FcOxygenData
import com.pritezo.fitcloud.sdk.v2.model.data.FcPressureData
import com.pritezo.fitcloud.sdk.v2.model.data.FcRespiratoryRateData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSleepData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSleepItem
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportData
import com.pritezo.fitcloud.sdk.v2.model.data.FcStepData
import com.pritezo.fitcloud.sdk.v2.model.data.FcTodayTotalData
import entity.ActiveData
import entity.BloodOxyData
import entity.DeviceInfo
import entity.HeartRateData
import entity.PressureData
import entity.SettingRecord
import entity.SleepData
import java.util.Calendar
import java.util.Date
import appcontext.AppContextHolder

/**
 * The handler is the only output besides the database. Each callback ends by sending one empty
 * message with a BaseSyncCallback code, even when its data is null or empty. The three nullable
 * fields are written only by initDevice. A callback that runs before it reads null and falls back
 * to empty user and MAC strings in every lookup and save.
 */
class DeviceSyncCallback(
    private val handler: MessageHandler<*>
) : DeviceDataCallback {

    private val TAG = "DeviceSyncCallback"

    /**
     * 当前操作的用户信息
     */
    private var userInfo: UserInfo? = null

    /**
     * The device whose MAC and model are written to every saved record and used in each lookup
     * key; it is set by initDevice.
     */
    private var bleDevice: BleDevice? = null

    /**
     * 当前选中的设备，本地信息
     */
    private var localDevice: DeviceInfo? = null

    /**
     * 分析出单次返回的压力数据中包含的日期Key
     * 用于批量处理同一天的数据
     */
    private fun analysisPressureDataDateKey(
        data: List<FcPressureData>
    ): HashMap<Long, List<FcPressureData>> {
        // Walks the list one day at a time. The item at index i fixes a local day from
        // 00:00:00.000 to 23:59:59.999, every item inside that inclusive range joins the group,
        // and i jumps forward by the group's size. This jump expects each day's items to sit next
        // to each other in time order. For example, items at 23:50 and 23:55 on one day and 00:10
        // on the next give two keys, and i goes 0, 2, 3.
        val dataMap = HashMap<Long, List<FcPressureData>>()
        val ca = Calendar.getInstance()
        var i = 0
        while (i < data.size) {
            // Calendar uses the default time zone, so the day boundaries follow the phone's local
            // time, not UTC.
            ca.timeInMillis = data[i].timestamp
            // 0点
            ca.set(Calendar.HOUR_OF_DAY, 0)
            ca.set(Calendar.MINUTE, 0)
            ca.set(Calendar.SECOND, 0)
            ca.set(Calendar.MILLISECOND, 0)
            val cuDate = ca.time.time
            //24点
            ca.set(Calendar.HOUR_OF_DAY, 23)
            ca.set(Calendar.MINUTE, 59)
            ca.set(Calendar.SECOND, 59)
            ca.set(Calendar.MILLISECOND, 999)
            val nxtDate = ca.time.time
            val dataList: MutableList<FcPressureData> = ArrayList()
            for (item in data) {
                if (cuDate <=  item.timestamp && item.timestamp <= nxtDate) {
                    dataList.add(item)
                }
            }
            // The key is local midnight in epoch seconds, so callers multiply it by 1000 to turn
            // it back into milliseconds before formatting the date.
            dataMap[cuDate/1000] = dataList
            // The group always contains data[i] itself, so i grows by at least one each round and
            // the loop ends.
            i += dataList.size
        }
        return dataMap
    }

    /**
     * Stores the device and user for the later callbacks and loads the saved device record matched
     * by user id and MAC. Only its deviceVersion is used afterwards. A lookup that finds nothing
     * leaves any earlier localDevice in place.
     */
    fun initDevice(bleDevice: BleDevice, userInfo: UserInfo) {
        this.bleDevice = bleDevice
        this.userInfo = userInfo
        // 初始化本地获取到的本地设备信息对象
        val savedDevice = DeviceImpl.getDeviceByMac(
            userInfo.userId ?: "", bleDevice.mac ?: ""
        )
        if (savedDevice != null) {
            localDevice = savedDevice
        }
    }

    /**
     * Blood pressure, ECG and respiratory data are not stored here; these callbacks only report to
     * the handler that their step is done.
     */
    override fun onBloodPressData(data: List<FcBloodPressureData>?) {
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_BP)
    }

    override fun onEcgData(data: List<FcEcgData>?) {
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_ED)
    }

    /**
     * Merges new heart-rate samples into one stored record per day. For each day key, the stored
     * record is loaded or a new one is made, its items JSON is parsed, the new samples are
     * appended after the stored ones, and last, max, min and average are recomputed over the whole
     * merged list before saving.
     */
    override fun onHeartRateData(data: List<FcHeartRateData>?) {
        LogUtils.log(LogUtils.level, TAG, "当前设备，同步心率 ${bleDevice?.mac}")
        val dataMap: HashMap<Long, MutableList<FcHeartRateData>>
        if (!data.isNullOrEmpty()) {
            //分析出当天的数据
            //多天一起处理，可能存在多天的数据，一条一条处理
            dataMap  = analysisHrDataDateKey(data)
            for ((time, dataList) in dataMap) {
                // The map key is in seconds. Multiplying by 1000 gives milliseconds again, which
                // builds the yyyyMMdd date that keys the stored record.
                val dateKey = StringFormatUtils.long2Str(time*1000, "yyyyMMdd")
                // When a record exists, the query runs twice: once to test and once to take it. A
                // missing record starts a fresh HeartRateData.
                val heartRate = if (HeartRateImpl.getDayHeartRateByDate(
                        userInfo?.userId ?: "",
                        dateKey,
                        bleDevice?.mac?: ""
                    ) != null) {
                    HeartRateImpl.getDayHeartRateByDate(
                        userInfo?.userId ?: "",
                        dateKey,
                        bleDevice?.mac?: ""
                    )!!
                } else HeartRateData()
                heartRate.userId = userInfo?.userId ?: ""
                if (dataList.isNotEmpty()) {
                    // The record timestamp becomes the last sample's time in seconds, taken from
                    // the list's order.
                    heartRate.timestamp = (dataList[dataList.size - 1].timestamp/1000).toString()
                } else {
                    heartRate.timestamp = time.toString()
                }
                heartRate.date = dateKey
                // isUpdate is reset to false on every save, including saves that merge into a
                // record where it had already been set.
                heartRate.platform = 0
                heartRate.isUpdate = false
                heartRate.macAddress = bleDevice?.mac
                heartRate.deviceModel = bleDevice?.deviceModel
                heartRate.deviceVersion = localDevice?.deviceVersion

                val heartrateDataItems: MutableList<HeartrateDataItem> = arrayListOf()
                if (!heartRate.items.isNullOrEmpty()) { //不为空
                    // A parse that returns null is treated like an empty list, so the day
                    // continues from the new samples alone.
                    val heartRateDataItems: MutableList<HeartrateDataItem>? =
                        JsonUtils.fromJson(heartRate.items, object : TypeToken<MutableList<HeartrateDataItem>>() {}.type)
                    if (heartRateDataItems != null) {
                        heartrateDataItems.addAll(heartRateDataItems)
                    }
                }
                //合并新的数据点
                for (item in dataList) {
                    val heartrateDataItem = HeartrateDataItem().apply {
                        value = item.heartRate
                        // Sample times are stored as seconds, written as strings.
                        timestamp = (item.timestamp/1000).toString()
                    }
                    heartrateDataItems.add(heartrateDataItem)
                }
                // The merged list is never empty here, because each day group holds at least one
                // sample. Indexing the last item and maxOf/minOf therefore always find a value.
                heartRate.lastHr = heartrateDataItems[heartrateDataItems.size-1].value
                heartRate.maxHr = heartrateDataItems.maxOf {
                    it.value
                }
                heartRate.minHr = heartrateDataItems.minOf {
                    it.value
                }

                // Zero readings count for min and last but not for the average. For values 0, 60
                // and 70, the min is 0, the max is 70 and the average is 130 / 2 = 65, using
                // integer division.
                val dropDownZeroList = heartrateDataItems.filter {
                    it.value > 0
                }
                // When every value is zero, the average keeps whatever the stored record already
                // held.
                if (dropDownZeroList.isNotEmpty()) {
                    heartRate.avgHr = dropDownZeroList.sumBy {
                        it.value
                    } / dropDownZeroList.size
                }
                // The whole merged list is written back as JSON and replaces the stored items
                // before the record is saved.
                heartRate.items = JsonUtils.toJson(heartrateDataItems)
                HeartRateImpl.saveHeartRate(heartRate)
            }
        }
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_HR)
    }

    /**
     * Uses the same per-day merge as heart rate, with one difference: the merged list is sorted by
     * timestamp before the summary values are taken.
     */
    override fun onOxygenData(data: List<FcOxygenData>?) {
        LogUtils.log(LogUtils.level, TAG, "当前设备，同步血氧 ${bleDevice?.mac}")
        if (!data.isNullOrEmpty()) {
            val dataMap = analysisOxDataDateKey(data)
            for ((time, dataList) in dataMap) {
                val dateKey = StringFormatUtils.long2Str(time * 1000, "yyyyMMdd")
                // Existence is checked with hasBloodDayData and the record is read with a second
                // query; the !! relies on both queries agreeing.
                val dbBloodOxyData: BloodOxyData = if (BloodOxyImpl.hasBloodDayData(
                        userInfo?.userId ?: "",
                        dateKey,
                        bleDevice?.mac ?: ""
                    )) {
                    BloodOxyImpl.getBloodOxyDailyDataByDate(
                        userInfo?.userId ?: "",
                        dateKey,
                        bleDevice?.mac ?: ""
                    )!!
                } else BloodOxyData()

                dbBloodOxyData.userId = userInfo?.userId ?: ""
                if (dataList.isNotEmpty()) {
                    dbBloodOxyData.timestamp = (dataList[dataList.size - 1].timestamp/1000).toString()
                } else {
                    dbBloodOxyData.timestamp = time.toString()
                }
                dbBloodOxyData.date = dateKey
                dbBloodOxyData.platform = 0
                dbBloodOxyData.isUpdate = false
                dbBloodOxyData.macAddress = bleDevice?.mac
                dbBloodOxyData.deviceModel = bleDevice?.deviceModel
                dbBloodOxyData.deviceVersion = localDevice?.deviceVersion

                val curDataItems: MutableList<BloodOxyDataItem> = arrayListOf()
                if (!dbBloodOxyData.items.isNullOrEmpty()) { //不为空
                    val oxyDataItems: MutableList<BloodOxyDataItem>? =
                        JsonUtils.fromJson(dbBloodOxyData.items, object : TypeToken<MutableList<BloodOxyDataItem>>() {}.type)
                    if (oxyDataItems != null) {
                        curDataItems.addAll(oxyDataItems)
                    }
                }
                //合并新的数据点

                for (item in dataList) {
                    curDataItems.add(
                        BloodOxyDataItem().apply {
                            value = item.oxygen
                            timestamp = (item.timestamp/1000).toString()
                        })
                }

                // sortBy compares the timestamp strings. This orders them by time while all have
                // the same digit count, as ten-digit epoch seconds do. lastBo then takes the
                // latest reading, not the last one appended.
                curDataItems.sortBy { it.timestamp }
                if (curDataItems.size - 1 >=0) {
                    dbBloodOxyData.lastBo = curDataItems[curDataItems.size-1].value
                } else {
                    dbBloodOxyData.lastBo = data[0].oxygen
                }
                dbBloodOxyData.maxBo = curDataItems.maxOf {
                    it.value
                }
                dbBloodOxyData.minBo = curDataItems.minOf {
                    it.value
                }
                // As with heart rate, only readings above zero enter the integer average. Readings
                // of 97, 98 and 0 give (97 + 98) / 2 = 97.
                val bloodOxyDataItems = curDataItems.filter {
                    it.value > 0
                }
                if (bloodOxyDataItems.isNotEmpty()) {
                    dbBloodOxyData.avgBo = bloodOxyDataItems.sumBy {
                        it.value
                    }/bloodOxyDataItems.size
                }
                dbBloodOxyData.items = JsonUtils.toJson(curDataItems)
                BloodOxyImpl.saveBloodOxyDayData(dbBloodOxyData)
            }
        }
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_OX)
    }

    /**
     * Uses the same day grouping and merge as heart rate and writes last, max, min and average
     * pressure. The merged list is not sorted, so lastPressure is the last new sample in arrival
     * order.
     */
    override fun onPressureData(data: List<FcPressureData>?) {
        LogUtils.log(LogUtils.level, TAG, "当前设备，同步压力 " + bleDevice?.mac)
        if (!data.isNullOrEmpty()) {
            val dataMap: HashMap<Long, List<FcPressureData>> = analysisPressureDataDateKey(data)
            for ((time, dataList) in dataMap) {
                val dateKey: String = StringFormatUtils.long2Str(time*1000, "yyyyMMdd") ?: ""
                // A new PressureData is used when no record exists for this user, date and MAC.
                val dbPressureData: PressureData = if (PressureImpl.getPressureDataByDate(
                        userInfo?.userId ?:"",
                        dateKey,
                        bleDevice?.mac ?:"") != null) {
                    PressureImpl.getPressureDataByDate(
                        userInfo?.userId ?:"",
                        dateKey,
                        bleDevice?.mac ?:"")!!
                } else PressureData()
                dbPressureData.userId = userInfo?.userId?: ""
                if (dataList.isNotEmpty()) {
                    dbPressureData.timestamp = (dataList[dataList.size - 1].timestamp/1000).toString()
                } else {
                    dbPressureData.timestamp = time.toString()
                }
                dbPressureData.date = dateKey
                dbPressureData.platform = 0
                dbPressureData.isUpdate = false
                dbPressureData.macAddress = bleDevice?.mac
                dbPressureData.deviceModel = bleDevice?.deviceModel
                dbPressureData.deviceVersion = localDevice?.deviceVersion

                val pressureDataItems: MutableList<PressureDataItem> = arrayListOf<PressureDataItem>()
                if (!dbPressureData.items.isNullOrEmpty()) {
                    val dbPressureDataItems: MutableList<PressureDataItem>? = JsonUtils.fromJson(
                        dbPressureData.items, object : TypeToken<MutableList<PressureDataItem>>() {}.type)
                    if (dbPressureDataItems != null) {
                        pressureDataItems.addAll(dbPressureDataItems)
                    }
                }
                //合并新的数据点
                for (item in dataList) {
                    pressureDataItems.add(
                        PressureDataItem().apply {
                            value = item.pressure
                            timestamp = (item.timestamp/1000).toString()
                        })
                }

                // dataList always holds at least one sample, so the merged list is non-empty here.
                dbPressureData.lastPressure = pressureDataItems[pressureDataItems.size-1].value
                dbPressureData.maxPressure = pressureDataItems.maxOf {
                    it.value
                }
                dbPressureData.minPressure = pressureDataItems.minOf {
                    it.value
                }

                // The average leaves out zero readings, and it keeps the stored value when no
                // reading is above zero.
                val items = pressureDataItems.filter {
                    it.value > 0
                }
                if (items.isNotEmpty()) {
                    dbPressureData.avgPressure = items.sumBy {
                        it.value
                    } / items.size
                }
                dbPressureData.items = JsonUtils.toJson(pressureDataItems)
                PressureImpl.savePressureDayData(dbPressureData)
            }
        }
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_PRESSURE)
    }

    override fun onRespiratoryRateData(data: List<FcRespiratoryRateData>?) {
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_RR)
    }

    /**
     * 睡眠数据同步
     * 数据分组，
     * 如果记录aa月bb日的数据，因为设备端会存放多天的数据。
     * 所以 aa月bb日的，既有下半夜的数据，又有aa月bb日+1的上半夜数据
     */
    override fun onSleepData(data: List<FcSleepData>?) {
        LogUtils.log(LogUtils.level, TAG, "当前设备，同步睡眠 " + bleDevice?.mac)
        if (!data.isNullOrEmpty()) {
            // Each FcSleepData is handled on its own. Its date is the calendar day its last
            // segment ends on, so a night that ends after midnight is filed under the morning's
            // date.
            for (curSleepItem in data) {
                if (curSleepItem.items.isNotEmpty()) {
                    // Entries with an empty items list are skipped entirely, without touching the
                    // cache or the database.
                    val curSleepDate = curSleepItem.items[curSleepItem.items.size - 1].endTime
                    val dateKey = StringFormatUtils.long2Str(curSleepDate, "yyyyMMdd")
                    LogUtils.log(LogUtils.level, TAG, "userId=${userInfo?.userId}")
                    // The day record is loaded or created here, even for segments that will only
                    // be cached. On the cache path below, it is changed in memory but never saved.
                    val daySleepData = if (SleepImpl.hasSleep(
                            userInfo?.userId ?: "",
                            dateKey ?: "",
                            bleDevice?.mac ?: ""
                        )
                    ) {
                        SleepImpl.getDaySleepData(
                            userInfo?.userId ?: "",
                            dateKey ?: "",
                            bleDevice?.mac ?: ""
                        )!!
                    } else SleepData()

                    //初始化设置数据
                    daySleepData.user_id = userInfo?.userId ?: ""
                    // timestamp is the end of the last segment in seconds. start_time and end_time
                    // are set later from the trimmed list.
                    daySleepData.timestamp = (curSleepItem.items[curSleepItem.items.size -1].endTime / 1000).toString()
                    daySleepData.date = dateKey
                    daySleepData.platform = 0
                    daySleepData.is_update = false
                    daySleepData.mac_address = bleDevice?.mac
                    daySleepData.device_model = bleDevice?.deviceModel
                    daySleepData.device_version = localDevice?.deviceVersion

                    // The hour of the last segment's end, 0 to 23 in local time, chooses the path.
                    // An hour of 21, 22 or 23 caches the segments for a later sync; every other
                    // hour builds and saves the day's record.
                    val hours = getDayHours(curSleepItem.items[curSleepItem.items.size -1].endTime)
                    // The cache is one settings record per user and MAC under the key
                    // user_sleep_data_cache. It holds a JSON list of SDK sleep items with times in
                    // milliseconds.
                    val fcSleepDataCacheRecord = SettingImpl.getSetting(
                        userInfo?.userId ?: "", bleDevice?.mac ?: "", "user_sleep_data_cache"
                    )
                    if (21 <= hours && hours < 24) {
                        //睡眠数据缓存在0点前的数据
                        // 设备端会存放多天的数据
                        // 所以 aa月bb日的，既有下半夜的数据，又有aa月bb日+1的上半夜数据
                        // 判断是否跟之前的数据是同一天，如果是则合并
                        val sleepRecord = fcSleepDataCacheRecord ?: SettingRecord().apply {
                            mac = bleDevice?.mac?: ""
                            userId = userInfo?.userId ?: ""
                            key = "user_sleep_data_cache"
                        }
                        // An empty cache takes the current segments as they are.
                        if (sleepRecord.value.isNullOrEmpty()) {
                            sleepRecord.value = JsonUtils.toJson(curSleepItem.items)
                        } else {
                            // Once the cached value is not empty, its parsed list is indexed
                            // directly at its last element.
                            val recordSleepData: MutableList<FcSleepItem> =
                                JsonUtils.fromJson(
                                    sleepRecord.value, object : TypeToken<MutableList<FcSleepItem>>() {}.type
                                )
                            val curSleepEndData = Date(curSleepItem.items[curSleepItem.items.size - 1].endTime)
                            val sleepCacheDate = Date(recordSleepData[recordSleepData.size-1].endTime)

                            val curDatas: MutableList<FcSleepItem> = ArrayList()
                            curDatas.addAll(curSleepItem.items)
                            // The cache is merged only when both end on the same calendar date and
                            // the current segment's first start is at most 60 s after the cached
                            // end. For example, a cache ending at 22:10:00 and a first start at
                            // 22:10:30 gives 30 s, so they merge. An overlap gives a negative gap
                            // and also merges.
                            if ((isSameDate(curSleepEndData, sleepCacheDate)) &&
                                (curDatas[0].startTime - recordSleepData[recordSleepData.size-1].endTime <= (60*1000))) {
                                //同一天的则进行合并
                                curDatas.addAll(0, recordSleepData)
                            }

                            // If the merge test fails, the cache is replaced by the current
                            // segments alone and the older cached segments are dropped.
                            sleepRecord.value = JsonUtils.toJson(curDatas)
                        }

                        // The cache is saved on this path but the day record is not. Its data
                        // waits until a sync whose last segment ends outside 21:00 to 23:59.
                        SettingImpl.saveSetting(sleepRecord)
                        LogUtils.log(LogUtils.level, TAG, "缓存0点前的睡眠数据")
                    } else {
                        // This branch handles a night whose last segment ends from 00:00 to 20:59.
                        // pendingDatas collects, front to back, any cached evening segments, the
                        // segments held in items2, the segments already saved in data_items, and
                        // then the current ones, all in milliseconds.
                        val pendingDatas: MutableList<FcSleepItem> = ArrayList<FcSleepItem>()
                        pendingDatas.addAll(curSleepItem.items)

                        //当前为0点后的睡眠数据。将缓存的数据拿出来跟当前的数据组合
                        if (fcSleepDataCacheRecord != null &&
                            !fcSleepDataCacheRecord?.value.isNullOrEmpty()) {
                            val cacheDatas: MutableList<FcSleepItem>? =
                                JsonUtils.fromJson(
                                    fcSleepDataCacheRecord?.value ?:"",
                                    object : TypeToken<MutableList<FcSleepItem>>() {}.type)
                            // The cache joins only when the current first start is at most 60 000
                            // ms after the cache's last end. For a cache ending at 23:40:00 and a
                            // start at 23:40:40, the gap is 40 s, so they join. The joined list is
                            // also written to items2, and the cache record itself is left as it
                            // is.
                            if (cacheDatas != null && cacheDatas.isNotEmpty() &&
                                (pendingDatas[0].startTime - cacheDatas[cacheDatas.size-1].endTime <= (60*1000))) {
                                pendingDatas.addAll(0, cacheDatas)
                                daySleepData.items2 = JsonUtils.toJson(pendingDatas)
                            }
                        }

                        //组合0点前的睡眠数据，之前缓存在items2中的数据
                        if (!daySleepData.items2.isNullOrEmpty()) {
                            val cacheDatas: MutableList<FcSleepItem>? =
                                JsonUtils.fromJson(daySleepData.items2, object : TypeToken<MutableList<FcSleepItem>>() {}.type)
                            if (cacheDatas != null && cacheDatas.isNotEmpty()) {
                                pendingDatas.addAll(0, cacheDatas.filter { cache -> pendingDatas.none { it.startTime == cache.startTime } })
                                // items2 is rewritten with the combined list, so a later sync of
                                // the same day can rebuild the evening part again.
                                daySleepData.items2 = JsonUtils.toJson(pendingDatas)
                            }
                        }
                        if (pendingDatas.isNotEmpty()) {
                            val dbSleepDataItems: MutableList<SleepDataItem> = arrayListOf<SleepDataItem>()
                            // Stored items are in seconds and use local sleep states. They are
                            // turned back into SDK items in milliseconds so they can be matched
                            // against pendingDatas by startTime.
                            if (!daySleepData.data_items.isNullOrEmpty()) {
                                //如果存在已同步的数据，先将已同步的数据
                                //换算成传输的数据单位，毫秒。然后进行循环覆盖
                                val oldDbSleepDataItems: MutableList<SleepDataItem> = JsonUtils.fromJson(
                                    daySleepData.data_items, object : TypeToken<MutableList<SleepDataItem>>() {}.type)
                                dbSleepDataItems.addAll(oldDbSleepDataItems)
                                //SDK中的单位从秒转成毫秒
                                daySleepData.start_time = dbSleepDataItems[0].startTime.toString()
                                val sdkSleepDataItems: MutableList<FcSleepItem> = arrayListOf<FcSleepItem>()
                                for (item in dbSleepDataItems) {
                                    // 本地睡眠状态转换成SDK的睡眠状态
                                    val type = when (item.sleep_state) {
                                        0 -> 1
                                        1 -> 2
                                        else -> 3
                                    }
                                    val sdkSleepItem = FcSleepItem(
                                        type,
                                        item.startTime * 1000,
                                        item.endTime * 1000
                                    )
                                    sdkSleepDataItems.add(sdkSleepItem)
                                }
                                // Stored segments whose start time is missing from pendingDatas go
                                // to the front, so the recomputation below covers the whole night
                                // stored so far.
                                pendingDatas.addAll(0, sdkSleepDataItems.filter { old -> pendingDatas.none { it.startTime == old.startTime } })
                            }

                            //排除开始的时候为醒来数据
                            if (pendingDatas[0].status == 3) {
                                pendingDatas.removeAt(0)
                            }
                            //排除结束的时候的醒来数据
                            if (pendingDatas.isNotEmpty() && pendingDatas[pendingDatas.size - 1].status == 3) {
                                pendingDatas.removeAt(pendingDatas.size - 1)
                            }

                            //设置开始/结束时间
                            if (pendingDatas.isNotEmpty()) {
                                daySleepData.start_time =
                                    (pendingDatas[0].startTime / 1000).toString()
                                if (pendingDatas.size > 0) {
                                    daySleepData.end_time =
                                        (pendingDatas[pendingDatas.size - 1].endTime / 1000).toString()
                                }
                            }
                            var totalMinute = 0
                            for (item in pendingDatas) {
                                // These sums are in seconds, not minutes. An item from 00:00 to
                                // 00:30 adds 1800. The total leaves out status 3, which is counted
                                // separately as awake time. Deep is status 1 and light is status
                                // 2.
                                totalMinute += if (item.status != 3) {
                                    ((item.endTime - item.startTime) / 1000).toInt()
                                } else 0
                            }
                            daySleepData.total_duration = totalMinute
                            // wakeup_count is the number of awake segments in the trimmed list,
                            // and awake_duration adds up their seconds. Awake segments of 120 s
                            // and 300 s give a count of 2 and a duration of 420.
                            val awakeList = pendingDatas.filter {
                                it.status == 3
                            }
                            daySleepData.wakeup_count = awakeList.size
                            var awakeMinutes = 0
                            for (item in awakeList) {
                                awakeMinutes += ((item.endTime - item.startTime) / 1000).toInt()
                            }
                            daySleepData.awake_duration = awakeMinutes
                            val lightList = pendingDatas.filter {
                                it.status == 2
                            }.toMutableList()
                            var lightMinutes = 0
                            for (item in lightList) {
                                lightMinutes += ((item.endTime - item.startTime) / 1000).toInt()
                            }
                            daySleepData.light_duration = lightMinutes
                            // The deep and light totals use SDK status codes 1 and 2. A status 0
                            // segment counts toward total_duration but toward neither of these.
                            val deepList = pendingDatas.filter {
                                it.status == 1
                            }
                            var deepMinutes = 0
                            for (item in deepList) {
                                deepMinutes += ((item.endTime - item.startTime) / 1000).toInt()
                            }
                            daySleepData.deep_duration = deepMinutes
                            //遍历所有的睡眠同步数据项
                            for (curSyncItem in pendingDatas) {
                                //换算成本地数据库单位秒
                                var dbItem = dbSleepDataItems.firstOrNull {
                                    it.startTime == (curSyncItem.startTime / 1000)
                                }
                                // Each pending segment updates the stored item that has the same
                                // start second, or is added as a new one, so stored items are
                                // overwritten rather than doubled. The list keeps the stored
                                // order, followed by new items in pending order.
                                val isNewItem = dbItem == null
                                if (dbItem == null) {
                                    dbItem = SleepDataItem()
                                }
                                // SDK的睡眠状态转换成本地睡眠状态
                                dbItem.sleep_state = when (curSyncItem.status) {
                                    // Maps an SDK state to a local state: 1 becomes 0, 2 becomes
                                    // 1, 0 and 3 both become 2, and any other value becomes 3.
                                    0 -> 2
                                    1 -> 0
                                    2 -> 1
                                    3 -> 2
                                    else -> 3
                                }
                                // Times are cut to whole seconds by integer division; a start of 3
                                // 723 456 ms stores 3723.
                                dbItem.startTime = curSyncItem.startTime / 1000
                                dbItem.endTime = curSyncItem.endTime / 1000
                                // duration is recomputed in seconds from the millisecond bounds,
                                // so a 30-minute segment stores 1800.
                                dbItem.duration = ((curSyncItem.endTime - curSyncItem.startTime) / 1000).toInt()
                                if (isNewItem) {
                                    dbSleepDataItems.add(dbItem)
                                }
                            }

                            // If trimming left no segments and nothing was stored before, the list
                            // is empty and the day is not saved.
                            daySleepData.data_items = JsonUtils.toJson(dbSleepDataItems)
                            if (dbSleepDataItems.isNotEmpty()) {
                                SleepImpl.saveSleepDayData(daySleepData)
                            } else {
                                LogUtils.log(LogUtils.level, TAG, "睡眠详情为空，不保存 " + JsonUtils.toJson(dbSleepDataItems))
                            }
                        }
                    }
                }
            }
        }
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_SL)
    }

    /**
     * Compares year, month and day of month in the default time zone, so two times on the same
     * local date match whatever their hour.
     */
    private fun isSameDate(date1: Date, date2: Date): Boolean {
        val ca1 = Calendar.getInstance()
        ca1.time = date1
        val ca2 = Calendar.getInstance()
        ca2.time = date2
        return ca1.get(Calendar.YEAR) == ca2.get(Calendar.YEAR) &&
                ca1.get(Calendar.MONTH) == ca2.get(Calendar.MONTH) &&
                ca1.get(Calendar.DAY_OF_MONTH) == ca2.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 运动同步数据
     * sdk中单位是毫秒
     */
    override fun onSportData(data: List<FcSportData>?) {
        // Each session with samples becomes a new SportData that is saved as it is. Nothing here
        // looks up or merges an existing record for the same session.
        LogUtils.log(LogUtils.level, TAG, "当前设备，同步运动 " + bleDevice?.mac)
        if (!data.isNullOrEmpty()) {
            var dbSportData: SportData
            for (item in data) {
                LogUtils.log(LogUtils.level, TAG, "运动类型 运动type " + item.type)
                // Sessions with a null or empty sample list are skipped, and nothing is saved for
                // them.
                if (!item.items.isNullOrEmpty()) {
                    dbSportData = SportData().apply {
                        user_id = userInfo?.userId ?: ""
                        timestamp = (item.timestamp/1000).toString()
                        date = StringFormatUtils.long2Str(item.timestamp, "yyyyMMdd")
                        platform = 0
                        is_update = false
                        mac_address = bleDevice?.mac
                        device_model = bleDevice?.deviceModel
                        device_version = localDevice?.deviceVersion
                        is_from_device = true
                        is_gps = false
                        sport_type = getSportType(item.type)
                        //热量值、距离值放大1000倍保存
                        total_steps = (item.items?.sumBy {
                            it.steps
                        } ?: 0).toLong()
                        // Total steps come from adding up the samples, while calories, distance
                        // and duration come from the session totals. toLong truncates, so 12.3456
                        // stores 12345.
                        total_calories = (item.calories * 1000).toLong()
                        total_distance = (item.distance * 1000).toLong()
                        total_duration = item.duration.toLong()
                        // Swim fields are copied only when the session carries swim data;
                        // otherwise they keep SportData's defaults.
                        item.swimData?.let {
                            style = it.style
                            trips = it.trips
                            strokes = it.strokes
                            strokeRate = it.strokeRate
                            efficiency = it.efficiency
                        }
                        // avg_pace is the duration divided by the unscaled distance. A duration of
                        // 1800 with a stored distance of 5000, which is 5.0 unscaled, gives 360.
                        if (total_distance > 0 && total_distance/1000f > 0) {
                            avg_pace = (total_duration/(total_distance/1000.toFloat())).toInt()
                        }
                    }
                    // timeStamp starts at the session time in milliseconds and moves forward with
                    // each sample's own duration.
                    var timeStamp = item.timestamp
                    val curSportDataItems: MutableList<SportDataItem> = arrayListOf()
                    if (item.items != null) {
                        for (idx in item.items.withIndex()) {
                            val pos = idx.index
                            var curDuration = item.items[pos].duration
                            if (pos > 0) {
                                // Sample durations are cumulative. Each later sample gets the
                                // difference from the one before, and its timestamp moves on by
                                // that many seconds. Cumulative 60, 120, 200 gives durations 60
                                // and 80 for the second and third samples, at start + 60 s and
                                // start + 140 s. The first sample carries its own cumulative
                                // duration.
                                curDuration = item.items[pos].duration - item.items[pos -1].duration
                                timeStamp += curDuration*1000
                            }
                            // Each sample stores its time in seconds and scales calories and
                            // distance by 1000 into Int, like the session totals.
                            val sportDataItem = SportDataItem().apply {
                                timestamp = timeStamp / 1000
                                hr = item.items[pos].heartRate
                                calories = (item.items[pos].calories * 1000).toInt()
                                steps = item.items[pos].steps
                                distance = (item.items[pos].distance * 1000).toInt()
                                duration = curDuration
                            }
                            curSportDataItems.add(sportDataItem)
                        }
                    }
                    dbSportData.data_items = JsonUtils.toJson(curSportDataItems)
                    SportImpl.saveSportData(dbSportData)
                }
            }
        }
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_SP)
    }

    /**
     * 获取SDK中type，对应的本地数据库type
     */
    private fun getSportType(type: Int): Int {
        // Maps an SDK sport type to the local database type through a fixed table. Codes 9 and 409
        // both map to 3, and any code not listed maps to 21.
        return when (type) {
            1 -> 1
            5 -> 2
            9, 409 -> 3
            13 -> 4
            17 -> 5
            21 -> 6
            25 -> 7
            29 -> 8
            33 -> 84
            37 -> 9
            41 -> 10
            45 -> 11
            49 -> 12
            53 -> 13
            57 -> 14
            61 -> 15
            69 -> 16
            73 -> 17
            77 -> 18
            81 -> 19
            89 -> 20
            93 -> 22
            97 -> 68
            105 -> 100
            109 -> 101
            113 -> 23
            117 -> 24
            121 -> 75
            125 -> 85
            129 -> 138
            133 -> 66
            137 -> 92
            145 -> 25
            149 -> 94
            153 -> 65
            157 -> 26
            161 -> 72
            165 -> 99
            169 -> 27
            173 -> 98
            177 -> 28
            181 -> 29
            185 -> 30
            189 -> 31
            193 -> 104
            197 -> 105
            201 -> 78
            205 -> 106
            209 -> 33
            213 -> 88
            217 -> 93
            221 -> 129
            225 -> 124
            229 -> 113
            233 -> 102
            237 -> 126
            241 -> 71
            245 -> 133
            249 -> 34
            253 -> 32
            257 -> 40
            261 -> 41
            265 -> 83
            277 -> 42
            281 -> 90
            285 -> 79
            289 -> 81
            293 -> 82
            297 -> 43
            301 -> 95
            305 -> 44
            309 -> 45
            313 -> 46
            317 -> 47
            321 -> 110
            325 -> 107
            329 -> 48
            333 -> 80
            337 -> 49
            341 -> 50
            345 -> 51
            349 -> 74
            353 -> 52
            357 -> 53
            361 -> 108
            365 -> 114
            369 -> 109
            373 -> 96
            377 -> 130
            381 -> 54
            385 -> 55
            389 -> 56
            393 -> 57
            397 -> 134
            401 -> 58
            405 -> 59
            413 -> 60
            417 -> 116
            421 -> 61
            425 -> 76
            429 -> 62
            433 -> 63
            437 -> 137
            441 -> 39
            445 -> 139
            449 -> 35
            453 -> 36
            457 -> 37
            461 -> 38
            469 -> 140
            else -> 21
        }
    }

    /**
     * 步数同步 SDK中单位是 毫秒
     */
    override fun onStepData(data: List<FcStepData>?) {
        LogUtils.log(LogUtils.level, TAG, "当前设备，同步步数 " + bleDevice?.mac)
        // This one list is reused for every day. It is cleared and refilled per day and turned
        // into JSON before the next day clears it, so each record gets only its own buckets.
        val hoursStepCaloriesList:MutableList<StepDataItem> = arrayListOf()

        var dbStepData: ActiveData
        //初始化当前日期
        val todayKey = StringFormatUtils.long2Str(
            Calendar.getInstance().timeInMillis,
            "yyyyMMdd"
        )
        //将步数拆成每小时数据
        if (!data.isNullOrEmpty()) {
            // Step records are grouped per local day by the same scan used for heart rate, so each
            // key is local midnight in seconds. todayKey, set just above, is today's local date
            // and decides which stored targets may be overwritten.
            val dataMap: HashMap<Long, MutableList<FcStepData>> =
                analysisStepDataDateKey(data)
            for ((time, dataList) in dataMap) {
                val dateKey = StringFormatUtils.long2Str(time*1000, "yyyyMMdd")
                // The test and the read are separate queries, and dateKey!! throws if formatting
                // returned null.
                dbStepData = if (ActiveImpl.hasStepDayData(
                        userInfo?.userId ?: "", dateKey, bleDevice?.mac?: "")) {
                    ActiveImpl.getStepDailyDataByDate(
                        userInfo?.userId ?: "", dateKey!!, bleDevice?.mac?: "")!!
                } else {
                    ActiveData()
                }

                dbStepData.userId = userInfo?.userId ?: ""
                if (dataList.isNotEmpty()) {
                    dbStepData.timestamp = (dataList[dataList.size - 1].timestamp/1000).toString()
                } else {
                    dbStepData.timestamp = time.toString()
                }
                dbStepData.date = dateKey
                dbStepData.platform = 0
                dbStepData.isUpdate = false
                dbStepData.macAddress = bleDevice?.mac
                dbStepData.deviceModel = bleDevice?.deviceModel
                dbStepData.deviceVersion = localDevice?.deviceVersion
                // The stored day's hourly buckets are loaded first, so new records add onto the
                // hours already saved.
                hoursStepCaloriesList.clear()
                if (!dbStepData.items.isNullOrEmpty()) {
                    val stepDataItems: MutableList<StepDataItem>? =
                        JsonUtils.fromJson(dbStepData.items, object : TypeToken<MutableList<StepDataItem>>() {}.type)
                    if (stepDataItems != null) {
                        hoursStepCaloriesList.addAll(stepDataItems)
                    }
                }
                //合并新的数据点
                for (item in dataList) {
                    // Each new record is compared only with the last bucket. The same hour adds
                    // into that bucket; a different hour or an empty list starts a new bucket
                    // whose index is the local hour. Records at 08:10 with 100 steps, 08:40 with
                    // 50 and 09:05 with 30 give bucket 8 with 150 steps and bucket 9 with 30.
                    val lastData: StepDataItem? = if (hoursStepCaloriesList.size > 0)
                        hoursStepCaloriesList[hoursStepCaloriesList.size-1]
                    else
                        null
                    if (lastData != null && lastData.index != getDayHours(item.timestamp)) {
                        hoursStepCaloriesList.add(
                            StepDataItem().apply {
                                steps = item.step
                                index = getDayHours(item.timestamp)
                                calories = (item.calories * 1000).toInt()
                                distance = (item.distance * 1000).toInt()
                            })
                    } else if (lastData != null) {
                        lastData.let {
                            it.steps +=item.step
                            it.calories += (item.calories * 1000).toInt()
                            it.distance += (item.distance * 1000).toInt()
                        }
                    } else {
                        hoursStepCaloriesList.add(
                            StepDataItem().apply {
                                steps = item.step
                                index = getDayHours(item.timestamp)
                                calories = (item.calories * 1000).toInt()
                                distance = (item.distance * 1000).toInt()
                            })
                    }
                }

                // The day totals are sums over every bucket, stored ones included, with calories
                // and distance in the ×1000 units.
                dbStepData.totalCalories = hoursStepCaloriesList.sumBy {
                    it.calories
                }
                dbStepData.totalDistance = hoursStepCaloriesList.sumBy {
                    it.distance
                }
                dbStepData.totalSteps = hoursStepCaloriesList.sumBy {
                    it.steps
                }
                //更新用户目标设置
                val bean = UserService.getInstance().loadTargetBean(userInfo?.userId?: "")
                // Each target is filled from the user's current settings when the stored value is
                // unset, meaning zero or less, or -1 for the unit. Today's record is always
                // refreshed, while other days keep the targets they were saved with. Calorie and
                // distance targets are scaled by 1000 like the totals, and the unit is 0 for
                // metric and 1 otherwise.
                if (dbStepData.stepTarget <= 0) {
                    dbStepData.stepTarget = bean.stepTarget
                } else if (todayKey == dateKey) {
                    dbStepData.stepTarget = bean.stepTarget
                }
                if (dbStepData.calTarget <= 0) {
                    dbStepData.calTarget = (bean.calTarget * 1000).toInt()
                } else if (todayKey == dateKey) {
                    dbStepData.calTarget = (bean.calTarget * 1000).toInt()
                }
                if (dbStepData.distanceTarget <= 0) {
                    dbStepData.distanceTarget = (bean.distanceTarget * 1000).toInt()
                } else if (todayKey == dateKey) {
                    dbStepData.distanceTarget = (bean.distanceTarget * 1000).toInt()
                }
                if (dbStepData.distanceTargetUnit == -1) {
                    dbStepData.distanceTargetUnit = if (UserService.getInstance().isMetricUnit()) 0 else 1
                } else if (todayKey == dateKey) {
                    dbStepData.distanceTargetUnit = if (UserService.getInstance().isMetricUnit()) 0 else 1
                }
                if (dbStepData.exerciseTarget <= 0) {
                    dbStepData.exerciseTarget = bean.exerciseTimeTarget
                } else if (todayKey == dateKey) {
                    dbStepData.exerciseTarget = bean.exerciseTimeTarget
                }
                if (dbStepData.standTarget <= 0) {
                    dbStepData.standTarget = bean.standTimeTarget
                } else if (todayKey == dateKey) {
                    dbStepData.standTarget = bean.standTimeTarget
                }
                dbStepData.items = JsonUtils.toJson(hoursStepCaloriesList)
                ActiveImpl.saveStepData(dbStepData)
            }
        }
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_ST)
    }

    /**
     * Only reports failure; nothing saved by earlier callbacks is undone.
     */
    override fun onSyncFail() {
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_FAIL)
    }

    /**
     * 同步数据成功后，回调
     */
    override fun onSyncSuccess() {
        if (SyncDataWrapper.isGoogleFitConnect(
                AppContextHolder.getInstance().application)) {//连接 google fit 时，将同步进来的数据同步过去
            SyncHealthDataUtils.startSync()
        }
        //同步成功后通过设置记录本次时间
        bleDevice?.let {
            // The sync time is keyed by the device MAC and is skipped when initDevice never ran.
            SyncDataWrapper.saveDeviceSyncTime(it.mac)
        }

        handler.sendEmptyMessage(BaseSyncCallback.SYNC_SUCCESS)
    }

    /**
     * 通过通知全天步数、卡路里、距离等数据
     */
    override fun onTotalData(data: FcTodayTotalData?) {
        // Compares the device's day totals with the stored day. It writes them over the stored
        // totals only when at least one of steps, calories or distance is higher on the device.
        LogUtils.log(LogUtils.level, TAG, "当前设备，同步日常步数 ${bleDevice?.mac}")
        if (data != null) {
            val dateKey = StringFormatUtils.long2Str(
                data.timestamp, "yyyyMMdd")
            //更新步数
            val stepDailyData = if (ActiveImpl.hasStepDayData(
                    userInfo?.userId ?: "", dateKey, bleDevice?.mac?: ""))
                ActiveImpl.getStepDailyDataByDate(
                    userInfo?.userId ?: "", dateKey!!, bleDevice?.mac?: "")!!
            else ActiveData()
            LogUtils.log(LogUtils.level, TAG, "当前步数：" + stepDailyData.totalSteps)
            LogUtils.log(LogUtils.level, TAG, "当前卡路里：" + stepDailyData.totalCalories)
            LogUtils.log(LogUtils.level, TAG, "当前距离：" + stepDailyData.totalDistance)
            LogUtils.log(LogUtils.level, TAG, "步数总量差异：" + (data.step - stepDailyData.totalSteps))
            LogUtils.log(LogUtils.level, TAG, "卡路里总量差异：" + (data.calorie - stepDailyData.totalCalories))
            LogUtils.log(LogUtils.level, TAG, "距离总量差异：" + (data.distance - stepDailyData.totalDistance))

            // With 5000 stored steps and 5200 on the device, the step difference is 200, so the
            // record is updated even if calories and distance are unchanged. When all three
            // differences are zero or below, the record is left untouched.
            if ((data.step - stepDailyData.totalSteps <= 0) &&
                (data.calorie - stepDailyData.totalCalories <= 0) &&
                (data.distance - stepDailyData.totalDistance <= 0)) {
                LogUtils.log(LogUtils.level, TAG, "日常数据差异不满足条件，无需更新")
            } else {
                LogUtils.log(LogUtils.level, TAG, "日常数据存在差异，进入更新")
                stepDailyData.userId = userInfo?.userId ?: ""
                stepDailyData.timestamp = (data.timestamp/1000).toString()
                stepDailyData.date = dateKey
                stepDailyData.platform = 0
                stepDailyData.isUpdate = false
                stepDailyData.macAddress = bleDevice?.mac
                stepDailyData.deviceModel = bleDevice?.deviceModel
                stepDailyData.deviceVersion = localDevice?.deviceVersion
                // The three totals are copied from the device values without scaling, and the
                // stored hourly items list is left as it is.
                stepDailyData.totalSteps = data.step
                stepDailyData.totalCalories = data.calorie
                stepDailyData.totalDistance = data.distance
                val todayKey = StringFormatUtils.long2Str(
                    Calendar.getInstance().timeInMillis,
                    "yyyyMMdd"
                )
                //更新用户目标设置
                val bean = UserService.getInstance().loadTargetBean(userInfo?.userId?: "")
                // Follows the same target rules as onStepData: unset targets are filled and
                // today's targets are refreshed from the user's settings.
                if (stepDailyData.stepTarget <= 0) {
                    stepDailyData.stepTarget = bean.stepTarget
                } else if (todayKey == dateKey) {
                    stepDailyData.stepTarget = bean.stepTarget
                }
                if (stepDailyData.calTarget <= 0) {
                    stepDailyData.calTarget = (bean.calTarget * 1000).toInt()
                } else if (todayKey == dateKey) {
                    stepDailyData.calTarget = (bean.calTarget * 1000).toInt()
                }
                if (stepDailyData.distanceTarget <= 0) {
                    stepDailyData.distanceTarget = (bean.distanceTarget * 1000).toInt()
                } else if (todayKey == dateKey) {
                    stepDailyData.distanceTarget = (bean.distanceTarget * 1000).toInt()
                }
                if (stepDailyData.distanceTargetUnit == -1) {
                    stepDailyData.distanceTargetUnit = if (UserService.getInstance().isMetricUnit()) 0 else 1
                } else if (todayKey == dateKey) {
                    stepDailyData.distanceTargetUnit = if (UserService.getInstance().isMetricUnit()) 0 else 1
                }
                if (stepDailyData.exerciseTarget <= 0) {
                    stepDailyData.exerciseTarget = bean.exerciseTimeTarget
                } else if (todayKey == dateKey) {
                    stepDailyData.exerciseTarget = bean.exerciseTimeTarget
                }
                if (stepDailyData.standTarget <= 0) {
                    stepDailyData.standTarget = bean.standTimeTarget
                } else if (todayKey == dateKey) {
                    stepDailyData.standTarget = bean.standTimeTarget
                }
                ActiveImpl.saveStepData(stepDailyData)
            }
        }
        handler.sendEmptyMessage(BaseSyncCallback.SYNC_TD)
    }

    /**
     * 分析出单次返回的心率数据中包含的日期Key
     * 用于批量处理同一天的数据
     */
    private fun analysisHrDataDateKey(
        data: List<FcHeartRateData>
    ): HashMap<Long, MutableList<FcHeartRateData>> {
        // Uses the same day scan as for pressure data, applied to heart-rate samples. The key is
        // local midnight in seconds, and the index jumps by each day's count.
        val dataMap = HashMap<Long, MutableList<FcHeartRateData>>()
        val ca = Calendar.getInstance()
        var i = 0
        while (i < data.size) {
            ca.timeInMillis = data[i].timestamp
            // 0点
            ca.set(Calendar.HOUR_OF_DAY, 0)
            ca.set(Calendar.MINUTE, 0)
            ca.set(Calendar.SECOND, 0)
            ca.set(Calendar.MILLISECOND, 0)
            val cuDate = ca.time.time
            //24点
            ca.set(Calendar.HOUR_OF_DAY, 23)
            ca.set(Calendar.MINUTE, 59)
            ca.set(Calendar.SECOND, 59)
            ca.set(Calendar.MILLISECOND, 999)
            val nxtDate = ca.time.time
            val dataList: MutableList<FcHeartRateData> = ArrayList()
            for (item in data) {
                if (cuDate <=  item.timestamp && item.timestamp <= nxtDate) {
                    dataList.add(item)
                }
            }
            dataMap[cuDate/1000] = dataList
            i += dataList.size
        }
        return dataMap
    }

    /**
     * 分析出单次返回的血氧数据中包含的日期Key
     * 用于批量处理同一天的数据
     */
    private fun analysisOxDataDateKey(
        data: List<FcOxygenData>
    ): HashMap<Long, MutableList<FcOxygenData>> {
        // Builds the oxygen day groups the same way. The first item not yet grouped always starts
        // the next day, so each input item lands in exactly one group when days are contiguous.
        val dataMap = HashMap<Long, MutableList<FcOxygenData>>()
        val ca = Calendar.getInstance()
        var i = 0
        while (i < data.size) {
            ca.timeInMillis = data[i].timestamp
            // 0点
            ca.set(Calendar.HOUR_OF_DAY, 0)
            ca.set(Calendar.MINUTE, 0)
            ca.set(Calendar.SECOND, 0)
            ca.set(Calendar.MILLISECOND, 0)
            val cuDate = ca.time.time
            //24点
            ca.set(Calendar.HOUR_OF_DAY, 23)
            ca.set(Calendar.MINUTE, 59)
            ca.set(Calendar.SECOND, 59)
            ca.set(Calendar.MILLISECOND, 999)
            val nxtDate = ca.time.time
            val dataList = mutableListOf<FcOxygenData>()
            for (item in data) {
                if (cuDate <=  item.timestamp && item.timestamp <= nxtDate) {
                    dataList.add(item)
                }
            }
            dataMap[cuDate/1000] = dataList
            i += dataList.size
        }
        return dataMap
    }

    /**
     * 分析出单次返回的计步数据中包含的日期Key
     * 用于批量处理同一天的数据
     */
    private fun analysisStepDataDateKey(
        data: List<FcStepData>
    ): HashMap<Long, MutableList<FcStepData>> {
        // Groups step records by local day for onStepData. A record at exactly 23:59:59.999 still
        // falls in its own day, and the next millisecond starts the next key.
        val dataMap = HashMap<Long, MutableList<FcStepData>>()
        val ca = Calendar.getInstance()
        var i = 0
        while (i < data.size) {
            ca.timeInMillis = data[i].timestamp
            // 0点
            ca.set(Calendar.HOUR_OF_DAY, 0)
            ca.set(Calendar.MINUTE, 0)
            ca.set(Calendar.SECOND, 0)
            ca.set(Calendar.MILLISECOND, 0)
            val cuDate = ca.time.time
            //24点
            ca.set(Calendar.HOUR_OF_DAY, 23)
            ca.set(Calendar.MINUTE, 59)
            ca.set(Calendar.SECOND, 59)
            ca.set(Calendar.MILLISECOND, 999)
            val nxtDate = ca.time.time
            val dataList = mutableListOf<FcStepData>()
            for (item in data) {
                if (cuDate <=  item.timestamp && item.timestamp <= nxtDate) {
                    dataList.add(item)
                }
            }
            dataMap[cuDate/1000] = dataList
            i += dataList.size
        }
        return dataMap
    }

    /**
     * Returns the hour of day, 0 to 23, in the default time zone. A time of 21:30 gives 21, which
     * puts sleep on the caching path and selects hourly step bucket 21.
     */
    private fun getDayHours(time: Long): Int {
        val ca = Calendar.getInstance()
        ca.timeInMillis = time
        return ca.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * Reads the sport target record stored under empty user and MAC strings and parses its JSON
     * into SportSetting. A missing or empty value gives a default SportSetting.
     */
    private fun getSportSetting(context: Context): SportSetting {
        var sportSetting: SportSetting
        val sportSettingRecord: SettingRecord? = SettingImpl.getSetting(
            "", "", "user_sport_target")
        if (!sportSettingRecord?.value.isNullOrEmpty()) {
            sportSetting = JsonUtils.fromJson(
                sportSettingRecord?.value,
                object : TypeToken<SportSetting>() {}.type
            )
        } else {
            sportSetting = SportSetting()
        }
        return sportSetting
    }
}

/*
 * Loads stored heart-rate records for a day, week, month or year and turns them into min/max
 * bar-chart data, summary values and heart-rate zone shares for the view. initHrLevel fills the
 * zone thresholds in a background task. The read methods compare each reading against those
 * thresholds, so the view should load data only after its callback. The day path groups raw
 * readings by hour itself. The week, month and year paths fetch a list of records and hand it to
 * convertDataListToUi, which groups by day of month or by month. Both paths reset the shared
 * counters, extremes and chart list through clearData first, then post results to the view on the
 * main dispatcher.
 */
package com.renlaren.homemodule.home.heartrate

import android.text.TextUtils

import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.presenter.BaseDetailPresenter
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.DataBean
import com.renlaren.viewlib.bean.RateMulColorBarData

import json.JsonUtils
import entity.HeartRateData
import appcontext.AppContextHolder

import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Presenter whose four chart payload types are all List<BaseChartData>; results reach the view
 * only through mView calls made inside withContext(Dispatchers.Main).
 */
class HeartrateDetailPresenter(iView: IHeartrateDetailView) : BaseDetailPresenter<List<BaseChartData>,
        List<BaseChartData>, List<BaseChartData>, List<BaseChartData>,
        IHeartrateDetailView>(iView) {

    //the storage data：warm up,fat consumption,Aerobic exercise,Anaerobic training,merit limit
    var totalWarmupCount: Int = 0
    /**
     * The five zone counters are filled by calculateHrZone and turned into percentages by
     * getHeartratePercentBean; clearData sets them back to 0.
     */
    var totalBurnFatCount: Int = 0
    var totalAerobicCount: Int = 0
    var totalAnaerobicCount: Int = 0
    var totalLimitCount: Int = 0
    //heart rate zone thresholds
    var warmupZone: Int = 0
    /**
     * Each threshold is the lower bound of its zone. They stay 0 until initHrLevel finishes, and
     * with all thresholds at 0 every non-negative reading falls into the limit zone.
     */
    var burnFatZone: Int = 0
    var aerobicZone: Int = 0
    var anaerobicZone: Int = 0
    var limitZone: Int = 0

    /**
     * Summary values shown in the bottom view; each is 0 when no usable reading exists.
     */
    var mMaxValue: Int = 0
        private set
    var mMinValue: Int = 0
        private set
    var mAvgHr: Int = 0
        private set
    /**
     * Holds the timestamp, in seconds as a string, of the reading or record that set the maximum;
     * clearData empties it.
     */
    var mMaxValueForTime: String = ""

    var mMinValueForTime: String = ""

    //Left Y axis label
    var leftLabelList = mutableListOf("0", "90", "180")

    /**
     * Day bars use the qb_px_6 corner radius; week, month and year bars use qb_px_12.
     */
    private val mAreaChartTopRadius: Int
    private val mAreaChartBottomRadius: Int
    private val mAreaChartTopRadiusOfWeek: Int
    private val mAreaChartBottomRadiusOfWeek: Int

    /**
     * Public bar widths, read elsewhere; nothing in this class uses them.
     */
    val mBarWidthOfWeek: Int
    val mBarWidth: Int
    private val mSelBarColor: Int
    private val mBarColor: Int

    /**
     * Bars are appended here by the read methods. The same instance is passed to the view on every
     * load and emptied by clearData.
     */
    private var mChartList = ArrayList<RateMulColorBarData>()

    /**
     * On a background task, picks a maximum heart rate and derives the five zone thresholds from
     * it, then calls onHrLevelFinish. Day mode uses the record for mStartDate; other modes use the
     * newest stored maximum limit.
     */
    fun initHrLevel(isDay: Boolean, onHrLevelFinish: () -> Unit) {
        TaskUtils.startAsyncTask("", {
            val item = if (isDay) HeartRateImpl.getDayHeartRateByDate(userId,
                    mStartDate!!, mac) else HeartRateImpl
                    .getNewestMaxLimitHr(userId, mac)
            // A missing record and a stored maximum of 0 are treated the same way, both falling
            // back to the age formula below.
            var hr = item?.maxHr ?: 0

            //Use the stored maximum heart rate
            if (item == null || hr == 0) {
                //If there is no maximum heart rate, the maximum heart rate is generated based on age
                val calendar = Calendar.getInstance()
                // If the user or the birthday cannot be read, the exception is logged and age
                // stays 25, giving a maximum of 220 - 25 = 195.
                var age = 25//default age when the birthday can't be read
                try {
                    val userService = UserService.getInstance()
                    val user = userService.user
                    calendar.timeInMillis = user.birthday.toLong()
                    age = DateUtils.caleYear(calendar.time)
                } catch (e: Throwable) {
                    LogUtils.log(LogUtils.level, TAG, "年龄转换失败")
                }
                hr = 220 - age
            }

            //heart rate zone thresholds
            warmupZone = (hr * 0.50).toInt()
            burnFatZone = (hr * 0.61).toInt()
            aerobicZone = (hr * 0.71).toInt()
            anaerobicZone = (hr * 0.81).toInt()
            limitZone = (hr * 0.91).toInt()

            LogUtils.log(LogUtils.level, TAG, "心率区间值：$warmupZone-$burnFatZone-" +
                    "$aerobicZone-$anaerobicZone-$limitZone")
            // The task's result value is not used by the completion callback.
            1
        }, {
            onHrLevelFinish()
        })
    }

    /**
     * Builds the day chart from the single record for mStartDate. A null record or blank items
     * skips to the no-data path at the end.
     */
    override suspend fun readLocalDayData(showChartAnimator: Boolean) {
        clearData()
        // Stops here if the coroutine was already cancelled.
        ensureActive()

        val nearestHeartRateData = HeartRateImpl.getDayHeartRateByDate(userId, mStartDate!!, mac)
        nearestHeartRateData?.let {
            if (!TextUtils.isEmpty(it.items)) {
                val list: List<HeartrateDataItem> = JsonUtils.fromJson(Array<HeartrateDataItem>::class.java, nearestHeartRateData.items)

                val calendar = Calendar.getInstance(Locale.CHINA)
                val datas = mutableMapOf<Int, ArrayList<Int>>()
                var count = 0
                // Starts from the stored latest value and is overwritten by every positive
                // reading, so the last positive reading in list order wins.
                var oneLatestHr = nearestHeartRateData.last_hr

                // Starts at "0" so the formatting after the loop can parse it even when no reading
                // is positive.
                var nearestValueForTime = "0"
                // -1 marks that nothing has been seen yet and is turned back into 0 after the
                // loop.
                var oneMaxHr = -1
                var oneMinHr = -1
                var avgHrCount = 0
                var computeAvgHrCount = 0

                for (data in list) {
                    // Timestamps of 13 or more characters are treated as milliseconds and cut to
                    // seconds, for example "1234567890123" becomes "1234567890". This changes the
                    // parsed item in place.
                    if (data.timestamp.length >= 13) {
                        data.timestamp = (data.timestamp.toLong() / 1000).toString()
                    } else {
                        data.timestamp = data.timestamp
                    }

                    // Every reading goes through zone counting, including zeros, which fall below
                    // warmupZone once thresholds are set.
                    calculateHrZone(data.value)

                    calendar.timeInMillis = (data.timestamp.toLong() * 1000)

                    // Hour 0–23 uses the default time zone; the locale does not change it.
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)

                    // Collects every reading's value under its hour so each hour later becomes one
                    // min/max bar.
                    val ints = datas[hour]
                    if (ints == null) {
                        datas[hour] = arrayListOf(data.value)
                    } else {
                        ints.add(data.value)
                    }

                    // Because the test is >=, a tie moves the time to the later reading; zero
                    // readings also take part here and in the minimum.
                    if (data.value >= oneMaxHr) {
                        oneMaxHr = data.value

                        mMaxValueForTime = data.timestamp
                    }

                    if (oneMinHr == -1 || data.value <= oneMinHr) {
                        oneMinHr = data.value

                        mMinValueForTime = data.timestamp
                    }

                    // Only positive readings feed the average and the latest value.
                    if (data.value > 0) {
                        computeAvgHrCount += data.value
                        avgHrCount++

                        oneLatestHr = data.value
                        nearestValueForTime = data.timestamp
                    }

                    // count is the number of readings at or above warmupZone. calculateHrZone
                    // counts exactly these readings, so it is the denominator for the zone
                    // percentages.
                    if (data.value >= warmupZone) {
                        count++
                    }
                }

                //Format the time of the latest reading for display
                calendar.timeInMillis = (nearestValueForTime.toLong() * 1000)
                nearestValueForTime = DateUtils.getCurrentTimeFormat(AppContextHolder.getInstance().application, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))

                // Hour key k is drawn at x = k + 1, so 0:00 is x 1 and 23:00 is x 24. Hours
                // without readings get no bar.
                for (key in 0 until 24) {
                    ensureActive()

                    val ints = datas[key]

                    if (ints != null && ints.isNotEmpty()) {
                        val rateMulColorBarData = RateMulColorBarData((key + 1).toFloat(), mutableListOf(DataBean(ints.max()!!.toFloat(),
                                ints.min()!!.toFloat(), mBarColor, mSelBarColor, 1f, mAreaChartTopRadius.toFloat(),
                                mAreaChartBottomRadius.toFloat())))
                        mChartList.add(rateMulColorBarData)
                    }
                }

                mMaxValue = if (oneMaxHr == -1) 0 else oneMaxHr
                mMinValue = if (oneMinHr == -1) 0 else oneMinHr
                // Integer average: readings 70, 71 and 73 give 214 / 3 = 71.
                mAvgHr = if (avgHrCount == 0) 0 else computeAvgHrCount / avgHrCount

                val maxHrTimeText = getTimeOfDayText(mMaxValueForTime)

                val minHrTimeText = getTimeOfDayText(mMinValueForTime)

                withContext(Dispatchers.Main) {
                    updateLeftYLable()
                    // Labels are recomputed from mMaxValue and mMinValue just before they are
                    // sent, so this must follow the assignments above.
                    mView.onDayDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
                    mView.updateBottomViewByDay(oneLatestHr, mMaxValue, mMinValue,
                            mAvgHr, nearestValueForTime, maxHrTimeText,
                            minHrTimeText, nearestHeartRateData.rest_hr,
                            getHeartratePercentBean(count),
                        !DeviceSupportUtils.isFitCloudDevice(nearestHeartRateData.device_model))
                }

                // Returns from the whole function, so the no-data path below runs only when
                // nothing was drawn.
                return@readLocalDayData
            }
        }

        printAndSave("$mStartDate-$mEndDate 计算日心率， 没有发现心率数据", TAG)

        withContext(Dispatchers.Main) {
            mView.updateNoDataView()
        }
    }

    /**
     * Week, month and year all read the records between mStartDate and mEndDate. An empty result
     * shows the no-data view; otherwise the list is converted in convertDataListToUi.
     */
    override suspend fun readLocalWeekData(showChartAnimator: Boolean) {
        val list = HeartRateImpl.getHeartRateDatasByArea(userId, mStartDate!!, mEndDate!!, mac)
        if (list.isNullOrEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算周心率， 没有发现心率数据", TAG)

            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        convertDataListToUi(showChartAnimator, list)
    }

    override suspend fun readLocalMonthData(showChartAnimator: Boolean) {
        val list = HeartRateImpl.getHeartRateDatasByArea(userId, mStartDate!!, mEndDate!!, mac)
        if (list.isNullOrEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算月心率， 没有发现心率数据", TAG)

            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        convertDataListToUi(showChartAnimator, list)
    }

    override suspend fun readLocalYearData(showChartAnimator: Boolean) {
        val list = HeartRateImpl.getHeartRateDatasByArea(userId, mStartDate!!, mEndDate!!, mac)
        if (list.isNullOrEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算年心率， 没有发现心率数据", TAG)

            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        convertDataListToUi(showChartAnimator, list)
    }

    /**
     * Convert the data to be displayed in the interface in the interface
     */
    private suspend fun convertDataListToUi(showChartAnimator: Boolean, list: List<HeartRateData>) {
        // Groups records into bars, computes the extremes, average, resting average and zone
        // shares, then sends them to the view method for mDateType (2 week, 3 month, 4 year).
        clearData()
        ensureActive()

        var count = 0

        val map = mutableMapOf<Int, HeartRateData>()
        val calendar = Calendar.getInstance(Locale.CHINA)

        // the silent heart rate is shown when any record comes from a non-FitCloud device
        val hasSilentHr = list.any { !DeviceSupportUtils.isFitCloudDevice(it.device_model) }

        // The range extremes come from each record's own max_hr and min_hr, while the average uses
        // the individual readings inside items.
        var weekOrMonthMaxValue = -1

        var weekOrMonthMinValue = -1

        var weekOrMonthAvgHrHr = 0
        var weekOrMonthAvgHrCount = 0

        for (data in list) {
            // Records without items are left out of bars, extremes and zones, but they still count
            // for hasSilentHr and the resting average.
            if (data.items.isNullOrEmpty()) continue

            if (data.timestamp.length >= 13) {
                data.timestamp = (data.timestamp.toLong() / 1000).toString()
            } else {
                data.timestamp = data.timestamp
            }

            // The year view keys on Calendar.MONTH, which is 0-based; the other views key on the
            // 1-based day of month.
            calendar.timeInMillis = data.timestamp.toLong() * 1000
            // year (4) groups by month, week and month group by day of month
            val index = calendar.get(
                    if (mDateType == 4)
                        Calendar.MONTH
                    else
                        Calendar.DAY_OF_MONTH)

            // Records sharing a key are merged into one bar holding the widest range. The first
            // record's timestamp and date are kept.
            var heartRateData = map[index]
            if (null == heartRateData) {
                heartRateData = HeartRateData().apply { max_hr = data.max_hr; timestamp = data.timestamp; date = data.date; min_hr = data.min_hr }

                map[index] = heartRateData
            } else {
                heartRateData.max_hr = max(heartRateData.max_hr, data.max_hr)
                heartRateData.min_hr = min(heartRateData.min_hr, data.min_hr)
            }

            // As in the day path, >= and <= let a later record take over the time on a tie.
            if (data.max_hr >= weekOrMonthMaxValue) {
                weekOrMonthMaxValue = data.max_hr

                mMaxValueForTime = data.timestamp
            }

            if (weekOrMonthMinValue == -1 || data.min_hr <= weekOrMonthMinValue) {
                weekOrMonthMinValue = data.min_hr

                mMinValueForTime = data.timestamp
            }

            // Each reading inside the record is counted into a zone and, when positive, into the
            // average.
            val dataItems = JsonUtils.fromJson(Array<HeartrateDataItem>::class.java, data.items)
            for (d in dataItems) {
                calculateHrZone(d.value)

                if (d.value > 0) {
                    weekOrMonthAvgHrHr += d.value

                    weekOrMonthAvgHrCount++
                }

                if (d.value >= warmupZone) {
                    count++
                }
            }
        }

        // Reached when every record lacked items.
        if (map.isEmpty()) {
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        // mutableMapOf keeps insertion order, so bars are added in list order. The mapped list
        // itself is discarded and only the adds into mChartList matter.
        map.entries.mapTo(ArrayList(map.size)) {
            when (mDateType) {
                // week
                2 -> {
                    calendar.timeInMillis = (it.value.timestamp.toLong() * 1000)
                    // Turns the day of week into an x position 1–7 counted from weekStart. With
                    // MONDAY, Wednesday (4) gives 3 and Sunday (1) gives 7; with TUESDAY, Monday
                    // (2) gives 0 and wraps to 7.
                    calendar.firstDayOfWeek = weekStart

                    val tempValue = calendar.get(Calendar.DAY_OF_WEEK)
                    var value = 1f

                    when (weekStart) {
                        Calendar.SUNDAY -> value = tempValue.toFloat()
                        Calendar.MONDAY -> if (tempValue == Calendar.SUNDAY) value = 7f else value = (tempValue - 1).toFloat()
                        Calendar.TUESDAY -> {
                            value = (tempValue - 2).toFloat()
                            if (value <= 0) value = (tempValue + 5).toFloat()
                        }
                        Calendar.WEDNESDAY -> {
                            value = (tempValue - 3).toFloat()

                            if (value <= 0) value = (tempValue + 4).toFloat()
                        }
                        Calendar.THURSDAY -> {
                            value = (tempValue - 4).toFloat()

                            if (value <= 0) value = (tempValue + 3).toFloat()
                        }
                        Calendar.FRIDAY -> {
                            value = (tempValue - 5).toFloat()

                            if (value <= 0) value = (tempValue + 2).toFloat()
                        }
                        Calendar.SATURDAY -> if (tempValue == Calendar.SATURDAY) value = 1f else value = (tempValue + 1).toFloat()
                    }

                    RateMulColorBarData(value, mutableListOf(DataBean(it.value.max_hr.toFloat(),
                            it.value.min_hr.toFloat(), mBarColor, mSelBarColor, 1f,
                            mAreaChartTopRadiusOfWeek.toFloat(), mAreaChartBottomRadiusOfWeek.toFloat())))
                }
                // month
                3 -> {
                    // The month view reads the last two characters of date as the day number, for
                    // example a date ending in "07" gives x 7.
                    val valueStr = it.value.date.substring(it.value.date.length - 2, it.value.date.length)
                    val value = (valueStr.toInt()).toFloat()

                    RateMulColorBarData(value, mutableListOf(DataBean(it.value.max_hr.toFloat(),
                            it.value.min_hr.toFloat(), mBarColor, mSelBarColor, 1f, mAreaChartTopRadiusOfWeek.toFloat(),
                            mAreaChartBottomRadiusOfWeek.toFloat())))
                }
                // year
                4 -> {
                    // The year view reads characters 4 and 5 of date as the month number for x,
                    // independent of the 0-based map key.
                    val valueStr = it.value.date.substring(4, 6)
                    val value = (valueStr.toInt()).toFloat()
                    RateMulColorBarData(value, mutableListOf(DataBean(it.value.max_hr.toFloat(),
                            it.value.min_hr.toFloat(), mBarColor, mSelBarColor, 1f,
                            mAreaChartTopRadiusOfWeek.toFloat(), mAreaChartBottomRadiusOfWeek.toFloat())))
                }
                else -> null
            }.let { rateMulColorBarData -> mChartList.add(rateMulColorBarData!!) }
        }

        mMaxValue = if (weekOrMonthMaxValue == -1) 0 else weekOrMonthMaxValue
        mMinValue = if (weekOrMonthMinValue == -1) 0 else weekOrMonthMinValue
        mAvgHr = if (weekOrMonthAvgHrCount == 0) 0 else weekOrMonthAvgHrHr / weekOrMonthAvgHrCount

        // Week, month and year views show only the date of the extreme, not the time of day.
        val maxTimeAndDateText = DateUtils.format(Date(mMaxValueForTime.toLong() * 1000), "yyyy/MM/dd")
        val minTimeAndDateText = DateUtils.format(Date(mMinValueForTime.toLong() * 1000), "yyyy/MM/dd")

        // Averages the positive resting rates over all records. With none, average() gives NaN and
        // NaN.toInt() is 0.
        val silentHeartrateList = list.mapTo(ArrayList<Int>(list.size)) {
            it.rest_hr
        }.filter {
            it > 0
        }.average().toInt()

        withContext(Dispatchers.Main) {
            updateLeftYLable()

            when (mDateType) {
                2 -> mView.onWeekDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
                3 -> mView.onMonthDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
                4 -> mView.onYearDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
            }

            mView.updateBottomViewByWeek(mMaxValue, mMinValue, mAvgHr, maxTimeAndDateText, minTimeAndDateText,
                    silentHeartrateList, getHeartratePercentBean(count), hasSilentHr)
        }
    }

    /**
     * Thresholds are checked from highest to lowest, so each reading lands in one zone only. With
     * thresholds 97/118/138/157/177, a reading of 150 is aerobic, and a reading below 97 is
     * counted nowhere.
     */
    private fun calculateHrZone(value: Int) {
        when {
            value >= limitZone -> totalLimitCount++
            value >= anaerobicZone -> totalAnaerobicCount++
            value >= aerobicZone -> totalAerobicCount++
            value >= burnFatZone -> totalBurnFatCount++
            value >= warmupZone -> totalWarmupCount++
        }
    }

    /**
     * Builds the five zone shares with the dominant zone moved to the front.
     */
    private fun getHeartratePercentBean(count: Int): ArrayList<HeartratePercentBean> {

        // Shares are truncated. With count 3 and counts 1,1,1,0,0 the first four are 33, 33, 33,
        // 0.
        val warmupPercent = (if (count == 0) 0 else (totalWarmupCount / (count * 1.0f) * 100).toInt())
        val burnFatPercent = (if (count == 0) 0 else (totalBurnFatCount / (count * 1.0f) * 100).toInt())
        val aerobicPercent = (if (count == 0) 0 else (totalAerobicCount / (count * 1.0f) * 100).toInt())
        val anaerobicPercent = (if (count == 0) 0 else (totalAnaerobicCount / (count * 1.0f) * 100).toInt())
        val limitPercent = (if (count == 0) 0 else (totalLimitCount / (count * 1.0f) * 100).toInt())

        val heartratePercentBeanList = ArrayList<HeartratePercentBean>()
        heartratePercentBeanList.add(HeartratePercentBean(HeartrateEnum.WARM_UP, warmupPercent))
        heartratePercentBeanList.add(HeartratePercentBean(HeartrateEnum.FAT, burnFatPercent))
        heartratePercentBeanList.add(HeartratePercentBean(HeartrateEnum.AEROBIC, aerobicPercent))
        heartratePercentBeanList.add(HeartratePercentBean(HeartrateEnum.ANAEROBIC, anaerobicPercent))
        // The limit zone takes the remainder so the five add up to 100, giving 1 in the example
        // above. Only when the first four are all 0 is its own truncated share used.
        heartratePercentBeanList.add(HeartratePercentBean(HeartrateEnum.LIMIT, if (warmupPercent + burnFatPercent + aerobicPercent + anaerobicPercent == 0)
            limitPercent else 100 - warmupPercent - burnFatPercent - aerobicPercent - anaerobicPercent))

        val totalHeartratePercentData = heartratePercentBeanList.toMutableList()

        // When every share is 0, the tie is broken toward the smallest Min; otherwise equal shares
        // favour the largest Min.
        if (warmupPercent == 0 && burnFatPercent == 0 && aerobicPercent == 0 && anaerobicPercent == 0 && limitPercent == 0) {
            //All proportions are 0: highest percent first, ties by the zone's Min ascending
            totalHeartratePercentData.sortWith(Comparator { o1, o2 ->
                val compare = o2.percent.compareTo(o1.percent)

                if (compare != 0) compare else o1.type.Min.compareTo(o2.type.Min)
            })
        } else {
            //Otherwise: highest percent first, ties by the zone's Min descending
            totalHeartratePercentData.sortWith(Comparator { o1, o2 ->
                val compare = o2.percent.compareTo(o1.percent)

                if (compare != 0) compare else -o1.type.Min.compareTo(o2.type.Min)
            })
        }

        // The winning zone is removed from its original place and reinserted at index 0, so the
        // other four keep their order.
        val heartrateEnum = totalHeartratePercentData.first().type

        for (index in heartratePercentBeanList.indices) {
            if (heartratePercentBeanList[index].type == heartrateEnum) {
                heartratePercentBeanList.removeAt(index)
                break
            }
        }

        heartratePercentBeanList.add(0, totalHeartratePercentData.first())

        return heartratePercentBeanList
    }

    /**
     * Three labels: min, midpoint, max. For example 60 and 121 give 60, 90, 121. A range of 1 or
     * less centres on the minimum instead, so 0 and 0 give -10, 0, 10.
     */
    private fun updateLeftYLable() {
        leftLabelList.clear()

        if (mMaxValue - mMinValue <= 1) {
            leftLabelList = mutableListOf((mMinValue - 10).toString(), mMinValue.toString(), (mMinValue + 10).toString())

        } else {
            leftLabelList.add(mMinValue.toString())
            leftLabelList.add(((mMaxValue - mMinValue) / 2 + mMinValue).toString())
            leftLabelList.add(mMaxValue.toString())
        }
    }

    /**
     * Resets everything one load accumulates; zone thresholds and the left labels are kept.
     */
    override fun clearData() {
        mChartList.clear()

        mMaxValue = 0
        mMinValue = 0
        mAvgHr = 0

        mMaxValueForTime = ""
        mMinValueForTime = ""

        totalWarmupCount = 0
        totalBurnFatCount = 0
        totalAerobicCount = 0
        totalAnaerobicCount = 0
        totalLimitCount = 0
    }

    /**
     * One zone's share in whole percent, as passed to the bottom view.
     */
    data class HeartratePercentBean(val type: com.renlaren.homemodule.home.heartrate.HeartrateEnum, var percent: Int)

    /**
     * Sizes and colours are read once from the application's resources when the presenter is
     * created.
     */
    init {
        mAreaChartTopRadius = AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_6)
        mAreaChartBottomRadius = AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_6)
        mAreaChartTopRadiusOfWeek = AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_12)
        mAreaChartBottomRadiusOfWeek = AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_12)

        mBarWidthOfWeek = AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_24)
        mBarWidth = AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_8)
        mSelBarColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_f03b40)
        mBarColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_fcd7d9)
    }
}

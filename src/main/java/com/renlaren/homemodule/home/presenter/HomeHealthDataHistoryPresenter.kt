/*
 * Builds the data for a health history screen: a paged list of date-grouped cards and, for one
 * chosen date, chart beans for calories, steps, heart rate, heart rate variation, sleep and body
 * composition. Construction counts the stored records for the current user and device into a
 * running total, and turns the newest record's date into a day offset. Each loadMore call runs
 * getHistory off the calling thread; getHistory reads one seven-day window shifted by that offset
 * and by pageIndex. getHistory advances pageIndex, currentDataSize and lastDate, so pages must be
 * fetched in order, and loadMore stops paging once the running card count equals the constructor's
 * total. The per-date getters each read one date and return null when the store has no record for
 * it.
 */
package com.renlaren.homemodule.home.presenter

import bean.DateCardBean
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.databaselib.bean.HRVItem
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.databaselib.impl.HRVImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.PressureImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.home.callback.IHomeHistoryDataCallback
import com.renlaren.homemodule.home.helper.calculateSleepScore
import com.renlaren.homemodule.home.helper.caloryToKcal
import com.renlaren.homemodule.home.helper.accountWeightUser
import com.renlaren.homemodule.home.helper.getDateShowByTimeStamp
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.helper.getWeekStart
import com.renlaren.homemodule.home.view.HomeHealthDataHistoryView
import com.renlaren.iotlib.utils.DataExchange
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BarChartPoint
import com.renlaren.viewlib.bean.DataBean
import com.renlaren.viewlib.bean.RateMulColorBarData
import com.renlaren.viewlib.bean.SleepChartBean
import appcontext.AppContextHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import json.JsonUtils
import kotlin.math.max
import kotlin.math.min
import app.util.CommonUtils

/**
 * The constructor runs every count query and newest-record query synchronously, on whatever thread
 * creates the presenter.
 */
class HomeHealthDataHistoryPresenter(homeHealthDataHistoryView: HomeHealthDataHistoryView) :
    BasePresenter<HomeHealthDataHistoryView>(homeHealthDataHistoryView) {
    val TAG = "HomeHealthDataHistoryPresenter"

    /**
     * Passed to caluteDayOffset as the calendar's first day of the week; the millisecond
     * difference computed there does not depend on it.
     */
    val weekStart = getWeekStart()

    /**
     * Resolved on first access, which happens in the init block, so the user id is fixed for the
     * presenter's lifetime.
     */
    val useId by lazy {
        return@lazy AppContextHolder.getInstance().user.userId
    }

    /**
     * Read once at construction; every device-scoped query below uses this captured value, so a
     * later change of address in the holder is not seen here.
     */
    private var mMacAddress = AppContextHolder.getInstance().macAddress
    /**
     * Sum of the per-source record counts gathered in init and initWeight; loadMore treats
     * currentDataSize reaching exactly this value as the last page.
     */
    private var hasDataTotalSize = 0L

    /**
     * 每页查询的天数
     */
    private val pageSize = 7

    /**
     * Running number of data cards (title cards excluded) returned by getHistory across all pages
     * so far.
     */
    private var currentDataSize = 0L
    /**
     * Page number fed to getPastAreaDate; 0 is the window that ends on the newest record's date,
     * and each getHistory call raises it by one to move seven days further back.
     */
    var pageIndex = 0
    /**
     * Whole days from now to the newest record's date; 0 when that date is today or cannot be
     * parsed, negative when it lies in the past.
     */
    private var dayOffset = 0

    /**
     * Set only by initWeight; while null, weight, fat rate, protein and body water are left out of
     * counting, paging and the weight getters.
     */
    var weightUser: WeightUser? = null

    init {

        // Each count below is added into hasDataTotalSize in turn; the log lines print the running
        // sum, not the single source's count.
        val stepDataSize = ActiveImpl.getDataStepCount(useId, mMacAddress)
        hasDataTotalSize += stepDataSize
        LogUtils.log(LogUtils.level, TAG, "init--stepSize=$hasDataTotalSize")

        val calDataSize = ActiveImpl.getDataCalCount(useId, mMacAddress)
        hasDataTotalSize += calDataSize
        LogUtils.log(LogUtils.level, TAG, "init--cal=$hasDataTotalSize")

        val bloodOxyDetailSize = BloodOxyImpl.getDataCount(useId, mMacAddress)
        hasDataTotalSize += bloodOxyDetailSize
        LogUtils.log(LogUtils.level, TAG, "init--bloodOxySize=$hasDataTotalSize")

        val heartRateDataSize = HeartRateImpl.getDataCount(useId, mMacAddress)
        hasDataTotalSize += heartRateDataSize
        LogUtils.log(LogUtils.level, TAG, "init--hrSize=$hasDataTotalSize")

        val heartRateVariationSize = HRVImpl.getDataCount(useId, mMacAddress)
        hasDataTotalSize += heartRateVariationSize
        LogUtils.log(LogUtils.level, TAG, "init--hrvSize=$hasDataTotalSize")

        val pressureDetailSize = PressureImpl.getDataCount(useId, mMacAddress)
        hasDataTotalSize += pressureDetailSize
        LogUtils.log(LogUtils.level, TAG, "init--pressSize=$hasDataTotalSize")

        val sleepDataSize = SleepImpl.getDataCount(useId, mMacAddress)
        hasDataTotalSize += sleepDataSize
        LogUtils.log(LogUtils.level, TAG, "init--sleepSize=$hasDataTotalSize")

        // Must run before the newest-timestamp block below, which reads weightUser to decide
        // whether to query weight data.
        initWeight()

        LogUtils.log(LogUtils.level, TAG, "init--hasDataTotalSize=$hasDataTotalSize")

        // Collects one newest timestamp (in seconds) per source, with 0 standing in for a source
        // that has no data, so the list is never empty.
        val timeList = arrayListOf<Int>()

        val stepDataItem = ActiveImpl.getNewestStepData(useId, mMacAddress)
        timeList.add(stepDataItem?.timestamp?.toInt() ?: 0)

        val sleepDataItem = SleepImpl.getNewestSleepData(useId, mMacAddress)
        timeList.add(sleepDataItem?.timestamp?.toInt() ?: 0)

        val heartrateDataItem = HeartRateImpl.getNewestHeartRate(useId, mMacAddress)
        timeList.add(heartrateDataItem?.timestamp?.toInt() ?: 0)

        val hrDetailItem = HRVImpl.getNewestData(useId, mMacAddress)
        timeList.add(hrDetailItem?.timestamp?.toInt() ?: 0)

        val bloodOxyDetailItem = BloodOxyImpl.getNewestBloodOxyData(useId, mMacAddress)
        timeList.add(bloodOxyDetailItem?.timestamp?.toInt() ?: 0)

        val pressureDetailItem = PressureImpl.getNewestPressureDetail(useId, mMacAddress)
        timeList.add(pressureDetailItem?.timestamp?.toInt() ?: 0)

        if (null != weightUser) {
            val weightDataItem =
                WeightImpl.getNewestWeightData(weightUser!!.user_id, "", 1)
            // Asks for the single newest weight record and takes the first element of the returned
            // list.
            timeList.add(weightDataItem?.get(0)?.timestamp?.toInt() ?: 0)
        }

        // Descending order puts the newest timestamp first and pushes every 0 placeholder to the
        // end.
        if (timeList.size > 1) {
            timeList.sortByDescending { t -> t }
        }

        val calendar = Calendar.getInstance(Locale.ENGLISH)

        // If no source has data, the first entry is 0 and the calendar is set to the epoch.
        calendar.timeInMillis = timeList.first().toLong() * 1000

        val newestDataDate = CommonUtils.formatTime(
            calendar,
            "calendar.time",
            DateUtils,
            "yyyyMMdd"
        )

        // The offset shifts every page window so paging starts at the newest record rather than at
        // today, skipping empty recent days.
        dayOffset = caluteDayOffset(newestDataDate)

        // The last non-zero entry is the oldest of the newest-per-source timestamps; when every
        // entry is 0, the calendar keeps the value set above.
        timeList.let {
            it.lastOrNull { t -> t != 0 }?.let { t ->
                calendar.timeInMillis = t.toLong() * 1000
            }
        }

        val oldestDataDate = CommonUtils.formatTime(
            calendar,
            "calendar.time",
            DateUtils,
            "yyyyMMdd"
        )

        LogUtils.log(
            LogUtils.level,
            TAG, "init--newestDataDate=$newestDataDate,,," +
                    "oldestDataDate=$oldestDataDate,dayOffset=$dayOffset"
        )

    }

    /**
     * Rounds a chart maximum up to a readable axis limit. Examples: 3 gives 4, 7 gives 10, 45
     * gives 50, 50 gives 60, 250 gives 300, 999 falls to the last branch and gives 1000, and 1234
     * gives 2000. Any negative value gives 4.
     */
    private fun calculateYMaxCalorie(value: Int): Int {
        return when {
            value < 4 -> 4
            value < 10 -> 10
            10 <= value && value <= 99 -> ((value / 10) + 1) * 10
            100 <= value && value < 999 -> ((value / 100) + 1) * 100
            else -> ((value / 1000) + 1) * 1000
        }
    }

    /**
     * Parses a yyyyMMdd string, moves it to 01:00 of that day and divides the millisecond gap to
     * now by one day, truncating toward zero. If now is 15:00 and the date is three days ago, the
     * gap is minus 3 days and 14 hours, which becomes -3. If the date is today, the gap is minus
     * 14 hours, which becomes 0.
     */
    private fun caluteDayOffset(dateStr: String): Int {
        var dayOffset = 0
        // An empty string or a parse failure leaves the offset at 0, so paging then starts from
        // today.
        if (dateStr.isEmpty()) {
            return dayOffset
        }
        try {
            val date = DateUtils.string2Date(dateStr, "yyyyMMdd")
            val calendar = Calendar.getInstance(Locale.CHINA)
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 1)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.firstDayOfWeek = weekStart
            val otherCalendar = Calendar.getInstance(Locale.ENGLISH)
            // offset days
            dayOffset =
                ((calendar.timeInMillis - otherCalendar.timeInMillis) / 1000 / 60 / 60 / 24).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dayOffset
    }

    /**
     * Date of the last card placed under a title; kept across getHistory calls so a page that
     * continues the previous page's date gets no second title card.
     */
    private var lastDate: String? = null

    /**
     * Builds one page of cards for a seven-day window: each source yields one card per record
     * whose value passes that source's check, the cards are sorted newest date first, and a title
     * card is inserted wherever the date changes.
     */
    private fun getHistory(): MutableList<DateCardBean> {

        val dataList = arrayListOf<DateCardBean>()
        val dataBeanList = arrayListOf<DateCardBean>()

        // The result is [later date, earlier date]. With dayOffset -3 and pageIndex 0, the window
        // runs from 3 days ago back to 9 days ago; pageIndex 1 gives 10 back to 16 days ago.
        val dates = getPastAreaDate(pageSize, pageIndex, dayOffset)
        // Here endDate is the earlier day and startDate the later one, and the range queries below
        // take them in that order.
        val endDate = dates.last()
        val startDate = dates.first()

        val steps = ActiveImpl.getStepDatasByArea(useId, endDate, startDate, mMacAddress)

        // Step records yield a card only when the day has steps; each source uses its own numeric
        // type code and label in DateCardBean.
        steps?.forEach {
            val dataBean = DateCardBean(
                it.timestamp.toLong(),
                it.date,
                100,
                getString(R.string.str_step)
            )

            if (it.totalSteps > 0) {
                dataBeanList.add(
                    dataBean
                )
            }

        }

        // The same step rows are walked again for calorie cards, which need totalCalories of at
        // least 1000 in the stored unit, before any kcal conversion.
        steps?.forEach {
            val dataBean = DateCardBean(
                it.timestamp.toLong(),
                it.date,
                101,
                getString(R.string.str_cal)
            )

            if (it.totalCalories >= 1000) {
                dataBeanList.add(
                    dataBean
                )
            }
        }

        // Sleep, heart rate, heart rate variation, blood oxygen and pressure below each add a card
        // only when their duration or average is positive.
        val sleepDatas = SleepImpl.getSleepDatasByArea(useId, endDate, startDate, mMacAddress)
        sleepDatas?.forEach {
            val dataBean = DateCardBean(
                it.timestamp.toLong(),
                it.date,
                4,
                getString(R.string.str_sleep)
            )
            if (it.total_duration > 0) {
                dataBeanList.add(
                    dataBean
                )
            }

        }

        val heartrates = HeartRateImpl.getHeartRateDatasByArea(useId, endDate, startDate, mMacAddress)
        heartrates?.forEach {
            val dataBean = DateCardBean(
                it.timestamp.toLong(),
                it.date,
                102,
                getString(R.string.str_hr)
            )
            if (it.avg_hr > 0) {
                dataBeanList.add(
                    dataBean
                )
            }
        }

        val hrvs = HRVImpl.getDatasByArea(useId, endDate, startDate, mMacAddress)
        hrvs?.forEach {
            val dataBean = DateCardBean(
                it.timestamp.toLong(),
                it.date,
                111,
                getString(R.string.str_hr_variation)
            )
            if (it.avgHrv > 0) {
                dataBeanList.add(
                    dataBean
                )
            }
        }

        val bloodOxyDatas = BloodOxyImpl.getBloodOxyDatasByArea(useId, endDate, startDate, mMacAddress)
        bloodOxyDatas?.forEach {
            val dataBean = DateCardBean(
                it.timestamp.toLong(),
                it.date,
                103,
                getString(R.string.str_bo)
            )
            if (it.avgBo > 0) {
                dataBeanList.add(
                    dataBean
                )
            }
        }

        val pressures = PressureImpl.getPressureDataByDateArea(useId, endDate, startDate, mMacAddress)
        pressures?.forEach {
            val dataBean = DateCardBean(
                it.timestamp.toLong(),
                it.date,
                104,
                getString(R.string.str_press)
            )
            if (it.avgPressure > 0) {
                dataBeanList.add(
                    dataBean
                )
            }
        }

        // The weight-based sources add a card for every returned daily group without a value
        // check, and they query by the weight user's id instead of the device address.
        weightUser?.let {

            val weights = WeightImpl.getDatasGroupByDay(it.user_id, endDate, startDate, "")
            weights?.forEach {
                val dataBean = DateCardBean(
                    it.timestamp.toLong(),
                    it.date,
                    105,
                    getString(R.string.str_weight)
                )
                dataBeanList.add(
                    dataBean
                )
            }

            val fats = WeightImpl.getFatRateDatasGroupByDay(it.user_id, endDate, startDate, "")
            fats?.forEach {
                val dataBean = DateCardBean(
                    it.timestamp.toLong(),
                    it.date,
                    106,
                    getString(R.string.str_weight_fatRate)
                )
                dataBeanList.add(
                    dataBean
                )
            }

            val bodyProtein = WeightImpl.getProteinDatasGroupByDay(it.user_id, endDate, startDate, "")
            bodyProtein?.forEach {
                val dataBean = DateCardBean(
                    it.timestamp.toLong(),
                    it.date,
                    107,
                    getString(R.string.str_weight_protein)
                )
                dataBeanList.add(
                    dataBean
                )
            }

            val bodyWater = WeightImpl.getBodyWaterDatasGroupByDay(it.user_id, endDate, startDate, "")
            bodyWater?.forEach {
                val dataBean = DateCardBean(
                    it.timestamp.toLong(),
                    it.date,
                    108,
                    getString(R.string.str_weight_bodyWater)
                )
                dataBeanList.add(
                    dataBean
                )
            }

        }

        // sortByDescending is stable, so cards sharing a date keep their insertion order: step,
        // calorie, sleep, heart rate, heart rate variation, blood oxygen, pressure, then the
        // weight-based cards. Dates are compared as strings.
        if (dataBeanList.size > 1) {
            dataBeanList.sortByDescending { t -> t.date }
        }

        // Counted before the title cards are added, so the total compares like with like against
        // hasDataTotalSize.
        currentDataSize += dataBeanList.size

        // Inserts a title card whenever a card's date differs from the previous card's date.
        // Because lastDate carries over between pages, the check compares the first card on a page
        // with the last card of the page before.
        dataBeanList.forEach { bean ->
            if (null == lastDate || lastDate != bean.date) {
                val titleBean = DateCardBean(bean.date)
                dataList.add(titleBean)
                lastDate = bean.date

            }
            dataList.add(bean)
        }

        // Advanced after the queries, so the next call reads the next older window whether or not
        // this one found data.
        pageIndex++
        LogUtils.log(LogUtils.level, TAG, " --currentDataSize=$currentDataSize,pageIndex=$pageIndex")
        return dataList
    }

    /**
     * 获取一个日期区间：从今天偏移 fromDay 天后，先回退 dayCount×areaCount 天得到第一个日期，再回退 dayCount-1 天得到第二个日期
     *
     * @param dayCount  区间天数
     * @param areaCount 第几个区间
     * @param fromDay   相对今天的偏移天数
     * @return [较近的日期, 较早的日期]
     */
    private fun getPastAreaDate(
        dayCount: Int, areaCount: Int, fromDay: Int = 0,
        dateFormat: String = "yyyyMMdd"
    ): List<String> {
        // Uses the device's default calendar and time zone, so the window edges are local calendar
        // days.
        val mPastDate: MutableList<String> = java.util.ArrayList<String>()
        val cal: Calendar = Calendar.getInstance()
        if (fromDay != 0) {
            cal.add(Calendar.DATE, fromDay)
        }
        cal.add(Calendar.DATE, -dayCount * areaCount)
        val date = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(cal.time)
        mPastDate.add(date)
        // Stepping back dayCount - 1 makes the window inclusive at both ends: seven days for
        // dayCount 7.
        cal.add(Calendar.DATE, -(dayCount - 1))
        val day = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(cal.time)
        mPastDate.add(day)
        LogUtils.log(LogUtils.level, TAG, "getPastAreaDate=$mPastDate")
        return mPastDate
    }

    /**
     * The weight user is the account holder's (accountWeightUser). If none is found, weight data is
     * left out of the total count, the history pages and the weight getters.
     */
    private fun initWeight() {

        weightUser = accountWeightUser(useId)

        weightUser?.let {

            // Weight, fat rate, protein and body water are each counted per day and added to the
            // same total that the non-weight sources feed.
            val weightSize = WeightImpl.getDataCountGroupByDay(it.user_id, "")
            LogUtils.log(LogUtils.level, TAG, "init--weightSize=" +weightSize)
            hasDataTotalSize += weightSize

            val fatSize = WeightImpl.getFatRateDataCountGroupByDay(it.user_id, "")
            LogUtils.log(LogUtils.level, TAG, "init--FatRateSize=" +fatSize)
            hasDataTotalSize += fatSize

            val proteinSize = WeightImpl.getProteinDataCountGroupByDay(it.user_id, "")
            LogUtils.log(LogUtils.level, TAG, "init--ProteinSize=" +proteinSize)
            hasDataTotalSize += proteinSize

            val bodyWaterSize =
                WeightImpl.getBodyWaterDataCountGroupByDay(it.user_id, "")
            LogUtils.log(LogUtils.level, TAG, "init--BodyWaterSize=" +bodyWaterSize)
            hasDataTotalSize += bodyWaterSize

            LogUtils.log(
                LogUtils.level,
                TAG,
                "init--hasWeightDataTotalSize=" + (weightSize + fatSize + proteinSize + bodyWaterSize)
            )
        }
    }

    /**
     * Returns null when no daily blood oxygen record exists for the date; only the daily average
     * is used.
     */
    fun getBloodOxy(date: String): IHomeHistoryDataCallback.BloodOxyBean? {
        val bloodOxyData = BloodOxyImpl.getBloodOxyDailyDataByDate(useId, date, mMacAddress) ?: return null

        return IHomeHistoryDataCallback.BloodOxyBean(bloodOxyData.avgBo, "")
    }

    /**
     * Builds a 24-bar hourly calorie chart plus the day's total and its share of the user's
     * calorie target.
     */
    fun getCalorie(date: String): IHomeHistoryDataCallback.CalorieBean? {
        val unit = AppContextHolder.getInstance().application.getString(R.string.str_cal_unit)
        val targetBean = UserService.getInstance().targetBean
        // A missing daily record, or an hourly item list that parses to null or empty, makes the
        // method return null.
        val activeData = ActiveImpl.getStepDailyDataByDate(useId, date, mMacAddress) ?: return null

        val stepDataItemList = JsonUtils.fromJson(Array<StepDataItem>::class.java, activeData.items)

        if (stepDataItemList.isNullOrEmpty()) {
            return null
        }

        // The stored total is converted to kcal first, and the percentage is computed from that
        // converted value.
        val calorieData = caloryToKcal(activeData.totalCalories)
        // Capped at 100. A total of 250 against a target of 500 gives 0.5 × 100, so "50%". The
        // division is in Double, so a zero target does not throw: a positive total yields
        // Infinity, which is capped to 100%, and a zero total yields NaN, which becomes 0%.
        val percent = "${min(100, (calorieData.div(targetBean.calTarget * 1.0) * 100).toInt())}%"
        val dataList = arrayListOf<BarChartPoint>()
        val noDataBarColor =
            AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6)

        // Every one of the 24 hours gets a bar; an hour with no item or a zero value gets height 0
        // and the grey no-data color.
        var yMax = 0
        try {

            (0..23).forEach { index ->
                val tempData = stepDataItemList.firstOrNull { it.index == index }
                    ?.let { caloryToKcal(it.calories) }
                    ?: 0
                if (tempData > 0) {
                    yMax = max(yMax, tempData)
                    dataList.add(
                        BarChartPoint(-1, index.toFloat(), tempData.toFloat())
                    )
                } else {
                    dataList.add(
                        BarChartPoint(
                            -1,
                            index.toFloat(),
                            tempData.toFloat(),
                            noDataBarColor
                        )
                    )
                }
            }

            // The raw hourly peak is rounded up to an axis limit, so a peak of 45 kcal sets the
            // axis to 50.
            yMax = calculateYMaxCalorie(yMax)

            // Raises every bar to at least 5% of the axis, so empty hours show a stub: with an
            // axis of 60, bars below 3 become 3. Even with no calories at all, the axis is 4 and
            // every bar becomes 0.2.
            val barPadding = (0.05f * yMax)
            dataList.forEach {
                it.y = max(barPadding, it.y)
            }

        } catch (e: Exception) {
            // On any failure in the loop, the axis falls back to 0 while the bars already added
            // are still returned.
            yMax = 0
        }


        // The x range is the 24 hour slots, 0 to 23; no date label is supplied for calories.
        return IHomeHistoryDataCallback.CalorieBean(
            0,
            23,
            0f,
            yMax.toFloat(),
            calorieData.toString(),
            unit,
            percent,
            "",
            dataList
        )
    }

    /**
     * Builds an hourly heart rate range chart: for each hour, a red bar spanning that hour's
     * minimum to maximum, or a short grey bar at the middle of the day's range when the hour has
     * no readings.
     */
    fun getHeartrate(date: String): IHomeHistoryDataCallback.HeartrateBean? {

        // Returns null when no day record exists for the date or when its items parse to null or
        // empty.
        val heartRateData = HeartRateImpl.getDayHeartRateByDate(useId, date, mMacAddress) ?: return null

        val heartrateDataItemList = JsonUtils.fromJson(Array<HeartrateDataItem>::class.java, heartRateData.items)

        if (heartrateDataItemList.isNullOrEmpty()) {
            return null
        }

        val dataList = arrayListOf<RateMulColorBarData>()
        val dotRadius = AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_2)
        // Both start at -1; the minimum uses -1 as a "not set yet" marker, and the maximum is
        // overtaken by any reading of -1 or more.
        var maxValue = -1
        var minValue = -1
        try {
            val calendar = Calendar.getInstance(Locale.CHINA)

            val cacheMap: LinkedHashMap<Int, ArrayList<Int>> = LinkedHashMap()
            // Timestamps of 13 or more digits are taken as milliseconds and cut down to seconds;
            // the item's own field is overwritten, so later reads of the item see seconds.
            heartrateDataItemList.forEach { item ->
                item.timestamp = if (item.timestamp.length >= 13) (item.timestamp.toLong() / 1000).toString() else item.timestamp.toString()
                calendar.timeInMillis = item.timestamp.toLong() * 1000
                val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                // Readings are grouped by local hour of day, so a day's items fall into buckets 0
                // to 23.
                cacheMap[hourOfDay]?.add(item.value) ?: run {
                    cacheMap[hourOfDay] = arrayListOf(item.value)
                }

                if (item.value >= maxValue) {
                    maxValue = item.value
                }

                if (minValue == -1 || item.value <= minValue) {
                    minValue = item.value
                }
            }

            // A single distinct value would give a zero-height range, so the range is widened by
            // 10 on each side: all readings at 70 give a minimum of 60 and a maximum of 80.
            if (maxValue == minValue) {
                minValue -= 10
                maxValue += 10
            }

            val dotRange = maxValue - minValue
            // Integer midpoint of the range: 60 to 80 gives a range of 20 and a midpoint of 70.
            val disk = minValue + dotRange / 2

            //需要从0点开始,如果数据位空也需要补够24个数据
            (0..23).forEach { i ->
                val currentValueList = cacheMap[i] //hour
                val dataBeans = if (!currentValueList.isNullOrEmpty()) {
                    val dataBean = DataBean(currentValueList.maxOf { it.toFloat() }, currentValueList.minOf { it.toFloat() },
                        AppContextHolder.getInstance().application.resources.getColor(R.color.color_f03b40), 0, 1f, dotRadius.toFloat(), dotRadius.toFloat())

                    arrayOf(
                        dataBean
                    )
                } else {

                    // An empty hour's grey bar spans ±5% of the range around the midpoint; for 60
                    // to 80, that is 69 to 71.
                    arrayOf(
                        DataBean(
                            disk + (0.05f * dotRange),
                            disk -  (0.05f * dotRange),
                            AppContextHolder.getInstance().application.resources
                                .getColor(R.color.color_d6d6d6),
                            0,
                            1f,
                            dotRadius.toFloat(),
                            dotRadius.toFloat()
                        )
                    )

                }

                // Bars are placed at x = hour + 1, that is 1 to 24, which matches the 0 to 24 x
                // range returned below.
                val rateMulColorBarData =
                    RateMulColorBarData((i + 1).toFloat(), dataBeans.toMutableList())

                dataList.add(
                    rateMulColorBarData
                )
            }

        } catch (e: Exception) {
        }

        // If the loop throws, the partially built list and the minimum and maximum reached so far
        // are still returned.
        return IHomeHistoryDataCallback.HeartrateBean(
            0,
            24,
            minValue.toFloat(),
            maxValue.toFloat(),
            heartRateData.avg_hr,
            "",
            dataList
        )
    }

    /**
     * Builds a 24-bar chart of hourly average heart rate variation, with the day's minimum,
     * maximum and stored average.
     */
    fun getHrVariation(date: String): IHomeHistoryDataCallback.HRVBean? {
        val unit = getString(R.string.str_hr_variation_unit)
        val hrvDailyData = HRVImpl.getDailyDataByDate(useId, date, mMacAddress) ?: return null

        val hrvItemList = JsonUtils.fromJson(Array<HRVItem>::class.java, hrvDailyData.items)

        if (hrvItemList.isNullOrEmpty()) {
            return null
        }

        val dataList = arrayListOf<BarChartPoint>()
        val noDataBarColor =
            AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6)

        // 0 acts as the "not set yet" marker for the minimum, so the first reading always replaces
        // it.
        var minValue = 0
        var maxValue = 0
        try {
            val calendar = Calendar.getInstance(Locale.CHINA)

            val cacheMap: LinkedHashMap<Int, ArrayList<Int>> = LinkedHashMap()
            hrvItemList.forEach { item ->
                calendar.timeInMillis = 1000 * item.timestamp.toLong()
                val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                cacheMap[hourOfDay]?.add(item.value) ?: run {
                    cacheMap[hourOfDay] = arrayListOf(item.value)
                }
                maxValue = max(maxValue, item.value)
                minValue = if (minValue == 0) item.value else min(minValue, item.value)
            }

            (0..23).forEach { i ->
                val currentValueList = cacheMap[i] //hour
                if (currentValueList.isNullOrEmpty()) {
                    dataList.add(
                        BarChartPoint(
                            -1,
                            i.toFloat(),
                            0f,
                            noDataBarColor
                        )
                    )
                } else {
                    // An hour's bar is its readings' mean truncated to an integer: readings of 40
                    // and 45 give 42.5, shown as 42.
                    dataList.add(
                        BarChartPoint(
                            -1,
                            i.toFloat(),
                            (currentValueList.average().toInt()).toFloat()
                        )
                    )
                }
            }

        } catch (e: Exception) {
        }

        return IHomeHistoryDataCallback.HRVBean(
            minValue.toFloat(),
            maxValue.toFloat(),
            hrvDailyData.avgHrv.toString(),
            unit,
            "",
            dataList
        )
    }

    /**
     * Returns null when no pressure record exists for the date; only the average is used.
     */
    fun getPreesure(date: String): IHomeHistoryDataCallback.PreesureBean? {

        val pressureData = PressureImpl.getPressureDataByDate(useId, date, mMacAddress) ?: return null

        return IHomeHistoryDataCallback.PreesureBean(pressureData.avgPressure, "")
    }

    /**
     * Converts the day's sleep record into a total duration and colored share segments for deep,
     * light, REM and awake time, along with a score.
     */
    fun getSleep(date: String): IHomeHistoryDataCallback.SleepBean? {
        SleepImpl.getDaySleepData(useId, date, mMacAddress)?.let { sleepData ->

            val sleepBean = DataExchange.exchangeSleepData(sleepData)

            // Starts empty; the hour, minute, score and segment list are filled in below.
            val sleepHis =
                IHomeHistoryDataCallback.SleepBean(
                    0,
                    0,
                    "",
                    0,
                    arrayListOf()
                )
            val allSleepTime = sleepBean.allSleepTime
            /**
             * 深睡
             */
            val deepBarValue = sleepBean.total_deep_time * 1.0

            /**
             * 睡眠时长（含快速眼动）
             */
            val lightBarValue = allSleepTime + sleepBean.total_rem_time

            /**
             * 总时长（含清醒）
             */
            val wakeeBarValue =
                (lightBarValue + sleepBean.total_wakeup_time) * 1.0

            // The split treats durations as seconds: 26100 gives 7 hours and 15 minutes.
            sleepHis.hour = lightBarValue / 60 / 60
            sleepHis.minute = lightBarValue % 3600 / 60

            // Each share is divided by the total including awake time. If that total is 0, every
            // share is NaN, each positive check below fails, and no segments are added.
            val deepPercent = deepBarValue / wakeeBarValue
            val lightPercent = (sleepBean.total_light_time) / wakeeBarValue

            val remPercent = (sleepBean.total_rem_time) / wakeeBarValue

            // The awake share is whatever remains after deep, light and REM, rather than a share
            // computed from the wake time itself.
            val wakePercent = 1 - deepPercent - lightPercent - remPercent

            val score = calculateSleepScore(sleepBean)

            sleepHis.score = score

            // Segments are appended only when positive, in the fixed order deep, light, REM,
            // awake, each with its own color.
            if (deepPercent > 0) {

                sleepHis.propertyList.add(
                    SleepChartBean(
                        AppContextHolder.getInstance().application.resources.getColor(R.color.color_7214d0),
                        deepPercent
                    )
                )

            }

            if (lightPercent > 0) {

                sleepHis.propertyList.add(
                    SleepChartBean(
                        AppContextHolder.getInstance().application.resources.getColor(R.color.color_9d47f2),
                        lightPercent
                    )
                )

            }

            if (remPercent > 0) {

                sleepHis.propertyList.add(
                    SleepChartBean(
                        AppContextHolder.getInstance().application.resources.getColor(R.color.color_e8acff),
                        remPercent
                    )
                )

            }

            if (wakePercent > 0) {

                sleepHis.propertyList.add(
                    SleepChartBean(
                        AppContextHolder.getInstance().application.resources.getColor(R.color.color_f69042),
                        wakePercent
                    )
                )

            }

            return sleepHis

        } ?: return null
    }

    /**
     * Builds a 24-bar hourly step chart with the day's total, its share of the step target and a
     * display date derived from the record timestamp.
     */
    fun getSteps(date: String): IHomeHistoryDataCallback.CalorieBean? {
        val unit = AppContextHolder.getInstance().application.getString(R.string.str_step_unit)
        val targetBean = UserService.getInstance().targetBean
        // Returns null when there is no daily record or its hourly items parse to null or empty.
        val activeData = ActiveImpl.getStepDailyDataByDate(useId, date, mMacAddress) ?: return null

        val stepDataItemList = JsonUtils.fromJson(Array<StepDataItem>::class.java, activeData.items)

        if (stepDataItemList.isNullOrEmpty()) {
            return null
        }

        val dateShowByTimeStamp = getDateShowByTimeStamp(activeData.timestamp.toLong() * 1000)
        val stepData = activeData.totalSteps
        // Capped at 100, and computed the same way as the calorie percentage: 4000 steps against a
        // target of 8000 gives "50%".
        val percent = "${min(100, (stepData.div(targetBean.stepTarget * 1.0) * 100).toInt())}%"
        val dataList = arrayListOf<BarChartPoint>()
        val noDataBarColor =
            AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6)

        // Unlike the calorie chart, the axis is the raw hourly peak, with no rounding and no
        // minimum bar height.
        var yMax = 0f
        try {

            (0..23).forEach { index ->
                val tempData =
                    stepDataItemList.firstOrNull { it.index == index }?.steps ?: 0
                if (tempData > 0) {
                    yMax = max(yMax, tempData.toFloat())
                    dataList.add(
                        BarChartPoint(-1, index.toFloat(), tempData.toFloat())
                    )
                } else {
                    dataList.add(
                        BarChartPoint(
                            -1,
                            index.toFloat(),
                            tempData.toFloat(),
                            noDataBarColor
                        )
                    )
                }
            }
        } catch (e: Exception) {
            yMax = 0f
        }


        return IHomeHistoryDataCallback.CalorieBean(
            0,
            23,
            0f,
            yMax,
            stepData.toString(),
            unit,
            percent,
            dateShowByTimeStamp,
            dataList
        )
    }

    /**
     * Builds a six-slot chart of the latest weight readings, with the newest value as the headline
     * and a trend label comparing it with the reading before.
     */
    fun getWeight(date: String): IHomeHistoryDataCallback.WeightDataBean? {
        val wUser = weightUser ?: return null

        // Returns null without a weight user or when the query returns null; the limit of 6
        // matches the six chart slots.
        val weight6History =
            WeightImpl.getWeightDatasByDate(wUser.user_id, date, "", 6) ?: return null
        val isMetric = AppContextHolder.getInstance().isMetricUnit
        // Sorted oldest first, so the last element is the newest reading and the one before it is
        // the comparison point.
        val weightList = weight6History.sortedBy { t -> t.timestamp }
        weightList.toString()
        var suggest = getString(R.string.str_weight_unit)
        var evaluate = getString(R.string.str_weight_normal)
        var icon = R.mipmap.ic_home_weight
        var mainValue = weightList.last().weight.toFloat()

        // A change of 2 or more in either direction switches the label to up or down; smaller
        // changes, or a single reading, keep the normal label.
        if (weightList.size >= 2) {
            val before = weightList[weightList.size - 2].weight.toFloat()
            if (mainValue - before >= 2) {
                evaluate = getString(R.string.str_weight_up)
            }
            if (before - mainValue >= 2) {
                evaluate = getString(R.string.str_weight_down)
            }
        }
        // The headline is converted to pounds and rounded to one decimal for non-metric users; the
        // bars and the axis below keep the stored values.
        if (!isMetric) {
            mainValue = JsonMessageCodec.roundHalfUp(UnitUtil.getKg2Pound(mainValue), 1)
            suggest = getString(R.string.str_weight_unit_lb)
        }

        val dataList = arrayListOf<BarChartPoint>()
        val noDataBarColor =
            AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6)

        var yMax = 0f
        try {

            //第一次补多个空数据，不足6个则补，
            // 例如有3个记录（）
            //实际有效数据从 （6-3）=3 开始，则on 0,1,2不填充，3,4,5开始填充
            val tempStartInt = max(6 - weightList.size, 0)

            (0 until 6).forEach { index ->

                var tempData = 0f
                for (i in weightList.indices) {
                    if (i + tempStartInt == index) {
                        tempData = weightList[i].weight.toFloat()
                        break
                    }
                }

                // Slots with no reading, or a reading of 0, are drawn at 0 in grey; the axis top
                // is the largest filled value, and the bottom is 0.
                if (tempData > 0) {
                    yMax = max(yMax, tempData)
                    dataList.add(
                        BarChartPoint(-1, index.toFloat(), tempData.toFloat())
                    )
                } else {
                    dataList.add(
                        BarChartPoint(
                            -1,
                            index.toFloat(),
                            tempData.toFloat(),
                            noDataBarColor
                        )
                    )
                }
            }

        } catch (e: Exception) {
            yMax = 0f
        }

        return IHomeHistoryDataCallback.WeightDataBean(
            dataList,
            0f,
            yMax,
            mainValue.toString(),
            suggest,
            evaluate,
            icon
        )
    }

    /**
     * Same six-slot chart as getWeight, but for body water, shown with a "%" unit and no unit
     * conversion.
     */
    fun getWeightBodyWater(date: String): IHomeHistoryDataCallback.WeightDataBean? {
        val wUser = weightUser ?: return null
        val weight6History =
            WeightImpl.getWeightMassWaterDatasByDate(wUser.user_id, date, "", 6) ?: return null
        val weightList = weight6History.sortedBy { t -> t.timestamp }
        "$date,最近六次体重身体水分数据:$weightList"
        var evaluate = getString(R.string.str_weight_bodywater_normal)
        var icon = R.mipmap.ic_home_weight_bodywater
        val mainValue = weightList.last().massWater.toFloat()
        // The trend threshold here is 0.5 rather than the 2 used for weight.
        if (weightList.size >= 2) {
            val before =
                weightList[weightList.size - 2].massWater.toFloat()
            if (mainValue - before >= 0.5) {
                evaluate = getString(R.string.str_weight_bodywater_up)
            }
            if (before - mainValue >= 0.5) {
                evaluate = getString(R.string.str_weight_bodywater_down)
            }
        }
        val dataList = arrayListOf<BarChartPoint>()
        val noDataBarColor =
            AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6)

        var yMax = 0f
        try {

            //第一次补多个空数据，不足6个则补，
            // 例如有3个记录（）
            //实际有效数据从 （6-3）=3 开始，则on 0,1,2不填充，3,4,5开始填充
            val tempStartInt = max(6 - weightList.size, 0)

            (0 until 6).forEach { index ->
                var tempData = 0f
                for (i in weightList.indices) {
                    if (i + tempStartInt == index) {
                        tempData = weightList[i].massWater.toFloat()
                        break
                    }
                }
                if (tempData > 0) {
                    yMax = max(yMax, tempData)
                    dataList.add(
                        BarChartPoint(-1, index.toFloat(), tempData.toFloat())
                    )
                } else {
                    dataList.add(
                        BarChartPoint(
                            -1,
                            index.toFloat(),
                            tempData.toFloat(),
                            noDataBarColor
                        )
                    )
                }
            }

        } catch (e: Exception) {
            yMax = 0f
        }

        return IHomeHistoryDataCallback.WeightDataBean(
            dataList,
            0f,
            yMax,
            mainValue.toString(),
            "%",
            evaluate,
            icon
        )
    }

    /**
     * Same six-slot chart for fat rate, with a "%" unit and a 0.5 trend threshold.
     */
    fun getWeightFatRate(date: String): IHomeHistoryDataCallback.WeightDataBean? {
        val wUser = weightUser ?: return null
        val weight6History =
            WeightImpl.getWeightFatRateDatasByDate(wUser.user_id, date, "", 6) ?: return null
        val weightList = weight6History.sortedBy { t -> t.timestamp }
        "$date,最近六次体重体脂率数据:$weightList"
        var evaluate = getString(R.string.str_weight_fatrate_normal)
        var icon = R.mipmap.ic_home_weight_fatrate
        // The newest reading after the ascending sort is the headline value.
        val mainValue = weightList.last().fatRate.toFloat()
        if (weightList.size >= 2) {
            val before = weightList[weightList.size - 2].fatRate.toFloat()
            if (mainValue - before >= 0.5) {
                evaluate = getString(R.string.str_weight_fatrate_up)
            }
            if (before - mainValue >= 0.5) {
                evaluate = getString(R.string.str_weight_fatrate_down)
            }
        }
        val dataList = arrayListOf<BarChartPoint>()
        val noDataBarColor =
            AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6)

        var yMax = 0f
        try {

            //第一次补多个空数据，不足6个则补，
            // 例如有3个记录（）
            //实际有效数据从 （6-3）=3 开始，则on 0,1,2不填充，3,4,5开始填充
            val tempStartInt = max(6 - weightList.size, 0)

            (0 until 6).forEach { index ->
                var tempData = 0f
                for (i in weightList.indices) {
                    if (i + tempStartInt == index) {
                        tempData = weightList[i].fatRate.toFloat()
                        break
                    }
                }
                // Slots without a reading stay at 0 in grey and do not affect the axis maximum.
                if (tempData > 0) {
                    yMax = max(yMax, tempData)
                    dataList.add(
                        BarChartPoint(-1, index.toFloat(), tempData.toFloat())
                    )
                } else {
                    dataList.add(
                        BarChartPoint(
                            -1,
                            index.toFloat(),
                            tempData.toFloat(),
                            noDataBarColor
                        )
                    )
                }
            }

        } catch (e: Exception) {
            yMax = 0f
        }

        return IHomeHistoryDataCallback.WeightDataBean(
            dataList,
            0f,
            yMax,
            mainValue.toString(),
            "%",
            evaluate,
            icon
        )
    }

    /**
     * Same six-slot chart for protein, with a "%" unit and a 0.5 trend threshold.
     */
    fun getWeightProtein(date: String): IHomeHistoryDataCallback.WeightDataBean? {
        val wUser = weightUser ?: return null
        val weight6History =
            WeightImpl.getWeightMassProteinDatasByDate(wUser.user_id, date, "", 6) ?: return null
        val weightList = weight6History.sortedBy { t -> t.timestamp }
        "$date,最近六次体重蛋白质数据:$weightList"
        var evaluate = getString(R.string.str_weight_protein_normal)
        var icon = R.mipmap.ic_home_weight_protein
        val mainValue = weightList.last().massProtein.toFloat()
        // Compares the two newest readings; a rise or fall of at least 0.5 picks the up or down
        // label.
        if (weightList.size >= 2) {
            val before = weightList[weightList.size - 2].massProtein.toFloat()
            if (mainValue - before >= 0.5) {
                evaluate = getString(R.string.str_weight_protein_up)
            }
            if (before - mainValue >= 0.5) {
                evaluate = getString(R.string.str_weight_protein_down)
            }
        }

        val dataList = arrayListOf<BarChartPoint>()
        val noDataBarColor =
            AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6)

        var yMax = 0f
        try {

            //第一次补多个空数据，不足6个则补，
            // 例如有3个记录（）
            //实际有效数据从 （6-3）=3 开始，则on 0,1,2不填充，3,4,5开始填充
            val tempStartInt = max(6 - weightList.size, 0)

            (0 until 6).forEach { index ->
                var tempData = 0f
                for (i in weightList.indices) {
                    if (i + tempStartInt == index) {
                        tempData = weightList[i].massProtein.toFloat()
                        break
                    }
                }
                // Slots without a reading stay at 0 in grey and do not affect the axis maximum.
                if (tempData > 0) {
                    yMax = max(yMax, tempData)
                    dataList.add(
                        BarChartPoint(-1, index.toFloat(), tempData.toFloat())
                    )
                } else {
                    dataList.add(
                        BarChartPoint(
                            -1,
                            index.toFloat(),
                            tempData.toFloat(),
                            noDataBarColor
                        )
                    )
                }
            }

        } catch (e: Exception) {
            yMax = 0f
        }

        return IHomeHistoryDataCallback.WeightDataBean(
            dataList,
            0f,
            yMax,
            mainValue.toString(),
            "%",
            evaluate,
            icon
        )
    }


    /**
     * Fetches the next page in the background and decides on the result callback whether to show
     * it, stop, or fetch again. Each recursive call runs getHistory again and so moves one more
     * seven-day window back.
     */
    fun loadMore() {
        TaskUtils.startAsyncTask(
            "",
            { getHistory() }
        ) { dataBeanList: MutableList<DateCardBean>? ->
            dataBeanList?.let { beanList ->
                if (currentDataSize == hasDataTotalSize) {
                    // When the running count has reached the total, any remaining cards are shown,
                    // load-more is turned off, and onNoData and onLoadComplete are both called,
                    // even when this page had cards.
                    if (beanList.size > 0) baseView.onRefreshData(beanList)
                    //已经是最后一页了
                    baseView.updateLoadMore(false)
                    baseView.onNoData()
                    baseView.onLoadComplate()
                } else if (beanList.size == 0) {
                    // An empty window that is not the end yields nothing to show, so the next
                    // older window is requested at once.
                    loadMore()
                } else if (currentDataSize < 5) { //不够一页。继续加载
                    baseView.onRefreshData(beanList)
                    loadMore()
                } else {
                    baseView.onRefreshData(beanList)
                    baseView.onLoadComplate()
                }
            } ?: run{
                // A null result from the task only ends the loading state; pageIndex has already
                // advanced if getHistory ran.
                baseView.onLoadComplate()
            }
        }
    }

    /**
     * Nothing is released here; the counters, pageIndex and lastDate remain on the instance.
     */
    override fun release() {
    }
}

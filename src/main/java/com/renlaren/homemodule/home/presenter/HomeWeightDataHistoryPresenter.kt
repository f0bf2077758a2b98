/*
 * Pages through a user's day-grouped scale history (weight, fat rate, protein, body water) one
 * seven-day window at a time for a history view, and builds a six-bar chart summary of any one
 * metric for a given date. The constructor totals the stored day-group counts of all four series
 * into hasDataTotalSize and turns the newest weight record into dayOffset, so the first window
 * ends on that record's day instead of today. loadMore runs getHistory in the background;
 * getHistory reads the window for pageIndex, sorts the records newest-first with date header beans
 * between days, then advances pageIndex and currentDataSize. The callback compares those counters
 * to decide whether to stop, fetch again or wait. The four getWeight* methods share no paging
 * state and only need weightUser.
 */
package com.renlaren.homemodule.home.presenter

import appcontext.AppContextHolder
import bean.DateCardBean
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.home.callback.IHomeHistoryDataCallback
import com.renlaren.homemodule.home.helper.accountWeightUser
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.helper.getWeekStart
import com.renlaren.homemodule.home.view.HomeHealthDataHistoryView
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BarChartPoint
import app.util.CommonUtils
import lists.itemFromEnd
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.max

/**
 * The view passed here is the baseView that the loadMore callbacks report to.
 */
class HomeWeightDataHistoryPresenter(homeHealthDataHistoryView: HomeHealthDataHistoryView) :
    BasePresenter<HomeHealthDataHistoryView>(homeHealthDataHistoryView) {
    val TAG = "HomeWeightDataHistoryPresenter"
    val weekStart: Int = getWeekStart()
    /**
     * Lazy, but first read inside init, so the user id is fixed when the presenter is built.
     */
    val useId: String by lazy { AppContextHolder.getInstance().user.userId }

    /**
     * Days per page window; getPastAreaDate moves back pageSize * pageIndex days for each page.
     */
    private val pageSize = 7//分页一周
    /**
     * Number of windows already read; getHistory increments it even when a window is empty, so the
     * next call always moves further back.
     */
    var pageIndex = 0
    /**
     * Whole days from now to the newest weight record's day, 0 or negative when that record is in
     * the past; shifts every window.
     */
    private var dayOffset = 0
    /**
     * Compared with currentDataSize in loadMore to detect the end. A day holding both weight and
     * fat rate counts twice, matching getHistory, which adds one bean per series per day.
     */
    private var hasDataTotalSize = 0L //总共有多少分数据
    /**
     * Counts only data beans, never the header beans getHistory inserts.
     */
    private var currentDataSize = 0L //已经加载了多少
    /**
     * Date of the last header emitted; it carries across pages so one date never gets two headers.
     */
    private var lastDate: String? = null
    var weightUser: WeightUser? = null
    /**
     * Passed unchanged to every WeightImpl query below; nothing in this class reassigns it.
     */
    private var mMacAddress = ""

    init {
        // If no user is found, every counter stays 0, paging ends on the first load and every
        // getter returns null.
        weightUser = accountWeightUser(useId)
        weightUser?.let {
            //体重数据
            val weightSize = WeightImpl.getDataCountGroupByDay(it.user_id, mMacAddress)
            LogUtils.log(LogUtils.level, arrayOf(TAG, "init--weightSize=$weightSize"))
            hasDataTotalSize += weightSize
            //体重体脂率数据
            val fatRateSize = WeightImpl.getFatRateDataCountGroupByDay(it.user_id, mMacAddress)
            LogUtils.log(LogUtils.level, arrayOf(TAG, "init--FatRateSize=$fatRateSize"))
            hasDataTotalSize += fatRateSize

            val proteinSize = WeightImpl.getProteinDataCountGroupByDay(it.user_id, mMacAddress)
            LogUtils.log(LogUtils.level, arrayOf(TAG, "init--ProteinSize=$proteinSize"))
            hasDataTotalSize += proteinSize

            val bodyWaterSize = WeightImpl.getBodyWaterDataCountGroupByDay(it.user_id, mMacAddress)
            LogUtils.log(LogUtils.level, arrayOf(TAG, "init--BodyWaterSize=$bodyWaterSize"))
            hasDataTotalSize += bodyWaterSize
        }
        LogUtils.log(LogUtils.level, arrayOf(TAG, "init--hasDataTotalSize=$hasDataTotalSize"))

        //体重数据
        val timeList = ArrayList<Int>()
        // timeList gets at most one entry: the newest weight record's timestamp in seconds, or 0
        // when there is none.
        weightUser?.let {
            val weightData = WeightImpl.getNewestWeightData(it.user_id, mMacAddress, 1)
            timeList.add(if (weightData?.get(0) != null && weightData[0]?.timestamp != null) weightData[0].timestamp.toInt() else 0)

        }
        if (timeList.size > 1)
            timeList.sortByDescending { it }
        val calendar =
            Calendar.getInstance(Locale.ENGLISH)
        if (timeList.isNotEmpty()) {
            // Seconds to milliseconds. Without a user the list is empty and the calendar keeps the
            // current time.
            calendar.timeInMillis = timeList.first().toLong() * 1000L
        }
        val newestDataDate =
            CommonUtils.formatTime(calendar, "calendar.time", DateUtils, "yyyyMMdd")
        // Example: if the newest record falls two days ago and it is now 15:00, the difference is
        // minus 2 days 14 hours, which truncates to -2.
        dayOffset = caluteDayOffset(newestDataDate)

        //根据数据库最旧的一条数据定义
        val oldestDataDate = timeList.lastOrNull { it != 0 }
        oldestDataDate?.let {
            calendar.timeInMillis = it * 1000L
        }
        LogUtils.log(
            LogUtils.level,
            arrayOf(
                TAG,
                "init--newestDataDate=$newestDataDate,,,oldestDataDate=${
                    CommonUtils.formatTime(
                        calendar,
                        "calendar.time",
                        DateUtils,
                        "yyyyMMdd"
                    )
                },dayOffset=$dayOffset"
            )
        )
    }

    /**
     * Parses the yyyyMMdd date, moves it to 01:00:00.000 and subtracts the current time, then
     * divides whole seconds into days, truncating toward zero. An empty string returns 0, and a
     * parse failure also returns 0 after printing the stack trace.
     */
    private fun caluteDayOffset(newestDataDate: String): Int {
        if (newestDataDate.isEmpty()) return 0
        var offset = 0
        try {
            val systemCalendar =
                Calendar.getInstance(Locale.CHINA)
            systemCalendar.time = DateUtils.string2Date(newestDataDate, "yyyyMMdd")
            // At 01:00, a record dated today gives a gap under one day in either direction, so the
            // offset truncates to 0 whether now is before or after 01:00.
            systemCalendar[Calendar.HOUR_OF_DAY] = 1
            systemCalendar[Calendar.MINUTE] = 0
            systemCalendar[Calendar.SECOND] = 0
            systemCalendar[Calendar.MILLISECOND] = 0
            systemCalendar.firstDayOfWeek = weekStart
            val newestDataDateTimestamp = systemCalendar.timeInMillis
            val nowTimeStamp = Calendar.getInstance(Locale.ENGLISH).timeInMillis
            val offsetsecond = (newestDataDateTimestamp - nowTimeStamp) / 1000
            offset = (offsetsecond / 60 / 60 / 24).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return offset
    }

    /**
     * 获取当前页的体重、体脂率、蛋白质、身体水分历史数据，并按日期插入日期标题
     */
    private fun getHistory(): MutableList<DateCardBean> {
        val list = ArrayList<DateCardBean>()
        val historyList = ArrayList<DateCardBean>()
        // The list holds [end, start]: end is the later day. Example: dayOffset -2 and pageIndex 1
        // give end = 9 days ago and start = 15 days ago, seven days inclusive.
        var dateList = getPastAreaDate(pageSize, pageIndex, dayOffset)
        val startTimeSign = dateList.last()
        val endTimeSign = dateList.first()

        weightUser?.let {
            //体重数据
            var weightData = WeightImpl.getDatasGroupByDay(it.user_id, startTimeSign, endTimeSign, mMacAddress)
            weightData?.forEach { item ->
                historyList.add(DateCardBean(item.timestamp.toLong(), item.date, 105, getString(R.string.str_weight)))
            }
            //体重体脂率数据
            val fatRateData = WeightImpl.getFatRateDatasGroupByDay(it.user_id, startTimeSign, endTimeSign, mMacAddress)
            fatRateData?.forEach { item ->
                historyList.add(DateCardBean(item.timestamp.toLong(), item.date, 106, getString(R.string.str_weight_fatRate)))
            }
            val proteinData = WeightImpl.getProteinDatasGroupByDay(it.user_id, startTimeSign, endTimeSign, mMacAddress)
            proteinData?.forEach { item ->
                historyList.add(DateCardBean(item.timestamp.toLong(), item.date, 107, getString(R.string.str_weight_protein)))

            }
            val bodyWaterData = WeightImpl.getBodyWaterDatasGroupByDay(it.user_id, startTimeSign, endTimeSign, mMacAddress)
            bodyWaterData?.forEach { item ->
                historyList.add(DateCardBean(item.timestamp.toLong(), item.date, 108, getString(R.string.str_weight_bodyWater)))
            }
        }
        if (historyList.size > 1)
            // yyyyMMdd strings sort lexically in date order, so this gives newest day first. The
            // sort is stable, so records within a day keep the order weight, fat rate, protein,
            // body water.
            historyList.sortByDescending { it.date }
        currentDataSize += historyList.size
        // Example: weight and fat rate on day 8 plus weight on day 7 become header 8, weight, fat
        // rate, header 7, weight.
        for (item in historyList) {
            if (lastDate == null || !lastDate!!.contains(item.date)) {
                list.add(DateCardBean(item.date))
                lastDate = item.date
            }
            list.add(item)
        }
        pageIndex++
        LogUtils.log(LogUtils.level, arrayOf(TAG, " --currentDataSize=${currentDataSize},pageIndex=${pageIndex}"))
        return list
    }

    /**
     * 获取指定区间的结束日期与开始日期
     */
    private fun getPastAreaDate(dayCount: Int, areaCount: Int, fromDayCount: Int = 0, dateFormat: String = "yyyyMMdd"): List<String> {
        val pastDate = ArrayList<String>()
        val calendar = Calendar.getInstance()
        if (fromDayCount != 0) {
            calendar.add(Calendar.DAY_OF_MONTH, fromDayCount)
        }
        calendar.add(Calendar.DAY_OF_MONTH, -1 * dayCount * areaCount)
        val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        val endStamp = sdf.format(calendar.time)
        pastDate.add(endStamp)
        calendar.add(Calendar.DAY_OF_MONTH, -(dayCount - 1))
        val startStamp = sdf.format(calendar.time)
        pastDate.add(startStamp)
        LogUtils.log(LogUtils.level, arrayOf(TAG, "getPastAreaDate=$pastDate"))
        return pastDate
    }

    /**
     * Chains itself: an empty window, or fewer than five records loaded in total, starts another
     * getHistory for the next older window. The chain stops only when currentDataSize reaches
     * hasDataTotalSize or a window yields data after five records are loaded. A null result from
     * the task does nothing.
     */
    fun loadMore() {
        startAsyncTask("", {
            getHistory()
        }, {
            it?.let { list ->
                if (currentDataSize >= hasDataTotalSize) {//数据都加载完毕了
                    if (list.size > 0)
                        baseView.onRefreshData(list)
                    baseView.updateLoadMore(false)//已经加载完了所有
                    baseView.onNoData()//展示底部没有更多数据提示
                    baseView.onLoadComplate()
                } else if (list.size == 0) {//本页无数据，继续查询下一页
                    loadMore()
                } else if (currentDataSize < 5L) {//已加载的数据量少，继续查询下一页
                    baseView.onRefreshData(list)
                    loadMore()
                } else {
                    baseView.onRefreshData(list)
                    baseView.onLoadComplate()
                }
            }
        })
    }

    /**
     * Returns null without a user or when the query yields null. It reads up to six weight records
     * for the date, sorts them oldest to newest, shows the newest value, and sets the trend text
     * by the difference from the record that itemFromEnd(2) returns.
     */
    fun getWeight(date: String): IHomeHistoryDataCallback.WeightDataBean? {
        if (weightUser == null)
            return null
        val weightData =
            WeightImpl.getWeightDatasByDate(weightUser!!.user_id, date, mMacAddress, 6)
                ?: return null

        val isMetric = AppContextHolder.getInstance().isMetricUnit

        val sortedWeightData = weightData.sortedBy { it.timestamp }

        sortedWeightData.toString()

        var unit: String = getString(R.string.str_weight_unit)
        var sub: String = getString(R.string.str_weight_normal)
        val weightLogo: Int = R.mipmap.ic_home_weight
        var weight = sortedWeightData.last().weight.toFloat()

        if (sortedWeightData.size >= 2) {
            val subWeight = sortedWeightData.itemFromEnd(2).weight.toFloat()
            val subWeightRaw = weight - subWeight
            // The threshold is 2 in stored units: 70.0 then 72.5 gives +2.5, so the text says up;
            // 70.0 then 71.0 stays normal.
            if (subWeightRaw >= 2) {
                sub = getString(R.string.str_weight_up)
            } else if (-subWeightRaw >= 2) {
                sub = getString(R.string.str_weight_down)
            }
        }

        // Only the displayed value is converted and rounded half-up to one decimal; the trend
        // above and the bars below use stored units.
        if (!isMetric) {
            weight = JsonMessageCodec.roundHalfUp(UnitUtil.getKg2Pound(weight), 1)
            unit = getString(R.string.str_weight_unit_lb)
        }
        val xyData = ArrayList<BarChartPoint>()
        val barNoneColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6)
        var yMax = 0f
        yMax = try {
            // Right-aligns the records across six slots: four records give nullCount 2, so slots 0
            // and 1 get zero-height bars and slots 2 to 5 hold oldest to newest.
            val nullCount = max(6 - sortedWeightData.size, 0)
            for (index in 0 until 6) {
                var yValue = 0f
                for ((tempIndex, item) in sortedWeightData.withIndex()) {
                    if (tempIndex + nullCount == index) {
                        yValue = item.weight.toFloat()
                        break
                    }
                }

                // Zero or negative values are drawn as grey placeholder bars and do not raise
                // yMax.
                if (yValue > 0f) {
                    yMax = max(yMax, yValue)
                    xyData.add(BarChartPoint(-1, index.toFloat(), yValue))
                } else {
                    xyData.add(BarChartPoint(-1, index.toFloat(), yValue, barNoneColor))
                }
            }
            yMax
        } catch (e: Exception) {
            0f
        }

        // The y range always starts at 0, and the value text is the float's default string form.
        return IHomeHistoryDataCallback.WeightDataBean(xyData, 0f, yMax, weight.toString(), unit, sub, weightLogo)
    }

    /**
     * Same flow as getWeight but on fatRate, with no unit conversion and a trend threshold of 0.5
     * percentage points.
     */
    fun getWeightFatRate(date: String): IHomeHistoryDataCallback.WeightDataBean? {
        if (weightUser == null)
            return null
        val fatrateData =
            WeightImpl.getWeightFatRateDatasByDate(weightUser!!.user_id, date, mMacAddress, 6)
                ?: return null

        val sortedFatrateData = fatrateData.sortedBy { it.timestamp }

        StringBuilder().append(date).append(",最近六次体重体脂率数据:").append(sortedFatrateData)

        var sub: String = getString(R.string.str_weight_fatrate_normal)
        val fatrateLogo: Int = R.mipmap.ic_home_weight_fatrate
        val unit = "%"
        var fatRate = sortedFatrateData.last().fatRate.toFloat()

        if (sortedFatrateData.size >= 2) {
            val subFatRate = sortedFatrateData.itemFromEnd(2).fatRate.toFloat()
            val subFatRateRaw = fatRate - subFatRate
            // Example: 20.0 then 20.6 gives +0.6, so the text says up; 20.0 then 20.4 stays
            // normal.
            if (subFatRateRaw >= 0.5) {
                sub = getString(R.string.str_weight_fatrate_up)
            } else if (-subFatRateRaw >= 0.5) {
                sub = getString(R.string.str_weight_fatrate_down)
            }
        }

        val xyData = ArrayList<BarChartPoint>()
        val barNoneColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6)
        var yMax = 0f
        yMax = try {
            val nullCount = max(6 - sortedFatrateData.size, 0)
            for (index in 0 until 6) {
                var yValue = 0f
                for ((tempIndex, item) in sortedFatrateData.withIndex()) {
                    if (tempIndex + nullCount == index) {
                        yValue = item.fatRate.toFloat()
                        break
                    }
                }

                if (yValue > 0f) {
                    yMax = max(yMax, yValue)
                    xyData.add(BarChartPoint(-1, index.toFloat(), yValue))
                } else {
                    xyData.add(BarChartPoint(-1, index.toFloat(), yValue, barNoneColor))
                }
            }
            yMax
        } catch (e: Exception) {
            0f
        }

        return IHomeHistoryDataCallback.WeightDataBean(xyData, 0f, yMax, fatRate.toString(), unit, sub, fatrateLogo)
    }

    /**
     * Same layout as getWeightFatRate, reading massProtein with the same 0.5 threshold.
     */
    fun getWeightProtein(date: String): IHomeHistoryDataCallback.WeightDataBean? {
        if (weightUser == null)
            return null

        val proteinData =
            WeightImpl.getWeightMassProteinDatasByDate(weightUser!!.user_id, date, mMacAddress, 6)
                ?: return null

        val sortedProteinData = proteinData.sortedBy { it.timestamp }

        StringBuilder().append(date).append(",最近六次体重蛋白质数据:").append(sortedProteinData)

        var sub: String = getString(R.string.str_weight_protein_normal)
        val proteinLogo: Int = R.mipmap.ic_home_weight_protein
        val unit = "%"
        var protein = sortedProteinData.last().massProtein.toFloat()

        if (sortedProteinData.size >= 2) {
            val subProtein = sortedProteinData.itemFromEnd(2).massProtein.toFloat()
            val subProteinRaw = protein - subProtein
            if (subProteinRaw >= 0.5) {
                sub = getString(R.string.str_weight_protein_up)
            } else if (-subProteinRaw >= 0.5) {
                sub = getString(R.string.str_weight_protein_down)
            }
        }

        val xyData = ArrayList<BarChartPoint>()
        val barNoneColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6)
        var yMax = 0f
        yMax = try {
            val nullCount = max(6 - sortedProteinData.size, 0)
            for (index in 0 until 6) {
                var yValue = 0f
                for ((tempIndex, item) in sortedProteinData.withIndex()) {
                    if (tempIndex + nullCount == index) {
                        yValue = item.massProtein.toFloat()
                        break
                    }
                }

                if (yValue > 0f) {
                    yMax = max(yMax, yValue)
                    xyData.add(BarChartPoint(-1, index.toFloat(), yValue))
                } else {
                    xyData.add(BarChartPoint(-1, index.toFloat(), yValue, barNoneColor))
                }
            }
            yMax
        } catch (e: Exception) {
            0f
        }

        return IHomeHistoryDataCallback.WeightDataBean(xyData, 0f, yMax, protein.toString(), unit, sub, proteinLogo)
    }

    /**
     * Same layout again, reading massWater. The variables named protein here hold the body-water
     * value.
     */
    fun getWeightBodyWater(date: String): IHomeHistoryDataCallback.WeightDataBean? {
        if (weightUser == null)
            return null

        val proteinData =
            WeightImpl.getWeightMassWaterDatasByDate(weightUser!!.user_id, date, mMacAddress, 6)
                ?: return null

        val sortedData = proteinData.sortedBy { it.timestamp }

        StringBuilder().append(date).append(",最近六次体重身体水分数据:").append(sortedData)

        var sub: String = getString(R.string.str_weight_bodywater_normal)
        val proteinLogo: Int = R.mipmap.ic_home_weight_bodywater
        val unit = "%"
        // The newest massWater value becomes both the displayed text and the base of the trend
        // comparison.
        var protein = sortedData.last().massWater.toFloat()

        if (sortedData.size >= 2) {
            val subValue = sortedData.itemFromEnd(2).massWater.toFloat()
            val subRaw = protein - subValue
            if (subRaw >= 0.5) {
                sub = getString(R.string.str_weight_bodywater_up)
            } else if (-subRaw >= 0.5) {
                sub = getString(R.string.str_weight_bodywater_down)
            }
        }

        val xyData = ArrayList<BarChartPoint>()
        val barNoneColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6)
        var yMax = 0f
        // Bars use the massWater values, placed in slots the same way as in getWeight.
        yMax = try {
            val nullCount = max(6 - sortedData.size, 0)
            for (index in 0 until 6) {
                var yValue = 0f
                for ((tempIndex, item) in sortedData.withIndex()) {
                    if (tempIndex + nullCount == index) {
                        yValue = item.massWater.toFloat()
                        break
                    }
                }

                if (yValue > 0f) {
                    yMax = max(yMax, yValue)
                    xyData.add(BarChartPoint(-1, index.toFloat(), yValue))
                } else {
                    xyData.add(BarChartPoint(-1, index.toFloat(), yValue, barNoneColor))
                }
            }
            yMax
        } catch (e: Exception) {
            0f
        }

        return IHomeHistoryDataCallback.WeightDataBean(xyData, 0f, yMax, protein.toString(), unit, sub, proteinLogo)
    }

    override fun release() {
    }
}

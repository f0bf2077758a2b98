/*
 * Loads heart-rate-variability records from the local database for a day, week, month or year
 * range and turns them into chart points and summary figures for the view. The day path parses one
 * record's JSON samples and averages them per hour. The week, month and year paths fetch a range
 * of daily records and share convertDataListToUi, which groups them by day of month or, when
 * mDateType is 4, by month. Both paths reset the shared fields through clearData before filling
 * mFoldLineCharList and the max, min and average fields. They switch to Dispatchers.Main only to
 * refresh the axis labels and call the view.
 */
package com.renlaren.homemodule.home.hrvariation

import android.text.TextUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.databaselib.bean.HRVItem
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.impl.HRVImpl
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.presenter.BaseDetailPresenter
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BaseCharBean
import com.renlaren.viewlib.bean.BaseChartData
import json.JsonUtils
import entity.HeartRateData
import healthdata.HrvData
import appcontext.AppContextHolder
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description 心率变异性
 */
class HrVarDetailPresenter(iView: IHrVarDetailView) : BaseDetailPresenter<List<BaseCharBean>, List<BaseCharBean>, List<BaseCharBean>, List<BaseChartData>, IHrVarDetailView>(iView) {

    /**
     * Timestamp in seconds, as text, of the value that set the maximum; the range path formats an
     * empty value as an empty date.
     */
    var mMaxValueForTime = ""
    var mMinValueForTime = ""
    /**
     * Integer mean of positive values only (per sample for a day, per record average for a range),
     * or 0 when none qualify.
     */
    var mAvgHr = 0
        private set
    /**
     * Both extremes fall back to 0 when nothing was scanned, because the loops start from a -1
     * sentinel.
     */
    var mMaxValue = 0
        private set
    var mMinValue = 0
        private set
    /**
     * Text "min-max" for sleep HRV, or "--" when the minimum is 0.
     */
    var mSleepHrv = ""
    /**
     * Y-axis labels; starts as 0, 90 and 180 and is rewritten by updateLeftYLable after each
     * successful load.
     */
    var leftLabelList = mutableListOf("0", "90", "180")

    // 心率线条的颜色
    private val mBarColorNoData: Int = AppContextHolder.getInstance().application.resources.getColor(R.color.color_d6d6d6) // 无数据的颜色
    private val mBarColorHasData: Int = AppContextHolder.getInstance().application.resources.getColor(R.color.color_f03b40) // 有数据的颜色

    //用于折线图显示的集合
    private var mFoldLineCharList: MutableList<BaseCharBean> = ArrayList()

    /**
     * 向UI，告知需要更新的数据
     */
    private suspend fun convertDataListToUi(showChartAnimator: Boolean, list: List<HrvData>) {
        clearData()
        ensureActive()

        var maxValue = -1
        var minValue = -1

        // One calendar instance, in the default time zone, is reused for every seconds-to-fields
        // conversion below.
        val calendar = Calendar.getInstance(Locale.CHINA)
        // Keyed by day of month, or by zero-based month when mDateType is 4; the chart list built
        // from it is sorted by x afterwards, so insertion order does not decide the plot order.
        val map: MutableMap<Int, HeartRateData> = LinkedHashMap()

        // These two are reset only when a key is first seen, so the per-key average relies on
        // items with the same key arriving together in the list.
        var assistBaseCount = 0
        // 当前分组内各天均值之和
        var daySum = 0

        // Sum and count of every item's average across the whole range, used for mAvgHr.
        var totalAvgValue = 0
        var dayCount = 0

        // Items with null or empty sample text add no key, no extremes and no averages.
        list.forEach { item ->
            if (!item.items.isNullOrEmpty()) {
                //将秒转换为毫秒
                calendar.timeInMillis = item.timestamp.toLong() * 1000
                val day = if (mDateType == 4) {
                    calendar[Calendar.MONTH]
                } else {
                    calendar[Calendar.DAY_OF_MONTH]
                }
                val heartRateData = map[day]
                if (heartRateData == null) {
                    map[day] = HeartRateData().apply { max_hr = item.maxHrv; timestamp = item.timestamp; date = item.date; min_hr = item.minHrv }
                    assistBaseCount = 0
                    daySum = 0
                } else {
                    heartRateData.max_hr = max(heartRateData.max_hr, item.maxHrv)
                    heartRateData.min_hr = min(heartRateData.min_hr, item.minHrv)
                }

                // Using >= lets a later tie move the recorded timestamp to the later item.
                if (item.maxHrv >= maxValue) {
                    mMaxValueForTime = item.timestamp
                    maxValue = item.maxHrv
                }

                // The -1 check makes the first scanned item set the minimum; <= again lets later
                // ties win.
                if (minValue == -1 || item.minHrv <= minValue) {
                    minValue = item.minHrv
                    mMinValueForTime = item.timestamp
                }

                // Computed over the whole list, including items with no samples, so every pass
                // gives the same text; lows 30 and 0 give "--", lows 30 and 35 with highs 80 and
                // 90 give "30-90".
                val maxHrv = list.maxBy { it.maxHrv }.maxHrv
                val minHrv = list.minBy { it.minHrv }.minHrv
                mSleepHrv = if (minHrv == 0) "--" else "${minHrv}-${maxHrv}"

                val charData = JsonUtils.fromJson(Array<HeartrateDataItem>::class.java, item.items)
                // Samples of 0 or below are dropped; an item left with none does not touch the
                // averages.
                val positiveItems = charData.filter { HeadItem -> HeadItem.value > 0 }
                if (positiveItems.isNotEmpty()) {
                    var tempSum = 0
                    for (value in positiveItems) {
                        tempSum += value.value
                    }
                    // Integer mean of the positive samples, e.g. 40, 45 and 0 give (40+45)/2 = 42.
                    val tempJunZhi = tempSum / positiveItems.size
                    daySum += tempJunZhi
                    ++assistBaseCount
                    // The group value is the mean of its per-item averages, counting only items
                    // with a positive sample, re-stored after each such item so the last write
                    // holds the full group.
                    map[day]?.avg_hr = daySum / assistBaseCount

                    // mAvgHr is weighted per item, not per key: day A with item averages 40 and 60
                    // plus day B with 80 gives 180/3 = 60, not the mean 65 of the group values 50
                    // and 80.
                    totalAvgValue += tempJunZhi
                    ++dayCount
                }
            }
        }

        // Reached when no item had sample text; the view shows its empty state and the fields keep
        // what clearData set.
        if (map.isEmpty()) {
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        map.forEach { item ->
            var oneChartBean: BaseCharBean
            when (mDateType) {
                2 -> {
                    calendar.timeInMillis = item.value.timestamp.toLong() * 1000
                    calendar.firstDayOfWeek = weekStart
                    val weekDay = calendar[Calendar.DAY_OF_WEEK] //周几
                    // 按一周的起始日换算在图表上的位置（1..7）
                    var weekDayFloat = 1f
                    // Maps Calendar's Sunday=1..Saturday=7 onto a 1..7 slot counted from
                    // weekStart; for a Monday start, Monday gives 1 and Sunday gives 7.
                    when (weekStart) {
                        Calendar.SUNDAY -> weekDayFloat = weekDay.toFloat()

                        Calendar.MONDAY -> weekDayFloat = if (weekDay == Calendar.SUNDAY) 7f else (weekDay - 1).toFloat()

                        // Sunday (1) gives -1, so it becomes 6, and Monday (2) gives 0, so it
                        // becomes 7; Tuesday (3) gives 1.
                        Calendar.TUESDAY -> {
                            weekDayFloat = (weekDay - 2).toFloat()
                            if (weekDayFloat <= 0) {
                                weekDayFloat = weekDay + 5f
                            }
                        }

                        Calendar.WEDNESDAY -> {
                            weekDayFloat = (weekDay - 3).toFloat()
                            if (weekDayFloat <= 0) {
                                weekDayFloat = weekDay + 4f
                            }
                        }

                        Calendar.THURSDAY -> {
                            weekDayFloat = (weekDay - 4).toFloat()
                            if (weekDayFloat <= 0) {
                                weekDayFloat = weekDay + 3f
                            }
                        }

                        Calendar.FRIDAY -> {
                            weekDayFloat = (weekDay - 5).toFloat()
                            if (weekDayFloat <= 0) {
                                weekDayFloat = weekDay + 2f
                            }
                        }

                        // Saturday keeps slot 1 and every other day moves up one, so Friday (6)
                        // becomes 7.
                        Calendar.SATURDAY -> {
                            if (weekDay != Calendar.SATURDAY) {
                                weekDayFloat = (weekDay + 1).toFloat()
                            }
                        }

                        else -> weekDayFloat = 1f
                    }
                    oneChartBean = BaseCharBean(weekDayFloat.roundToInt(), weekDayFloat, item.value.avg_hr.toFloat())
                }
                3 -> {
                    // The month chart's x is the day number from the last two characters of date,
                    // e.g. a date ending in "07" plots at 7; date needs at least two characters.
                    val dayText = item.value.date.substring(item.value.date.length - 2, item.value.date.length)
                    val fValue = dayText.toFloat()
                    oneChartBean = BaseCharBean(fValue.toInt(), fValue, item.value.avg_hr.toFloat())
                }

                else -> {
                    // The year chart's x is the number at characters 4 and 5 of date, so date
                    // needs at least six characters and that slice must be numeric.
                    val monthText = item.value.date.substring(4, 6)
                    val monthValue = monthText.toFloat()
                    oneChartBean = BaseCharBean(monthValue.toInt(), monthValue, item.value.avg_hr.toFloat())
                }
            }
            mFoldLineCharList.add(oneChartBean)
            // Sorting after each insert keeps the list ordered by x.
            if (mFoldLineCharList.size > 1) {
                mFoldLineCharList.sortBy { it.x }
            }
        }

        mMaxValue = if (maxValue == -1) 0 else maxValue
        mMinValue = if (minValue == -1) 0 else minValue
        mAvgHr = if (dayCount != 0) totalAvgValue / dayCount else 0

        // Stored seconds are multiplied by 1000 for Date and shown as a calendar date.
        val maxValueTime = if (mMaxValueForTime.isEmpty()) "" else DateUtils.format(Date(mMaxValueForTime.toLong() * 1000), "yyyy/MM/dd")
        val minValueTime = if (mMinValueForTime.isEmpty()) "" else DateUtils.format(Date(mMinValueForTime.toLong() * 1000), "yyyy/MM/dd")

        withContext(Dispatchers.Main) {
            updateLeftYLable()

            // Any mDateType other than 2, 3 or 4 skips the chart callback but still updates the
            // bottom view.
            when (mDateType) {
                2 -> mView.onWeekDataLoadSuccess(showChartAnimator, mFoldLineCharList, leftLabelList)
                3 -> mView.onMonthDataLoadSuccess(showChartAnimator, mFoldLineCharList, leftLabelList)
                4 -> mView.onYearDataLoadSuccess(showChartAnimator, mFoldLineCharList, leftLabelList)
                else -> {

                }
            }

            // 更新数据
            mView.updateBottomViewByWeek(mMaxValue, mMinValue, mAvgHr, maxValueTime, minValueTime, mSleepHrv)
        }
    }

    private fun updateLeftYLable() {
        // The scale follows the maximum with integer halving, e.g. 85 gives labels 0, 42 and 85.
        if (mMaxValue > 0) {
            // This branch refills the existing list instance in place, while the else branch
            // assigns a new list.
            leftLabelList.clear()
            leftLabelList.add("0")
            leftLabelList.add((mMaxValue / 2).toString())
            leftLabelList.add((mMaxValue).toString())
        } else {
            leftLabelList = mutableListOf("0", "90", "180")
        }
    }

    /**
     * leftLabelList is not reset here; updateLeftYLable decides it after each load.
     */
    override fun clearData() {
        mFoldLineCharList.clear()

        mMaxValue = 0
        mMinValue = 0
        mAvgHr = 0
        mSleepHrv = ""
        mMaxValueForTime = ""
        mMinValueForTime = ""
    }

    override suspend fun readLocalDayData(showChartAnimator: Boolean) {
        clearData()
        ensureActive()

        val userId = userId
        // mStartDate must be set before this runs, or !! throws.
        val hrvDataItem = HRVImpl.getDailyDataByDate(userId, mStartDate!!, mac)

        if (hrvDataItem == null || TextUtils.isEmpty(hrvDataItem.items)) {
            printAndSave("$mStartDate-$mEndDate 计算日心率变异性， 没有发现心率变异性数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }
        val listItem = JsonUtils.fromJson(Array<HRVItem>::class.java, hrvDataItem.items)

        val calendar = Calendar.getInstance(Locale.CHINA)
        val map: MutableMap<Int, ArrayList<Int>> = LinkedHashMap()
        // The resting value starts at the record's lastHrv with timestamp "0" and is replaced by
        // the last positive sample in list order; with no positive sample, the hour and minute
        // shown come from epoch zero.
        var restingHeartRate = hrvDataItem.lastHrv
        var restingHeartRateTimeStamp = "0"

        var maxValue = -1
        var minValue = -1
        var totalAvg = 0
        var validItems = 0
        listItem.forEachIndexed { _, item ->
            item.timestamp = if (item.timestamp.length >= 13) (item.timestamp.toLong() / 1000).toString() else item.timestamp
            // Timestamps with 13 or more characters were divided by 1000 just above, so every
            // stored timestamp is in seconds here.
            calendar.timeInMillis = item.timestamp.toLong() * 1000
            val key = calendar[Calendar.HOUR_OF_DAY]
            val list = map[key]
            if (list == null) {
                map[calendar[Calendar.HOUR_OF_DAY]] = arrayListOf(item.value)
            } else {
                list.add(item.value)
            }

            // Zero samples count toward the maximum and minimum but not toward the average or the
            // resting value.
            if (item.value >= maxValue) {
                maxValue = item.value
                mMaxValueForTime = item.timestamp
            }

            if (minValue == -1 || item.value <= minValue) {
                minValue = item.value
                mMinValueForTime = item.timestamp
            }

            if (item.value > 0) {
                ++validItems
                totalAvg += item.value

                restingHeartRate = item.value
                restingHeartRateTimeStamp = item.timestamp
            }
        }

        // 按小时（0点到23点）汇总
        (0 until 24).forEachIndexed { _, i ->
            ensureActive()
            // Hours without samples produce no chart point.
            val hourValues = map[i]
            if (hourValues.isNullOrEmpty()) return@forEachIndexed
            // Hour i plots at x = i + 1, and its value is the truncated mean, e.g. 40 and 45 give
            // 42; the last argument is true when the hour holds more than one sample.
            val fillBean = BaseCharBean(i, i + 1f, hourValues.average().toInt().toFloat(), hourValues.size > 1)
            mFoldLineCharList.add(fillBean)
        }

        mMaxValue = if (maxValue == -1) 0 else maxValue
        mMinValue = if (minValue == -1) 0 else minValue
        mAvgHr = if (validItems != 0) totalAvg / validItems else 0

        val maxValueTime: String = getTimeOfDayText(mMaxValueForTime)

        val minValueTime: String = getTimeOfDayText(mMinValueForTime)

        calendar.timeInMillis = restingHeartRateTimeStamp.toLong() * 1000
        restingHeartRateTimeStamp = DateUtils.getCurrentTimeFormat(AppContextHolder.getInstance().application, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])

        // Taken from the record's own minHrv and maxHrv, not from the parsed samples.
        mSleepHrv = if (hrvDataItem.minHrv == 0) "--" else "${hrvDataItem.minHrv}-${hrvDataItem.maxHrv}"

        withContext(Dispatchers.Main) {
            updateLeftYLable()
            mView.onDayDataLoadSuccess(showChartAnimator, mFoldLineCharList, leftLabelList)
            mView.updateBottomViewByDay(restingHeartRate, mMaxValue, mMinValue, mAvgHr, restingHeartRateTimeStamp, maxValueTime, minValueTime, mSleepHrv)
        }
    }

    override suspend fun readLocalMonthData(showChartAnimator: Boolean) {
        // Both range dates must be set, or !! throws.
        val itemList = HRVImpl.getDatasByArea(userId, mStartDate!!, mEndDate!!, mac)

        // This early return does not call clearData, so fields from the previous load remain while
        // the view shows its empty state.
        if (itemList.isNullOrEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算月心率变异性， 没有发现心率变异性数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        convertDataListToUi(showChartAnimator, itemList)
    }

    override suspend fun readLocalWeekData(showChartAnimator: Boolean) {
        // Same flow as the month reader; convertDataListToUi reads mDateType to choose the
        // grouping, the x position and the view callback.
        val itemList = HRVImpl.getDatasByArea(userId, mStartDate!!, mEndDate!!, mac)

        if (itemList.isNullOrEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算周心率变异性， 没有发现心率变异性数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        convertDataListToUi(showChartAnimator, itemList)
    }

    override suspend fun readLocalYearData(showChartAnimator: Boolean) {
        // Same flow again; with mDateType 4 the records are grouped by month and plotted by the
        // month digits of date.
        val itemList = HRVImpl.getDatasByArea(userId, mStartDate!!, mEndDate!!, mac)

        if (itemList.isNullOrEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算年心率变异性， 没有发现心率变异性数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        convertDataListToUi(showChartAnimator, itemList)
    }
}

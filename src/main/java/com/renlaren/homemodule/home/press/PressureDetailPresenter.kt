/*
 * Turns stored pressure records into bar-chart data and summary figures for a detail screen, at
 * day, week, month or year scale. The day reader parses one record's JSON item list and builds one
 * min-to-max bar per hour. The week, month and year readers load a date range and pass it to
 * convertDataListToUi, which buckets records by day or by month. Both the day reader and
 * convertDataListToUi begin by resetting the shared counters and mChartList through clearData.
 * They then compute max, min, average and per-category counts in the calling coroutine, and switch
 * to Dispatchers.Main only to rebuild the Y-axis labels and call the view. getPressPercentBean
 * turns the category counts into percentages, so it must run after the counting loops.
 */
package com.renlaren.homemodule.home.press

import android.text.TextUtils
import json.JsonUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.databaselib.bean.PressureDataItem
import com.renlaren.databaselib.impl.PressureImpl
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.presenter.BaseDetailPresenter
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.DataBean
import com.renlaren.viewlib.bean.RateMulColorBarData
import entity.PressureData
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import appcontext.AppContextHolder

/**
 * Presenter for IPressDetailView; mStartDate, mEndDate, userId, mac, mDateType and weekStart are
 * not declared here and are used as they stand when a read starts.
 */
class PressureDetailPresenter(iView: IPressDetailView) :
    BaseDetailPresenter<List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, IPressDetailView>(iView) {
    /**
     * Item counts per stress category for the current load; clearData zeroes them, and the
     * counting loops add one per item whose value falls in a category's Min..Max range, checked in
     * the order relax, normal, medium, high.
     */
    var totalHigherCount = 0
    var totalMediumCount = 0
    var totalNormalCount = 0
    var totalRelaxCount = 0

    /**
     * Maximum, minimum and average of the last successful load, with 0 standing for no data.
     */
    var mMaxValue = 0
        private set

    var mMinValue = 0
        private set

    var mAvgValue = 0
        private set

    /**
     * Whole-number percentages of each category, written by getPressPercentBean.
     */
    var mRelaxRadio = 0
        private set

    var mNormalRadio = 0
        private set

    var mMediumRadio = 0
        private set

    var mHigherRadio = 0
        private set

    /**
     * Timestamp strings, in seconds, of the item or record holding the current max and min; empty
     * means none has been seen since clearData.
     */
    var mMaxValueForTime: String = ""
    var mMinValueForTime: String = ""


    /**
     * Three Y-axis labels, bottom to top; updateLeftYLable either refills this list or replaces it
     * with a new one.
     */
    var leftLabelList: MutableList<String> = mutableListOf("0","50","100")

    /**
     * Corner radii for day bars; the week, month and year bars use the larger qb_px_12 radii
     * below.
     */
    private val mAreaChartTopRadius =
        AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_6)

    private val mAreaChartBottomRadius =
        AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_6)

    private val mAreaChartTopRadiusOfWeek =
        AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_12)

    private val mAreaChartBottomRadiusOfWeek =
        AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_12)

    /**
     * Bar widths for the week and the day views, read from resources once when the presenter is
     * built.
     */
    val mBarWidthOfWeek = AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_24)
    val mBarWidth = AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_8)


    /**
      带颜色柱状数据(高低)
     */
    private var mChartList: MutableList<RateMulColorBarData> = mutableListOf()

    /**
     * Buckets the range records, computes statistics and pushes week, month or year chart data to
     * the view. Each record with items adds its maxPressure and minPressure to its bucket and to
     * the overall max and min, while its parsed items feed the average and the category counts.
     * Records without items are skipped entirely.
     */
    private suspend fun convertDataListToUi(
        showChartAnimator: Boolean,
        list: List<PressureData>
    ) {
        clearData()
        ensureActive()
        var totalSzie = 0
        var totalData = 0
        var maxValue = -1
        var minValue = -1
        // mutableMapOf keeps buckets in first-seen order, which becomes the order of mChartList.
        // Keys are only the day or month number, so records sharing that number share one bucket.
        val map: MutableMap<Int, PressureData> = mutableMapOf()
        val instance = Calendar.getInstance(Locale.CHINA)
        var timeStamp = 0L
        list.forEach {
            if (!it.items.isNullOrEmpty()) {
                timeStamp = it.timestamp.toLong() * 1000
                instance.timeInMillis = timeStamp
                //按年显示时以月分组, 其余以日分组
                val day =
                    instance.get(if (mDateType == 4) Calendar.MONTH else Calendar.DAY_OF_MONTH)
                val bucket = map[day]
                if (bucket == null) {
                    // A new bucket copies the first record's timestamp and date; later records in
                    // the same bucket only widen its max and min, and the stored records
                    // themselves are not changed.
                    map[day] =
                        PressureData().apply { maxPressure = it.maxPressure; timestamp = it.timestamp; date = it.date; minPressure = it.minPressure }
                } else {
                    bucket.maxPressure = max(bucket.maxPressure, it.maxPressure)
                    bucket.minPressure = min(bucket.minPressure, it.minPressure)
                }

                // maxValue starts at -1, so the first record sets it; with >=, a later record with
                // an equal max takes over the time.
                if (it.maxPressure >= maxValue) {
                    maxValue = it.maxPressure

                    mMaxValueForTime = it.timestamp
                }
                // -1 marks no minimum yet; with <=, a later equal minimum also replaces the time.
                if (minValue == -1 || it.minPressure <= minValue) {
                    minValue = it.minPressure

                    mMinValueForTime = it.timestamp
                }

                val list: List<PressureDataItem> =
                    JsonUtils.fromJson(Array<PressureDataItem>::class.java, it.items)

                // Only positive values count toward the average, but every value, zero included,
                // is checked against the category ranges. Example: items 0, 40 and 60 give an
                // average of 100 / 2 = 50.
                for (i in list.indices) {
                    if (list[i].value > 0) {
                        totalData += list[i].value
                        totalSzie++
                    }
                    list[i].value.also { v ->
                        if (v in PressureEnum.RELAX.Min..PressureEnum.RELAX.Max) {
                            totalRelaxCount++
                        } else if (v in PressureEnum.NORMAL.Min..PressureEnum.NORMAL.Max) {
                            totalNormalCount++
                        } else if (v in PressureEnum.MEDIUM.Min..PressureEnum.MEDIUM.Max) {
                            totalMediumCount++
                        } else if (v in PressureEnum.HIGH.Min..PressureEnum.HIGH.Max) {
                            totalHigherCount++
                        }
                    }
                }
            }
        }


        // Reached empty only when every record had null or empty items, since the readers already
        // return on an empty list.
        if (map.isEmpty()) {
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        var chartData: RateMulColorBarData? = null
        map.forEach { entry ->
            when (mDateType) {
                3 -> {
                    //月
                    val date = entry.value.date
                    // Month bars sit at the day number from the last two characters of the
                    // bucket's date string; a date ending in 07 gives x = 7.
                    val dayText = date.substring(date.length - 2, date.length)
                    chartData = RateMulColorBarData(dayText.toInt().toFloat(), arrayOf(
                        DataBean(
                            entry.value.maxPressure.toFloat(), entry.value.minPressure.toFloat(),
                            PressureEnum.getPressureEnumByValue(entry.value.maxPressure).DefaultColor,
                            PressureEnum.getPressureEnumByValue(entry.value.maxPressure).Color,
                            1f, mAreaChartTopRadiusOfWeek.toFloat(), mAreaChartBottomRadiusOfWeek.toFloat()
                        )
                    ).toMutableList())
                }
                4 -> {
                    //年

                    val date = entry.value.date
                    // Year bars sit at the number parsed from characters 4 and 5 of the date
                    // string, so that string must hold a month there.
                    val monthText = date.substring(4, 6)

                    chartData = RateMulColorBarData(monthText.toInt().toFloat(), arrayOf(
                        DataBean(
                            entry.value.maxPressure.toFloat(), entry.value.minPressure.toFloat(),
                            PressureEnum.getPressureEnumByValue(entry.value.maxPressure).DefaultColor,
                            PressureEnum.getPressureEnumByValue(entry.value.maxPressure).Color,
                            1f, mAreaChartTopRadiusOfWeek.toFloat(), mAreaChartBottomRadiusOfWeek.toFloat()
                        )
                    ).toMutableList())
                }
                2 -> {
                    //周
                    instance.timeInMillis = entry.value.timestamp.toLong() * 1000
                    // Setting firstDayOfWeek does not change what DAY_OF_WEEK returns (Sunday 1
                    // through Saturday 7), so the branches below shift it to a position 1..7
                    // counted from weekStart.
                    instance.firstDayOfWeek = weekStart
                    val dayOfWeek = instance.get(Calendar.DAY_OF_WEEK)

                    var day = 1f
                    // The branches compute ((dayOfWeek - weekStart + 7) % 7) + 1. For example, with
                    // weekStart TUESDAY, Tuesday(3) gives 1 and Sunday(1) gives 1-2=-1, then
                    // 1+5=6.
                    when (weekStart) {
                        Calendar.SUNDAY -> {
                            //周日 - 周六
                            day = dayOfWeek.toFloat()
                        }
                        Calendar.MONDAY -> {
                            //周一 - 周日
                            day = if (dayOfWeek == 1) 7f else dayOfWeek - 1f
                        }
                        Calendar.TUESDAY -> {
                            //周二 - 周一
                            day = dayOfWeek - 2f
                            if (day <= 0) {
                                day = dayOfWeek + 5f
                            }
                        }
                        Calendar.WEDNESDAY -> {
                            //周三 - 周二
                            day = dayOfWeek - 3f
                            if (day <= 0) {
                                day = dayOfWeek + 4f
                            }
                        }
                        Calendar.THURSDAY -> {
                            //周四 - 周三
                            day = dayOfWeek - 4f
                            if (day <= 0) {
                                day = dayOfWeek + 3f
                            }
                        }
                        Calendar.FRIDAY -> {
                            //周五 - 周四
                            day = dayOfWeek - 5f
                            if (day <= 0) {
                                day = dayOfWeek + 2f
                            }
                        }
                        Calendar.SATURDAY -> {
                            //周六 - 周五
                            if (dayOfWeek != 7) {
                                day = dayOfWeek + 1f
                            }
                        }
                        else -> day = 1f
                    }
                    chartData = RateMulColorBarData(day.toFloat(), arrayOf(
                        DataBean(entry.value.maxPressure.toFloat(), entry.value.minPressure.toFloat(),
                            PressureEnum.getPressureEnumByValue(entry.value.maxPressure).DefaultColor,
                            PressureEnum.getPressureEnumByValue(entry.value.maxPressure).Color,
                            1f, mAreaChartTopRadiusOfWeek.toFloat(), mAreaChartBottomRadiusOfWeek.toFloat()
                        )
                    ).toMutableList())
                }
            }
            // chartData is only assigned for mDateType 2, 3 or 4, so this non-null assertion
            // expects one of those types.
            mChartList.add(chartData!!)

        }
        //左Y轴当前数据中的最大，最小值
        mMaxValue = if (maxValue == -1) 0 else maxValue
        mMinValue = if (minValue == -1) 0 else minValue
        //当前均值
        mAvgValue = if (totalSzie != 0) totalData / totalSzie else 0

        // The stored times are seconds, so they are scaled to milliseconds before formatting as
        // yyyy/MM/dd.
        val maxDateText = if (mMaxValueForTime.isEmpty()) "" else
            DateUtils.format(Date(mMaxValueForTime.toLong() * 1000), "yyyy/MM/dd")
        val minDateText = if (mMinValueForTime.isEmpty()) "" else
            DateUtils.format(Date(mMinValueForTime.toLong() * 1000), "yyyy/MM/dd")
        // Label updates and view calls run on the main dispatcher. The view receives mChartList
        // itself, which the next clearData empties.
        withContext(Dispatchers.Main) {
            updateLeftYLable()

            when (mDateType) {
                3 -> {
                    //月
                    mView.onMonthDataLoadSuccess(
                        showChartAnimator,
                        mChartList,
                        leftLabelList
                    )
                }
                4 -> {
                    //年
                    mView.onYearDataLoadSuccess(
                        showChartAnimator,
                        mChartList,
                        leftLabelList
                    )
                }
                2 -> {
                    //周
                    mView.onWeekDataLoadSuccess(
                        showChartAnimator,
                        mChartList,
                        leftLabelList
                    )
                }
            }
            // The summary row is shared by week, month and year; getPressPercentBean is called
            // here so the percentages use this load's counts.
            mView.updateBottomViewByWeek(
                mMaxValue, mMinValue,
                mAvgValue,
                maxDateText,
                minDateText,
                getPressPercentBean(totalSzie)
            )
        }
    }

    /**
     * Converts the category counts into truncated percentages of the positive-value count.
     * Example: 3 relax items out of 7 positive items give 3 / 7 * 100 = 42.86, stored as 42, so
     * the four values can add up to less than 100. A zero count gives 0 for every category.
     */
    private fun getPressPercentBean(totalSzie: Int): java.util.ArrayList<PressPercentBean> {
        mRelaxRadio = if (totalSzie != 0) (totalRelaxCount / (totalSzie * 1f) * 100).toInt() else 0
        mNormalRadio = if (totalSzie != 0) (totalNormalCount / (totalSzie * 1f) * 100).toInt() else 0
        mMediumRadio = if (totalSzie != 0) (totalMediumCount / (totalSzie * 1f) * 100).toInt() else 0
        mHigherRadio = if (totalSzie != 0) (totalHigherCount / (totalSzie * 1f) * 100).toInt() else 0

        val arrayList = ArrayList<PressPercentBean>()
        arrayList.add(PressPercentBean(PressureEnum.RELAX, mRelaxRadio))
        arrayList.add(PressPercentBean(PressureEnum.NORMAL, mNormalRadio))
        arrayList.add(PressPercentBean(PressureEnum.MEDIUM, mMediumRadio))
        arrayList.add(PressPercentBean(PressureEnum.HIGH, mHigherRadio))

        //按从大到小的顺序
        arrayList.sortWith(compareByDescending<PressPercentBean> { it.percent }.thenByDescending { it.type.Min })
        return arrayList
    }

    /**
     * 最小值+中间值+最大值 = 3 个lable
     * 最大值与最小值相差不超过1时, 以最小值为中部, 前后加减10取值
     */
    private fun updateLeftYLable() {
        leftLabelList.clear()

        // Example: min 20 and max 81 give labels 20, 50 and 81, the middle using integer halving
        // of 61. A spread of 0 or 1 takes the else branch, where min 40 gives 30, 40 and 50.
        if (mMaxValue - mMinValue > 1) {
            leftLabelList.add(mMinValue.toString())
            leftLabelList.add((mMinValue + ((mMaxValue - mMinValue) / 2)).toString())
            leftLabelList.add(mMaxValue.toString())
        } else {
            // Here the field gets a new list; the previous instance, emptied at the start of this
            // method, is no longer refilled.
            leftLabelList = mutableListOf((mMinValue - 10).toString(), mMinValue.toString(), (mMinValue + 10).toString())
        }
    }

    /**
     * Resets the accumulated values and the max/min times. Max, min and average are reassigned on
     * each successful load.
     */
    override fun clearData() {
        // mChartList is the same instance the view last received, so clearing it also empties the
        // bars that list holds.
        mChartList.clear()

        totalRelaxCount = 0
        totalHigherCount = 0
        totalMediumCount = 0
        totalNormalCount = 0
        mMaxValueForTime = ""
        mMinValueForTime = ""
    }

    /**
     * 按小时汇总当天的压力数据
     */
    override suspend fun readLocalDayData(
        showChartAnimator: Boolean
    ) {
        clearData()
        ensureActive()
        // Reads the single stored record for mStartDate; its items field holds the day's readings
        // as a JSON array.
        val temp = PressureImpl.getPressureDataByDate(userId, mStartDate!!, mac)

        if (temp != null && !TextUtils.isEmpty(temp.items)) {
            val list: List<PressureDataItem> =
                JsonUtils.fromJson(Array<PressureDataItem>::class.java, temp.items)

            val calendar = Calendar.getInstance(Locale.CHINA)
            val map: MutableMap<Int, ArrayList<Int>> = mutableMapOf()
            // If no item is positive, the record's lastPressure is shown as the nearest value and
            // the time stays "0", which formats as the hour and minute of epoch zero in the
            // default time zone.
            var mNearestPress = temp.lastPressure
            var mNearestValueForTime = "0"

            var maxValue = -1
            var minValue = -1

            var totalSzie = 0
            var totalData = 0
            for (i in list.indices) {
                val value = list[i]
                calendar.timeInMillis = value.timestamp.toLong() * 1000
                // Readings are grouped by hour of day in the device's default time zone, and the
                // map keeps first-seen hour order.
                val hour = calendar.get(Calendar.HOUR_OF_DAY)

                val hourValues = map[hour]
                if (hourValues == null) {
                    map[hour] = arrayListOf(value.value)
                } else {
                    hourValues.add(value.value)
                }

                // Unlike the average, max and min include zero and negative readings; with >= and
                // <=, ties move the time to the later item.
                if (value.value >= maxValue) {
                    maxValue = value.value

                    mMaxValueForTime = value.timestamp
                }
                if (minValue == -1 || value.value <= minValue) {
                    minValue = value.value

                    mMinValueForTime = value.timestamp
                }

                // Only positive readings count toward the average and the nearest value, so the
                // nearest value is the last positive item in list order.
                if (value.value > 0) {
                    totalData += value.value
                    totalSzie++
                    //当前最近的压力值
                    mNearestPress = value.value
                    mNearestValueForTime = value.timestamp
                }
                value.value.also { v ->
                    if (v in PressureEnum.RELAX.Min..PressureEnum.RELAX.Max) {
                        totalRelaxCount++
                    } else if (v in PressureEnum.NORMAL.Min..PressureEnum.NORMAL.Max) {
                        totalNormalCount++
                    } else if (v in PressureEnum.MEDIUM.Min..PressureEnum.MEDIUM.Max) {
                        totalMediumCount++
                    } else if (v in PressureEnum.HIGH.Min..PressureEnum.HIGH.Max) {
                        totalHigherCount++
                    }
                }
            }

            calendar.timeInMillis = mNearestValueForTime.toLong() * 1000
            mNearestValueForTime = DateUtils.getCurrentTimeFormat(
                AppContextHolder.getInstance().application, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(
                    Calendar.MINUTE))

            // Each hour list starts with one value, so min() and max() always have input. The bar
            // sits at hour + 1, so hour 0 is x = 1 and hour 23 is x = 24, and it spans min to max,
            // coloured by the category of the max.
            map.forEach { entry ->
                val minValues = entry.value.min()
                val maxValues = entry.value.max()
                mChartList.add(
                    RateMulColorBarData(
                        (entry.key + 1f), arrayOf(
                            DataBean(
                                maxValues.toFloat(),
                                minValues.toFloat(),
                                 PressureEnum.getPressureEnumByValue(
                                     maxValues).DefaultColor,
                                PressureEnum.getPressureEnumByValue(maxValues).Color,
                                1f,
                                mAreaChartTopRadius.toFloat(),
                                mAreaChartBottomRadius.toFloat()
                            )
                        ).toMutableList()
                    )
                )
            }
            //最大值
            mMaxValue = if (maxValue == -1) 0 else maxValue

            val maxTimeText = getTimeOfDayText(mMaxValueForTime)
            //最小值
            mMinValue = if (minValue == -1) 0 else minValue
            val minTimeText = getTimeOfDayText(mMinValueForTime)
            //平均值
            mAvgValue = if (totalSzie != 0) totalData / totalSzie else 0
            // getPressPercentBean runs here on the main dispatcher, after all counting is done.
            withContext(Dispatchers.Main) {
                updateLeftYLable()
                mView.onDayDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
                mView.updateBottomViewByDay(
                    mNearestPress,
                    mMaxValue,
                    mMinValue,
                    mAvgValue,
                    mNearestValueForTime,
                    maxTimeText,
                    minTimeText,
                    getPressPercentBean(totalSzie)
                )
            }
        } else {
            // A missing record and a record with empty items both lead to the no-data view.
            printAndSave(
                "$mStartDate-$mEndDate 计算日压力， 没有发现压力数据",
                TAG
            )

            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }
    }

    /**
     * The week, month and year readers share one flow: load the mStartDate..mEndDate records for
     * userId and mac, show no data on null or empty, and otherwise let convertDataListToUi bucket
     * them by mDateType. An empty result returns before clearData, so earlier counters stay as
     * they were.
     */
    override suspend fun readLocalMonthData(
        showChartAnimator: Boolean
    ) {
        val list = PressureImpl.getPressureDataByDateArea(userId, mStartDate!!, mEndDate!!, mac)
        if (list.isNullOrEmpty()) {
            printAndSave(
                "$mStartDate-$mEndDate 计算月压力， 没有发现压力数据",
                TAG
            )
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        } else {
            convertDataListToUi(showChartAnimator, list)
        }
    }

    /**
     * Same flow as the month reader; the bar positions depend on weekStart.
     */
    override suspend fun readLocalWeekData(
        showChartAnimator: Boolean
    ) {
        val list = PressureImpl.getPressureDataByDateArea(userId, mStartDate!!, mEndDate!!, mac)
        if (list.isNullOrEmpty()) {
            printAndSave(
                "$mStartDate-$mEndDate 计算周压力， 没有发现压力数据",
                TAG
            )

            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        } else {
            convertDataListToUi(showChartAnimator, list)
        }
    }

    /**
     * Same flow; year buckets are keyed by Calendar.MONTH, which counts from 0, while the bar
     * position comes from the date string.
     */
    override suspend fun readLocalYearData(
        showChartAnimator: Boolean
    ) {
        val list = PressureImpl.getPressureDataByDateArea(userId, mStartDate!!, mEndDate!!, mac)
        if (list.isNullOrEmpty()) {
            printAndSave(
                "$mStartDate-$mEndDate 计算年压力， 没有发现压力数据",
                TAG
            )

            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        } else {
            convertDataListToUi(showChartAnimator, list)
        }
    }


    /**
     * One category and its whole-number share of positive readings, in the order sorted for the
     * summary view.
     */
    data class PressPercentBean(val type: PressureEnum, val percent: Int)

}

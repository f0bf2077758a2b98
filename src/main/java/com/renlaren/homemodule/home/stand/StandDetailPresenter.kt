/*
 * Loads one user's and one device's stand-time records from local storage and turns them into
 * bar-chart points, y-axis labels and summary statistics, which it then pushes to the view on the
 * main dispatcher. A day read decodes a single daily record whose items JSON holds per-hour
 * values. Week, month and year reads fetch a range of daily records and pass them to
 * convertDataListToUi, which lays them out according to mDateType. Year records are first merged
 * into monthly totals by combineYearList, which also computes the year statistics. The presenter
 * fields are shared across reads: convertDataListToUi clears mChartList, but readLocalDayData
 * appends to it without clearing.
 */
package com.renlaren.homemodule.home.stand

import android.text.TextUtils

import json.JsonUtils

import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.presenter.BaseDetailPresenter
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BarChartPoint

import entity.ActiveData

import java.util.Calendar
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import appcontext.AppContextHolder

/**
 * Supplies a list of bar points for each of BaseDetailPresenter's four data type arguments and
 * uses IStandDetailView as the view.
 */
class StandDetailPresenter(iView: IStandDetailView) :
    BaseDetailPresenter<List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, IStandDetailView>(iView) {

    /**
     * The same list object is passed to the view on every load, so clearing or refilling it here
     * changes the list the view was handed.
     */
    private val mChartList: MutableList<BarChartPoint> = ArrayList()
    /**
     * For a day read this is the record's own standTime total, not a sum of the hourly items. For
     * other ranges it is the sum of the daily values.
     */
    private var mTotalValue: Long = 0
    /**
     * The average counts only days with stand time above zero and is rounded. Example: days 30, 0
     * and 45 give 75 / 2 = 37.5, which rounds to 38.
     */
    var mAvgValue: Int = 0
    /**
     * Largest single-day value in the range. Because the comparison is strict, ties keep the
     * earliest date.
     */
    var mMaxValue: Int = 0
    /**
     * Number of days whose stand time reached that day's target.
     */
    var complateDays: Int = 0  //完成目标天数
    /**
     * Set only by combineYearList: the largest merged month total, which becomes the top of the
     * year chart's axis.
     */
    var mMaxValueForMonth: Int = 0
    /**
     * Holds a yyyyMMdd date while stats are computed; convertDataListToUi reformats it to
     * yyyy/MM/dd before it reaches the view.
     */
    var mMaxValueForDate: String = ""


    init {
        printAndSave("init(),mac=$mac", TAG)
        // Every bar built in this class uses this single color.
        mDefaultColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_fef3e3)
    }


    /**
     * Reads the daily record for mStartDate only. Its items JSON is decoded into StepDataItem
     * entries, each tagged with an hour index from 0 to 23.
     */
    override suspend fun readLocalDayData(showChartAnimator: Boolean) {
        //如果是按时查询
        val listTemp = ActiveImpl.getStepDailyDataByDate(userId, mStartDate!!, mac)
        // A missing record or blank items text falls through to the no-data view in the else
        // branch.
        if (listTemp != null && !TextUtils.isEmpty(listTemp.items)) {
            val stepItems = JsonUtils.fromJson(
                Array<StepDataItem>::class.java,
                listTemp.items
            )
            mTotalValue = listTemp.standTime.toLong()

            var maxValue = 0
            val listPoints = mutableListOf<BarChartPoint>()
            // Looks up each hour 0..23 by its index field. Missing hours and zero hours get no
            // bar. The x value is index + 1, so hour 0 is drawn at x = 1.
            for (index in 0..23) {
                val item = stepItems.find { it.index == index }
                val stepTemp = item?.standTime ?: 0

                if (stepTemp > 0) {
                    maxValue = Math.max(maxValue, stepTemp)
                    listPoints.add(
                        BarChartPoint(
                            index,
                            (index + 1).toFloat(),
                            stepTemp.toFloat(),
                            mDefaultColor
                        )
                    )
                }
            }

            // A record whose hours are all zero is still treated as no data. The return leaves
            // mChartList untouched.
            if (maxValue == 0) {
                printAndSave(
                    mStartDate + "-" + mEndDate + " 计算日站立小时， 四舍五入换算后没有发现站立小时数据",
                    TAG
                )
                withContext(Dispatchers.Main) {
                    mView.updateNoDataView()
                }
                return
            }

            printAndSave(
                mStartDate + "-" + mEndDate + " 计算日站立小时， stepItems.size=" + stepItems.size,
                TAG
            )

            if (listPoints.isNotEmpty()) {
                mChartList.addAll(listPoints)
            }

            //左轴label设置
            val mLabels: MutableList<String> = ArrayList()
            // Labels are 0, half of max and max, using integer division. Example: max 45 gives
            // "0", "22", "45".
            mLabels.add("0")
            mLabels.add(Integer.toString(maxValue / 2))
            mLabels.add(Integer.toString(maxValue))
            val topValue = mLabels[mLabels.size - 1].toInt()
            val bottomValue = mLabels[0].toInt()
            // floatValue is the minimum drawn bar height, a fraction mDefaultHeightRadius of the
            // axis span above the bottom. If that ratio were 0.05 with a top of 45, every bar
            // would be drawn at least 2.25 high.
            val floatValue = (topValue - bottomValue) * mDefaultHeightRadius + bottomValue

            // actualValue keeps the real value while y is raised to floatValue, so tiny bars stay
            // visible. Later code can still read the true number.
            mChartList.forEach {
                it.actualValue = it.y
                val valueTemp = Math.max(it.y, floatValue)
                it.y = valueTemp
            }

            // The day view falls back to a target of 60 when the record has none. Week and month
            // views instead fall back to the user's target.
            val target = if (listTemp.standTarget > 0) {
                listTemp.standTarget
            } else {
                60
            }

            // Both view calls run together on the main dispatcher, with the chart first and the
            // bottom summary second.
            withContext(Dispatchers.Main) {
                mView.onDayDataLoadSuccess(showChartAnimator, mChartList, mLabels)
                mView.updateBottomViewByDay(mTotalValue, target)
            }
        } else {
            printAndSave(
                mStartDate + "-" + mEndDate + " 计算日站立小时， 没有发现站立小时数据",
                TAG
            )
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
        }
    }

    /**
     * Month, week and year reads all query the same date range from mStartDate to mEndDate. A null
     * or empty result shows the no-data view.
     */
    override suspend fun readLocalMonthData(showChartAnimator: Boolean) {
        //如果是按月查询
        val listTemp = ActiveImpl.getStandTimeDatasByArea(userId, mStartDate!!, mEndDate!!, mac)
        if (listTemp.isNullOrEmpty()) {
            printAndSave(
                mStartDate + "-" + mEndDate + " 计算月站立小时， 没有发现站立小时数据",
                TAG
            )
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }
        printAndSave(
            mStartDate + "-" + mEndDate + " 计算月站立小时， " + listTemp.size,
            TAG
        )

        // convertDataListToUi decides the layout from mDateType, not from which read method called
        // it.
        convertDataListToUi(showChartAnimator, listTemp)
    }

    override suspend fun readLocalWeekData(showChartAnimator: Boolean) {
        //如果是按周查询
        val listTemp = ActiveImpl.getStandTimeDatasByArea(userId, mStartDate!!, mEndDate!!, mac)
        if (listTemp.isNullOrEmpty()) {
            printAndSave(
                mStartDate + "-" + mEndDate + " 计算周站立小时， 没有发现站立小时数据",
                TAG
            )
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }
        printAndSave(
            mStartDate + "-" + mEndDate + " 计算周站立小时， " + listTemp.size,
            TAG
        )

        // Same path as the month read; only the log text differs.
        convertDataListToUi(showChartAnimator, listTemp)
    }

    override suspend fun readLocalYearData(showChartAnimator: Boolean) {
        //如果是按年查询
        val listTemp = ActiveImpl.getStandTimeDatasByArea(userId, mStartDate!!, mEndDate!!, mac)
        if (listTemp.isNullOrEmpty()) {
            printAndSave(
                mStartDate + "-" + mEndDate + " 计算年站立小时， 没有发现站立小时数据",
                TAG
            )
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }
        printAndSave(
            mStartDate + "-" + mEndDate + " 计算年站立小时， size = " + listTemp.size,
            TAG
        )
        // Collapses the daily records into one entry per month before charting. The year
        // statistics are computed during this merge, while per-day values are still available.
        val combineYearList = combineYearList(listTemp)
        printAndSave(
            mStartDate + "-" + mEndDate + " 计算年站立小时， combineYearList = " + combineYearList.size,
            TAG
        )

        convertDataListToUi(showChartAnimator, combineYearList)
    }

    /**
     * Returns one record per month, in the order each month first appears. Along the way it sets
     * complateDays, mMaxValueForMonth, mTotalValue, mAvgValue, mMaxValue and mMaxValueForDate.
     */
    private fun combineYearList(originList: List<ActiveData>): MutableList<ActiveData> {
        ensureActive()
        val dataList: MutableList<ActiveData> = ArrayList()
        // Keyed by the two-digit month text only. The LinkedHashMap keeps first-seen order, and
        // that order becomes the order of the returned list.
        val dataMap: MutableMap<String, ActiveData> = LinkedHashMap()
        val daySize: Int = originList.size
        complateDays = 0 //完成目标天数

        mMaxValueForMonth = 0
        var maxValue: Int = 0

        var totalStand: Long = 0
        var totalStandDayCount: Int = 0
        var lastDateStr = ""
        var lastMonthStr = ""

        for (index in 0 until daySize) {
            ensureActive()
            val dayData = originList[index]

            // Records with a null or empty date are skipped completely and count toward no
            // statistic.
            val activeDate: String = dayData.date ?: continue
            if (activeDate.isEmpty()) continue

            val target = if (dayData.standTarget > 0) {
                dayData.standTarget
            } else {
                60
            }

            // Takes characters 4-5 of a yyyyMMdd date, which is the month, as the merge key.
            val monthStr = activeDate.substring(4, 6)
            val daySteps = dayData.standTime

            var dayDataCombine: ActiveData? = dataMap[monthStr]
            if (dayDataCombine != null) {
                dayDataCombine.standTime = dayDataCombine.standTime + daySteps
            } else {
                // The first record of a month becomes that month's entry through dayData.clone().
                // Later days in the month add their standTime onto this entry.
                dayDataCombine = dayData.clone()
                dayDataCombine.standTime = daySteps

                dataMap[monthStr] = dayDataCombine

                //上个月合并完成，更新单月最大值
                if (lastMonthStr.isNotEmpty()) {
                    mMaxValueForMonth =
                        Math.max(mMaxValueForMonth, dataMap[lastMonthStr]!!.standTime)
                }
                lastMonthStr = monthStr
            }

            // Only positive days enter the total and the average's denominator.
            if (daySteps > 0) {
                totalStand += daySteps
                totalStandDayCount++
            }

            if (daySteps > maxValue) {
                lastDateStr = activeDate
                maxValue = daySteps
            }

            // Completion is checked against each raw day here. convertDataListToUi skips counting
            // for year data so these days are not counted twice.
            if (daySteps >= target) {
                complateDays++
            }

        }

        // Folds in the last month, which the loop never closes. This needs at least one record
        // with a non-empty date; otherwise lastMonthStr stays empty and the non-null assertion
        // throws.
        mMaxValueForMonth = Math.max(mMaxValueForMonth, dataMap[lastMonthStr]!!.standTime)

        if (dataMap.isNotEmpty()) {
            for (data in dataMap.values) {
                ensureActive()
                dataList.add(data)
            }
        }

        mTotalValue = totalStand
        // Example: positive days 50 and 25 give 75 / 2 = 37.5, which rounds to 38.
        mAvgValue = if (totalStandDayCount <= 0) {
            0
        } else {
            (totalStand.toFloat() / totalStandDayCount).roundToInt()
        }
        mMaxValue = maxValue
        mMaxValueForDate = lastDateStr

        return dataList

    }

    /**
     * Places each record at an x slot chosen by mDateType (2 = week, 3 = month, 4 = year). It then
     * builds the axis labels, raises short bars and sends everything to the view in slot order.
     */
    private suspend fun convertDataListToUi(
        showChartAnimator: Boolean,
        listTemp: List<ActiveData>
    ) {
        ensureActive()
        mChartList.clear()

        //年数据的统计值在合并时已算好
        if (mDateType != 4) {
            mTotalValue = 0
            mAvgValue = 0
            complateDays = 0
            mMaxValue = 0
            mMaxValueForDate = ""
        }

        // Starts at the user's target and grows to the largest per-record target. Week and month
        // charts use it to size the axis.
        var target = userTarget.standTimeTarget

        //按类型分组
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = DateUtils.string2Date(mStartDate!!, "yyyyMMdd")
        val dailyMap: MutableMap<Int, BarChartPoint> =
            LinkedHashMap()

        val daySize: Int = listTemp.size

        val weekStart = this.weekStart
        // Starting at -1 ensures that even an all-zero range records its first date as the max
        // date, with a value of 0.
        var maxValue: Int = -1
        var lastDateStr = ""

        var totalStand = 0
        var totalStandCount = 0

        for (index in 0 until daySize) {
            ensureActive()
            val dayData = listTemp[index]

            // An exception on one record, such as an unparsable date, is printed and that record
            // is skipped. Counters already updated for it, such as complateDays, are kept.
            try {

                val activeDate: String = dayData.date ?: continue
                if (activeDate.isEmpty()) continue
                // Here a missing record target falls back to the user's target, not to 60.
                val targetTemp = if (dayData.standTarget > 0) {
                    dayData.standTarget
                } else {
                    userTarget.standTimeTarget
                }
                target = Math.max(target, targetTemp)


                val daySteps: Int = dayData.standTime
                val keyValue = daySteps.toFloat()

                if (daySteps >= targetTemp) {
                    if (mDateType != 4) {
                        complateDays++
                    }
                }

                when (mDateType) {
                    // 周
                    2 -> {
                        //根据周开始，转化计算
                        calendar.time = DateUtils.string2Date(activeDate, "yyyyMMdd")
                        // DAY_OF_WEEK always returns Sunday = 1 through Saturday = 7 whatever
                        // firstDayOfWeek is, so the branches below shift it themselves.
                        calendar.firstDayOfWeek = weekStart

                        val dayOfWeek: Int = calendar[Calendar.DAY_OF_WEEK]
                        // Every branch computes slot = (dayOfWeek - weekStart + 7) % 7 + 1, which
                        // puts the week's start day at slot 1 and the day before it at slot 7. A
                        // weekStart outside Sunday..Saturday adds no bar, but the day still counts
                        // in the totals.
                        when (weekStart) {
                            Calendar.SUNDAY -> {
                                val cacheValue = BarChartPoint(
                                    index, dayOfWeek.toFloat(),
                                    keyValue, mDefaultColor, targetTemp.toFloat()
                                )
                                // A later record with the same slot overwrites the earlier one in
                                // dailyMap.
                                dailyMap[dayOfWeek] = cacheValue
                            }

                            // Sunday (1) moves to slot 7, and Monday..Saturday shift down to 1..6.
                            Calendar.MONDAY -> {
                                if (dayOfWeek == 1) {
                                    val cacheValue = BarChartPoint(
                                        index, 7.toFloat(),
                                        keyValue, mDefaultColor, targetTemp.toFloat()
                                    )
                                    dailyMap[7] = cacheValue
                                } else {
                                    val dayIndex: Int = dayOfWeek - 1
                                    val cacheValue = BarChartPoint(
                                        index, dayIndex.toFloat(),
                                        keyValue, mDefaultColor, targetTemp.toFloat()
                                    )
                                    dailyMap[dayIndex] = cacheValue
                                }
                            }

                            // Example: Monday (2) gives dayIndex 0, so it goes to slot 7; Sunday
                            // (1) goes to slot 6.
                            Calendar.TUESDAY -> {
                                val dayIndex: Int = dayOfWeek - 2
                                if (dayIndex <= 0) {
                                    val cacheValue = BarChartPoint(
                                        index,
                                        (dayOfWeek + 5).toFloat(),
                                        keyValue,
                                        mDefaultColor,
                                        targetTemp.toFloat()
                                    )
                                    dailyMap[dayOfWeek + 5] = cacheValue
                                } else {
                                    val cacheValue = BarChartPoint(
                                        index, dayIndex.toFloat(),
                                        keyValue, mDefaultColor, targetTemp.toFloat()
                                    )
                                    dailyMap[dayIndex] = cacheValue
                                }
                            }

                            // Tuesday gives dayIndex 0, so it goes to slot 7; Sunday and Monday go
                            // to slots 5 and 6.
                            Calendar.WEDNESDAY -> {
                                val dayIndex: Int = dayOfWeek - 3
                                if (dayIndex <= 0) {
                                    val cacheValue = BarChartPoint(
                                        index,
                                        (dayOfWeek + 4).toFloat(),
                                        keyValue,
                                        mDefaultColor,
                                        targetTemp.toFloat()
                                    )
                                    dailyMap[dayOfWeek + 4] = cacheValue
                                } else {
                                    val cacheValue = BarChartPoint(
                                        index, dayIndex.toFloat(),
                                        keyValue, mDefaultColor, targetTemp.toFloat()
                                    )
                                    dailyMap[dayIndex] = cacheValue
                                }
                            }

                            // Wednesday goes to slot 7; Sunday through Tuesday go to slots 4-6.
                            Calendar.THURSDAY -> {
                                val dayIndex: Int = dayOfWeek - 4
                                if (dayIndex <= 0) {
                                    val cacheValue = BarChartPoint(
                                        index,
                                        (dayOfWeek + 3).toFloat(),
                                        keyValue,
                                        mDefaultColor,
                                        targetTemp.toFloat()
                                    )
                                    dailyMap[dayOfWeek + 3] = cacheValue
                                } else {
                                    val cacheValue = BarChartPoint(
                                        index, dayIndex.toFloat(),
                                        keyValue, mDefaultColor, targetTemp.toFloat()
                                    )
                                    dailyMap[dayIndex] = cacheValue
                                }
                            }

                            // Thursday goes to slot 7; Sunday through Wednesday go to slots 3-6.
                            Calendar.FRIDAY -> {
                                val dayIndex: Int = dayOfWeek - 5
                                if (dayIndex <= 0) {
                                    val cacheValue = BarChartPoint(
                                        index,
                                        (dayOfWeek + 2).toFloat(),
                                        keyValue,
                                        mDefaultColor,
                                        targetTemp.toFloat()
                                    )
                                    dailyMap[dayOfWeek + 2] = cacheValue
                                } else {
                                    val cacheValue = BarChartPoint(
                                        index, dayIndex.toFloat(),
                                        keyValue, mDefaultColor, targetTemp.toFloat()
                                    )
                                    dailyMap[dayIndex] = cacheValue
                                }
                            }

                            // Saturday (7) takes slot 1, and Sunday..Friday shift up to 2..7.
                            Calendar.SATURDAY -> {
                                if (dayOfWeek == 7) {
                                    val cacheValue = BarChartPoint(
                                        index, 1.toFloat(),
                                        keyValue, mDefaultColor, targetTemp.toFloat()
                                    )
                                    dailyMap[1] = cacheValue
                                } else {
                                    val cacheValue = BarChartPoint(
                                        index, (dayOfWeek + 1).toFloat(),
                                        keyValue, mDefaultColor, targetTemp.toFloat()
                                    )
                                    dailyMap[dayOfWeek + 1] = cacheValue
                                }

                            }
                        }
                    }

                    // 月
                    3 -> {
                        // The last two characters give the day of month, so keys run from 1 to 31.
                        val day: String = activeDate.substring(
                            activeDate.length - 2,
                            activeDate.length
                        )
                        val keyIndex: Int = day.toInt()

                        val cacheValue = BarChartPoint(
                            index,
                            keyIndex.toFloat(),
                            keyValue,
                            mDefaultColor,
                            targetTemp.toFloat()
                        )
                        dailyMap[keyIndex] = cacheValue
                    }
                    // 年
                    4 -> {
                        // On merged year records, characters 4-5 give the month, keys 1 to 12.
                        // These points are built without a target value.
                        val month: String =
                            activeDate.substring(4, 6)
                        val keyIndex: Int = month.toInt()

                        val cacheValue = BarChartPoint(
                            index,
                            keyIndex.toFloat(),
                            keyValue,
                            mDefaultColor
                        )
                        dailyMap[keyIndex] = cacheValue

                    }
                }

                // Unlike combineYearList, the total here adds every value; only the count is
                // limited to positive days.
                if (daySteps > 0) {
                    totalStandCount++
                }
                totalStand += daySteps

                if (daySteps > maxValue) {
                    lastDateStr = activeDate
                    maxValue = daySteps
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (mDateType != 4) {
            mTotalValue = totalStand.toLong()
            mAvgValue = if (totalStandCount <= 0) {
                0
            } else {
                (totalStand.toFloat() / totalStandCount).roundToInt()
            }
            mMaxValue = maxValue
            mMaxValueForDate = lastDateStr
        }
        // Reformatting runs for every type, including a year max date that came from
        // combineYearList.
        mMaxValueForDate = getShowDateDesc(mMaxValueForDate, "yyyyMMdd", "yyyy/MM/dd")

        val mLabels: MutableList<String> = ArrayList()
        mLabels.add("0")

        // Week and month axes top out at the larger of max day and target, so the target still
        // fits. Example: max 40 and target 60 give "0", "30", "60". Year uses the largest month
        // total instead.
        when (mDateType) {
            2, 3 -> {
                val valueTemp = Math.max(mMaxValue, target)
                mLabels.add((valueTemp / 2).toString())
                mLabels.add(valueTemp.toString())
            }

            4 -> {
                mLabels.add((mMaxValueForMonth / 2).toString())
                mLabels.add(mMaxValueForMonth.toString())
            }

            else -> {
                mLabels.add((mMaxValue / 2).toString())
                mLabels.add(mMaxValue.toString())
            }
        }

        val topValue = mLabels.last().toInt()
        val bottomValue = mLabels.first().toInt()
        // Same minimum-height rule as the day chart, computed from the chosen labels.
        val floatValue = (topValue - bottomValue) * mDefaultHeightRadius + bottomValue

        when (mDateType) {
            2 -> {
                //填充chart数据，
                for (index in 1..7) {
                    ensureActive()
                    if (dailyMap.containsKey(index)) {
                        val valueTemp = dailyMap[index]!!
                        valueTemp.actualValue = valueTemp.y
                        valueTemp.y = Math.max(valueTemp.y, floatValue)
                        mChartList.add(
                            valueTemp
                        )
                    }
                }

                // Week, month and year all report their summary through updateBottomViewByWeek.
                withContext(Dispatchers.Main) {
                    mView.updateBottomViewByWeek(
                        mTotalValue,
                        complateDays,
                        mMaxValue, mMaxValueForDate,
                        mAvgValue
                    )
                    mView.onWeekDataLoadSuccess(showChartAnimator, mChartList, mLabels)
                }
            }

            3 -> {
                val calendar1: Calendar = Calendar.getInstance(Locale.getDefault())
                calendar1.time = DateUtils.string2Date(mStartDate!!, "yyyyMMdd")

                // Number of days in the start date's month, such as 28 or 29 for February. Map
                // keys beyond it are not drawn.
                val mDayCount = calendar1.getActualMaximum(Calendar.DAY_OF_MONTH)
                for (index in 1..mDayCount) {
                    ensureActive()
                    if (dailyMap.containsKey(index)) {
                        val valueTemp = dailyMap[index]!!
                        valueTemp.actualValue = valueTemp.y
                        valueTemp.y = Math.max(valueTemp.y, floatValue)
                        mChartList.add(valueTemp)
                    }
                }

                withContext(Dispatchers.Main) {
                    mView.updateBottomViewByWeek(
                        mTotalValue,
                        complateDays,
                        mMaxValue, mMaxValueForDate,
                        mAvgValue
                    )
                    mView.onMonthDataLoadSuccess(
                        showChartAnimator,
                        mChartList,
                        mLabels
                    )
                }

            }

            4 -> {
                // Months are emitted in calendar order 1..12 rather than in dataMap order.
                for (i in 1..12) {
                    ensureActive()
                    if (dailyMap.containsKey(i)) {
                        val valueTemp = dailyMap[i]!!
                        valueTemp.actualValue = valueTemp.y
                        valueTemp.y = Math.max(valueTemp.y, floatValue)
                        mChartList.add(valueTemp)
                    }
                }

                withContext(Dispatchers.Main) {
                    mView.updateBottomViewByWeek(
                        mTotalValue,
                        complateDays,
                        mMaxValue, mMaxValueForDate,
                        mAvgValue
                    )
                    mView.onYearDataLoadSuccess(
                        showChartAnimator,
                        mChartList,
                        mLabels
                    )
                }

            }

            else -> {

            }

        }
    }

    /**
     * Resets the chart list and the main summary fields; complateDays and mMaxValueForMonth keep
     * their values.
     */
    override fun clearData() {
        mChartList.clear()
        mTotalValue = 0;  //总数据
        mAvgValue = 0  //日平均数据
        mMaxValue = 0
        mMaxValueForDate = ""
    }

}

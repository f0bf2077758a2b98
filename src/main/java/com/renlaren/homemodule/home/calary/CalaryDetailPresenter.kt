/*
 * Builds the calorie detail charts for a day, week, month or year. Each readLocal…Data method
 * loads stored activity records for mStartDate to mEndDate and mac, drops weak records and passes
 * them on. The day path charts hourly slots itself. Week and month go straight to
 * convertDataListToUi, while year first folds days into monthly totals in combineYearList.
 * convertDataListToUi places each record at an x position, computes the total, average, goal days
 * and peak, builds three y-axis labels, raises tiny bars to a minimum height and posts the result
 * to mView on Dispatchers.Main.
 */
package com.renlaren.homemodule.home.calary

import android.text.TextUtils
import json.JsonUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.homemodule.home.helper.caloryToKcal
import com.renlaren.homemodule.home.helper.getDealActiveDetail
import com.renlaren.homemodule.home.helper.getDealActiveDetails
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.presenter.BaseDetailPresenter
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BarChartPoint
import entity.ActiveData
import appcontext.AppContextHolder
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The four chart data type parameters are all lists of BarChartPoint, and every call on mView is
 * wrapped in withContext(Dispatchers.Main).
 */
class CalaryDetailPresenter constructor(iView: ICalaryDetailView) : BaseDetailPresenter<List<BarChartPoint>, List<BarChartPoint>,
        List<BarChartPoint>, List<BarChartPoint>, ICalaryDetailView>(iView) {

    /**
     * In week and month this counts days that reached their own record's target. In year it counts
     * days that reached mCaloryTarget, as counted in combineYearList.
     */
    var complateDays = 0
    private var mTotalCalory = 0
    var mAvgCalory = 0
    var mMaxCalory = 0
    /**
     * Largest summed month total, used only as the top of the year y axis.
     */
    var mMaxCaloryForMonth = 0
    private val mChartList = mutableListOf<BarChartPoint>()
    /**
     * The init log reads this lazy value, so it is fixed when the presenter is constructed. Later
     * changes to userTarget do not reach it, though the day bottom view reads userTarget directly.
     */
    private val mCaloryTarget by lazy { userTarget.calTarget }
    /**
     * Holds a raw yyyyMMdd date while computing and is turned into yyyy/MM/dd at the end of
     * convertDataListToUi.
     */
    var mMaxCaloryForDate = ""

    init {
        printAndSave("init(),mCaloryTarget=$mCaloryTarget,mac=$mac", TAG)
        // Every bar in every view is drawn with this single color.
        mDefaultColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_ffdfd5)
    }

    /**
     * Collapses daily records into one record per month, with totalCalories already in kcal. It
     * also fills the year summary fields, which convertDataListToUi leaves alone when mDateType is
     * 4.
     */
    private fun combineYearList(list: List<ActiveData>): List<ActiveData> {
        ensureActive()
        val result = arrayListOf<ActiveData>()
        val map = linkedMapOf<String, ActiveData>()
        var size = list.size
        var totalCalory = 0
        var maxCalory = 0
        var maxCalDate = ""
        var avgDays = 0
        complateDays = 0
        mMaxCaloryForMonth = 0

        var lastMonth = ""

        for (index in 0 until size) {
            ensureActive()
            val next = list[index]
            if (next.date.isNullOrEmpty()) {
                continue
            }
            var kcal: Int
            // Characters 4 to 6 of a yyyyMMdd date give month keys "01" to "12". The linked map
            // keeps the order in which months are first seen.
            val month = next.date.substring(4, 6)
            var bean = map[month]
            kcal = caloryToKcal(next.totalCalories)

            if (bean != null) {
                bean.totalCalories += kcal
            } else {
                // A month entry is a clone of its first day, so that day's date and calTarget
                // stand for the month. Only totalCalories is replaced and then summed, which
                // leaves the input record unchanged.
                bean = next.clone()
                bean.totalCalories = kcal
                map[month] = bean
                if (lastMonth.isNotEmpty()) {
                    // The previous month's sum is compared only when a new month key first
                    // appears. It is complete only if each month's days are contiguous in the
                    // list.
                    mMaxCaloryForMonth = Math.max(mMaxCaloryForMonth, map[lastMonth]!!.totalCalories)
                }
                lastMonth = month
            }

            // Only days with positive kcal count toward the average, so empty days do not pull it
            // down.
            if (kcal > 0) {
                totalCalory += kcal
                avgDays++
            }

            //判断达成目标的天数
            if (kcal >= mCaloryTarget) {
                complateDays ++
            }

            if (kcal > maxCalory) {
                maxCalory = kcal
                maxCalDate = next.date
            }

        }
        mMaxCaloryForMonth = Math.max(mMaxCaloryForMonth, map[lastMonth]!!.totalCalories)

        if (map.isNotEmpty()) {
            map.values.forEach {
                ensureActive()
                result.add(it)
            }
        }

        mTotalCalory = totalCalory
        // For example, 1000 kcal over 3 active days gives 333.33, which rounds to 333.
        mAvgCalory = if (avgDays > 0) {
            (totalCalory / avgDays.toFloat()).roundToInt()
        } else {
            0
        }
        mMaxCalory = maxCalory
        mMaxCaloryForDate = maxCalDate

        return result
    }

    // mDateType: 2 周, 3 月, 4 年
    private suspend fun convertDataListToUi(showChartAnimator: Boolean, list: List<ActiveData>) {
        // mDateType 2, 3 and 4 produce a chart. Any other value still computes totals and axis
        // labels, but posts nothing to the view.
        ensureActive()
        mChartList.clear()
        // The year figures were already set by combineYearList, so they are reset only for week
        // and month.
        if (mDateType != 4) {
            mTotalCalory = 0
            mAvgCalory = 0
            complateDays = 0
            mMaxCalory = 0
            mMaxCaloryForDate = ""
        }
        var totalCalory = 0
        // Starting at -1 means even a first record with 0 kcal sets maxCalDate.
        var maxCalory = -1
        var maxCalDate = ""
        var avgCount = 0
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = DateUtils.string2Date(mStartDate!!, "yyyyMMdd")
        val maps = linkedMapOf<Int, BarChartPoint>()
        val size = list.size
        val cal = Calendar.getInstance(Locale.getDefault())
        val weekStart = weekStart
        var mCalorieGoals = mCaloryTarget
        for (i in 0 until size) {
            ensureActive()
            var bean = list[i]
            try {
                if (bean.date.isNullOrEmpty()) {
                    continue
                }
                // calTarget is stored at 1000 times the kcal scale. For example, 0 falls back to
                // mCaloryTarget 300, giving 300000, which shows as 300; a stored 450000 shows as
                // 450.
                val targetKcal = if (bean.calTarget == 0) mCaloryTarget * 1000 else bean.calTarget
                val showTargetKcal = targetKcal / 1000
                // mCalorieGoals ends as the highest shown target, so the week and month axes can
                // fit the goal line.
                mCalorieGoals = Math.max(mCalorieGoals, showTargetKcal)
                // Year records already hold kcal from combineYearList. Converting them again would
                // shrink them, and goal days for the year are counted there instead.
                var kcal = if (mDateType == 4) {
                    bean.totalCalories
                } else {
                    val caloryToKcal = caloryToKcal(bean.totalCalories)
                    if (caloryToKcal >= showTargetKcal) {
                        complateDays ++
                    }
                    caloryToKcal
                }


                // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Each branch equals ((day -
                // weekStart + 7) % 7) + 1. With a Tuesday start, Tuesday maps to 1, Monday to 7
                // and Sunday to 6. Any other weekStart value drops the record from the map.
                if (mDateType == 2) {
                    cal.time = DateUtils.string2Date(bean.date, "yyyyMMdd")
                    cal.firstDayOfWeek = weekStart
                    val day = cal.get(Calendar.DAY_OF_WEEK)

                    //按一周的起始日换算成 1..7 的位置
                    when(weekStart) {
                        Calendar.SUNDAY -> {
                            maps[day] = BarChartPoint(i, day.toFloat(), kcal.toFloat(), mDefaultColor, showTargetKcal.toFloat())
                        }
                        Calendar.MONDAY -> {
                            val index = if (day == 1) 7 else day - 1
                            maps[index] = BarChartPoint(i, if (day == 1) 7f else day - 1f, kcal.toFloat(), mDefaultColor, showTargetKcal.toFloat())
                        }
                        Calendar.TUESDAY -> {
                            val index1 = if ((day - 2) <= 0) day + 5 else day - 2
                            maps[index1] = BarChartPoint(i, if ((day - 2) <= 0) day + 5f else day - 2f, kcal.toFloat(), mDefaultColor, showTargetKcal.toFloat())
                        }
                        Calendar.WEDNESDAY -> {
                            val index3 = if ((day - 3) <= 0) day + 4 else day - 3
                            maps[index3] = BarChartPoint(i, if ((day - 3) <= 0) day + 4f else day - 3f, kcal.toFloat(), mDefaultColor, showTargetKcal.toFloat())
                        }
                        Calendar.THURSDAY -> {
                            val index4 = if ((day - 4) <= 0) day + 3 else day - 4
                            maps[index4] = BarChartPoint(i, if ((day - 4) <= 0) day + 3f else day - 4f, kcal.toFloat(), mDefaultColor, showTargetKcal.toFloat())
                        }
                        Calendar.FRIDAY -> {
                            val index5 = if ((day - 5) <= 0) day + 2 else day - 5
                            maps[index5] = BarChartPoint(i, if ((day - 5) <= 0) day + 2f else day - 5f, kcal.toFloat(), mDefaultColor, showTargetKcal.toFloat())
                        }
                        Calendar.SATURDAY -> {
                            val index6 = if (day == 7) 1 else day + 1
                            maps[index6] = BarChartPoint(i, if (day == 7) 1f else day + 1f, kcal.toFloat(), mDefaultColor, showTargetKcal.toFloat())

                        }
                        else -> {}
                    }
                } else if (mDateType == 3) {
                    //计算日期的索引 x
                    val end = bean.date
                    // The last two characters give the day of the month. Two records on the same x
                    // overwrite each other in maps, but both still add to the totals.
                    val substring = end.substring(end.length - 2, end.length)
                    val index = substring.toInt()
                    //保存起来方便排序
                    maps[index] = BarChartPoint(i, index.toFloat(), kcal.toFloat(), mDefaultColor, showTargetKcal.toFloat())
                } else if (mDateType == 4) {
                    //计算月份的索引 x轴
                    val end = bean.date
                    // The month number becomes the x position. No target is passed for year bars.
                    val monthR = end.substring(4, 6)
                    val index = monthR.toInt()
                    //保存起来方便排序
                    maps[index] = BarChartPoint(i, index.toFloat(), kcal.toFloat(), mDefaultColor)
                }

                // The total includes every kcal, while the divisor counts only positive days.
                if (kcal > 0) {
                    avgCount++
                }
                totalCalory += kcal

                // Because the test is strict, the first record with the peak value keeps the date.
                if (kcal > maxCalory) {
                    maxCalory = kcal
                    maxCalDate = bean.date
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (mDateType != 4) {
            mTotalCalory = totalCalory
            mAvgCalory = if (avgCount > 0) {
                (totalCalory / avgCount.toFloat()).roundToInt()
            } else {
                0
            }
            mMaxCalory = maxCalory
            mMaxCaloryForDate = maxCalDate
        }

        // This runs for the year view too, where the date comes from combineYearList.
        mMaxCaloryForDate = getShowDateDesc(mMaxCaloryForDate, "yyyyMMdd", "yyyy/MM/dd")

        val axisList = arrayListOf<String>()
        axisList.add("0")

        if (mDateType == 2 || mDateType == 3) {
            // Three labels: 0, half and the top. For example, a peak of 420 with a goal of 500
            // gives "0", "250", "500"; integer division floors odd tops.
            axisList.add((Math.max(mMaxCalory, mCalorieGoals) / 2).toString())
            axisList.add(Math.max(mMaxCalory, mCalorieGoals).toString())
        } else if (mDateType == 4) {
            axisList.add((mMaxCaloryForMonth / 2).toString())
            axisList.add(mMaxCaloryForMonth.toString())
        } else {
            axisList.add((mMaxCalory / 2).toString())
            axisList.add(mMaxCalory.toString())
        }

        // This is the minimum drawn bar height, a fraction of the axis span. For example, if
        // mDefaultHeightRadius were 0.02, a 500 top gives 10. Bars keep their real value in
        // actualValue, and only y is raised to this floor.
        val ajustHairY = mDefaultHeightRadius * (axisList.last().toInt() - axisList.first().toInt()) + axisList.first().toInt()

        if (mDateType == 2) {
            // Walking positions 1 to 7 emits bars in axis order whatever order the records arrived
            // in. Positions without data get no point.
            for (i in 1 .. 7) {
                ensureActive()
                if (maps.containsKey(i)) {
                    val point = maps[i]!!
                    point.actualValue = point.y
                    point.y = Math.max(point.y, ajustHairY)
                    mChartList.add(point)
                }
            }
            // Week, month and year all fill the summary through updateBottomViewByWeek.
            withContext(Dispatchers.Main) {
                mView.updateBottomViewByWeek(mTotalCalory, complateDays, mMaxCalory, mMaxCaloryForDate, mAvgCalory)
                mView.onWeekDataLoadSuccess(showChartAnimator, mChartList, axisList)
            }
        } else if (mDateType == 3) {
            cal.time = DateUtils.string2Date(mStartDate!!, "yyyyMMdd")
            // The number of days comes from the month of mStartDate, so 28 to 31 positions are
            // scanned.
            val size = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (i in 1 .. size) {
                ensureActive()
                if (maps.containsKey(i)) {
                    val point = maps[i]!!
                    point.actualValue = point.y
                    point.y = Math.max(point.y, ajustHairY)
                    mChartList.add(point)
                }
            }
            withContext(Dispatchers.Main) {
                mView.updateBottomViewByWeek(mTotalCalory, complateDays, mMaxCalory, mMaxCaloryForDate, mAvgCalory)
                mView.onMonthDataLoadSuccess(showChartAnimator, mChartList, axisList)
            }
        } else if (mDateType == 4) {
            for (i in 1 .. 12) {
                ensureActive()
                if (maps.containsKey(i)) {
                    val point = maps[i]!!
                    point.actualValue = point.y
                    point.y = Math.max(point.y, ajustHairY)
                    mChartList.add(point)
                }
            }

            withContext(Dispatchers.Main) {
                mView.updateBottomViewByWeek(mTotalCalory, complateDays, mMaxCalory, mMaxCaloryForDate, mAvgCalory)
                mView.onYearDataLoadSuccess(showChartAnimator, mChartList, axisList)
            }
        }
    }

    /**
     * complateDays and mMaxCaloryForMonth are not reset here; they are reset at the start of
     * convertDataListToUi and combineYearList.
     */
    override fun clearData() {
        mChartList.clear()
        mTotalCalory = 0
        mAvgCalory = 0
        mMaxCalory = 0
        mMaxCaloryForDate = ""
    }

    override suspend fun readLocalDayData(showChartAnimator: Boolean) {
        val bean = getDealActiveDetail(ActiveImpl.getStepDailyDataByDate(userId, mStartDate!!, mac))
        // A missing record, an empty detail string or a zero total each show the no-data view
        // instead of a chart.
        if (bean == null || TextUtils.isEmpty(bean.dealDetail) || bean.totalCalories == 0) {
            printAndSave("$mStartDate-$mEndDate 计算日卡路里， 没有发现卡路里数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }
        mTotalCalory = caloryToKcal(bean.totalCalories)
        // dealDetail is a JSON array of per-slot items whose index selects the hour slot.
        val stepItems = JsonUtils.fromJson(Array<StepDataItem>::class.java, bean.dealDetail)
        val list = arrayListOf<BarChartPoint>()
        var max = 0
        // The highest slot index present marks the slot that takes the rounding remainder. With no
        // items it is 0.
        val lastIndex = stepItems.maxByOrNull {
            it.index
        }?.index ?: 0
        var totalKcal = 0
        for (i in 0 until 24) {
            val item = stepItems.firstOrNull {
                it.index == i
            }
            var kcal = 0
            if (item != null) {
                if (lastIndex == item.index) { //最后一个时段补足与总卡路里的差值
                    kcal = caloryToKcal(item.calories)
                    // For example, a total of 100 kcal with earlier slots summing to 97 and a last
                    // slot rounding to 2 sets the last slot to 3. If the last index is 24 or more,
                    // no slot receives the remainder.
                    if ((totalKcal + kcal) < mTotalCalory) {
                        kcal = mTotalCalory - totalKcal
                    }
                } else {
                    kcal = caloryToKcal(item.calories)
                    totalKcal += kcal
                }
            }
            if (kcal > 0) {
                // Slot i is drawn at x = i + 1, so hour 0 sits at 1. Zero slots are left out.
                list.add(BarChartPoint(i, (i + 1).toFloat(), kcal.toFloat(), mDefaultColor))
                max = Math.max(max, kcal)
            }
        }

        // Rounding can turn every slot into 0 even when the total is positive, which is why
        // no-data is checked again here.
        if (max == 0) {
            printAndSave("$mStartDate-$mEndDate 计算日卡路里， 四舍五入换算后没有发现卡路里数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }
        printAndSave("$mStartDate-$mEndDate 计算日卡路里， stepItems.size=${stepItems.size}", TAG)
        if (list.isNotEmpty()) {
            mChartList.addAll(list)
        }
        val axisList = arrayListOf<String>()
        axisList.add("0")
        axisList.add((max / 2).toString())
        axisList.add("$max")

        // This uses the same minimum-height floor as convertDataListToUi, with the top label being
        // the busiest slot.
        val ajustHairY = mDefaultHeightRadius * (axisList.last().toInt() - axisList.first().toInt()) + axisList.first().toInt()

        mChartList.forEach {
            it.actualValue = it.y
            it.y = Math.max(it.y, ajustHairY)
        }
        withContext(Dispatchers.Main) {
            mView.onDayDataLoadSuccess(showChartAnimator, mChartList, axisList)
            // A record target below 1000 raw units gives 0 after division, so the user's stored
            // target is shown instead.
            mView.updateBottomViewByDay(mTotalCalory, if (bean.calTarget / 1000 > 0) bean.calTarget / 1000 else userTarget.calTarget)
        }
    }

    override suspend fun readLocalMonthData(showChartAnimator: Boolean) {
        val list = getDealActiveDetails(ActiveImpl.getStepDatasByArea(userId, mStartDate!!, mEndDate!!, mac))?.filter {
            // The threshold is in raw units, before caloryToKcal, and matches the 1000 factor used
            // for calTarget.
            it.totalCalories >= 1000
        }

        if (list.isNullOrEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算月卡路里， 没有发现卡路里数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        printAndSave("$mStartDate-$mEndDate 计算月卡路里， ${list.size}", TAG)
        convertDataListToUi(showChartAnimator, list)
    }

    override suspend fun readLocalWeekData(showChartAnimator: Boolean) {
        val list = getDealActiveDetails(ActiveImpl.getStepDatasByArea(userId, mStartDate!!, mEndDate!!, mac))?.filter {
            it.totalCalories >= 1000
        }

        if (list.isNullOrEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算周卡路里， 没有发现卡路里数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        printAndSave("$mStartDate-$mEndDate 计算周卡路里， ${list.size}", TAG)
        convertDataListToUi(showChartAnimator, list)
    }

    override suspend fun readLocalYearData(showChartAnimator: Boolean) {
        val datas = getDealActiveDetails(ActiveImpl.getStepDatasByArea(userId, mStartDate!!, mEndDate!!, mac))
        val list = datas?.filter {
            it.totalCalories >= 1000
        }

        if (list.isNullOrEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算年卡路里， 没有发现卡路里数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }
        printAndSave("$mStartDate-$mEndDate 计算年卡路里， size = ${list.size}", TAG)
        // Year data must be merged by month before charting, because convertDataListToUi treats
        // year records as already in kcal.
        val combineYearList = combineYearList(list)
        printAndSave("$mStartDate-$mEndDate 计算年卡路里， combineYearList = ${combineYearList.size}", TAG)
        convertDataListToUi(showChartAnimator, combineYearList)
    }

}

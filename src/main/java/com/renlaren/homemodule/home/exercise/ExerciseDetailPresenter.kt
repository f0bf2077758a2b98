/*
 * Turns stored daily exercise-time records into bar-chart points and summary figures for day,
 * week, month and year views, and hands them to an IExerciseDetailView on the main dispatcher.
 * Each readLocal*Data method queries ActiveImpl for the range from mStartDate to mEndDate. The
 * week, month and year paths share convertDataListToUi, which chooses its slotting by mDateType (2
 * week, 3 month, 4 year). The year path first runs combineYearList, which folds days into monthly
 * sums and fills the summary fields itself, so convertDataListToUi leaves those fields alone when
 * mDateType is 4. All paths write the same mChartList and summary fields.
 */
package com.renlaren.homemodule.home.exercise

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import appcontext.AppContextHolder

class ExerciseDetailPresenter(iView: IExerciseDetailView) : BaseDetailPresenter<List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, IExerciseDetailView>(iView) {
    /**
     * Sum of exercise time over the shown range; for the day view it is the record's own
     * exerciseTime total rather than a sum of hours.
     */
    private var mTotalValue: Long = 0
    /**
     * Device address read once at construction from AppContextHolder and passed to every
     * ActiveImpl query below.
     */
    override val mac: String = AppContextHolder.getInstance().macAddress
    private var mChartList: MutableList<BarChartPoint> = ArrayList()
    /**
     * Largest monthly sum, set only by combineYearList and used as the y-axis top in year mode.
     */
    var mMaxValueForMonth = 0
    /**
     * Largest single-day value in the range; the day view keeps its largest hour in a local
     * instead.
     */
    var mMaxValue = 0
    /**
     * Date of mMaxValue, first as yyyyMMdd and, after convertDataListToUi, reformatted to
     * yyyy/MM/dd.
     */
    var mMaxValueForDate = ""
    /**
     * Rounded mean over days with positive time only, e.g. days of 30, 0 and 90 give 120 / 2 = 60.
     */
    var mAvgValue = 0
    /**
     * Number of days whose exercise time reached that day's target.
     */
    var complateDays = 0

    init {
        printAndSave("init(),mac=$mac", TAG)
        // Colour given to every bar point built in this class.
        mDefaultColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_e3f6fe)
    }

    /**
     * complateDays and mMaxValueForMonth are not touched here; combineYearList resets both, and
     * convertDataListToUi resets complateDays outside year mode.
     */
    override fun clearData() {
        mChartList.clear()
        mTotalValue = 0
        mAvgValue = 0
        mMaxValue = 0
        mMaxValueForDate = ""
    }

    /**
     * Collapses daily records into one record per month, keyed by the MM part of yyyyMMdd, while
     * computing the day-level summary fields from the unmerged days. Each month's record is a
     * clone of its first day with exerciseTime set to the month's running sum, and LinkedHashMap
     * keeps months in first-seen order. Because the key is MM alone, records from two years with
     * the same month would land in one entry.
     */
    private fun combineYearList(list: List<ActiveData>): List<ActiveData> {
        ensureActive()
        var totalValue: Long = 0
        val result: MutableList<ActiveData> = ArrayList()
        val stepDataMap: MutableMap<String, ActiveData> = LinkedHashMap()
        var lastMonth = ""
        var maxDate = ""
        var maxValue = 0
        var activeDay = 0
        // These are reset here, and convertDataListToUi keeps them in year mode, so this must run
        // before it.
        complateDays = 0
        mMaxValueForMonth = 0
        for (i in list.indices) {
            ensureActive()
            val item = list[i]
            val dailyData = item.date
            if (dailyData.isNullOrEmpty()) {
                continue
            }
            // Records with no positive target are measured against 60.
            val exerciseTimeTarget =
                if (item.exerciseTarget <= 0) 60 else item.exerciseTarget
            //data丢到对应的月中去
            val monthStr =
                item.date.substring(4, 6)
            // A month's sum is compared into mMaxValueForMonth when the next new month key
            // appears, so it is final at that point only if that month's days come together in the
            // list.
            var monthStepData = stepDataMap[monthStr]
            val value = item.exerciseTime
            if (monthStepData != null) {
                monthStepData.exerciseTime = monthStepData.exerciseTime + value
            } else {
                // The clone keeps the first day's other fields; only exerciseTime is set to the
                // running sum.
                monthStepData = item.clone()
                monthStepData!!.exerciseTime = value

                //添加数据，新的月份开始时比较上个月的累计值
                stepDataMap[monthStr] = monthStepData
                if (lastMonth.isNotEmpty()) {
                    mMaxValueForMonth = max(
                        mMaxValueForMonth,
                        stepDataMap[lastMonth]!!.exerciseTime
                    )
                }
                lastMonth = monthStr
            }

            //计算平均值
            if (value > 0) {
                // Zero-minute days are left out of both total and active-day count, so they do not
                // pull the average down.
                totalValue += value.toLong()
                activeDay++
            }

            //计算最大值
            if (value > maxValue) {
                // Strict greater-than keeps the earliest date when several days tie for the
                // maximum.
                maxDate = item.date
                maxValue = value
            }

            //计算完成天数
            if (value >= exerciseTimeTarget) {
                // With target 60, a value of 60 counts as complete and 59 does not.
                complateDays++
            }
        }
        // Folds in the last month, which no later month change compared.
        mMaxValueForMonth = max(
            mMaxValueForMonth,
            stepDataMap[lastMonth]!!.exerciseTime
        )
        if (stepDataMap.isNotEmpty()) {
            for (value in stepDataMap.values) {
                ensureActive()
                result.add(value)
            }
        }
        mTotalValue = totalValue
        // Float division then rounding: 125 over 2 active days gives 62.5, rounded to 63.
        mAvgValue = if (activeDay > 0) (totalValue.toFloat() / activeDay).roundToInt() else 0
        mMaxValue = maxValue
        mMaxValueForDate = maxDate
        return result
    }

    /**
     * Builds chart points for week, month or year data, computes the summary fields for week and
     * month, sets the y-axis labels, lifts small bars to a minimum visible height and posts
     * everything to the view on Dispatchers.Main. In year mode the input is the per-month output
     * of combineYearList and the summary fields it set are kept.
     */
    private suspend fun convertDataListToUi(showChartAnimator: Boolean, datas: List<ActiveData>): Unit {
        ensureActive()
        mChartList.clear()
        // Year mode keeps the totals combineYearList derived from daily data; the monthly sums
        // seen here would give month-level figures instead.
        if (mDateType != 4) {
            mTotalValue = 0
            mAvgValue = 0
            complateDays = 0
            mMaxValue = 0
            mMaxValueForDate = ""
        }
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = DateUtils.string2Date(mStartDate!!, "yyyyMMdd")
        // Slot number (weekday position, day of month or month) to point; a later record for the
        // same slot replaces the earlier one, and slots are read back in ascending order below.
        val stepDataMap: MutableMap<Int, BarChartPoint> = LinkedHashMap()
        val size = datas.size
        var activeDayNum = 0
        var totalValue = 0
        // Starts below zero so a first record of 0 still sets maxDate; stays -1 if no record has a
        // date.
        var maxDayValue = -1
        val instance = Calendar.getInstance(Locale.getDefault())
        val weekStart: Int = this.weekStart
        // Despite its name this becomes the largest target seen, so the week and month y-axis top
        // is at least the highest target.
        var averageTarget = userTarget.exerciseTimeTarget
        var maxDate = ""
        for (i in 0 until size) {
            ensureActive()
            val data = datas[i]
            try {
                val dailyData = data.date
                if (dailyData.isNullOrEmpty()) {
                    continue
                }
                // A per-record target wins; otherwise the user's configured target applies.
                val exerciseTimeTarget =
                    if (data.exerciseTarget > 0) data.exerciseTarget else userTarget.exerciseTimeTarget
                averageTarget = max(averageTarget, exerciseTimeTarget)
                val value = data.exerciseTime
                if (value >= exerciseTimeTarget) {
                    // In year mode complateDays comes from combineYearList, since a monthly sum
                    // against a daily target is not a completed day.
                    if (mDateType != 4) {
                        complateDays++
                    }
                }
                when (mDateType) {
                    2 -> {
                        // Week slot: maps Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7) to a
                        // position 1..7 counted from weekStart, so the week's first day is slot 1
                        // and the day before it slot 7. A weekStart outside Sunday..Saturday adds
                        // no point.
                        instance.time = DateUtils.string2Date(data.date, "yyyyMMdd")
                        instance.firstDayOfWeek = weekStart
                        val calWeekValue = instance[Calendar.DAY_OF_WEEK]
                        when (weekStart) {
                            Calendar.SUNDAY ->                                 //周日得在第一个
                                stepDataMap[calWeekValue] = BarChartPoint(
                                    i,
                                    calWeekValue.toFloat(),
                                    value.toFloat(),
                                    mDefaultColor, exerciseTimeTarget.toFloat()
                                )
                            // Monday start: Monday (2) goes to slot 1, Saturday (7) to 6, and
                            // Sunday (1) last to 7.
                            Calendar.MONDAY -> if (calWeekValue == 1) {
                                //跳到下一个周一的，截止到周日的
                                stepDataMap[7] = BarChartPoint(
                                    i,
                                    7f,
                                    value.toFloat(),
                                    mDefaultColor,
                                    exerciseTimeTarget.toFloat()
                                )
                            } else {
                                stepDataMap[calWeekValue - 1] = BarChartPoint(
                                    i,
                                    (calWeekValue - 1).toFloat(),
                                    value.toFloat(),
                                    mDefaultColor,
                                    exerciseTimeTarget.toFloat()
                                )
                            }

                            // Tuesday start: Tuesday 3 goes to 1; Sunday 1 goes to 6 and Monday 2
                            // to 7 through the +5 wrap.
                            Calendar.TUESDAY -> {
                                val index1 = calWeekValue - 2
                                if (index1 <= 0) {
                                    stepDataMap[calWeekValue + 5] =
                                        BarChartPoint(
                                            i,
                                            (calWeekValue + 5).toFloat(),
                                            value.toFloat(),
                                            mDefaultColor,
                                            exerciseTimeTarget.toFloat()
                                        )
                                } else {
                                    stepDataMap[index1] = BarChartPoint(
                                        i,
                                        (calWeekValue - 2).toFloat(),
                                        value.toFloat(),
                                        mDefaultColor,
                                        exerciseTimeTarget.toFloat()
                                    )
                                }

                            }

                            // Wednesday start: Wednesday 4 goes to 1, Sunday 1 to 5 and Tuesday 3
                            // to 7 through the +4 wrap.
                            Calendar.WEDNESDAY -> {
                                val nIndex = calWeekValue - 3
                                if (nIndex <= 0) {
                                    stepDataMap[calWeekValue + 4] =
                                        BarChartPoint(
                                            i,
                                            (calWeekValue + 4).toFloat(),
                                            value.toFloat(),
                                            mDefaultColor,
                                            exerciseTimeTarget.toFloat()
                                        )
                                } else {
                                    stepDataMap[nIndex] = BarChartPoint(
                                        i,
                                        (calWeekValue - 3).toFloat(),
                                        value.toFloat(),
                                        mDefaultColor,
                                        exerciseTimeTarget.toFloat()
                                    )
                                }

                            }

                            // Thursday start: Thursday 5 goes to 1, Sunday 1 to 4 and Wednesday 4
                            // to 7.
                            Calendar.THURSDAY -> {
                                val nIndex = calWeekValue - 4
                                if (nIndex <= 0) {
                                    stepDataMap[calWeekValue + 3] =
                                        BarChartPoint(
                                            i,
                                            (calWeekValue + 3).toFloat(),
                                            value.toFloat(),
                                            mDefaultColor,
                                            exerciseTimeTarget.toFloat()
                                        )
                                } else {
                                    stepDataMap[nIndex] = BarChartPoint(
                                        i,
                                        (calWeekValue - 4).toFloat(),
                                        value.toFloat(),
                                        mDefaultColor,
                                        exerciseTimeTarget.toFloat()
                                    )
                                }

                            }

                            // Friday start: Friday 6 goes to 1, Saturday 7 to 2, Sunday 1 to 3 and
                            // Thursday 5 to 7.
                            Calendar.FRIDAY -> {
                                val nIndex = calWeekValue - 5
                                if (nIndex <= 0) {
                                    stepDataMap[calWeekValue + 2] =
                                        BarChartPoint(
                                            i,
                                            (calWeekValue + 2).toFloat(),
                                            value.toFloat(),
                                            mDefaultColor,
                                            exerciseTimeTarget.toFloat()
                                        )
                                } else {
                                    stepDataMap[nIndex] = BarChartPoint(
                                        i,
                                        (calWeekValue - 5).toFloat(),
                                        value.toFloat(),
                                        mDefaultColor,
                                        exerciseTimeTarget.toFloat()
                                    )
                                }

                            }

                            // Saturday start: Saturday itself is slot 1, Sunday 1 goes to 2 and
                            // Friday 6 to 7.
                            Calendar.SATURDAY -> {
                                if (calWeekValue == Calendar.SATURDAY) {
                                    stepDataMap[1] =
                                        BarChartPoint(
                                            i,
                                            1f,
                                            value.toFloat(),
                                            mDefaultColor,
                                            exerciseTimeTarget.toFloat()
                                        )
                                } else {
                                    stepDataMap[calWeekValue + 1] =
                                        BarChartPoint(
                                            i,
                                            (calWeekValue + 1).toFloat(),
                                            value.toFloat(),
                                            mDefaultColor,
                                            exerciseTimeTarget.toFloat()
                                        )
                                }

                            }
                        }

                    }

                    3 -> {
                        // Day slot comes from the last two characters of the date, so a tail of 07
                        // becomes slot 7; a non-numeric tail throws and is caught below.
                        val dayValue = data.date.substring(
                            data.date.length - 2, data.date.length
                        ).toInt()
                        stepDataMap[dayValue] = BarChartPoint(
                            i,
                            dayValue.toFloat(),
                            value.toFloat(),
                            mDefaultColor,
                            exerciseTimeTarget.toFloat()
                        )

                    }

                    4 -> {
                        // Month slot from the MM part; these points are built without a target
                        // value.
                        val monthText =
                            data.date.substring(4, 6)
                        val monthValue = monthText.toInt()
                        stepDataMap[monthValue] = BarChartPoint(
                            i,
                            monthValue.toFloat(),
                            value.toFloat(),
                            mDefaultColor
                        )

                    }
                }
                if (value > 0) {
                    activeDayNum++
                }
                // Every record adds to the total, including zero values, but only positive ones
                // count toward activeDayNum.
                totalValue += value

                //计算最大值
                if (value > maxDayValue) {
                    maxDate = data.date
                    maxDayValue = value
                }
            } catch (e: Exception) {
                // A failure skips the remaining steps for that record; counts made before it, such
                // as complateDays, stay.
                e.printStackTrace()
            }
        }
        // Only week and month store the figures computed in this loop.
        if (mDateType != 4) {
            mTotalValue = totalValue.toLong()
            mAvgValue =
                if (activeDayNum > 0) (totalValue.toFloat() / activeDayNum).roundToInt() else 0
            mMaxValue = maxDayValue
            mMaxValueForDate = maxDate
        }
        // Reformatting runs in every mode, including year mode where the date came from
        // combineYearList.
        mMaxValueForDate = getShowDateDesc(
            mMaxValueForDate,
            "yyyyMMdd",
            "yyyy/MM/dd"
        )

        //纵坐标的值
        val maxValueList: MutableList<String> =
            ArrayList()
        // Y-axis labels are bottom, middle and top; the middle uses integer division, so a top of
        // 45 gives 22.
        maxValueList.add("0")
        when (mDateType) {
            // Week and month scale to the larger of the best day and the largest target, e.g. best
            // day 45 and target 60 give 0, 30, 60.
            2, 3 -> {
                maxValueList.add((max(mMaxValue, averageTarget) / 2).toString())
                maxValueList.add(max(mMaxValue, averageTarget).toString())
            }

            // Year scales to the largest monthly sum, since its bars are month totals.
            4 -> {
                maxValueList.add((mMaxValueForMonth / 2).toString())
                maxValueList.add(mMaxValueForMonth.toString())
            }

            else -> {
                maxValueList.add((mMaxValue / 2).toString())
                maxValueList.add(mMaxValue.toString())
            }
        }


        //最大值和最小值
        val maxValue = maxValueList.last().toInt()
        val minValue = maxValueList.first().toInt()
        val minShowIfZero = maxValue - minValue
        //如果是0的话，显示此值
        val minShowValue = mDefaultHeightRadius * minShowIfZero + minValue
        when (mDateType) {
            2 -> {
                // Adds points in slot order 1..7 so bars follow week order whatever the record
                // order; slots without a record are left out rather than filled with zero.
                for (i in 1..7) {
                    ensureActive()
                    if (stepDataMap.containsKey(i)) {
                        val point = stepDataMap[i]!!
                        point.actualValue = point.y
                        point.y = max(point.y, minShowValue.toFloat())
                        mChartList.add(point)
                    }
                }
                // View calls run on the main dispatcher; the week summary updater is used in all
                // three modes.
                withContext(Dispatchers.Main) {
                    mView.updateBottomViewByWeek(
                        mTotalValue,
                        complateDays,
                        mMaxValue,
                        mMaxValueForDate,
                        mAvgValue
                    )
                    mView.onWeekDataLoadSuccess(
                        showChartAnimator,
                        mChartList,
                        maxValueList
                    )
                }
            }

            3 -> {
                // The length of the start date's month bounds the loop, e.g. 28 or 29 for
                // February.
                instance.time = DateUtils.string2Date(mStartDate!!, "yyyyMMdd")
                val days = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
                for (i in 1..days) {
                    ensureActive()
                    if (stepDataMap.containsKey(i)) {
                        val point = stepDataMap[i]!!
                        point.actualValue = point.y
                        point.y = max(point.y, minShowValue.toFloat())
                        mChartList.add(point)
                    }
                }
                withContext(Dispatchers.Main) {
                    mView.updateBottomViewByWeek(
                        mTotalValue,
                        complateDays,
                        mMaxValue,
                        mMaxValueForDate,
                        mAvgValue
                    )
                    mView.onMonthDataLoadSuccess(
                        showChartAnimator,
                        mChartList,
                        maxValueList
                    )
                }
            }

            4 -> {
                // Months 1..12 in calendar order.
                var i = 1
                while (i < 13) {
                    ensureActive()
                    if (stepDataMap.containsKey(i)) {
                        val point = stepDataMap[i]!!
                        point.actualValue = point.y
                        point.y = max(point.y, minShowValue.toFloat())
                        mChartList.add(point)
                    }
                    i++
                }
                withContext(Dispatchers.Main) {
                    mView.updateBottomViewByWeek(
                        mTotalValue,
                        complateDays,
                        mMaxValue,
                        mMaxValueForDate,
                        mAvgValue
                    )
                    mView.onYearDataLoadSuccess(
                        showChartAnimator,
                        mChartList,
                        maxValueList
                    )
                }
            }
        }
    }

    /**
     * Day view: reads one day's record whose items field holds per-hour entries as JSON, charts
     * hours 0..23 at x positions 1..24, and shows the no-data view when the record is missing, its
     * items are empty or no hour has positive time.
     */
    override suspend fun readLocalDayData(showChartAnimator: Boolean) {
        val data = ActiveImpl.getExerciseTimeDailyDataByDate(
            userId,
            mStartDate!!, mac
        )
        if (data == null || TextUtils.isEmpty(data.items)) {
            printAndSave(
                "$mStartDate-$mEndDate 计算日锻炼时长， 没有发现锻炼时长数据",
                TAG
            )
            withContext(Dispatchers.Main) { mView.updateNoDataView() }
            return
        }
        val stepItems = JsonUtils.fromJson(
            Array<StepDataItem>::class.java, data.items
        )
        // The day total comes from the record itself, not from adding up hours.
        mTotalValue = data.exerciseTime.toLong()

        var maxValue = 0
        val chartList: MutableList<BarChartPoint> =
            ArrayList()
        for (i in 0..23) {
            // Scans the items once per hour; the first item with that index wins and a missing
            // hour counts as 0. Only positive hours get a bar.
            val value = stepItems
                .firstOrNull { it.index == i }
                ?.exerciseTime ?: 0
            if (value > 0) {
                chartList.add(
                    BarChartPoint(
                        i,
                        (i + 1).toFloat(),
                        value.toFloat(),
                        mDefaultColor
                    )
                )
                maxValue = Math.max(maxValue, value)
            }
        }

        // Items existed but none had positive time for hours 0..23.
        if (maxValue == 0) {
            printAndSave(
                "$mStartDate-$mEndDate 计算日锻炼时长， 四舍五入换算后没有发现锻炼时长数据",
                TAG
            )
            withContext(Dispatchers.Main) { mView.updateNoDataView() }
            return
        }
        printAndSave("$mStartDate-$mEndDate 计算日锻炼时长， stepItems.size=" + stepItems.size, TAG)
        // Points are appended to mChartList rather than replacing what it already holds.
        if (!chartList.isNullOrEmpty()) {
            mChartList.addAll(chartList)
        }
        val maxValueList: MutableList<String> =
            ArrayList()
        // Same 0 / half / max label scheme as the other views, e.g. a best hour of 9 gives 0, 4,
        // 9.
        maxValueList.add("0")
        maxValueList.add((maxValue / 2).toString())
        maxValueList.add(maxValue.toString())

        //最大值和最小值
        val maxValue1 = maxValueList.last().toInt()
        val minValue = maxValueList.first().toInt()
        val minShowIfZero = maxValue1 - minValue
        //如果是0的话，显示此值
        val minShowValue = mDefaultHeightRadius * minShowIfZero + minValue
        for (item in mChartList) {
            item.actualValue = item.y
            item.y = max(item.y, minShowValue.toFloat())
        }

        //target
        val target =
            if (data.exerciseTarget > 0) data.exerciseTarget else 60
        // The target falls back to 60 when the record has none; it is not taken from userTarget as
        // in the week and month views.
        withContext(Dispatchers.Main) {
            mView.onDayDataLoadSuccess(
                showChartAnimator,
                mChartList,
                maxValueList
            )
            mView.updateBottomViewByDay(mTotalValue, target)
        }

    }

    /**
     * Week view: loads every record between mStartDate and mEndDate and lets convertDataListToUi
     * slot them by weekday.
     */
    override suspend fun readLocalWeekData(showChartAnimator: Boolean) {
        val activeDatas = ActiveImpl.getExerciseTimeDatasByArea(
            userId, mStartDate!!,
            mEndDate!!, mac
        )
        if (activeDatas.isNullOrEmpty()) {
            printAndSave(
                "$mStartDate-$mEndDate 计算周锻炼时长， 没有发现锻炼时长数据",
                TAG
            )
            withContext(Dispatchers.Main) { mView.updateNoDataView() }
            return
        }
        printAndSave(
            "$mStartDate-$mEndDate 计算周锻炼时长， " + activeDatas.size,
            TAG
        )
        convertDataListToUi(showChartAnimator, activeDatas)
    }

    /**
     * Month view: same query as the week view, slotted by day of month.
     */
    override suspend fun readLocalMonthData(showChartAnimator: Boolean) {
        val activeDatas = ActiveImpl.getExerciseTimeDatasByArea(
            userId, mStartDate!!,
            mEndDate!!, mac
        )
        if (activeDatas.isNullOrEmpty()) {
            printAndSave(
                "$mStartDate-$mEndDate 计算月锻炼时长， 没有发现锻炼时长数据",
                TAG
            )
            withContext(Dispatchers.Main) { mView.updateNoDataView() }
            return
        }
        printAndSave(
            "$mStartDate-$mEndDate 计算月锻炼时长， " + activeDatas.size,
            TAG
        )
        convertDataListToUi(showChartAnimator, activeDatas)
    }

    /**
     * Year view: daily records are first merged into monthly sums by combineYearList, which also
     * sets the summary figures, before convertDataListToUi charts them by month.
     */
    override suspend fun readLocalYearData(showChartAnimator: Boolean) {
        val activeDatas = ActiveImpl.getExerciseTimeDatasByArea(
            userId, mStartDate!!,
            mEndDate!!, mac
        )
        if (activeDatas.isNullOrEmpty()) {
            printAndSave(
                "$mStartDate-$mEndDate 计算年锻炼时长， 没有发现锻炼时长数据",
                TAG
            )
            withContext(Dispatchers.Main) { mView.updateNoDataView() }
            return
        }
        printAndSave(
            "$mStartDate-$mEndDate 计算年锻炼时长， size = " + activeDatas.size,
            TAG
        )
        val datas = combineYearList(activeDatas)
        printAndSave(
            "$mStartDate-$mEndDate 计算年锻炼时长， combineYearList = " + datas.size,
            TAG
        )
        convertDataListToUi(showChartAnimator, datas)
    }
}

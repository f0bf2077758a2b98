/*
 * Loads a user's step records for one day, week, month or year, turns them into bar-chart points
 * with Y-axis labels and summary figures, and hands both to the view on the main thread. The day
 * path reads one record whose JSON detail holds per-index step counts and plots at most 24 bars.
 * The week, month and year paths query a date range, drop zero-step rows and pass the rest to
 * convertDataListToUi; the year path first folds days into monthly totals in combineYearList. The
 * summary fields (total, average, best day and its date, days meeting target) are shared by those
 * two methods: in year mode combineYearList fills them and convertDataListToUi leaves them alone,
 * and in the other modes convertDataListToUi computes them itself. updateLeftLableList builds
 * three axis labels, getNumberYLable reads the top one back as steps, and each bar is then raised
 * to a minimum visible height while its real value is kept in actualValue.
 */
package com.renlaren.homemodule.home.step

import android.text.TextUtils
import json.JsonUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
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
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All four type parameters are lists of chart points; mDateType 2, 3 and 4 select the weekday,
 * day-of-month and month layouts in convertDataListToUi.
 */
class StepDetailPresenter(iView: IStepDetailView) :
    BaseDetailPresenter<List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, IStepDetailView>(
        iView
    ) {
    /**
     * Largest single-month total from the last combineYearList pass; in year mode this, not the
     * best single day, sets the Y-axis top.
     */
    private var mMaxStepForMonth: Int = 0//按月展示时，年上面会用到

    private var mSportTotalStep: Int = 0
    private var mSportAvgStep: Int = 0
    /**
     * Days whose steps reached a target: counted against the user target in combineYearList (year
     * mode) and against each row's own target in convertDataListToUi (other modes).
     */
    private var complateDays = 0
    private var mMaxStep: Int = 0
    /**
     * Raw yyyyMMdd date of the best day until convertDataListToUi rewrites it as yyyy/MM/dd for
     * display.
     */
    private var mMaxStepForDate: String = ""

    /**
     * The list passed to the view; it is cleared and refilled on each load, so the view is given
     * the same list object every time.
     */
    private var mChartList = ArrayList<BarChartPoint>()
    /**
     * Thousands suffix for axis and goal labels; getNumberYLable strips it and multiplies by 1000.
     */
    private var numberUnit: String = "K"

    /**
     * Bottom, middle and top Y labels, rebuilt by updateLeftLableList; the first value reads 0,
     * 500, 1K because numberUnit is initialised on an earlier line.
     */
    var leftLabelList = mutableListOf("0", "500", "1${numberUnit}")

    init {
        // Fill colour given to every bar built in this presenter.
        mDefaultColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_d7f6e2)
    }

    /**
     * 将一年的数据先做一下处理，按照月份分类，先归纳处理
     */
    private fun combineYearList(list: List<ActiveData>): List<ActiveData> {
        ensureActive()

        val stepList = mutableListOf<ActiveData>()
        var stepData: ActiveData
        var month = ""
        // Keyed by the two-digit month from characters 4–6 of the yyyyMMdd date; mutableMapOf
        // keeps insertion order, so months come out in the order first seen.
        val dateMap = mutableMapOf<String, ActiveData>()

        var maxMonth = ""
        var sportTotalStep = 0
        var sportTotalDays = 0
        var sportAvgStep = 0
        var sportMaxStep = 0
        var sportMaxStepForDate = ""
        // Reset here because year mode skips the resets in convertDataListToUi.
        complateDays = 0
        mMaxStepForMonth = 0
        list.forEach {
            ensureActive()

            if (!it.date.isNullOrEmpty()) {
                month = it.date.substring(4, 6)
                if (dateMap[month] != null) {
                    stepData = dateMap[month]!!
                    stepData.totalSteps += it.totalSteps
                } else {
                    //新的月份，先统计上一个月的总步数
                    dateMap[month] = it.clone()

                    if (maxMonth.isNotEmpty()) {
                        // When a new month starts, the month just left (held in maxMonth) is
                        // compared for the largest month total; the final month is compared after
                        // the loop.
                        mMaxStepForMonth = max(mMaxStepForMonth, dateMap[maxMonth]!!.totalSteps)
                    }
                    maxMonth = month
                }

                // Statistics use single days, not month sums. Example: January rows of 3000 and
                // 5000 and a February row of 4000 give month totals 8000 and 4000,
                // mMaxStepForMonth 8000, total 12000, average 4000 and best day 5000.
                sportTotalStep += it.totalSteps
                if (it.totalSteps > 0) {
                    sportTotalDays++
                }

                if (it.totalSteps > sportMaxStep) {
                    sportMaxStep = it.totalSteps
                    sportMaxStepForDate = it.date
                }

                //目标完成数
                if (it.totalSteps >= userTarget.stepTarget) {
                    complateDays += 1
                }
            }
        }

        // Relies on at least one dated row having been seen, so that maxMonth names a key in
        // dateMap.
        mMaxStepForMonth = max(mMaxStepForMonth, dateMap[maxMonth]!!.totalSteps)
        if (dateMap.isNotEmpty()) {
            dateMap.values.forEach {
                ensureActive()

                stepList.add(it)
            }
        }

        // Rounded mean over days with steps; 0 when there are none, so there is no division by
        // zero.
        sportAvgStep = if (sportTotalDays > 0) {
            (sportTotalStep.toFloat() / sportTotalDays).roundToInt()
        } else {
            0
        }


        mSportTotalStep = sportTotalStep
        mSportAvgStep = sportAvgStep
        mMaxStep = sportMaxStep
        mMaxStepForDate = sportMaxStepForDate

        // One row per month, its totalSteps being the month sum; convertDataListToUi places these
        // rows by month.
        return stepList
    }

    /**
     * Builds the chart points for week, month or year mode, computes the summary except in year
     * mode, sets the axis labels and then calls the view on the main thread.
     */
    private suspend fun convertDataListToUi(
        showChartAnimator: Boolean,
        list: List<ActiveData>
    ) {
        ensureActive()

        mChartList.clear()
        // The other modes reset here so figures from the previous range do not carry over.
        if (mDateType != 4) {//年数据的统计已在combineYearList中完成
            mSportTotalStep = 0
            mSportAvgStep = 0
            complateDays = 0
            mMaxStep = 0
            mMaxStepForDate = ""
        }

        // Maps slot number to bar (weekday position 1–7, day of month, or month 1–12); a later row
        // for the same slot replaces an earlier one.
        val resultMap = mutableMapOf<Int, BarChartPoint>()
        val size = list.size
        var bar: BarChartPoint
        var stepData: ActiveData


        // These locals shadow the fields of the same names; the fields are written from them only
        // after the loop, and the view calls below use this@ to read the fields.
        var mSportTotalStep = 0
        var sportDays = 0
        // Starts at -1 so that even a first row with 0 steps records a best date.
        var mMaxStep = -1
        var maxStepForDate = ""

        val calendar = Calendar.getInstance(Locale.getDefault())
        val weekStart = weekStart
        //获取用户目标
        var mTarget: Int = userTarget.stepTarget
        for (index in 0 until size) {
            ensureActive()

            stepData = list[index]
            // A row that throws while being parsed is printed and skipped, and the remaining rows
            // still plot.
            try {
                if (stepData.date.isNullOrEmpty()) {
                    continue
                }

                val step = stepData.totalSteps
                // A stored target of 0 falls back to the user's target.
                val target = if (stepData.stepTarget == 0) userTarget.stepTarget else stepData.stepTarget
                mTarget = max(mTarget, target)

                // In year mode the rows are month sums, so completed days come from
                // combineYearList instead.
                if (step >= target) {
                    if (mDateType != 4) {
                        complateDays++
                    }
                }

                when (mDateType) {
                    2 -> {
                        //处理周数据

                        calendar.time = DateUtils.string2Date(stepData.date, "yyyyMMdd") //格式化当前时间
                        calendar.firstDayOfWeek = weekStart

                        // DAY_OF_WEEK numbers Sunday=1 to Saturday=7 whatever firstDayOfWeek is,
                        // so each branch below shifts it by hand to make the chosen start day slot
                        // 1.
                        val currentDay = calendar.get(Calendar.DAY_OF_WEEK) //获取是周几

                        when (weekStart) {
                            Calendar.SUNDAY -> {
                                // Sunday start: the slot equals DAY_OF_WEEK.
                                val week = currentDay
                                bar = BarChartPoint(
                                    index,
                                    week.toFloat(),
                                    step.toFloat(),
                                    mDefaultColor,
                                    target.toFloat()
                                )
                                resultMap[week] = bar
                            }
                            Calendar.MONDAY -> {
                                // Monday start: Sunday (1) goes to slot 7 and the others drop by
                                // one, e.g. Wednesday (4) → 3.
                                val week = if (currentDay == Calendar.SUNDAY) 7 else currentDay - 1
                                bar = if (currentDay == Calendar.SUNDAY) {
                                    BarChartPoint(
                                        index,
                                        7F,
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                } else {
                                    BarChartPoint(
                                        index,
                                        week.toFloat(),
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                }
                                resultMap[week] = bar
                            }

                            Calendar.TUESDAY -> {
                                // Tuesday start: Tuesday (3) → 1 through Saturday (7) → 5; Sunday
                                // (1) and Monday (2) wrap by +5 to 6 and 7.
                                val week = currentDay - 2
                                if (week <= 0) {
                                    bar = BarChartPoint(
                                        index,
                                        (currentDay + 5).toFloat(),
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                    resultMap[currentDay + 5] = bar
                                } else {
                                    bar = BarChartPoint(
                                        index,
                                        (currentDay - 2).toFloat(),
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                    resultMap[currentDay - 2] = bar
                                }

                            }
                            Calendar.WEDNESDAY -> {
                                // Wednesday start: Wednesday (4) → 1 through Saturday (7) → 4;
                                // Sunday to Tuesday (1–3) wrap by +4 to 5–7.
                                val week = currentDay - 3
                                if (week <= 0) {
                                    bar = BarChartPoint(
                                        index,
                                        (currentDay + 4).toFloat(),
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                    resultMap[currentDay + 4] = bar
                                } else {
                                    bar = BarChartPoint(
                                        index,
                                        (currentDay - 3).toFloat(),
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                    resultMap[currentDay - 3] = bar
                                }
                            }

                            Calendar.THURSDAY -> {
                                // Thursday start: Thursday (5) → 1, Friday 2, Saturday 3; Sunday
                                // to Wednesday (1–4) wrap by +3 to 4–7.
                                val week = currentDay - 4
                                if (week <= 0) {
                                    bar = BarChartPoint(
                                        index,
                                        (currentDay + 3).toFloat(),
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                    resultMap[currentDay + 3] = bar
                                } else {
                                    bar = BarChartPoint(
                                        index,
                                        (currentDay - 4).toFloat(),
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                    resultMap[currentDay - 4] = bar
                                }
                            }
                            Calendar.FRIDAY -> {
                                // Friday start: Friday (6) → 1, Saturday (7) → 2; Sunday to
                                // Thursday (1–5) wrap by +2 to 3–7.
                                val week = currentDay - 5
                                if (week <= 0) {
                                    bar = BarChartPoint(
                                        index,
                                        (currentDay + 2).toFloat(),
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                    resultMap[currentDay + 2] = bar
                                } else {
                                    bar = BarChartPoint(
                                        index,
                                        (currentDay - 5).toFloat(),
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                    resultMap[currentDay - 5] = bar
                                }
                            }
                            Calendar.SATURDAY -> {
                                // Saturday start: Saturday goes to slot 1, and every other day
                                // moves up one, e.g. Sunday (1) → 2, Friday (6) → 7.
                                if (currentDay == Calendar.SATURDAY) {
                                    bar = BarChartPoint(
                                        index,
                                        1F,
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                    resultMap[1] = bar
                                } else {
                                    bar = BarChartPoint(
                                        index,
                                        (currentDay + 1).toFloat(),
                                        step.toFloat(),
                                        mDefaultColor,
                                        target.toFloat()
                                    )
                                    resultMap[currentDay + 1] = bar
                                }


                            }
                            else -> {}
                        }

                    }
                    3 -> {
                        //处理月数据
                        var dateInt = Integer.parseInt(
                            stepData.date.substring(
                                stepData.date.length - 2,
                                stepData.date.length
                            )
                        )
                        // The day of month comes from the date's last two characters, e.g. a date
                        // ending in 09 lands in slot 9.
                        bar = BarChartPoint(
                            index,
                            dateInt.toFloat(),
                            step.toFloat(),
                            mDefaultColor,
                            target.toFloat()
                        )
                        resultMap[dateInt] = bar
                    }
                    4 -> {
                        //处理年数据
                        var dateInt = Integer.parseInt(stepData.date.substring(4, 6))

                        // The slot is the month from characters 4–6; unlike the week and month
                        // bars, year bars are built without a target value.
                        bar = BarChartPoint(
                            index,
                            dateInt.toFloat(),
                            step.toFloat(),
                            mDefaultColor
                        )
                        resultMap[dateInt] = bar
                    }
                }

                // These sums feed the week and month summary; in year mode they run over month
                // rows and the check below discards them.
                if (step > 0) {
                    sportDays++
                }
                mSportTotalStep += step

                if (step > mMaxStep) {
                    mMaxStep = step
                    maxStepForDate = stepData.date
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (mDateType != 4) {
            this.mSportTotalStep = mSportTotalStep
            this.mSportAvgStep = if (sportDays > 0) {
                (mSportTotalStep.toFloat() / sportDays).roundToInt()
            } else {
                0
            }
            this.mMaxStep = mMaxStep
            this.mMaxStepForDate = maxStepForDate
        }



        // This runs in every mode, so the best-day date reaches the view as yyyy/MM/dd.
        mMaxStepForDate =
            getShowDateDesc(mMaxStepForDate, "yyyyMMdd", "yyyy/MM/dd")


        // Week and month scale to the larger of best day and largest target; year scales to the
        // largest month total, because its bars are month sums.
        when (mDateType) {
            2, 3 -> {
                updateLeftLableList(max(mMaxStep, mTarget))
            }

            4 -> {
                updateLeftLableList(max(mMaxStepForMonth, mTarget))
            }
        }

        // The top label is read back as steps, e.g. 3.5K → 3500; the bottom label is 0.
        val sportMax = getNumberYLable(leftLabelList.last())
        val sportMin = leftLabelList.first().toInt()
        // Bars shorter than this floor are drawn at the floor so small values stay visible; with a
        // top label of 8K the floor is 8000 times mDefaultHeightRadius.
        val emptyPointStep =
            //给数据点设置一个最低显示高度
            sportMin + (sportMax - sportMin) * mDefaultHeightRadius
        when (mDateType) {
            2 -> {
                //按周处理，展示周的数据
                for (key in 1..7) {
                    ensureActive()

                    if (resultMap.containsKey(key)) {
                        val bar = resultMap[key]!!
                        // actualValue keeps the real step count before y may be raised to the
                        // floor.
                        bar.actualValue = bar.y
                        //给数据点设置一个最低显示高度
                        bar.y = max(bar.y, emptyPointStep.toFloat())
                        mChartList.add(bar)
                    }
                }

                // View calls are made on the main thread; complateDays and mSportAvgStep are not
                // shadowed, so they read the fields directly.
                withContext(Dispatchers.Main)
                {
                    mView.updateBottomViewByWeek(
                        this@StepDetailPresenter.mSportTotalStep,
                        complateDays,
                        this@StepDetailPresenter.mMaxStep,
                        mMaxStepForDate,
                        mSportAvgStep
                    )

                    mView.onWeekDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
                }
            }
            3 -> {
                //整月的数据，展示一天
                //获取月的天数
                val date: Date = DateUtils.string2Date(mStartDate!!, "yyyyMMdd")
                calendar.time = date
                var iMaxDayInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                for (key in 1..iMaxDayInMonth) {
                    ensureActive()

                    if (resultMap.containsKey(key)) {
                        val bar = resultMap[key]!!
                        bar.actualValue = bar.y
                        bar.y = max(bar.y, emptyPointStep.toFloat())
                        mChartList.add(bar)
                    }
                }

                withContext(Dispatchers.Main) {
                    // Month and year modes reuse the same bottom-view summary call as week mode.
                    mView.updateBottomViewByWeek(
                        this@StepDetailPresenter.mSportTotalStep,
                        complateDays,
                        this@StepDetailPresenter.mMaxStep,
                        mMaxStepForDate,
                        mSportAvgStep
                    )
                    mView.onMonthDataLoadSuccess(
                        showChartAnimator,
                        mChartList,
                        leftLabelList
                    )
                }
            }
            4 -> {
                //整年的数据，展示12个月
                for (key in 1..12) {
                    ensureActive()

                    if (resultMap.containsKey(key)) {
                        val bar = resultMap[key]!!
                        bar.actualValue = bar.y
                        bar.y = max(bar.y, emptyPointStep.toFloat())
                        mChartList.add(bar)
                    }
                }

                withContext(Dispatchers.Main) {
                    mView.updateBottomViewByWeek(
                        this@StepDetailPresenter.mSportTotalStep,
                        complateDays,
                        this@StepDetailPresenter.mMaxStep,
                        mMaxStepForDate,
                        mSportAvgStep
                    )
                    mView.onYearDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
                }
            }
        }
    }

    /**
     * Builds labels 0, middle and top. Below 1000 they are plain numbers: 800 → 0, 400, 800. From
     * 1000 up the top rounds up to whole thousands: 7300 → 8K with middle 4K, and 7000 → 7K with
     * middle 3.5K, because an odd count of thousands halves to a decimal.
     */
    private fun updateLeftLableList(stepMax: Int) {
        var stepMax: Int = stepMax
        // In day and year modes the value passed in is used as it is.
        if ((mDateType == 2 || mDateType == 3)) {//周、月视图的最大值不小于目标值
            stepMax = max(stepMax, userTarget.stepTarget)
        }

        var maxV = stepMax.toString()
        var midV = (stepMax / 2).toString()
        if (stepMax >= 1000) {//当最大值大于1000的时候需要将单位设置为k,最大值如果是整千数显示需要正确
            var tempK = if (stepMax % 1000 == 0) (stepMax / 1000) else ((stepMax / 1000) + 1)
            midV = if (tempK % 2 == 0) {//当tempK为偶数的时候按照步数规则显示
                "${tempK / 2}${numberUnit}"
            } else {//为奇数的时候按照千步规则显示
                "${tempK / 2.0f}${numberUnit}"
            }
            maxV = "${tempK}${numberUnit}"
        }
        // The list is refilled in place, so any holder of leftLabelList sees the new labels.
        leftLabelList.clear()
        leftLabelList.add("0")
        leftLabelList.add(midV)
        leftLabelList.add(maxV)
    }

    /**
     * Resets the chart and summary fields; complateDays and mMaxStepForMonth are reset at the
     * start of convertDataListToUi or combineYearList instead.
     */
    override fun clearData() {
        mChartList.clear()
        mSportTotalStep = 0
        mSportAvgStep = 0
        mMaxStep = 0
        mMaxStepForDate = ""
    }

    /**
     * Formats a goal in the axis style: 999 → 999, 10000 → 10K, and 7500 → 7.5K, the decimal
     * coming from float division.
     */
    fun formatGoalLable(goal: Int): String {
        var maxK = "${goal}"
        if (goal >= 1000) {//当最大值大于1000的时候需要将单位设置为k,最大值如果是整千数显示需要正确
            if (goal % 1000 == 0) {//如果是整千的话就按照下面的规则显示
                maxK = "${((goal / 1000))}${numberUnit}"
            } else {//如果不是整千的话就按照下面的规则显示
                maxK = "${(goal / 1000.0f)}${numberUnit}"
            }
        }
        return maxK
    }

    /**
     * Reverses the label format: when the unit appears after the first character the rest is
     * parsed as thousands (4K → 4000, 3.5K → 3500); otherwise the label must parse as a whole
     * number.
     */
    fun getNumberYLable(label: String): Int {
        return if (label.indexOf(numberUnit) > 0) (label.replace(
            numberUnit,
            ""
        ).toFloat() * 1000).toInt() else label.toInt()
    }

    /**
     * Day mode: reads the single daily record for mStartDate, plots step bars by index and shows
     * the day total against a target.
     */
    override suspend fun readLocalDayData(showChartAnimator: Boolean) {
        //查询日步数数据
        clearData()
        ensureActive()
        val sb3 = StringBuilder()
        sb3.append("userId ")
            .append(mUserId)
            .append(" getUserId ")
            .append(userId)
            .append(" mMac ")
            .append(mMac)
            .append(" getMac ")
            .append(mac)
            .append(" isOwnerUser ")
            .append(isOwnerUser())
        // A missing record, empty detail JSON or zero total leads to the no-data view and an early
        // return.
        val activeDetailData =
            getDealActiveDetail(ActiveImpl.getStepDailyDataByDate(userId, mStartDate!!, mac))
        if (activeDetailData == null || TextUtils.isEmpty(activeDetailData.dealDetail) || activeDetailData.totalSteps == 0) {
            printAndSave("${mStartDate}-${mEndDate} 计算日步数， 没有发现步数数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }


        mSportTotalStep = activeDetailData.totalSteps

        // dealDetail is parsed as a JSON array of StepDataItem, each with an index and a step
        // count.
        val dayDataList = JsonUtils.fromJson(Array<StepDataItem>::class.java, activeDetailData.dealDetail)
        val dataList = mutableListOf<BarChartPoint>()

        var maxStep = 0
        var dayStep: Int = 0
        // For each index 0–23 the first item with that index supplies the steps; indices with none
        // or zero get no bar, and index i is placed at x = i + 1, so slots run 1–24.
        for (index in 0..23) {
            dayStep = 0
            for (timeItem in dayDataList) {
                if (timeItem.index == index) {
                    dayStep = timeItem.steps
                    break
                }
            }
            if (dayStep > 0) {
                dataList.add(
                    BarChartPoint(index, (index + 1).toFloat(), dayStep.toFloat(), mDefaultColor)
                )

                maxStep = max(maxStep, dayStep)
            }
        }
        if (dataList.isNotEmpty())
            mChartList.addAll(dataList)
        // The largest single-index count sets the axis; updateLeftLableList raises it to the user
        // target only when mDateType is 2 or 3.
        mMaxStep = maxStep

        updateLeftLableList(mMaxStep)

        val sportMax = getNumberYLable(leftLabelList.last())
        val sportMin = leftLabelList.first().toInt()
        val emptyPointStep =
            //给数据点设置一个最低显示高度
            sportMin + (sportMax - sportMin) * mDefaultHeightRadius

        // Same floor as in convertDataListToUi, with the real count kept in actualValue.
        for (point in mChartList) {
            point.actualValue = point.y
            point.y = max(point.y, emptyPointStep.toFloat())
        }
        withContext(Dispatchers.Main) {
            mView.onDayDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
            // The target shown is the record's own when positive, otherwise the user's.
            mView.updateBottomViewByDay(
                mSportTotalStep,
                if (activeDetailData.stepTarget > 0) activeDetailData.stepTarget else userTarget.stepTarget
            )
        }
    }

    /**
     * Queries mStartDate to mEndDate; zero-step rows are dropped so they neither plot nor count,
     * and a null or empty result shows the no-data view.
     */
    override suspend fun readLocalMonthData(showChartAnimator: Boolean) {
        //查询步数数据
        val stepList = getDealActiveDetails(
            ActiveImpl.getStepDatasByArea(
                userId,
                mStartDate!!,
                mEndDate!!,
                mac
            )
        )?.filter {
            it.totalSteps > 0
        }
        if (stepList.isNullOrEmpty()) {
            printAndSave("${mStartDate}-${mEndDate} 计算月步数， 没有发现步数数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        convertDataListToUi(showChartAnimator, stepList)
    }

    /**
     * Same query and filter as the month path; the layout is picked by mDateType inside
     * convertDataListToUi, not by which read method ran.
     */
    override suspend fun readLocalWeekData(showChartAnimator: Boolean) {
        //查询步数数据

        val stepList = getDealActiveDetails(
            ActiveImpl.getStepDatasByArea(
                userId,
                mStartDate!!,
                mEndDate!!,
                mac
            )
        )?.filter {
            it.totalSteps > 0
        }
        if (stepList.isNullOrEmpty()) {
            printAndSave("${mStartDate}-${mEndDate} 计算周步数， 没有发现步数数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        convertDataListToUi(showChartAnimator, stepList)
    }

    override suspend fun readLocalYearData(showChartAnimator: Boolean) {
        //查询步数数据
        val stepList = getDealActiveDetails(
            ActiveImpl.getStepDatasByArea(
                userId,
                mStartDate!!,
                mEndDate!!,
                mac
            )
        )?.filter {
            it.totalSteps > 0
        }
        if (stepList.isNullOrEmpty()) {
            printAndSave("${mStartDate}-${mEndDate} 计算年步数， 没有发现步数数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        // Days are folded into month rows first; that call also fills the year summary fields,
        // which convertDataListToUi then leaves untouched.
        convertDataListToUi(showChartAnimator, combineYearList(stepList))
    }
}

/*
 * Loads a user's stored distance records for one day, week, month or year, turns them into
 * bar-chart points and y-axis labels, and computes the summary figures shown under the chart. Each
 * readLocal*Data entry point queries ActiveImpl with the base presenter's userId, mStartDate,
 * mEndDate and mac, then either reports no data or builds the chart and switches to
 * Dispatchers.Main only for view calls. Day data is split into 24 hourly bars. Week and month data
 * go straight to convertDataListToUi. Year data is first merged into monthly records by
 * combineYearList, which also fills the year summary fields. Raw distances are in meters and are
 * converted to km or miles with two decimals by the getValue overloads just before display;
 * mChartList and the summary fields are shared between loads, so each load clears or resets them
 * first.
 */
package com.renlaren.homemodule.home.distance

import android.text.TextUtils
import json.JsonUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.homemodule.home.helper.getDealActiveDetail
import com.renlaren.homemodule.home.helper.getDealActiveDetails
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.presenter.BaseDetailPresenter
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BarChartPoint
import entity.ActiveData
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import appcontext.AppContextHolder

/**
 * The four chart type arguments are all List<BarChartPoint>, so every range delivers the same
 * point type to IDistanceDetailView.
 */
class DistanceDetailPresenter(iView: IDistanceDetailView) :
    BaseDetailPresenter<List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, List<BarChartPoint>, IDistanceDetailView>(
        iView
    ) {
    /**
     * Sum of distances in meters for the loaded range; for the year it is set by combineYearList
     * and left untouched by convertDataListToUi.
     */
    var mTotalValue: Float = 0F  //历史总距离(m)
    /**
     * Average in meters over days whose distance is above zero, not over all days in the range,
     * rounded half up to two decimals.
     */
    var mAvgValue: Float = 0F   //历史平均里程（m)
    /**
     * Largest single-day distance in meters for week, month and year; after a day load it instead
     * holds the largest hourly value already converted to km or miles.
     */
    var mMaxValue: Float = 0F    //历史里程最值(m)
    /**
     * Days whose distance reached their target; reset by convertDataListToUi for week and month
     * and by combineYearList for the year, but not by clearData.
     */
    var complateDays = 0               //达标天数

    /**
     * Points handed to the view; reused across loads, so it is cleared at the start of every load
     * before new points are added in slot order.
     */
    val mChartList = mutableListOf<BarChartPoint>()
    /**
     * Date of the best day, first stored as yyyyMMdd and then reformatted to yyyy/MM/dd by
     * convertDataListToUi before display.
     */
    var mMaxValueForDate: String = ""              //历史里程最值的日期
    /**
     * Largest monthly distance sum in meters, filled only by combineYearList and used as the
     * y-axis top for the year chart.
     */
    private var mMaxValueForMonth = 0     //每个月的距离最值

    var leftLabelList = mutableListOf("0", "0.5", "1")

    /**
     * Read once per presenter, on first use, so a unit setting changed later is not seen by this
     * instance.
     */
    private val isKmDelegate: Boolean by lazy {
        AppContextHolder.getInstance().isMetricUnit
    }

    /**
     * mDefaultColor is the bar color given to every point this presenter creates.
     */
    init {
        mDefaultColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_e9e3fe)
    }

    fun isKm(): Boolean {
        return isKmDelegate
    }

    /**
     * Builds up to 24 hourly bars for the day at mStartDate, which must be set or the !! throws;
     * the chart is drawn only when a record exists, has a detail JSON and a nonzero total,
     * otherwise it logs and shows the no-data view.
     */
    override suspend fun readLocalDayData(showChartAnimator: Boolean) {
        clearData()
        ensureActive()
        // The day's record is read by start date alone; mEndDate appears only in the log message
        // below.
        val data = ActiveImpl.getDistanceDailyDataByDate(userId, mStartDate!!, mac)
        val bean = getDealActiveDetail(data)
        if (bean != null && !TextUtils.isEmpty(bean.dealDetail) && bean.totalDistance != 0) {
            mTotalValue = bean.totalDistance.toFloat()
            // dealDetail is parsed as a JSON array of StepDataItem, each with an index matched
            // against hours 0 to 23 and a distance in meters.
            val stepList = JsonUtils.fromJson(
                Array<StepDataItem>::class.java,
                bean.dealDetail
            )
            val dealStepList = mutableListOf<BarChartPoint>()
            val max = stepList.maxBy {
                it.index
            }
            // maxIndex is the highest index present; with an empty array maxBy yields null and it
            // falls back to 0. If it is above 23, no hour in the loop gets the top-up below.
            val maxIndex = max?.index ?: 0
            var stepDistance = 0  //当前小时的距离
            var historyDistance = 0F //历史距离总和
            var deviceStep = 0 //单小时距离的最大值
            // The first item matching each hour wins, so repeated indices after it and indices
            // outside 0 to 23 give no bar.
            for (index in 0..23) {
                stepDistance = 0
                for (step in stepList) {
                    if (step.index == index) {
                        // The last hour absorbs rounding loss. historyDistance sums the other
                        // hours after each is rounded down to two decimals; if that plus this hour
                        // falls short of the rounded total, this hour is raised to the gap, turned
                        // back into meters with 1000 per km or 1000/km2mile(1) per mile. Example
                        // in km: total 5230, earlier hours 1200 and 2000 give 3.2, last hour 1900
                        // gives 1.9; 5.1 < 5.23, so it becomes about (5.23 - 3.2) x 1000 = 2030 m.
                        // The top-up only raises.
                        if (maxIndex == step.index) {
                            stepDistance = step.distance

                            //最后一个小时补足与总距离的差值
                            if (historyDistance + getValue(stepDistance).first < getValue(mTotalValue).first) {
                                stepDistance =
                                    ((getValue(mTotalValue.toInt()).first - historyDistance) * (if (isKm()) 1000f else 1000f / UnitUtil.km2mile(1f).toFloat())).toInt()
                            }
                        } else {
                            stepDistance = step.distance
                            historyDistance += getValue(stepDistance).first
                        }
                        break
                    }
                }
                //步行距离
                if (stepDistance > 0) {
                    // x is hour + 1, so hour 0 sits at x 1 and hour 23 at x 24; hours with zero
                    // distance get no bar.
                    dealStepList.add(
                        BarChartPoint(
                            index,
                            (index + 1).toFloat(),
                            getValue(stepDistance).first,
                            mDefaultColor
                        )
                    )
                    // deviceStep is the largest hourly distance in meters, topped-up last hour
                    // included; it sets the y-axis top.
                    deviceStep = deviceStep.coerceAtLeast(stepDistance)
                }
            }

            if (!dealStepList.isNullOrEmpty()) {
                mChartList.addAll(dealStepList)
            }
            mMaxValue = getValue(deviceStep).first
            val yaxisList = mutableListOf<String>()
            yaxisList.add("0")
            // Labels are 0, half the max and the max, rounded half up to two decimals; a max of
            // 2.4 gives 0, 1.2, 2.4. The last label, not mMaxValue itself, is parsed back as the
            // axis top.
            yaxisList.add(JsonMessageCodec.roundHalfUp(mMaxValue / 2, 2).toString())
            yaxisList.add(JsonMessageCodec.roundHalfUp(mMaxValue, 2).toString())
            val maxYValue = yaxisList.last().toFloat()
            val minYValue = yaxisList.first().toFloat()
            //默认高度
            val defaultheightValue = minYValue + ((maxYValue - minYValue) * mDefaultHeightRadius)
            // Each bar keeps its real value in actualValue while y is raised to a floor at
            // mDefaultHeightRadius of the axis span, so tiny hours stay visible; with a ratio of
            // 0.05 and labels 0 to 2.4 the floor is 0.12.
            mChartList.forEach {
                it.actualValue = it.y
                it.y = it.y.coerceAtLeast(defaultheightValue)
            }

            val target = bean.distanceTarget
            // A target stored on the day record, in meters, wins; otherwise the user's target is
            // multiplied by 1000 to match meters.
            val targetValue =
                if (target > 0) target.toFloat() else userTarget.distanceTarget * 1000
            // Percent of target, truncated and capped at 100: 5230 m against 8000 m gives 65. A
            // zero target makes the float ratio infinite, toInt gives Int.MAX_VALUE, and the cap
            // turns it into 100.
            val rate = min((mTotalValue / targetValue * 100).toInt(), 100)
            // updateBottomViewByDay gets the total as a (value, unit) pair from the rounding-down
            // overload.
            withContext(Dispatchers.Main) {
                mView.onDayDataLoadSuccess(showChartAnimator, mChartList, yaxisList)
                mView.updateBottomViewByDay(getValue(mTotalValue.toInt()), rate)
            }
        } else {
            // Reached for a missing record, empty detail or zero total; the chart stays empty
            // because clearData ran above.
            printAndSave(
                mStartDate + "-" + mEndDate + " " + "计算日距离，" + " 没有发现距离数据", TAG
            )
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
        }
    }

    /**
     * Week and month share one path: the range mStartDate..mEndDate is read, both must be set, and
     * an empty result shows the no-data view instead of a chart.
     */
    override suspend fun readLocalWeekData(showChartAnimator: Boolean) {
        val list =
            getDealActiveDetails(ActiveImpl.getDistanceDatasByArea(userId, mStartDate!!, mEndDate!!, mac))
        if (list.isNullOrEmpty()) {
            printAndSave(
                mStartDate + "-" + mEndDate + " " + "计算周距离，" + " 没有发现距离数据", TAG
            )
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
        } else {
            convertDataListToUi(showChartAnimator, list)
        }
    }

    /**
     * Same flow as the week load; the month layout is chosen later in convertDataListToUi from
     * mDateType.
     */
    override suspend fun readLocalMonthData(showChartAnimator: Boolean) {
        val list =
            getDealActiveDetails(ActiveImpl.getDistanceDatasByArea(userId, mStartDate!!, mEndDate!!, mac))
        if (list.isNullOrEmpty()) {
            printAndSave(
                mStartDate + "-" + mEndDate + " " + "计算月距离，" + " 没有发现距离数据", TAG
            )
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
        } else {
            convertDataListToUi(showChartAnimator, list)
        }
    }

    /**
     * combineYearList must run before convertDataListToUi, because it sets the year summary fields
     * that conversion keeps for mDateType 4.
     */
    override suspend fun readLocalYearData(showChartAnimator: Boolean) {
        val list =
            getDealActiveDetails(ActiveImpl.getDistanceDatasByArea(userId, mStartDate!!, mEndDate!!, mac))
        if (list.isNullOrEmpty()) {
            printAndSave(
                mStartDate + "-" + mEndDate + " " + "计算年距离，" + " 没有发现距离数据", TAG
            )
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
        } else {
            convertDataListToUi(showChartAnimator, combineYearList(list))
        }
    }

    //mDateType: 2 周, 3 月, 4 年
    private suspend fun convertDataListToUi(
        showChartAnimator: Boolean,
        list: List<ActiveData>
    ) {
        ensureActive()
        mChartList.clear()
        // Week and month totals are rebuilt here; for the year they were already set by
        // combineYearList, and resetting them would wipe that summary. Unlike the day path,
        // clearData is not called here; only the chart list is cleared.
        if (mDateType != 4) {
            mTotalValue = 0.0F
            mAvgValue = 0.0F
            complateDays = 0
            mMaxValue = 0.0F
            mMaxValueForDate = ""
        }
        val listData = mutableMapOf<Int, BarChartPoint>()
        val listSize = list.size
        val ca = Calendar.getInstance(Locale.getDefault())
        var stepTarget = 0
        // User target converted to meters and truncated; used for any record whose own
        // distanceTarget is 0.
        val defaultTarget = (userTarget.distanceTarget * 1000).toInt()
        // Ends as the highest target among dated records, never below the default, so the week and
        // month y-axis leaves room for it.
        var distanceTarget = defaultTarget
        var maxValueBeanDate = ""
        var maxValueBean = -1F
        var totalValue = 0F
        // Counts days with distance above zero and divides the total for the average, so 4000, 0
        // and 6000 m average 5000 m, not 3333.
        var exsitDayDataCount = 0
        for (i in 0 until listSize) {
            ensureActive()
            val bean = list[i]

            // An exception on one record, such as a date that fails to parse or is too short, only
            // drops its bar; the totals and counts computed before the failing step have already
            // taken it in.
            try {
                if (!bean.date.isNullOrEmpty()) {
                    stepTarget = bean.distanceTarget
                    //默认值
                    if (stepTarget == 0) {
                        stepTarget = defaultTarget
                    }
                    distanceTarget = distanceTarget.coerceAtLeast(stepTarget)
                    val distance = bean.totalDistance
                    val distanceFloat = distance.toFloat()

                    //日均值 达标天数
                    if (distanceFloat >= stepTarget) {
                        if (mDateType != 4) {
                            complateDays++
                        }
                    }
                    if (distanceFloat > 0) {
                        exsitDayDataCount++
                    }
                    totalValue += distanceFloat
                    // The strict comparison keeps the earliest date on ties; starting at -1 lets
                    // even a range of zero days record a date.
                    if (maxValueBean < distanceFloat) {
                        maxValueBeanDate = bean.date
                        maxValueBean = distanceFloat
                    }
                    // Bar and target heights are in display units, rounded down to two decimals.
                    val value = getValue(distanceFloat.toInt()).first
                    val targetValue = getValue(stepTarget).first
                    when (mDateType) {
                        2 -> {
                            ca.time = DateUtils.string2Date(bean.date, "yyyyMMdd")
                            ca.firstDayOfWeek = weekStart
                            // DAY_OF_WEEK is 1 for Sunday to 7 for Saturday whatever
                            // firstDayOfWeek is; the branches below turn it into a slot 1 to 7
                            // counted from weekStart, the same as ((realDay - weekStart + 7) % 7)
                            // + 1.
                            val realDay = ca[Calendar.DAY_OF_WEEK]

                            // With weekStart Monday, Monday is slot 1 and Sunday slot 7; with
                            // Thursday, Thursday is slot 1, Sunday slot 4 and Wednesday slot 7.
                            // Two records on one weekday leave only the later one, and a weekStart
                            // outside these seven values places no bar.
                            when (weekStart) {
                                Calendar.SUNDAY -> {
                                    listData[realDay] = BarChartPoint(
                                        i,
                                        realDay.toFloat(),
                                        value,
                                        mDefaultColor, targetValue
                                    )
                                }
                                Calendar.MONDAY -> {
                                    if (realDay == 1) {
                                        listData[7] = BarChartPoint(i, 7f, value, mDefaultColor, targetValue)
                                    } else {
                                        listData[realDay - 1] =
                                            BarChartPoint(
                                                i,
                                                (realDay - 1).toFloat().toFloat(),
                                                value,
                                                mDefaultColor, targetValue
                                            )
                                    }
                                }
                                Calendar.SATURDAY -> {
                                    when (realDay) {
                                        7 -> {
                                            listData[1] =
                                                BarChartPoint(
                                                    i, 1F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        else -> {
                                            listData[realDay + 1] =
                                                BarChartPoint(
                                                    i, (realDay + 1).toFloat(),
                                                    value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                    }
                                }
                                Calendar.THURSDAY -> {
                                    when (realDay) {
                                        5 -> {
                                            listData[1] =
                                                BarChartPoint(
                                                    i, 1F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        6 -> {
                                            listData[2] =
                                                BarChartPoint(
                                                    i, 2F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        7 -> {
                                            listData[3] =
                                                BarChartPoint(
                                                    i, 3F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        else -> {
                                            listData[realDay + 3] =
                                                BarChartPoint(
                                                    i, (realDay + 3).toFloat(), value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                    }
                                }
                                Calendar.FRIDAY -> {
                                    when (realDay) {
                                        6 -> {
                                            listData[1] =
                                                BarChartPoint(
                                                    i, 1F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        7 -> {
                                            listData[2] =
                                                BarChartPoint(
                                                    i, 2F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        else -> {
                                            listData[realDay + 2] =
                                                BarChartPoint(
                                                    i, (realDay + 2).toFloat(), value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                    }
                                }

                                Calendar.TUESDAY -> {
                                    when (realDay) {
                                        3 -> {
                                            listData[1] =
                                                BarChartPoint(
                                                    i, 1F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        4 -> {
                                            listData[2] =
                                                BarChartPoint(
                                                    i, 2F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        5 -> {
                                            listData[3] =
                                                BarChartPoint(
                                                    i, 3F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        6 -> {
                                            listData[4] =
                                                BarChartPoint(
                                                    i, 4F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        7 -> {
                                            listData[5] =
                                                BarChartPoint(
                                                    i, 5F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        else -> {
                                            listData[realDay + 5] =
                                                BarChartPoint(
                                                    i, (realDay + 5).toFloat(), value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                    }
                                }
                                Calendar.WEDNESDAY -> {
                                    when (realDay) {
                                        4 -> {
                                            listData[1] =
                                                BarChartPoint(
                                                    i, 1F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        5 -> {
                                            listData[2] =
                                                BarChartPoint(
                                                    i, 2F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        6 -> {
                                            listData[3] =
                                                BarChartPoint(
                                                    i, 3F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        7 -> {
                                            listData[4] =
                                                BarChartPoint(
                                                    i, 4F, value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                        else -> {
                                            listData[realDay + 4] =
                                                BarChartPoint(
                                                    i, (realDay + 4).toFloat(), value,
                                                    mDefaultColor, targetValue
                                                )
                                        }
                                    }
                                }
                            }
                        }
                        // The slot is the day of month taken from the last two characters of the
                        // yyyyMMdd date, 1 to 31.
                        3 -> {
                            //位置
                            val dayInt =
                                bean.date.substring(bean.date.length - 2, bean.date.length)
                                    .toInt()
                            listData[dayInt] =
                                BarChartPoint(
                                    i, dayInt.toFloat(), value,
                                    mDefaultColor, targetValue
                                )
                        }
                        // The slot is the month from characters 4 and 5 of the date, 1 to 12; year
                        // points carry no target value.
                        4 -> {
                            //位置
                            val monthInt = bean.date.substring(4, 6).toInt() //获取月份
                            listData[monthInt] =
                                BarChartPoint(
                                    i,
                                    monthInt.toFloat(),
                                    value,
                                    mDefaultColor
                                )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Week and month summaries are stored here; mAvgValue stays in meters.
        if (mDateType != 4) {
            mTotalValue = totalValue
            mAvgValue = if (exsitDayDataCount > 0) {
                JsonMessageCodec.roundHalfUp(totalValue / exsitDayDataCount, 2)
            } else {
                0f
            }
            mMaxValue = maxValueBean
            mMaxValueForDate = maxValueBeanDate
        }
        // Runs for every range, the year included, since combineYearList also leaves the date as
        // yyyyMMdd.
        mMaxValueForDate = getShowDateDesc(mMaxValueForDate, 
            "yyyyMMdd",
            "yyyy/MM/dd"
        )

        val yaxisList = mutableListOf<String>()
        yaxisList.add("0")
        //y轴计算方案  取最值 作为基准
        val ymax = if (mDateType == 2 || mDateType == 3) {
            // Week and month axes span the larger of the best day and the highest target: a best
            // day of 6500 m with a target of 8000 m gives labels 0, 4.0, 8.0 in km.
            getValue(max(mMaxValue.toInt(), distanceTarget)).first
        } else if (mDateType == 4) {
            // The year axis uses the best month sum, since each year bar is a month total, not a
            // day.
            getValue(mMaxValueForMonth).first
        } else {
            getValue(mMaxValue.toInt()).first
        }
        yaxisList.add(JsonMessageCodec.roundHalfUp(ymax / 2, 2).toString())
        yaxisList.add(JsonMessageCodec.roundHalfUp(ymax, 2).toString())

        // The bottom summary is sent for every range type, month and year included, before the
        // points are built.
        withContext(Dispatchers.Main) {
            mView.updateBottomViewByWeek(
                getValue(mTotalValue.toInt()),
                complateDays,
                getValue(mMaxValue.toInt()),
                mMaxValueForDate,
                getValue(mAvgValue.toInt())
            )
        }

        // Same floor as the day chart: y is lifted to mDefaultHeightRadius of the axis span while
        // actualValue keeps the real height.
        val maxYValue = yaxisList.last().toFloat()
        val minYValue = yaxisList.first().toFloat()
        //默认高度
        val defaultheightValue = minYValue + ((maxYValue - minYValue) * mDefaultHeightRadius)
        when (mDateType) {
            2 -> {
                //异常数据处理...
                (1..7).forEach {
                    ensureActive()
                    // Slots are walked in ascending order so mChartList ends up sorted by x; empty
                    // slots add no point.
                    listData[it]?.let { point ->
                        point.actualValue = point.y
                        point.y = point.y.coerceAtLeast(defaultheightValue)
                        mChartList.add(point)
                    }
                }

                withContext(Dispatchers.Main) {
                    mView.updateBottomViewByWeek(
                        getValue(mTotalValue.toInt()),
                        complateDays,
                        getValue(mMaxValue.toInt()),
                        mMaxValueForDate,
                        getValue(mAvgValue.toInt())
                    )
                    mView.onWeekDataLoadSuccess(showChartAnimator, mChartList, yaxisList)
                }
            }
            3 -> {
                ca.time = DateUtils.string2Date(mStartDate!!, "yyyyMMdd")
                // daySize is the length of the month containing mStartDate, so the month range is
                // assumed to start in the month it shows.
                val daySize = ca.getActualMaximum(Calendar.DATE)
                //异常数据处理...
                (1..daySize).forEach {
                    ensureActive()
                    listData[it]?.let { point ->
                        point.actualValue = point.y
                        point.y = point.y.coerceAtLeast(defaultheightValue)
                        mChartList.add(point)
                    }
                }

                withContext(Dispatchers.Main) {
                    mView.onMonthDataLoadSuccess(showChartAnimator, mChartList, yaxisList)
                }
            }

            4 -> {
                //异常数据处理...
                (1..12).forEach {
                    ensureActive()
                    listData[it]?.let { point ->
                        point.actualValue = point.y
                        point.y = point.y.coerceAtLeast(defaultheightValue)
                        mChartList.add(point)
                    }
                }
                withContext(Dispatchers.Main) {
                    mView.onYearDataLoadSuccess(showChartAnimator, mChartList, yaxisList)
                }
            }
        }
    }

    //convert yearlist
    private fun combineYearList(list: List<ActiveData>): List<ActiveData> {
        // Merges daily records into one record per month, in the order months first appear, and
        // fills the year summary: total, average over days with distance, best single day and its
        // date, and completed days.
        ensureActive()
        val yearList = mutableListOf<ActiveData>()
        val listValue = list.size
        val listData = mutableMapOf<String, ActiveData>()
        //recordkey
        var recordDate = ""
        var totalValue = 0
        var maxValueBean = 0
        var exsitDayDataCount = 0
        var maxValueBeanDate = ""
        // mMaxValueForMonth is compared when a new month starts, using the previous month's
        // finished sum, and once more after the loop for the last month; the result is right only
        // when each month's records are contiguous in the input.
        mMaxValueForMonth = 0
        // Completion here tests each day against the user target in meters only, ignoring the
        // record's own distanceTarget used for week and month.
        val distanceTarget = userTarget.distanceTarget * 1000
        complateDays = 0

        for (index in 0 until listValue) {
            ensureActive()
            val bean = list[index]
            if (!bean.date.isNullOrEmpty()) {
                val monthKey = bean.date.substring(4, 6) //获取月份并且两位数作为key
                var tempBean = listData[monthKey]
                if (tempBean != null) {
                    tempBean.totalDistance += bean.totalDistance
                } else {
                    // The first record of a month is cloned and later records of that month add
                    // their distance to that clone, so records of 3000 and 5000 m in one month
                    // give one record of 8000 m.
                    tempBean = bean.clone()
                    listData[monthKey] = tempBean
                    if (recordDate.isNotEmpty()) {
                        mMaxValueForMonth =
                            mMaxValueForMonth.coerceAtLeast(listData[recordDate]!!.totalDistance)
                    }
                    recordDate = monthKey
                }
                val distance = bean.totalDistance
                totalValue += distance
                if (distance > 0) {
                    exsitDayDataCount++
                }
                // The year's mMaxValue is the best single day, not the best month.
                if (distance > maxValueBean) {
                    maxValueBean = distance
                    maxValueBeanDate = bean.date
                }
                if (bean.totalDistance >= distanceTarget) {
                    complateDays++
                }
            }
        }
        mMaxValueForMonth = mMaxValueForMonth.coerceAtLeast(listData[recordDate]!!.totalDistance)
        if (!listData.isNullOrEmpty()) {
            for (data in listData.values) {
                ensureActive()
                yearList.add(data)
            }
        }

        //日均值 达标天数
        mTotalValue = totalValue.toFloat()
        // The average is per day with distance, not per month: 10000 m over 4 active days gives
        // 2500 m.
        mAvgValue = if (exsitDayDataCount > 0) {
            JsonMessageCodec.roundHalfUp(totalValue.toFloat() / exsitDayDataCount, 2)
        } else {
            0f
        }

        mMaxValue = maxValueBean.toFloat()
        mMaxValueForDate = maxValueBeanDate
        return yearList
    }

    /**
     * Converts meters to km or miles, rounding down to two decimals, and pairs the value with the
     * unit string; 1609 m gives 1.6 km since 1.609 rounds down.
     */
    private fun getValue(mValue: Int): Pair<Float, String> {
        var value = if (isKm()) {
            JsonMessageCodec.roundDown(mValue / 1000f, 2)
        } else {
            JsonMessageCodec.roundDown(UnitUtil.km2mile(mValue / 1000f), 2)
        }
        val unit = if (isKm()) getString(R.string.str_km_unit) else getString(
            R.string.str_mile_unit
        )
        return Pair(value, unit)
    }

    /**
     * This overload rounds half up instead, so 1609 m gives 1.61 km; whether a caller passes Int
     * or Float decides the rounding.
     */
    private fun getValue(mValue: Float): Pair<Float, String> {
        var value = mValue
        value = if (isKm()) {
            JsonMessageCodec.roundHalfUp(value / 1000f, 2)
        } else {
            JsonMessageCodec.roundHalfUp(UnitUtil.km2mile(value / 1000f), 2)
        }
        val unit = if (isKm()) getString(R.string.str_km_unit) else getString(
            R.string.str_mile_unit
        )
        return Pair(value, unit)
    }

    /**
     * Resets the chart and the total, average, max and max date; complateDays and
     * mMaxValueForMonth keep their values.
     */
    override fun clearData() {
        mChartList.clear()
        mTotalValue = 0F
        mAvgValue = 0F
        mMaxValue = 0F
        mMaxValueForDate = ""
    }
}

/*
 * Turns locally stored sleep and heart-rate records into chart data and summary values for a sleep
 * detail screen, in day, week, month and year modes. Each readLocal*Data entry point clears
 * mChartList, checks for cancellation and runs one calculation. The day path builds a timeline of
 * sleep-stage bars, a score and a nap list, then a heart-rate range and most frequent rate; week
 * and month share one path that stacks per-date stage totals, and the year path stacks per-month
 * averages. Queries and arithmetic run in the caller's coroutine context, while every view call is
 * wrapped in withContext(Dispatchers.Main). The date window, mode, offset, user and device come
 * from inherited state such as mStartDate, mEndDate, mDateType, mDateOffset, weekStart, userId and
 * mac.
 */
package com.renlaren.homemodule.home.sleep

import appcontext.AppContextHolder
import model.SleepNapItem
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.bean.SleepDataItem
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.homemodule.home.helper.calculateSleepScore
import com.renlaren.homemodule.home.helper.getPastMonthDate
import com.renlaren.homemodule.home.helper.getPastWeekDate
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.presenter.BaseDetailPresenter
import com.renlaren.iotlib.bean.SleepExchangeBean
import com.renlaren.iotlib.utils.DataExchange
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.RateMulColorBarData
import com.renlaren.viewlib.bean.SleepColumnarDataBean
import com.renlaren.viewlib.bean.SleepIntervalColorBarRender.SleepType
import com.renlaren.viewlib.bean.SleepColumnarMulDataBean
import com.renlaren.viewlib.bean.SleepColumnarMulItemDataBean
import com.google.gson.reflect.TypeToken
import entity.SleepData
import json.JsonUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Presenter bound to an ISleepDetailView; results reach the view only through mView callbacks, and
 * the four generic slots of the base presenter are all List<BaseChartData>.
 */
class SleepDetailPresenter(iView: ISleepDetailView) :
    BaseDetailPresenter<List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, ISleepDetailView>(
        iView
    ) {

    /**
     * Deep-sleep color, read once from the application resources when the presenter is built; it
     * colors deep bars in the day timeline and the bottom segment of every stacked bar.
     */
    private val mDeepSleepColor =
        AppContextHolder.getInstance().application.resources.getColor(R.color.color_7214d0)

    /**
     * Light-sleep color, used for state 1 in the day timeline and stacked directly above deep
     * sleep in week, month and year bars.
     */
    private val mLightSleepColor =
        AppContextHolder.getInstance().application.resources.getColor(R.color.color_9d47f2)

    /**
     * Eye-movement color, used for state 3 and any other unlisted state in the day timeline, and
     * stacked above light sleep.
     */
    private val mEyeMovementColor =
        AppContextHolder.getInstance().application.resources.getColor(R.color.color_e8acff)

    /**
     * Awake color, used for state 2 in the day timeline and stacked above eye movement.
     */
    private val mAwakeColor =
        AppContextHolder.getInstance().application.resources.getColor(R.color.color_f69042)

    /**
     * Sleep-part color, used only in week, month and year stacks as the topmost segment.
     */
    private val mSleepPartColor =
        AppContextHolder.getInstance().application.resources.getColor(R.color.color_ffd76a)

    /**
     * Chart bar list; clearData empties it before every readLocal*Data run.
     */
    private var mChartList: MutableList<RateMulColorBarData> = mutableListOf()

    /**
     * Corner radii in pixels, passed as floats into every SleepColumnarMulDataBean; top and bottom
     * both resolve the same dimension resource.
     */
    private val mAreaChartTopRadius =
        AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_4)
    private val mAreaChartBottomRadius =
        AppContextHolder.getInstance().application.resources.getDimensionPixelSize(R.dimen.qb_px_4)

    /**
     * Called first by each readLocal*Data method so the list starts empty for each calculation.
     */
    override fun clearData() {
        mChartList.clear()
    }

    // 计算睡眠图表以及底部数据
    private suspend fun calculateDaySleepChart() {
        printAndSave("$mStartDate-${mEndDate}开始计算日睡眠数据", TAG)
        // Reads the day record for mStartDate and converts it to a SleepExchangeBean only when the
        // query returns a record; a null result leaves sleepData null. mStartDate must be set, as
        // the !! throws otherwise.
        val sleepData =
            if (SleepImpl.getDaySleepData(userId, mStartDate!!, mac) == null) null else DataExchange.exchangeSleepData(
                SleepImpl.getDaySleepData(userId, mStartDate!!, mac)!!
            )
        // Takes the no-timeline branch when there is no record, no stage segments, or no positive
        // total. A record with empty items but a positive allSleepTime still reaches the nap list
        // below, so a day with only naps shows its naps without a score or timeline.
        if (sleepData == null || sleepData.items.isNullOrEmpty() || sleepData.allSleepTime <= 0) {
            printAndSave("$mStartDate-$mEndDate 计算日睡眠， 没有发现睡眠数据", TAG)
            withContext(Dispatchers.Main) {
                mView.onUpdateSleepScore(-1)
                mView.updateNoDataView()
                // Only the nap-only case gets past this check; with a null record or a zero total
                // the view stays on the no-data state with score -1.
                if (sleepData != null && sleepData.allSleepTime > 0) {
                    val mCalendar = Calendar.getInstance(Locale.getDefault())
                    var napInfoList: MutableList<SleepNapItem>? = null
                    // isHaveSleepData is always false here, because items had to be null or empty
                    // to reach this point with a positive total; the flags decide which sections
                    // the view shows.
                    val isShowNap = sleepData.napSleepData != null && sleepData.napSleepData.isNotEmpty()
                    val isHaveSleepData =
                        sleepData.items != null && sleepData.items.isNotEmpty()
                    mView.onUpdateViewShowOrHideStatus(isHaveSleepData, false, isShowNap)
                    if (isShowNap) {
                        napInfoList = mutableListOf()
                        for (napSleepData in sleepData.napSleepData) {
                            val item = SleepNapItem()
                            // Splits the nap length in seconds into whole hours and leftover whole
                            // minutes; for example 5430 s gives hours "1" and minutes "30", the
                            // last 30 seconds being dropped.
                            item.hours = (napSleepData.totalSleepTime / 3600).toString()
                            item.minutes = ((napSleepData.totalSleepTime % 3600) / 60).toString()

                            // Nap start and end are stored in seconds, so they are scaled to
                            // milliseconds before the calendar reads hour and minute; only the
                            // first value of getTimeLabel's pair is used.
                            mCalendar.timeInMillis = napSleepData.startTime * 1000
                            val startTime = getTimeLabel(
                                mCalendar.get(Calendar.HOUR_OF_DAY),
                                mCalendar.get(Calendar.MINUTE)
                            ).first
                            mCalendar.timeInMillis = napSleepData.endTime * 1000
                            val endTime = getTimeLabel(
                                mCalendar.get(Calendar.HOUR_OF_DAY),
                                mCalendar.get(Calendar.MINUTE)
                            ).first
                            item.timeRange = "$startTime-$endTime"
                            napInfoList.add(item)
                        }
                        mView.updateLittleSleepData(napInfoList)
                        mView.updateAllSleepDuration(sleepData.allSleepTime.toLong())
                    }
                }
            }
            // A nap-only day still gets the heart-rate summary; a day without any sleep or naps
            // returns without it.
            if (sleepData != null && sleepData.allSleepTime > 0 && !sleepData.napSleepData.isNullOrEmpty()) {
                calculateSleepRateDayChart()
            }
            return
        }

        // 日睡眠评分计算
        val sleepScore = calculateSleepScore(sleepData)

        // The score from calculateSleepScore is pushed to the view before the timeline is built.
        withContext(Dispatchers.Main) {
            printAndSave("$mStartDate-$mEndDate 日睡眠评分计算完成,sleepScore=${sleepScore}", TAG)
            // 睡眠评分
            mView.onUpdateSleepScore(sleepScore)
        }

        // Record start and end are treated as epoch seconds; the pair is handed unchanged to
        // updateDaySleepChart as the chart's time range.
        val mSleepStartTime = sleepData.start_time.toLong()
        val mSleepEndTime = sleepData.end_time.toLong()
        val mTimeRange = Pair(mSleepStartTime, mSleepEndTime)

        // 睡眠时长(不含清醒)
        val sleepDuration = sleepData.total_sleep_time + sleepData.total_rem_time
        // allTime adds wake time to sleepDuration and feeds the initial bar-minute count, while
        // the displayed hours and minutes come from sleepDuration alone, e.g. 27000 s gives 7 and
        // 30.
        val allTime = sleepDuration + sleepData.total_wakeup_time
        val mSleepTimeHourString = sleepDuration / 3600
        val mSleepTimeMinuteString = (sleepDuration % 3600) / 60
        // 总分钟数, 有分段数据时以分段累计的分钟数为准
        var repeatedCount = (allTime / 60f).roundToInt()
        // 计算入睡时间和起床时间
        val mTimeLabelList = mutableListOf<String>()

        // 准备工作
        var calendar = Calendar.getInstance(Locale.getDefault())
        // One calendar is moved to the sleep start and then the wake time to build the two axis
        // labels, each a localized prefix string followed by the first value of getTimeLabel; it
        // ends on the wake time when passed by reference below.
        calendar.timeInMillis = mSleepStartTime * 1000
        mTimeLabelList.add(
            AppContextHolder.getInstance().application.getString(R.string.chart_sleep_sleep) +
                    getTimeLabel(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE)
                    ).first
        )
        calendar.timeInMillis = mSleepEndTime * 1000
        mTimeLabelList.add(
            AppContextHolder.getInstance().application.getString(R.string.chart_sleep_awake) +
                    getTimeLabel(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE)
                    ).first
        )

        // 柱状图数据
        val mColumnarChartData1 = mutableListOf<SleepColumnarDataBean>()

        // 解析每个时间段数据
        // 0:表示深睡眠  1:表示浅睡眠 2:觉醒 3:眼动
        if (!sleepData.items.isNullOrEmpty()) {
            // items holds a JSON array of SleepDataItem, parsed through a Gson TypeToken; a parse
            // yielding null or an empty list leaves the bar list empty and repeatedCount at its
            // rounded total.
            val type = object : TypeToken<List<SleepDataItem>>() {}.type
            val itemsList = JsonUtils.fromJson<MutableList<SleepDataItem>>(
                sleepData.items,
                type
            )
            if (!itemsList.isNullOrEmpty()) {
                // mCalendarItem walks forward from the record start, giving each bar its start and
                // end in milliseconds, while axisValue tracks the bar's x position in minutes from
                // sleep onset.
                val mCalendarItem = Calendar.getInstance()
                var axisValue = 0f
                mCalendarItem.timeInMillis = mSleepStartTime * 1000
                // Segments are placed end to end in the order the JSON lists them; nothing sorts
                // them.
                for (index in itemsList.indices) {
                    ensureActive()
                    val item = itemsList[index]
                    val columnarData: SleepColumnarDataBean
                    // duration is treated as seconds and cut to whole minutes, so a 125-second
                    // segment becomes a 2-minute bar and the spare 5 seconds are lost from both
                    // the bar width and the calendar.
                    val sleepTime = item.duration / 60
                    // Each state gets its own band of height 1 in a 0 to 4 range: deep 0–1, light
                    // 1–2, eye movement 2–3, awake 3–4; state 3 and any unlisted value fall into
                    // the eye-movement band. These bands match the 0f and 4f bounds passed to
                    // updateDaySleepChart.
                    when (item.sleep_state) {
                        0 -> {
                            columnarData = SleepColumnarDataBean(
                                idx = -1,
                                xLocation = axisValue,
                                max = 1f,
                                min = 0f,
                                color = mDeepSleepColor,
                                length = sleepTime,
                                type = SleepType.SLEEP_DEEP,
                                effect = true
                            ).apply {
                                startTimInMills = mCalendarItem.timeInMillis
                            }
                        }
                        1 -> {
                            columnarData = SleepColumnarDataBean(
                                idx = -1,
                                xLocation = axisValue,
                                max = 2f,
                                min = 1f,
                                color = mLightSleepColor,
                                length = sleepTime,
                                type = SleepType.SLEEP_SHALLOW,
                                effect = true
                            ).apply {
                                startTimInMills = mCalendarItem.timeInMillis
                            }
                        }
                        2 -> {
                            columnarData = SleepColumnarDataBean(
                                idx = -1,
                                xLocation = axisValue,
                                max = 4f,
                                min = 3f,
                                color = mAwakeColor,
                                length = sleepTime,
                                type = SleepType.SLEEP_AWAKE,
                                effect = true
                            ).apply {
                                startTimInMills = mCalendarItem.timeInMillis
                            }
                        }
                        else -> {
                            columnarData = SleepColumnarDataBean(
                                idx = -1,
                                xLocation = axisValue,
                                max = 3f,
                                min = 2f,
                                color = mEyeMovementColor,
                                length = sleepTime,
                                type = SleepType.SLEEP_EYE_MOVEMENT,
                                effect = true
                            ).apply {
                                startTimInMills = mCalendarItem.timeInMillis
                            }
                        }
                    }
                    // Advancing the calendar after creating the bar makes this segment's end the
                    // next segment's start; segments of 5400 s and 1800 s starting at 23:00 span
                    // 23:00–00:30 and 00:30–01:00.
                    mCalendarItem.add(Calendar.MINUTE, (item.duration / 60))
                    columnarData.endTimeInMills = mCalendarItem.timeInMillis
                    mColumnarChartData1.add(columnarData)

                    axisValue += sleepTime / 1f
                }
                // The summed bar minutes replace the rounded total so the x range matches the
                // drawn bars; with the segments above and allTime 7230 s, the count first rounds
                // to 121 and is then replaced by 120.
                val newRepeatedCount = axisValue.toInt()
                if (repeatedCount != newRepeatedCount) {
                    repeatedCount = newRepeatedCount
                }
            }
        }

        // Flags come from the record itself, not the parsed list, so isHaveSleepData is true even
        // when parsing yields no segments.
        val isHaveSleepData = !sleepData.items.isNullOrEmpty()
        val isShowNap = !sleepData.napSleepData.isNullOrEmpty()
        // The repeat count and calendar are wrapped in Ref holders for updateDaySleepChart; the
        // calendar holds the wake time set above, and 0f and 4f are the same y range the stage
        // bands occupy.
        withContext(Dispatchers.Main) {
            updateDaySleepChart(
                isHaveSleepData,
                isShowNap,
                sleepData,
                0,
                Ref.IntRef().apply { element = repeatedCount },
                0f,
                4f,
                mSleepTimeHourString,
                mSleepTimeMinuteString,
                mColumnarChartData1,
                mTimeLabelList,
                mTimeRange,
                Ref.ObjectRef<Calendar>().apply { element = calendar }
            )
        }

        // 计算日睡眠心率
        calculateSleepRateDayChart()
    }

    /**
     * Reloads the day record instead of taking it from the caller, so it serves both full days and
     * nap-only days; mStartDate must be set.
     */
    private suspend fun calculateSleepRateDayChart() {
        printAndSave("$mStartDate-$mEndDate 开始计算日睡眠心率数据", TAG)
        val sleepEntity = SleepImpl.getDaySleepData(
            userId, mStartDate!!, mac
        )

        // Without a record there is no sleep window, so the view's heart-rate section is not
        // updated.
        if (sleepEntity == null) {
            printAndSave("$mStartDate-$mEndDate 计算日睡眠心率数据，但是没有发现睡眠数据。", TAG)
            return
        }

        // 获取睡眠时间开始到结束时间的所有心率数据
        val startDateSecond = DateUtils.format(Date(sleepEntity.start_time.toLong() * 1000), "yyyyMMdd")
        val endTimeSecond = DateUtils.format(Date(sleepEntity.end_time.toLong() * 1000), "yyyyMMdd")
        val mAllDayHeartRateData = HeartRateImpl.getHeartRateDatasByArea(
            userId, startDateSecond, endTimeSecond, mac
        )
        // An empty range string and 0 mark the heart-rate summary as empty; the same pair is sent
        // when no sample falls inside the window.
        if (mAllDayHeartRateData.isNullOrEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算日睡眠心率数据，但是当天没有心率数据。", TAG)
            withContext(Dispatchers.Main) {
                mView.onUpdateSleepHeartrateByDay("", 0)
            }
            return
        }

        // Sorting the day records by date keeps samples in day order, which matters because
        // getRepeatMost counts repeats by element order.
        val sortedHeartRateData = mAllDayHeartRateData.sortedBy { it.date }

        val startSleepTime = sleepEntity.start_time.toLong()
        val endSleepTime = sleepEntity.end_time.toLong()

        //将小时数作为key使用,将这一个小时内的数据统计放到同一个hashMap中
        val allHourHeartRate =
            mutableMapOf<Int, ArrayList<Int>>()
        val allDayHeartRate = ArrayList<Int>()
        val calendar = Calendar.getInstance(Locale.CHINA)
        //遍历每一天的心率数据
        for (j in sortedHeartRateData.indices) {
            val items = sortedHeartRateData[j].items ?: continue
            val rateList =
                JsonUtils.fromJson(Array<HeartrateDataItem>::class.java, items)
            //遍历每一天数据的整天心率
            for (k in rateList.indices) {
                val item: HeartrateDataItem = rateList[k]
                // Timestamps of 13 or more characters are read as milliseconds and cut to seconds,
                // shorter ones as seconds; "1000000000123" becomes 1000000000.
                val timeStamp: Long = if (item.timestamp.length >= 13) item.timestamp.toLong() / 1000 else item.timestamp.toLong()
                // Only samples inside the inclusive start..end window are kept; each is grouped
                // under its hour of day and also added to the flat list used for min, max and the
                // most frequent value.
                if (timeStamp >= startSleepTime && timeStamp <= endSleepTime) {
                    calendar.timeInMillis = timeStamp * 1000
                    val hour = calendar[Calendar.HOUR_OF_DAY]
                    if (allHourHeartRate[hour] == null) {
                        allHourHeartRate[hour] = arrayListOf(item.value)
                    } else {
                        allHourHeartRate[hour]?.add(item.value)
                    }
                    allDayHeartRate.add(item.value)
                }
            }
        }

        // Heart-rate records can exist for the days yet hold no sample inside the sleep window,
        // which is reported the same way as having no records.
        if (allDayHeartRate.isEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算日睡眠心率数据，但是没有发现睡眠心率数据。", TAG)
            withContext(Dispatchers.Main) {
                mView.onUpdateSleepHeartrateByDay("", 0)
            }
            return
        }

        // The range is sent as "min-max", e.g. samples 58, 64, 71 give "58-71", together with the
        // value chosen by getRepeatMost.
        val min = allDayHeartRate.min()
        val max = allDayHeartRate.max()
        var mBaseHeartRate = getRepeatMost(allDayHeartRate)
        val mHeartRateRangeValue = "${min}-${max}"
        withContext(Dispatchers.Main) {
            // 计算底部心率数据
            printAndSave(
                "${mStartDate}-${mEndDate} 日睡眠心率计算完成",
                TAG
            )
            mView.onUpdateSleepHeartrateByDay(mHeartRateRangeValue, mBaseHeartRate)
        }
    }


    // 找出出现最多的心率(不是平均值), 输入参数为原始心率, 返回出现最多的心率数值
    private fun getRepeatMost(a: ArrayList<Int>): Int {
        // Builds a count per value in one pass, while number_savor counts how often a value seen
        // more than once is followed by a new value, plus one if the last element's value
        // repeated. If that count exceeds 1 it returns the smallest repeated value, otherwise the
        // value with the highest count. The list must be non-empty, since a.min() and a[a.size -
        // 1] fail on an empty list; calculateSleepRateDayChart calls it only after its empty
        // check.
        val m = HashMap<Int, Int>() //a是原数组,m是一次遍历后生成的Hash数组

        //遍历统计每个数字出现的次数，如果重复，则加一
        var number_count = 0 //number_count为最大重复的次数
        var number_savor = 0 //number_savor为出现重复的数字个数
        for (i in a.indices) {
            if (m.containsKey(a.get(i))) {
                m[a.get(i)] = m[a.get(i)]!! + 1 //判断Hash中的key是否存在，存在Key就是原数组的数，value则+1，即为该数出现的次数+1
            } else {
                m[a.get(i)] = 1 //如果不存在，则添加相应的key，value初始为1
                // The check looks at the element just before the first occurrence of a new value,
                // so number_savor depends on element order and not only on counts; in 70, 70, 72,
                // 72, 75 it rises at 72 and at 75, reaching 2.
                if (i != 0 && m[a.get(i - 1)]!! > 1) {
                    //如果当前数字和上一个数字不同，看上一个数字出现的次数是否大于1，大于则累加
                    number_savor++
                }
            }
        }
        // The final element has no successor to trigger the check above, so its value is tested
        // here; in 60, 62, 62, 64 the last value 64 occurs once and number_savor stays 1.
        if (m[a.get(a.size - 1)] != null && m[a.get(a.size - 1)]!! > 1) //最后一个数字验证是否重复
            number_savor++
        LogUtils.log(LogUtils.level, TAG, "getRepeatMost:$m")
        // Starts from the smallest sample before either branch picks a value.
        var backSavor: Int = a.min()
        // With 70, 70, 72, 72, 75 this branch returns 70, the lowest of the repeated values.
        if (number_savor > 1) { //有多个数字重复，则取重复数字中的最小值
            var i = -1
            for (Key in m.keys) {
                if (i == -1) {
                    i = Key
                }
                if (m[Key]!! > 1) {
                    i = min(i, Key)
                    backSavor = i
                }
            }
        } else {
            //最多只有一个数字重复，取出现次数最多的
            for (Key in m.keys) {
                // With 60, 62, 62, 64 this branch returns 62; among equal counts the key met first
                // is kept, since only a strictly higher count replaces it.
                if (m[Key]!! > number_count) {
                    number_count = m[Key]!!
                    backSavor = Key
                }
            }
        }
        return backSavor
    }

    // 计算周或月的睡眠图表数据以及底部的平均数据
    private suspend fun calculateWeekOrMonthSleepChart() {
        // 睡眠数据
        val sleepArrayList = SleepImpl.getSleepDatasByArea(
            userId, mStartDate!!, mEndDate!!, mac
        )
        // mDateType 2 selects the week wording, labels and callbacks throughout this method; any
        // other value takes the month path.
        printAndSave(
            "$mStartDate-$mEndDate${
                if (mDateType == 2) " 开始计算周度睡眠图表数据" else " 开始计算月度睡眠数据"
            }",
            TAG
        )

        // The window counts as empty when there are no records or none has both start_time and
        // end_time; the view then gets an empty week (7 slots) or month (30 slots) chart with its
        // bottom labels, followed by the no-data view.
        if (sleepArrayList.isNullOrEmpty() || sleepArrayList.firstOrNull { !it.start_time.isNullOrEmpty() && !it.end_time.isNullOrEmpty() } == null) {
            withContext(Dispatchers.Main) {
                if (mDateType == 2) {
                    printAndSave(
                        "${mStartDate}-${mEndDate} 计算周睡眠图表数据过程中，没有发现对应的睡眠数据",
                        TAG
                    )
                    mView.onWeekDataLoadSuccess(
                        1, 7, 1f, 0f,
                        mutableListOf(), getWeekBottomLabel().toMutableList(), mutableListOf()
                    )
                } else {
                    printAndSave(
                        "${mStartDate}-${mEndDate} 计算月度睡眠图表数据过程中，没有发现对应的睡眠数据",
                        TAG
                    )
                    mView.onMonthDataLoadSuccess(
                        1, 30, 1f, 0f,
                        mutableListOf(), getMonthBottomLabel().toMutableList(), mutableListOf()
                    )
                }
                mView.updateNoDataView()
            }
            return
        }

        // Every record is converted, including ones missing a start or end time, once any record
        // in the window has both.
        val exchangeList = mutableListOf<SleepExchangeBean>()
        sleepArrayList.forEach {
            val temp = DataExchange.exchangeSleepData(it)
            exchangeList.add(temp)
        }

        // Two flags tell the bottom view whether the window holds records whose device model
        // DeviceSupportUtils accepts, rejects, or both; both can be true at once.
        val isShowNonFit = sleepArrayList.firstOrNull { !DeviceSupportUtils.isFitCloudDevice(it.device_model) } != null
        val isShowFit = sleepArrayList.firstOrNull { DeviceSupportUtils.isFitCloudDevice(it.device_model) } != null

        // 注意处理多天累加，然后计算平均值的情况 date,x,Second, sleepDays
        val temXList = mutableListOf<String>()

        // 底部数据
        var bottomLabels = mutableListOf<String>()
        // Week builds its date list from getPastWeekDate with weekStart and the negated offset,
        // month from getPastMonthDate; the list's size sets the x range and each date's index + 1
        // becomes its x position.
        if (mDateType == 2) {
            // 周类型
            temXList.addAll(getPastWeekDate(weekStart, -mDateOffset))
            bottomLabels.addAll(getWeekBottomLabel())
        } else {
            // 月类型
            temXList.addAll(getPastMonthDate(-mDateOffset))
            bottomLabels.addAll(getMonthBottomLabel())
        }

        val averageList = mutableListOf<SleepColumnarMulDataBean>()
        // 柱子的最大高度
        var maxHeightScale = 0f
        // 按日期累计每天的睡眠数据
        val mHashMap = mutableMapOf<String, SleepNonDayData>()
        // Each expected date is matched against every converted record, so the work is dates times
        // records, with ensureActive checking for cancellation in both loops; records whose date
        // is not in temXList are ignored.
        temXList.forEachIndexed { index, xTemValue ->
            ensureActive()
            exchangeList.forEach {
                ensureActive()
                // Several records can share a date and are summed into one SleepNonDayData.
                if (xTemValue == it.date) {
                    val data = mHashMap[xTemValue]
                    // totalSecond is allSleepTime plus REM plus wake time; for the first record of
                    // a date the sleep-part time is allSleepTime minus total_sleep_time, e.g.
                    // 30000 and 27000 give 3000 s.
                    if (data == null) {
                        mHashMap[xTemValue] = SleepNonDayData(
                            x = index + 1f,
                            totalSecond = it.allSleepTime + it.total_rem_time.toLong() + it.total_wakeup_time.toLong(),
                            totalSleepSecond = it.allSleepTime + it.total_rem_time.toLong(),
                            totalAwakeSecond = it.total_wakeup_time.toLong(),
                            totalLightSecond = it.total_light_time.toLong(),
                            totalDeepSecond = it.total_deep_time.toLong(),
                            totalEyeMovementSecond = it.total_rem_time.toLong(),
                            totalSleepPartTime = it.allSleepTime.toLong() - it.total_sleep_time.toLong(),
                            sleepDays = 1
                        )
                    } else {
                        // Later records for the same date add the same totals, but their
                        // sleep-part time is the sum of napSleepData durations, and sleepDays
                        // counts each merged record.
                        data.totalSecond += (it.allSleepTime +
                                it.total_rem_time.toLong() +
                                it.total_wakeup_time.toLong())
                        data.totalSleepSecond += (it.allSleepTime +
                                it.total_rem_time.toLong())
                        data.totalAwakeSecond += it.total_wakeup_time.toLong()
                        data.totalLightSecond += it.total_light_time.toLong()
                        data.totalDeepSecond += it.total_deep_time.toLong()
                        data.totalEyeMovementSecond += it.total_rem_time.toLong()

                        var sleepPartAllTime = 0L
                        it.napSleepData?.forEach { temItem ->
                            sleepPartAllTime += temItem.totalSleepTime
                        }
                        data.totalSleepPartTime += sleepPartAllTime

                        data.sleepDays++
                    }
                }
            }
        }

        // 显示平均时间使用
        var totalSleepDayTime = 0L // 总睡的时间
        var totalDeepTime = 0L     // 总深睡眠
        var totalLightTime = 0L    // 总浅睡眠时间
        var totalRemTime = 0L      // 总快速眼动时间
        var totalAwakeTime = 0L    // 总觉醒时间
        var totalPartTime = 0L     // 分时间片段
        var dataPartDays = 0   // 分时间片段的天数

        // 遍历有数据的天, 生成柱状图数据
        mHashMap.entries.forEachIndexed { _, set ->
            ensureActive()
            // mHashMap is a LinkedHashMap, so bars come out in the order dates were first matched,
            // which follows temXList; week and month bars show raw totals per date, not divided by
            // sleepDays.
            val totalTime = set.value.totalSecond
            totalSleepDayTime += set.value.totalSleepSecond
            totalDeepTime += set.value.totalDeepSecond
            totalLightTime += set.value.totalLightSecond
            totalAwakeTime += set.value.totalAwakeSecond
            totalRemTime += set.value.totalEyeMovementSecond
            totalPartTime += set.value.totalSleepPartTime

            // The y scale comes from totalSecond rather than the stacked segment sum, and the same
            // value is passed as acValue to every segment of this bar.
            val scale = totalTime.toFloat()
            maxHeightScale = Math.max(maxHeightScale, scale)

            // A date whose totals are all zero still counts in the averages but gets no bar.
            if (totalTime > 0) {
                val item = SleepColumnarMulDataBean(
                    0,
                    set.value.x,
                    mAreaChartTopRadius.toFloat(),
                    mAreaChartBottomRadius.toFloat(),
                    set.value.totalDeepSecond.toFloat(),
                    set.value.totalLightSecond.toFloat(),
                    set.value.totalEyeMovementSecond.toFloat(),
                    set.value.totalAwakeSecond.toFloat(),
                    set.value.totalSleepPartTime.toFloat(),
                    mutableListOf()
                )

                // 参数设置
                if (set.value.totalDeepSecond > 0) {
                    // Segments stack in a fixed order, each starting where the previous one ends:
                    // deep, light, eye movement, awake, sleep part. With deep 3600, light 7200,
                    // REM 1800 and awake 600 s the spans are 0–3600, 3600–10800, 10800–12600 and
                    // 12600–13200. A zero stage adds no segment, but the next stage's bounds use
                    // the same sums, so no gap appears.
                    item.dataList += SleepColumnarMulItemDataBean(
                        set.value.totalDeepSecond.toFloat(),
                        0f,
                        mDeepSleepColor,
                        acValue = scale,
                        effect = true
                    )
                }
                if (set.value.totalLightSecond > 0) {
                    item.dataList += SleepColumnarMulItemDataBean(
                        (set.value.totalDeepSecond + set.value.totalLightSecond).toFloat(),
                        set.value.totalDeepSecond.toFloat(),
                        mLightSleepColor,
                        acValue = scale,
                        effect = true
                    )
                }
                if (set.value.totalEyeMovementSecond > 0) {
                    item.dataList += SleepColumnarMulItemDataBean(
                        (set.value.totalDeepSecond + set.value.totalLightSecond +
                                set.value.totalEyeMovementSecond).toFloat(),
                        (set.value.totalDeepSecond + set.value.totalLightSecond).toFloat(),
                        mEyeMovementColor,
                        acValue = scale,
                        effect = true
                    )
                }
                if (set.value.totalAwakeSecond > 0) {
                    item.dataList += SleepColumnarMulItemDataBean(
                        (set.value.totalDeepSecond + set.value.totalLightSecond +
                                set.value.totalEyeMovementSecond + set.value.totalAwakeSecond).toFloat(),
                        (set.value.totalDeepSecond + set.value.totalLightSecond +
                                set.value.totalEyeMovementSecond).toFloat(),
                        mAwakeColor,
                        acValue = scale,
                        effect = true
                    )
                }

                // Only dates with sleep-part time raise dataPartDays, so the part-time average is
                // taken per date that has such time, not per date with data.
                if (set.value.totalSleepPartTime > 0) {
                    dataPartDays += 1
                    item.dataList += SleepColumnarMulItemDataBean(
                        (set.value.totalDeepSecond + set.value.totalLightSecond +
                                set.value.totalEyeMovementSecond + set.value.totalAwakeSecond +
                                set.value.totalSleepPartTime).toFloat(),
                        (set.value.totalDeepSecond + set.value.totalLightSecond +
                                set.value.totalEyeMovementSecond + set.value.totalAwakeSecond).toFloat(),
                        mSleepPartColor,
                        acValue = scale,
                        effect = true
                    )
                }

                if (item.dataList.isNotEmpty()) {
                    averageList.add(item)
                }
            }
        }

        // 计算平均信息用于显示
        var avgSleepTime = 0L
        var avgDeepTime = 0L
        var avgLightTime = 0L
        var avgRemTime = 0L
        var avgAwakeTime = 0L
        var avgPartTime = 0L
        // Averages divide by the number of dates with data, not by the window length; 75600 s of
        // sleep over 3 dates gives 25200 s even in a 7-day week.
        if (mHashMap.isNotEmpty()) {
            avgSleepTime = totalSleepDayTime / mHashMap.size
            avgDeepTime = totalDeepTime / mHashMap.size
            avgLightTime = totalLightTime / mHashMap.size
            avgRemTime = totalRemTime / mHashMap.size
            avgAwakeTime = totalAwakeTime / mHashMap.size
            if (dataPartDays > 0) {
                avgPartTime = totalPartTime / dataPartDays
            }
        }

        // 根据最高的柱子计算Y轴刻度
        val totalMaxHeight = maxHeightScale.roundToInt()
        // Labels are chosen from the tallest bar in seconds; the last label times 3600 becomes the
        // chart maximum, so "10H" gives 36000.
        val rateLabels = getNormalSleepNonDayYLabelList(totalMaxHeight)

        withContext(Dispatchers.Main) {
            if (mDateType == 2) {
                printAndSave("${mStartDate}-${mEndDate} 周睡眠数据计算完成", TAG)
                // Week and month receive x range 1 to the date count, y range 0 to the label
                // maximum, the stacked bars, bottom labels and y labels; both modes then fill the
                // same bottom summary through updateBottomViewByWeek.
                mView.onWeekDataLoadSuccess(
                    1, temXList.size, 0f,
                    3600f * rateLabels.last().replace("H", "").toInt(),
                    averageList, bottomLabels, rateLabels
                )
            } else {
                printAndSave("${mStartDate}-${mEndDate} 月睡眠数据计算完成", TAG)
                mView.onMonthDataLoadSuccess(
                    1, temXList.size, 0f,
                    3600f * rateLabels.last().replace("H", "").toInt(),
                    averageList, bottomLabels, rateLabels
                )
            }

            // 更新Bottom
            mView.updateBottomViewByWeek(
                avgSleepTime,
                avgDeepTime,
                avgLightTime,
                avgRemTime,
                avgAwakeTime,
                avgPartTime,
                isShowNonFit, isShowFit
            )
        }
    }


    /**
     * Builds one stacked bar per month with data, each segment being the month's total divided by
     * its merged record count, plus a bottom summary averaged over all merged records.
     */
    private suspend fun calculateYearSleepChart() {
        printAndSave("$mStartDate-$mEndDate 开始计算年睡眠图表数据", TAG)
        // 睡眠数据
        val sleepArrayList = SleepImpl.getSleepDatasByArea(
            userId, mStartDate!!, mEndDate!!, mac
        )

        if (sleepArrayList.isNullOrEmpty() || sleepArrayList.firstOrNull { !it.start_time.isNullOrEmpty() && !it.end_time.isNullOrEmpty() } == null) {
            withContext(Dispatchers.Main) {
                printAndSave(
                    "${mStartDate}-${mEndDate} 计算年睡眠图表数据过程中，没有发现对应的睡眠数据",
                    TAG
                )
                // The no-data chart takes the last two characters of mEndDate as its x maximum, so
                // an end date ending in "31" gives 31, while the filled chart below uses 12.
                mView.onYearDataLoadSuccess(
                    1, mEndDate!!.substring(mEndDate!!.length - 2, mEndDate!!.length).toInt(), 0f, 0f,
                    mutableListOf(), getYearBottomLabel().toMutableList(), mutableListOf()
                )
                mView.updateNoDataView()
            }
            return
        }

        val exchangeList = mutableListOf<SleepExchangeBean>()
        sleepArrayList.forEach {
            val temp = DataExchange.exchangeSleepData(it)
            exchangeList.add(temp)
        }

        // Conversion and device flags work as in calculateWeekOrMonthSleepChart.
        val isShowNonFit = sleepArrayList.firstOrNull { !DeviceSupportUtils.isFitCloudDevice(it.device_model) } != null
        val isShowFit = sleepArrayList.firstOrNull { DeviceSupportUtils.isFitCloudDevice(it.device_model) } != null

        // 注意处理多天累加，然后计算平均值的情况 month,x,Second, sleepDays
        val mHashMap = mutableMapOf<Int, SleepNonDayData>()

        // 柱子的最大高度
        var maxHeightScale = 0f

        // 显示平均时间使用
        var totalSleepDayTime = 0L // 总睡的时间
        var totalDeepTime = 0L     // 总深睡眠
        var totalLightTime = 0L    // 总浅睡眠时间
        var totalRemTime = 0L      // 总快速眼动时间
        var totalAwakeTime = 0L    // 总觉醒时间
        var totalPartTime = 0L     // 总小睡时间
        exchangeList.forEach {
            ensureActive()
            // The month key is characters 4 and 5 of the record date, so dates must be at least 6
            // characters with the month there, as in yyyyMMdd; a key of 3 also becomes the bar's x
            // position 3.
            val data = mHashMap[it.date.substring(4, 6).toInt()]
            val month = it.date.substring(4, 6).toInt()
            // First and later records per month merge by the same rules as the week path,
            // including the two ways of getting sleep-part time.
            if (data == null) {
                mHashMap[month] = SleepNonDayData(
                    x = month.toFloat(),
                    totalSecond = it.allSleepTime + it.total_rem_time.toLong() + it.total_wakeup_time.toLong(),
                    totalSleepSecond = it.allSleepTime + it.total_rem_time.toLong(),
                    totalAwakeSecond = it.total_wakeup_time.toLong(),
                    totalLightSecond = it.total_light_time.toLong(),
                    totalDeepSecond = it.total_deep_time.toLong(),
                    totalEyeMovementSecond = it.total_rem_time.toLong(),
                    totalSleepPartTime = it.allSleepTime.toLong() - it.total_sleep_time.toLong(),
                    sleepDays = 1
                )
            } else {
                data.totalSecond += (it.allSleepTime +
                        it.total_rem_time.toLong() + it.total_wakeup_time.toLong())
                data.totalSleepSecond += (it.allSleepTime +
                        it.total_rem_time.toLong())
                data.totalAwakeSecond += it.total_wakeup_time.toLong()
                data.totalLightSecond += it.total_light_time.toLong()
                data.totalDeepSecond += it.total_deep_time.toLong()
                data.totalEyeMovementSecond += it.total_rem_time.toLong()

                var sleepPartAllTime = 0L
                it.napSleepData?.forEach { temItem ->
                    sleepPartAllTime += temItem.totalSleepTime
                }
                data.totalSleepPartTime += sleepPartAllTime

                data.sleepDays++
            }
        }

        // 遍历有数据的月份, 生成柱状图数据(按天平均)
        val averageList = mutableListOf<SleepColumnarMulDataBean>()
        // topSacle is the month's full duration per merged record, totalSecond / sleepDays, and is
        // given as acValue to every segment of the bar.
        mHashMap.entries.forEachIndexed { _, set ->
            ensureActive()
            var topSacle = set.value.totalSecond.toFloat() / set.value.sleepDays

            totalSleepDayTime += set.value.totalSleepSecond
            totalDeepTime += set.value.totalDeepSecond
            totalLightTime += set.value.totalLightSecond
            totalAwakeTime += set.value.totalAwakeSecond
            totalRemTime += set.value.totalEyeMovementSecond
            totalPartTime += set.value.totalSleepPartTime

            // Every stage value is divided by sleepDays, so a month with two records and 7200 s of
            // deep sleep shows a 3600 s deep segment; a bar is built even when totalSecond is zero
            // and is dropped below if it gets no segments.
            val item = SleepColumnarMulDataBean(
                0,
                set.key.toFloat(),
                mAreaChartTopRadius.toFloat(),
                mAreaChartBottomRadius.toFloat(),
                set.value.totalDeepSecond / set.value.sleepDays.toFloat(),
                set.value.totalLightSecond / set.value.sleepDays.toFloat(),
                set.value.totalEyeMovementSecond / set.value.sleepDays.toFloat(),
                set.value.totalAwakeSecond / set.value.sleepDays.toFloat(),
                set.value.totalSleepPartTime / set.value.sleepDays.toFloat(),
                mutableListOf()
            )

            // tempYTopValue holds the stacked top as each non-zero segment is added, so it ends at
            // the bar's full height and feeds maxHeightScale.
            var tempYTopValue = 0f
            // 参数设置
            if (set.value.totalDeepSecond > 0) {
                tempYTopValue += set.value.totalDeepSecond / set.value.sleepDays.toFloat()
                item.dataList += SleepColumnarMulItemDataBean(
                    tempYTopValue, 0f,
                    mDeepSleepColor,
                    acValue = topSacle,
                    effect = true
                )
            }

            // Each later stage starts at tempYTopValue and raises it by its own average, giving
            // the same deep, light, eye movement, awake, sleep-part order as the week chart.
            if (set.value.totalLightSecond > 0) {
                item.dataList += SleepColumnarMulItemDataBean(
                    tempYTopValue + set.value.totalLightSecond / set.value.sleepDays.toFloat(),
                    tempYTopValue,
                    mLightSleepColor,
                    acValue = topSacle,
                    effect = true
                )
                tempYTopValue += set.value.totalLightSecond / set.value.sleepDays.toFloat()
            }
            if (set.value.totalEyeMovementSecond > 0) {
                item.dataList += SleepColumnarMulItemDataBean(
                    tempYTopValue + set.value.totalEyeMovementSecond / set.value.sleepDays.toFloat(),
                    tempYTopValue,
                    mEyeMovementColor,
                    acValue = topSacle,
                    effect = true
                )
                tempYTopValue += set.value.totalEyeMovementSecond / set.value.sleepDays.toFloat()
            }
            if (set.value.totalAwakeSecond > 0) {
                item.dataList += SleepColumnarMulItemDataBean(
                    tempYTopValue + set.value.totalAwakeSecond / set.value.sleepDays.toFloat(),
                    tempYTopValue,
                    mAwakeColor,
                    acValue = topSacle,
                    effect = true
                )
                tempYTopValue += set.value.totalAwakeSecond / set.value.sleepDays.toFloat()
            }

            if (set.value.totalSleepPartTime > 0) {
                item.dataList += SleepColumnarMulItemDataBean(
                    tempYTopValue + set.value.totalSleepPartTime / set.value.sleepDays.toFloat(),
                    tempYTopValue,
                    mSleepPartColor,
                    acValue = topSacle,
                    effect = true
                )
                tempYTopValue += set.value.totalSleepPartTime / set.value.sleepDays.toFloat()
            }


            if (item.dataList.isNotEmpty()) {
                averageList.add(item)
            }

            // Here the tallest bar is the stacked average, whereas the week path uses the raw
            // totalSecond.
            maxHeightScale = Math.max(maxHeightScale, tempYTopValue)
        }

        // 计算平均信息用于显示
        var avgSleepTime = 0L
        var avgDeepTime = 0L
        var avgLightTime = 0L
        var avgRemTime = 0L
        var avgAwakeTime = 0L
        var avgPartTime = 0L
        if (mHashMap.isNotEmpty()) {
            // Bottom averages divide by the merged records across all months, including the
            // sleep-part average; months with 20 and 10 records divide each sum by 30. Every entry
            // has sleepDays of at least 1, so the divisor is never zero here.
            var totalAvgTime = 0
            mHashMap.values.forEach { value ->
                totalAvgTime += value.sleepDays
            }

            avgSleepTime = totalSleepDayTime / totalAvgTime
            avgDeepTime = totalDeepTime / totalAvgTime
            avgLightTime = totalLightTime / totalAvgTime
            avgRemTime = totalRemTime / totalAvgTime
            avgAwakeTime = totalAwakeTime / totalAvgTime
            avgPartTime = totalPartTime / totalAvgTime
        }

        // 根据最高的柱子计算Y轴刻度
        var totalMaxHeight = maxHeightScale.roundToInt()

        val rateLabels = getNormalSleepNonDayYLabelList(totalMaxHeight)
        // tHeight is the label maximum in seconds; with a tallest bar of 29000 s the labels are 0,
        // 5H, 10H and tHeight is 36000.
        val tHeight = 3600f * rateLabels.last().replace("H", "").toInt()

        // The bottom summary is sent before the chart here, the reverse of the week and month
        // order.
        withContext(Dispatchers.Main) {
            printAndSave("$mStartDate-$mEndDate 年睡眠数据计算完成。", TAG)

            // 更新Bottom
            mView.updateBottomViewByWeek(
                avgSleepTime,
                avgDeepTime,
                avgLightTime,
                avgRemTime,
                avgAwakeTime,
                avgPartTime,
                isShowNonFit, isShowFit
            )

            // 更新图表
            mView.onYearDataLoadSuccess(
                1, 12, 0f, tHeight,
                averageList, getYearBottomLabel().toMutableList(), rateLabels
            )
        }
    }

    /**
     * Day entry point: clears previous chart data, stops if already cancelled, then runs the day
     * calculation, which also fills the heart-rate summary.
     */
    override suspend fun readLocalDayData(showChartAnimator: Boolean) {
        clearData()
        ensureActive()

        calculateDaySleepChart()
    }

    // 周和月都由同一个方法计算睡眠图表
    override suspend fun readLocalWeekData(showChartAnimator: Boolean) {
        // Week and month differ only in mDateType, which calculateWeekOrMonthSleepChart reads to
        // pick dates, labels and the view callback.
        clearData()
        ensureActive()
        calculateWeekOrMonthSleepChart()
    }

    override suspend fun readLocalMonthData(showChartAnimator: Boolean) {
        clearData()
        ensureActive()
        calculateWeekOrMonthSleepChart()
    }

    /**
     * Year entry point, with the same clear-then-check order before calculateYearSleepChart.
     */
    override suspend fun readLocalYearData(showChartAnimator: Boolean) {
        clearData()
        ensureActive()
        calculateYearSleepChart()
    }

    private suspend fun calculateDaySleep(sleepDayData: SleepData?) {
        withContext(Dispatchers.Main) {
            printAndSave("$mStartDate-$mEndDate 白天睡眠数据计算完成", TAG)
        }
    }

    // 根据最大秒数计算Y轴的三个刻度
    private fun getNormalSleepNonDayYLabelList(totalMaxHeight: Int): MutableList<String> {
        // Hours and minutes are split from seconds, dropping any remainder under a minute, and the
        // first fitting band sets three labels. A value exactly on a band edge stays in it: 28800
        // s (8 h 0 m) gives 0, 4H, 8H, while 29000 s (8 h 3 m) moves to 0, 5H, 10H.
        var h = (totalMaxHeight / 3600)
        var m = (totalMaxHeight % 3600) / 60
        return when {
            h <= 8 && (h != 8 || m == 0) -> mutableListOf("0", "4H", "8H")
            h <= 10 && (h != 10 || m == 0) -> mutableListOf("0", "5H", "10H")
            h <= 12 && (h != 12 || m == 0) -> mutableListOf("0", "6H", "12H")
            h <= 16 && (h != 16 || m == 0) -> mutableListOf("0", "8H", "16H")
            else -> {
                // Above the fixed bands the top is rounded up to an even hour so the middle label
                // is a whole hour: 70000 s is 19 h, becomes 20 and gives 0, 10H, 20H.
                if (h % 2 != 0) {
                    h++
                }
                mutableListOf("0", "${h / 2}H", "${h}H")
            }
        }
    }

    // x: 横坐标, 其余为累计的各类睡眠秒数
    data class SleepNonDayData(
        var x: Float,
        var totalSecond: Long,
        var totalSleepSecond: Long,
        var totalAwakeSecond: Long,
        var totalLightSecond: Long,
        var totalDeepSecond: Long,
        var totalEyeMovementSecond: Long,
        var totalSleepPartTime: Long,
        var sleepDays: Int  // 记录有数据的天数
    )
}

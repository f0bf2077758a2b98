/*
 * Builds the month grids shown by a calendar view over locally stored health records. initData
 * stores the data type, fills the list of selectable months from the earliest step record through
 * the current month, and passes that list to the view. The view then asks getCalenderData for each
 * month. That method lays out a week-aligned grid of day cells, marks each cell by querying the
 * stores for that month, and caches the result under a month key. The data type decides which
 * store is read and whether cells carry progress triples, so initData must run before months are
 * requested.
 */
package com.renlaren.homemodule.home.dialog

import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.databaselib.impl.HRVImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.PressureImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.homemodule.home.helper.getWeekStart
import com.renlaren.homemodule.home.view.CalendarDialogView
import com.renlaren.viewlib.view.ChartCalendar
import com.renlaren.viewlib.view.ChartCalendar.Type

import entity.ActiveData
import entity.BloodOxyData
import entity.HeartRateData
import healthdata.HrvData
import entity.PressureData
import entity.SleepData

import java.util.Calendar
import java.util.LinkedList
import java.util.Locale

import appcontext.AppContextHolder

class CalendarDialogPresenter(calendarDialogView: CalendarDialogView) :
    BasePresenter<CalendarDialogView>(calendarDialogView) {
    val TAG = "CalendarDialogPresenter"
    /**
     * Holds the month list last handed to the view. initData clears and refills it on every call.
     */
    private val mChartCalendarDataList: LinkedList<YearMonthBean> = LinkedList<YearMonthBean>()
    /**
     * Caches finished day-cell lists under the "yyyy/MM" key from getKey. Nothing in this class
     * removes an entry, so a month is built and queried at most once per presenter.
     */
    private val mDateListMap: MutableMap<String, List<ChartCalendar.CalendarDateInfo>> =
        mutableMapOf()
    /**
     * Compared with Calendar.DAY_OF_WEEK in getDistenceWeekStartDayCount, so it is expected in
     * Calendar's day constants, where SUNDAY is 1 and SATURDAY is 7.
     */
    var mWeekStart: Int = getWeekStart()
    var mUserId = AppContextHolder.getInstance().user.userId
    /**
     * Chooses the query branch in getDatas. The value 110 switches the whole month to progress
     * mode through hasProgress.
     */
    var mDataType: Int = 0
    /**
     * Index of the selected month inside the list built by generateSettingList. It stays -1 if
     * that month falls outside the listed range.
     */
    var mCurrentCalendarPosition: Int = -1

    /**
     * Filled once by getSettingList and then reused on later calls.
     */
    private val mSettingList: MutableList<YearMonthBean> = mutableListOf()

    val mCurrentYear: Int
    val mCurrentMonth: Int
    val mCurrentDay: Int

    var mSelectYear: Int
    var mSelectMonth: Int
    var mSelectDay: Int


    override fun release() {

    }

    /**
     * Captures today once, with months zero-based as Calendar returns them. The selection starts
     * on today, and later comparisons that decide whether a cell is in the future use these frozen
     * values.
     */
    init {
        val calendar = Calendar.getInstance(Locale.CHINA)
        mCurrentYear = calendar[Calendar.YEAR]
        mCurrentMonth = calendar[Calendar.MONTH]
        mCurrentDay = calendar[Calendar.DATE]
        mSelectYear = mCurrentYear
        mSelectMonth = mCurrentMonth
        mSelectDay = mCurrentDay
    }

    /**
     * Walks one month at a time from the start date up to and including the current month. For
     * example, a start date ten months back yields eleven entries. While walking, it records where
     * the selected month sits.
     */
    private fun generateSettingList(): List<YearMonthBean> {
        val list = mutableListOf<YearMonthBean>()
        var calendar = Calendar.getInstance(Locale.CHINA)
        // The start date is parsed from the "yyyyMMdd" text that getStartDate returns. Only its
        // year and month matter here.
        calendar.time = DateUtils.string2Date(getStartDate(mUserId), "yyyyMMdd")
        while (true) {
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            list.add(YearMonthBean(year, month))
            if (year == mSelectYear && month == mSelectMonth) {
                mCurrentCalendarPosition = list.size - 1
            }
            // The current month is added before this check, so the list always ends with it.
            if (year == mCurrentYear && month == mCurrentMonth) {
                break
            }
            calendar.add(Calendar.MONTH, 1)
        }
        return list
    }

    /**
     * 获取月份对应的数据
     * @param year
     * @param month
     * @return List<Int> 返回具体某天的集合
     */
    private fun getDatas(year: Int, month: Int): List<Int> {
        // Collects the days of the month, as plain day numbers, on which the chosen data type has
        // usable records.
        val datas = mutableListOf<Int>()
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DATE] = 1
        // The query range runs from the first to the last day of the month, both formatted
        // "yyyyMMdd". For a 30-day month, the end date ends in 30.
        val formatDateStart = DateUtils.format(calendar.time, "yyyyMMdd")
        calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val formatDateEnd = DateUtils.format(calendar.time, "yyyyMMdd")
        val database = AppContextHolder.getInstance().macAddress
        try {
            // Data types without a branch here, including 110, leave the list empty.
            when (mDataType) {
                4 -> {
                    val data: List<SleepData>? = SleepImpl.getSleepDatasByArea(
                        mUserId, formatDateStart, formatDateEnd, database
                    )
                    if (data != null && data.isNotEmpty()) {
                        for (sleepData in data) {
                            // A sleep record counts only if it has a positive total duration and
                            // at least one item.
                            if (sleepData.total_duration <= 0) {
                                continue
                            }
                            if (sleepData.data_items.isNullOrEmpty()) {
                                continue
                            }
                            // Characters 6 to 8 of a "yyyyMMdd" date are the day of the month, so
                            // a date ending in "07" adds 7.
                            datas.add(sleepData.date.substring(6, 8).toInt())
                        }
                    }
                }

                11 -> {
                    val data: List<ActiveData>? = ActiveImpl.getStepDatasByArea(
                        mUserId, formatDateStart, formatDateEnd, database
                    )
                    if (data != null && data.isNotEmpty()) {
                        for (activeData in data) {
                            // For this type, a day needs a positive step total and at least one
                            // item.
                            if (activeData.totalSteps <= 0) {
                                continue
                            }
                            if (activeData.items.isNullOrEmpty()) {
                                continue
                            }
                            datas.add(activeData.date.substring(6, 8).toInt())
                        }
                    }
                }

                13 -> {
                    val data: List<SleepData>? = SleepImpl.getSleepDatasByArea(
                        mUserId, formatDateStart, formatDateEnd, database
                    )
                    if (data != null && data.isNotEmpty()) {
                        for (sleepData in data) {
                            if (sleepData.total_duration <= 0) {
                                continue
                            }
                            if (sleepData.data_items.isNullOrEmpty()) {
                                continue
                            }
                            datas.add(sleepData.date.substring(6, 8).toInt())
                        }
                    }
                }

                100 -> {
                    val data = ActiveImpl.getStepDatasByArea(
                        mUserId, formatDateStart, formatDateEnd, database
                    )
                    if (data != null && data.isNotEmpty()) {
                        for (activeData in data) {
                            if (activeData.totalSteps <= 0) {
                                continue
                            }
                            if (activeData.items.isNullOrEmpty()) {
                                continue
                            }
                            datas.add(activeData.date.substring(6, 8).toInt())
                        }
                    }
                }

                101 -> {
                    val data = ActiveImpl.getStepDatasByArea(
                        mUserId, formatDateStart, formatDateEnd, database
                    )
                    if (data != null && data.isNotEmpty()) {
                        for (activeData in data) {
                            // For this type, the test is on calories rather than steps.
                            if (activeData.totalCalories <= 0) {
                                continue
                            }
                            if (activeData.items.isNullOrEmpty()) {
                                continue
                            }
                            datas.add(activeData.date.substring(6, 8).toInt())
                        }
                    }
                }

                102 -> {
                    val data: List<HeartRateData>? = HeartRateImpl.getHeartRateDatasByArea(
                        mUserId, formatDateStart, formatDateEnd, database
                    )
                    if (data != null && data.isNotEmpty()) {
                        for (heartRateData in data) {
                            // Here, having any item is enough to mark the day.
                            if (heartRateData.items.isNullOrEmpty()) {
                                continue
                            }
                            datas.add(heartRateData.date.substring(6, 8).toInt())
                        }
                    }
                }

                103 -> {
                    val data: List<BloodOxyData>? = BloodOxyImpl.getBloodOxyDatasByArea(
                        mUserId, formatDateStart, formatDateEnd, database
                    )
                    if (data != null && data.isNotEmpty()) {
                        for (bloodOxyData in data) {
                            if (bloodOxyData.items.isNullOrEmpty()) {
                                continue
                            }
                            datas.add(bloodOxyData.date.substring(6, 8).toInt())
                        }
                    }
                }

                104 -> {
                    val data: List<PressureData>? = PressureImpl.getPressureDataByDateArea(
                        mUserId, formatDateStart, formatDateEnd, database
                    )
                    if (data != null && data.isNotEmpty()) {
                        for (pressureData in data) {
                            if (pressureData.items.isNullOrEmpty()) {
                                continue
                            }
                            datas.add(pressureData.date.substring(6, 8).toInt())
                        }
                    }
                }

                111 -> {
                    val data: List<HrvData>? =
                        HRVImpl.getDatasByArea(mUserId, formatDateStart, formatDateEnd, database)
                    if (data != null && data.isNotEmpty()) {
                        for (hrvData in data) {
                            if (hrvData.items.isNullOrEmpty()) {
                                continue
                            }
                            datas.add(hrvData.date.substring(6, 8).toInt())
                        }
                    }
                }

                112 -> {
                    val data = ActiveImpl.getDistanceDatasByArea(
                        mUserId, formatDateStart, formatDateEnd, database
                    )
                    if (data != null && data.isNotEmpty()) {
                        for (activeData in data) {
                            if (activeData.items.isNullOrEmpty()) {
                                continue
                            }
                            datas.add(activeData.date.substring(6, 8).toInt())
                        }
                    }
                }

                113 -> {
                    val result = ActiveImpl.getExerciseTimeDatasByArea(
                        mUserId, formatDateStart, formatDateEnd, database
                    )
                    if (result != null && result.isNotEmpty()) {
                        for (activeData in result) {
                            if (activeData.items.isNullOrEmpty()) {
                                continue
                            }
                            datas.add(activeData.date.substring(6, 8).toInt())
                        }
                    }
                }

                114 -> {
                    val result = ActiveImpl.getStandTimeDatasByArea(
                        mUserId, formatDateStart, formatDateEnd, database
                    )
                    if (result != null && result.isNotEmpty()) {
                        for (activeData in result) {
                            if (activeData.items.isNullOrEmpty()) {
                                continue
                            }
                            datas.add(activeData.date.substring(6, 8).toInt())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // On any exception, the stack trace is printed and the finally block still returns the
            // days gathered before the failure.
            e.printStackTrace()
        } finally {
            return datas
        }
    }

    /**
     * Builds a map from day of month to a Triple of goal ratios, in the order calories, steps,
     * distance. Each ratio is capped at 1.
     */
    private fun getActiveDatas(year: Int, month: Int): Map<Int,Triple<Float,Float,Float>> {
        val userTarget = UserService.getInstance().getTargetBean()
        AppContextHolder.getInstance().application



        //存储达成率
        //key:day(1-31)
        //value: cal,step,distance
        val list = mutableMapOf<Int,Triple<Float,Float,Float>>()
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DATE] = 1
        val start = DateUtils.format(calendar.time, "yyyyMMdd")
        calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val end = DateUtils.format(calendar.time, "yyyyMMdd")
        // The same macAddress value that getDatas uses is passed as the last query argument.
        val entityKey = AppContextHolder.getInstance().macAddress

        try {
            val result = ActiveImpl.getStepDatasByArea(
                mUserId, start, end, entityKey
            );
            if (result != null && result.isNotEmpty()) {
                for (item in result) {
                    val step = item.totalSteps
                    val distance = item.totalDistance
                    val calories = item.totalCalories

                    val day = item.date.substring(6, 8).toInt()

                    // The target stored on the day's record is used first. A zero target falls
                    // back to the user's current target.
                    var dayTargetStepValue: Float
                    dayTargetStepValue = item.stepTarget.toFloat()
                    if (dayTargetStepValue == 0F) {
                        dayTargetStepValue = userTarget.getStepTarget().toFloat()
                    }

                    var dayTargetDistanceValue: Float
                    dayTargetDistanceValue = item.distanceTarget.toFloat()
                    if (dayTargetDistanceValue == 0F) {
                        // The user's distance target is multiplied by 1000 and truncated to a
                        // whole number before it is used as a divisor.
                        dayTargetDistanceValue =
                            (userTarget.getDistanceTarget() * 1000).toInt().toFloat()
                    }

                    var dayTargetCalorieValue: Float
                    dayTargetCalorieValue = item.calTarget.toFloat()
                    if (dayTargetCalorieValue == 0F) {
                        // The user's calorie target is likewise multiplied by 1000 before
                        // division.
                        dayTargetCalorieValue = (userTarget.getCalTarget() * 1000).toFloat()
                    }

                    // Progress is the share of the target reached. For example, 6000 steps against
                    // 8000 gives 0.75, and 12000 steps against 8000 is capped to 1.0 by the next
                    // line.
                    var stepProgress = (step).toFloat() / dayTargetStepValue
                    stepProgress = Math.min(stepProgress,1.0f)

                    var calorieProgress = (calories).toFloat()  / dayTargetCalorieValue
                    calorieProgress = Math.min(calorieProgress,1.0f)

                    var distanceProgress = (distance).toFloat()  / dayTargetDistanceValue
                    distanceProgress = Math.min(distanceProgress,1.0f)

                    // A second record for the same day replaces the earlier entry.
                    list.put(day,Triple(calorieProgress,stepProgress,distanceProgress))


                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // As in getDatas, an exception prints a trace and the finally block returns whatever
            // days were filled.
            return list
        }
    }


    /**
     * 取到要显示日历的key   yyyy/MM   如2023/03
     *
     * @param year
     * @param month
     * @return
     */
    private fun getKey(year: Int, month: Int): String {
        // Only year, month and day are set, so the time fields keep their current values, which
        // the "yyyy/MM" format ignores. A zero-based month of 2 formats as "03".
        val calendar = Calendar.getInstance()
        calendar.set(year, month, 1)
        return DateUtils.format(calendar.time, "yyyy/MM")
    }

    /**
     * 处理该月日历的状态
     *
     * @param year
     * @param month
     * @param list
     */
    private fun updateCalendarDateState(
        year: Int,
        month: Int,
        list: List<ChartCalendar.CalendarDateInfo>
    ) {
        // An empty grid skips the data query entirely.
        if (list.isEmpty()) {
            return
        }
        val datas = getDatas(year, month)
        for (i in list.indices) {
            val calendarDateInfo = list[i]
            // Only cells of the displayed month start as NORMAL. Leading and trailing filler cells
            // are already DISABLE and are left untouched.
            if (calendarDateInfo.type === Type.NORMAL) {
                // The selected date becomes SELECT whether or not it has data.
                if (year == mSelectYear && month == mSelectMonth && calendarDateInfo.value == mSelectDay
                ) {
                    calendarDateInfo.type = Type.SELECT
                } else if (year <= mCurrentYear && (year != mCurrentYear || month <= mCurrentMonth) &&
                    (year != mCurrentYear || month != mCurrentMonth || calendarDateInfo.value <= mCurrentDay)
                ) {
                    if (datas.contains(calendarDateInfo.value)) {
                        calendarDateInfo.type = Type.HAS_DATA
                    }
                } else {
                    calendarDateInfo.type = Type.DISABLE
                }
            }
        }
    }

    /**
     * 处理该月日历的状态 特殊处理 active的进度
     *
     * @param year
     * @param month
     * @param list
     */
    private fun updateCalendarDateStateForActive(
        year: Int,
        month: Int,
        list: List<ChartCalendar.CalendarDateInfo>
    ) {
        if (list.isEmpty()) {
            return
        }
        // Uses the progress map instead of the day list, so any day with a step record counts as
        // having data.
        val datas = getActiveDatas(year, month)
        for (i in list.indices) {
            val calendarDateInfo = list[i]
            if (calendarDateInfo.type === Type.NORMAL) {
                if (year == mSelectYear && month == mSelectMonth && calendarDateInfo.value == mSelectDay
                ) {
                    // If the selected day has no record, this sets progress to null, which
                    // replaces the zero triple set when the grid was made.
                    calendarDateInfo.type = Type.SELECT
                    //特殊处理
                    calendarDateInfo.progress = datas[calendarDateInfo.value]
                } else if (year <= mCurrentYear && (year != mCurrentYear || month <= mCurrentMonth) &&
                    (year != mCurrentYear || month != mCurrentMonth || calendarDateInfo.value <= mCurrentDay)
                ) {
                    if (datas.containsKey(calendarDateInfo.value)) {
                        calendarDateInfo.type = Type.HAS_DATA
                        // Days not before today that have a record get their real ratios. Days
                        // without one keep the zero triple.
                        calendarDateInfo.progress = datas[calendarDateInfo.value]
                    }
                } else {
                    calendarDateInfo.type = Type.DISABLE
                }
            }
        }
    }

    /**
     * 生成年，月的日曆數據
     *
     * @param year
     * @param month
     * @return
     */
    fun generateCalendarData(
        year: Int,
        month: Int,
        weekStart: Int
    ): List<ChartCalendar.CalendarDateInfo> {
        // Produces whole weeks, at most six rows of seven. Leading cells come from the previous
        // month and trailing cells from the next; both are DISABLE with empty text, while the
        // month's own days are NORMAL and show their number.
        val list = mutableListOf<ChartCalendar.CalendarDateInfo>()

        // 处理好星期的开始日期，比如有的地区星期日是一周的开始
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DATE] = 1
        val count = calendar.getActualMaximum(Calendar.DATE)
        // The count helper moves its calendar backwards, so it works on a copy and leaves this one
        // on the first of the month.
        val counterCalendar = calendar.clone() as Calendar
        val distenceDay = getDistenceWeekStartDayCount(counterCalendar, weekStart)
        // Steps back to the first cell of the grid. Setting DATE below 1 rolls into the previous
        // month under Calendar's lenient default, so the filler cells get that month's day
        // numbers.
        calendar[Calendar.DATE] = calendar[Calendar.DATE] - distenceDay
        var mark = false
        var i = 1
        // i counts cells from 1, so i % 7 == 0 marks the end of a row. The loop never makes more
        // than 42 cells.
        while (i < 7 * 6 + 1) {
            val day = calendar[Calendar.DATE]
            // After the month's last day, mark keeps adding fillers until the row ends. Example: a
            // 31-day month whose first falls two days after the week start puts day 31 at cell 33,
            // so cells 34 and 35 are fillers and the grid stops at five rows.
            if (i <= distenceDay || mark) {
                list.add(
                    ChartCalendar.CalendarDateInfo(
                        day,
                        "",
                        Type.DISABLE,
                        if (hasProgress()) Triple(
                            0f,
                            0f,
                            0f
                        ) else null
                    )
                )
                if (i % 7 == 0) {
                    break
                }
            } else {
                list.add(  //当前月的日期  type 决定颜色   第二个参数是显示的字符串
                    ChartCalendar.CalendarDateInfo(
                        day,
                        day.toString(),
                        Type.NORMAL,
                        if (hasProgress()) Triple(
                            0f,
                            0f,
                            0f
                        ) else null
                    )
                )
                // Reaching the month's length ends the month's own days. If that day also closes a
                // row, no filler is added.
                if (day == count) {
                    mark = true
                    if (i % 7 == 0) {
                        break
                    }
                }
            }
            calendar.add(Calendar.DATE, 1)
            i++
        }
        return list
    }

    /**
     * 获取某个月的日历数据
     * @param year
     * @param month
     * @return 返回的数据结构请看 {@link ChartCalendar.CalendarDateInfo}
     */
    fun getCalenderData(year: Int, month: Int): List<ChartCalendar.CalendarDateInfo> {
        // Returns the cached grid for the month when present. Otherwise it builds the grid,
        // applies states, and caches it, with hasProgress, and so mDataType, choosing the state
        // pass.
        val key = getKey(year, month)
        var list = mDateListMap[key]
        // An empty cached list is treated as missing and rebuilt.
        if (list == null || list.isEmpty()) {
            list = generateCalendarData(year, month, mWeekStart)
            if (hasProgress()) {
                updateCalendarDateStateForActive(year, month, list)
            } else {
                updateCalendarDateState(year, month, list)
            }
            mDateListMap[key] = list
        }
        return list
    }

    /**
     * 获取本年本月当前days距离设定的星期开始，相差多少天
     * 比如本月1号是星期二，一周从星期日开始，那么就要向前两天，返回2
     * @param calendar
     * @return
     */
    fun getDistenceWeekStartDayCount(calendar: Calendar, weekStart: Int): Int {
        // Counts steps back from the given day until its weekday equals weekStart, giving 0 to 6
        // for Calendar day constants. The calendar passed in is moved by this call.
        var count = 0
        while (calendar[Calendar.DAY_OF_WEEK] != weekStart) {
            count = count + 1
            calendar.add(Calendar.DATE, -1)
        }
        return count
    }

    fun getSettingList(): List<YearMonthBean> {
        // The month list is built only on the first call. Later calls return the same list even if
        // the selected or current month has changed.
        if(mSettingList.isEmpty()){
            mSettingList.addAll(generateSettingList())
        }
        return mSettingList
    }

    /**
     * @return 开始日期，在步数表中找最早的一条数据，早于2023年1月1日则用它，
     * 否则用2023年1月1日。格式 "yyyyMMdd"
     */
    fun getStartDate(userId: String): String {
        // The floor date is set with Calendar's zero-based month 0, so it falls on January 1 of
        // that year. The time of day is not reset.
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar[2023, 0] = 1
        // The earliest step record is read with an empty string as the second argument, whereas
        // the month queries pass the macAddress value.
        val data: ActiveData? = ActiveImpl.getOldestStepData(userId, "")
        return if (data == null) {
            DateUtils.format(calendar.time, "yyyyMMdd")
        } else {
            val testCalendar = Calendar.getInstance(Locale.CHINA)
            try {
                testCalendar.time = DateUtils.string2Date(data.date, "yyyyMMdd")
                // The record's date replaces the floor only when it is strictly earlier. A record
                // on the floor day or later returns the floor.
                val before = testCalendar.before(calendar)
                if (before) {
                    DateUtils.format(testCalendar.time, "yyyyMMdd")
                } else {
                    DateUtils.format(calendar.time, "yyyyMMdd")
                }
            } catch (e: Exception) {
                DateUtils.format(calendar.time, "yyyyMMdd")
            }
        }
    }

    /**
     * 是否有进度显示
     */
    fun hasProgress(): Boolean {
        // Besides choosing the state pass, this also decides whether new cells start with a zero
        // progress triple.
        return mDataType == 110
    }

    fun initData(dataType: Int) {
        // This is set before the month list is built so that later getCalenderData calls use the
        // new type. Months already in mDateListMap are returned as cached.
        mDataType = dataType
        mChartCalendarDataList.clear()
        mChartCalendarDataList.addAll(getSettingList())
        // The view receives this presenter's own list object, which the next initData call clears
        // and refills in place.
        baseView.onGetHealthDataSuccess(mChartCalendarDataList)
    }

}

/*
 * Computes a day, week, month or year date range from today plus an offset, pushes that range and
 * the x-axis bounds to the chart view, then reads local data on a background coroutine through the
 * abstract read hooks. initType sets the type and offset and clears the range. getDetailData
 * recomputes the range when it is missing and then starts a read. readDataFromLocal and startJob
 * share mJob and mHasCancled, so a new read first cancels the previous job and restarts only after
 * that job has fully completed. The label helpers build x-axis labels and click-time texts for the
 * same date type.
 */
package com.renlaren.homemodule.home.presenter

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import app.view.content.ChartDataView
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.helper.getTimeLabel2
import com.renlaren.homemodule.home.helper.getWeekDate
import com.renlaren.homemodule.home.helper.getWeekStart
import com.renlaren.reslib.R
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * 详情图表的基础Presenter，按日/周/月/年读取本地数据
 */
abstract class BaseDetailPresenter<Day, Week, Month, Year, T : ChartDataView<Day, Week, Month, Year>>(
    var mView: T
) {

    /**
     * javaClass is the runtime class, so log tags carry the subclass name.
     */
    val TAG = javaClass.simpleName

    private var mApplication: Application

    /**
     * Both are yyyyMMdd strings, and null means not yet computed; initType sets them back to null
     * so the next getDetailData recomputes them.
     */
    var mStartDate: String? = null
    var mEndDate: String? = null

    /**
     * calculateDate sets these to 1..24 for a day, 1..7 for a week, 1..days-in-month for a month
     * and 1..12 for a year.
     */
    var mXMinValue: Int = 0
    var mXMaxValue: Int = 0

    var mDefaultColor = Color.parseColor("#CCACCDFF")
    val mDefaultHeightRadius = 0.02f

    var mUserId: String
    /**
     * The address is read once, when the presenter is constructed.
     */
    var mMac = AppContextHolder.getInstance().macAddress

    /**
     * This counts whole periods relative to the current one and is added with Calendar.add: 0 is
     * the current period and -1 the previous day, week, month or year, depending on mDateType.
     */
    var mDateOffset = 0

    // 日期类型：1日 2周 3月 4年
    var mDateType = 0

    /**
     * mHasCancled stays true while a cancel-and-restart is pending, so further read requests in
     * that window neither register another completion handler nor cancel again.
     */
    private var mJob: Job? = null
    private var mHasCancled = false

    /**
     * The application and user id are captured once here.
     */
    init {
        mApplication = AppContextHolder.getInstance().application
        mUserId = AppContextHolder.getInstance().user.userId
    }

    /**
     * 获取心率详情
     */
    open fun getHrDetailData() {

        // Unlike getDetailData, this neither computes the range nor updates the view; it reads
        // with whatever mStartDate and mEndDate were set earlier, for example by initHrData.
        printAndSaveLog(TAG + "从本地读取数据 startDate=" + mStartDate)

        readDataFromLocal(true)
    }

    /**
     * Starts from the current time; an mDateType outside 1..4 leaves the range and axis bounds
     * unchanged.
     */
    private fun calculateDate() {

        val startCalendar = Calendar.getInstance(Locale.getDefault())

        when (mDateType) {
            4 -> {
                startCalendar.add(Calendar.YEAR, mDateOffset)
                // The offset is applied to the year first and the result is then snapped to its
                // first month and day, so an offset of -1 gives the first day of last year.
                startCalendar.set(Calendar.MONTH, startCalendar.getActualMinimum(Calendar.MONTH))
                startCalendar.set(
                    Calendar.DAY_OF_MONTH,
                    startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
                )

                mStartDate = DateUtils.format(
                    startCalendar.time,
                    "yyyyMMdd"
                )

                // The month is moved to December before the day-of-month maximum is read, so the
                // maximum is December's 31 rather than January's.
                startCalendar.set(Calendar.MONTH, startCalendar.getActualMaximum(Calendar.MONTH))
                startCalendar.set(
                    Calendar.DAY_OF_MONTH,
                    startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                )

                mEndDate =
                    DateUtils.format(startCalendar.time, "yyyyMMdd")

                mXMinValue = 1
                mXMaxValue = 12
            }
            3 -> {
                // The month is shifted first and then the day is set to 1, so the start is always
                // the first day of the target month.
                startCalendar.add(Calendar.MONTH, mDateOffset)
                startCalendar.set(
                    Calendar.DAY_OF_MONTH,
                    1
                )
                mStartDate =
                    DateUtils.format(
                        startCalendar.time,
                        "yyyyMMdd"
                    )

                // maxDay is both the end date and the x-axis maximum, so a 30-day month gives an
                // axis of 1..30.
                val maxDay = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                startCalendar.set(Calendar.DAY_OF_MONTH, maxDay)

                mEndDate =
                    DateUtils.format(startCalendar.time, "yyyyMMdd")

                mXMinValue = 1
                mXMaxValue = maxDay
            }
            2 -> {
                startCalendar.apply {
                    // firstDayOfWeek must be set before DAY_OF_WEEK, so the calendar moves back to
                    // the start of the current week as weekStart defines it.
                    firstDayOfWeek = weekStart
                    set(
                        Calendar.DAY_OF_WEEK,
                        firstDayOfWeek
                    )
                }

                // Adding WEEK_OF_MONTH moves by whole weeks across month boundaries; the end is
                // then the start plus 6 days, giving seven days in all.
                startCalendar.add(Calendar.WEEK_OF_MONTH, mDateOffset)

                mStartDate =
                    DateUtils.format(
                        startCalendar.time,
                        "yyyyMMdd"
                    )
                startCalendar.add(Calendar.DAY_OF_MONTH, 6)

                mEndDate =
                    DateUtils.format(startCalendar.time, "yyyyMMdd")

                mXMinValue = 1
                mXMaxValue = 7
            }
            1 -> {
                // For a single day, start and end are the same date and the axis has 24 hourly
                // slots.
                mXMinValue = 1
                mXMaxValue = 24
                startCalendar.add(Calendar.DAY_OF_MONTH, mDateOffset)
                mEndDate =
                    DateUtils.format(startCalendar.time, "yyyyMMdd")

                mStartDate = mEndDate
            }
        }
    }

    open fun getDetailData() {
        // The range is recomputed only when it is missing, so repeated calls reuse it until
        // initType clears it.
        if (mStartDate.isNullOrEmpty() || mEndDate.isNullOrEmpty()) {
            calculateDate()
        }

        printAndSaveLog("getDetailData---mStartDate=" + mStartDate + ",mEndDate=" + mEndDate + ",mDateOffset=" + mDateOffset)

        // The view receives the new range and axis bounds before the background read starts.
        mView.onDateChanged(mStartDate, mEndDate)

        mView.setXMaxValue(mXMaxValue)
        mView.setXMinValue(mXMinValue)

        printAndSaveLog(TAG + "从本地读取数据 startDate=" + mStartDate)

        readDataFromLocal(true)
    }

    /**
     * 初始化心率数据
     */
    open fun initHrData(initFinish: () -> Unit) {
        // This sets up the view exactly as getDetailData does but does not read; initFinish runs
        // synchronously on the calling thread.
        if (mStartDate.isNullOrEmpty() || mEndDate.isNullOrEmpty()) {
            calculateDate()
        }

        printAndSaveLog("getDetailData---mStartDate=" + mStartDate + ",mEndDate=" + mEndDate + ",mDateOffset=" + mDateOffset)

        mView.onDateChanged(mStartDate, mEndDate)

        mView.setXMaxValue(mXMaxValue)
        mView.setXMinValue(mXMinValue)

        initFinish()
    }



    private fun readDataFromLocal(showChartAnimator: Boolean) {

        // A job that has already finished still takes this path: it is never cleared after normal
        // completion, its completion handler then runs at once, and cancel has no effect on it.
        if (null != mJob) {
            if (!mHasCancled) {
                mHasCancled = true
                //job取消完成后在主线程开始执行新的读取任务
                mJob?.invokeOnCompletion {
                    // The restarted read uses the showChartAnimator of the request that triggered
                    // the cancel, but startJob reads mDateType and the dates at the moment the
                    // restart runs.
                    GlobalScope.launch(Dispatchers.Main) {
                        mHasCancled = false
                        // If mJob was already cleared, for example by cancelJob's handler, no new
                        // read is started.
                        if (mJob != null) {
                            mJob = null
                            startJob(showChartAnimator)
                        }
                    }
                }

                mJob?.cancel(CancellationException("任务取消"))
            }
        } else {
            startJob(showChartAnimator)
        }
    }

    private fun printAndSaveLog(message: String) {
        // Empty messages are dropped and not logged.
        if (message.isEmpty()) {
            return
        }
        LogUtils.log(LogUtils.level, TAG, message)

    }

    private fun cancelJob() {
        // The job reference and cancel flag are reset only in the completion handler, after the
        // job has actually finished.
        mJob?.let { job ->
            //job取消完成后重置任务状态
            job.invokeOnCompletion {
                mJob = null

                mHasCancled = false
            }

            job.cancel(CancellationException("任务取消"))
        }
    }


    private fun startJob(showChartAnimator: Boolean) {
        // Nothing starts when either date is empty, and mJob then keeps its previous value.
        if (!(TextUtils.isEmpty(mStartDate) || TextUtils.isEmpty(mEndDate))) {
            // LAZY start ensures mJob is assigned before the body runs, so ensureActive called
            // inside the read hooks finds this job instead of throwing for a null one.
            mJob = GlobalScope.launch(Dispatchers.Default, start = CoroutineStart.LAZY) {

                //每次任务开始都初始化数据
                clearData()

                try {

                    // An mDateType outside 1..4 reads nothing.
                    when (mDateType) {
                        1 -> {
                            readLocalDayData(showChartAnimator)
                        }
                        2 -> {
                            readLocalWeekData(showChartAnimator)
                        }
                        3 -> {
                            readLocalMonthData(showChartAnimator)
                        }
                        4 -> {
                            readLocalYearData(showChartAnimator)
                        }
                    }

                } catch (e: Exception) {
                    // The cancellation thrown by ensureActive is an Exception too, so it lands
                    // here, is printed, and simply ends the job.
                    e.printStackTrace()
                }
            }
            mJob!!.start()
        }
    }

    /**
     * 检查当前任务是否仍在执行，已取消或不存在时抛出取消异常
     */
    @Synchronized
    fun ensureActive() {
        // The method is synchronized on the presenter; it throws when there is no job, and
        // job.ensureActive throws when the job has been cancelled.
        val job = mJob ?: throw CancellationException("取消任务")
        job.ensureActive()
    }

    /**
     * 获取按天图表横坐标标签集合
     */
    private fun getDayBottomLabel(): List<String> {
        // The label array is chosen from the system's 24-hour or 12-hour time setting.
        return if (DateUtils.is24TimeFormat(mApplication)) {
            mApplication.resources.getStringArray(R.array.chart_detail_bottom_label_24).toList()
        } else {
            mApplication.resources.getStringArray(R.array.chart_detail_bottom_label_12).toList()
        }
    }

    /**
     * 获取公共横坐标
     */
    fun getBottomLabelList(): List<String> {
        // Any type other than 1, 2 or 3, including the initial 0, gets the year labels.
        return when (mDateType) {
            1 -> getDayBottomLabel()
            2 -> getWeekBottomLabel()
            3 -> getMonthBottomLabel()
            else -> getYearBottomLabel()
        }
    }

    open val mac: String
        get() {
            // Users who are not the owner get an empty address.
            return if (isOwnerUser()) {
                mMac
            } else {
                ""
            }
        }

    /**
     * No read starts here; a caller must call getDetailData or initHrData afterwards to recompute
     * the range and load data.
     */
    fun initType(dateType: Int, dateOffset: Int) {
        this.mDateType = dateType
        this.mDateOffset = dateOffset

        mEndDate = null
        mStartDate = null
        onTypeChanged()
    }


    open fun onTypeChanged() {
        clearData()
        mView.clearCache()
    }

    /**
     * 获取日期显示
     */
    fun getDateText(): String {
        var dateText = ""
        when (mDateType) {
            1 -> {
                if (!mStartDate.isNullOrEmpty()) {
                    // The day view compares mStartDate against today and yesterday, both computed
                    // with a Locale.CHINA calendar.
                    val calendar = Calendar.getInstance(Locale.CHINA)
                    val today = DateUtils.format(calendar.time, "yyyyMMdd")

                    if (TextUtils.equals(today, mStartDate)) {
                        // 当天
                        dateText =
                            mApplication.getString(R.string.str_today)
                    } else {
                        calendar.add(Calendar.DATE, -1)
                        val yestoday = DateUtils.format(calendar.time, "yyyyMMdd")
                        if (yestoday==mStartDate) {
                            // 昨天
                            dateText =
                                mApplication.getString(R.string.str_yesterday)
                        }

                    }
                    // Any day other than today or yesterday is shown as yyyy/MM/dd.
                    if (dateText.isEmpty()) {
                        // 其他日期，显示年月日
                        dateText = getShowDateDesc(mStartDate, "yyyyMMdd", "yyyy/MM/dd")
                    }
                }

            }
            // Weeks and months are shown as MM/dd-MM/dd, years as yyyy/MM-yyyy/MM, and the text is
            // empty when the range is missing or the type is unknown.
            2, 3 -> {
                if (!mStartDate.isNullOrEmpty() && !mEndDate.isNullOrEmpty()) {
                    val start =
                        getShowDateDesc(mStartDate, "yyyyMMdd", "MM/dd")

                    val end =
                        getShowDateDesc(mEndDate, "yyyyMMdd", "MM/dd")
                    dateText = "$start-$end"
                }
            }
            4 -> {
                if (!mStartDate.isNullOrEmpty() && !mEndDate.isNullOrEmpty()) {
                    val start =
                        getShowDateDesc(mStartDate, "yyyyMMdd", "yyyy/MM")
                    val end =
                        getShowDateDesc(mEndDate, "yyyyMMdd", "yyyy/MM")
                    dateText = "$start-$end"
                }
            }
        }
        return dateText
    }

    /**
     * 判断本地用户类型,本地无该用户或账号类型为0、1时返回true
     */
    fun isOwnerUser(): Boolean {

        // A user not found locally is treated as the owner.
        val user = FamilyUserImpl.getUser(userId)
        return if (user == null) {
            true
        } else {
            user.accountType == 1 || user.accountType == 0
        }

    }

    val userId: String
        get() = mUserId

    /**
     * 获取用户目标
     */
    val userTarget: UserTargetBean
        get() = UserService.getInstance().loadTargetBean(mUserId)

    /**
     * 年图表点击简介显示日期
     */
    fun getYearChartClickDate(calendar: Calendar): String {

        return getShowDateDesc(
            calendar,
            "yyyy/MM"
        )

    }

    /**
     * 周月图表点击简要显示日期
     */
    fun getWeekAndMonthChartClickDate(calendar: Calendar): String {

        return getShowDateDesc(
            calendar,
            "MM/dd"
        )
    }

    /**
     * 按天范围选择返回的日期跟图表点击显示的一致
     */
    fun getDayChartClickDate(startCalendar: Calendar, endCalendar: Calendar): String {
        val startHour = startCalendar.get(Calendar.HOUR_OF_DAY)
        val startMin = startCalendar.get(Calendar.MINUTE)

        val endHour = endCalendar.get(Calendar.HOUR_OF_DAY)
        val endMin = endCalendar.get(Calendar.MINUTE)

        val startPair = getTimeLabel(startHour, startMin)
        val endPair = getTimeLabel(endHour, endMin)

        // getTimeLabel returns an empty suffix, so both suffixes are equal and the second branch
        // runs; replacing the empty suffix with an empty string leaves the end label unchanged,
        // giving "start-end".
        return if (startPair.second != endPair.second) {
            startPair.first + "-" + endPair.first
        } else {
            startPair.first + "-" + endPair.first.replace(endPair.second, "")
        }
    }

    /**
     * 按天图表点击返回的时间
     */
    fun getDayChartClickDate(calendar: Calendar): String {
        return getTimeLabel(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)).first
    }

    /**
     * Hour and minute of a stored second timestamp, in the phone's time format; "" when the
     * range recorded none.
     */
    fun getTimeOfDayText(seconds: String): String {
        // The input is parsed as seconds and multiplied by 1000 to get milliseconds; a non-numeric
        // string makes toLong throw NumberFormatException.
        if (seconds.isEmpty()) return ""
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds.toLong() * 1000
        return DateUtils.getCurrentTimeFormat(AppContextHolder.getInstance().application, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
    }

    /**
     * 时间标签，first为显示的时间，second为需要去掉的后缀
     */
    fun getTimeLabel(hour: Int, minute: Int): Pair<String, String> {
        // The second value is always empty.
        return Pair(getTimeLabel2(hour, minute), "")
    }


    fun getMonthBottomLabel(): List<String> {
        val list = mutableListOf<String>()

        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.add(
            Calendar.MONTH, mDateOffset
        )
        // Labels mark every third day from day 1, then the last day: a 30-day month gives 10
        // labels, 01 through 28, plus 30, and a 28-day month gives 01 through 25 plus 28.
        val max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        calendar.add(Calendar.MONTH, 1)
        val next = calendar.get(Calendar.MONTH)

        val count = max / 3

        for (i in 0 until count) {
            val day = String.format("%02d", 3 * i + 1)
            list.add(day)
        }

        val day = String.format("%02d", max)
        list.add(day)

        return list
    }

    fun getYearBottomLabel(): MutableList<String> {
        // The twelve labels run from January to December, matching the year axis 1..12.
        return mutableListOf(
            mApplication.getString(R.string.chart_detail_month_short_jan),
            mApplication.getString(R.string.chart_detail_month_short_feb),
            mApplication.getString(R.string.chart_detail_month_short_mar),
            mApplication.getString(R.string.chart_detail_month_short_apr),
            mApplication.getString(R.string.chart_detail_month_short_may),
            mApplication.getString(R.string.chart_detail_month_short_jun),
            mApplication.getString(R.string.chart_detail_month_short_jul),
            mApplication.getString(R.string.chart_detail_month_short_aug),
            mApplication.getString(R.string.chart_detail_month_short_sep),
            mApplication.getString(R.string.chart_detail_month_short_oct),
            mApplication.getString(R.string.chart_detail_month_short_nov),
            mApplication.getString(R.string.chart_detail_month_short_dec)
        )
    }

    /**
     * This is computed once, at construction, so the week range and the week labels share the same
     * first day.
     */
    val weekStart = getWeekStart()

    fun getWeekBottomLabel(): List<String> {
        return getWeekDate(weekStart)
    }

    /**
     * 清除该类型指定的数据缓存
     */
    abstract fun clearData()

    /**
     * The read hooks run on the Default dispatcher inside mJob, after clearData; they can call
     * ensureActive to stop early once the job has been cancelled by a newer read.
     */
    abstract suspend fun readLocalDayData(showChartAnimator: Boolean)
    abstract suspend fun readLocalWeekData(showChartAnimator: Boolean)
    abstract suspend fun readLocalMonthData(showChartAnimator: Boolean)
    abstract suspend fun readLocalYearData(showChartAnimator: Boolean)
}

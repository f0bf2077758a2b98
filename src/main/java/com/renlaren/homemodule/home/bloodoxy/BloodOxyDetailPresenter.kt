/*
 * Loads a user's stored blood-oxygen readings for one device over a day, week, month or year,
 * turns them into min-to-max range bars plus summary figures, and hands them to the view on the
 * main thread. The day path parses one daily record's JSON sample list and groups the samples by
 * hour. The week, month and year paths query a date range and share convertDataListToUi, which
 * merges records by day of month or by month. Each load clears the shared bar list and max/min
 * times, rebuilds the bars and the statistics, and then sets the y-axis labels from the new
 * minimum before it calls the view.
 */
package com.renlaren.homemodule.home.bloodoxy

import android.text.TextUtils
import json.JsonUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.databaselib.bean.BloodOxyDataItem
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.presenter.BaseDetailPresenter
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.DataBean
import com.renlaren.viewlib.bean.RateMulColorBarData
import entity.BloodOxyData
import appcontext.AppContextHolder
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bars, statistics and the label list live in fields, so the view reads the same objects the last
 * load filled.
 */
class BloodOxyDetailPresenter(iView: IBloodOxyDetailView) :
    BaseDetailPresenter<List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, List<BaseChartData>, IBloodOxyDetailView>(iView) {

    /**
     * The day chart uses the smaller corner radius; the week, month and year bars use the pair
     * ending OfWeek.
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
     * Holds the bars passed to the view. Each load appends to it after clearData has emptied it.
     */
    private val mChartList = mutableListOf<RateMulColorBarData>()
    private val mSelColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_f03e3e)
    private val mColor = AppContextHolder.getInstance().application.resources.getColor(R.color.color_33f03e3e)
    var mAvgBloodOxy: Int = 0 // 平均血氧
        private set
    var mMaxBloodOxy: Int = 0 // 最大血氧
        private set
    var mMinBloodOxy: Int = 0 // 最小血氧
        private set
    /**
     * Epoch seconds as a string, taken from the sample or record that set the maximum; the min
     * field below works the same way.
     */
    var mMaxValueForTime = "" // 最大值发生的时间
    var mMinValueForTime = "" // 最小值发生的时间

    /**
     * The default y-axis labels. updateLeftYLable either rebuilds this list or replaces it with a
     * fresh default list.
     */
    var leftLabelList: MutableList<String> = mutableListOf("80", "90", "100")

    override suspend fun readLocalDayData(showChartAnimator: Boolean) {
        clearData()

        ensureActive()


        // Reads the single stored daily record for mStartDate; mEndDate is used only in the log
        // message.
        val bloodOxyAll = BloodOxyImpl.getBloodOxyDailyDataByDate(userId, mStartDate!!, mac)
        if (bloodOxyAll == null || TextUtils.isEmpty(bloodOxyAll.items)) {
            printAndSave("$mStartDate-$mEndDate 计算日血氧， 没有发现血氧数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }
        val bloodOxyDataItems = JsonUtils.fromJson(Array<BloodOxyDataItem>::class.java, bloodOxyAll.items)
        val calendar = Calendar.getInstance(Locale.CHINA)
        // Maps the hour of day (0 to 23) to every sample value seen in that hour. A mutableMapOf
        // keeps insertion order, so bars follow the first appearance of each hour.
        val hourMap = mutableMapOf<Int, ArrayList<Int>>()
        // -1 marks "no value yet" for max and min; a real reading is never negative.
        var maxValue = -1
        var minValue = -1
        var totalValue = 0
        var validValueCount = 0
        // Falls back to the record's lastBo when no sample is above zero.
        var mNearestBo = bloodOxyAll.lastBo
        var mNearestValueForTime = "0"
        for (item in bloodOxyDataItems) {
            calendar.timeInMillis = item.timestamp.toLong() * 1000L
            if (hourMap[calendar[Calendar.HOUR_OF_DAY]] == null) {
                hourMap[calendar[Calendar.HOUR_OF_DAY]] = arrayListOf(item.value)
            } else {
                hourMap[calendar[Calendar.HOUR_OF_DAY]]?.add(item.value)
            }
            // Because the test is >=, a tie moves the max time to the later sample in list order.
            // The <= test below does the same for the min.
            if (item.value >= maxValue) {
                maxValue = item.value
                mMaxValueForTime = item.timestamp.toString()
            }
            // Zero readings take part in max and min, but only positive ones count toward the
            // average and the nearest reading.
            if (minValue == -1 || item.value <= minValue) {
                minValue = item.value
                mMinValueForTime = item.timestamp.toString()
            }
            // The nearest reading ends up as the last positive sample in item order, not
            // necessarily the latest by timestamp.
            if (item.value > 0) {
                totalValue += item.value
                validValueCount++
                mNearestBo = item.value
                mNearestValueForTime = item.timestamp.toString()
            }
        }

        // Turns the nearest sample's epoch seconds into an hour-and-minute text, using the default
        // time zone.
        calendar.timeInMillis = mNearestValueForTime.toLong() * 1000L
        mNearestValueForTime = DateUtils.getCurrentTimeFormat(
            AppContextHolder.getInstance().application,
            calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]
        )

        TAG + "mNearestBo=$mNearestBo,${bloodOxyAll.lastBo},mNearestValueForTime=$mNearestValueForTime"
        //计算图表数据
        val res = hourMap.map { (hour, dataList) ->
            var minBloodOxy = dataList.min()!!
            // Each hour becomes one bar spanning that hour's lowest to highest sample. It is
            // placed at x = hour + 1, so midnight samples sit at 1 and 23:xx samples sit at 24.
            var maxBloodOxy = dataList.max()!!
            RateMulColorBarData(
                (hour + 1).toFloat(), mutableListOf(
                    DataBean(
                        maxBloodOxy.toFloat(),
                        minBloodOxy.toFloat(),
                        mColor,
                        mSelColor,
                        1f, mAreaChartTopRadius.toFloat(), mAreaChartBottomRadius.toFloat()
                    )
                ), 0f, false
            )
        }.map {
            // map is used only for its side effect of appending each bar to mChartList.
            mChartList += it
        }
        // Without any samples the figures fall back to 0; the average is integer division, so 97.6
        // becomes 97.
        mMaxBloodOxy = if (maxValue == -1) 0 else maxValue
        mMinBloodOxy = if (minValue == -1) 0 else minValue
        mAvgBloodOxy = if (validValueCount == 0) 0 else totalValue / validValueCount


        // Converts the stored epoch-second strings into time-of-day text for the bottom panel.
        val maxValueForTime = getTimeOfDayText(mMaxValueForTime)
        val minValueForTime = getTimeOfDayText(mMinValueForTime)

        // View updates run on the main thread, and the labels are recomputed before the chart
        // receives them.
        withContext(Dispatchers.Main) {
            updateLeftYLable()
            mView.onDayDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
            mView.updateBottomViewByDay(
                mNearestBo, mMaxBloodOxy, mMinBloodOxy, mAvgBloodOxy,
                mNearestValueForTime, maxValueForTime, minValueForTime
            )
        }
    }

    /**
     * When the minimum drops below 80, the axis starts at the minimum rounded down to a multiple
     * of ten and has a middle label halfway to 100. For example, min 73 gives bg 70 and the labels
     * 70, 85, 100. A minimum of 0 gives 0, 50, 100.
     */
    private fun updateLeftYLable() {
        leftLabelList.clear()
        if (mMinBloodOxy < 80) {
            val bg = mMinBloodOxy / 10 * 10
            leftLabelList.add(bg.toString())
            leftLabelList.add((bg + ((100 - bg) / 2)).toString())
            leftLabelList.add(100.toString())
        } else {
            // Assigns a new list rather than refilling the cleared one, so code holding the old
            // reference keeps an empty list.
            leftLabelList = mutableListOf("80", "90", "100")
        }

    }

    /**
     * The bars and the max/min times are cleared. The statistics keep their last values until the
     * next load that finds data.
     */
    override fun clearData() {
        mChartList.clear()
        mMaxValueForTime = ""
        mMinValueForTime = ""
    }

    override suspend fun readLocalMonthData(showChartAnimator: Boolean) {
        // Month, week and year differ only in the log text; the date range in mStartDate..mEndDate
        // decides what is read.
        val dataList = BloodOxyImpl.getBloodOxyDatasByArea(userId, mStartDate!!, mEndDate!!, mac)

        if (dataList == null || dataList.isEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算月血氧， 没有发现血氧数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        convertDataListToUi(showChartAnimator, dataList)

    }

    override suspend fun readLocalWeekData(showChartAnimator: Boolean) {
        val dataList = BloodOxyImpl.getBloodOxyDatasByArea(userId, mStartDate!!, mEndDate!!, mac)
        if (dataList == null || dataList.isEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算周血氧， 没有发现血氧数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }
        convertDataListToUi(showChartAnimator, dataList)

    }

    override suspend fun readLocalYearData(showChartAnimator: Boolean) {
        val dataList = BloodOxyImpl.getBloodOxyDatasByArea(userId, mStartDate!!, mEndDate!!, mac)
        if (dataList == null || dataList.isEmpty()) {
            printAndSave("$mStartDate-$mEndDate 计算年血氧， 没有发现血氧数据", TAG)
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }
        convertDataListToUi(showChartAnimator, dataList)

    }

    /**
     * Shared by the week (mDateType 2), month (3) and year (4) loads. It folds the records into
     * per-bucket bars and overall statistics, then calls the matching view callback.
     */
    private suspend fun convertDataListToUi(
        showChartAnimator: Boolean,
        list: List<BloodOxyData>
    ) {
        clearData()

        ensureActive()

        // The bucket key is the calendar month (0-based) for a year, and the day of month
        // otherwise. Each entry holds the merged max and min for that bucket.
        val originMap = mutableMapOf<Int, BloodOxyData>()
        val mCalendar = Calendar.getInstance(Locale.CHINA)
        var maxValue = -1
        var minValue = -1
        var hrAvgVal = 0
        var hrTotalVal = 0
        list.forEach {
            // Records whose sample list is empty add nothing: no bar, no statistic and no average
            // contribution.
            if (it.items.isNullOrEmpty()) return@forEach // 没有数据跳过
            mCalendar.timeInMillis = it.timestamp.toLong() * 1000L
            val key = if (mDateType == 4) { //年取月了，其它为天
                mCalendar[Calendar.MONTH]
            } else {
                mCalendar[Calendar.DAY_OF_MONTH]
            }
            if (originMap[key] == null) {
                // A new BloodOxyData copies only maxBo, timestamp, date and minBo. Merging later
                // records therefore changes this copy and not the record in the input list. The
                // first record's timestamp and date represent the bucket.
                originMap[key] = BloodOxyData().apply { maxBo = it.maxBo; timestamp = it.timestamp; date = it.date; minBo = it.minBo }
            } else {
                originMap[key]?.apply {
                    this.maxBo = max(this.maxBo, it.maxBo)
                    this.minBo = min(this.minBo, it.minBo)
                }
            }

            // As in the day path, >= and <= make ties move the max or min time to the later record
            // in list order.
            it.maxBo?.let { maxVal ->
                if (maxVal >= maxValue) {
                    mMaxValueForTime = it.timestamp
                    maxValue = maxVal
                }
            }
            if (minValue == -1 || it.minBo!! <= minValue) {
                minValue = it.minBo
                mMinValueForTime = it.timestamp
            }

            // The average uses every positive raw sample from all non-empty records, not the
            // per-record max or min.
            val items = JsonUtils.fromJson(Array<BloodOxyDataItem>::class.java, it.items)
            for (i in 0 until items.size) {
                if (items[i].value > 0) {
                    hrTotalVal += items[i].value
                    hrAvgVal++
                }
            }
        }

        // Reached when every record had an empty sample list, even though the query returned rows.
        if (originMap.isEmpty()) {
            withContext(Dispatchers.Main) {
                mView.updateNoDataView()
            }
            return
        }

        // Only date types 2, 3 and 4 produce a bar.
        val newBarList = originMap.entries.map { item ->
            when (mDateType) {
                2 -> { // 周
                    mCalendar.timeInMillis = item.value.timestamp.toLong() * 1000L
                    // The week position counts from weekStart, so x runs from 1 to 7. With MONDAY,
                    // Wednesday (4) gives 3 and Sunday (1) gives 7. With TUESDAY, Tuesday (3)
                    // gives 1 and Monday (2) gives 0, which becomes 7. With SATURDAY, Saturday
                    // gives 1 and Friday (6) gives 7.
                    mCalendar.firstDayOfWeek = weekStart
                    val day = mCalendar.get(Calendar.DAY_OF_WEEK)
                    val value: Float = when (weekStart) { // 1:SUNDAY  2:MONDAY
                        Calendar.SUNDAY -> (day).toFloat()
                        Calendar.MONDAY -> ((if (day == Calendar.SUNDAY) 7 else day - 1)).toFloat()
                        Calendar.TUESDAY -> {
                            val v = (day - 2).toFloat()
                            if (v <= 0) {
                                (day + 5).toFloat()
                            } else v
                        }
                        Calendar.WEDNESDAY -> {
                            val v = (day - 3).toFloat()
                            if (v <= 0) {
                                (day + 4).toFloat()
                            } else v
                        }
                        Calendar.THURSDAY -> {
                            val v = (day - 4).toFloat()
                            if (v <= 0) {
                                (day + 3).toFloat()
                            } else v
                        }
                        Calendar.FRIDAY -> {
                            val v = (day - 5).toFloat()
                            if (v <= 0) {
                                (day + 2).toFloat()
                            } else v
                        }
                        Calendar.SATURDAY -> (if (day == Calendar.SATURDAY) 1 else day + 1).toFloat()
                        else -> 1f
                    }
                    RateMulColorBarData(
                        value, mutableListOf(
                            DataBean(
                                item.value.maxBo!!.toFloat(),
                                item.value.minBo!!.toFloat(),
                                mColor,
                                mSelColor,
                                1f,
                                mAreaChartTopRadiusOfWeek.toFloat(),
                                mAreaChartBottomRadiusOfWeek.toFloat()
                            )
                        ), 0f, false
                    )
                }
                3 -> { // 月
                    val date = item.value.date
                    // Reads the day of month from the last two characters of the bucket's date
                    // string, for example "…15" gives x = 15.
                    val day = date.substring(date.length - 2, date.length).toInt()
                    RateMulColorBarData(
                        day.toFloat(), mutableListOf(
                            DataBean(
                                item.value.maxBo!!.toFloat(),
                                item.value.minBo!!.toFloat(),
                                mColor,
                                mSelColor,
                                1f, mAreaChartTopRadiusOfWeek.toFloat(),
                                mAreaChartBottomRadiusOfWeek.toFloat()
                            )
                        ), 0f, false
                    )
                }
                4 -> { // 年
                    // Reads the 1-based month from characters 4 and 5 of the date string, so a
                    // date starting with a four-digit year such as "202403…" gives x = 3.
                    val month = item.value.date.substring(4, 6).toInt()
                    RateMulColorBarData(
                        month.toFloat(), mutableListOf(
                            DataBean(
                                item.value.maxBo!!.toFloat(),
                                item.value.minBo!!.toFloat(),
                                mColor,
                                mSelColor,
                                1f,
                                mAreaChartTopRadiusOfWeek.toFloat(),
                                mAreaChartBottomRadiusOfWeek.toFloat()
                            )
                        ), 0f, false
                    )
                }
                else -> {
                    null
                }
            }
        }.map {
            mChartList += it!!
        }

        mMaxBloodOxy = if (maxValue == -1) 0 else maxValue
        mMinBloodOxy = if (minValue == -1) 0 else minValue
        // hrAvgVal is the count of positive samples and hrTotalVal their sum, so the average is
        // their integer quotient.
        mAvgBloodOxy = if (hrAvgVal == 0) 0 else hrTotalVal / hrAvgVal
        // Both record timestamps are epoch seconds, shown only as year/month/day in the week-style
        // panel.
        val maxValueForTime = DateUtils.format(
            Date(mMaxValueForTime.toLong() * 1000L),
            "yyyy/MM/dd"
        )
        val minValueForTime = DateUtils.format(
            Date(mMinValueForTime.toLong() * 1000L),
            "yyyy/MM/dd"
        )
        withContext(Dispatchers.Main) {
            updateLeftYLable()
            // Sends the same bar list and labels to the callback that matches the current date
            // type.
            when (mDateType) {
                2 -> {
                    mView.onWeekDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
                }
                3 -> {
                    mView.onMonthDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
                }
                4 -> {
                    mView.onYearDataLoadSuccess(showChartAnimator, mChartList, leftLabelList)
                }
            }

            // The week, month and year views all share this bottom panel. It has no
            // nearest-reading field, unlike updateBottomViewByDay.
            mView.updateBottomViewByWeek(
                mMaxBloodOxy, mMinBloodOxy, mAvgBloodOxy, maxValueForTime, minValueForTime
            )
        }
    }

}

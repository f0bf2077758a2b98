/*
 * Publishes an already computed night-sleep day to the view: section visibility, bottom
 * statistics, the day chart, nap entries when present, and then the total duration. xMax and
 * calendar arrive as Ref holders. The Calendar inside calendar is reused as a scratch converter.
 */
package com.renlaren.homemodule.home.sleep

import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.iotlib.bean.SleepExchangeBean
import com.renlaren.viewlib.bean.SleepColumnarDataBean
import java.util.Calendar
import kotlin.jvm.internal.Ref
import model.SleepNapItem

internal fun SleepDetailPresenter.updateDaySleepChart(hasNightSleep: Boolean, hasLittleSleep: Boolean, sleepDayData: SleepExchangeBean, xMin: Int, xMax: Ref.IntRef, yMin: Float, yMax: Float, sleepHour: Int, sleepMinute: Int, chartList: MutableList<SleepColumnarDataBean>, femaleList: MutableList<String>, sleepRangeDuration: Pair<Long, Long>, calendar: Ref.ObjectRef<Calendar>) {
    printAndSave("$mStartDate-$mEndDate 夜间睡眠数据计算完成", TAG)
    mView.onUpdateViewShowOrHideStatus(hasNightSleep,false,hasLittleSleep)
    // 更新底部睡眠统计数据
    mView.updateBottomViewByDay(sleepDayData)
    mView.onDayDataLoadSuccess(xMin, xMax.element, yMin, yMax, sleepHour, sleepMinute,
            chartList,
            femaleList, sleepRangeDuration)
    if (hasLittleSleep) {
        val littleSleepList = mutableListOf<SleepNapItem>()
        sleepDayData.napSleepData.forEach {
            val littleSleepItem = SleepNapItem()
            // For example, totalSleepTime 5400 gives hours "1" and minutes "30", because 5400 %
            // 3600 = 1800 and 1800 / 60 = 30.
            littleSleepItem.hours = "${it.totalSleepTime / 3600}"
            littleSleepItem.minutes = "${it.totalSleepTime % 3600 / 60}"
            // Times are multiplied by 1000 to get milliseconds. The start hour and minute are read
            // before the same Calendar is reset to the end time.
            calendar.element.timeInMillis = it.startTime * 1000L
            val sTimeLabel = "${getTimeLabel(calendar.element[Calendar.HOUR_OF_DAY], calendar.element[Calendar.MINUTE]).first}-"
            calendar.element.timeInMillis = it.endTime * 1000L
            val eTimeLabel = getTimeLabel(calendar.element[Calendar.HOUR_OF_DAY], calendar.element[Calendar.MINUTE]).first
            littleSleepItem.timeRange = sTimeLabel + eTimeLabel
            littleSleepList.add(littleSleepItem)
        }
        mView.updateLittleSleepData(littleSleepList)
    }
    // The duration sent is allSleepTime plus total_rem_time, for example 25200 + 3600 = 28800.
    mView.updateAllSleepDuration(sleepDayData.allSleepTime.toLong() + sleepDayData.total_rem_time)
}

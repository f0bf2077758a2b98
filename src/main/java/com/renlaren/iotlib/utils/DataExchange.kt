/*
 * Converts a device sleep record into a SleepExchangeBean. For FitCloud devices it also splits
 * daytime naps out of the night's sleep segments. The segments are read in time order, and each is
 * routed to the night list or to a nap list; both lists are then reduced to totals. The remaining
 * methods each build or load stored records, or sum calories from an embedded step list, and hand
 * them to the database helpers or the log.
 */
package com.renlaren.iotlib.utils

import json.JsonUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.bean.SleepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.table.User
import com.renlaren.iotlib.bean.SleepExchangeBean
import com.google.gson.reflect.TypeToken
import com.pritezo.fitcloud.sdk.v2.model.data.FcStepData
import entity.ActiveData
import entity.SleepData
import java.util.Calendar
import appcontext.AppContextHolder

object DataExchange {
    fun exchangeSleepData(sleepData: SleepData): SleepExchangeBean {
        val sleepDataNew = SleepExchangeBean()
        sleepDataNew.user_id = sleepData.user_id
        sleepDataNew.mac_address = sleepData.mac_address
        sleepDataNew.device_model = sleepData.device_model
        sleepDataNew.timestamp = sleepData.timestamp
        sleepDataNew.date = sleepData.date
        sleepDataNew.start_time = sleepData.start_time
        // This value stays in place only when the method returns early at the null checks below;
        // every other path overwrites it.
        sleepDataNew.setAllSleepTime(sleepData.total_duration)
        sleepDataNew.sleep_score = sleepData.sleep_score
        // 有开始时间但没有结束时间时,用开始时间加总时长补齐结束时间
        if (!sleepData.start_time
                .isNullOrEmpty() && sleepData.end_time
                .isNullOrEmpty()
        ) sleepData.end_time = (sleepData.start_time.toLong() + sleepData.total_duration).toString()

        // 非FitCloud设备或没有开始时间时直接使用原始数据
        if (!DeviceSupportUtils.isFitCloudDevice(sleepData.device_model) || sleepData.start_time.isNullOrEmpty()) {
            sleepDataNew.items = sleepData.data_items
            sleepDataNew.total_sleep_time = sleepData.total_duration
            sleepDataNew.total_wakeup_time = sleepData.awake_duration
            sleepDataNew.total_deep_time = sleepData.deep_duration
            sleepDataNew.total_light_time = sleepData.light_duration
            sleepDataNew.total_rem_time = sleepData.rem_duration

            //总时间需要把rem的时间减去
            sleepDataNew.setAllSleepTime(sleepData.total_duration - sleepData.rem_duration)

            sleepDataNew.wakeup_count = sleepData.wakeup_count
            sleepDataNew.rem_count = sleepData.rem_count

            sleepDataNew.end_time = sleepData.end_time
            sleepDataNew.napSleepData = emptyList()

            return sleepDataNew
        }
        // From here on, start_time is known to be non-empty. The time fields are parsed with
        // toLong, so a non-numeric value throws.
        val items = sleepData.data_items ?: return sleepDataNew
        val oldDataItems: MutableList<SleepDataItem>? = JsonUtils.fromJson(
            items,
            object : TypeToken<List<SleepDataItem>>() {}.type
        )
        if (oldDataItems == null) return sleepDataNew

        // Sorting matters because the walk below reads the items as a timeline. Items with
        // startTime 0 are sorted first.
        if (oldDataItems.size > 1) {
            oldDataItems.sortBy { it.startTime }
        }

        // 开始日间睡眠处理
        var nowTime = sleepDataNew.start_time.toLong()

        // 当天9点和20点的时间戳
        val startCalendar = Calendar.getInstance()
        // The 9:00 and 20:00 cut-offs are taken on the calendar day of end_time, in the device's
        // default time zone. The seconds value is scaled to milliseconds and back.
        startCalendar.timeInMillis = sleepData.end_time.toLong() * 1000
        startCalendar[Calendar.HOUR_OF_DAY] = 9
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = sleepData.end_time.toLong() * 1000
        endCalendar[Calendar.HOUR_OF_DAY] = 20
        endCalendar[Calendar.MINUTE] = 0
        endCalendar[Calendar.SECOND] = 0
        endCalendar[Calendar.MILLISECOND] = 0
        val morningStartTimestamp = startCalendar.timeInMillis / 1000
        val eveningEndTimestamp = endCalendar.timeInMillis / 1000

        val newItems = mutableListOf<SleepDataItem>()
        val napSleepDataList = mutableListOf<SleepExchangeBean.NAPSleepData>()


        // This flag is set once the first long awake spell after 9:00 is seen. After that, items
        // can no longer join the night list through the continuity rule below.
        var startNapSleep = false
        oldDataItems.forEachIndexed { index, oldItem ->
            if (oldItem.sleep_state >= 3) {
                return@forEachIndexed
            }
            // Example: nowTime 1000, with an item whose startTime is 0, endTime is 0 and duration
            // is 600. This gives startTime 1000 and nowTime 1600.
            val startTime = if (oldItem.startTime != 0L) oldItem.startTime else nowTime
            if (oldItem.endTime != 0L) {
                nowTime = oldItem.endTime
            } else {
                nowTime += oldItem.duration.toLong()
            }
            //时间戳比较,上午9点到晚上20点的时间戳
            if ((startTime <= morningStartTimestamp && morningStartTimestamp <= nowTime) || startTime > morningStartTimestamp) {
                var nextTime: Long = nowTime
                // For an awake item, the wake span is stretched across the awake items that
                // directly follow it. It stops at the start of the next non-awake item, or after
                // the last item.
                if (oldItem.sleep_state == 2 && index + 1 < oldDataItems.size)
                //如果当前为醒来,判断醒来的时长
                {
                    val startIndex = index + 1
                    for (i in startIndex until oldDataItems.size) {
                        if (oldDataItems[i].sleep_state != 2)
                        //如果不为醒来,以该段的开始时间算
                        {
                            nextTime =
                                if (oldDataItems[i].startTime != 0L) oldDataItems[i].startTime else nextTime
                            break
                        } else {
                            nextTime =
                                if (oldDataItems[i].endTime != 0L) oldDataItems[i].endTime else nextTime + oldDataItems[i].duration
                                    .toLong()
                        }
                    }
                }

                // Example: awake from 9:30, followed by another awake item ending at 9:50, then
                // light sleep starting at 10:10. nextTime becomes 10:10, so wakeTime is 2400
                // seconds.
                val wakeTime = nextTime - startTime
                //如果此段睡眠为醒来且大于30分钟,则开始新的日间睡眠段.
                if (oldItem.sleep_state == 2 && wakeTime > 1800) {
                    //如果前面为日间睡眠,则不同段,直接拆开
                    if (startNapSleep) {
                        // An empty nap entry closes the nap in progress, so the next sleep item
                        // cannot merge into it. Empty entries are dropped by the filter at the
                        // end.
                        napSleepDataList.add(SleepExchangeBean.NAPSleepData())
                    } else {
                        // The first long wake ends the night. It is kept in the night list, with
                        // its end set to the cursor.
                        oldItem.endTime = nowTime
                        newItems.add(oldItem)
                        napSleepDataList.add(SleepExchangeBean.NAPSleepData())
                        startNapSleep = true
                    }
                } else {
                    //未进入日间睡眠时,连续的或不在日间时段的片段归入夜间睡眠
                    if (!startNapSleep) {
                        // An item joins the night if it continues exactly from the last night
                        // item's end, or if it starts before 9:00 or after 20:00.
                        if ((newItems.isNotEmpty() && newItems[newItems.size - 1].endTime == startTime) || (startTime > eveningEndTimestamp || startTime < morningStartTimestamp)) {
                            oldItem.endTime = nowTime
                            newItems.add(oldItem)
                            return@forEachIndexed
                        }
                    }
                    // A new nap segment opens only when the item does not continue the previous
                    // nap's end time and starts at or after 9:00.
                    if ((napSleepDataList.isEmpty() || napSleepDataList[napSleepDataList.size - 1].endTime != startTime)
                        && (startTime >= (morningStartTimestamp))
                    ) {
                        napSleepDataList.add(SleepExchangeBean.NAPSleepData())
                    }
                    // At this point the list is not empty. Either the check above just added an
                    // entry, or nap mode was entered, which added one.
                    val napSleepData = napSleepDataList[napSleepDataList.size - 1]
                    if (napSleepData.getDataItems().isEmpty()) {
                        napSleepData.setStartTime(startTime)
                    }
                    napSleepData.addDataItem(oldItem)
                    napSleepData.endTime = nowTime
                    // The nap total is recomputed from all of its items each time. Awake items
                    // count as 0.
                    napSleepData.setTotalSleepTime(napSleepData.getDataItems()
                        .sumOf { if (it.sleep_state == 2) 0 else it.duration }.toLong())
                }
            } else {
                oldItem.endTime = nowTime
                newItems.add(oldItem)
            }
        }
        //处理原数据.
        if (newItems.isNotEmpty()) {
            //去掉第一条和最后一条是醒来的数据
            if (newItems[0].sleep_state == 2) {
                // Awake items are removed only at the two ends, so inner wake spells still count
                // toward the wake totals.
                newItems.removeAt(0)
            }
            if (newItems.isNotEmpty() && newItems[newItems.size - 1].sleep_state == 2) {
                newItems.removeAt(newItems.size - 1)
            }
            val totalSleepTime = newItems.sumOf { if (it.sleep_state != 2) it.duration else 0 }
            sleepDataNew.total_sleep_time = totalSleepTime
            val wakeList = newItems.filter { it.sleep_state == 2 }
            sleepDataNew.wakeup_count = (wakeList.size)
            sleepDataNew.total_wakeup_time = wakeList.sumOf { it.duration }
            // Example: start 1000, sleep 6000 and wake 600 give end_time "7600". Gaps and REM
            // items are not included.
            sleepDataNew.end_time =
                (sleepDataNew.start_time.toLong() + totalSleepTime.toLong() + sleepDataNew.total_wakeup_time).toString()
            //如果开始和结束时间都是跨越的日间时间,则不标注时间.
            if ((sleepDataNew.start_time.toLong() in morningStartTimestamp..eveningEndTimestamp) && (sleepDataNew.end_time.toLong() in morningStartTimestamp..eveningEndTimestamp)) {
                sleepDataNew.total_sleep_time = 0
                sleepDataNew.wakeup_count = 0
                sleepDataNew.total_wakeup_time = 0
            } else {
                //新增深睡,浅睡,快速眼动数据
                sleepDataNew.total_deep_time = newItems.filter { it.sleep_state == 0 }.sumOf { it.duration.toLong() }.toInt()
                sleepDataNew.total_light_time = newItems.filter { it.sleep_state == 1 }.sumOf { it.duration.toLong() }.toInt()
                // REM is summed from the parsed list, because REM items never reach newItems.
                sleepDataNew.total_rem_time = oldDataItems.filter { it.sleep_state == 3 }.sumOf { it.duration.toLong() }.toInt()
                //赋值新睡眠片段
                sleepDataNew.items = JsonUtils.toJson(newItems)
            }
        } else {
            sleepDataNew.total_sleep_time = 0
            sleepDataNew.allSleepTime = 0
        }
        // A nap is kept only if it has items and its sleep total is over 1200 and at most 10800
        // seconds, that is, over 20 minutes and at most 3 hours.
        val removeNap = napSleepDataList.filter { it.getDataItems().isEmpty() == false && it.getTotalSleepTime() > 1200 && it.getTotalSleepTime() <= 10800 }
        val napTotal = removeNap.sumOf { it.getTotalSleepTime() }
        // Example: night sleep 21600 plus kept naps of 1800 gives 23400.
        sleepDataNew.setAllSleepTime((sleepDataNew.total_sleep_time + napTotal).toInt())
        if (removeNap.isNotEmpty()) {
            sleepDataNew.napSleepData = removeNap
        }
        return sleepDataNew
    }

    /**
     * Parses an embedded JSON step list inside TaskUtils.startAsyncTask, with an empty second
     * callback. It adds up calories times 1000 and logs the sum under the tag "TOTALCAL".
     */
    fun getCal(){
        TaskUtils.startAsyncTask("", {
            val list = JsonUtils.fromJson<List<FcStepData>>(
                "[{\"b\":47,\"c\":0.02647,\"d\":4.09,\"e\":0,\"a\":1716523980000},{\"b\":78,\"c\":0.05447,\"d\":4.544,\"e\":0,\"a\":1716524280000},{\"b\":50,\"c\":0.03122,\"d\":1.726,\"e\":0,\"a\":1716524580000},{\"b\":21,\"c\":0.0142,\"d\":1.821,\"e\":0,\"a\":1716524880000},\n" +
                        "{\"b\":145,\"c\":0.08726,\"d\":5.756,\"e\":0,\"a\":1716525000000},{\"b\":451,\"c\":0.32246,\"d\":10.046,\"e\":0,\"a\":1716525300000},{\"b\":162,\"c\":0.09347,\"d\":6.527,\"e\":0,\"a\":1716525600000},{\"b\":3,\"c\":0.0,\"d\":2.06,\"e\":0,\"a\":1716527100000},{\"b\":347,\"c\":0.24257,\"d\":9.806,\"e\":0,\"a\":1716527400000},{\"b\":397,\"c\":0.28433,\"d\":10.133,\"e\":0,\"a\":1716527700000},{\"b\":2,\"c\":0.0,\"d\":0.783,\"e\":0,\"a\":1716528600000},{\"b\":4,\"c\":0.0,\"d\":1.568,\"e\":0,\"a\":1716530400000},\n" +
                        "{\"b\":47,\"c\":0.02832,\"d\":4.804,\"e\":0,\"a\":1716535800000},{\"b\":31,\"c\":0.0179,\"d\":4.374,\"e\":0,\"a\":1716536100000},{\"b\":81,\"c\":0.05883,\"d\":2.08,\"e\":0,\"a\":1716536400000},\n"+
                        "{\"b\":47,\"c\":0.02647,\"d\":4.09,\"e\":0,\"a\":1716523980000},{\"b\":78,\"c\":0.05447,\"d\":4.544,\"e\":0,\"a\":1716524280000},{\"b\":50,\"c\":0.03122,\"d\":1.726,\"e\":0,\"a\":1716524580000},{\"b\":21,\"c\":0.0142,\"d\":1.821,\"e\":0,\"a\":1716524880000},\n" +
                        "{\"b\":145,\"c\":0.08726,\"d\":5.756,\"e\":0,\"a\":1716525000000},{\"b\":451,\"c\":0.32246,\"d\":10.046,\"e\":0,\"a\":1716525300000},{\"b\":162,\"c\":0.09347,\"d\":6.527,\"e\":0,\"a\":1716525600000},{\"b\":3,\"c\":0.0,\"d\":2.06,\"e\":0,\"a\":1716527100000},{\"b\":347,\"c\":0.24257,\"d\":9.806,\"e\":0,\"a\":1716527400000},{\"b\":397,\"c\":0.28433,\"d\":10.133,\"e\":0,\"a\":1716527700000},{\"b\":2,\"c\":0.0,\"d\":0.783,\"e\":0,\"a\":1716528600000},{\"b\":4,\"c\":0.0,\"d\":1.568,\"e\":0,\"a\":1716530400000},{\"b\":47,\"c\":0.02832,\"d\":4.804,\"e\":0,\"a\":1716535800000},{\"b\":31,\"c\":0.0179,\"d\":4.374,\"e\":0,\"a\":1716536100000},{\"b\":81,\"c\":0.05883,\"d\":2.08,\"e\":0,\"a\":1716536400000}] ",object : TypeToken<List<FcStepData>>(){}.type
            );
            // If parsing yields null, nothing is logged.
            list?.let { stepList ->
                var   totalCal  = 0.0;
                stepList.forEach {
                    totalCal += (it.calories * 1000);
                }
                LogUtils.log(LogUtils.level,"TOTALCAL","总卡路里 ${totalCal}")
            }
        },{
        });
    }

    /**
     * Builds one sleep record holding a single light-sleep item of 900 seconds, whose end equals
     * its start plus 900, and saves it through SleepImpl. end_time is left unset.
     */
    fun test(){
        val sleepDat = SleepData()
        sleepDat.date = "20240821"
        sleepDat.timestamp = "1724219340";
        sleepDat.start_time = "1724218440";
        sleepDat.total_duration = 900;
        sleepDat.deep_duration = 0;
        sleepDat.light_duration = 900;
        sleepDat.awake_duration = 0;
        sleepDat.rem_duration = 0;
        sleepDat.wakeup_count = 0;
        val user = UserService.getInstance().user;
        // A missing user or MAC address is stored as an empty string rather than aborting.
        sleepDat.user_id = user?.userId ?: ""
        val macAddress = AppContextHolder.getInstance().macAddress
        sleepDat.mac_address  = macAddress ?: ""
        sleepDat.device_model  = "9801"
        sleepDat.data_items = "[{\"duration\":900,\"endTime\":1724219340,\"sleep_state\":1,\"startTime\":1724218440}]"
        SleepImpl.saveSleepDayData(sleepDat)
    }

    /**
     * Builds an ActiveData record with a fixed MAC address, device model, timestamp and date, and
     * saves it through ActiveImpl.
     */
    fun testActive(){

        val activeData  = ActiveData()
        activeData.macAddress = "02:00:00:00:00:01";

        activeData.deviceModel = "1463";

        val user = UserService.getInstance().user;
        activeData.userId    = user?.userId ?: "";
        activeData.timestamp = "1724741301"
        activeData.date      = "20240827"

        // isUpdate is set to false before the record is passed to saveStepData.
        activeData.isUpdate = false

        ActiveImpl.saveStepData(activeData)
    }

    /**
     * Returns quietly when there is no MAC address or no current user.
     */
    fun  testSport(){
        val macAddress: String = AppContextHolder.getInstance().macAddress ?: return

        val user: User = UserService.getInstance().user ?: return
        val userId: String = user.userId
       // Loads every sport record for this user and MAC address.
       val allDatas =   SportImpl.getAllDatas(userId,macAddress)
        if (allDatas != null) {
            var index = 0;
            for (data in allDatas){
                // Only the first record is changed and saved. The counter keeps every later record
                // untouched.
                if (index == 0){
                    data.sport_type = 7;
                    SportImpl.saveSportData(data)
                }
                index++;
            }
        }


    }

}

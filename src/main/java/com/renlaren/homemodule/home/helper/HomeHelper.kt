/*
 * Collects stateless top-level helpers for the home screens. They convert calories and sport
 * distances, build date lists and labels from the current Calendar, top up activity detail so it
 * matches the day's totals, classify sport types, turn family and login users into WeightUser
 * records, and compute two kinds of sleep score. Most helpers read the clock through
 * Calendar.getInstance(), so the same call gives different output on different days. Labels come
 * through getString from the application held by AppContextHolder, so that holder must be set up
 * before any label helper runs. Both sleep scorers round every intermediate ratio to two decimals
 * with the private roundValue before weighting it.
 */
package com.renlaren.homemodule.home.helper

import android.content.Context
import android.text.TextUtils
import json.JsonUtils
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.bean.SportDataItem
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.home.sport.detail.SportDetailActivity
import com.renlaren.homemodule.home.sport.newdetail.SportNewDetailActivity
import com.renlaren.iotlib.bean.SleepExchangeBean
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.reflect.TypeToken
import entity.ActiveData
import entity.SleepData
import appcontext.AppContextHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Default log tag, used by printAndSave when the caller passes a null or empty tag.
 */
private const val TAG = "HomeHelper"

/**
 * 将卡路里换算成千卡（取整）
 * @param cal 卡路里
 * @return 千卡（取整）
 */
fun caloryToKcal(cal: Int): Int {
    // Divides in float before rounding, so that 2500 cal reaches roundDownToInt as 2.5 rather than
    // as the already-truncated integer 2.
    return JsonMessageCodec.roundDownToInt(cal / 1000f)
}

/**
 * The account holder as a weight user, whose weighings are kept under the account's id: its own
 * family member; a guest's host weight user.
 */
fun accountWeightUser(userId: String): WeightUser? =
    if (UserService.getInstance().isGuestUser) WeightUserImpl.getHostUserByName("", userId)
    else FamilyUserImpl.getUser(userId)?.let { familyUserToWeightUser(it) }

/**
 * 家庭成员转换称重用户
 */
fun familyUserToWeightUser(user: FamilyUser): WeightUser {
    val weightUser = WeightUser()
    weightUser.user_id = user.familyUserId
    weightUser.parent_id = user.parent_id
    // Falls back to the real name only when nickName is null; an empty nickname is still kept as
    // the name.
    weightUser.name = user.nickName ?: user.name
    weightUser.sex = user.sex
    weightUser.weight = user.weight
    weightUser.height = user.height
    weightUser.avatar = user.avatar
    weightUser.birthday = user.birthday
    weightUser.type = user.type
    weightUser.createTime = user.createTime
    // memberId is widened to Long to fill the WeightUser row id, while familyUserId becomes
    // user_id.
    weightUser.id = user.memberId.toLong()
    return weightUser
}

/**
 * 获取按月偏移的日期区域（起止日期）
 * @param dayCount 一页的数据量
 * @param areaCount 第几区域
 * @param fromDayCount 偏移多少天
 */
fun getAreaDate(dayCount: Int, areaCount: Int, fromDayCount: Int = 0, dateFormat: String = "yyyyMMdd"): List<String> {
    // Returns [begin, end], where end lies dayCount months before begin, so the first element is
    // the later date.
    val arrayList: MutableList<String> = ArrayList()
    val calendar = Calendar.getInstance()
    //偏移天加数据
    if (fromDayCount != 0) {
        calendar.add(Calendar.DAY_OF_MONTH, fromDayCount)
    }

    // Each area index also steps back one day per area. With dayCount 1, area 0 covers today back
    // to one month ago, and area 1 starts one day earlier than that, so neighbouring areas do not
    // share a boundary date.
    if (areaCount != 0) {
        calendar.add(Calendar.DAY_OF_MONTH, -areaCount)
    }
    //开始时间
    calendar.add(Calendar.MONTH, -dayCount * areaCount)
    // Locale.ENGLISH keeps the formatted digits ASCII whatever the device language is.
    var dateFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH)
    val beginDate = dateFormat.format(calendar.time)
    arrayList.add(beginDate)
    //结束时间
    calendar.add(Calendar.MONTH, -dayCount)
    val endDate = dateFormat.format(calendar.time)
    arrayList.add(endDate)
    StringBuilder().append("getPastAreaDate=").append(arrayList)
    return arrayList
}

/**
 * 获取平均心率值，无数据时返回"--"
 * @param hrJson 心率数据
 */
fun getAvgHr(hrJson: String): String {
    var hrString = "--"
    // Expects a JSON array of SportDataItem. A null or empty result keeps the "--" placeholder.
    val hrList = JsonUtils.fromJson(
        Array<SportDataItem>::class.java,
        hrJson
    )
    if (hrList != null && hrList.isNotEmpty()) {
        var sum = 0
        for (sportItem in hrList) {
            sum += sportItem.hr
        }
        // Integer division truncates the average: hr values 70, 71 and 73 sum to 214 and give
        // "71".
        hrString = (sum / hrList.size).toString()
    }
    return hrString
}

/**
 * 处理活动数据详情，详情汇总少于总数时把差值补到当前小时
 */
fun getDealActiveDetail(activeData: ActiveData?): ActiveData? {
    if (activeData != null) {
        // Starts empty, so a missing items string or one that fails to parse behaves like a day
        // with no hourly entries and gets the whole total as a top-up.
        val items = ArrayList<StepDataItem>()
        if (!activeData.items.isNullOrEmpty()) {
            val type = object : TypeToken<List<StepDataItem>>() {}.type
            val list: List<StepDataItem>? = JsonUtils.fromJson(activeData.items, type)
            if (list != null) {
                items.addAll(list)
            }
        }
        // The three loops sum steps, calories and distance over the hourly entries so that each
        // sum can be compared with the stored day total.
        var totalSteps = 0
        for (item in items) {
            totalSteps += item.steps
        }
        var totalCalories = 0
        for (item in items) {
            totalCalories += item.calories
        }
        var totalDistance = 0
        for (item in items) {
            totalDistance += item.distance
        }
        // dealDetail defaults to the unchanged items JSON. It is rewritten only when a total
        // exceeds its hourly sum.
        activeData.dealDetail = activeData.items
        // Any one of the three totals being larger triggers the top-up. All three fields are then
        // shifted by their own difference, which is zero or negative for a field that already
        // matched. Example: a total of 5000 steps against hourly entries summing to 4200, with 300
        // in the current hour, leaves that hour at 1100.
        if (activeData.totalSteps > totalSteps || activeData.totalDistance > totalDistance || activeData.totalCalories > totalCalories) {
            // The remainder lands in the hour of day at which this code runs, read from the
            // current clock.
            val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            // Reuses the entry for that hour if there is one. Otherwise a new entry with index =
            // hour is appended at the end of the list, not sorted into hour order.
            val hourItem = items.firstOrNull { it.index == hour }
            val item = hourItem ?: StepDataItem().apply { index = hour }
            item.steps = activeData.totalSteps - totalSteps + item.steps
            item.calories = activeData.totalCalories - totalCalories + item.calories
            item.distance = activeData.totalDistance - totalDistance + item.distance
            if (hourItem == null) {
                items.add(item)
            }
            // Only dealDetail receives the re-serialised list; activeData.items keeps the original
            // JSON.
            activeData.dealDetail = JsonUtils.toJson(items)
            return activeData
        }
    }
    return activeData
}

/**
 * 批量处理活动数据详情
 */
fun getDealActiveDetails(activeDatas: List<ActiveData>?): List<ActiveData>? {
    if (activeDatas != null) {
        // Mutates each element in place and returns the same list reference; a null list is
        // returned as null.
        for (activeData in activeDatas) {
            getDealActiveDetail(activeData)
        }
    }
    return activeDatas
}

/**
 * @方法 根据日期指定日期格式获取指定格式日期显示文本
 * @param sourceCalendar 源日历
 * @param targetDateStyle 需要转换的日期格式
 */
fun getShowDateDesc(sourceCalendar: Calendar, targetDateStyle: String?): String {
    var showDateDesc = ""
    // A null or empty pattern gives an empty string without any formatting.
    if (targetDateStyle.isNullOrEmpty()) {
        return showDateDesc
    }
    // Any exception from DateUtils.format is printed and swallowed, leaving the empty string as
    // the result.
    try {
        showDateDesc = DateUtils.format(sourceCalendar.time, targetDateStyle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return showDateDesc
}

/**
 * @方法 根据日期指定日期格式获取指定格式日期显示文本
 * @param sourceDate 源日期
 * @param sourceDateStyle 源日期格式
 * @param targetDateStyle 目标日期格式
 */
fun getShowDateDesc(
    sourceDate: String?, sourceDateStyle: String?, targetDateStyle: String?
): String {
    var result = ""

    // All three inputs must be non-empty; otherwise the result is an empty string.
    if (sourceDate.isNullOrEmpty() || sourceDateStyle.isNullOrEmpty() || targetDateStyle.isNullOrEmpty()) {
        return result
    }
    try {
        // The output follows the device locale, so text fields such as month names in a MMM
        // pattern use the system language.
        val dateFormat = SimpleDateFormat(targetDateStyle, Locale.getDefault())
        // Any exception raised while parsing sourceDate or formatting it is caught below, so input
        // that does not match sourceDateStyle returns an empty string.
        result = dateFormat.format(
            DateUtils.string2Date(
                sourceDate, sourceDateStyle
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}


/**
 * 根据时间戳获取显示的时间字符串
 * 当前天：时间
 * 其他：yyyy/MM/dd
 * @param timeStamp
 */
fun getDateShowByTimeStamp(timeStamp: Long): String {
    //显示时间
    var showText = ""
    //当前时间
    val nowCalendar = Calendar.getInstance(Locale.getDefault())
    //数据时间
    val dataCalendar = Calendar.getInstance(Locale.getDefault())
    // timeStamp is read as epoch milliseconds.
    dataCalendar.timeInMillis = timeStamp
    //当前日期
    val nowYear = nowCalendar[Calendar.YEAR]
    val nowMonth = nowCalendar[Calendar.MONTH]
    val nowDay = nowCalendar[Calendar.DAY_OF_MONTH]
    //数据日期
    val dataYear = dataCalendar[Calendar.YEAR]
    val dataMonth = dataCalendar[Calendar.MONTH]
    val dataDay = dataCalendar[Calendar.DAY_OF_MONTH]
    // Year and month must match first, then the day. Only a timestamp on today's calendar date
    // shows a clock time. Other days of this month, and every other month, fall back to
    // yyyy/MM/dd.
    if (nowYear == dataYear && nowMonth == dataMonth) {
        //当前天
        if (nowDay == dataDay) {
            val hourOfDay = dataCalendar[Calendar.HOUR_OF_DAY]
            val minute = dataCalendar[Calendar.MINUTE]
            // Example: 14:05 today shows "14:05" in 24-hour mode. In 12-hour mode the hour passes
            // through invoke12Format, and the am or pm string chosen by DateUtils.isAm follows the
            // minutes.
            showText = if (DateUtils.is24TimeFormat(AppContextHolder.getInstance().application)) {
                String.format(
                    "%d:%02d", hourOfDay, minute
                )
            } else {
                String.format(
                    "%d:%02d %s", DateUtils.invoke12Format(
                        AppContextHolder.getInstance().application, hourOfDay, minute
                    ), minute,
                    if (DateUtils.isAm(hourOfDay, minute)) getString(R.string.sleep_time_am) else getString(
                        R.string.sleep_time_pm
                    )
                )
            }
        } else {
            showText = getShowDateDesc(dataCalendar, "yyyy/MM/dd")
        }
    } else {
        //隔月
        showText = getShowDateDesc(dataCalendar, "yyyy/MM/dd")
    }
    return showText
}

/**
 * 获取从指定区域开始的16天日期,从前向后
 * @param dayCount 每个区域的天数
 * @param areaCount 第几区域
 * @param fromDayCount 偏移多少天
 */
fun getPastAreaDate(dayCount: Int, areaCount: Int, fromDayCount: Int = 0, dateFormat: String = "yyyyMMdd"): List<String> {
    val arrayList: MutableList<String> = ArrayList()
    val calendar = Calendar.getInstance()
    //偏移天加数据
    if (fromDayCount != 0) {
        calendar.add(Calendar.DAY_OF_MONTH, fromDayCount)
    }
    //开始时间
    calendar.add(Calendar.DAY_OF_MONTH, -dayCount * areaCount)
    val dateFormat = SimpleDateFormat(dateFormat, Locale.CHINA)
    // Always emits 16 consecutive dates moving forward, whatever dayCount is. With dayCount 16 and
    // area 1 the list runs from 16 days ago up to yesterday; area 0 runs from today to 15 days
    // ahead.
    for (i in 0..15) {
        val beginDate = dateFormat.format(calendar.time)
        arrayList.add(beginDate)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    return arrayList
}

/**
 * 获取过去指定月 日期集合
 * @return List<String>
 */
fun getPastMonthDate(monthCount: Int, dateFormat: String = "yyyyMMdd"): List<String> {
    val arrayList: MutableList<String> = ArrayList()
    val calendar = Calendar.getInstance()
    // Moves back monthCount months and then snaps to the 1st. Called in March with monthCount 1,
    // it yields every date of February.
    calendar.add(Calendar.MONTH, -monthCount)
    calendar[Calendar.DAY_OF_MONTH] = 1
    // getActualMaximum gives that month's own length, from 28 to 31, so the list covers exactly
    // one calendar month.
    val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    val dateFormat = SimpleDateFormat(dateFormat, Locale.CHINA)
    for (i in 0 until maxDay) {
        val beginDate = dateFormat.format(calendar.time)
        arrayList.add(beginDate)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    return arrayList
}

/**
 * 获取过去指定周 从一周起始日开始的日期集合
 */
fun getPastWeekDate(weekStart: Int, weekCount: Int, dateFormat: String = "yyyyMMdd"): List<String> {
    val arrayList: MutableList<String> = ArrayList()
    val instance = Calendar.getInstance(Locale.getDefault())
    // firstDayOfWeek is set before DAY_OF_WEEK so that the calendar resolves to the weekStart day
    // of the current week as weekStart defines it. The list therefore begins on that start day.
    instance.firstDayOfWeek = weekStart
    instance[Calendar.DAY_OF_WEEK] = weekStart
    //偏移周
    instance.add(Calendar.WEEK_OF_MONTH, -weekCount)
    val dateFormat = SimpleDateFormat(dateFormat, Locale.CHINA)
    // Seven consecutive dates, from the start day onward.
    for (i in 0..6) {
        val beginDate = dateFormat.format(instance.time)
        arrayList.add(beginDate)
        instance.add(Calendar.DAY_OF_MONTH, 1)
    }
    return arrayList
}

/**
 * 获取本周各天的星期显示文本
 */
fun getWeekDate(weekStart: Int): List<String> {
    val dataList: MutableList<String> = ArrayList()
    val instance = Calendar.getInstance(Locale.getDefault())
    instance.firstDayOfWeek = weekStart
    // Uses the same week anchoring as getPastWeekDate, so the labels line up with that function's
    // dates.
    instance[Calendar.DAY_OF_WEEK] = weekStart
    for (i in 0..6) {
        // Maps each day to its short name string in weekStart order: a Monday start gives Mon
        // through Sun.
        when (instance[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> dataList.add(getString(R.string.str_sun))
            Calendar.MONDAY -> dataList.add(getString(R.string.str_mon))
            Calendar.TUESDAY -> dataList.add(getString(R.string.str_tue))
            Calendar.WEDNESDAY -> dataList.add(getString(R.string.str_wed))
            Calendar.THURSDAY -> dataList.add(getString(R.string.str_thu))
            Calendar.FRIDAY -> dataList.add(getString(R.string.str_fri))
            Calendar.SATURDAY -> dataList.add(getString(R.string.str_sat))
        }
        instance.add(Calendar.DAY_OF_MONTH, 1)
    }
    return dataList
}

/**
 * 获取一周的起始日（Calendar.DAY_OF_WEEK）
 */
fun getWeekStart(): Int = UserService.getInstance().weekStart + 1

/**
 * 获取时间显示文本及上下午标识
 */
fun getTimeLabel(context: Context, hour: Int, minute: Int): Pair<String, String> {
    // In 24-hour mode the second element is empty, and the text comes from getTimeLabel2, which
    // checks the format again against the application context.
    return if (DateUtils.is24TimeFormat(context)) {
        Pair(getTimeLabel2(hour, minute), "")
    } else if (hour < 12 || (hour == 24 && minute == 0)) {
        val endTag: String = context.getString(R.string.sleep_time_am)
        // In this function the am/pm marker comes before the digits, and the marker is also
        // returned alone as the second element.
        val sb = StringBuilder(endTag)
        Pair(
            sb.append(
                String.format(
                    "%d:%02d", DateUtils.invoke12Format(context, if (hour == 24) 0 else hour, minute), minute
                )
            ).toString(), endTag
        )
    } else {
        val endTag: String = context.getString(R.string.sleep_time_pm)
        val sb = StringBuilder(endTag)
        // Hour 12 stays 12 and later hours drop by 12 before invoke12Format: 15:30 passes 3 and
        // 30, giving the pm marker followed by the 12-hour digits.
        Pair(
            sb.append(
                String.format(
                    "%d:%02d", DateUtils.invoke12Format(context, if (hour == 12) hour else hour - 12, minute), minute
                )
            ).toString(), endTag
        )
    }
}

fun getTimeLabel2(hour: Int, minute: Int): String {
    // Unlike getTimeLabel, the am/pm marker follows the digits, and it is chosen by DateUtils.isAm
    // rather than by hour < 12.
    return if (DateUtils.is24TimeFormat(AppContextHolder.getInstance().application)) {
        String.format(
            "%d:%02d",
            hour, minute
        )
    } else {
        String.format(
            "%d:%02d %s",
            DateUtils.invoke12Format(
                AppContextHolder.getInstance().application,
                hour,
                minute
            ), minute,
            if (DateUtils.isAm(hour, minute)) getString(R.string.sleep_time_am) else getString(R.string.sleep_time_pm)
        )
    }
}

/**
 * Resolves resources against the application held by AppContextHolder, so it works without an
 * Activity context.
 */
fun getString(resId: Int): String = AppContextHolder.getInstance().application.getString(resId)

/**
 * 卡片默认显示列表
 */
fun getDefaultHomeShowCardValueList(): List<Int> {
    // Card ids are appended in display order, and the first four are always present.
    val defaultShowCardList: MutableList<Int> = ArrayList()
    defaultShowCardList.add(110)
    defaultShowCardList.add(100)
    defaultShowCardList.add(101)
    defaultShowCardList.add(102)
    LogUtils.d("card", "currentMac " + AppContextHolder.getInstance().macAddress)
    var supportHrv = false
    var supportPress = false
    // The device is looked up only when a current MAC is held. The lookup key is the logged-in
    // user's id, or an empty string when there is no user.
    if (!AppContextHolder.getInstance().macAddress.isNullOrEmpty()) {
        val device = DeviceImpl.getDeviceByMac(
            UserService.getInstance().user?.userId ?: "",
            AppContextHolder.getInstance().macAddress
        )
        // An unknown device leaves both optional cards off.
        if (device != null) {
            val model = device.deviceModel ?: ""
            supportHrv = DeviceSupportUtils.isSupportHrv(device.macAddress, model)
            supportPress = DeviceSupportUtils.isSupportPress(model)
        }
    }
    // The optional cards go in at fixed positions. With both supported, the list is 110, 100, 101,
    // 102, 111, 103, 104, 4, 105, 106, 107, 108; with neither, it has 10 entries.
    if (supportHrv) defaultShowCardList.add(111)
    defaultShowCardList.add(103)
    if (supportPress) defaultShowCardList.add(104)
    defaultShowCardList.add(4)
    defaultShowCardList.add(105)
    defaultShowCardList.add(106)
    defaultShowCardList.add(107)
    defaultShowCardList.add(108)
    return defaultShowCardList
}

/**
 * 是否为速度类运动
 *
 * @param sportType
 */
fun isSpeedSport(sportType: Int): Boolean {
    return sportType == 1 || sportType == 2 || sportType == 64 || sportType == 65 || sportType == 66
}

/**
 * 是否为距离类运动
 *
 * @param sportType
 */
fun isDistanceSport(sportType: Int, deviceModel: String?): Boolean {
    // Because && binds tighter than ||, types 2, 4 and 64 count for every device. Types 1, 5, 7,
    // 65, 66 and 67 count only when isFitCloudDevice rejects the model, and 140 only when it
    // accepts it.
    return (!DeviceSupportUtils.isFitCloudDevice(deviceModel) && sportType == 1 || sportType == 2 || sportType == 4 ||
            sportType == 64 ||
            !DeviceSupportUtils.isFitCloudDevice(deviceModel) && sportType == 5 ||
            !DeviceSupportUtils.isFitCloudDevice(deviceModel) && (sportType == 65 || sportType == 66 || sportType == 67 || sportType == 7)
            || isFitCloudSwimPool(sportType, deviceModel))
}

/**
 * 是否为计步运动
 *
 * @param sportType
 */
fun isStepSport(sportType: Int): Boolean {
    return (sportType == 2 || sportType == 3 || sportType == 64 || sportType == 65 || sportType == 66 || sportType == 67)
}

/**
 * 不需要计算配速的运动类型
 */
fun isUnablePaceSport(sportType: Int): Boolean {
    return sportType == 7 || sportType == 69
}

/**
 * 是否为游泳运动
 *
 * @param sportType 运动类型
 */
fun isSwimSport(sportType: Int): Boolean {
    return sportType == 140
}

fun isFitCloudSwimPool(sportType: Int, deviceModel: String?): Boolean {
    // Both conditions must hold. isDistanceSport relies on this check to admit type 140.
    return DeviceSupportUtils.isFitCloudDevice(deviceModel) && sportType == 140
}

/**
 * 保存并打印消息
 *
 * @param message 消息
 * @param tag 日志标签，为空时使用默认标签
 */
fun printAndSave(message: String?, tag: String? = null) {
    // Null or empty messages are dropped before any logging.
    if (TextUtils.isEmpty(message)) {
        return
    }
    // A null or empty tag falls back to TAG.
    if (tag.isNullOrEmpty()) {
        LogUtils.d(TAG, message)
    } else {
        LogUtils.d(tag, message)
    }
}


/**
 * 跳转运动详情界面
 */
fun jumpSportDetail(
    context: Context, timestamp: String, sportType: Int, deviceModel: String?
) {
    // A null or empty model, or one that isFitCloudDevice accepts, opens SportDetailActivity. Any
    // other model opens SportNewDetailActivity.
    if (DeviceSupportUtils.isFitCloudDevice(deviceModel ?: "") || deviceModel.isNullOrEmpty()) {
        SportDetailActivity.startActivity(context, timestamp, sportType)
    } else {
        SportNewDetailActivity.startActivity(context, timestamp, sportType)
    }
}

/**
 * 跳转运动详情界面
 */
fun jumpSportDetail(
    context: Context,
    timestamp: String,
    sportType: Int,
    deviceModel: String?,
    userId: String
) {
    // Same routing as the overload above, with userId also forwarded to the chosen screen.
    if (DeviceSupportUtils.isFitCloudDevice(deviceModel ?: "") || deviceModel.isNullOrEmpty()) {
        SportDetailActivity.startActivity(context, timestamp, sportType, userId)
    } else {
        SportNewDetailActivity.startActivity(context, timestamp, sportType, userId)
    }
}

/**
 * 用户数据转换称重用户
 */
fun loginUserToWeightUser(): WeightUser {
    // Reads the user held by AppContextHolder. user_id and parent_id both become its userId.
    val loginUser = AppContextHolder.getInstance().user
    val weightUser = WeightUser()
    weightUser.user_id = loginUser.userId
    weightUser.parent_id = loginUser.userId
    weightUser.name = loginUser.name
    weightUser.sex = loginUser.sex
    weightUser.weight = loginUser.weight
    weightUser.height = loginUser.height
    weightUser.avatar = loginUser.avatar
    weightUser.birthday = loginUser.birthday
    // type is fixed at 0, whereas familyUserToWeightUser copies the member's own type.
    weightUser.type = 0
    return weightUser
}

/**
 * 是否支持谷歌服务
 *
 * @return boolean
 */
fun supportGoogleService(): Boolean {
    // Only ConnectionResult.SUCCESS counts as support; every other status, such as an update being
    // required, returns false.
    return GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(
            AppContextHolder.getInstance().application
        ) == ConnectionResult.SUCCESS
}

/**
 * 计算睡眠得分，设备已返回得分时直接使用
 */
fun calculateSleepScore(sleepData: SleepExchangeBean): Int {
    //通过固件计算出来的睡眠得分作为参考
    if (sleepData.sleep_score > 0) {
        StringBuilder().append("设备返回的sleep_score=").append(sleepData).append(".sleep_score")
        // A positive firmware score short-circuits everything below. Zero or a negative value
        // means the score is computed locally.
        return sleepData.sleep_score
    }

    val sleepTime = sleepData.total_sleep_time
    // The sleep total is total_sleep_time plus REM time, and it is the denominator of the deep,
    // light and REM ratios.
    val totalSleep = sleepTime + sleepData.total_rem_time
    // Totals under three hours (10800 s) return -1, which also keeps the ratio denominators below
    // from being zero.
    if (totalSleep / 3600 < 3) {
        return -1
    }
    //总睡眠时长基线
    val sleepBase = 7 * 3600f
    // Each ratio is rounded to two decimals: 7 h of sleep with 30 min awake gives 25200/27000,
    // rounded to 0.93.
    val sleepRatio = roundValue((totalSleep / 1f) / (totalSleep + sleepData.total_wakeup_time) * 1f)
    val deepRatio =
        roundValue((sleepData.total_deep_time / 1f) / totalSleep * 1f)
    val lightRatio =
        roundValue((sleepData.total_light_time / 1f) / totalSleep * 1f)
    val remRatio =
        roundValue((sleepData.total_rem_time / 1f) / totalSleep * 1f)
    val wakeupRatio =
        roundValue((sleepData.total_wakeup_time / 1f) / (sleepData.total_wakeup_time + totalSleep) * 1f)

    //睡眠总时长
    val sleepTotalRatio =
        roundValue(((totalSleep / 1f) / sleepBase.toFloat()) * 100f)

    // Ratios become 0 to 100 integer scores by truncation. sleepTotalRatio above is a percentage
    // of the 7 h baseline, so 6 h gives 85.71; it is capped at 100 later.
    val sleepScore1 = (100 * sleepRatio).toInt()
    val deepScore1 = (100 * deepRatio).toInt()
    val lightScore1 = (100 * lightRatio).toInt()
    val remScore1 = (100 * remRatio).toInt()
    //清醒度，越低越好，需要取相反值
    val awakeScore1 = (100 * (1 - wakeupRatio)).toInt()

    //睡眠阶段得分 是否有 快速眼动睡眠期
    val stageScore =
        if (sleepData.total_rem_time / 60 > 0) {
            // With at least one minute of REM, five weights summing to 1.0 are used. Scores of 90,
            // 20, 60, 20 and 90 give 27 + 5 + 12 + 3 + 9 = 56.
            sleepScore1 * 0.3 + deepScore1 * 0.25 + lightScore1 * 0.2 + remScore1 * 0.15 + awakeScore1 * 0.1
        } else {
            // Without REM, its weight is spread over the rest: sleep 0.4, deep 0.3, light 0.2 and
            // awake 0.1.
            sleepScore1 * 0.4 + deepScore1 * 0.3 + lightScore1 * 0.2 + awakeScore1 * 0.1
        }
    val startTimeCalendar =
        Calendar.getInstance(Locale.CHINA).apply {
            // start_time and end_time are epoch seconds, multiplied by 1000 for Calendar.
            timeInMillis = sleepData.start_time.toLong() * 1000
        }
    StringBuilder().append("calculateSleepScore--startDay").append(startTimeCalendar[Calendar.DAY_OF_MONTH])

    val endTimeCalendar =
        Calendar.getInstance(Locale.CHINA).apply {
            timeInMillis = sleepData.end_time.toLong() * 1000
        }
    StringBuilder().append("calculateSleepScore--endDay").append(startTimeCalendar[Calendar.DAY_OF_MONTH])
    val startTimeScoreFloat: Float
    // Different day-of-month numbers mean the sleep crossed midnight, so 22:00 on the start day is
    // the reference bedtime. Otherwise 22:00 on the previous day is used.
    if (startTimeCalendar[Calendar.DAY_OF_MONTH] != endTimeCalendar[Calendar.DAY_OF_MONTH]) {
        //隔天,当天睡眠,从当天10点到统计系统时间差
        startTimeCalendar[Calendar.HOUR_OF_DAY] = 22
        startTimeCalendar[Calendar.MINUTE] = 0
        startTimeCalendar[Calendar.SECOND] = 0
        // The deviation is an absolute number of minutes, so starting at 23:30 against a 22:00
        // reference gives 90 whether the start is early or late.
        startTimeScoreFloat =
            roundValue(
                (abs(
                    sleepData.start_time.toLong() - startTimeCalendar.timeInMillis / 1000
                )) / (60f)
            )
    } else {
        //前一天,开始时间 到当前时间差
        //前一个10点
        startTimeCalendar.add(Calendar.DAY_OF_MONTH, -1)
        startTimeCalendar[Calendar.HOUR_OF_DAY] = 22
        startTimeCalendar[Calendar.MINUTE] = 0
        startTimeCalendar[Calendar.SECOND] = 0
        startTimeScoreFloat =
            roundValue(
                (abs(
                    sleepData.start_time.toLong() - startTimeCalendar.timeInMillis / 1000
                )) / (60f)
            )
    }
    // The wake reference is 06:00 on the end day, so waking at 07:00 is 60 minutes off.
    endTimeCalendar[Calendar.HOUR_OF_DAY] = 6
    endTimeCalendar[Calendar.MINUTE] = 0
    endTimeCalendar[Calendar.SECOND] = 0
    val endTimeScoreFloat =
        roundValue(
            (abs(
                sleepData.end_time.toLong() - endTimeCalendar.timeInMillis / 1000
            )) / (60f)
        )
    // Each minute of deviation costs 0.05 points: 90 and 60 minutes subtract 4.5 and 3.
    val sleepStartTimeScore = roundValue(startTimeScoreFloat * 0.05f)

    val sleepEndTimeScore = roundValue(endTimeScoreFloat * 0.05f)
    //睡眠得分：时长得分（满分100，扣除入睡/起床时间偏差）*0.4 + 阶段得分*0.6
    val sleepScore =
        (min(sleepTotalRatio, 100f) - sleepStartTimeScore - sleepEndTimeScore) * 0.4 + stageScore * 0.6
    // The capped duration part, minus the penalties, is weighted 0.4 and the stage score 0.6. For
    // example, (85.71 - 4.5 - 3) * 0.4 + 56 * 0.6 = 31.28 + 33.6 = 64.88, which rounds to 65.
    return sleepScore.roundToInt()
}

/**
 * 计算当日睡眠得分
 */
fun calculateSleepScoreForDay(sleepData: SleepData): Int {
    // Uses the same REM-inclusive total and three-hour cutoff as calculateSleepScore, but takes
    // them from SleepData's duration fields.
    val totalSleep = sleepData.total_duration + sleepData.rem_duration
    if (totalSleep / 3600 < 3) {
        return -1
    }
    val sleepRatio = roundValue((totalSleep / 1f) / (totalSleep + sleepData.awake_duration) * 1f)
    val deepRatio =
        roundValue((sleepData.deep_duration / 1f) / totalSleep * 1f)
    val lightRatio =
        roundValue((sleepData.light_duration / 1f) / totalSleep * 1f)
    val remRatio =
        roundValue((sleepData.rem_duration / 1f) / totalSleep * 1f)
    val wakeupRatio =
        roundValue((sleepData.awake_duration / 1f) / (sleepData.awake_duration + totalSleep) * 1f)

    val sleepScore1 = (100 * sleepRatio).toInt()
    val deepScore1 = (100 * deepRatio).toInt()
    val lightScore1 = (100 * lightRatio).toInt()
    val remScore1 = (100 * remRatio).toInt()
    //清醒度，越低越好，需要取相反值
    val awakeScore1 = (100 * (1 - wakeupRatio)).toInt()

    //睡眠阶段得分 是否有 快速眼动睡眠期
    val sleepScore =
        if (sleepData.rem_duration / 60 > 0) {
            sleepScore1 * 0.3 + deepScore1 * 0.25 + lightScore1 * 0.2 + remScore1 * 0.15 + awakeScore1 * 0.1
        } else {
            sleepScore1 * 0.4 + deepScore1 * 0.3 + lightScore1 * 0.2 + awakeScore1 * 0.1
        }
    // Returns only the stage score: there is no 7 h duration part and no bedtime or wake-time
    // penalty here.
    return sleepScore.roundToInt()
}

//保留两位小数
private fun roundValue(value: Float): Float {
    // Used by both sleep scorers to round each ratio to two decimals before it is scaled to a
    // score.
    return JsonMessageCodec.roundHalfUp(value, 2)
}

/** A sport's distance with its unit, as the sport lists show it (totalDistance in metres). */
fun sportDistanceDesc(sportType: Int, totalDistance: Float, isKm: Boolean): String {
    // Sport type 7 keeps its distance in metres (yards when not metric)
    var disKmAndMile = if(sportType == 7){
        totalDistance
    }else{
        (totalDistance / 1000)
    }
    // When not metric, type 7 converts its raw metres to yards with mToYd, and other types convert
    // kilometres to miles.
    if (!isKm) {
        if(sportType == 7){
            disKmAndMile = UnitUtil.mToYd(totalDistance)
        }else{
            disKmAndMile = UnitUtil.km2mile(disKmAndMile)
        }
    }

    // Positive values under 0.01 are lifted to 0.01, so a very short distance never reads as zero.
    if (disKmAndMile > 0f && disKmAndMile < 0.01) {
        disKmAndMile = 0.01f
    }
    // Type 7 is printed truncated to an integer and other types rounded to two places; zero or
    // less prints "-- ". So 1234.5 m of type 7 shows 1234 with the metric unit str_mi_unit, while
    // the same distance of another type shows 1.23 with the km unit.
    return "${if(disKmAndMile > 0) {
            if(sportType == 7){
                disKmAndMile.toInt()
            }else{
                JsonMessageCodec.roundHalfUp(disKmAndMile, 2)
            }
        }else{
            "-- "
        }}${
            if (isKm) {
                if(sportType == 7) getString(R.string.str_mi_unit) else getString(R.string.str_km_unit)
            } else {
                if(sportType == 7) getString(R.string.str_yd_unit) else getString(R.string.str_mile_unit)
            }
        }"
}

/*
 * Fabricates one day of wearable-style records and saves each one through its store: heart rate,
 * blood oxygen, pressure, sleep, a workout with a GPS track, step buckets and body-composition
 * readings. Every generator parses its yyyyMMdd date into a day-start value and places samples at
 * fixed or random offsets from it. It fills the per-sample items, serializes them to a JSON string
 * on the record, and derives summary fields such as max, min, last or sums from the same values.
 * It then hands the record to the matching *Impl save call. The generators share only onehour, the
 * device MAC address read from AppContextHolder, and trackJsonArray, which only addSportData
 * reads. None of them depends on another having run, and each call builds and saves new records.
 */
package com.renlaren.homemodule.home.sleep

import json.JsonUtils
import com.renlaren.baseframe.bean.SportSetting
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baseframe.utils.GpsTrackSimplifier
import com.renlaren.baseframe.utils.MapHelper
import com.renlaren.databaselib.bean.BloodOxyDataItem
import com.renlaren.databaselib.bean.HeartrateDataItem
import com.renlaren.databaselib.bean.PressureDataItem
import com.renlaren.databaselib.bean.SleepDataItem
import com.renlaren.databaselib.bean.SportDataItem
import com.renlaren.databaselib.bean.SportGpsDataItem
import com.renlaren.databaselib.bean.StepDataItem
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.BloodOxyImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.PressureImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.SportData
import com.renlaren.databaselib.table.WeightData
import com.google.gson.reflect.TypeToken
import entity.ActiveData
import entity.BloodOxyData
import entity.HeartRateData
import entity.PressureData
import entity.SleepData
import java.util.Random
import kotlin.math.max
import appcontext.AppContextHolder

/**
 * Seconds in one hour. Every timestamp below is a day start in seconds plus multiples of this
 * value. The Int is added to a Long dateZero, so each sum is computed as a Long.
 */
val onehour = 60 * 60

/**
 * Builds and saves one heart-rate day record of 27 samples, three per hour across nine consecutive
 * hours that start at a random hour from 0 to 5. The max, min and last summary fields come from
 * the same sample values. The date must parse with the yyyyMMdd pattern, because every timestamp
 * is an offset from it.
 */
fun addHeartrateData(mUserId: String, date: String): HeartRateData {
    val heartRateData = HeartRateData()
    heartRateData.user_id = mUserId
    heartRateData.date = date
    // The record is tied to whatever MAC address the shared AppContextHolder instance holds when
    // this runs, not to a parameter.
    heartRateData.mac_address = AppContextHolder.getInstance().macAddress
    // values mirrors the item values in insertion order, so max, min and last can be read without
    // parsing the JSON again.
    val values: MutableList<Int> = mutableListOf()
    // The parsed date's millisecond time divided by 1000 gives seconds, and integer division drops
    // any leftover milliseconds. All timestamps below are second offsets from this value, stored
    // as decimal strings.
    val dateZero = DateUtils.string2Date(date, "yyyyMMdd").time / 1000
    val items = arrayListOf<HeartrateDataItem>()
    // Random starting hour from 0 to 5. The loop moves it forward once per pass for nine passes,
    // so the samples span hours times to times+8. For example, a start of 4 covers hours 4 through
    // 12, and the latest possible hour is 13.
    var times: Int = Random().nextInt(6)
    for (i in 1..9) {
        var item = HeartrateDataItem()
        // Each hour gets three samples, at 500, 600 and 1000 seconds past the hour. With times = 2
        // they land at dateZero + 7700, 7800 and 8200. Every offset is below 3600 and the hour
        // grows each pass, so the timestamps rise across the whole list.
        item.timestamp = (500 + dateZero + times * onehour).toString()
        // nextInt(180) yields 0 to 179, and max lifts anything under 50 up to 50. A draw of 23
        // becomes 50 and a draw of 120 stays 120. So 50 turns up far more often than any other
        // value: it takes 50 of the 180 possible draws.
        item.value = max(Random().nextInt(180), 50)
        values.add(item.value)
        items.add(item)
        var itemMorn = HeartrateDataItem()
        itemMorn.timestamp = (600 + dateZero + times * onehour).toString()
        itemMorn.value = max(Random().nextInt(180), 50)
        values.add(itemMorn.value)
        items.add(itemMorn)


        // The third sample of the hour, 1000 seconds after it and later than the two above. It is
        // added last in each pass, so the final one becomes last_hr.
        var itemNoon = HeartrateDataItem()
        itemNoon.timestamp = (dateZero + times * onehour + 1000).toString()
        itemNoon.value = max(Random().nextInt(180), 50)
        values.add(itemNoon.value)
        items.add(itemNoon)
        // Advancing only at the end of the pass keeps all three samples of a pass in the same
        // hour. The next pass's samples start one hour later.
        times += 1
    }

    // The summary timestamp is fixed at 1000 seconds into the day, whatever hours the samples fall
    // in.
    heartRateData.timestamp = (dateZero + 1000).toString()
    // values always holds 27 entries here, so none of the three aggregate calls sees an empty
    // list.
    heartRateData.max_hr = values.max()
    heartRateData.min_hr = values.min()
    heartRateData.last_hr = values.last()
    // Only the item list is persisted, as a JSON string. The helper values list is thrown away.
    heartRateData.items = JsonUtils.toJson(items)

    // The object handed to the store is the one returned, so the caller can read back the
    // generated values and summaries.
    HeartRateImpl.saveHeartRate(heartRateData)
    return heartRateData
}

/**
 * Builds and saves a blood-oxygen day record that holds a single sample. Because of that, its max,
 * min and last summaries all come out equal.
 */
fun addBloodoxy(mUserId: String, mStartDate: String): BloodOxyData {
    var bloodOxyData = BloodOxyData()
    bloodOxyData.macAddress = AppContextHolder.getInstance().macAddress
    bloodOxyData.userId = mUserId
    bloodOxyData.date = mStartDate
    val default: Int = max(Random().nextInt(100), 50)
    val values: MutableList<Int> = mutableListOf()
    // Day start in seconds, derived the same way as in addHeartrateData.
    val dateZero = DateUtils.string2Date(mStartDate, "yyyyMMdd").time / 1000
    val items = arrayListOf<BloodOxyDataItem>()
    var item = BloodOxyDataItem()
    // onehour * 4 + onehour is five hours, so the single sample sits at dateZero + 1000 + 18000 =
    // dateZero + 19000.
    item.timestamp = (dateZero + 1000 + onehour * 4 + onehour).toString()
    // A draw from 0 to 99 is clamped up to at least 50, giving a value from 50 to 99.
    item.value = max(Random().nextInt(100), 50)
    values.add(item.value)
    items.add(item)

    bloodOxyData.timestamp = (dateZero + 1000).toString()
    // With one entry in values, maxBo, minBo and lastBo are the same number.
    bloodOxyData.maxBo = values.max()
    bloodOxyData.minBo = values.min()
    bloodOxyData.lastBo = values.last()
    bloodOxyData.items = JsonUtils.toJson(items)

    BloodOxyImpl.saveBloodOxyDayData(bloodOxyData)
    return bloodOxyData
}

/**
 * Builds and saves a pressure day record of 18 samples, three in each of six consecutive hours
 * from hour 17 to hour 22 of the parsed day, with summaries taken from those values.
 */
fun addPressData(mUserId: String, mStartDate: String): PressureData {
    var pressureData = PressureData()
    pressureData.macAddress = AppContextHolder.getInstance().macAddress
    pressureData.userId = mUserId
    pressureData.date = mStartDate

    val values: MutableList<Int> = mutableListOf()
    val dateZero = DateUtils.string2Date(mStartDate, "yyyyMMdd").time / 1000
    val items = arrayListOf<PressureDataItem>()
    // Starts at 16 hours (57600 seconds). The loop adds an hour before using it, so the first pass
    // already works in hour 17 and the sixth pass in hour 22.
    var times: Int = 16 * 60 * 60
    for (i in 1..6) {
        times += onehour
        val item = PressureDataItem()
        // Offsets within the hour are 1000, 1500 and 2500 seconds. On the first pass times is
        // 61200, so the three samples land at dateZero + 62200, 62700 and 63700.
        item.timestamp = (dateZero + times + 1000).toString()
        // nextInt(100) gives 0 to 99, and draws of 0 to 9 are raised to 10. The stored range is
        // therefore 10 to 99, with 10 weighted ten times as heavily as any other value.
        item.value = max(Random().nextInt(100), 10)
        values.add(item.value)
        items.add(item)

        val itemFirst = PressureDataItem()
        itemFirst.timestamp = (dateZero + times + 1500).toString()
        itemFirst.value = max(Random().nextInt(100), 10)
        values.add(itemFirst.value)
        items.add(itemFirst)

        val item3Min = PressureDataItem()
        item3Min.timestamp = (dateZero + times + 2500).toString()
        item3Min.value = max(Random().nextInt(100), 10)
        values.add(item3Min.value)
        items.add(item3Min)
    }
    // The summary timestamp is 1000 seconds into the day, well before the first sample at hour 17.
    pressureData.timestamp = (dateZero + 1000).toString()
    // values holds 18 entries. The last one belongs to the 2500-second sample of hour 22, at
    // dateZero + 81700.
    pressureData.maxPressure = values.max()
    pressureData.minPressure = values.min()
    pressureData.lastPressure = values.last()
    pressureData.items = JsonUtils.toJson(items)

    PressureImpl.savePressureDayData(pressureData)
    return pressureData
}

/**
 * Saves a sleep session built entirely from fixed numbers apart from the MAC address. It ends 4 h
 * 42 min after dateZero and is split into nine ordered segments. The segment durations, the four
 * phase totals and the start-to-end span all come to 19800 seconds.
 */
fun addSleepData2(mUserId: String, startDate: String): SleepData {
    val dateZero = DateUtils.string2Date(startDate, "yyyyMMdd").time / 1000
    val sleepData = SleepData()
    sleepData.mac_address = AppContextHolder.getInstance().macAddress
    sleepData.user_id = mUserId
    // timestamp and end_time are both dateZero + 16920, that is 4 × 3600 + 42 × 60.
    sleepData.timestamp = (dateZero + 4 * onehour + 42 * 60).toString()
    sleepData.date = startDate
    // 12600 seconds equals deep_duration plus light_duration (1800 + 10800). It does not include
    // the awake and rem hours set below.
    sleepData.total_duration = (3 * onehour + 30 * 60)

    // 19800 seconds is 5.5 hours. Subtracting it from 16920 puts start_time at dateZero − 2880, so
    // the session begins 48 minutes before the parsed day start, on the previous calendar day.
    sleepData.start_time = (dateZero + 4 * onehour + 42 * 60 - 19800).toString()
    sleepData.end_time = (dateZero + 4 * onehour + 42 * 60).toString()

    // The four phase fields add up to 1800 + 10800 + 3600 + 3600 = 19800, the same span as
    // start_time to end_time.
    sleepData.deep_duration = 1800
    sleepData.light_duration = 3 * onehour
    sleepData.awake_duration = onehour
    sleepData.rem_duration = onehour
    // Segments carry only a state and a duration, with no time of their own. A segment's start is
    // start_time plus the durations of every segment before it in this list, so list order
    // matters.
    val items = arrayListOf<SleepDataItem>()

    // Across the nine segments, state 0 totals 900 + 900 = 1800, state 1 totals 3 × 3600 = 10800,
    // and states 2 and 3 each total 1800 + 1800 = 3600. These sums match the numbers in the four
    // phase fields above. The nine durations add up to 19800.
    val item = SleepDataItem()
    item.sleep_state = 0
    item.duration = 900
    items.add(item)

    val item1 = SleepDataItem()
    item1.sleep_state = 1
    item1.duration = onehour
    items.add(item1)


    val item2 = SleepDataItem()
    item2.sleep_state = 3
    item2.duration = 1800
    items.add(item2)

    val item3 = SleepDataItem()
    item3.sleep_state = 2
    item3.duration = 1800
    items.add(item3)


    val item4 = SleepDataItem()
    item4.sleep_state = 3
    item4.duration = 1800
    items.add(item4)

    val item5 = SleepDataItem()
    item5.sleep_state = 1
    item5.duration = onehour
    items.add(item5)

    val item6 = SleepDataItem()
    item6.sleep_state = 2
    item6.duration = 1800
    items.add(item6)


    val item7 = SleepDataItem()
    item7.sleep_state = 0
    item7.duration = 900
    items.add(item7)

    val item8 = SleepDataItem()
    item8.sleep_state = 1
    item8.duration = onehour
    items.add(item8)


    // The segment list is stored as a JSON string in data_items before the record is saved and
    // returned.
    sleepData.data_items = JsonUtils.toJson(items)
    SleepImpl.saveSleepDayData(sleepData)
    return sleepData
}

/**
 * Builds and saves one hour-long workout record with a heart-rate series, goal values read from
 * the user_sport_target setting, and a GPS track parsed from trackJsonArray. The track replaces
 * the preset distance with the summed distance between its points. Nothing is returned.
 */
fun addSportData(mUserId: String, mStartDate: String) {
    var data = SportData()
    data.setMac_address(AppContextHolder.getInstance().macAddress)
    data.setDate(mStartDate)
    data.setUser_id(mUserId)
    val dateZero = DateUtils.string2Date(mStartDate, "yyyyMMdd").time / 1000
    // The workout starts nine hours after the parsed day start.
    data.setTimestamp((dateZero + 9 * onehour).toString())
    data.setSport_type(1)
    // 5000L * 90 is 450000, computed as a Long because of the L suffix.
    data.setTotal_calories(5000L * 90)
    // 3600 seconds. This value is also the upper bound of the heart-rate loop below.
    data.setTotal_duration((onehour).toLong())
    // 45 * 200 = 9000. This preset is overwritten as soon as any track entry with at least three
    // fields is reached. It survives only when the track is empty or has no such entry.
    data.setTotal_distance((45 * 200).toLong())
    // The loop range is inclusive at both ends, so 0 to 3600 in steps of 30 makes 121 items. Each
    // item gets only hr, so a sample's time can only be inferred from its position in the list.
    val items = arrayListOf<SportDataItem>()
    // one heart rate sample every 30 seconds of the workout
    for (i in 0L..data.getTotal_duration() step 30L) {
        var t = SportDataItem()
        // The same clamp as the heart-rate record: draws of 0 to 179, with anything under 50
        // stored as 50.
        t.hr = max(Random().nextInt(180), 50)
        items.add(t)
    }
    data.setData_items(JsonUtils.toJson(items))

    // Reads the stored sport-target setting, whose value is expected to be SportSetting serialized
    // as JSON.
    val item = SettingImpl.getSetting("", "", "user_sport_target")
    // isNullOrEmpty on item?.value covers both a missing setting (item is null) and an empty
    // stored value. Either way the targets come from a freshly constructed SportSetting and its
    // own defaults.
    val sportSetting: SportSetting = if (item?.value.isNullOrEmpty()) {
        SportSetting()
    } else {
        // The anonymous TypeToken subclass captures the Type that Gson needs to deserialize into
        // SportSetting.
        val type = object : TypeToken<SportSetting>() {}.type
        JsonUtils.fromJson(item?.value, type)
    }
    // Each target is written as the string form of the matching setting field.
    data.setCalTarget(sportSetting.calorie.toString())
    data.setDistanceTarget(sportSetting.distance.toString())
    // The setting's time field is multiplied by 60 before it is stored. A time of 30 becomes
    // "1800".
    data.setDurationTarget((sportSetting.time * 60).toString())
    // A fixed pace. It is not derived from the distance or duration set on this record.
    data.setAvg_pace(400)

    // Each element of the constant is an array of strings: latitude, longitude, then a millisecond
    // value.
    val array: List<Array<String>> = JsonUtils.fromJson(Array<Array<String>>::class.java, trackJsonArray)
    // When the track has no entries, none of the GPS fields is set and the distance stays at 9000.
    if (array.isNotEmpty()) {
        val sportGpsDataItems = mutableListOf<SportGpsDataItem>()
        // Running sum of the distances between consecutive accepted points, kept as a Double until
        // it is written out.
        var totalDistance = 0.0
        // Holds the last point that parsed successfully. A skipped or failed entry leaves it
        // untouched, so the next good point measures its distance from the previous good point and
        // the chain is not broken.
        var preGPSPoint: SportGpsDataItem? = null
        for (j in array.indices) {
            val point = array[j]
            // Entries with fewer than three strings are passed over without logging. Anything past
            // the third string is ignored.
            if (point.size >= 3) {
                // toFloat and toLong throw NumberFormatException on text that isn't numeric. The
                // catch below prints the trace and drops that point before it is added to the
                // list.
                try {
                    val item = SportGpsDataItem()
                    item.latitude = point[0].toFloat()
                    item.longitude = point[1].toFloat()
                    // Integer division by 1000 discards the last three digits. For example, "2500"
                    // becomes 2.
                    item.index = point[2].toLong() / 1000
                    sportGpsDataItems.add(item)
                    if (preGPSPoint != null) {
                        // The first accepted point adds nothing. Each later one adds MapHelper's
                        // distance from the point before it.
                        totalDistance += MapHelper.getDistance(preGPSPoint, item)
                    }
                    preGPSPoint = item
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Rewritten after every entry that has at least three fields, including one that
                // failed to parse. The value left at the end is the full-track sum, with toLong
                // truncating the fraction, so 1234.9 becomes 1234.
                data.setTotal_distance(totalDistance.toLong())
            }
        }
        // Set whenever the track array is non-empty, even if no entry parsed and the point list is
        // empty.
        data.setIs_gps(true)
        // The full list of accepted points, in track order.
        data.setGps_items(JsonUtils.toJson(sportGpsDataItems))
        // The simplifier receives a new ArrayList holding the same points. The raw track and its
        // simplified form are stored side by side in separate fields.
        data.setFilter_gps_items(JsonUtils.toJson(GpsTrackSimplifier.simplifyTrack(ArrayList(sportGpsDataItems))))
    }

    data.getTotal_distance()
    // The record is saved here. With no return value, a caller that needs the record has to read
    // it back from the store.
    SportImpl.saveSportData(data)
}

/**
 * Builds and saves six hourly step buckets with consecutive indices from a random start. The total
 * steps, calories and distance are the sums over the buckets, and the record timestamp is placed
 * at the hour of the last bucket.
 */
fun addStep(useId: String, startDate: String): ActiveData {
    val stepData = ActiveData()
    stepData.macAddress = AppContextHolder.getInstance().macAddress
    stepData.userId = useId
    stepData.date = startDate
    // Three parallel lists collect each bucket's values so the totals can be summed without
    // reading the items again.
    val steps: MutableList<Int> = mutableListOf()
    val calories: MutableList<Int> = mutableListOf()
    val distances: MutableList<Int> = mutableListOf()
    val stepItems = arrayListOf<StepDataItem>()
    // Starting index from 0 to 7. Five increments follow, so the last bucket's index is between 5
    // and 12.
    var index = Random().nextInt(8)
    var item1 = StepDataItem()
    item1.index = index
    item1.steps = Random().nextInt(2000)
    // Only the first bucket draws calories from 100000 to 109999. The other five draw from 50000
    // to 59999.
    item1.calories = Random().nextInt(10000) + 100000
    item1.distance = Random().nextInt(2000)
    steps.add(item1.steps)
    calories.add(item1.calories)
    distances.add(item1.distance)
    stepItems.add(item1)

    // Five more buckets, each one index past the previous one. Together with item1 that makes six
    // buckets in all.
    for (i in 1..5) {
        val item = StepDataItem()
        index += 1
        item.index = index
        item.steps = Random().nextInt(2000)
        // Steps and distance in every bucket are draws from 0 to 1999.
        item.calories = Random().nextInt(10000) + 50000
        item.distance = Random().nextInt(2000)
        steps.add(item.steps)
        calories.add(item.calories)
        distances.add(item.distance)
        stepItems.add(item)
    }
    stepData.items = JsonUtils.toJson(stepItems)
    // Calories total between 100000 + 5 × 50000 = 350000 and 109999 + 5 × 59999 = 409994. Steps
    // and distance each total between 0 and 6 × 1999 = 11994.
    stepData.totalCalories = calories.sum()
    stepData.totalDistance = distances.sum()
    stepData.totalSteps = steps.sum()
    // Unlike the other generators, dateZero here stays in milliseconds. The division by 1000
    // happens on the next line.
    val dateZero = DateUtils.string2Date(startDate, "yyyyMMdd").time
    // Uses index after the loop, so the timestamp marks the last bucket's hour. The largest
    // offset, 12 × 3600000 = 43200000, still fits in Int. Starting at 2 gives a final index of 7
    // and a timestamp of day-start seconds plus 25200.
    stepData.timestamp = ((dateZero + index * 60 * 60 * 1000) / 1000).toString()

    ActiveImpl.saveStepData(stepData)
    return stepData
}

/**
 * Saves three body-composition records for the date, each with a random hour and a few random
 * fields. All three are attributed to the host user found by name and id.
 */
fun addWeightData(date: String) {
    // When the context holds no user, the name and id fall back to empty strings. The lookup
    // result is nullable, and that matters further down.
    val hostUserByName = WeightUserImpl.getHostUserByName(AppContextHolder.getInstance().user?.name ?: "", AppContextHolder.getInstance().user?.userId ?: "")
    for (i in 1..3) {
        val data = WeightData()
        data.setMac_address(AppContextHolder.getInstance().macAddress)
        data.setDate(date)
        data.setUser_id("9")
        // Recomputed on every pass, though it is the same value each time.
        val dateZero = DateUtils.string2Date(date, "yyyyMMdd").time / 1000
        // Six hours plus 0 to 9 random hours, so between hour 6 and hour 15 of the day. A draw of
        // 4 gives dateZero + 36000. Two of the three records can land on the same timestamp.
        data.setTimestamp((dateZero + 6 * onehour + Random().nextInt(10) * onehour).toString())
        // A weight from 44 to 99, because draws from 0 to 43 are raised to 44. It is stored as the
        // string of an Int.
        data.setWeight(max(Random().nextInt(100), 44).toString())
        // Fixed strings, identical on every record.
        data.setBmi("19.6")
        data.setFatRate("9.6")

        data.setMuscleRate("85.8")
        data.setFatFreeWeight("52.4")
        data.setMassSubcutaneousFat("8.7")
        data.setMassVisceralFat("2")
        // A Double sum written with toString, giving 65.2 to 84.2. Protein (20.6 to 39.6) and
        // ideal weight (65.1 to 84.1) below are built the same way.
        data.setMassWater((65.2 + Random().nextInt(20)).toString())
        data.setSkeletalMuscle("58.4")
        data.setMassMuscle("49.8")
        data.setMassBone("2.8")
        data.setMassProtein((20.6 + Random().nextInt(20)).toString())
        data.setBmr("1501")
        data.setBodyAge("26")
        data.setMassFat("5.6")
        data.setIdealWeight((65.1 + Random().nextInt(20)).toString())
        data.setBodyType("2")
        // This replaces the "9" set earlier in the pass. The record ends up carrying the looked-up
        // host user's id, or null when no host user was found.
        data.setUser_id(hostUserByName?.user_id)
        // Each pass saves its own record, so one call makes three save calls.
        WeightImpl.saveWeightData(data)
    }
}

/**
 * JSON text for the workout track: an array of entries, each holding three quoted strings for
 * latitude, longitude and a millisecond value. Only addSportData reads it. The embedded "\n"
 * characters sit between array elements, where JSON treats them as whitespace. Because every field
 * is a string rather than a number, the parser yields Array<String> entries that addSportData
 * converts with toFloat and toLong.
 */
private const val trackJsonArray = "[[\"22.65871\",\"114.06308\",\"1639263471000\"],\n" +
        "[\"22.658709\",\"114.06308\",\"1639263471000\"],\n" +
        "[\"22.658703\",\"114.06308\",\"1639263471000\"],\n" +
        "[\"22.658703\",\"114.06308\",\"1639263471000\"],\n" +
        "[\"22.658703\",\"114.06308\",\"1639263471000\"],\n" +
        "[\"22.6587\",\"114.06309\",\"1639263471000\"],\n" +
        "[\"22.658697\",\"114.063095\",\"1639263471000\"],\n" +
        "[\"22.658688\",\"114.063095\",\"1639263471000\"],\n" +
        "[\"22.658678\",\"114.0631\",\"1639263471000\"],\n" +
        "[\"22.658665\",\"114.06311\",\"1639263471000\"],\n" +
        "[\"22.658651\",\"114.06311\",\"1639263471000\"],\n" +
        "[\"22.658636\",\"114.06312\",\"1639263471000\"],\n" +
        "[\"22.658619\",\"114.063126\",\"1639263471000\"],\n" +
        "[\"22.658604\",\"114.06313\",\"1639263471000\"],\n" +
        "[\"22.658592\",\"114.06314\",\"1639263471000\"],\n" +
        "[\"22.65858\",\"114.06315\",\"1639263471000\"],\n" +
        "[\"22.658571\",\"114.063156\",\"1639263471000\"],\n" +
        "[\"22.658562\",\"114.06317\",\"1639263471000\"],\n" +
        "[\"22.658554\",\"114.06318\",\"1639263471000\"],\n" +
        "[\"22.658548\",\"114.063194\",\"1639263471000\"],\n" +
        "[\"22.658543\",\"114.0632\",\"1639263471000\"],\n" +
        "[\"22.658539\",\"114.06322\",\"1639263471000\"],\n" +
        "[\"22.658533\",\"114.06323\",\"1639263471000\"],\n" +
        "[\"22.658531\",\"114.06325\",\"1639263471000\"],\n" +
        "[\"22.658531\",\"114.063255\",\"1639263471000\"],\n" +
        "[\"22.658531\",\"114.06326\",\"1639263471000\"],\n" +
        "[\"22.658531\",\"114.06327\",\"1639263471000\"],\n" +
        "[\"22.658531\",\"114.06328\",\"1639263471000\"],\n" +
        "[\"22.658531\",\"114.063286\",\"1639263471000\"],\n" +
        "[\"22.658531\",\"114.06329\",\"1639263471000\"],\n" +
        "[\"22.658527\",\"114.0633\",\"1639263471000\"],\n" +
        "[\"22.658525\",\"114.06331\",\"1639263471000\"],\n" +
        "[\"22.658525\",\"114.06332\",\"1639263471000\"],\n" +
        "[\"22.658527\",\"114.063324\",\"1639263471000\"],\n" +
        "[\"22.65853\",\"114.063324\",\"1639263471000\"],\n" +
        "[\"22.65853\",\"114.063324\",\"1639263471000\"],\n" +
        "[\"22.65853\",\"114.063324\",\"1639263471000\"],\n" +
        "[\"22.65853\",\"114.06333\",\"1639263471000\"],\n" +
        "[\"22.65853\",\"114.06333\",\"1639263471000\"],\n" +
        "[\"22.658527\",\"114.06333\",\"1639263471000\"],\n" +
        "[\"22.658525\",\"114.06333\",\"1639263471000\"],\n" +
        "[\"22.658525\",\"114.06333\",\"1639263471000\"],\n" +
        "[\"22.658525\",\"114.06334\",\"1639263471000\"],\n" +
        "[\"22.658525\",\"114.06334\",\"1639263471000\"],\n" +
        "[\"22.658525\",\"114.06334\",\"1639263471000\"],\n" +
        "[\"22.658525\",\"114.06334\",\"1639263471000\"],\n" +
        "[\"22.658522\",\"114.06334\",\"1639263471000\"],\n" +
        "[\"22.658516\",\"114.06334\",\"1639263471000\"],\n" +
        "[\"22.65851\",\"114.06334\",\"1639263471000\"],\n" +
        "[\"22.658506\",\"114.06334\",\"1639263471000\"],\n" +
        "[\"22.658503\",\"114.06334\",\"1639263471000\"],\n" +
        "[\"22.658499\",\"114.06335\",\"1639263471000\"],\n" +
        "[\"22.658497\",\"114.06335\",\"1639263471000\"],\n" +
        "[\"22.658497\",\"114.06335\",\"1639263471000\"],\n" +
        "[\"22.658497\",\"114.06335\",\"1639263471000\"],\n" +
        "[\"22.658497\",\"114.06335\",\"1639263471000\"],\n" +
        "[\"22.658497\",\"114.063354\",\"1639263471000\"],\n" +
        "[\"22.658497\",\"114.063354\",\"1639263471000\"],\n" +
        "[\"22.658497\",\"114.06336\",\"1639263471000\"],\n" +
        "[\"22.658495\",\"114.06337\",\"1639263471000\"],\n" +
        "[\"22.658495\",\"114.06338\",\"1639263471000\"],\n" +
        "[\"22.658495\",\"114.063385\",\"1639263471000\"],\n" +
        "[\"22.658495\",\"114.0634\",\"1639263471000\"],\n" +
        "[\"22.658497\",\"114.06341\",\"1639263471000\"],\n" +
        "[\"22.658499\",\"114.063416\",\"1639263471000\"],\n" +
        "[\"22.658499\",\"114.06343\",\"1639263471000\"],\n" +
        "[\"22.658495\",\"114.06345\",\"1639263471000\"],\n" +
        "[\"22.658493\",\"114.06347\",\"1639263471000\"],\n" +
        "[\"22.658493\",\"114.063484\",\"1639263471000\"],\n" +
        "[\"22.658493\",\"114.0635\",\"1639263471000\"],\n" +
        "[\"22.658495\",\"114.063515\",\"1639263471000\"],\n" +
        "[\"22.658495\",\"114.06352\",\"1639263471000\"],\n" +
        "[\"22.658495\",\"114.06352\",\"1639263471000\"],\n" +
        "[\"22.658495\",\"114.06353\",\"1639263471000\"],\n" +
        "[\"22.658495\",\"114.063545\",\"1639263471000\"],\n" +
        "[\"22.658493\",\"114.06355\",\"1639263471000\"],\n" +
        "[\"22.658491\",\"114.06357\",\"1639263471000\"],\n" +
        "[\"22.658491\",\"114.06358\",\"1639263471000\"],\n" +
        "[\"22.658493\",\"114.0636\",\"1639263471000\"],\n" +
        "[\"22.658497\",\"114.063614\",\"1639263471000\"],\n" +
        "[\"22.6585\",\"114.06363\",\"1639263471000\"],\n" +
        "[\"22.658503\",\"114.06364\",\"1639263471000\"],\n" +
        "[\"22.658503\",\"114.06365\",\"1639263471000\"],\n" +
        "[\"22.658503\",\"114.06367\",\"1639263471000\"],\n" +
        "[\"22.658504\",\"114.06368\",\"1639263471000\"],\n" +
        "[\"22.658506\",\"114.0637\",\"1639263471000\"],\n" +
        "[\"22.658512\",\"114.06371\",\"1639263471000\"],\n" +
        "[\"22.65852\",\"114.063736\",\"1639263471000\"],\n" +
        "[\"22.658527\",\"114.06375\",\"1639263471000\"],\n" +
        "[\"22.658531\",\"114.06376\",\"1639263471000\"],\n" +
        "[\"22.658537\",\"114.063774\",\"1639263471000\"],\n" +
        "[\"22.658543\",\"114.06378\",\"1639263471000\"],\n" +
        "[\"22.658552\",\"114.06379\",\"1639263471000\"],\n" +
        "[\"22.658562\",\"114.0638\",\"1639263471000\"],\n" +
        "[\"22.65857\",\"114.063805\",\"1639263471000\"],\n" +
        "[\"22.658575\",\"114.06382\",\"1639263471000\"],\n" +
        "[\"22.658585\",\"114.063835\",\"1639263471000\"],\n" +
        "[\"22.65859\",\"114.06384\",\"1639263471000\"],\n" +
        "[\"22.658598\",\"114.06385\",\"1639263471000\"],\n" +
        "[\"22.658604\",\"114.06386\",\"1639263471000\"],\n" +
        "[\"22.658613\",\"114.06387\",\"1639263471000\"],\n" +
        "[\"22.658623\",\"114.06388\",\"1639263471000\"],\n" +
        "[\"22.658634\",\"114.06389\",\"1639263471000\"],\n" +
        "[\"22.658642\",\"114.0639\",\"1639263471000\"],\n" +
        "[\"22.658651\",\"114.06391\",\"1639263471000\"],\n" +
        "[\"22.658659\",\"114.06392\",\"1639263471000\"],\n" +
        "[\"22.658669\",\"114.06393\",\"1639263471000\"],\n" +
        "[\"22.658672\",\"114.06394\",\"1639263471000\"],\n" +
        "[\"22.658678\",\"114.06395\",\"1639263471000\"],\n" +
        "[\"22.658684\",\"114.06396\",\"1639263471000\"],\n" +
        "[\"22.658691\",\"114.06397\",\"1639263471000\"],\n" +
        "[\"22.658697\",\"114.06399\",\"1639263471000\"],\n" +
        "[\"22.6587\",\"114.063995\",\"1639263471000\"],\n" +
        "[\"22.658705\",\"114.06401\",\"1639263471000\"],\n" +
        "[\"22.658707\",\"114.064026\",\"1639263471000\"],\n" +
        "[\"22.658709\",\"114.06403\",\"1639263471000\"],\n" +
        "[\"22.658709\",\"114.06405\",\"1639263471000\"],\n" +
        "[\"22.658709\",\"114.064064\",\"1639263471000\"],\n" +
        "[\"22.658714\",\"114.06408\",\"1639263471000\"],\n" +
        "[\"22.658722\",\"114.0641\",\"1639263471000\"],\n" +
        "[\"22.65873\",\"114.06412\",\"1639263471000\"],\n" +
        "[\"22.65874\",\"114.06413\",\"1639263471000\"],\n" +
        "[\"22.658749\",\"114.06415\",\"1639263471000\"],\n" +
        "[\"22.658756\",\"114.064156\",\"1639263471000\"],\n" +
        "[\"22.658766\",\"114.06417\",\"1639263471000\"],\n" +
        "[\"22.658775\",\"114.06418\",\"1639263471000\"],\n" +
        "[\"22.658787\",\"114.064186\",\"1639263471000\"],\n" +
        "[\"22.658796\",\"114.0642\",\"1639263471000\"],\n" +
        "[\"22.658806\",\"114.064224\",\"1639263471000\"],\n" +
        "[\"22.658812\",\"114.06424\",\"1639263471000\"],\n" +
        "[\"22.658813\",\"114.064255\",\"1639263471000\"],\n" +
        "[\"22.658817\",\"114.06427\",\"1639263471000\"],\n" +
        "[\"22.65882\",\"114.06429\",\"1639263471000\"],\n" +
        "[\"22.658823\",\"114.06431\",\"1639263471000\"],\n" +
        "[\"22.658825\",\"114.06432\",\"1639263471000\"],\n" +
        "[\"22.658829\",\"114.06433\",\"1639263471000\"],\n" +
        "[\"22.658834\",\"114.06435\",\"1639263471000\"],\n" +
        "[\"22.65884\",\"114.06436\",\"1639263471000\"],\n" +
        "[\"22.658844\",\"114.06438\",\"1639263471000\"],\n" +
        "[\"22.658846\",\"114.06439\",\"1639263471000\"],\n" +
        "[\"22.658848\",\"114.06441\",\"1639263471000\"],\n" +
        "[\"22.658852\",\"114.06442\",\"1639263471000\"],\n" +
        "[\"22.658854\",\"114.06444\",\"1639263471000\"],\n" +
        "[\"22.658857\",\"114.06446\",\"1639263471000\"],\n" +
        "[\"22.658857\",\"114.064476\",\"1639263471000\"],\n" +
        "[\"22.658857\",\"114.06448\",\"1639263471000\"],\n" +
        "[\"22.658855\",\"114.0645\",\"1639263471000\"],\n" +
        "[\"22.658855\",\"114.064514\",\"1639263471000\"],\n" +
        "[\"22.658854\",\"114.06452\",\"1639263471000\"],\n" +
        "[\"22.658854\",\"114.06454\",\"1639263471000\"],\n" +
        "[\"22.658855\",\"114.06455\",\"1639263471000\"],\n" +
        "[\"22.658855\",\"114.06456\",\"1639263471000\"],\n" +
        "[\"22.658855\",\"114.06457\",\"1639263471000\"],\n" +
        "[\"22.658857\",\"114.064575\",\"1639263471000\"],\n" +
        "[\"22.658861\",\"114.06458\",\"1639263471000\"],\n" +
        "[\"22.658863\",\"114.0646\",\"1639263471000\"],\n" +
        "[\"22.658865\",\"114.064606\",\"1639263471000\"],\n" +
        "[\"22.658869\",\"114.06462\",\"1639263471000\"],\n" +
        "[\"22.658873\",\"114.06463\",\"1639263471000\"],\n" +
        "[\"22.658878\",\"114.06464\",\"1639263471000\"],\n" +
        "[\"22.658882\",\"114.064644\",\"1639263471000\"],\n" +
        "[\"22.658886\",\"114.06465\",\"1639263471000\"],\n" +
        "[\"22.658892\",\"114.06466\",\"1639263471000\"],\n" +
        "[\"22.658895\",\"114.06467\",\"1639263471000\"],\n" +
        "[\"22.658897\",\"114.064674\",\"1639263471000\"],\n" +
        "[\"22.6589\",\"114.06469\",\"1639263471000\"],\n" +
        "[\"22.658901\",\"114.0647\",\"1639263471000\"],\n" +
        "[\"22.658901\",\"114.064705\",\"1639263471000\"],\n" +
        "[\"22.6589\",\"114.06472\",\"1639263471000\"],\n" +
        "[\"22.658901\",\"114.064735\",\"1639263471000\"],\n" +
        "[\"22.658901\",\"114.06475\",\"1639263471000\"],\n" +
        "[\"22.6589\",\"114.06476\",\"1639263471000\"],\n" +
        "[\"22.658894\",\"114.06477\",\"1639263471000\"],\n" +
        "[\"22.65889\",\"114.06479\",\"1639263471000\"],\n" +
        "[\"22.658888\",\"114.0648\",\"1639263471000\"],\n" +
        "[\"22.658886\",\"114.064804\",\"1639263471000\"],\n" +
        "[\"22.658886\",\"114.06482\",\"1639263471000\"],\n" +
        "[\"22.658884\",\"114.06483\",\"1639263471000\"],\n" +
        "[\"22.658882\",\"114.06484\",\"1639263471000\"],\n" +
        "[\"22.65888\",\"114.06486\",\"1639263471000\"],\n" +
        "[\"22.658875\",\"114.064865\",\"1639263471000\"],\n" +
        "[\"22.658867\",\"114.064865\",\"1639263471000\"],\n" +
        "[\"22.658857\",\"114.06488\",\"1639263471000\"],\n" +
        "[\"22.65885\",\"114.06489\",\"1639263471000\"],\n" +
        "[\"22.658842\",\"114.064896\",\"1639263471000\"],\n" +
        "[\"22.658836\",\"114.064896\",\"1639263471000\"],\n" +
        "[\"22.658829\",\"114.064896\",\"1639263471000\"],\n" +
        "[\"22.658821\",\"114.064896\",\"1639263471000\"],\n" +
        "[\"22.658813\",\"114.0649\",\"1639263471000\"],\n" +
        "[\"22.658806\",\"114.06491\",\"1639263471000\"],\n" +
        "[\"22.658798\",\"114.06491\",\"1639263471000\"],\n" +
        "[\"22.65879\",\"114.06491\",\"1639263471000\"],\n" +
        "[\"22.658781\",\"114.06492\",\"1639263471000\"],\n" +
        "[\"22.658773\",\"114.064926\",\"1639263471000\"],\n" +
        "[\"22.658768\",\"114.06494\",\"1639263471000\"],\n" +
        "[\"22.658764\",\"114.06495\",\"1639263471000\"],\n" +
        "[\"22.658756\",\"114.06496\",\"1639263471000\"],\n" +
        "[\"22.65875\",\"114.06497\",\"1639263471000\"],\n" +
        "[\"22.658745\",\"114.064995\",\"1639263471000\"],\n" +
        "[\"22.658745\",\"114.06502\",\"1639263471000\"],\n" +
        "[\"22.658741\",\"114.06504\",\"1639263471000\"],\n" +
        "[\"22.658737\",\"114.065056\",\"1639263471000\"],\n" +
        "[\"22.658733\",\"114.06508\",\"1639263471000\"],\n" +
        "[\"22.658731\",\"114.065094\",\"1639263471000\"],\n" +
        "[\"22.658726\",\"114.06511\",\"1639263471000\"],\n" +
        "[\"22.658716\",\"114.065125\",\"1639263471000\"],\n" +
        "[\"22.658703\",\"114.06515\",\"1639263471000\"],\n" +
        "[\"22.65869\",\"114.06516\",\"1639263471000\"],\n" +
        "[\"22.658672\",\"114.06518\",\"1639263471000\"],\n" +
        "[\"22.658655\",\"114.06519\",\"1639263471000\"],\n" +
        "[\"22.658642\",\"114.06521\",\"1639263471000\"],\n" +
        "[\"22.658634\",\"114.065216\",\"1639263471000\"],\n" +
        "[\"22.658625\",\"114.06522\",\"1639263471000\"],\n" +
        "[\"22.658617\",\"114.06523\",\"1639263471000\"],\n" +
        "[\"22.658611\",\"114.06525\",\"1639263471000\"],\n" +
        "[\"22.658611\",\"114.065254\",\"1639263471000\"],\n" +
        "[\"22.658611\",\"114.06526\",\"1639263471000\"],\n" +
        "[\"22.658607\",\"114.06528\",\"1639263471000\"],\n" +
        "[\"22.658598\",\"114.06529\",\"1639263471000\"],\n" +
        "[\"22.658585\",\"114.065315\",\"1639263471000\"],\n" +
        "[\"22.658571\",\"114.06534\",\"1639263471000\"],\n" +
        "[\"22.65856\",\"114.06535\",\"1639263471000\"],\n" +
        "[\"22.65855\",\"114.06537\",\"1639263471000\"],\n" +
        "[\"22.658543\",\"114.065384\",\"1639263471000\"],\n" +
        "[\"22.658535\",\"114.0654\",\"1639263471000\"],\n" +
        "[\"22.658527\",\"114.065414\",\"1639263471000\"],\n" +
        "[\"22.65852\",\"114.06544\",\"1639263471000\"],\n" +
        "[\"22.658512\",\"114.06545\",\"1639263471000\"],\n" +
        "[\"22.658506\",\"114.06547\",\"1639263471000\"],\n" +
        "[\"22.6585\",\"114.06548\",\"1639263471000\"],\n" +
        "[\"22.658495\",\"114.06549\",\"1639263471000\"],\n" +
        "[\"22.658485\",\"114.065506\",\"1639263471000\"],\n" +
        "[\"22.658476\",\"114.06553\",\"1639263471000\"],\n" +
        "[\"22.658466\",\"114.065544\",\"1639263471000\"],\n" +
        "[\"22.658459\",\"114.06556\",\"1639263471000\"],\n" +
        "[\"22.65845\",\"114.06558\",\"1639263471000\"],\n" +
        "[\"22.658443\",\"114.065605\",\"1639263471000\"],\n" +
        "[\"22.658438\",\"114.06562\",\"1639263471000\"],\n" +
        "[\"22.658432\",\"114.06563\",\"1639263471000\"],\n" +
        "[\"22.658426\",\"114.06564\",\"1639263471000\"],\n" +
        "[\"22.658422\",\"114.06566\",\"1639263471000\"],\n" +
        "[\"22.658417\",\"114.06567\",\"1639263471000\"],\n" +
        "[\"22.658413\",\"114.065674\",\"1639263471000\"],\n" +
        "[\"22.65841\",\"114.06569\",\"1639263471000\"],\n" +
        "[\"22.658405\",\"114.0657\",\"1639263471000\"],\n" +
        "[\"22.658403\",\"114.06571\",\"1639263471000\"],\n" +
        "[\"22.658403\",\"114.06573\",\"1639263471000\"],\n" +
        "[\"22.658403\",\"114.06575\",\"1639263471000\"],\n" +
        "[\"22.658401\",\"114.065765\",\"1639263471000\"],\n" +
        "[\"22.6584\",\"114.06578\",\"1639263471000\"],\n" +
        "[\"22.658398\",\"114.065796\",\"1639263471000\"],\n" +
        "[\"22.658396\",\"114.06581\",\"1639263471000\"],\n" +
        "[\"22.65839\",\"114.06583\",\"1639263471000\"],\n" +
        "[\"22.658386\",\"114.06584\",\"1639263471000\"],\n" +
        "[\"22.658384\",\"114.06586\",\"1639263471000\"],\n" +
        "[\"22.658384\",\"114.06587\",\"1639263471000\"],\n" +
        "[\"22.658384\",\"114.06588\",\"1639263471000\"],\n" +
        "[\"22.658382\",\"114.065895\",\"1639263471000\"],\n" +
        "[\"22.658379\",\"114.06591\",\"1639263471000\"],\n" +
        "[\"22.658377\",\"114.06592\",\"1639263471000\"],\n" +
        "[\"22.658375\",\"114.06593\",\"1639263471000\"],\n" +
        "[\"22.658373\",\"114.06595\",\"1639263471000\"],\n" +
        "[\"22.658373\",\"114.06596\",\"1639263471000\"],\n" +
        "[\"22.658373\",\"114.06599\",\"1639263471000\"],\n" +
        "[\"22.658373\",\"114.065994\",\"1639263471000\"],\n" +
        "[\"22.658371\",\"114.06602\",\"1639263471000\"],\n" +
        "[\"22.65837\",\"114.066025\",\"1639263471000\"],\n" +
        "[\"22.658367\",\"114.06605\",\"1639263471000\"],\n" +
        "[\"22.658367\",\"114.06606\",\"1639263471000\"],\n" +
        "[\"22.658363\",\"114.06608\",\"1639263471000\"],\n" +
        "[\"22.65836\",\"114.06609\",\"1639263471000\"],\n" +
        "[\"22.658356\",\"114.0661\",\"1639263471000\"],\n" +
        "[\"22.658354\",\"114.06612\",\"1639263471000\"],\n" +
        "[\"22.658356\",\"114.06613\",\"1639263471000\"],\n" +
        "[\"22.658358\",\"114.06615\",\"1639263471000\"],\n" +
        "[\"22.65836\",\"114.06617\",\"1639263471000\"],\n" +
        "[\"22.658361\",\"114.06618\",\"1639263471000\"],\n" +
        "[\"22.658363\",\"114.06619\",\"1639263471000\"],\n" +
        "[\"22.658365\",\"114.0662\",\"1639263471000\"],\n" +
        "[\"22.658365\",\"114.066216\",\"1639263471000\"],\n" +
        "[\"22.658365\",\"114.06622\",\"1639263471000\"],\n" +
        "[\"22.658363\",\"114.06624\",\"1639263471000\"],\n" +
        "[\"22.658363\",\"114.06625\",\"1639263471000\"],\n" +
        "[\"22.658363\",\"114.06626\",\"1639263471000\"],\n" +
        "[\"22.658363\",\"114.06628\",\"1639263471000\"],\n" +
        "[\"22.658361\",\"114.06629\",\"1639263471000\"],\n" +
        "[\"22.658361\",\"114.06631\",\"1639263471000\"],\n" +
        "[\"22.65836\",\"114.066315\",\"1639263471000\"],\n" +
        "[\"22.65836\",\"114.06632\",\"1639263471000\"],\n" +
        "[\"22.65836\",\"114.06633\",\"1639263471000\"],\n" +
        "[\"22.658358\",\"114.066345\",\"1639263471000\"],\n" +
        "[\"22.658356\",\"114.06635\",\"1639263471000\"],\n" +
        "[\"22.658356\",\"114.06636\",\"1639263471000\"],\n" +
        "[\"22.658356\",\"114.066376\",\"1639263471000\"],\n" +
        "[\"22.65836\",\"114.06638\",\"1639263471000\"],\n" +
        "[\"22.658363\",\"114.0664\",\"1639263471000\"],\n" +
        "[\"22.65837\",\"114.06641\",\"1639263471000\"],\n" +
        "[\"22.658377\",\"114.06642\",\"1639263471000\"],\n" +
        "[\"22.658386\",\"114.06644\",\"1639263471000\"],\n" +
        "[\"22.658394\",\"114.066444\",\"1639263471000\"],\n" +
        "[\"22.658398\",\"114.06645\",\"1639263471000\"],\n" +
        "[\"22.658401\",\"114.06646\",\"1639263471000\"],\n" +
        "[\"22.658405\",\"114.06647\",\"1639263471000\"],\n" +
        "[\"22.65841\",\"114.066475\",\"1639263471000\"],\n" +
        "[\"22.658411\",\"114.06648\",\"1639263471000\"],\n" +
        "[\"22.658411\",\"114.0665\",\"1639263471000\"],\n" +
        "[\"22.658411\",\"114.066505\",\"1639263471000\"],\n" +
        "[\"22.658411\",\"114.06652\",\"1639263471000\"],\n" +
        "[\"22.658411\",\"114.06653\",\"1639263471000\"],\n" +
        "[\"22.658411\",\"114.066536\",\"1639263471000\"],\n" +
        "[\"22.658411\",\"114.06654\",\"1639263471000\"],\n" +
        "[\"22.658413\",\"114.06655\",\"1639263471000\"],\n" +
        "[\"22.658413\",\"114.06656\",\"1639263471000\"],\n" +
        "[\"22.658413\",\"114.06657\",\"1639263471000\"],\n" +
        "[\"22.658411\",\"114.066574\",\"1639263471000\"],\n" +
        "[\"22.658411\",\"114.06659\",\"1639263471000\"],\n" +
        "[\"22.658411\",\"114.0666\",\"1639263471000\"],\n" +
        "[\"22.658413\",\"114.06661\",\"1639263471000\"],\n" +
        "[\"22.658415\",\"114.06662\",\"1639263471000\"],\n" +
        "[\"22.658419\",\"114.06663\",\"1639263471000\"],\n" +
        "[\"22.65842\",\"114.066635\",\"1639263471000\"],\n" +
        "[\"22.658422\",\"114.06665\",\"1639263471000\"],\n" +
        "[\"22.658422\",\"114.06666\",\"1639263471000\"],\n" +
        "[\"22.65842\",\"114.066666\",\"1639263471000\"],\n" +
        "[\"22.658419\",\"114.06668\",\"1639263471000\"],\n" +
        "[\"22.658415\",\"114.066696\",\"1639263471000\"],\n" +
        "[\"22.658413\",\"114.0667\",\"1639263471000\"],\n" +
        "[\"22.658411\",\"114.06672\",\"1639263471000\"],\n" +
        "[\"22.65841\",\"114.06673\",\"1639263471000\"],\n" +
        "[\"22.658407\",\"114.066734\",\"1639263471000\"],\n" +
        "[\"22.65841\",\"114.06675\",\"1639263471000\"],\n" +
        "[\"22.658413\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.658415\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658417\",\"114.06678\",\"1639263471000\"],\n" +
        "[\"22.658415\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658415\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658415\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.658419\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.658419\",\"114.06682\",\"1639263471000\"],\n" +
        "[\"22.658422\",\"114.06682\",\"1639263471000\"],\n" +
        "[\"22.658422\",\"114.06682\",\"1639263471000\"],\n" +
        "[\"22.658422\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.65842\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.65842\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.65842\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.658422\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.658422\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.658422\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.658424\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.658424\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.658426\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.658426\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.658428\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658428\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658428\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.65843\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.65843\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658432\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658432\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658432\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658432\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.658432\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.658432\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.658432\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658432\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.65843\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.65843\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658432\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658436\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658436\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06678\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658434\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658436\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658436\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658436\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658436\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658436\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658436\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658436\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658438\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658438\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658438\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658438\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.65844\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.65844\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.65844\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658442\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658443\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658443\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658445\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658445\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658445\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.65845\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658455\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658463\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.65847\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.65848\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.65849\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.6585\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658512\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.658522\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.658533\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.658543\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.658552\",\"114.06682\",\"1639263471000\"],\n" +
        "[\"22.65856\",\"114.066826\",\"1639263471000\"],\n" +
        "[\"22.658567\",\"114.06683\",\"1639263471000\"],\n" +
        "[\"22.658573\",\"114.06684\",\"1639263471000\"],\n" +
        "[\"22.65858\",\"114.06685\",\"1639263471000\"],\n" +
        "[\"22.658592\",\"114.06686\",\"1639263471000\"],\n" +
        "[\"22.658604\",\"114.06686\",\"1639263471000\"],\n" +
        "[\"22.658617\",\"114.06686\",\"1639263471000\"],\n" +
        "[\"22.658625\",\"114.06686\",\"1639263471000\"],\n" +
        "[\"22.658636\",\"114.06686\",\"1639263471000\"],\n" +
        "[\"22.658651\",\"114.06685\",\"1639263471000\"],\n" +
        "[\"22.658669\",\"114.06685\",\"1639263471000\"],\n" +
        "[\"22.658684\",\"114.06685\",\"1639263471000\"],\n" +
        "[\"22.658695\",\"114.06685\",\"1639263471000\"],\n" +
        "[\"22.658709\",\"114.06684\",\"1639263471000\"],\n" +
        "[\"22.658718\",\"114.06683\",\"1639263471000\"],\n" +
        "[\"22.658731\",\"114.06682\",\"1639263471000\"],\n" +
        "[\"22.658745\",\"114.06682\",\"1639263471000\"],\n" +
        "[\"22.658758\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.65877\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.65878\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.658787\",\"114.06682\",\"1639263471000\"],\n" +
        "[\"22.658794\",\"114.06682\",\"1639263471000\"],\n" +
        "[\"22.6588\",\"114.066826\",\"1639263471000\"],\n" +
        "[\"22.658806\",\"114.06683\",\"1639263471000\"],\n" +
        "[\"22.65881\",\"114.06684\",\"1639263471000\"],\n" +
        "[\"22.658817\",\"114.06685\",\"1639263471000\"],\n" +
        "[\"22.658823\",\"114.06685\",\"1639263471000\"],\n" +
        "[\"22.658833\",\"114.06684\",\"1639263471000\"],\n" +
        "[\"22.658842\",\"114.06684\",\"1639263471000\"],\n" +
        "[\"22.65885\",\"114.06684\",\"1639263471000\"],\n" +
        "[\"22.65886\",\"114.06683\",\"1639263471000\"],\n" +
        "[\"22.658867\",\"114.06683\",\"1639263471000\"],\n" +
        "[\"22.658876\",\"114.066826\",\"1639263471000\"],\n" +
        "[\"22.658888\",\"114.06682\",\"1639263471000\"],\n" +
        "[\"22.6589\",\"114.06682\",\"1639263471000\"],\n" +
        "[\"22.65891\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.658922\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.658932\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.65894\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658945\",\"114.06678\",\"1639263471000\"],\n" +
        "[\"22.65895\",\"114.06678\",\"1639263471000\"],\n" +
        "[\"22.658957\",\"114.06678\",\"1639263471000\"],\n" +
        "[\"22.658962\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658972\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658983\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.658989\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.658995\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.659002\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.659014\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.659025\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.659035\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.659042\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.659046\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.659048\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.659048\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.659046\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.659044\",\"114.0668\",\"1639263471000\"],\n" +
        "[\"22.659044\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.659044\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.659044\",\"114.066795\",\"1639263471000\"],\n" +
        "[\"22.659044\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.659044\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.659042\",\"114.06678\",\"1639263471000\"],\n" +
        "[\"22.65904\",\"114.06678\",\"1639263471000\"],\n" +
        "[\"22.659037\",\"114.06678\",\"1639263471000\"],\n" +
        "[\"22.659033\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.65903\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659029\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659025\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659025\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659029\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659033\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.659037\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.65904\",\"114.06676\",\"1639263471000\"],\n" +
        "[\"22.659042\",\"114.06676\",\"1639263471000\"],\n" +
        "[\"22.659046\",\"114.06676\",\"1639263471000\"],\n" +
        "[\"22.659048\",\"114.06676\",\"1639263471000\"],\n" +
        "[\"22.659046\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.659042\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.65904\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.65904\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659042\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659042\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.65904\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659039\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659033\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659029\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659025\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659021\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.65902\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659018\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659016\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659014\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659012\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.659008\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.659004\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.658998\",\"114.06676\",\"1639263471000\"],\n" +
        "[\"22.65899\",\"114.06676\",\"1639263471000\"],\n" +
        "[\"22.658983\",\"114.06676\",\"1639263471000\"],\n" +
        "[\"22.658978\",\"114.06676\",\"1639263471000\"],\n" +
        "[\"22.658974\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.65897\",\"114.066765\",\"1639263471000\"],\n" +
        "[\"22.658966\",\"114.06677\",\"1639263471000\"],\n" +
        "[\"22.65896\",\"114.06679\",\"1639263471000\"],\n" +
        "[\"22.658957\",\"114.06681\",\"1639263471000\"],\n" +
        "[\"22.658953\",\"114.06682\",\"1639263471000\"],\n" +
        "[\"22.65895\",\"114.06683\",\"1639263471000\"],\n" +
        "[\"22.65895\",\"114.06685\",\"1639263471000\"],\n" +
        "[\"22.658953\",\"114.066864\",\"1639263471000\"],\n" +
        "[\"22.658955\",\"114.06688\",\"1639263471000\"],\n" +
        "[\"22.658958\",\"114.0669\",\"1639263471000\"],\n" +
        "[\"22.658958\",\"114.06692\",\"1639263471000\"],\n" +
        "[\"22.658958\",\"114.06693\",\"1639263471000\"],\n" +
        "[\"22.658957\",\"114.06695\",\"1639263471000\"],\n" +
        "[\"22.658957\",\"114.06696\",\"1639263471000\"],\n" +
        "[\"22.658958\",\"114.06697\",\"1639263471000\"],\n" +
        "[\"22.658958\",\"114.066986\",\"1639263471000\"],\n" +
        "[\"22.65896\",\"114.06699\",\"1639263471000\"],\n" +
        "[\"22.658966\",\"114.067\",\"1639263471000\"],\n" +
        "[\"22.658976\",\"114.06701\",\"1639263471000\"],\n" +
        "[\"22.65899\",\"114.06702\",\"1639263471000\"],\n" +
        "[\"22.659008\",\"114.06702\",\"1639263471000\"],\n" +
        "[\"22.659023\",\"114.067024\",\"1639263471000\"],\n" +
        "[\"22.65904\",\"114.067024\",\"1639263471000\"],\n" +
        "[\"22.659056\",\"114.06703\",\"1639263471000\"],\n" +
        "[\"22.65907\",\"114.06704\",\"1639263471000\"],\n" +
        "[\"22.65908\",\"114.06705\",\"1639263471000\"],\n" +
        "[\"22.659092\",\"114.067055\",\"1639263471000\"],\n" +
        "[\"22.659103\",\"114.06706\",\"1639263471000\"],\n" +
        "[\"22.659117\",\"114.06707\",\"1639263471000\"],\n" +
        "[\"22.65913\",\"114.06707\",\"1639263471000\"],\n" +
        "[\"22.659143\",\"114.06707\",\"1639263471000\"],\n" +
        "[\"22.659155\",\"114.06708\",\"1639263471000\"],\n" +
        "[\"22.659164\",\"114.06708\",\"1639263471000\"],\n" +
        "[\"22.659176\",\"114.067085\",\"1639263471000\"],\n" +
        "[\"22.659185\",\"114.067085\",\"1639263471000\"],\n" +
        "[\"22.659197\",\"114.06709\",\"1639263471000\"],\n" +
        "[\"22.659208\",\"114.06711\",\"1639263471000\"],\n" +
        "[\"22.659222\",\"114.067116\",\"1639263471000\"],\n" +
        "[\"22.659233\",\"114.06713\",\"1639263471000\"],\n" +
        "[\"22.659246\",\"114.06715\",\"1639263471000\"],\n" +
        "[\"22.659258\",\"114.06716\",\"1639263471000\"],\n" +
        "[\"22.659267\",\"114.06717\",\"1639263471000\"],\n" +
        "[\"22.659275\",\"114.06718\",\"1639263471000\"],\n" +
        "[\"22.65928\",\"114.067184\",\"1639263471000\"],\n" +
        "[\"22.659286\",\"114.06719\",\"1639263471000\"],\n" +
        "[\"22.659292\",\"114.0672\",\"1639263471000\"],\n" +
        "[\"22.6593\",\"114.06721\",\"1639263471000\"],\n" +
        "[\"22.65931\",\"114.067215\",\"1639263471000\"],\n" +
        "[\"22.659327\",\"114.06722\",\"1639263471000\"],\n" +
        "[\"22.659351\",\"114.06723\",\"1639263471000\"],\n" +
        "[\"22.659376\",\"114.06723\",\"1639263471000\"],\n" +
        "[\"22.6594\",\"114.06724\",\"1639263471000\"],\n" +
        "[\"22.65942\",\"114.067245\",\"1639263471000\"],\n" +
        "[\"22.659437\",\"114.06725\",\"1639263471000\"],\n" +
        "[\"22.659449\",\"114.06726\",\"1639263471000\"],\n" +
        "[\"22.659456\",\"114.067276\",\"1639263471000\"],\n" +
        "[\"22.659466\",\"114.06729\",\"1639263471000\"],\n" +
        "[\"22.65948\",\"114.0673\",\"1639263471000\"],\n" +
        "[\"22.659492\",\"114.0673\",\"1639263471000\"],\n" +
        "[\"22.659506\",\"114.0673\",\"1639263471000\"],\n" +
        "[\"22.659523\",\"114.06731\",\"1639263471000\"],\n" +
        "[\"22.659542\",\"114.067314\",\"1639263471000\"],\n" +
        "[\"22.65956\",\"114.067314\",\"1639263471000\"],\n" +
        "[\"22.659575\",\"114.067314\",\"1639263471000\"],\n" +
        "[\"22.659586\",\"114.06732\",\"1639263471000\"],\n" +
        "[\"22.659594\",\"114.06732\",\"1639263471000\"],\n" +
        "[\"22.659601\",\"114.06733\",\"1639263471000\"],\n" +
        "[\"22.659609\",\"114.06733\",\"1639263471000\"],\n" +
        "[\"22.659615\",\"114.067345\",\"1639263471000\"],\n" +
        "[\"22.659615\",\"114.06736\",\"1639263471000\"],\n" +
        "[\"22.659615\",\"114.06738\",\"1639263471000\"],\n" +
        "[\"22.659615\",\"114.067406\",\"1639263471000\"],\n" +
        "[\"22.659616\",\"114.06743\",\"1639263471000\"],\n" +
        "[\"22.659618\",\"114.067444\",\"1639263471000\"],\n" +
        "[\"22.659622\",\"114.06747\",\"1639263471000\"],\n" +
        "[\"22.659628\",\"114.06748\",\"1639263471000\"],\n" +
        "[\"22.659641\",\"114.06749\",\"1639263471000\"],\n" +
        "[\"22.659658\",\"114.0675\",\"1639263471000\"],\n" +
        "[\"22.65968\",\"114.06751\",\"1639263471000\"],\n" +
        "[\"22.659698\",\"114.06752\",\"1639263471000\"],\n" +
        "[\"22.659718\",\"114.06753\",\"1639263471000\"],\n" +
        "[\"22.659737\",\"114.067535\",\"1639263471000\"],\n" +
        "[\"22.659754\",\"114.06754\",\"1639263471000\"],\n" +
        "[\"22.659771\",\"114.06755\",\"1639263471000\"],\n" +
        "[\"22.659784\",\"114.06756\",\"1639263471000\"],\n" +
        "[\"22.659796\",\"114.067566\",\"1639263471000\"],\n" +
        "[\"22.65981\",\"114.06757\",\"1639263471000\"],\n" +
        "[\"22.659822\",\"114.06757\",\"1639263471000\"],\n" +
        "[\"22.659836\",\"114.06758\",\"1639263471000\"],\n" +
        "[\"22.65985\",\"114.06758\",\"1639263471000\"],\n" +
        "[\"22.659864\",\"114.06758\",\"1639263471000\"],\n" +
        "[\"22.659883\",\"114.06758\",\"1639263471000\"],\n" +
        "[\"22.659903\",\"114.06757\",\"1639263471000\"],\n" +
        "[\"22.65992\",\"114.067566\",\"1639263471000\"],\n" +
        "[\"22.65994\",\"114.067566\",\"1639263471000\"],\n" +
        "[\"22.65996\",\"114.06756\",\"1639263471000\"],\n" +
        "[\"22.659977\",\"114.06755\",\"1639263471000\"],\n" +
        "[\"22.659994\",\"114.067535\",\"1639263471000\"],\n" +
        "[\"22.660007\",\"114.06752\",\"1639263471000\"],\n" +
        "[\"22.660019\",\"114.06751\",\"1639263471000\"],\n" +
        "[\"22.660032\",\"114.06751\",\"1639263471000\"],\n" +
        "[\"22.660046\",\"114.06751\",\"1639263471000\"],\n" +
        "[\"22.660059\",\"114.06751\",\"1639263471000\"],\n" +
        "[\"22.660069\",\"114.06751\",\"1639263471000\"],\n" +
        "[\"22.66008\",\"114.06751\",\"1639263471000\"],\n" +
        "[\"22.660091\",\"114.06752\",\"1639263471000\"],\n" +
        "[\"22.660103\",\"114.06752\",\"1639263471000\"],\n" +
        "[\"22.660112\",\"114.06753\",\"1639263471000\"],\n" +
        "[\"22.660124\",\"114.067535\",\"1639263471000\"],\n" +
        "[\"22.660137\",\"114.06754\",\"1639263471000\"],\n" +
        "[\"22.66015\",\"114.06755\",\"1639263471000\"],\n" +
        "[\"22.660162\",\"114.06756\",\"1639263471000\"],\n" +
        "[\"22.660168\",\"114.06757\",\"1639263471000\"],\n" +
        "[\"22.660175\",\"114.06757\",\"1639263471000\"],\n" +
        "[\"22.660185\",\"114.06758\",\"1639263471000\"],\n" +
        "[\"22.660198\",\"114.06758\",\"1639263471000\"]]"

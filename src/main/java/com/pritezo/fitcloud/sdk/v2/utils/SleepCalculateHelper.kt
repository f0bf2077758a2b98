/*
 * Turns a day's raw sleep items into a SleepSummary and separately totals deep, light and awake
 * time. calculate orders the items by start time, lets buildSegments feed them one by one into
 * SleepSegment objects, and hands the segments to a strategy chosen by isSupportSleepNap. The
 * simple strategy has no daytime split and reports everything as night, while the nap strategy
 * splits on 30-minute gaps and at 09:00 of the given day, then separates night sleep from daytime
 * naps. calculateDuration works straight on the item list and does not use segments.
 */
package com.pritezo.fitcloud.sdk.v2.utils

import timber.log.Timber
import java.util.Calendar

object SleepCalculateHelper {

    /**
     * @param isSorted Whether list sorted is sorted by time, if false, will sort, but will not change order for input list.
     * @return Sleep summary of the day
     */
    @Suppress("SpellCheckingInspection")
    @JvmStatic
    fun calculate(
        dateInMillis: Long,
        items: List<ICalculateSleepItem>,
        isSorted: Boolean,
        isSupportSleepNap: Boolean
    ): SleepSummary {
        if (items.isEmpty()) return SleepSummary(null, null)

        // When unsorted, a sorted copy is made so the caller's list keeps its order.
        val localList = if (isSorted) items else items.toMutableList().apply {
            sortWith(Comparator { o1, o2 -> o1.calculateStartTime.compareTo(o2.calculateStartTime) })
        }
        val algorithm =
            if (isSupportSleepNap) NapSleepAlgorithm(dateInMillis) else SimpleSleepAlgorithm(
                dateInMillis
            )
        val segmentList = buildSegments(localList, algorithm)

        // This can only be empty when every item was sober, since any other item opens a segment.
        if (segmentList.isEmpty()) return SleepSummary(null, null)
        return algorithm.summarize(segmentList)
    }

    private abstract class SleepAlgorithm(dateInMillis: Long) {
        abstract val interval: Int
        abstract val daytimePoint: Long?
        abstract fun summarize(segments: List<SleepSegment>): SleepSummary
    }

    private class SimpleSleepAlgorithm(dateInMillis: Long) : SleepAlgorithm(dateInMillis) {
        /**
         * With this interval and no daytime point, only a gap of about 24.8 days or more closes a
         * segment, so in practice summarize gets one segment.
         */
        override val interval: Int = Int.MAX_VALUE
        override val daytimePoint: Long? = null

        override fun summarize(segments: List<SleepSegment>): SleepSummary {
            return SleepSummary(segments, null)
        }
    }

    private class NapSleepAlgorithm(dateInMillis: Long) : SleepAlgorithm(dateInMillis) {
        override val interval: Int = 30 * 60 * 1000

        /**
         * This is 09:00:00.000 in the default time zone on the calendar day of dateInMillis;
         * segments starting before it count as night.
         */
        private val daytimeStart: Long = Calendar.getInstance().let { calendar ->
            calendar.timeInMillis = dateInMillis

            calendar[Calendar.HOUR_OF_DAY] = 9
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            calendar.timeInMillis
        }

        override val daytimePoint: Long
            get() = daytimeStart

        override fun summarize(segments: List<SleepSegment>): SleepSummary {
            // Night exists only if the earliest segment starts before 09:00; every later pre-09:00
            // segment is folded into it.
            val night = segments.first()
                .let { if (it.startTime < daytimeStart) it else null }
            val nap: MutableList<SleepSegment> = ArrayList()

            for (segment in segments) {
                if (segment.startTime < daytimeStart) {
                    // The first segment is the night itself and is skipped by identity so it is
                    // not merged into itself.
                    if (night == null || night == segment) continue
                    night.addSegment(segment)
                } else {
                    val fixDuration = segment.endTime - segment.startTime
                    // Keeps spans over 20 minutes up to and including 3 hours, sober gaps inside
                    // included; e.g. a 20-minute segment is dropped and a 180-minute one is kept.
                    if (fixDuration > 20 * 60 * 1000 && fixDuration <= 3 * 60 * 60 * 1000) {
                        nap.add(segment)
                    }
                }
            }
            return SleepSummary(
                night?.let { listOf(it) },
                if (nap.isEmpty()) null else nap
            )
        }
    }

    private fun buildSegments(
        items: List<ICalculateSleepItem>,
        algorithm: SleepAlgorithm
    ): List<SleepSegment> {
        val segmentList: MutableList<SleepSegment> = ArrayList()
        var segment: SleepSegment? = null
        for (item in items) {
            //sober items are skipped
            if (item.calculateStatus == 3) {
                continue
            }
            Timber.tag(TAG).i(item.toString())
            // A true result means the item did not fit, so the finished segment is stored and the
            // same item then opens a fresh segment below.
            if (segment?.addItem(
                    item.calculateStatus,
                    item.calculateStartTime,
                    item.calculateEndTime
                ) == true
            ) {
                segmentList.add(segment)
                segment = null
            }
            if (segment == null) {
                segment = SleepSegment(
                    mergeInterval = algorithm.interval,
                    daytimePoint = algorithm.daytimePoint
                ).also {
                    it.addItem(
                        item.calculateStatus,
                        item.calculateStartTime,
                        item.calculateEndTime
                    )
                }
            }
        }
        // addItem never reports the last open segment as full, so it is added here.
        segment?.let { segmentList.add(it) }
        return segmentList
    }

    /**
     * @return Array for sleep data that (deep, light, awake)
     */
    @JvmStatic
    fun calculateDuration(items: List<ICalculateSleepItem>): IntArray {
        var light: Long = 0 //浅睡时间 millis
        var deep: Long = 0 //深睡时间 millis
        // Sober time waits here until a later non-sober item shows it lies between sleep; sober
        // time after the last such item is dropped.
        var isAwakeCache: Long = 0
        var awake: Long = 0 //清醒时间 millis
        var notFirst = false
        for (item in items) {
            val status = item.calculateStatus
            //leading sober items are skipped
            if (status == 3) {
                // notFirst turns true after the first non-sober item, even one of zero length, so
                // only sober items at the very start are skipped.
                if (!notFirst) {
                    continue
                }
            }
            val min = item.calculateEndTime - item.calculateStartTime
            // Items with non-positive length add nothing and do not flush the pending sober time.
            if (min > 0) {
                if (status == 3) {
                    isAwakeCache += min
                } else {
                    awake += isAwakeCache
                    // Statuses other than 1 and 2 still flush the pending sober time but add
                    // nothing themselves.
                    when (status) {
                        1 -> deep += min
                        2 -> light += min
                    }
                    isAwakeCache = 0
                }
            }
            notFirst = true
        }
        // Example: sober 10 min, deep 30, sober 5, light 20, sober 15 gives 1800, 1200 and 300
        // seconds.
        return intArrayOf(
            (deep / 1000).toInt(),  //单位秒
            (light / 1000).toInt(),  //单位秒
            (awake / 1000).toInt() //单位秒
        )
    }

    internal const val TAG = "Calculate"
}

/*
 * Holds one continuous run of sleep built item by item: overlaps are clipped, short gaps are
 * filled with sober (status 3) items, and adjacent items with the same status are merged. Deep and
 * light totals are kept in step with every append. addItem returns true to tell its caller that
 * the item belongs in a new segment, and addSegment lets a summarizer join another segment onto
 * this one.
 */
package com.pritezo.fitcloud.sdk.v2.utils

import com.pritezo.fitcloud.sdk.v2.model.data.FcSleepItem

class SleepSegment(
    private val mergeInterval: Int,
    private val daytimePoint: Long?
) {
    val items: MutableList<FcSleepItem> = ArrayList()

    private var deepMillis: Long = 0

    private var lightMillis: Long = 0

    val deepSeconds: Int get() = (deepMillis / 1000).toInt()

    val lightSeconds: Int get() = (lightMillis / 1000).toInt()

    /**
     * Both bounds throw on an empty segment, so they are only safe to read after addItem has
     * stored at least one item.
     */
    val startTime: Long get() = items.first().startTime

    val endTime: Long get() = items.last().endTime

    private fun accumulate(status: Int, localStartTime: Long, localEndTime: Long) {
        when (status) {
            1 -> deepMillis += localEndTime - localStartTime //deep
            2 -> lightMillis += localEndTime - localStartTime //light
        }
    }

    /**
     * @return Whether full for this segment
     */
    internal fun addItem(status: Int, localStartTime: Long, localEndTime: Long): Boolean {
        //first
        if (items.isEmpty()) {
            appendItem(status, localStartTime, localEndTime)
            return false
        }
        //filter and fix
        val startTime = if (localStartTime < items.last().endTime) {
            items.last().endTime
        } else {
            localStartTime
        }
        if (localEndTime <= startTime) {
            return false
        }
        val diff = startTime - items.last().endTime
        if (diff != 0L) {
            // A gap of at least mergeInterval milliseconds closes this segment, and the item is
            // not stored here.
            if (diff >= mergeInterval) {
                return true
            }
            if (daytimePoint != null) {
                // A segment that began before the daytime point closes when an item would start at
                // or after it, even after a short gap.
                if (this.startTime < daytimePoint && startTime >= daytimePoint) {
                    return true
                }
            }
            //fill the gap as sober
            appendItem(3, items.last().endTime, startTime)
        }
        appendItem(status, startTime, localEndTime)
        return false
    }

    /**
     * include all items.
     */
    internal fun addSegment(segment: SleepSegment) {
        //fill the gap as sober
        appendItem(3, items.last().endTime, segment.startTime)
        // The gap before the joined segment has just become a sober item, so items stay
        // contiguous; the joined items bring their own totals, added next.
        items.addAll(segment.items)
        deepMillis += segment.deepMillis
        lightMillis += segment.lightMillis
    }

    private fun appendItem(status: Int, localStartTime: Long, localEndTime: Long) {
        val lastItem = items.lastOrNull()
        // Same-status items are merged by moving the end; accumulate still adds the new span, so
        // the totals match the summed lengths.
        if (lastItem != null && lastItem.status == status) {
            lastItem.endTime = localEndTime
        } else {
            items.add(FcSleepItem(status, localStartTime, localEndTime))
        }
        accumulate(status, localStartTime, localEndTime)
    }
}

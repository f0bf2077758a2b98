package com.renlaren.homemodule.home.sleep

import entity.HeartRateData
import kotlin.comparisons.compareValues

/**
 * Orders HeartRateData by ascending timestamp through compareValues, so sorted lists run in time
 * order.
 */
class SleepRateDayComparator :Comparator<HeartRateData>{
    override fun compare(o1: HeartRateData, o2: HeartRateData): Int {
        return compareValues(o1.timestamp,o2.timestamp)
    }

}

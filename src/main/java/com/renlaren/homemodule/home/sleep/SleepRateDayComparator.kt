package com.renlaren.homemodule.home.sleep

import entity.HeartRateData
import kotlin.comparisons.compareValues

class SleepRateDayComparator :Comparator<g3.HeartRateData>{
    override fun compare(o1: g3.HeartRateData, o2: g3.HeartRateData): Int {
        // This orders heart-rate samples by ascending time. Equal times compare as zero.
        return compareValues(o1.time,o2.time)
    }

}

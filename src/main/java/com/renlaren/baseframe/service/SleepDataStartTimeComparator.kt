/*
 * Orders SleepDataItem values by ascending startTime; compareValues puts a null start time ahead
 * of any value.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.SleepDataItem

class SleepDataStartTimeComparator : Comparator<SleepDataItem> {
    override fun compare(o1: SleepDataItem, o2: SleepDataItem): Int {
        return compareValues(
            o1.startTime,
            o2.startTime
        )
    }
}

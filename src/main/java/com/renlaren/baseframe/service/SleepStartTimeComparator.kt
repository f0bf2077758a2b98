/*
 * Orders SleepDataItem values by startTime rather than by a timestamp, returning zero when two
 * start times are equal.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.SleepDataItem

class SleepStartTimeComparator : Comparator<SleepDataItem> {

    override fun compare(o1: SleepDataItem, o2: SleepDataItem): Int {
        return compareValues(o1.startTime, o2.startTime)
    }
}

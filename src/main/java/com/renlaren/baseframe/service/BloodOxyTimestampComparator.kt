/*
 * Orders BloodOxyDataItem values by ascending timestamp, returning zero when two timestamps are
 * equal.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.BloodOxyDataItem

class BloodOxyTimestampComparator : Comparator<BloodOxyDataItem> {
    override fun compare(o1: BloodOxyDataItem, o2: BloodOxyDataItem): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

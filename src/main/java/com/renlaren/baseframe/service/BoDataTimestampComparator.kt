/*
 * Orders BloodOxyDataItem values by ascending timestamp; compareValues places a null timestamp
 * before any value.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.BloodOxyDataItem

class BoDataTimestampComparator : Comparator<BloodOxyDataItem> {
    override fun compare(o1: BloodOxyDataItem, o2: BloodOxyDataItem): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

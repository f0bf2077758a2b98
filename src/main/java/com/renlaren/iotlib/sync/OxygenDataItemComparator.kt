/*
 * Orders BloodOxyDataItem records by ascending timestamp using Kotlin's compareValues, so sorting
 * with it puts the earliest readings first.
 */
package com.renlaren.iotlib.sync

import com.renlaren.databaselib.bean.BloodOxyDataItem

class OxygenDataItemComparator<T> : Comparator<BloodOxyDataItem> {
    override fun compare(o1: BloodOxyDataItem, o2: BloodOxyDataItem): Int {
        return compareValues(o1.timestamp,o2.timestamp)
    }
}

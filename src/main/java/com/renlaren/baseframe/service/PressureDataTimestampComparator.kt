/*
 * Orders PressureDataItem values by ascending timestamp; compareValues places a null timestamp
 * before any value.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.PressureDataItem

class PressureDataTimestampComparator : Comparator<PressureDataItem> {
    override fun compare(o1: PressureDataItem, o2: PressureDataItem): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

/*
 * Orders PressureDataItem values by ascending timestamp, returning zero when two timestamps are
 * equal.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.PressureDataItem

class PressureTimestampComparator : Comparator<PressureDataItem> {

    override fun compare(o1: PressureDataItem, o2: PressureDataItem): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

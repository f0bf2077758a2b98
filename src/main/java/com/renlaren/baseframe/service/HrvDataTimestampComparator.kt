/*
 * Orders HRVItem values by ascending timestamp; compareValues places a null timestamp ahead of any
 * value.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.HRVItem

class HrvDataTimestampComparator : Comparator<HRVItem> {
    override fun compare(o1: HRVItem, o2: HRVItem): Int {
        return compareValues(
            o1.timestamp,
            o2.timestamp
        )
    }
}

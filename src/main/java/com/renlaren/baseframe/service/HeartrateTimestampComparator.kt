/*
 * Orders HeartrateDataItem values by ascending timestamp, returning zero when two timestamps are
 * equal.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.HeartrateDataItem

class HeartrateTimestampComparator : Comparator<HeartrateDataItem> {

    override fun compare(o1: HeartrateDataItem, o2: HeartrateDataItem): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

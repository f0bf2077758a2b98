/*
 * Orders HeartrateDataItem values by ascending timestamp; compareValues places a null timestamp
 * before any value.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.HeartrateDataItem

class HrDataTimestampComparator : Comparator<HeartrateDataItem> {
    override fun compare(o1: HeartrateDataItem, o2: HeartrateDataItem): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

/*
 * Comparator that sorts weight records by ascending timestamp, so the earliest record comes first.
 */
package com.renlaren.homemodule.home.presenter

import com.renlaren.databaselib.table.WeightData

class WeightCardComparator : Comparator<WeightData> {
    override fun compare(left: WeightData, right: WeightData): Int {
        return compareValues(left.timestamp, right.timestamp)
    }
}

/*
 * Orders SportDailyDataBean.SportHeartRateItemListDTO entries by ascending timestamp, returning
 * zero when two timestamps are equal; same rule as the other sport comparators.
 */
package com.renlaren.baseframe.service

import com.renlaren.net.bean.SportDailyDataBean

class SportHeartRateTimestampComparator : Comparator<SportDailyDataBean.SportHeartRateItemListDTO> {

    override fun compare(o1: SportDailyDataBean.SportHeartRateItemListDTO, o2: SportDailyDataBean.SportHeartRateItemListDTO): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

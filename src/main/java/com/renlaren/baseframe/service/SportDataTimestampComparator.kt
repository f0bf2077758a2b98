/*
 * Orders SportDailyDataBean.SportDataItemListDTO entries by ascending timestamp, returning zero
 * when two timestamps are equal.
 */
package com.renlaren.baseframe.service

import com.renlaren.net.bean.SportDailyDataBean

class SportDataTimestampComparator : Comparator<SportDailyDataBean.SportDataItemListDTO> {

    override fun compare(o1: SportDailyDataBean.SportDataItemListDTO, o2: SportDailyDataBean.SportDataItemListDTO): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

/*
 * Orders SportDailyDataBean.SportGpsItemListDTO entries by ascending timestamp, returning zero
 * when two timestamps are equal.
 */
package com.renlaren.baseframe.service

import com.renlaren.net.bean.SportDailyDataBean

class SportGpsTimestampComparator : Comparator<SportDailyDataBean.SportGpsItemListDTO> {

    override fun compare(o1: SportDailyDataBean.SportGpsItemListDTO, o2: SportDailyDataBean.SportGpsItemListDTO): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

package com.renlaren.baseframe.service

import com.renlaren.net.bean.SportDailyDataBean.SportGpsItemListDTO

class SportGpsTimestampComparator :
    Comparator<SportGpsItemListDTO> {
    override fun compare(
        o1: SportGpsItemListDTO,
        o2: SportGpsItemListDTO
    ): Int {
        // compareValues sorts GPS points oldest first and puts a null timestamp first.
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

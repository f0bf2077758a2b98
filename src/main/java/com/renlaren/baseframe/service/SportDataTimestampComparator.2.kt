package com.renlaren.baseframe.service

import com.renlaren.net.bean.SportDailyDataBean.SportDataItemListDTO

class SportDataTimestampComparator :
    Comparator<SportDataItemListDTO> {
    override fun compare(
        o1: SportDataItemListDTO,
        o2: SportDataItemListDTO
    ): Int {
        // compareValues sorts sport items oldest first and puts a null timestamp first.
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

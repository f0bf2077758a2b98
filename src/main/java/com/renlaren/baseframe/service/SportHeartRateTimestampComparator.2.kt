package com.renlaren.baseframe.service

import com.renlaren.net.bean.SportDailyDataBean.SportHeartRateItemListDTO

class SportHeartRateTimestampComparator :
    Comparator<SportHeartRateItemListDTO> {
    override fun compare(
        o1: SportHeartRateItemListDTO,
        o2: SportHeartRateItemListDTO
    ): Int {
        // compareValues sorts sport heart rate items oldest first, null timestamps first.
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

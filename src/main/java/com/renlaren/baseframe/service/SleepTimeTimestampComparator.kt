/*
 * Orders SleepTimeItemBean values by ascending timestamp; compareValues places a null timestamp
 * before any value.
 */
package com.renlaren.baseframe.service

import com.renlaren.net.bean.SleepTimeItemBean

class SleepTimeTimestampComparator : Comparator<SleepTimeItemBean> {
    override fun compare(o1: SleepTimeItemBean, o2: SleepTimeItemBean): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}

/*
 * Orders StepDataItem values by ascending index; compareValues puts a null index before any value.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.StepDataItem

class ActiveDataIndexComparator : Comparator<StepDataItem> {
    override fun compare(o1: StepDataItem, o2: StepDataItem): Int {
        return compareValues(o1.index, o2.index)
    }
}

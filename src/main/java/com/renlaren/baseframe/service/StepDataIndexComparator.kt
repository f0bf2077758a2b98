/*
 * Orders StepDataItem values by their index field, not by a timestamp, ascending.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.StepDataItem

class StepDataIndexComparator : Comparator<StepDataItem> {

    override fun compare(o1: StepDataItem, o2: StepDataItem) = compareValues(o1.index, o2.index)
}

/*
 * Mutable step summary keyed by an Int index, holding steps, calories, distance, exercise time and
 * stand time, all zero until set; toString lists every field.
 */
package com.renlaren.databaselib.bean

class StepDataItem {
    var index: Int = 0 // 步数数据索引
    var steps: Int = 0 // 步数
    var calories: Int = 0 // 卡路里
    var distance: Int = 0 // 距离
    var exerciseTime: Int = 0 // 锻炼时间
    var standTime: Int = 0 // 站立时间

    override fun toString(): String {
        return "StepDataItem{" +
                "index=" + index +
                ", steps=" + steps +
                ", calories=" + calories +
                ", distance=" + distance +
                ", exerciseTime=" + exerciseTime +
                ", standTime=" + standTime +
                '}'
    }
}

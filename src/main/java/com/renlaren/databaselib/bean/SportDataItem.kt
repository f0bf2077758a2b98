/*
 * Mutable record of one sport sample: a Long timestamp plus steps, calories, distance, heart rate
 * and duration as Ints, all zero until set.
 */
package com.renlaren.databaselib.bean

class SportDataItem {
    var timestamp: Long = 0 // 运动的时间戳
    var steps: Int = 0 // 运动步数
    var calories: Int = 0 // 运动卡路里
    var distance: Int = 0 // 运动距离
    var hr: Int = 0 // 运动心率
    var duration: Int = 0 // 运动持续时间

    override fun toString(): String {
        return "SportDataItem(timestamp=" + timestamp +
                ", steps=" + steps +
                ", calories=" + calories +
                ", distance=" + distance +
                ", hr=" + hr +
                "，duration=" + duration + ")"
    }
}

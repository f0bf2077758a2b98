/*
 * Mutable sleep segment with Long start and end timestamps, a state code and a duration; toString
 * prints only the state and duration.
 */
package com.renlaren.databaselib.bean

class SleepDataItem {
    var startTime: Long = 0 // 睡眠开始时间戳
    var endTime: Long = 0 // 睡眠结束时间戳
    var sleep_state: Int = 0 // 睡眠状态
    var duration: Int = 0 // 睡眠时长

    override fun toString(): String {
        return "SleepDataItem{" +
                "sleep_state=" + sleep_state +
                ", duration=" + duration +
                '}'
    }
}

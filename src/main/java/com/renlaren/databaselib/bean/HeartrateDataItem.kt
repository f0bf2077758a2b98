/*
 * Mutable heart-rate reading holding a timestamp string and an Int value, which default to empty
 * and zero.
 */
package com.renlaren.databaselib.bean

class HeartrateDataItem {
    var timestamp: String = "" // 心率时间戳
    var value: Int = 0 // 心率值

    override fun toString(): String {
        return "HeartrateDataItem{" +
                "timestamp='" + timestamp + '\'' +
                ", value=" + value +
                '}'
    }
}

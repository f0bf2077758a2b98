/*
 * Mutable stress reading with a timestamp string and an Int value; toString renders both inside
 * braces.
 */
package com.renlaren.databaselib.bean

class PressureDataItem {
    var timestamp: String = "" // 压力时间戳
    var value: Int = 0 // 压力值

    override fun toString(): String {
        return "PressureDataItem{" +
                "timestamp='" + timestamp + '\'' +
                ", value=" + value +
                '}'
    }
}

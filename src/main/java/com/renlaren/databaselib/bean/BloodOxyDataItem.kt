/*
 * Mutable holder pairing a blood-oxygen value with its timestamp string; toString prints both
 * fields for logging.
 */
package com.renlaren.databaselib.bean

class BloodOxyDataItem {
    var timestamp: String = "" // 血氧时间戳
    var value: Int = 0 // 血氧值

    override fun toString(): String {
        return "BloodOxyDataItem{" +
                "timestamp='" + timestamp + '\'' +
                ", value=" + value +
                '}'
    }
}

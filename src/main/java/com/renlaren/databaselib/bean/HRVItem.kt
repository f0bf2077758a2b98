/*
 * Mutable heart-rate-variability reading: a timestamp string and an Int value, both printed by
 * toString.
 */
package com.renlaren.databaselib.bean

class HRVItem {
    var timestamp: String = "" // 心率变异性时间戳
    var value: Int = 0 // 心率变异性值

    override fun toString(): String {
        return "HRVItem(timestamp='$timestamp', value=$value)"
    }
}

package com.renlaren.baseframe.bean

/**
 * A point of a sport track; currentTimeMillis is when it was recorded (not part of equality).
 */
data class LatLngBean(var latitude: Double = 0.0, var longitude: Double = 0.0) {
    var currentTimeMillis: Long = 0
}

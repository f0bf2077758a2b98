package com.renlaren.baseframe.bean

/**
 * A point of a sport track.
 */
data class LatLngBean(var latitude: Double = 0.0, var longitude: Double = 0.0)

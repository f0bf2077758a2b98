/*
 * One GPS point: position, altitude, satellites, and a restart mark.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

class FcGpsItem(
    val duration: Int,
    val lat: Float,
    val lng: Float,
    val altitude: Int,
    val satellites: Int,
    val isRestart: Boolean
)

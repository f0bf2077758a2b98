package com.pritezo.fitcloud.sdk.v2.model.settings.gps

/** The phone's last known position, in degrees, sent to the watch to speed up its GPS fix. */
class FcGpsLocationInfo(val lng: Double, val lat: Double)

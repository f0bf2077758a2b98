package com.pritezo.fitcloud.sdk.v2.model.settings.gps

/** When the device's GPS assistance data was made and last updated (0 when never). */
class FcGpsTimeInfo(val epoTime: Long = 0, val lastUpdateTime: Long = 0)

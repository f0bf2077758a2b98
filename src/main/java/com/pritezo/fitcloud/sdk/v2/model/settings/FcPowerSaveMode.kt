package com.pritezo.fitcloud.sdk.v2.model.settings

/** Power saving, on within start..end (minutes of the day). */
class FcPowerSaveMode(val isEnabled: Boolean, val start: Int, val end: Int)

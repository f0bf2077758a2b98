package com.pritezo.fitcloud.sdk.v2.model.settings

class FcBatteryStatus(val isCharging: Boolean, val percentage: Int, val batteryCount: Int)

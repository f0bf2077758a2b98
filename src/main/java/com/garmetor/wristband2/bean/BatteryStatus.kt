package com.garmetor.wristband2.bean

/** Whether the wristband charges, how many batteries it has and the charge left (%). */
class BatteryStatus(val isCharging: Boolean, val batteryCount: Int, val percentage: Int)

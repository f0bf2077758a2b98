/*
 * Battery state. The Byte constructor masks with 0xFF, so byte -1 becomes percentage 255.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

class FcBatteryStatus(val isCharging: Boolean, val percentage: Int, val batteryCount: Int) {

    /** From the device's bytes, read unsigned. */
    constructor(isCharging: Boolean, percentage: Byte, batteryCount: Byte) :
        this(isCharging, percentage.toInt() and 0xFF, batteryCount.toInt() and 0xFF)
}

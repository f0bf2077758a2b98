/*
 * Wraps an SDK battery reading in a BatteryStatus, passing charging state, battery count and
 * percentage positionally in that order.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.BatteryStatus
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import io.reactivex.rxjava3.functions.Function

internal object BatteryStatusMapper : Function<FcBatteryStatus, BatteryStatus> {
    override fun apply(it: FcBatteryStatus): BatteryStatus {
        return BatteryStatus(it.isCharging, it.batteryCount, it.percentage)
    }
}

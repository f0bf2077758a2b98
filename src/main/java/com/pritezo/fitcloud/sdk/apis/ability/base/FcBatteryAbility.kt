package com.pritezo.fitcloud.sdk.apis.ability.base

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import if_.o_2
import if_.x_2

/**
 * isSupportObserve reports whether observeBattery is usable. requestBattery gives a single
 * reading, while observeBattery emits only later changes.
 */
interface FcBatteryAbility {
    /**
     * Request battery info. ([FcBatteryStatus] will call onNext only once upon success)
     */
    @CheckResult
    fun requestBattery(): x_2<FcBatteryStatus>

    /**
     * Whether support observe battery status changed.
     */
    fun isSupportObserve(): Boolean

    /**
     * Listening Battery status changes.
     *
     * @return The battery status is returned only when changed after registered listening.
     */
    @CheckResult
    fun observeBattery(): o_2<FcBatteryStatus>
}

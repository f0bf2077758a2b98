package com.pritezo.fitcloud.sdk.apis.ability.base

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * isSupportObserve reports whether observeBattery is usable. requestBattery gives a single
 * reading, while observeBattery emits only later changes.
 */
interface FcBatteryAbility {
    /**
     * Request battery info. ([FcBatteryStatus] will call onNext only once upon success)
     */
    @CheckResult
    fun requestBattery(): Single<FcBatteryStatus>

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
    fun observeBattery(): Observable<FcBatteryStatus>
}

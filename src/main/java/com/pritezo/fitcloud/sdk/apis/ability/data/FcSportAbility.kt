/*
 * Exposes the device's sport app state as an Int, either by a one-shot request or as an observed
 * stream.
 */
package com.pritezo.fitcloud.sdk.apis.ability.data

import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface FcSportAbility {
    /**
     * Whether support sport app state.
     */
    fun isSupportSportState(): Boolean

    /**
     * One-shot counterpart of observeSportState.
     */
    @CheckResult
    fun requestSportState(): Single<Int>

    /**
     * Observer sport state.
     */
    @CheckResult
    fun observeSportState(): Observable<Int>
}

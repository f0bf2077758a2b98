package com.pritezo.fitcloud.sdk.apis.ability.data

import androidx.annotation.CheckResult
import if_.o_2
import if_.x_2

interface FcSportAbility {
    /**
     * Whether support sport app state.
     */
    fun isSupportSportState(): Boolean

    /**
     * The sport state is a raw Int. Check isSupportSportState first.
     */
    @CheckResult
    fun requestSportState(): x_2<Int>

    /**
     * Observer sport state.
     */
    @CheckResult
    fun observeSportState(): o_2<Int>
}

package com.pritezo.fitcloud.sdk.apis.ability.config

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * getConfig reflects the last config the device reported, so it may not match a config just passed
 * to setConfig.
 */
interface FcFunctionAbility {
    /**
     * Latest function config that received from device.
     */
    fun getConfig(): FcFunctionConfig

    /**
     * Observe [getConfig] changes.
     */
    @CheckResult
    fun observeConfig(replay: Boolean): Observable<FcFunctionConfig>

    /**
     * Set function config.
     */
    @CheckResult
    fun setConfig(config: FcFunctionConfig): Completable
}

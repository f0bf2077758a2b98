/*
 * Lets callers read, watch and change the device's function config through configFeature.
 * setConfig caches the new value at once, so getConfig returns it while the write is still
 * running. The cache is cleared once that write ends, unless a later setConfig has replaced it.
 */
package com.pritezo.fitcloud.sdk.internal.ability.config

import com.pritezo.fitcloud.sdk.apis.ability.config.FcFunctionAbility
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally

internal class FunctionAbilityImpl(val configFeature: ConfigFeatureImpl) : FcFunctionAbility {

    private var config: FcFunctionConfig? = null

    override fun getConfig(): FcFunctionConfig {
        // While a write is pending, the cached value wins over the value held by configFeature.
        return config ?: configFeature.functionConfig
    }

    override fun observeConfig(emitCurrent: Boolean): Observable<FcFunctionConfig> {
        // The prepended item is read from configFeature.functionConfig when observeConfig is
        // called, not when the stream is subscribed, and the pending cache is not used.
        return if (emitCurrent) configFeature.observerFunctionConfig()
            .startWithItem(configFeature.functionConfig) else configFeature.observerFunctionConfig()
    }

    override fun setConfig(config: FcFunctionConfig): Completable {
        // The cache is set when setConfig is called, not when the returned Completable is
        // subscribed.
        this.config = config
        return CompletableDoFinally(configFeature.setFunctionConfig(config)) {
            //When there is no update during request, clear the cache, otherwise keep
            if (this.config == config) this.config = null
        }
    }
}

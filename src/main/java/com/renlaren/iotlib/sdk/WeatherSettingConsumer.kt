/*
 * Passes whether flag 5 of a function config is enabled to the optional callback; a null callback
 * drops the result.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig
import io.reactivex.rxjava3.functions.Consumer

internal class WeatherSettingConsumer(
    private val callback: ResultCallback<Boolean>?,
) : Consumer<FcFunctionConfig> {
    override fun accept(t: FcFunctionConfig) {
        callback?.onSuccess(t.isFlagEnabled(5))
    }
}

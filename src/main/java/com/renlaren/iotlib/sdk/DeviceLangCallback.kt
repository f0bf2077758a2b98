/*
 * Turns the reply's current language into the SDK's Int language type through
 * CreekSdk.getLangType, then passes it to the callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Language

internal class DeviceLangCallback(
    private val callback: ResultCallback<Int>?,
    private val sdk: CreekSdk
) : (Language.protocol_language_inquire_reply) -> Unit {
    override fun invoke(it: Language.protocol_language_inquire_reply) {
        callback?.onSuccess(sdk.getLangType(it.curLanguage))
    }
}

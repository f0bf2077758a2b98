/*
 * Forwards the string it receives unchanged to the optional callback's onSuccess.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import io.reactivex.rxjava3.functions.Consumer

internal class CreateDialFileSubscriber(private val callback: ResultCallback<String>?) :
    Consumer<String> {
    override fun accept(it: String) {
        callback?.onSuccess(it)
    }

}

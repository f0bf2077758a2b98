/*
 * Reports the device language byte as an unsigned int, so a byte of -2 reaches the callback as
 * 254.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import io.reactivex.rxjava3.functions.Consumer

internal class DeviceLangConsumer(private val callback: ResultCallback<Int>?) : Consumer<Byte> {
    override fun accept(deviceLang: Byte) {
        // unsigned value of the language byte
        callback?.onSuccess(deviceLang.toInt() and 0xff)
    }
}

package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

/**
 * Reports true once the Creek watch has stored the menstrual info; a null callback is ignored.
 */
internal class CreekSdkSetMenstrualInfoSuccess(
    private val callback: ResultCallback<Boolean>?,
) : () -> Unit {
    override fun invoke() {
        callback?.onSuccess(true)
    }
}

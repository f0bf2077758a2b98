package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback

/** Logs a finished phone book upload and reports success. */
internal class CreekSdkTransPhoneBookSuccess(
    private val `sdk`: CreekSdk,
    private val `callback`: ResultCallback<Boolean>?,
) : Function0<Unit> {
  override fun invoke() {
    LogUtils.log(LogUtils.level, `sdk`.TAG, "uploadSuccess")
    // With a null callback, success is only logged and nobody is notified.
    `callback`?.onSuccess(true)
  }
}

package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback

/** Logs a failed phone book upload and reports the error code. */
internal class CreekSdkTransPhoneBookFailure(
    private val `sdk`: CreekSdk,
    private val `callback`: ResultCallback<Boolean>?,
) : Function2<Int, String, Unit> {
  override fun invoke(code: Int, msg: String) {
    LogUtils.log(LogUtils.level, `sdk`.TAG, "uploadFailure $code $msg")
    // Only the code reaches the callback; msg survives solely in the log.
    `callback`?.onFail(code)
  }
}

/*
 * Logs each upload progress value it receives under the SDK's tag and reports nothing to any
 * callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils

/** Logs phone book upload progress. */
internal class CreekSdkTransPhoneBookProgress(
    private val `sdk`: CreekSdk,
) : Function1<Int, Unit> {
  override fun invoke(it: Int) {
    LogUtils.log(LogUtils.level, `sdk`.TAG, "uploadProgress:${it}")
  }
}

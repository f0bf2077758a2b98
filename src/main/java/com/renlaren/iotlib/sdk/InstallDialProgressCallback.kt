/*
 * Forwards each dial-install progress value to the file progress callback, writing a log line
 * before each forward.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.FileProgressCallback

internal class InstallDialProgressCallback(private val sdk: CreekSdk, private val fileProgressCallback: FileProgressCallback) :
    (Int) -> Unit {
    override fun invoke(progress: Int) {
        LogUtils.log(LogUtils.level, sdk.TAG, "setDial success")
        fileProgressCallback.onProgress(progress)
    }
}

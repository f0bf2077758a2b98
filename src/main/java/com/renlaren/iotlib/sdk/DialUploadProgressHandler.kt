/*
 * Relays each dial upload progress value to a file progress callback, keeping no state between
 * calls.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.FileProgressCallback

class DialUploadProgressHandler(
    private val sdk: CreekSdk,
    private val fileProgressCallback: FileProgressCallback
) : (Int) -> Unit {
    /** Upload progress in percent, passed on as it comes. */
    override fun invoke(progress: Int) {
        // Logged first, so a throwing callback still leaves this line behind.
        LogUtils.log(LogUtils.level, sdk.TAG, "setDial progress $progress")
        fileProgressCallback.onProgress(progress)
    }
}

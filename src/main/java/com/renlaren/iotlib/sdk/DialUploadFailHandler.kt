/*
 * Handles a failed dial upload: it logs the code and message under the SDK tag, then calls onError
 * on the progress callback, which receives neither value.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.FileProgressCallback

class DialUploadFailHandler(
    private val sdk: CreekSdk,
    private val fileProgressCallback: FileProgressCallback
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        LogUtils.log(LogUtils.level, sdk.TAG, "setDial fail $code $message")
        fileProgressCallback.onError()
    }
}

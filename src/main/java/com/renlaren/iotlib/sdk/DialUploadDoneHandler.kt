package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.FileProgressCallback

class DialUploadDoneHandler(
    private val fileProgressCallback: FileProgressCallback
) : () -> Unit {
    /** The watch has the whole dial file. */
    override fun invoke() {
        fileProgressCallback.onSuccess()
    }
}

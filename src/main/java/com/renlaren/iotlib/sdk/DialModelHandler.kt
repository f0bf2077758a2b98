/*
 * Checks a dial file against the device's limits on dial count and total dial size, then uploads
 * it under the name dialName plus ".bin". Progress, completion and failure go to one shared
 * progress callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DeviceDialInfoBean
import com.renlaren.iotlib.callback.FileProgressCallback

class DialModelHandler(
    private val dialInfoBean: DeviceDialInfoBean,
    private val fileProgressCallback: FileProgressCallback,
    private val sdk: CreekSdk,
    private val dialName: String
) : (ByteArray) -> Unit {
    override fun invoke(model: ByteArray) {
        // If either limit is exceeded the upload is skipped: code 0 means the count limit and code
        // 1 the size limit. For example, 3 dials used with a maximum of 3 gives code 0.
        if (dialInfoBean.useDialNum + 1 > dialInfoBean.maxDialNum) {
            fileProgressCallback.onLimitError(0, model.size)
            return
        }
        if (dialInfoBean.useDialSize + model.size > dialInfoBean.maxDialSize) {
            fileProgressCallback.onLimitError(1, model.size)
            return
        }

        // Each signed byte becomes an unsigned value from 0 to 255, so the byte -1 becomes 255.
        val dialData = model.mapIndexed { index: Int, i: Byte -> i.toUByte().toInt() }.toIntArray()

        sdk.sdkWrap.upload(
            StringBuilder().append(dialName).append(".bin").toString(),
            dialData, DialUploadProgressHandler(sdk, fileProgressCallback),
            DialUploadDoneHandler(fileProgressCallback),
            DialUploadFailHandler(sdk, fileProgressCallback)
        )
    }
}

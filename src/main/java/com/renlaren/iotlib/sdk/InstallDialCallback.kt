/*
 * Checks a dial file against the device's dial-count and storage limits, then uploads it as
 * "<name>.bin" through the SDK wrapper. Progress, success and failure are forwarded to the file
 * progress callback. A failed limit check reports onLimitError and sends nothing.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.bean.DeviceDialInfoBean
import com.renlaren.iotlib.callback.FileProgressCallback

internal class InstallDialCallback(
    private val deviceDialInfoBean: DeviceDialInfoBean, private val fileProgressCallback: FileProgressCallback,
    private val sdk: CreekSdk, private val dialName: String
) : (ByteArray) -> Unit {
    override fun invoke(model: ByteArray) {
        //表盘数量是否已超过设备最大限制
        if (deviceDialInfoBean.useDialNum + 1 > deviceDialInfoBean.maxDialNum) {
            fileProgressCallback.onLimitError(0, model.size)
            return
        }
        //表盘资源加上设备已占用容量是否超过最大容量
        if (deviceDialInfoBean.useDialSize + model.size > deviceDialInfoBean.maxDialSize) {
            fileProgressCallback.onLimitError(1, model.size)
            return
        }
        // unsigned byte values for the upload
        val byteToIntList = model.map { it.toInt() and 0xff }.toIntArray()

        // The three lambdas are the progress, success and failure handlers, in that order; failure
        // logs the code and message and then reports a bare onError.
        sdk.sdkWrap.upload(
            "$dialName.bin", byteToIntList, {
                fileProgressCallback.onProgress(it)
            }, {
                LogUtils.log(LogUtils.level, sdk.TAG, "setDial success")
                fileProgressCallback.onSuccess()
            }
        ) { code, message ->
            LogUtils.log(LogUtils.level, sdk.TAG, "setDial fail $code $message")
            fileProgressCallback.onError()
        }
    }
}

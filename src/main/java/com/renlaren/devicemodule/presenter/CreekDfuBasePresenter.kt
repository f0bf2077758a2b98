package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.devicemodule.view.CreekDfuBaseView
import com.renlaren.iotlib.bean.DeviceDialInfoBean
import com.renlaren.iotlib.callback.FileProgressCallback

/**
 * Downloads a dial package and installs it on a Creek watch, telling the view the progress, the
 * result and when the watch has no room (too many dials, or too little space).
 */
abstract class CreekDfuBasePresenter<V : CreekDfuBaseView>(baseView: V) : DeviceBasePresenter<V>(baseView) {

    abstract fun initDfu(): Int

    /**
     * Downloads url into the cache folder under its file name; the view gets the path, or onError.
     */
    fun download(url: String) {
        val cacheDir = baseView.attachContext().cacheDir
        startAsyncTask(url, { downloadFile(it!!, cacheDir) }, { path ->
            if (path != null) {
                baseView.onDownloadSuccess(path)
            } else {
                baseView.onError()
            }
        })
    }

    /**
     * Installs the unpacked dial dialName (a photo dial when isPhoto); errorType 0 of the SDK means
     * too many dials, 1 too little space.
     */
    fun install(isPhoto: Boolean, dialName: String, deviceDialInfoBean: DeviceDialInfoBean) {
        SdkManager.getInstance().creekSdk.installDial(isPhoto, dialName, deviceDialInfoBean, object : FileProgressCallback {
            override fun onProgress(progress: Int) {
                baseView.onProgress(progress)
            }

            override fun onSuccess() {
                baseView.onSuccess()
            }

            override fun onError() {
                baseView.onError()
            }

            override fun onLimitError(errorType: Int, currentDialSize: Int) {
                if (errorType == 0) {
                    baseView.onDialCountError()
                } else {
                    baseView.onDialSizeError(currentDialSize)
                }
            }
        })
    }
}

package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.google.gson.reflect.TypeToken
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.DialCurrentInfoBean
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.DfuBaseView
import com.renlaren.iotlib.bean.DialBinBean
import com.renlaren.iotlib.bean.DialComponentInfo
import com.renlaren.iotlib.callback.FileProgressCallback
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.utils.DeviceSupportUtils
import json.JsonUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads a file (dial or sport mode) and installs it on a FitCloud watch by DFU; also reads the
 * watch's dial slots and the dial saved for this device. initDfu gives the DFU type: 0 dial, 1
 * sport.
 */
abstract class DfuBasePresenter<V : DfuBaseView>(baseView: V) : DeviceBasePresenter<V>(baseView) {

    abstract fun initDfu(): Int

    /**
     * Sends the DFU progress and result of this screen to the view.
     */
    fun initDfuSdk() {
        SdkManager.getInstance().fitCloudSdk.initFileTools(baseView.attachContext(), object : FileProgressCallback {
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
                baseView.onPowerLimitTips()
            }
        })
    }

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

    fun install(path: String, binFlag: Byte) {
        SdkManager.getInstance().fitCloudSdk.installDfu(initDfu(), path, binFlag)
    }

    fun reconnectDevice() {
        SdkManager.getInstance().fitCloudSdk.reconnectDevice()
    }

    fun releaseFileSdk() {
        SdkManager.getInstance().fitCloudSdk.releaseFileCallback()
    }

    /**
     * The watch's dial slots (bin flags, versions) that an install needs.
     */
    fun getDialInfo() {
        SdkManager.getInstance().fitCloudSdk.getDialInfo(object : ResultCallback<DialBinBean> {
            override fun onSuccess(result: DialBinBean?) {
                result?.let { baseView.onDialInfo(it) }
            }

            override fun onFail(errorCode: Int) {
                baseView.onSdkError(errorCode)
            }
        })
    }

    /**
     * Sends the custom dial's component style: the dial position and its font.
     */
    fun setDialStyle(position: Int, fontType: Int) {
        val info = DialComponentInfo()
        info.position = position
        info.fontType = fontType
        SdkManager.getInstance().fitCloudSdk.setDialComponents(info, object : ResultCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                baseView.onSetDialCompentsSuccess()
            }

            override fun onFail(errorCode: Int) {
                baseView.onSdkError(errorCode)
            }
        })
    }

    /**
     * Whether the watch draws dials with its GUI (feature 0 of the SDK).
     */
    fun getDeviceGui() {
        baseView.onDeviceGui(SdkManager.getInstance().fitCloudSdk.isSupport(0))
    }

    /**
     * Whether the current model shows dials scaled (false for the models with their own shell).
     */
    fun getDeviceScaleGui() {
        baseView.onDeviceScaleGui(DeviceSupportUtils.isScaleGui(DeviceObserver.getInstance().device?.deviceModel ?: ""))
    }

    /**
     * The dial last installed on this device ("user_dial_data"), or null.
     */
    fun getLocalDialInfo() {
        startAsyncTask(currentMac, { mac ->
            SettingImpl.getSetting(currentUserId, mac ?: "", "user_dial_data")?.value?.let {
                JsonUtils.fromJson<DialCurrentInfoBean>(it, object : TypeToken<DialCurrentInfoBean>() {}.type)
            }
        }, { baseView.onLocalDialInfo(it) })
    }
}

/**
 * Fetches url into folder under its file name; the file's path, or null when the server refuses.
 */
internal fun downloadFile(url: String, folder: File): String? {
    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
        if (!it.isSuccessful) {
            return null
        }
        val file = File(folder, url.substringAfterLast('/').substringBefore('?'))
        file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
        return file.absolutePath
    }
}

/*
 * Loads a device's stored screen info, fetches online dial categories, and builds a photo-dial
 * preview for the view. Each flow passes its input through startAsyncTask: the first lambda's
 * return value reaches the second lambda as its argument, and only that second lambda notifies the
 * view. getPhotoDial needs a DeviceInfoBean, such as the one getDialScreenInfo hands to
 * onDialScreenInfo. getDialType depends on DeviceObserver holding a device, and its results reach
 * the view through onDialType.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baselib.base.utils.FileZipUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.bean.DialTypeBean
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.DialOnlineView
import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.iotlib.bean.DialFileInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.DialCateDataBean
import com.renlaren.net.service.DeviceService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import java.io.File

class DialOnlinePresenter(dialOnlineView: DialOnlineView) : DfuBasePresenter<DialOnlineView>(dialOnlineView) {

    /**
     * Reads the cached device description for this mac and reports it to the view.
     */
    fun getDialScreenInfo(mac: String) {
        startAsyncTask(mac, { currentMac ->
            var deviceInfoBean: DeviceInfoBean? = null
            // The lookup is scoped to both currentUserId and the mac, so the same watch stored
            // under another user is not found.
            val setting = SettingImpl.getSetting(currentUserId, currentMac, "device_info")
            if (setting != null) {
                setting.value?.let {
                    // A TypeToken is used so the generic JSON helper knows the target type; if the
                    // setting or its value is null, deviceInfoBean stays null.
                    val type = object : TypeToken<DeviceInfoBean>() {}.type
                    deviceInfoBean = JsonUtils.fromJson(it, type)
                }
            }
            return@startAsyncTask deviceInfoBean
        }, {
            // When nothing is cached or the JSON yields null, the view is not called at all.
            if (it != null) {
                baseView.onDialScreenInfo(it)
            }
        })
    }

    /**
     * Returns a fixed 0 from the base class hook; no state is set up here.
     */
    override fun initDfu(): Int {
        return 0
    }

    fun getDialType() {
        // With no connected device the request is never sent and the view receives nothing.
        DeviceObserver.getInstance().device?.let {
            DeviceService.getDialCategoryList(it.deviceModel)
                .subscribe(object :
                    HttpObserver<HttpModel<List<DialCateDataBean>>?>(
                        baseView.attachContext(),
                        UserResponseHandler.getInstance(),
                        false
                    ) {
                    override fun onSuccess(dialCateDataBeanHttpModel: HttpModel<List<DialCateDataBean>>?) {
                        // The HTTP model is converted inside the async task, and the view gets the
                        // resulting list.
                        startAsyncTask(dialCateDataBeanHttpModel, { models ->
                            // Converts the server categories into the dial type list shown by the view
                            val list = models?.let {
                                mutableListOf<DialTypeBean>().apply {
                                    // Comparing to true treats a null isSuccess as failure; a
                                    // failed or empty response still yields an empty list, which
                                    // the view does receive.
                                    if (models.isSuccess == true) {
                                        if (!models.results.isNullOrEmpty()) {
                                            models.results?.forEach {
                                                val dialTypeBean = DialTypeBean()
                                                dialTypeBean.dialTypeId = it.categoryId.toString()
                                                dialTypeBean.dialTypeName = it.categoryName
                                                val dials = mutableListOf<DialItemBean>()
                                                // A category whose watchFaceInfoList is null keeps
                                                // an empty dials list rather than being dropped.
                                                it.watchFaceInfoList?.forEach { dialBean ->
                                                    val dialItemBean = DialItemBean()
                                                    dialItemBean.dialId = dialBean.id.toString()
                                                    dialItemBean.imgPath = dialBean.picUrl
                                                    dialItemBean.binUrl = dialBean.resourceUrl
                                                    dialItemBean.dialName = dialBean.name
                                                    dialItemBean.fileSize = dialBean.fileSize
                                                    dialItemBean.labels = dialBean.labels
                                                    dialItemBean.downloadCount = dialBean.downloadCount
                                                    // The dial's code is stored as dialIdTag, separate
                                                    // from dialId, which holds the numeric id as text.
                                                    dialItemBean.dialIdTag = dialBean.code
                                                    dials.add(dialItemBean)
                                                }
                                                dialTypeBean.dials = dials
                                                this.add(dialTypeBean)
                                            }
                                        }
                                    }
                                }
                            }
                            return@startAsyncTask list
                        }, {
                            if (it != null) {
                                baseView.onDialType(it)
                            }
                        })
                    }

                    // Server errors are logged with the throwable's message, and the user is asked
                    // to retry.
                    override fun onServeError(code: Int, throwable: Throwable?) {
                        LogUtils.log(LogUtils.level, "DialOnlinePresenter", "获取表盘类型失败 " +
                            throwable?.message
                        )
                        baseView.showMessage(R.string.str_net_work_error_retry)
                    }
                })
        }
    }

    /**
     * Makes sure the bundled photo-dial template is unpacked for this mac, then asks the SDK for
     * its preview image.
     */
    fun getPhotoDial(currentMac: String, deviceInfoBean: DeviceInfoBean) {
        startAsyncTask(currentMac, {
            // Round screens use circlePhoto1; square screens whose model is 4004, 1024 or 2043 use
            // squarePhoto2; every other square screen uses squarePhoto3.
            val fileName = if (deviceInfoBean.isRound) {
                "circlePhoto1"
            } else {
                if (deviceInfoBean.deviceModel == "4004" || deviceInfoBean.deviceModel == "1024" || deviceInfoBean.deviceModel == "2043") {
                    "squarePhoto2"
                } else {
                    "squarePhoto3"
                }
            }
            // For example, mac AA and squarePhoto3 give filesDir/dial/detail/AA/squarePhoto3, so
            // each device has its own extracted copy.
            val unzipFilePath =
                baseView.attachContext().filesDir.toString() + "/dial/detail/${it}/$fileName"
            val folder = File(unzipFilePath)
            val exists = folder.exists()
            // The zip is unpacked only when the folder is absent, so later calls reuse the
            // existing contents without extracting again.
            if (!exists) {
                FileZipUtils.createFolder(unzipFilePath)
                // The source is filesDir/dial/<fileName>.zip, and the destination is the same path
                // built above.
                FileZipUtils.unzip(
                    baseView.attachContext().filesDir.toString() + "/dial/$fileName.zip",
                    baseView.attachContext().filesDir.toString() + "/dial/detail/${it}/$fileName"
                )
            }
            return@startAsyncTask unzipFilePath
        }, { path ->
            path?.let {
                deviceInfoBean.let {
                    // The extracted folder is passed along with the device's screen width, height,
                    // angle and platform.
                    SdkManager.getInstance().creekSdk.getDialInfo(
                        true,
                        path,
                        it.screenWidth,
                        it.screenHeight,
                        it.screenAngle,
                        it.platform,
                        object : ResultCallback<DialFileInfoBean?> {
                            override fun onSuccess(dialFileInfo: DialFileInfoBean?) {
                                if (dialFileInfo != null) {
                                    // Only a non-empty base64 preview reaches onConvertDial; a
                                    // null result or empty string is dropped.
                                    dialFileInfo.previewImageBase64?.let {
                                        if (it.isNotEmpty()) {
                                            baseView.onConvertDial(it)
                                        }
                                    }
                                }
                            }

                            // SDK failures are ignored, so the view gets no callback in that case.
                            override fun onFail(i: Int) {

                            }
                        })
                }
            }
            // Ends the callback with Unit, so it returns nothing no matter what the let chain
            // evaluates to.
            Unit
        })
    }

    /**
     * This presenter holds no fields of its own, so there is nothing to free.
     */
    override fun release() {

    }
}

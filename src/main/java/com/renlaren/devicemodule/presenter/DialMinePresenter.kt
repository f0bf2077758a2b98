/*
 * Collects dial data for the "mine" view from three sources: the watch through the SDK, the
 * server, and settings saved per user. getDialScreenInfo loads the DeviceInfoBean that holds the
 * screen width, height, angle and platform, and getLocalDialResInfo needs that bean as input.
 * getServiceDialRes stores the mapped server list under "device_local_dial" before notifying the
 * view. Every result arrives through DialMineView callbacks. getMineDial shows a message when it
 * fails. The other failures and empty results reach the view with no callback.
 */
package com.renlaren.devicemodule.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.DialMineView
import com.renlaren.iotlib.bean.DeviceDialInfoBean
import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.iotlib.bean.DialFileInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.DialItemBean as SDialItemBean
import com.renlaren.net.service.DeviceService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import json.JsonUtils
import entity.SettingRecord
import app.sdk.SdkManager
import appcontext.AppContextHolder
import java.io.File

/**
 * 功能描述 ：获取我的表盘信息
 */
class DialMinePresenter(dialMineView: DialMineView) : DfuBasePresenter<DialMineView>(dialMineView) {

    /**
     * Asks the device SDK for its installed dials; a null result produces no view callback.
     */
    fun getMineDial() {
       SdkManager.getInstance().creekSdk.getDeviceDial(object : ResultCallback<DeviceDialInfoBean?> {
            override fun onSuccess(result: DeviceDialInfoBean?) {
                result?.let {
                    val list = mutableListOf<DialItemBean>()
                    it.items?.forEach {
                        val dialItemBean = DialItemBean()
                        // These three photo dial names are shown with the localized photo-type
                        // string. dialIdTag keeps the raw name, so comparisons and file paths
                        // still use it.
                        dialItemBean.dialName = if (it.dialName == "squarePhoto3" || it.dialName == "circlePhoto1" || it.dialName == "squarePhoto2") {
                            baseView.attachContext().getString(R.string.str_dial_photo_type)
                        } else {
                            it.dialName
                        }
                        dialItemBean.dialIdTag = it.dialName
                        // Only an entry whose raw name equals result.currentDialName is marked
                        // current.
                        dialItemBean.isCurrent = dialItemBean.dialIdTag == result.currentDialName
                        dialItemBean.fileSize = it.dialSize
                        // binUrl is built as filesDir + "/dial/" + name + ".zip", for example
                        // ".../files/dial/squarePhoto2.zip"; whether that file exists is not
                        // checked.
                        dialItemBean.binUrl = baseView.attachContext().filesDir.toString() + "/dial/" + dialItemBean.dialIdTag + ".zip"
                        list.add(dialItemBean)
                    }
                    baseView.onMineDials(list)
                }
            }

            // Any SDK error code shows the str_save_fail message.
            override fun onFail(errorCode: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }
        })
    }

    fun getServiceDialRes(dialIds: MutableList<String>) {
        // When no device is known, the fixed model string "1018" is sent in place of a model.
        DeviceService.getDialItems(DeviceObserver.getInstance().device?.deviceModel
                ?: "1018", dialIds).subscribe(object : HttpObserver<HttpModel<List<SDialItemBean>>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
            // Server errors are ignored, and the view is not told.
            override fun onServeError(errorCode: Int, throwable: Throwable?) {
            }

            override fun onSuccess(result: HttpModel<List<SDialItemBean>>?) {
                result?.results?.let {
                    // An empty server list saves nothing and calls no view method, so a previously
                    // saved record is left as it was.
                    if (it.isNotEmpty()) {
                        val dialList = mutableListOf<DialItemBean>()
                        it.forEach {
                            val item = DialItemBean()
                            item.dialId = it.id.toString()
                            item.imgPath = it.picUrl
                            item.binUrl = it.resourceUrl
                            item.dialName = it.name
                            item.fileSize = it.fileSize
                            item.labels = it.labels
                            item.downloadCount = it.downloadCount
                            item.dialIdTag = it.code
                            dialList.add(item)
                        }
                        // The mapped list is stored as JSON under "device_local_dial", keyed by
                        // user id. It is saved before the view is notified.
                        val setting = SettingRecord()
                        setting.key = "device_local_dial"
                        setting.userId = UserService.getInstance().user?.userId ?: ""
                        setting.value = JsonUtils.toJson(dialList)
                        SettingImpl.saveSetting(setting)
                        baseView.onServerDialRes(dialList)
                    }
                }

            }

        })
    }
    
    /**
     * Looks up the "device_info" record for the current user and this mac, then parses its JSON
     * value into a DeviceInfoBean; if there is no user, no record or no value, the result is null
     * and the view gets no callback.
     */
    fun getDialScreenInfo(mac: String) {
        startAsyncTask(mac, { currentMac ->
            var deviceInfoBean: DeviceInfoBean? = null
            UserService.getInstance().user?.userId?.let {
                SettingImpl.getSetting(it, currentMac, "device_info")?.let { data ->
                    data.value?.let { value ->
                        deviceInfoBean = JsonUtils.fromJson(value, object : TypeToken<DeviceInfoBean>() {}.type)
                    }
                }
            }
            deviceInfoBean
        }, { deviceInfoBean ->
            deviceInfoBean?.let { baseView.onDialScreenInfo(it) }
        })
    }

    fun getLocalDialResInfo(currentMac: String, dial: DialItemBean, deviceInfoBean: DeviceInfoBean) {
        // The dial's files are expected under filesDir/dial/detail/<mac>/<dialIdTag>. If that path
        // is missing, the method does nothing.
        val dialPath = baseView.attachContext().filesDir.toString() + "/dial/detail/" + currentMac + "/" + dial.dialIdTag
        if (File(dialPath).exists()) {
            // The first argument is true only for the three photo dial names. The screen geometry
            // and the platform come from the DeviceInfoBean loaded by getDialScreenInfo.
            SdkManager.getInstance().creekSdk.getDialInfo(dial.dialIdTag == "squarePhoto3" || dial.dialIdTag == "circlePhoto1" || dial.dialIdTag == "squarePhoto2", dialPath, deviceInfoBean.screenWidth, deviceInfoBean.screenHeight, deviceInfoBean.screenAngle, deviceInfoBean.platform, object : ResultCallback<DialFileInfoBean?> {
                // SDK failures are dropped without notifying the view.
                override fun onFail(errorCode: Int) {
                }

                override fun onSuccess(result: DialFileInfoBean?) {
                    // A new item is built from the fields of dial, so the caller's dial object is
                    // not modified.
                    val mDialItem = DialItemBean()
                    mDialItem.dialIdTag = dial.dialIdTag
                    mDialItem.dialName = dial.dialName
                    mDialItem.dialId = dial.dialId
                    mDialItem.dialType = dial.dialType
                    mDialItem.downloadCount = dial.downloadCount
                    mDialItem.binUrl = dial.binUrl
                    mDialItem.fileSize = dial.fileSize
                    mDialItem.isCurrent = dial.isCurrent
                    mDialItem.imgPath = dial.imgPath
                    mDialItem.labels = dial.labels
                    // The preview stays unset when the SDK succeeds with a null result.
                    result?.let { mDialItem.previewBase64 = it.previewImageBase64 }
                    baseView.onConvertDial(mDialItem)
                }

            })
        }
    }

    /**
     * This presenter holds nothing that needs releasing.
     */
    override fun release() {
    }

    /**
     * initDfu returns 0 without doing any other work.
     */
    override fun initDfu(): Int {
        return 0
    }
}

/*
 * Drives watch-face (dial) operations on a connected device through the SDK's creekSdk object, and
 * fetches and caches dial metadata from the server. Each device call is callback based: success
 * reports to a matching baseView hook, and most failures show a save-failure message.
 * getServiceDialRes maps server dial items to DialItemBean and stores them as JSON under the
 * setting key "device_local_dial". getMineDial later reads that setting to attach preview images
 * to the dials on the device. Local dial files are extracted by unzipDialFile and read back by
 * getLocalDialResInfo and getDialDetailInfo.
 */
package com.renlaren.devicemodule.presenter

import android.graphics.Color
import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.FileZipUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.ColorBean
import com.renlaren.devicemodule.bean.CreekDialInfoBean
import com.renlaren.devicemodule.bean.DeviceEventBeans
import com.renlaren.devicemodule.bean.DialFeatureBean
import com.renlaren.devicemodule.bean.DialFeatureTypeBean
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.bean.DialPositionBean
import com.renlaren.devicemodule.bean.DialRomBean
import com.renlaren.devicemodule.bean.PicBean
import com.renlaren.devicemodule.view.CreekDialView
import com.renlaren.iotlib.bean.DeviceDialInfoBean
import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.iotlib.bean.DialFileInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.net.base.HttpModel
import com.renlaren.net.service.DeviceService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import java.io.File
import java.util.ArrayList
import appcontext.AppContextHolder

/**
 * Every result goes to the CreekDialView passed in. currentMac and currentUserId, used throughout,
 * come from CreekDfuBasePresenter.
 */
class CreekDialPresenter(
    creekDialView: CreekDialView
): CreekDfuBasePresenter<CreekDialView>(creekDialView) {

    /**
     * Returns 0 without doing any setup.
     */
    override fun initDfu(): Int {
        return 0
    }

    override fun release() {

    }

    /**
     * 设置当前表盘
     */
    fun setCurrentDial(currentDialName: String) {
        // The Boolean payload is ignored, so any success callback notifies the view, whatever its
        // value.
        SdkManager.getInstance().creekSdk.setCurrentDial(currentDialName, object : ResultCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                baseView.onSetCurrentDialSuccess()
            }

            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }
        })
    }

    /**
     * 删除表盘
     */
    fun removeDial(dialNames: List<String>) {
        // The view receives the same list the caller passed in, not a list reported by the device,
        // so every name counts as removed once the call succeeds.
        SdkManager.getInstance().creekSdk.delDial(dialNames, object : ResultCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                baseView.onDialRemove(dialNames)
            }

            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }
        })
    }

    /**
     * 解压表盘文件
     */
    fun unzipDialFile(fileName: String, filePath: String, fileUnzipPath: String) {
        // The target folder is fileUnzipPath joined directly with fileName, with no separator, so
        // fileUnzipPath must end with a slash. Extraction is skipped when that folder already
        // exists, so any existing content is reused. onDialUnzip runs in both cases.
        startAsyncTask(filePath, { zipPath ->
            val zipFile = File("$fileUnzipPath$fileName")
            LogUtils.log(LogUtils.level, "CreekDialPresenter", "zip file $fileUnzipPath$fileName is exit ${zipFile.exists()}")
            if (!zipFile.exists()) {
                LogUtils.log(LogUtils.level, "CreekDialPresenter", "UNZIP PATH $fileUnzipPath")
                FileZipUtils.unzip(zipPath, "$fileUnzipPath$fileName")
            }
        }, {
            baseView.onDialUnzip()
        })
    }

    /**
     * 设置表盘颜色
     */
    fun setDialColor(isPhoto: Boolean, selectPhotoIndex: Int, selectedIndex: Int) {
        // A success with a null string is dropped silently, and the view hears nothing.
        SdkManager.getInstance().creekSdk.setDialColor(isPhoto, selectPhotoIndex, selectedIndex, object : ResultCallback<String> {
            override fun onSuccess(data: String?) {
                data?.let {
                    baseView.onDialSet(it)
                }
            }

            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }
        })
    }

    /**
     * 设置照片背景
     */
    fun setDialPhotos(isPhoto: Boolean, pics: List<PicBean>) {
        // Only pictures of type 1 are sent. The selected index counts positions within that
        // filtered list. For example, types [0, 1, 1] with the third selected give two paths and
        // index 1. If several are selected, the last one wins; if none is selected, index 0 is
        // sent.
        val photoPicList = ArrayList<String>()
        var currentSelectPhotoIndex = 0
        pics.filter { it.type == 1 }.forEachIndexed { index, picBean ->
            photoPicList.add(picBean.picUrl)
            if (picBean.isSelected) currentSelectPhotoIndex = index
        }
        SdkManager.getInstance().creekSdk.setDialPhotoBackgroundPaths(
            isPhoto,
            photoPicList,
            currentSelectPhotoIndex,
            object : ResultCallback<String> {
                override fun onSuccess(data: String?) {
                    data?.let {
                        baseView.onDialSet(it)
                    }
                }

                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                }
            }
        )
    }

    /**
     * 设置表盘时钟样式
     */
    fun setDialClock(currentPhotoIndex: Int, currentClockIndex: Int) {
        // The first argument is always true here, unlike setDialColor, where the caller supplies
        // it.
        SdkManager.getInstance().creekSdk.setDialClock(
            true,
            currentPhotoIndex,
            currentClockIndex,
            object : ResultCallback<String> {
                override fun onSuccess(data: String?) {
                    data?.let {
                        baseView.onDialSet(it)
                    }
                }

                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                }
            }
        )
    }

    /**
     * 通过表盘id保存表盘下载记录
     */
    fun saveDialDownload(dialData: DialItemBean) {
        // dialId must be numeric, because toInt throws NumberFormatException otherwise.
        DeviceService.installDial(currentMac, dialData.dialId.toInt())
            .subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
                // Server errors are swallowed, so a failed record leaves no trace and posts no
                // event.
                override fun onServeError(errorCode: Int, e: Throwable?) {}

                override fun onSuccess(t: HttpModel<String>?) {
                    // Subscribers to DialChangeEvent are notified only after the server accepts
                    // the record.
                    EventBusUtils.postEvent(DeviceEventBeans.DialChangeEvent())
                }
            })
    }

    /**
     * 获取本地表盘资源信息
     */
    fun  getLocalDialResInfo(currentMac: String, dial: DialRomBean, deviceInfoBean: DeviceInfoBean) {
        // Downloaded dial resources live under files/dial/detail/<mac>/<dialId>.
        val localDialPath = "${baseView.attachContext().filesDir}/dial/detail/$currentMac/${dial.dialId}"
        val localDial = File(localDialPath)
        // When the dial has not been unpacked, the method returns without calling the view.
        if (!localDial.exists()) return
        // These three IDs are treated as custom (photo) dials. getMineDial uses the same list to
        // give them a localized display name, and it keeps the raw name in dialId so this check
        // still matches.
        SdkManager.getInstance().creekSdk.getDialInfo(
            dial.dialId == "squarePhoto3" || dial.dialId == "circlePhoto1" || dial.dialId == "squarePhoto2",
            localDialPath,
            deviceInfoBean.screenWidth,
            deviceInfoBean.screenHeight,
            deviceInfoBean.screenAngle,
            deviceInfoBean.platform,
            object : ResultCallback<DialFileInfoBean?> {
                override fun onSuccess(data: DialFileInfoBean?) {
                    data?.let {
                        dial.previewBase64 = it.previewImageBase64
                    }
                    // Called even when data is null, in which case the dial keeps its previous
                    // preview.
                    baseView.onConvertDial(dial)
                }

                // Failure is only logged, and the view is not told.
                override fun onFail(code: Int) {
                    LogUtils.log(LogUtils.level, "CreekDialPresenter", "获取表盘信息失败 $localDialPath $code")
                }

            })
    }

    /**
     * 服务器表盘信息
     */
    fun getServiceDialRes(dialIds: List<String>) {
        // The work lambda receives currentUserId, looks up the device for currentMac, and returns
        // 1. The completion lambda is empty; results reach the view through the HTTP observer
        // instead.
        startAsyncTask(currentUserId, {
            val deviceInfoBean = DeviceImpl.getDeviceByMac(it, currentMac)
            // When no device record exists, the request falls back to model "1018".
            DeviceService.getDialItems(deviceInfoBean?.deviceModel ?: "1018", dialIds)
                .subscribe(object : HttpObserver<HttpModel<List<com.renlaren.net.bean.DialItemBean>>>(
                    baseView.attachContext(), UserResponseHandler.getInstance(), false
                ) {
                    override fun onServeError(errorCode: Int, e: Throwable?) {}

                    override fun onSuccess(models: HttpModel<List<com.renlaren.net.bean.DialItemBean>>?) {
                        models?.let {
                            val serverDials = models.results
                            // A null or empty server list leaves the existing cache untouched and
                            // sends nothing to the view.
                            if (serverDials.isNullOrEmpty()) return@let
                            val results = ArrayList<DialItemBean>()
                            for (item in serverDials) {
                                val dialItemBean = DialItemBean()
                                dialItemBean.dialId = item.id.toString()
                                dialItemBean.imgPath = item.picUrl
                                dialItemBean.binUrl = item.resourceUrl
                                dialItemBean.dialName = item.name
                                dialItemBean.fileSize = item.fileSize
                                dialItemBean.labels = item.labels
                                dialItemBean.downloadCount = item.downloadCount
                                // The server's code becomes dialIdTag, the key getMineDial matches
                                // against device dial names.
                                dialItemBean.dialIdTag = item.code
                                results.add(dialItemBean)
                            }
                            // The cache is written before the view is notified, so a read
                            // triggered by the view sees the new list.
                            saveDialRes(results)
                            baseView.onServerDialRes(results)
                        }
                    }
                })
            1
        }, {})
    }

    /**
     * 获取本地存储的表盘屏幕信息
     */
    fun getDialScreenInfo(mac: String) {
        // The lambda parameter shadows the inherited currentMac, so the mac passed in is the one
        // used. A missing setting yields null, and the view is then not called.
        startAsyncTask(mac, { currentMac ->
            SettingImpl.getSetting(currentUserId, currentMac, "device_info")?.value?.let { value ->
                JsonUtils.fromJson<DeviceInfoBean>(value, object : TypeToken<DeviceInfoBean>() {}.type)
            }
        }, { deviceInfo ->
            deviceInfo?.let {
                baseView.onDialScreenInfo(deviceInfo)
            }
        })
    }

    /**
     * 获取表盘详情信息
     */
    fun getDialDetailInfo(isCustom: Boolean, path: String, deviceInfoBean: DeviceInfoBean) {
        // The SDK's file description is converted into view beans. A null list field yields an
        // empty list rather than null.
        SdkManager.getInstance().creekSdk.getDialInfo(
            isCustom,
            path,
            deviceInfoBean.screenWidth,
            deviceInfoBean.screenHeight,
            deviceInfoBean.screenAngle,
            deviceInfoBean.platform,
            object : ResultCallback<DialFileInfoBean?> {
                override fun onSuccess(data: DialFileInfoBean?) {
                    data?.let {
                        val dialInfo = CreekDialInfoBean()
                        dialInfo.dialPreview = it.previewImageBase64
                        val tempColor = ArrayList<ColorBean>()
                        it.appColors?.forEachIndexed { index, s ->
                            val colorBean = ColorBean()
                            // parseColor throws IllegalArgumentException on a string it cannot
                            // read, which aborts the whole conversion, so onDialDetailInfo is
                            // never reached.
                            colorBean.color = Color.parseColor(s)
                            colorBean.isSelected = index == it.colorSelectIndex
                            tempColor.add(colorBean)
                        }
                        dialInfo.dialColors = tempColor
                        dialInfo.currentColorSelectedIndex = it.colorSelectedIndex
                        val tempPics = ArrayList<PicBean>()
                        it.backgroundPaths?.forEachIndexed { index, s ->
                            val picBean = PicBean(1)
                            picBean.picUrl = s
                            picBean.isSelected = index == it.backgroundSelectIndex
                            picBean.isEditable = isCustom
                            tempPics.add(picBean)
                        }
                        dialInfo.dialPics = tempPics
                        val tempClock = ArrayList<DialPositionBean>()
                        // Clock previews carry no selection flag; the selected position is given
                        // separately in currentClockSelectedIndex.
                        it.clockImagePaths?.forEachIndexed { _, s ->
                            val clockBean = DialPositionBean()
                            clockBean.dialPositionImageBase64 = s
                            tempClock.add(clockBean)
                        }
                        dialInfo.dialTypes = tempClock
                        val tempFeatures = ArrayList<DialFeatureTypeBean>()
                        // Each function slot becomes one DialFeatureTypeBean holding its preview
                        // and its options. An option is marked selected when its index equals the
                        // slot's selectIndex.
                        it.funs?.forEachIndexed { _, dialFunBean ->
                            val featureFun = DialFeatureTypeBean()
                            featureFun.funPositionImageBase64 = dialFunBean.funPreViewImage
                            val tempFeature = ArrayList<DialFeatureBean>()
                            dialFunBean.funTypes?.forEachIndexed { feaIndex, feature ->
                                val dialFeature = DialFeatureBean()
                                dialFeature.featureImageUrl = feature.image

                                dialFeature.isSelected = feaIndex == dialFunBean.selectIndex
                                tempFeature.add(dialFeature)
                            }
                            featureFun.funTypes = tempFeature
                            tempFeatures.add(featureFun)
                        }
                        dialInfo.features = tempFeatures
                        dialInfo.currentClockSelectedIndex = it.clockPositionSelectedIndex
                        baseView.onDialDetailInfo(dialInfo)
                    }
                }

                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                }

            }
        )
    }

    /**
     * 获取设备上的表盘列表
     */
    fun getMineDial() {
        SdkManager.getInstance().creekSdk.getDeviceDial(object : ResultCallback<DeviceDialInfoBean?> {
            override fun onSuccess(data: DeviceDialInfoBean?) {
                // The cached server list falls back to an empty list when the setting is missing
                // or its value is empty. A null user or mac is replaced with an empty string for
                // the lookup.
                val dialInfos = SettingImpl.getSetting(currentUserId ?: "", currentMac ?: "", "device_local_dial")?.run {
                    if (!value.isNullOrEmpty()) JsonUtils.fromJson<List<DialItemBean>>(value, object : TypeToken<List<DialItemBean>>() {}.type)
                    else emptyList()
                } ?: emptyList()
                data?.let {
                    val resultDial = ArrayList<DialRomBean>()
                    it.items?.forEach { dialIdBean ->
                        val dial = DialRomBean()
                        // Photo dials get a localized display name, while dialId keeps the raw
                        // device name.
                        dial.dialName = if (dialIdBean.dialName == "squarePhoto3" || dialIdBean.dialName == "circlePhoto1" || dialIdBean.dialName == "squarePhoto2")
                            baseView.attachContext().getString(R.string.str_dial_photo_type) else dialIdBean.dialName
                        dial.dialId = dialIdBean.dialName
                        dial.dialSize = dialIdBean.dialSize
                        // The expected archive path is files/dial/<dialId>.zip.
                        dial.resUrl = "${baseView.attachContext().filesDir}/dial/${dial.dialId}.zip"
                        // The first cached item whose dialIdTag equals the device dial name
                        // supplies the preview. With no match, previewUrl keeps its default.
                        dialInfos.firstOrNull { tag -> tag.dialIdTag == dialIdBean.dialName }?.let { dial.previewUrl = it.imgPath }
                        resultDial.add(dial)
                    }
                    // The view is not called at all when the device returns null data.
                    baseView.onMineDials(resultDial)
                }
            }

            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }
        })
    }

    /**
     * 获取当前表盘信息
     */
    fun getDeviceCurrentDialInfo() {
        SdkManager.getInstance().creekSdk.getDeviceDial(object : ResultCallback<DeviceDialInfoBean?> {
            override fun onSuccess(data: DeviceDialInfoBean?) {
                // The dialog is dismissed on both success and failure, before anything else
                // happens.
                baseView.dismissDialog()
                data?.let {
                    baseView.onDeviceDialInfo(it)
                }
            }

            override fun onFail(code: Int) {
                baseView.dismissDialog()
            }

        })
    }

    /**
     * 保存服务器表盘资源信息到本地
     */
    private fun saveDialRes(dialItemBeans: ArrayList<DialItemBean>) {
        // The mac comes from AppContextHolder and the user from UserService, while getMineDial
        // reads with currentMac and currentUserId. These must name the same device and user, or
        // the cache is not found. A logged-out user is stored under an empty user ID.
        SettingImpl.saveSetting(SettingRecord().apply {
            mac = AppContextHolder.getInstance().macAddress
            key = "device_local_dial"
            userId = UserService.getInstance().user?.userId ?: ""
            value = JsonUtils.toJson(dialItemBeans)
        })
    }
}

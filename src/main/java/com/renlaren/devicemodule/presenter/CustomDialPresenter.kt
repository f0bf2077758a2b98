/*
 * Builds and stores a user-designed watch face for the current device. createDial decodes a font
 * bitmap and a background bitmap, asks the fit-cloud SDK to render a dial file, and passes the
 * file path or an error to the view. getDialFont, getDialSize and getDialType each build a value
 * inside startAsyncTask and hand any non-null result to the matching view callback. saveDial
 * stores the chosen settings as JSON, keyed by the inherited currentUserId and currentMac, which
 * must hold the right values before these calls.
 */
package com.renlaren.devicemodule.presenter

import android.graphics.BitmapFactory
import json.JsonUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.DialCurrentInfoBean
import com.renlaren.devicemodule.bean.DialFontBean
import com.renlaren.devicemodule.bean.DialPositionBean
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.CustomDialView
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R
import entity.SettingRecord
import app.sdk.SdkManager

/**
 * 自定义表盘
 */
class CustomDialPresenter(customDialView: CustomDialView) :
    DfuBasePresenter<CustomDialView>(customDialView) {

    /**
     * 生成表盘
     */
    fun createDial(binUrl: String, backgroundUrl: String, fontRes: Int, position: Int, isGui: Boolean, isRound: Boolean) {
        // Both bitmaps are decoded before any check; a null from either decode ends the method at
        // the guard below without calling the view, so no error is shown.
        val fontBitmap = BitmapFactory.decodeResource(baseView.attachContext().resources, fontRes)
        // An empty backgroundUrl picks a bundled image: GUI dials use bg_dial_custom, otherwise
        // isRound chooses bg_dial_custom_984b over bg_dial_custom_1_47; any other value is read as
        // a file path.
        val backBitmap = backgroundUrl.run {
            if (length == 0) {
                if (isGui) BitmapFactory.decodeResource(baseView.attachContext().resources, R.mipmap.bg_dial_custom)
                else {
                    if (isRound)
                        BitmapFactory.decodeResource(baseView.attachContext().resources, R.mipmap.bg_dial_custom_984b)
                    else
                        BitmapFactory.decodeResource(baseView.attachContext().resources, R.mipmap.bg_dial_custom_1_47)
                }
            } else
                BitmapFactory.decodeFile(backgroundUrl)
        }
        // Dial size comes from the stored device record for currentUserId and currentMac; a
        // missing record passes a null model to getDeviceDialSize.
        val deviceRecord = DeviceImpl.getDeviceByMac(currentUserId, currentMac)
        val dialSize = DeviceSupportUtils.getDeviceDialSize(deviceRecord?.deviceModel)
        if (backBitmap == null || fontBitmap == null) return
        // The round flag sent to the SDK comes from the model of the device held by
        // DeviceObserver, with an empty model as fallback, and not from the isRound parameter,
        // which only affects the default background.
        SdkManager.getInstance().fitCloudSdk.createDialFile(
            baseView.attachContext(),
            binUrl,
            backBitmap,
            fontBitmap,
            position,
            isGui,
            dialSize,
            DeviceSupportUtils.isRoundDevice(DeviceObserver.getInstance()?.device?.deviceModel
                ?: ""),
            object : ResultCallback<String?> {
                override fun onSuccess(data: String?) {
                    // A null or empty path counts as failure and is reported exactly like onFail,
                    // with error code 1 and the sync-fail message.
                    if (data != null && data.isNotEmpty()) baseView.onDialCreated(data) else {
                        baseView.onSdkError(1)
                        baseView.showMessage(R.string.str_sync_fail)
                    }
                }

                override fun onFail(code: Int) {
                    baseView.onSdkError(1)
                    baseView.showMessage(R.string.str_sync_fail)
                }
            })
    }

    /**
     * 获取字体颜色类型
     */
    fun getDialFont() {
        // Fonts 0 to 4 are always offered, with font 0 preselected; font 5 is appended only when
        // the device model supports the extra font, so the list holds five or six entries.
        startAsyncTask("", {
            val dataList = ArrayList<DialFontBean>()
            val font0 = DialFontBean().apply {
                fontId = 0
                fontRes = R.mipmap.ic_dial_font_black
                isSelected = true
            }
            dataList.add(font0)
            val font1 = DialFontBean().apply {
                fontId = 1
                fontRes = R.mipmap.ic_dial_font_white
                isSelected = false
            }
            dataList.add(font1)
            val font2 = DialFontBean().apply {
                fontId = 2
                fontRes = R.mipmap.ic_dial_font_green
                isSelected = false
            }
            dataList.add(font2)
            val font3 = DialFontBean().apply {
                fontId = 3
                fontRes = R.mipmap.ic_dial_font_black_font
                isSelected = false
            }
            dataList.add(font3)
            val font4 = DialFontBean().apply {
                fontId = 4
                fontRes = R.mipmap.ic_dial_font_yellow
                isSelected = false
            }
            dataList.add(font4)
            if (DeviceSupportUtils.isSupportDialFontOther(DeviceObserver.getInstance().device?.deviceModel
                    ?: "")) {
                val font5 = DialFontBean().apply {
                    fontId = 5
                    fontRes = R.mipmap.ic_dial_font_blue
                    isSelected = false
                }
                dataList.add(font5)
            }
            return@startAsyncTask dataList
        }, {
            // A null result from the task is dropped without notifying the view.
            if (it != null) baseView.onDialFont(it)
        })
    }

    /**
     * 获取表盘尺寸
     */
    fun getDialSize() {
        startAsyncTask("", {
            val deviceRecord = DeviceImpl.getDeviceByMac(currentUserId, currentMac)
            // Unlike createDial, a missing record or model is replaced by an empty string before
            // the size lookup.
            return@startAsyncTask DeviceSupportUtils.getDeviceDialSize(deviceRecord?.deviceModel ?: "")
        }, {
            if (it != null) baseView.onDialSize(it)
        })
    }

    /**
     * 获取表盘元素位置类型
     */
    fun getDialType() {
        // Four position types, 0 to 3, are returned, with type 1 preselected.
        startAsyncTask("", {
            val dataList = ArrayList<DialPositionBean>()
            val type0 = DialPositionBean().apply {
                typeId = 0
                isSelected = false
            }
            dataList.add(type0)
            val type1 = DialPositionBean().apply {
                typeId = 1
                isSelected = true
            }
            dataList.add(type1)
            val type2 = DialPositionBean().apply {
                typeId = 2
                isSelected = false
            }
            dataList.add(type2)
            val type3 = DialPositionBean().apply {
                typeId = 3
                isSelected = false
            }
            dataList.add(type3)
            return@startAsyncTask dataList
        }, {
            if (it != null) baseView.onDialType(it)
        })
    }

    /**
     * 保存表盘到数据库
     */
    fun saveDial(dialCurrentInfoBean: DialCurrentInfoBean) {
        // Setting dialType to 0 changes the caller's bean before it is serialized;
        // DialDetailPresenter.saveDial stores under the same user_dial_data key with dialType 1.
        dialCurrentInfoBean.dialType = 0
        startAsyncTask(dialCurrentInfoBean, { bean ->
            val userId = currentUserId
            val mac = currentMac
            SettingImpl.saveSetting(
                SettingRecord().apply {
                    this.mac = mac
                    this.userId = userId
                    this.key = "user_dial_data"
                    this.value = JsonUtils.toJson(bean)
                })
        }, {})
    }

    override fun initDfu(): Int {
        return 0
    }

    override fun release() {
        releaseFileSdk()
    }
}

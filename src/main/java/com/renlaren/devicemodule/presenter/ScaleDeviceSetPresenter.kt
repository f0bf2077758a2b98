/*
 * Backs the scale settings screen. getDeviceInfo builds the display bean from the device row and
 * the stored zero-mode flag. setZeroModel saves the flag and re-syncs the scale. unbind removes
 * the device from the scale SDK, calls delDevice to drop the local row and posts an unbind event.
 * unbindServer asks the server to unbind. Most work runs through startAsyncTask: a block runs with
 * the MAC, and its result is handed to a callback that updates the view.
 */
package com.renlaren.devicemodule.presenter

import appcontext.AppContextHolder
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.ScaleDeviceInfoBean
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.service.ScaleDeviceObserver
import com.renlaren.devicemodule.view.DeviceScaleSetView
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.net.base.HttpModel
import com.renlaren.net.service.DeviceService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import event.DeviceUnbindEvent
import json.JsonUtils
import app.sdk.SdkManager
import java.util.Calendar

/**
 * @desc:体征称设备设置界面
 */
class ScaleDeviceSetPresenter(deviceSetView: DeviceScaleSetView) : DeviceBasePresenter<DeviceScaleSetView>(deviceSetView) {


    /**
     * Passes the bean to onDeviceInfo only when the MAC, the logged-in user and the device row all
     * exist; in every other case the block returns null and the view is not called.
     */
    fun getDeviceInfo(mac: String?) {
        this.startAsyncTask(mac, { mac ->
            if (mac != null) {
                val user = AppContextHolder.getInstance().user
                if (user != null) {
                    //查询设备数据库的该设备信息
                    val d = DeviceImpl.getDeviceByMac(user.userId, mac)
                    d?.apply device@{
                        val scaleDeviceInfoBean = ScaleDeviceInfoBean().apply {
                            deviceName = this@device.name
                            firmVersion = this@device.deviceVersion
                            this.mac = this@device.macAddress
                            // A device whose name contains "3" is marked as having a zero mode;
                            // every other name gets false.
                            isHasZeroModel = this@device.name.contains("3")
                            val zeroModel = SettingImpl.getSetting(user.userId, this@device.macAddress, "setting_scale_zero_model")
                            // With no stored value, zero mode reads as off; otherwise the JSON
                            // boolean saved by setZeroModel is parsed.
                            this.isZeroModel = if (zeroModel?.value.isNullOrEmpty()) {
                                false
                            } else {
                                JsonUtils.fromJson<Boolean>(
                                        zeroModel?.value,
                                        object : TypeToken<Boolean>() {}.type
                                )
                            }


                            //设备上次同步时间
                            var lastTime = this@device.lastTime.toLong()
                            // Both times become yyyyMMdd numbers. If formatting returns null, the
                            // raw lastTime is used instead. On the same day the difference is 0;
                            // for the previous day it equals today minus yesterday's date, also
                            // across a month or year end.
                            val currentDate = StringFormatUtils.long2Str(System.currentTimeMillis(), "yyyyMMdd")?.toLong()
                                    ?: this@device.lastTime.toLong()
                            val lastDate = StringFormatUtils.long2Str(lastTime, "yyyyMMdd")?.toLong()
                                    ?: this@device.lastTime.toLong()
                            val dif = currentDate - lastDate
                            val yesterdayCal = Calendar.getInstance()
                            yesterdayCal.add(Calendar.DAY_OF_MONTH, -1)
                            // If formatting yesterday's date fails, 0 is used, so the yesterday
                            // branch below matches only when lastDate is also 0.
                            val yesterday = StringFormatUtils.long2Str(yesterdayCal.timeInMillis, "yyyyMMdd")?.toLong() ?: 0L
                            // 0 shows the hour and minute of the last sync, the previous day shows
                            // the "yesterday" string, and anything else shows the full date and time.
                            when (dif) {
                                0L -> {
                                    val calendar = Calendar.getInstance()
                                    calendar.timeInMillis = lastTime
                                    deviceSyncTime = DateUtils.getCurrentTimeFormat(baseView.attachContext(), calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
                                }
                                // dif equals currentDate - yesterday exactly when lastDate equals
                                // yesterday's yyyyMMdd value, because both sides subtract from the
                                // same currentDate.
                                currentDate - yesterday -> deviceSyncTime = baseView.attachContext().getString(R.string.str_yesterday)
                                else -> deviceSyncTime = StringFormatUtils.long2Str(lastTime, "yyyy/MM/dd HH:mm")
                            }
                        }
                        // Returns from the async block itself, not from apply, so the bean reaches
                        // the callback.
                        return@startAsyncTask scaleDeviceInfoBean
                    }
                }
            }
            // Reached when the MAC, the user or the device row is missing.
            null
        }, { deviceInfoBean: ScaleDeviceInfoBean? ->
            deviceInfoBean?.let { baseView.onDeviceInfo(deviceInfoBean) }

        })
    }

    override fun release() {
    }

    /**
     * 设置清零模式
     * isOpen 是否需要清零模式 true ：是
     */
    fun setZeroModel(mac: String, isOpen: Boolean) {
        // Does nothing when there is no logged-in user or no stored row for this MAC. The flag is
        // saved before prepareUserInfo and syncScaleDevice run, and the callback is empty.
        startAsyncTask(mac, { mac ->
            AppContextHolder.getInstance().user?.run user@{
                val d = DeviceImpl.getDeviceByMac(userId, mac)
                d?.run device@{
                    val record = SettingRecord().apply {
                        userId = this@user.userId
                        this.mac = this@device.macAddress
                        key = "setting_scale_zero_model"
                        value = JsonUtils.toJson(isOpen)
                    }
                    SettingImpl.saveSetting(record)
                    ScaleDeviceObserver.getInstance().prepareUserInfo()
                    ScaleDeviceObserver.getInstance().syncScaleDevice()
                }
            }
        }, {
        })
    }

    /**
     * 解绑（清除数据）
     */
    fun unbind(mac: String?) {
        // Does nothing for a null MAC or a missing device row, but onUnbind is still called in the
        // callback.
        this.startAsyncTask(mac, { deviceMac ->
            deviceMac?.run {
                // The user id comes from UserService here, with an empty string when it is null.
                // The other methods read the user from AppContextHolder.
                val userId = UserService.getInstance().user.userId ?: ""
                val deviceDb = DeviceImpl.getDeviceByMac(userId, deviceMac)
                deviceDb?.run {
                    val disConnectDevice = BleDevice()
                    disConnectDevice.mac = this.macAddress
                    // The scale SDK is given a BleDevice that carries only the stored MAC.
                    SdkManager.getInstance().scaleSdk.removeDevice(disConnectDevice)
                    //删除本地数据库里绑定的设备信息
                    delDevice(deviceMac)
                    //绑定设备变化的通知
                    val unbindEvent = DeviceUnbindEvent()
                    EventBusUtils.postEvent(unbindEvent)
                }
            }
        }, {
            baseView.onUnbind()
        })
    }


    /**
     *  删除本地数据库里绑定的设备信息
     */
    fun delDevice(mac: String?) {
        // Runs as its own async task, so it reports onUnbindFinish separately from the onUnbind
        // reported by unbind.
        startAsyncTask(mac, {
            mac?.run {
                val user = AppContextHolder.getInstance().user
                user?.run {
                    val d = DeviceImpl.getDeviceByMac(userId, mac)
                    d?.run {
                        val disConnectDevice = BleDevice()
                        disConnectDevice.mac = this.macAddress
                        // The watch SDK disconnects only when this MAC is the device
                        // DeviceObserver currently holds; any other device is just unbound in the
                        // database.
                        if (this.macAddress == DeviceObserver.getInstance().device?.mac) {
                            SdkManager.getInstance().fitCloudSdk.disConnectDevice(disConnectDevice)
                        }
                        DeviceImpl.unbindDevice(this)
                    }
                }
            }
        }, {
            baseView.onUnbindFinish()
        })


    }


    /**
     * 与服务端解绑
     */
    fun unbindServer(deviceMac: String) {
        // A missing user id is sent as an empty string.
        val userId = AppContextHolder.getInstance().user?.userId
        DeviceService.unBindDevices(deviceMac, userId ?: "")
                .subscribe(object : HttpObserver<HttpModel<String>>(AppContextHolder.getInstance().application, UserResponseHandler.getInstance(), false) {
                    override fun onSuccess(t: HttpModel<String>?) {

                    }

                    override fun onServeError(errorCode: Int, e: Throwable?) {

                    }
                })

    }
}

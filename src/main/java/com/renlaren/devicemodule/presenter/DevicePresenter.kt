/*
 * Manages the device screen for the family user in mUserId. It lists stored devices with their
 * connection status, cached battery level and whether they need rebinding. It switches the active
 * connection between fitCloudSdk and creekSdk, pushes sport targets to the watch, and keeps local
 * device records in step with the server: getServerDevices downloads them and uploadDevice sends
 * them back. State is shared through the DeviceObserver singleton, which holds the current device
 * and user, and through settings that SettingImpl keys by user id, mac and key name. mUserId has
 * to be assigned before the list, power, connect, upload and server calls, because each one reads
 * it when it runs.
 */
package com.renlaren.devicemodule.presenter

import android.content.pm.PackageManager
import app.ble.connect.BleConnectService
import appcontext.AppContextHolder
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringUtils
import com.renlaren.baselib.base.utils.StringUtils2
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.BaseDeviceBindBean
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.service.DeviceSwitchCallback
import com.renlaren.devicemodule.view.DeviceView
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.bean.DeviceBatteryBean
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.sdk.BleSdk
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.DeviceInfoBean
import com.renlaren.net.bean.DeviceServerInfoBean
import com.renlaren.net.service.DeviceService
import com.renlaren.net.utils.HttpObserver
import com.google.gson.reflect.TypeToken
import com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason
import com.pritezo.fitcloud.sdk.v2.FcSDK
import entity.DeviceInfo
import entity.SettingRecord
import events.DeviceBatteryEvent
import events.DeviceChangeEvent
import events.DeviceNameRefreshEvent
import json.JsonUtils
import app.sdk.SdkManager
import java.math.BigDecimal
import java.util.Calendar

/**
 * Results go back to the view through baseView callbacks such as onDeviceList, onDevicePower and
 * onRefreshDevice. Only the isDevice...Exit checks return a value directly.
 */
class DevicePresenter(deviceView: DeviceView) : BasePresenter<DeviceView>(deviceView) {
    /**
     * Family user whose devices and settings are read and written. It is empty until the caller
     * assigns it, and each query uses whatever value it holds at call time.
     */
    var mUserId = ""

    /**
     * Holds the request handle returned by the latest setSportTarget call and is overwritten on
     * every sync.
     */
    private var sportTargetTask: Long = 0

    override fun release() {

    }

    /**
     * Looks up the stored record for the observed device's mac and pushes that record owner's
     * targets to the watch. It returns silently when there is no device, no mac or no record.
     */
    fun getDeviceTarget() {
        val device = DeviceObserver.getInstance().device ?: return
        val mac = device.mac ?: return
        startAsyncTask(mac,
                { it -> DeviceImpl.getDeviceByMac(it) },
                { result: DeviceInfo? ->
                    result?.let {
                        LogUtils.log(LogUtils.level, "DevicePresenter", "getDeviceByMac:" + JsonUtils.toJson(result))
                        // The owner comes from the device record rather than mUserId, so a device
                        // bound to a family member receives that member's goals.
                        val userId = it.userId
                        syncTargetToDevice(userId)
                    }
                })
    }

    /**
     * Reads the user-level user_target setting (empty mac) and sends the step, distance and
     * calorie goals through fitCloudSdk. A missing or blank setting means nothing is sent.
     */
    private fun syncTargetToDevice(userId: String) {
        val setting = SettingImpl.getSetting(userId, "", "user_target") ?: return
        val value = setting.value
        if (value != null && value.isNotEmpty()) {
            val type = object : TypeToken<UserTargetBean?>() {}.type
            val targetBean: UserTargetBean = JsonUtils.fromJson(value, type)
            // A zero distance goal falls back to 5, and the next line scales distance by 1000 *
            // 100, so 5 becomes 500000. Calories are scaled by 1000.
            targetBean.distanceTarget = if (targetBean.distanceTarget == 0f) 5f else targetBean.distanceTarget
            // task is a captured var, so both callbacks read the handle that setSportTarget
            // returned and release that request on success and on failure alike.
            var task = 0L
            task = SdkManager.getInstance().fitCloudSdk.setSportTarget(targetBean.stepTarget, (targetBean.distanceTarget * 1000 * 100).toInt(), targetBean.calTarget * 1000, object : ResultCallback<Boolean> {
                override fun onSuccess(aBoolean: Boolean?) {
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(task)
                }

                override fun onFail(errorCode: Int) {
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(task)
                }
            })
            sportTargetTask = task
        }
    }

    /**
     * Syncs only when the user's device list contains the observed mac, that record is still bound
     * (isUnbind 0) and fitCloudSdk reports a connection. Otherwise the call has no effect.
     */
    fun syncTarget(userId: String) {
        startAsyncTask(userId,
            { id -> DeviceImpl.getDevices(id) },
            { result: List<DeviceInfo>? ->
                if (result != null) {
                    LogUtils.log(LogUtils.level, "DevicePresenter", "getDeviceList:" + JsonUtils.toJson(result))
                    // 只取当前连接的设备
                    val currentDevices = result.filter { it.macAddress == DeviceObserver.getInstance().device?.mac }
                    if (currentDevices.isNotEmpty() && currentDevices[0].isUnbind == 0 && SdkManager.getInstance().fitCloudSdk.isConnected()) {
                        syncTargetToDevice(userId)
                    }
                }
            })
    }

    /**
     * Builds one BaseDeviceBindBean per bound device of mUserId, filling in name, model, mac,
     * connection state, cached battery and the rebind flag, and hands the list to onDeviceList.
     */
    fun getDeviceList() {
        startAsyncTask(mUserId,
            { userId ->
                LogUtils.log(LogUtils.level, "DevicePresenter", "获取" + userId + "下的设备")
                DeviceImpl.getDevices(userId)
            },
            { result: List<DeviceInfo>? ->
                LogUtils.log(
                    LogUtils.level,
                    "DevicePresenter",
                    mUserId + "下的设备为 " + JsonUtils.toJson(result)
                )
                // A null result skips the view callback entirely, while an empty result still
                // reports an empty list.
                result?.apply {
                    val deviceBindList: MutableList<BaseDeviceBindBean> = ArrayList()
                    LogUtils.log(LogUtils.level, "DevicePresenter", "getDeviceList:" + JsonUtils.toJson(result))
                    for (i in result.indices) {
                        val serverDevice = result[i]
                        // Records with any isUnbind value other than 0 are left out of the list.
                        if (serverDevice.isUnbind == 0) {
                            // 绑定
                            val deviceBindBean = BaseDeviceBindBean()
                            val isFitCloudDevice =
                                DeviceSupportUtils.getDeviceType(
                                    serverDevice.deviceModel,
                                    serverDevice.deviceClass
                                )
                            deviceBindBean.deviceItemType = isFitCloudDevice
                            deviceBindBean.deviceName = serverDevice.name
                            LogUtils.log(
                                LogUtils.level,
                                "DeviceObserver",
                                "mac " + (DeviceObserver.getInstance().device?.mac == serverDevice.macAddress)
                            )
                            LogUtils.log(
                                LogUtils.level,
                                "DeviceObserver",
                                "isConnected " + DeviceObserver.getInstance().isAnyConnected
                            )
                            // Status codes: 1 when this row is the observed device and a
                            // connection is up, 3 when it is the observed device and
                            // BleConnectService is still connecting, and 0 for every other row.
                            // connectDevice compares connectState against 3 to detect a connection
                            // in progress.
                            val state: Int = if (DeviceObserver.getInstance().device?.mac == serverDevice.macAddress) {
                                if (DeviceObserver.getInstance().isAnyConnected) 1 else if (BleConnectService.getInstance().isConnecting) 3 else 0
                            } else 0
                            deviceBindBean.connectStatus = state

                            deviceBindBean.mac = serverDevice.macAddress
                            deviceBindBean.deviceModel = serverDevice.deviceModel
                            // Battery comes from the device_power setting that getDevicePower
                            // caches per user and mac. Without that record, devicePower keeps the
                            // bean's default.
                            val setting =
                                SettingImpl.getSetting(
                                    mUserId,
                                    serverDevice.macAddress,
                                    "device_power"
                                )
                            if (setting != null) {
                                val value = setting.value
                                if (value != null) {
                                    val type =
                                        object : TypeToken<DeviceBatteryBean?>() {}.type
                                    val batteryBean: DeviceBatteryBean = JsonUtils.fromJson(value, type)
                                    deviceBindBean.devicePower = batteryBean.batteryPercent
                                }
                            }
                            val mac = DeviceObserver.getInstance().device?.mac
                            // Only the observed device is inspected. The fitCloudSdk wrapper is
                            // cast to FcSDK to read the connector's last disconnect reason, and an
                            // authentication login or bind failure flags the row for rebinding.
                            val needRebind: Boolean = if (mac == serverDevice.macAddress) {
                                val creekSdk = SdkManager.getInstance().fitCloudSdk as BleSdk<*, *>
                                val sdkWrap = creekSdk.sdkWrap as FcSDK
                                sdkWrap.connector.getDisconnectedReason() == FcDisconnectedReason.AUTH_LOGIN_FAILED || sdkWrap.connector.getDisconnectedReason() == FcDisconnectedReason.AUTH_BIND_FAILED
                            } else {
                                false
                            }
                            deviceBindBean.isNeedRebind = needRebind
                            deviceBindList.add(deviceBindBean)
                        }
                    }
                    baseView.onDeviceList(deviceBindList)
                }
                // Unit fixes the callback's return type; otherwise result?.apply would make the
                // lambda yield the nullable list.
                Unit
            })
    }


    // 绑定信息
    fun isDeviceInfoExit(mac: String): Boolean {
        // Returns true only when a user is signed in and a device_info setting for that user and
        // mac holds a non-empty value. Any missing link yields false.
        val user = UserService.getInstance().user ?: return false
        val id = user.userId ?: return false
        val record = SettingImpl.getSetting(id, mac, "device_info")
        return record != null && record.value != null && record.value.isNotEmpty()
    }

    // 通知设置
    fun isDeviceNoticeExit(mac: String): Boolean {
        // Same check as isDeviceInfoExit, made against the setting_notification key.
        val user = UserService.getInstance().user ?: return false
        val id = user.userId ?: return false
        val record = SettingImpl.getSetting(id, mac, "setting_notification")
        return record != null && record.value != null && record.value.isNotEmpty()
    }

    fun isDeviceStatusExit(mac: String): Boolean {
        return true
    }

    // 首页判断是否显示婴儿锻炼
    fun getBabyTestStatus() {
        // An absent user or empty id yields false, and an id with no stored user_baby_test_tips
        // setting yields null. Both reach the view as false, so onBabyTestStatus receives true
        // only when true was stored.
        val user = UserService.getInstance().user
        startAsyncTask(user?.userId, { s: String? ->
            if (s.isNullOrEmpty()) {
                false
            } else {
                val setting = SettingImpl.getSetting(s, "", "user_baby_test_tips")
                val value = setting?.value
                if (value != null) {
                    val type = object : TypeToken<Boolean>() {}.type
                    JsonUtils.fromJson<Boolean>(value, type)
                } else {
                    null
                }
            }
        }, { result: Boolean? ->
            val isDontWaring = result == true
            baseView.onBabyTestStatus(isDontWaring)
        })
    }

    // 首页判断是否显示婴儿锻炼
    fun saveBabyTestStatus(isDontWaring: Boolean) {
        // Stores the flag as JSON under the user-level key (empty mac) that getBabyTestStatus
        // reads. The Long returned by the save is ignored.
        val user = UserService.getInstance().user
        startAsyncTask(user?.userId, { s: String? ->
            val setting = SettingRecord()
            setting.userId = s
            setting.mac = ""
            setting.key = "user_baby_test_tips"
            setting.value = JsonUtils.toJson(isDontWaring)
            SettingImpl.saveSetting(setting)
        }, { unit: Long? -> })
    }

    fun getDevicePower(deviceModel: String) {
        // The SDK is chosen by model: fitCloudSdk for models DeviceSupportUtils recognises,
        // creekSdk for all others. Failures are dropped without telling the view.
        val bleSDK = if (DeviceSupportUtils.isFitCloudDevice(deviceModel)) SdkManager.getInstance().fitCloudSdk else SdkManager.getInstance().creekSdk
        bleSDK.getDevicePower(object : ResultCallback<DeviceBatteryBean> {
            override fun onFail(errorCode: Int) {
            }

            override fun onSuccess(data: DeviceBatteryBean?) {
                if (data != null) {
                    val userId = mUserId
                    // The reading is discarded unless mUserId has a current device whose mac
                    // matches the macAddress that connectDevice stored in AppContextHolder. This
                    // keeps a late reply from overwriting another device's battery.
                    val currentDevice = DeviceImpl.getCurrentDevice(userId)
                    if (currentDevice != null) {
                        LogUtils.log(LogUtils.level, "getDevicePower", "option device is ${AppContextHolder.getInstance().macAddress} current device ${currentDevice.macAddress} power is ${data.batteryPercent}")
                        // 仅当操作的设备是当前设备时更新
                        if (AppContextHolder.getInstance().macAddress == currentDevice.macAddress) {
                            // Caches the reading as device_power for getDeviceList, then notifies
                            // other screens over the event bus and this view directly.
                            val setting = SettingRecord()
                            setting.userId = userId
                            setting.mac = currentDevice.macAddress
                            setting.key = "device_power"
                            setting.value = JsonUtils.toJson(data)
                            SettingImpl.saveSetting(setting)
                            EventBusUtils.postEvent(DeviceBatteryEvent(data.batteryPercent))
                            baseView.onDevicePower(data)
                        }
                    }
                }
            }

        })
    }

    /**
     * Makes the device in bean the observed one. It sets the current family user, tears down the
     * old connection, chooses which SDK connects, and stamps lastTime on the stored record.
     */
    fun connectDevice(bean: BaseDeviceBindBean) {
        val devices = BleDevice()
        devices.deviceModel = bean.deviceModel
        devices.mac = bean.mac
        devices.name = bean.deviceName
        devices.connectState = bean.connectStatus
        // Fetched before connecting so its lastTime can be refreshed at the end, whichever branch
        // runs.
        val deviceWx = DeviceImpl.getDeviceByMac(mUserId, bean.mac)
        // 连接设备时传入用户信息
        val userWx = FamilyUserImpl.getUser(mUserId)
        // User info is replaced only when the family user differs from its parent_id. Otherwise
        // DeviceObserver keeps its existing current user.
        if (userWx != null && userWx.familyUserId != userWx.parent_id) {
            val user = UserInfo()
            user.height = userWx.height.toFloat()
            user.weight = userWx.weight.toFloat()
            user.userId = userWx.familyUserId
            val sex = userWx.sex
            user.isSex = sex == 1
            // Age defaults to 25 and is replaced by DateUtils.caleYear of the birthday, read as
            // epoch milliseconds. A non-numeric birthday throws inside the try and leaves 25.
            user.age = 25
            try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = userWx.birthday.toLong()
                val age = DateUtils.caleYear(calendar.time)
                user.age = age
            } catch (e: Throwable) {
                LogUtils.log(LogUtils.level, "connectDevice", "年龄转换失败")
            }
            DeviceObserver.getInstance().setCurrentUser(user)
        }
        val deviceObserver = DeviceObserver.getInstance()
        val context = baseView.attachContext()
        val device = deviceObserver.device

        // 如果正在连接中，并且mac相同，表明是同一个设备
        if (device != null && device.connectState == 3 && device.mac == devices.mac) {
            LogUtils.log(LogUtils.level, "DeviceObserver", "DEVICE STATUS ERROR")
            LogUtils.log(LogUtils.level, "DeviceObserver", "DEVICE STATUS " + device.connectState)
            LogUtils.log(LogUtils.level, "DeviceObserver", "DEVICE STATUS mac " + (device.mac == devices.mac))
        } else {
            // The previous model is read after disconnectDevice but before the device is replaced,
            // so type holds the model of the device being left, or stays empty.
            deviceObserver.disconnectDevice()
            var type = ""
            val lastDevice = deviceObserver.device
            if (lastDevice != null && StringUtils2.isNotBlank(lastDevice.deviceModel)) {
                type = lastDevice.deviceModel
            }

            // The new device is published to DeviceObserver, its config callback and
            // AppContextHolder before any connect call, so later callbacks and getDevicePower see
            // the new mac.
            deviceObserver.device = devices
            deviceObserver.configCallback?.device = devices
            AppContextHolder.getInstance().macAddress = devices.mac
            // There are three paths. A device that DeviceSupportUtils identifies as fitCloud by
            // mac and user connects through fitCloudSdk, with creekSdk auto-connect turned off.
            // Leaving a fitCloud model connects directly through creekSdk, turning its
            // auto-connect on if the new model is not fitCloud. Any other case sends message 3 to
            // the observer handler and asks creekSdk to change device with a DeviceSwitchCallback.
            if (DeviceSupportUtils.isFitCloudDeviceByMac(devices.mac, deviceObserver.currentUser.userId)) {
                SdkManager.getInstance().creekSdk.autoConnect(false)
                SdkManager.getInstance().fitCloudSdk.connect(context, true, devices, false, deviceObserver.currentUser)
            } else if (DeviceSupportUtils.isFitCloudDevice(type)) {
                if (!DeviceSupportUtils.isFitCloudDevice(devices.deviceModel)) {
                    SdkManager.getInstance().creekSdk.autoConnect(true)
                }
                SdkManager.getInstance().creekSdk.connect(context, true, devices, false, deviceObserver.currentUser)
            } else {
                deviceObserver.handler.sendEmptyMessage(3)
                SdkManager.getInstance().creekSdk.autoConnect(true)
                SdkManager.getInstance().creekSdk.changeDevice(devices.mac, DeviceSwitchCallback(deviceObserver))
            }
            // 统一的状态监听
            deviceObserver.registerStateListeners()
        }
        // This runs even when the connect branch was skipped. A device with no stored record gets
        // no timestamp, refresh or DeviceChangeEvent.
        if (deviceWx != null) {
            deviceWx.lastTime = System.currentTimeMillis().toString()
            DeviceImpl.saveDevice(deviceWx)
            baseView.onRefreshDevice()
            EventBusUtils.postEvent(DeviceChangeEvent())
        }
    }

    /**
     * Renames only a record stored under AppContextHolder's user whose model DeviceSupportUtils
     * does not treat as fitCloud, and also renames the observed device in memory. The completion
     * step always posts a refresh event and re-uploads every device of mUserId, whether or not
     * anything was renamed.
     */
    fun saveDeviceName(deviceName: String?, deviceMac: String?) {
        startAsyncTask(deviceName, { name: String? ->
            if (name != null && deviceMac != null) {
                val devices =
                        DeviceImpl.getDeviceByMac(AppContextHolder.getInstance().user?.userId ?: "", deviceMac)
                if (devices != null && !DeviceSupportUtils.isFitCloudDevice(devices.deviceModel ?: "")) {
                    devices.name = name
                    DeviceObserver.getInstance().device?.name = name
                    LogUtils.log(LogUtils.level, "DeviceUpdate", "22222 " + JsonUtils.toJson(devices))
                    DeviceImpl.saveDevice(devices)
                }
            }
            // The completion lambda ignores this return value.
            1
        }, {
            EventBusUtils.postEvent(DeviceNameRefreshEvent())
            uploadDevice()
        })
    }

    /**
     * Builds one DeviceInfoBean per stored device of mUserId, with no isUnbind filter, and sends
     * the whole list in a single bindDevices request. Server errors are dropped and success only
     * logs.
     */
    fun uploadDevice() {
        startAsyncTask("", {
            LogUtils.log(LogUtils.level, "DevicePresenter", "开始上传设备")
            val devices = DeviceImpl.getDevices(mUserId)
            val result: MutableList<DeviceInfoBean> = ArrayList()
            for (device in devices) {
                val bean = DeviceInfoBean()
                bean.mac = device.macAddress
                bean.sn = device.snNum
                bean.model = device.deviceModel
                val version = device.deviceVersion
                // Dotted versions such as 1.23 go through StringUtils.versionHundredths. Undotted
                // ones are parsed directly, so 57 becomes 57, and a non-numeric string throws
                // NumberFormatException.
                if (version.indexOf(".") > -1) {
                    // 浮点处理
                    bean.deviceFirmwareVersion = StringUtils.versionHundredths(version)
                } else {
                    bean.deviceFirmwareVersion = version.toInt()
                }
                // An empty version name falls back to the raw version string.
                bean.deviceFirmwareVersionName = if (device.deviceVersionName.isNullOrEmpty()) device.deviceVersion else device.deviceVersionName
                // The app and phone fields describe the handset, so every bean carries the same
                // values.
                val packageManager = baseView.attachContext().packageManager
                val packageInfo = packageManager.getPackageInfo(baseView.attachContext().packageName, PackageManager.GET_ACTIVITIES)
                bean.appVersionCode = packageInfo.versionCode
                bean.appVersionName = packageInfo.versionName
                bean.mobileBrand = android.os.Build.BRAND
                bean.mobileModel = android.os.Build.MODEL
                bean.mobileOs = 0
                bean.mobileOsVersion = android.os.Build.VERSION.RELEASE
                bean.bindTime = device.createTime
                bean.bluetoothName = device.name
                bean.familyUserId = device.userId?:""
                // Models ALS3 and ALS4 upload as type 2 and all others as 1. getServerDevices maps
                // type 2 back to deviceClass 1.
                if (device.deviceModel == "ALS3" || device.deviceModel == "ALS4") {
                    bean.type = 2
                } else {
                    bean.type = 1
                }
                result.add(bean)
            }
            val observable = DeviceService.bindDevices(result)
            observable.subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
                override fun onServeError(code: Int, error: Throwable?) {

                }

                override fun onSuccess(t: HttpModel<String>?) {
                    LogUtils.log(LogUtils.level, "DevicePresenter", "设备上传成功")
                }
            })
        }, { unit: Unit? -> })
    }

    /**
     * Acts only when DeviceObserver's user differs from the signed-in user. It adopts tempUser if
     * one is set, then disconnects and calls syncCurrentDevice. A null user compared with a
     * non-null signed-in id also counts as a difference.
     */
    fun resetDevice() {
        // 判断是否需要修改用户，需要的话，直接修改当前用户id
        val user = DeviceObserver.getInstance().getUserOrDefault()
        val userId = user?.userId
        if (userId != UserService.getInstance().user?.userId) {
            val tempUser = DeviceObserver.getInstance().tempUser
            if (tempUser != null) {
                DeviceObserver.getInstance().currentUser = tempUser
                DeviceObserver.getInstance().configCallback?.user = tempUser
            }
            DeviceObserver.getInstance().disconnectDevice()
            DeviceObserver.getInstance().syncCurrentDevice()
        }
    }

    /**
     * Downloads the bound devices of mUserId and rewrites each one as a local DeviceInfo, merging
     * name, version name, unbind flag and lastTime from any existing record. Errors are ignored,
     * and the view refreshes only after a non-null result list.
     */
    fun getServerDevices() {
        DeviceService.getBindDevices(mUserId).subscribe(object : HttpObserver<HttpModel<List<DeviceServerInfoBean>>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
            override fun onServeError(code: Int, error: Throwable?) {

            }

            override fun onSuccess(t: HttpModel<List<DeviceServerInfoBean>>?) {
                t?.results?.let { serverDevices ->
                    for (i in serverDevices.indices) {
                        val serverDevice = serverDevices[i]
                        val newDevice = DeviceInfo()
                        newDevice.deviceModel = serverDevice.model
                        // Firmware codes map to version text. A code of 0 or below gives 1.00. A
                        // code of 100 or more with no name is divided by 100 and cut to two
                        // decimals, so 123 gives 1.23, and 120 gives 1.2 once the BigDecimal turns
                        // back into a float. A code of 100 or more with a name, or from 1 to 99,
                        // keeps the integer text, so 57 gives 57.
                        if (serverDevice.deviceFirmwareVersion <= 0) {
                            newDevice.deviceVersion = "1.00"
                        } else if (serverDevice.deviceFirmwareVersion >= 100) {
                            if (serverDevice.deviceFirmwareVersionName.isNullOrEmpty()) {
                                val versionCode = serverDevice.deviceFirmwareVersion / 100f
                                newDevice.deviceVersion =
                                        BigDecimal(versionCode.toString()).setScale(2, BigDecimal.ROUND_DOWN).toFloat().toString()
                            } else {
                                newDevice.deviceVersion = serverDevice.deviceFirmwareVersion.toString()
                            }
                        } else {
                            newDevice.deviceVersion = serverDevice.deviceFirmwareVersion.toString()
                        }
                        if (!serverDevice.deviceFirmwareVersionName.isNullOrEmpty()) {
                            newDevice.deviceVersionName = serverDevice.deviceFirmwareVersionName
                        }
                        if (serverDevice.type == 2) {
                            newDevice.deviceClass = 1
                        } else {
                            newDevice.deviceClass = 0
                        }
                        val deviceWx = DeviceImpl.getDeviceByMac(mUserId, serverDevice.mac)
                        // Both branches take the server's bluetoothName. With no local record or a
                        // nameless one, the version name becomes the computed deviceVersion;
                        // otherwise the locally stored version name is kept.
                        if (deviceWx == null || deviceWx.name.isNullOrEmpty()) {
                            newDevice.name = serverDevice.bluetoothName
                            newDevice.deviceVersionName = newDevice.deviceVersion
                        } else {
                            newDevice.name = serverDevice.bluetoothName
                            newDevice.deviceVersionName = deviceWx.deviceVersionName
                        }
                        // The local unbind state wins over the server, and a new record starts
                        // bound (0), so getDeviceList shows it.
                        newDevice.isUnbind = deviceWx?.isUnbind ?: 0
                        // These two models get a fixed display name and deviceClass 1, whatever
                        // name and type the server sent.
                        if (serverDevice.model == "ALS3") {
                            newDevice.name = "Anyloop_SS03"
                            newDevice.deviceClass = 1
                        } else if (serverDevice.model == "ALS4") {
                            newDevice.name = "Anyloop_SS04"
                            newDevice.deviceClass = 1
                        }
                        newDevice.macAddress = serverDevice.mac
                        newDevice.createTime = serverDevice.bindTime
                        // lastTime keeps the local value when a record exists, so the timestamp
                        // from connectDevice survives a refresh. New records start at the server's
                        // bind time.
                        newDevice.lastTime = if (deviceWx == null) serverDevice.bindTime else deviceWx.lastTime
                        newDevice.snNum = serverDevice.sn
                        newDevice.userId = mUserId
                        // A failed save is logged and the loop goes on with the next device.
                        try {
                            DeviceImpl.saveDevice(newDevice)
                        } catch (e: Throwable) {
                            LogUtils.log(LogUtils.level, "SAVE_DEVICE", e.message)
                        }
                    }
                    baseView.onRefreshDevice()
                }
            }
        })
    }
}

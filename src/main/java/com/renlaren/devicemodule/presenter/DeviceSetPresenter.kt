/*
 * Reads and changes the settings of a bound wearable for a device settings screen, and reports
 * results to the DeviceSetView held as baseView. Reads go through startAsyncTask: a run block
 * looks up the device and its stored JSON settings in DeviceImpl and SettingImpl for the current
 * user and MAC, and whatever it returns is handed to the back block, which updates the view.
 * Writes first send a command through the fitCloud SDK. Only when the callback reports true is the
 * new value saved as a SettingRecord, so later getDeviceInfo calls show it. Each SDK request id is
 * kept so its callback can release it. Unbinding goes from unbind or recovery into delDevice,
 * which removes the local record, tells the server, disconnects and posts events.
 */
package com.renlaren.devicemodule.presenter

import events.DeviceChangeEvent
import event.DeviceUnbindEvent
import json.JsonUtils
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.DeviceInfoBean
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.utils.WeatherSyncManager
import com.renlaren.devicemodule.view.DeviceSetView
import com.renlaren.iotlib.bean.AlarmBean
import com.renlaren.iotlib.bean.BaseRemindBean
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.bean.DrinkRemindBean
import com.renlaren.iotlib.bean.HandUpBean
import com.renlaren.iotlib.bean.MenstrualInfoBean
import com.renlaren.iotlib.bean.MusicControlBean
import com.renlaren.iotlib.bean.SedentaryRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.sync.DataSyncManager
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.service.DeviceService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import app.sdk.SdkManager
import appcontext.AppContextHolder
import java.util.Calendar
import kotlin.math.abs

class DeviceSetPresenter(deviceSetView: DeviceSetView) :
    DeviceBasePresenter<DeviceSetView>(deviceSetView) {
    /**
     * Tag for this presenter's log lines, except the setting dump in getDeviceInfo, which logs
     * under "DeviceObserver".
     */
    private val TAG = "DeviceSetPresenter"

    /**
     * Request ids returned by the SDK commands. The callbacks of recovery, setStrengthenTest,
     * setWareType, setWeather, takePhoto and unbind read their field when they run, not when the
     * request was sent. A second call of the same method before the first callback arrives
     * therefore replaces the id that the earlier callback releases.
     */
    private var findDeviceTask = 0L
    private var recoveryTask = 0L
    private var strengthenTestTask = 0L
    private var takePhotoTask = 0L
    private var unbindTask = 0L
    private var wareTypeTask = 0L
    private var weatherTask = 0L

    override fun release() {}

    /**
     * True only when the app has notification listener access. getDeviceInfo combines it with the
     * stored music and notification toggles, so those switches show as on only if the phone can
     * feed the device.
     */
    private fun isNotificationEnable(): Boolean {
        return PermissionUtils.notificationListenerEnable(AppContextHolder.getInstance().application)
    }

    private fun isMusicEnable(): Boolean {
        return false
    }

    /**
     * Removes the current device. The run block looks it up by currentMac, unbinds it in the local
     * database and asks the server to unbind it. It then returns the record, or null when none
     * matches, to the back block.
     */
    fun delDevice() {
        startAsyncTask(currentMac, runBlock = {
            val deviceInfo = DeviceImpl.getDeviceByMac(currentUserId, it)
            if (deviceInfo != null) {
                DeviceImpl.unbindDevice(deviceInfo)
                unbindServer(deviceInfo.macAddress)
            }
            deviceInfo
        }, backBlock = { deviceInfo ->
            try {
                // Disconnects only when the removed device is the one DeviceObserver reports as
                // connected, so a live link to a different device is kept. The BleDevice built
                // here carries only the MAC, and that is all disConnectDevice receives.
                if (deviceInfo != null) {
                    val device = BleDevice()
                    device.mac = deviceInfo.macAddress
                    val connectDevice = DeviceObserver.getInstance().device
                    if (deviceInfo.macAddress == connectDevice?.mac) {
                        // Both SDKs are checked on their own because either may hold the
                        // connection. Each one is disconnected only if it reports connected.
                        if (SdkManager.getInstance().fitCloudSdk.isConnected()) {
                            SdkManager.getInstance().fitCloudSdk.disConnectDevice(device)
                        }
                        if (SdkManager.getInstance().creekSdk.isConnected()){
                            SdkManager.getInstance().creekSdk.disConnectDevice(device)
                        }
                    }
                }
                LogUtils.log(LogUtils.level, TAG, "解绑成功，开始连接下一个设备,当前设备是否已断开 ${!SdkManager.getInstance().fitCloudSdk.isConnected()}")
                // Lets DeviceObserver settle on the next current device before the events below
                // are posted, so listeners see the updated state.
                DeviceObserver.getInstance().syncCurrentDevice()

                // DeviceChangeEvent is posted only when no login token is present.
                // DeviceUnbindEvent is posted every time this point is reached.
                if (AppContextHolder.getInstance().token.isNullOrEmpty()) {
                    EventBusUtils.postEvent(DeviceChangeEvent())
                }
                EventBusUtils.postEvent(DeviceUnbindEvent())
            } catch (e: Throwable) {
                LogUtils.log(LogUtils.level, TAG, "断开设备报错：${e.message}")
            }
            baseView.onUnbindFinish()
        })
    }

    /**
     * 开启手机找手环功能
     */
    fun findDevice() {
        // The request id is kept per request so both callbacks can release their own request
        // whether it succeeds or fails. The field holds the latest id.
        var task = 0L
        // The failure path shows the generic save-failed message. Success needs nothing beyond
        // releasing the request.
        task = SdkManager.getInstance().fitCloudSdk.findDevice(object : ResultCallback<Boolean> {
            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
                SdkManager.getInstance().fitCloudSdk.releaseRequest(task)
            }

            override fun onSuccess(data: Boolean?) {
                SdkManager.getInstance().fitCloudSdk.releaseRequest(task)
            }
        })
        findDeviceTask = task
    }

    /**
     * Builds a short label for the alarm that matters now from the list stored under
     * "setting_alarm". A missing or empty value leaves the list empty, and the label then becomes
     * the "closed" string.
     */
    fun getAlarmTips() {
        startAsyncTask(currentMac, runBlock = {
            var alarmList = emptyList<AlarmBean>()
            val settingEntity = SettingImpl.getSetting(currentUserId, it, "setting_alarm")
            if (!settingEntity?.value.isNullOrEmpty()) {
                alarmList = JsonUtils.fromJson<List<AlarmBean>>(
                    settingEntity?.value,
                    object : TypeToken<List<AlarmBean>>() {}.type
                )
            }
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val minute = Calendar.getInstance().get(Calendar.MINUTE)

            val currentTime = hour * 60 + minute

            val alarmSort = alarmList.sortedBy {
                // Alarms are ranked by absolute distance in minutes from the current time of day,
                // with no wrap past midnight. Example: at 10:30 (630), an 11:00 alarm (660) is 30
                // away and a 07:00 alarm (420) is 210 away, so 11:00 sorts first.
                val alarmTime = it.hour * 60 + it.min
                abs(currentTime - alarmTime)
            }


            val nearByClose = alarmSort.firstOrNull { alarm -> alarm.isOpen }
            val nearByOpen = alarmSort.firstOrNull { alarm -> alarm.isOpen && (currentTime <= alarm.hour * 60 + alarm.min) }

            return@startAsyncTask when {
                // Cases in order: the nearest enabled alarm still ahead today wins. Failing that,
                // if the nearest enabled alarm has already passed, the enabled alarm farthest from
                // now is shown. Then the nearest enabled alarm is shown, and with no enabled alarm
                // the "closed" string.
                nearByOpen != null -> {
                    DateUtils.getCurrentTimeFormat(baseView.attachContext(), nearByOpen.hour, nearByOpen.min)
                }
                nearByClose != null && currentTime > nearByClose.hour * 60 + nearByClose.min -> {
                    // By this point no enabled alarm lies ahead, so the farthest enabled one is
                    // the earliest of the day, which is the next to ring. Example: at 23:00
                    // (1380), enabled alarms at 22:00 (60 away) and 06:00 (1020 away) give 06:00.
                    alarmSort.lastOrNull { alarm ->
                        // repeat days are walked but not used
                        alarm.repeat.forEach { }
                        alarm.isOpen
                    }?.run {
                        return@run DateUtils.getCurrentTimeFormat(baseView.attachContext(), this.hour, min)
                    } ?: DateUtils.getCurrentTimeFormat(baseView.attachContext(), nearByClose.hour, nearByClose.min)
                }
                nearByClose != null -> {
                    DateUtils.getCurrentTimeFormat(baseView.attachContext(), nearByClose.hour, nearByClose.min)
                }
                else -> {
                    baseView.attachContext().getString(R.string.str_close)
                }
            }
        }, backBlock = {
            if (it != null) {
                // The label is shown only when the run block produced one; a null result leaves
                // the view as it was.
                baseView.onAlarmTips(it)
            }
        })
    }

    /**
     * Reports whether the device model supports contacts. A null MAC or a missing device record
     * gives false, and a null model is checked as an empty string. The lookup uses the UserService
     * user id, with an empty string when there is no user, rather than currentUserId.
     */
    fun getDeviceFun(mac: String?) {
        startAsyncTask(mac, runBlock = { modelMac ->
            modelMac?.run {
                val userId = UserService.getInstance().user?.userId?:""
                return@startAsyncTask DeviceImpl.getDeviceByMac(userId, this)?.run {
                    return@run DeviceSupportUtils.isSupportContact(deviceModel ?: "")
                } ?: false
            }
            return@startAsyncTask false
        }, backBlock = {
            baseView.onDeviceFun(it == true)
        })
    }

    /**
     * Builds a DeviceInfoBean for the settings page from the device record, one stored setting per
     * feature and a last-sync label. With a null MAC or no matching record, the back block gets
     * null and the view is not updated.
     */
    fun getDeviceInfo(mac: String?) {

        startAsyncTask(mac, runBlock = {
            if (it != null) {
                val device = DeviceImpl.getDeviceByMac(currentUserId, it)
                if (device != null) {
                    val deviceInfo = DeviceInfoBean()
                    deviceInfo.deviceName = device.name
                    deviceInfo.firmVersion = device.deviceVersion
                    deviceInfo.mac = device.macAddress
                    deviceInfo.snNum = device.snNum

                    // Every toggle below follows the same rule. A missing or empty stored value
                    // means off; otherwise the JSON is decoded to that feature's type and its open
                    // flag is read. The phone toggle also needs phone permission, so a stored true
                    // shows as off once the permission is revoked.
                    val phone = SettingImpl.getSetting(currentUserId, device.macAddress, "setting_phone_call")
                    deviceInfo.isPhoneOpen = if (!phone?.value.isNullOrEmpty()) {
                        JsonUtils.fromJson<Boolean>(
                            phone?.value,
                            object : TypeToken<Boolean>() {}.type
                        ) && PermissionUtils.isPhoneEnable(baseView.attachContext())
                    } else {
                        false
                    }

                    val hr = SettingImpl.getSetting(currentUserId, device.macAddress, "setting_health")
                    LogUtils.log(LogUtils.level, "DeviceObserver", "data value ${hr?.value}")
                    deviceInfo.isHrOpen = if (!hr?.value.isNullOrEmpty()) {
                        JsonUtils.fromJson<BaseRemindBean>(
                            hr?.value,
                            object : TypeToken<BaseRemindBean>() {}.type
                        ).isOpen
                    } else {
                        false
                    }

                    val sedentary = SettingImpl.getSetting(currentUserId, device.macAddress, "setting_sedentary")
                    deviceInfo.isSedentaryOpen = if (!sedentary?.value.isNullOrEmpty()) {
                        JsonUtils.fromJson<SedentaryRemindBean>(
                            sedentary?.value,
                            object : TypeToken<SedentaryRemindBean>() {}.type
                        ).isOpen
                    } else {
                        false
                    }

                    val drink = SettingImpl.getSetting(currentUserId, device.macAddress, "setting_drink")
                    deviceInfo.isDrinkOpen = if (!drink?.value.isNullOrEmpty()) {
                        JsonUtils.fromJson<DrinkRemindBean>(
                            drink?.value,
                            object : TypeToken<DrinkRemindBean>() {}.type
                        ).isOpen
                    } else {
                        false
                    }

                    val weather = SettingImpl.getSetting(currentUserId, device.macAddress, "setting_weather")
                    // Weather counts as on only if the stored value is true and the location
                    // permission check passes.
                    deviceInfo.isWeatherOpen = if (!weather?.value.isNullOrEmpty()) {
                        JsonUtils.fromJson<Boolean>(
                            weather?.value,
                            object : TypeToken<Boolean>() {}.type
                        ) && PermissionUtils.isLocationPermission(baseView.attachContext(), true)
                    } else {
                        false
                    }
                    val music = SettingImpl.getSetting(currentUserId, device.macAddress, "setting_music")
                    // Music control counts as on only when it is stored open and notification
                    // listener access is enabled. The notification toggle further down uses the
                    // same check.
                    deviceInfo.isMusicOpen = if (!music?.value.isNullOrEmpty()) {
                        JsonUtils.fromJson<MusicControlBean>(
                            music?.value,
                            object : TypeToken<MusicControlBean>() {}.type
                        ).isOpen && isNotificationEnable()
                    } else {
                        false
                    }

                    val turn = SettingImpl.getSetting(currentUserId, device.macAddress, "setting_turn")
                    deviceInfo.isTurnOpen = if (!turn?.value.isNullOrEmpty()) {
                        JsonUtils.fromJson<HandUpBean>(
                            turn?.value,
                            object : TypeToken<HandUpBean>() {}.type
                        ).isOpen
                    } else {
                        false
                    }
                    val strengthenTest = SettingImpl.getSetting(currentUserId, device.macAddress, "setting_strengthen_test")
                    // The stored enhanced-monitoring flag is used as it is, with no permission
                    // check.
                    deviceInfo.isStrengthenTest = if (!strengthenTest?.value.isNullOrEmpty()) {
                        JsonUtils.fromJson<Boolean>(
                            strengthenTest?.value,
                            object : TypeToken<Boolean>() {}.type
                        )
                    } else {
                        false
                    }
                    val wearType = SettingImpl.getSetting(currentUserId, device.macAddress, "setting_ware")
                    // This is the integer written by setWareType: 0 after choosing left, 1 after
                    // choosing right. It is also 0 when nothing is stored.
                    deviceInfo.wearType = if (!wearType?.value.isNullOrEmpty()) {
                        JsonUtils.fromJson<Int>(
                            wearType?.value,
                            object : TypeToken<Int>() {}.type
                        )
                    } else {
                        0
                    }

                    val notification = SettingImpl.getSetting(currentUserId, device.macAddress, "setting_notification")
                    deviceInfo.isNotificationOpen = if (!notification?.value.isNullOrEmpty()) {
                        JsonUtils.fromJson<Boolean>(
                            notification?.value,
                            object : TypeToken<Boolean>() {}.type
                        ) && isNotificationEnable()
                    } else {
                        false
                    }

                    val menstrualInfo = SettingImpl.getSetting(currentUserId, device.macAddress, "user_menstrual_info")
                    // Decoding here may yield null, and that also counts as off.
                    deviceInfo.isMenOpen = if (!menstrualInfo?.value.isNullOrEmpty()) {
                        JsonUtils.fromJson<MenstrualInfoBean?>(
                            menstrualInfo?.value,
                            object : TypeToken<MenstrualInfoBean>() {}.type
                        )?.isOpen ?: false
                    } else {
                        false
                    }

                    //如果没有同步过数据，显示上次连接的时间，否则显示最新同步的数据
                    val currentTime =
                        if (SyncDataWrapper.getDeviceSyncTime(device.macAddress) == 0L) {
                            // A stored sync time of 0 means no sync has been recorded. The
                            // record's lastTime is then used instead, and a null lastTime becomes
                            // 0.
                            device.lastTime?.toLong() ?: 0
                        } else {
                            SyncDataWrapper.getDeviceSyncTime(device.macAddress)
                        }

                    // Each timestamp is formatted as yyyyMMdd and read as a number, so whole
                    // calendar days can be compared. A format result of null becomes 0.
                    val today = StringFormatUtils.long2Str(System.currentTimeMillis(), "yyyyMMdd")?.toLong() ?: 0
                    val day = StringFormatUtils.long2Str(currentTime, "yyyyMMdd")?.toLong() ?: 0
                    val yesterdayCal = Calendar.getInstance()
                    yesterdayCal.add(Calendar.DAY_OF_MONTH, -1)
                    val yesterday = StringFormatUtils.long2Str(yesterdayCal.timeInMillis, "yyyyMMdd")?.toLong() ?: 0
                    // Both dates are compared as yyyyMMdd numbers. A difference of 0 means the
                    // same calendar day and shows only hour and minute. A difference equal to
                    // today minus the previous calendar day shows "yesterday". Any other difference
                    // shows the full date and time.
                    when (today - day) {
                        0L -> {
                            val c = Calendar.getInstance()
                            c.timeInMillis = currentTime
                            deviceInfo.deviceSyncTime = DateUtils.getCurrentTimeFormat(baseView.attachContext(), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))
                        }
                        // The yesterday step is computed instead of taken as 1 because across a
                        // month boundary two adjacent yyyyMMdd numbers differ by 70 or more, and
                        // across a year boundary by far more. A sync time later than today gives a
                        // negative difference and falls to the full-date branch.
                        today - yesterday -> {
                            deviceInfo.deviceSyncTime = baseView.attachContext().getString(R.string.str_yesterday)
                        }
                        else -> {
                            deviceInfo.deviceSyncTime = StringFormatUtils.long2Str(currentTime, "yyyy/MM/dd HH:mm")
                        }
                    }
                    return@startAsyncTask deviceInfo
                }
            }
            return@startAsyncTask null
        }, backBlock = {
            if (it != null) {
                // Logs the assembled bean as JSON before handing it to the view.
                LogUtils.log(LogUtils.level, TAG, "初始化设备信息 ${JsonUtils.toJson(it)}")
                baseView.onDeviceInfo(it)
            }
        })
    }

    /**
     * Reports sport push support for the given MAC. The user id comes from UserService, with an
     * empty string when there is no user. An unknown device gives false.
     */
    fun isSupportSportPush(currentMac: String) {
        startAsyncTask(currentMac, runBlock = {
            val userId = UserService.getInstance().user?.userId
            val deviceInfo = DeviceImpl.getDeviceByMac(userId ?: "", it)
            return@startAsyncTask null != deviceInfo && DeviceSupportUtils.isSupportSportPush(deviceInfo.deviceModel)

        }, backBlock = {
            baseView.isSupportSportPush(it == true)
        })
    }

    /**
     * Same check as isSupportSportPush, but for women's health and using the user id held by
     * AppContextHolder.
     */
    fun isSupportWomenHealth(currentMac: String) {
        startAsyncTask(currentMac, runBlock = {
            val userId = AppContextHolder.getInstance().user?.userId
            val deviceInfo = DeviceImpl.getDeviceByMac(userId ?: "", it)
            return@startAsyncTask null != deviceInfo && DeviceSupportUtils.isSupportWomenHealth(deviceInfo.deviceModel)
        }, backBlock = {
            baseView.isSupportWomenHealth(it == true)
        })
    }

    /**
     * Sends the factory reset command. On a true result the local record is unbound and delDevice
     * then runs the rest of the removal: server unbind, disconnect and events. A false or null
     * result only releases the request.
     */
    fun recovery() {
        recoveryTask = SdkManager.getInstance().fitCloudSdk.recoveryDevice(object : ResultCallback<Boolean> {
            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
                SdkManager.getInstance().fitCloudSdk.releaseRequest(recoveryTask)
            }

            override fun onSuccess(data: Boolean?) {
                if (data == true) {
                    // A null currentMac is looked up as an empty string.
                    val deviceInfo = DeviceImpl.getDeviceByMac(currentUserId, currentMac ?: "")
                    if (deviceInfo != null) {
                        DeviceImpl.unbindDevice(deviceInfo)
                    }
                    delDevice()
                }
                SdkManager.getInstance().fitCloudSdk.releaseRequest(recoveryTask)
            }
        })
    }


    /**
     * 加强测试
     */
    fun setStrengthenTest(isOpen: Boolean) {
        // Only after the device confirms with true is the value saved under
        // "setting_strengthen_test", the key getDeviceInfo reads back.
        strengthenTestTask = SdkManager.getInstance().fitCloudSdk.setMonitorSetting(isOpen, object : ResultCallback<Boolean> {
            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
                SdkManager.getInstance().fitCloudSdk.releaseRequest(strengthenTestTask)
            }

            override fun onSuccess(data: Boolean?) {
                if (data == true) {
                    startAsyncTask(currentMac, runBlock = {
                        val deviceInfo = DeviceImpl.getDeviceByMac(currentUserId, it)
                        if (deviceInfo != null) {
                            // The record is keyed by user id, MAC and setting key, and its value
                            // is the JSON form of the boolean. Whether an earlier record is
                            // replaced is up to saveSetting.
                            SettingRecord().run setting@{
                                this@setting.userId = currentUserId
                                this@setting.mac = deviceInfo.macAddress
                                this@setting.key = "setting_strengthen_test"
                                this@setting.value = JsonUtils.toJson(isOpen)
                                SettingImpl.saveSetting(this@setting)
                            }
                        }
                    }, backBlock = {

                    })
                }
                // Released for every reply. A non-true reply skips the save without showing a
                // message.
                SdkManager.getInstance().fitCloudSdk.releaseRequest(strengthenTestTask)
            }
        })
    }

    /**
     * Sets which wrist the device is worn on. As with the other commands, the choice is saved
     * locally only after the device replies true.
     */
    fun setWareType(isLeft: Boolean) {
        wareTypeTask = SdkManager.getInstance().fitCloudSdk.setWearTypeSetting(isLeft, object : ResultCallback<Boolean> {
            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
                SdkManager.getInstance().fitCloudSdk.releaseRequest(wareTypeTask)
            }

            override fun onSuccess(data: Boolean?) {
                if (data == true) {
                    startAsyncTask(currentMac, runBlock = {
                        val strengthenTest = if (isLeft) 1 else 0
                        val deviceInfo = DeviceImpl.getDeviceByMac(currentUserId, it)
                        if (deviceInfo != null) {
                            SettingRecord().run setting@{
                                this@setting.userId = currentUserId
                                this@setting.mac = deviceInfo.macAddress
                                this@setting.key = "setting_ware"
                                // isLeft becomes 1 and the xor with 1 flips it, so left is stored
                                // as 0 and right as 1. That matches the default of 0 in
                                // getDeviceInfo.
                                this@setting.value = JsonUtils.toJson(strengthenTest xor 1)
                                SettingImpl.saveSetting(this@setting)
                            }
                        }
                    }, backBlock = {

                    })
                }
                SdkManager.getInstance().fitCloudSdk.releaseRequest(wareTypeTask)
            }
        })
    }

    /**
     * 天气
     */
    fun setWeather(isOpen: Boolean) {
        // Sends the weather switch. After a confirmed save, turning it on also starts a weather
        // sync right away through WeatherSyncManager, while turning it off only saves.
        weatherTask = SdkManager.getInstance().fitCloudSdk.setWeatherSetting(isOpen, object : ResultCallback<Boolean> {
            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
                SdkManager.getInstance().fitCloudSdk.releaseRequest(weatherTask)
            }

            override fun onSuccess(data: Boolean?) {
                if (data == true) {
                    startAsyncTask(currentMac, runBlock = {
                        val deviceInfo = DeviceImpl.getDeviceByMac(currentUserId, it)
                        if (deviceInfo != null) {
                            SettingRecord().run setting@{
                                this@setting.userId = currentUserId
                                this@setting.mac = deviceInfo.macAddress
                                this@setting.key = "setting_weather"
                                this@setting.value = JsonUtils.toJson(isOpen)
                                SettingImpl.saveSetting(this@setting)
                                if (isOpen) {
                                    WeatherSyncManager.getInstance().startSync(true)
                                }
                            }
                        }
                    }, backBlock = {})
                }
                SdkManager.getInstance().fitCloudSdk.releaseRequest(weatherTask)
            }
        })
    }

    /**
     * Starts a data sync through DataSyncManager directly, without using the current MAC or user.
     */
    fun startSyncTest() {
        DataSyncManager.getInstance().startSync()
    }

    fun takePhoto() {
        // Like the other commands, a failure shows the save-failed message, and success needs
        // nothing but releasing the request.
        takePhotoTask = SdkManager.getInstance().fitCloudSdk.takePhoto(true, object : ResultCallback<Boolean> {
            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
                SdkManager.getInstance().fitCloudSdk.releaseRequest(takePhotoTask)
            }

            override fun onSuccess(data: Boolean?) {
                SdkManager.getInstance().fitCloudSdk.releaseRequest(takePhotoTask)
            }
        })
    }

    fun unbind() {
        // The device unbinds first. Only a true result triggers delDevice and onUnbind, so the
        // local record stays when the device does not confirm. onUnbind is called right after
        // delDevice is started and is separate from onUnbindFinish, which comes from delDevice's
        // back block.
        unbindTask = SdkManager.getInstance().fitCloudSdk.unbind(object : ResultCallback<Boolean> {
            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
                SdkManager.getInstance().fitCloudSdk.releaseRequest(unbindTask)
            }

            override fun onSuccess(data: Boolean?) {
                if (data == true) {
                    delDevice()
                    baseView.onUnbind()
                }
                SdkManager.getInstance().fitCloudSdk.releaseRequest(unbindTask)
            }

        })
    }

    /**
     * Asks the server to unbind the MAC for currentUserId; delDevice calls it after the local
     * unbind. Both callbacks are empty, so neither success nor a server error changes the local
     * removal or reaches the view.
     */
    fun unbindServer(deviceMac: String) {
        DeviceService.unBindDevices(deviceMac, currentUserId).subscribe(
            object : HttpObserver<HttpModel<String>>(
                AppContextHolder.getInstance().application,
                UserResponseHandler.getInstance(),
                false
            ) {
                override fun onSuccess(response: HttpModel<String>?) {

                }

                override fun onServeError(code: Int, error: Throwable?) {

                }
            })
    }
}

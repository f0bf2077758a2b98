/*
 * Backs a device settings screen. Most methods pass a mac to startAsyncTask, whose first block
 * builds a result from stored device and setting records and whose second block hands a non-null
 * result to the view. Changes are sent to the watch through creekSdk, and stored settings are
 * written only from the success callback. Unbinding runs in a fixed order: unbind asks the watch
 * first; only on a true result does delDevice remove the local record, start the server unbind,
 * disconnect the current device if needed and post events. The unbindTask field links unbind to
 * its callbacks.
 */
package com.renlaren.devicemodule.presenter

import events.DeviceChangeEvent
import event.DeviceUnbindEvent
import json.JsonUtils
import com.renlaren.baseframe.bean.UserTargetBean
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
import com.renlaren.devicemodule.view.CreekDeviceSetView
import com.renlaren.iotlib.bean.AlarmBean
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.bean.FunSupportBean
import com.renlaren.iotlib.bean.MenstrualInfoBean
import com.renlaren.iotlib.bean.PhoneSettingBean
import com.renlaren.iotlib.bean.SedentaryRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.net.base.HttpModel
import com.renlaren.net.service.DeviceService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.DeviceInfo
import entity.SettingRecord
import app.sdk.SdkManager
import java.util.Calendar
import kotlin.math.abs
import appcontext.AppContextHolder

class CreekDeviceSetPresenter(deviceSetView: CreekDeviceSetView) :
    DeviceBasePresenter<CreekDeviceSetView>(deviceSetView) {
    private val TAG = "DeviceSetPresenter"
    /**
     * Request id returned by creekSdk.unbind; both unbind callbacks pass it to
     * fitCloudSdk.releaseRequest. It stays 0 until the first unbind call.
     */
    private var unbindTask: Long = 0

    /**
     * 读取当前设备的信息及各设置项的开关状态
     */
    fun getDeviceInfo(mac: String?) {
        // A null mac or an unknown device gives a null result, and the view is then not called at
        // all.
        startAsyncTask(mac, { input: String? ->
            if (input == null) {
                return@startAsyncTask null
            }
            val userId = currentUserId
            val deviceInfo = DeviceImpl.getDeviceByMac(userId, input)
            var deviceInfoBean: DeviceInfoBean? = null
            if (deviceInfo != null) {
                deviceInfoBean = DeviceInfoBean()
                deviceInfoBean.deviceName = deviceInfo.name
                deviceInfoBean.firmVersion = deviceInfo.deviceVersion
                deviceInfoBean.mac = deviceInfo.macAddress
                deviceInfoBean.snNum = deviceInfo.snNum
                val phoneRes: SettingRecord? =
                    SettingImpl.getSetting(userId, deviceInfo.macAddress, "device_bt_call_info")
                // A missing or empty stored value counts as off, and so does JSON that parses to
                // null.
                val phoneOpen: Boolean = if (phoneRes?.value.isNullOrEmpty()) {
                    false
                } else {
                    val phoneInfo: PhoneSettingBean? = JsonUtils.fromJson(
                        phoneRes?.value,
                        object : TypeToken<PhoneSettingBean?>() {}.type
                    )
                    phoneInfo?.isPhoneOpen ?: false
                }
                deviceInfoBean.isBtPhoneOpen = phoneOpen

                val res: SettingRecord? =
                    SettingImpl.getSetting(userId, deviceInfo.macAddress, "setting_sedentary")
                val sedentaryOpen: Boolean = if (res?.value.isNullOrEmpty()) {
                    false
                } else {
                    JsonUtils.fromJson<SedentaryRemindBean>(
                        res?.value,
                        object : TypeToken<SedentaryRemindBean?>() {}.type
                    ).isOpen
                }
                deviceInfoBean.isSedentaryOpen = sedentaryOpen


                // This flag comes from the user's target bean, not from a per-device setting, so
                // it is the same for every device of the user.
                deviceInfoBean.isTargetRemainOpen =
                    UserService.getInstance().loadTargetBean(userId).isRemind

                val notifRes: SettingRecord? =
                    SettingImpl.getSetting(userId, deviceInfo.macAddress, "setting_notification")
                val notifyOpen: Boolean = if (notifRes?.value.isNullOrEmpty()) {
                    false
                } else {
                    JsonUtils.fromJson(
                        notifRes?.value,
                        object : TypeToken<Boolean?>() {}.type
                    )
                }
                // Shown as open only when the stored flag is true and the notification listener
                // permission is granted. If the permission is revoked, the view shows off even
                // though the stored flag is still true.
                deviceInfoBean.isNotificationOpen = notifyOpen && isNotificationEnable


                val menRes: SettingRecord? =
                    SettingImpl.getSetting(userId, deviceInfo.macAddress, "user_menstrual_info")
                val menOpen = if (menRes?.value.isNullOrEmpty()) {
                    false
                } else {
                    val info: MenstrualInfoBean? = JsonUtils.fromJson(
                        menRes?.value,
                        object : TypeToken<MenstrualInfoBean?>() {}.type
                    )
                    info?.isOpen ?: false
                }
                deviceInfoBean.isMenOpen = menOpen

                // 获取截至上次同步的时间差
                val lastSync: Long =
                    if (SyncDataWrapper.getDeviceSyncTime(deviceInfo.macAddress) == 0L)
                        // A stored sync time of 0 means none is recorded for this mac. The device
                        // record's lastTime is used instead, or 0 if that is null too.
                        deviceInfo.lastTime?.toLong() ?: 0L else SyncDataWrapper.getDeviceSyncTime(
                        deviceInfo.macAddress
                    )
                // Both times are reduced to the start of their local day and the difference is
                // counted in whole days. A result of 0 means the same calendar day, and 1 means
                // the day before.
                val diffDay = Math.round(
                    (dayStart(System.currentTimeMillis()) - dayStart(lastSync)) / 86400000.0
                )
                // Rounding absorbs days of 23 or 25 hours: a 23-hour gap gives 0.958, which rounds
                // to 1. A sync at 23:50 viewed at 00:10 next day gives 1, so the view shows
                // "yesterday". A lastSync of 0 or a time in the future falls through to the full
                // date.
                if (diffDay == 0L) {
                    val nowTime = Calendar.getInstance()
                    nowTime.timeInMillis = lastSync
                    deviceInfoBean.deviceSyncTime = DateUtils.getCurrentTimeFormat(
                        baseView.attachContext(),
                        nowTime[Calendar.HOUR_OF_DAY],
                        nowTime[Calendar.MINUTE]
                    )
                } else if (diffDay == 1L) {
                    deviceInfoBean.deviceSyncTime =
                        baseView.attachContext().getString(R.string.str_yesterday)
                } else {
                    // Covers a sync two or more days ago, as well as a negative difference, using
                    // an absolute date and time.
                    deviceInfoBean.deviceSyncTime =
                        StringFormatUtils.long2Str(lastSync, "yyyy/MM/dd HH:mm")
                }

            }
            deviceInfoBean
        }, { output: DeviceInfoBean? ->
            if (output != null) {
                LogUtils.log(
                    LogUtils.level,
                    TAG,
                    "初始化设备信息 " + JsonUtils.toJson(output)
                )
                baseView.onDeviceInfo(output)
            }
        })
    }


    /**
     * 解绑设备
     */
    fun delDevice() {
        // Acts on currentMac, not on a passed mac. A missing record makes the result null, and the
        // second block then skips the disconnect.
        startAsyncTask(currentMac, { input ->
            val userId = currentUserId
            val deviceInfo = DeviceImpl.getDeviceByMac(userId, input)
            if (deviceInfo != null) {
                // The local record is removed before the server request. The server result is not
                // awaited, and its handlers are empty, so a server failure leaves the local unbind
                // in place.
                DeviceImpl.unbindDevice(deviceInfo)
                // 本地解绑后同时从服务器解绑
                unbindServer(deviceInfo.macAddress)
            }
            deviceInfo
        }, { output: DeviceInfo? ->
            try {
                if (output != null) {
                    val device = BleDevice()
                    device.mac = output.macAddress
                    // 解绑的是当前连接的设备
                    if (output.macAddress == DeviceObserver.getInstance().device?.mac) {
                        if (SdkManager.getInstance().fitCloudSdk.isConnected()) {
                            SdkManager.getInstance().fitCloudSdk.disConnectDevice(
                                device
                            )
                        }
                    }
                }
                LogUtils.log(
                    LogUtils.level,
                    TAG,
                    "解绑成功，开始连接下一个设备,当前设备是否已断开 " + !SdkManager.getInstance().fitCloudSdk.isConnected()
                )
                // Lets the observer pick the next device before the events go out, so listeners
                // see the updated current device.
                DeviceObserver.getInstance().syncCurrentDevice()
                val token = AppContextHolder.getInstance().token
                // DeviceChangeEvent is posted only when the app holds no token, or an empty one.
                // DeviceUnbindEvent is posted in every case.
                if (token == null || token.isEmpty()) {
                    EventBusUtils.postEvent(DeviceChangeEvent())
                }
                EventBusUtils.postEvent(DeviceUnbindEvent())

            } catch (e: Throwable) {
                LogUtils.log(LogUtils.level, TAG, "断开设备报错：" + e.message)
            }
            baseView.onUnbindFinish()
        })
    }

    /**
     * Checked again on every read against the application context, so a permission change is
     * picked up on the next getDeviceInfo call.
     */
    private val isNotificationEnable: Boolean
        get() {
            val context = AppContextHolder.getInstance().application
            return PermissionUtils.notificationListenerEnable(context)
        }

    /**
     * 查询当前的闹钟设置，返回最近一个未响的闹钟时间
     */
    fun getAlarmTips() {
        // Produces a display string: the time of the chosen alarm, or the "close" text when no
        // open alarm exists.
        startAsyncTask(currentMac, { input ->
            val userId = currentUserId
            val res =
                SettingImpl.getSetting(userId, input, "setting_alarm")
            // A missing or empty setting gives an empty list, which leads straight to the "close"
            // text.
            val resList: List<AlarmBean> =
                if (res?.value?.isNotEmpty() == true) {
                    JsonUtils.fromJson(
                        res?.value,
                        object : TypeToken<List<AlarmBean>>() {}.type
                    )
                } else {
                    emptyList()
                }

            // 当前时间
            val time =
                Calendar.getInstance()[Calendar.HOUR_OF_DAY] * 60 + Calendar.getInstance()[Calendar.MINUTE]
            // 按与当前时间的差值排序
            val sortedList = resList.sortedBy {
                // The sort key is the distance in minutes within one day, without wrapping at
                // midnight. At 23:50 (1430), an alarm at 00:10 (10) scores 1420, while one at
                // 22:00 (1320) scores 110.
                abs(time - (it.hour * 60 + it.min))
            }
            // 最近的闹钟时间
            val shortestTime: AlarmBean? = sortedList.firstOrNull { it.isOpen }
            // 最近开启的闹钟
            val nextOpenAlarmTime: AlarmBean? = sortedList
                .firstOrNull { it.isOpen && time <= it.hour * 60 + it.min }
            // The first choice is the nearest open alarm at or after the current minute, which is
            // the next one to ring today.
            if (nextOpenAlarmTime != null) {
                return@startAsyncTask DateUtils.getCurrentTimeFormat(
                    baseView.attachContext(),
                    nextOpenAlarmTime.hour,
                    nextOpenAlarmTime.min
                )
            } else if (shortestTime != null) {
                // Here every open alarm lies earlier today. The loop walks the sorted list from
                // its end and takes the open alarm farthest from now, which is the earliest in the
                // day. Example: at 20:00 with open alarms at 07:00 (780) and 18:00 (120), it picks
                // 07:00, the next one to ring tomorrow.
                if (time > shortestTime.hour * 60 + shortestTime.min) {
                    // 如果都不符合条件，则取最晚的一条
                    var tailAlarmTime: AlarmBean? = null
                    val iterator = sortedList.listIterator(sortedList.size)
                    while (iterator.hasPrevious()) {
                        val bean: AlarmBean = iterator.previous()
                        for (day: Int in bean.getRepeat()) {
                        }
                        if (bean.isOpen) {
                            tailAlarmTime = bean
                            break
                        }
                    }
                    return@startAsyncTask if (tailAlarmTime != null) {
                        DateUtils.getCurrentTimeFormat(
                            baseView.attachContext(),
                            tailAlarmTime.hour,
                            tailAlarmTime.min
                        )
                    } else {
                        DateUtils.getCurrentTimeFormat(
                            baseView.attachContext(),
                            shortestTime.hour,
                            shortestTime.min
                        )
                    }
                } else {
                    return@startAsyncTask DateUtils.getCurrentTimeFormat(
                        baseView.attachContext(),
                        shortestTime.hour,
                        shortestTime.min
                    )
                }
            }
            // Reached only when no alarm in the list is open.
            baseView.attachContext().getString(R.string.str_close)
        }, { res: String? ->
            if (res != null) {
                baseView.onAlarmTips(res)
            }
        })
    }

    /**
     * 获取设备功能配置信息
     */
    fun getDeviceFun(mac: String?) {
        // A null mac or a null stored value gives null, and the view is not called. Unlike the
        // other readers, an empty string is not filtered here and goes to fromJson.
        startAsyncTask(mac, { input: String? ->
            if (input == null) {
                return@startAsyncTask null
            }
            val userId = currentUserId
            val funRes: SettingRecord? =
                SettingImpl.getSetting(userId, input, "device_fun_support_info")
            if (funRes?.value != null) {
                JsonUtils.fromJson<FunSupportBean>(
                    funRes?.value,
                    object : TypeToken<FunSupportBean?>() {}.type
                )
            } else {
                null
            }
        }, { output: FunSupportBean? ->
            if (output != null) {
                baseView.onDeviceFun(output)
            }
        })
    }

    /**
     * 日目标提醒
     */
    fun setGoalRemind(isRemind: Boolean) {
        // Changes the cached target bean in place and saves it locally before the watch is asked.
        // A failure shows a message but leaves the local change in place, and a success saves the
        // same bean a second time.
        val userService = UserService.getInstance()
        val targetBean: UserTargetBean? = userService.targetBean
        if (targetBean != null) {
            targetBean.isRemind = isRemind
        }
        userService.saveTarget(userService.targetBean)
        SdkManager.getInstance().creekSdk
            .setTargetRemind(
                UserService.getInstance().targetBean,
                object : ResultCallback<Boolean> {
                    override fun onSuccess(output: Boolean?) {
                        UserService.getInstance()
                            .saveTarget(UserService.getInstance().targetBean)
                    }

                    override fun onFail(code: Int) {
                        baseView.showMessage(R.string.str_save_fail)
                    }
                })
    }

    /**
     * 久坐提醒
     */
    fun setStandRemind(mac: String, isRemind: Boolean) {
        // Keeps every other field of the stored sedentary setting and changes only isOpen. With no
        // stored value, a default SedentaryRemindBean is used.
        startAsyncTask(mac, { input ->
            val userId = currentUserId
            val deviceInfo = DeviceImpl.getDeviceByMac(userId, input)
            var sedentaryRemindBean: SedentaryRemindBean? = null
            if (deviceInfo != null) {
                val standRes: SettingRecord? = SettingImpl.getSetting(
                    userId,
                    deviceInfo.macAddress,
                    "setting_sedentary"
                )
                val standInfo: SedentaryRemindBean = if (standRes?.value?.isNotEmpty() == true) {
                    JsonUtils.fromJson(
                        standRes?.value,
                        object : TypeToken<SedentaryRemindBean?>() {}.type
                    )
                } else {
                    SedentaryRemindBean()
                }
                standInfo.isOpen = isRemind
                sedentaryRemindBean = standInfo
            }
            sedentaryRemindBean
        }, { sedentaryRemindBean: SedentaryRemindBean? ->
            if (sedentaryRemindBean != null) {
                SdkManager.getInstance().creekSdk
                    .setSedentarySetting(sedentaryRemindBean, object : ResultCallback<Boolean> {
                        override fun onSuccess(output: Boolean?) {
                            val userId = currentUserId
                            // The device is looked up again when the watch confirms. If it was
                            // removed in the meantime, nothing is saved. The saved key is the one
                            // getDeviceInfo reads for isSedentaryOpen.
                            val deviceInfo =
                                DeviceImpl.getDeviceByMac(userId, mac)
                            if (deviceInfo != null) {
                                val settingRecord = SettingRecord()
                                settingRecord.userId = userId
                                settingRecord.mac = deviceInfo.macAddress
                                settingRecord.value = JsonUtils.toJson(sedentaryRemindBean)
                                settingRecord.key = "setting_sedentary"
                                SettingImpl.saveSetting(settingRecord)
                            }
                        }

                        override fun onFail(code: Int) {
                            baseView.showMessage(R.string.str_save_fail)
                        }
                    })
            }
        })
    }

    /**
     * 查询蓝牙是否已配对连接
     */
    fun isBtPairConnect() {
        // A null result or a failure leaves the view without any callback.
        SdkManager.getInstance().creekSdk
            .isPair(object : ResultCallback<Boolean> {
                override fun onSuccess(output: Boolean?) {
                    if (output != null) {
                        baseView.onBtConnect(output)
                    }
                }

                override fun onFail(code: Int) {
                }
            })
    }


    fun reStart() {
        // A failed restart reuses the save-fail message.
        SdkManager.getInstance().creekSdk
            .reStart(object : ResultCallback<Boolean> {
                override fun onSuccess(output: Boolean?) {
                    baseView.showMessage(R.string.str_restart_success)
                }

                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                }
            })

    }

    /**
     * 解绑设备
     */
    fun unbind() {
        // Only a true result leads to delDevice and onUnbind. A false result removes nothing and
        // calls neither onUnbind nor cancelUnbind. The request is released on success and on
        // failure.
        unbindTask = SdkManager.getInstance().creekSdk.unbind(
            currentMac,
            object : ResultCallback<Boolean> {
                override fun onSuccess(output: Boolean?) {
                    if (output == true) {
                        delDevice()
                        baseView.onUnbind()
                    }
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(
                        unbindTask
                    )
                }

                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(
                        unbindTask
                    )
                    // Lets the view undo its unbinding state after the message.
                    baseView.cancelUnbind()
                }
            })
    }

    /**
     * 从服务器解绑设备
     */
    fun unbindServer(deviceMac: String) {
        // Fire and forget: success and server-error handlers are empty, so the caller never learns
        // the outcome.
        DeviceService.unBindDevices(deviceMac, currentUserId)
            .subscribe(object : HttpObserver<HttpModel<String>>(
                AppContextHolder.getInstance().application,
                UserResponseHandler.getInstance(), false
            ) {
                override fun onServeError(errorCode: Int, e: Throwable?) {

                }

                override fun onSuccess(data: HttpModel<String>?) {

                }

            })
    }


    /**
     * Returns local midnight, in the default time zone, of the day containing time. For example,
     * 14:35:12.400 on some day maps to 00:00:00.000 of that same day.
     */
    private fun dayStart(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    /**
     * The presenter keeps no resources of its own, so there is nothing to free here.
     */
    override fun release() {}
}

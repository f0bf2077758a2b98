/*
 * Reads, caches and saves the alarm list of the current user's device and hands the results to an
 * AlarmView. An alarm list read from the device SDK is stored as JSON under the "setting_alarm"
 * key, then copied from the SDK AlarmBean into the module's own AlarmBean before it reaches the
 * view. getLocalAlarm reads that same cache back without asking the device. saveAlarmList copies
 * the other way and sends the list through an SDK chosen by connection state. Only when the save
 * is confirmed does it overwrite the cache and post an AlarmChangeEvent. getLocalAlarmSetting
 * reports how many alarms the device may hold.
 */
package com.renlaren.devicemodule.presenter

import json.JsonUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.DeviceEventBeans
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.AlarmView
import com.renlaren.iotlib.bean.AlarmBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R
import app.sdk.SdkManager
import entity.SettingRecord
import appcontext.AppContextHolder
import com.google.gson.reflect.TypeToken

class AlarmPresenter(alarmView: AlarmView) :
    DeviceBasePresenter<AlarmView>(alarmView) {
    /**
     * Request handle from the latest getAlarmList call, which its callbacks read to release the
     * request; a second call overwrites it.
     */
    private var getAlarmTask: Long = 0
    /**
     * Request handle for the fitCloud save path only; the creek save path keeps no handle.
     */
    private var setAlarmTask: Long = 0

    /**
     * Always asks the creek SDK, whatever the connection state, and the result comes back through
     * the callback below.
     */
    fun getAlarmList() {
        getAlarmTask = SdkManager.getInstance().creekSdk.getAlarmListSetting(object :
            ResultCallback<List<AlarmBean>> {
            // Shows the str_save_fail message even though this is a read, releases the request,
            // and never calls onAlarm.
            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
                SdkManager.getInstance().creekSdk.releaseRequest(
                    getAlarmTask
                )
            }

            // A null list skips both caching and onAlarm, but the request is still released at the
            // end.
            override fun onSuccess(data: List<AlarmBean>?) {
                if (data != null) {
                    val u = AppContextHolder.getInstance().user
                    // Caching needs a logged-in user and a current device; if either is missing,
                    // the list still reaches the view but is not cached.
                    if (u != null) {
                        val device = DeviceImpl.getCurrentDevice(u.userId)
                        if (device != null) {
                            var record = SettingImpl.getSetting(
                                u.userId,
                                device.macAddress, "setting_alarm"
                            )
                            // Reuses a stored record if there is one, else starts a new one; key,
                            // mac and userId are written in both cases.
                            if (record == null) {
                                record = SettingRecord()
                            }
                            record.key = "setting_alarm"
                            // Stored in SDK bean form, which is the same type getLocalAlarm parses
                            // back.
                            record.value = JsonUtils.toJson(data)
                            record.mac = device.macAddress
                            record.userId = u.userId
                            SettingImpl.saveSetting(record)
                        }
                    }
                    //转换成业务类型
                    val beans: MutableList<com.renlaren.devicemodule.bean.AlarmBean> =
                        ArrayList()
                    // Copies six fields one by one, so any other field of the module bean keeps
                    // its default value.
                    for (bean in data) {
                        val alarmBean = com.renlaren.devicemodule.bean.AlarmBean()
                        alarmBean.isOpen = bean.isOpen
                        alarmBean.repeat = bean.repeat
                        alarmBean.hour = bean.hour
                        alarmBean.min = bean.min
                        alarmBean.id = bean.id
                        alarmBean.isDelayRemind = bean.isDelayRemind
                        beans.add(alarmBean)
                    }
                    baseView.onAlarm(beans)
                }
                SdkManager.getInstance().creekSdk.releaseRequest(
                    getAlarmTask
                )
            }
        })
    }

    /**
     * startAsyncTask gets DeviceObserver's pendingTag and a worker lambda, whose String parameter
     * is used as the device mac. The worker's result is passed to the second lambda, which
     * forwards only non-null lists to the view.
     */
    fun getLocalAlarm() {
        startAsyncTask(
            DeviceObserver.getInstance().pendingTag,
            { currentMac: String? ->
                if (currentMac != null) {
                    val s = SettingImpl.getSetting(
                        currentUserId,
                        currentMac, "setting_alarm"
                    )
                    val alarmBeanList: List<AlarmBean>
                    // A missing record or an empty value gives an empty list, so the view still
                    // gets onAlarm with no items. A null mac gives null, and then the view is not
                    // called.
                    if (s?.value.isNullOrEmpty()) {
                        alarmBeanList = emptyList()
                    } else {
                        //防止类型泛型被擦除
                        val type = object : TypeToken<List<AlarmBean>>() {}.type
                        alarmBeanList = JsonUtils.fromJson(
                            s?.value,
                            type
                        )
                    }
                    val beans: MutableList<com.renlaren.devicemodule.bean.AlarmBean> =
                        ArrayList()
                    for (bean in alarmBeanList) {
                        val alarmBean = com.renlaren.devicemodule.bean.AlarmBean()
                        alarmBean.isOpen = bean.isOpen
                        alarmBean.repeat = bean.repeat
                        alarmBean.hour = bean.hour
                        alarmBean.min = bean.min
                        alarmBean.id = bean.id
                        alarmBean.isDelayRemind = bean.isDelayRemind
                        beans.add(alarmBean)
                    }
                    // The labelled return leaves only the lambda, with the copied list as its
                    // value.
                    return@startAsyncTask beans
                }
                null
            }
        ) { alarmBeans: List<com.renlaren.devicemodule.bean.AlarmBean>? ->
            if (alarmBeans != null) {
                baseView.onAlarm(alarmBeans)
            }
        }
    }

    /**
     * Works out the alarm capacity for the given mac: 5 for a FitCloud device, 20 otherwise. A
     * stored "setting_alarm_support_max" value replaces that default if it parses as an Int.
     */
    fun getLocalAlarmSetting(mac: String) {
        startAsyncTask(
            mac,
            { currentMac ->
                var defaultAlarmMax: Int
                defaultAlarmMax = if (DeviceSupportUtils.isFitCloudDeviceByMac(
                        currentMac,
                        currentUserId
                    )
                ) {
                    5
                } else {
                    20
                }
                // With no user id the lookup is skipped and the 5 or 20 default stands.
                val userId = currentUserId
                if (userId != null) {
                    val settingRecord: SettingRecord? = SettingImpl.getSetting(
                        userId,
                        currentMac,
                        "setting_alarm_support_max"
                    )
                    if (settingRecord != null) {
                        val max: String? = settingRecord.value
                        if (max != null) {
                            // A stored "10" gives 10. A value like "abc" makes toInt throw, the
                            // error is swallowed, and the default is kept.
                            try {
                                defaultAlarmMax = max.toInt()
                            } catch (ignore: Throwable) {
                            }
                        }
                    }
                }
                // Never null, so the view receives onAlarmMax whenever the task delivers its
                // result.
                defaultAlarmMax
            }
        ) { integer: Int? ->
            if (integer != null) {
                baseView.onAlarmMax(integer)
            }
        }
    }

    override fun release() {
        //暂无业务释放
    }

    /**
     * Converts the module's beans back to SDK AlarmBeans with the same six fields; the SDK list is
     * both sent and, on success, cached.
     */
    fun saveAlarmList(alarmList: List<com.renlaren.devicemodule.bean.AlarmBean>) {
        val alarmViewBeans: MutableList<AlarmBean> =
            ArrayList()
        for (bean in alarmList) {
            val alarmBean = AlarmBean()
            alarmBean.isOpen = bean.isOpen
            alarmBean.repeat = bean.repeat
            alarmBean.hour = bean.hour
            alarmBean.min = bean.min
            alarmBean.id = bean.id
            alarmBean.isDelayRemind = bean.isDelayRemind
            alarmViewBeans.add(alarmBean)
        }

        // The fitCloud SDK is used whenever it reports that it is connected. Otherwise the request
        // goes to the creek SDK, whose connection is not checked here.
        if (SdkManager.getInstance().fitCloudSdk.isConnected()) {
            setAlarmTask =
                SdkManager.getInstance().fitCloudSdk.setAlarmListSetting(
                    alarmViewBeans,
                    object : ResultCallback<Boolean> {
                        override fun onFail(code: Int) {
                            baseView.showMessage(R.string.str_save_fail)
                            SdkManager.getInstance().fitCloudSdk.releaseRequest(setAlarmTask)
                        }

                        override fun onSuccess(success: Boolean?) {
                            // A null or false result leaves the cache unchanged, posts no event
                            // and shows no message, but the request is still released.
                            if (success == true) {
                                var record = SettingImpl.getSetting(
                                    currentUserId, currentMac,
                                    "setting_alarm"
                                )
                                if (record == null) {
                                    record = SettingRecord()
                                }
                                record.key = "setting_alarm"
                                record.value = JsonUtils.toJson(alarmViewBeans)
                                record.mac = currentMac
                                record.userId = currentUserId
                                SettingImpl.saveSetting(record)
                                // Posted only after the cache has been written with the new list.
                                EventBusUtils.postEvent(DeviceEventBeans.AlarmChangeEvent())
                            }
                            SdkManager.getInstance().fitCloudSdk.releaseRequest(setAlarmTask)
                        }
                    })
        } else {
            SdkManager.getInstance().creekSdk.setAlarmListSetting(
                alarmViewBeans,
                object : ResultCallback<Boolean> {
                    // On failure this path shows the message and leaves the cache unchanged.
                    override fun onFail(code: Int) {
                        baseView.showMessage(R.string.str_save_fail)
                    }

                    override fun onSuccess(success: Boolean?) {
                        if (success == true) {
                            // The Elvis form gives the same reuse-or-create behaviour as the
                            // fitCloud branch.
                            val record = SettingImpl.getSetting(
                                currentUserId, currentMac,
                                "setting_alarm"
                            ) ?: SettingRecord()
                            record.key = "setting_alarm"
                            record.value = JsonUtils.toJson(alarmViewBeans)
                            record.mac = currentMac
                            record.userId = currentUserId
                            SettingImpl.saveSetting(record)
                            EventBusUtils.postEvent(DeviceEventBeans.AlarmChangeEvent())
                        }
                    }
                })
        }
    }

}

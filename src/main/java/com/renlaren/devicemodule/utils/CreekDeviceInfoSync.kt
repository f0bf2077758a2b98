/*
 * Pushes phone-side settings to the connected watch through the Creek SDK, and reads the watch's
 * own settings back into the local settings store. Each direction is a chain of SDK calls. Every
 * callback, success and failure alike, starts the next step, so the steps run one after another
 * and not in parallel. startInitDevice runs time style, clock, units, user, targets, language,
 * world clock and heart-rate zones, while startInitUserAbout enters that same chain at the units
 * step. startSync reads device info, target reminder, notifications, alarms, sedentary, menstrual,
 * call and function-support settings, saves each as a JSON SettingRecord and posts EventBus
 * events, with isSyncFromDevice keeping a second read chain from starting.
 */
package com.renlaren.devicemodule.utils

import app.sdk.SdkManager
import event.DeviceConfigEvent
import event.DeviceFunInfoEvent
import event.DeviceInfoSyncEvent
import event.NoticeInfoEvent
import event.RefreshEvent
import event.UserTargetChangeEvent
import json.JsonUtils
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.MultiLanguageUtil
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.DeviceEventBeans
import com.renlaren.devicemodule.bean.MsgDataModel
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.iotlib.bean.AlarmSettingBean
import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.iotlib.bean.FunSupportBean
import com.renlaren.iotlib.bean.MenstrualInfoBean
import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.iotlib.bean.PhoneSettingBean
import com.renlaren.iotlib.bean.SedentaryRemindBean
import com.renlaren.iotlib.bean.SportHrZoneBean
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.bean.WorldCityClockBean
import com.renlaren.iotlib.bean.WorldCityClockInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.utils.DeviceSupportUtils
import appcontext.AppContextHolder
import entity.SettingRecord
import java.util.ArrayList
import java.util.Calendar

/**
 * Callers reach one shared instance through getInstance, so the isSyncFromDevice flag is seen by
 * every caller that starts a sync.
 */
class CreekDeviceInfoSync {
    val TAG = "CreekDeviceInfoSync"

    /**
     * startSync sets this flag, and only the two callbacks of syncDeviceFunSupportInfo, the last
     * step of the read chain, clear it. While it is true, further startSync calls just log and
     * return, so two read chains never interleave on this instance.
     */
    private var isSyncFromDevice = false

    companion object {
        private var sync: CreekDeviceInfoSync? = null

        /**
         * Builds the instance on the first call and hands back that same object afterwards, so it
         * does not return null even though the return type is nullable.
         */
        fun getInstance(): CreekDeviceInfoSync? {
            if (sync == null) {
                sync = CreekDeviceInfoSync()
            }
            return sync
        }
    }

    /**
     * 开始同步数据
     */
    fun startSync() {
        if (isSyncFromDevice) {
            LogUtils.i(TAG, "正在同步设备信息")
            return
        }
        LogUtils.i(TAG, "开始同步设备信息")
        isSyncFromDevice = true
        syncDeviceInfo()
    }

    /**
     * Starts the push chain and passes true, so the time-style callback goes on into syncTime and
     * every step after it.
     */
    fun startInitDevice() {
        LogUtils.i(TAG, "开始初始化设置设备信息")
        initTimeStyle(true)
    }

    /**
     * Pushes only the user-related part of the chain. It starts at units and runs through user
     * info, targets, language, world clock and heart-rate zones, skipping time style and the
     * clock.
     */
    fun startInitUserAbout() {
        LogUtils.i(TAG, "开始设置用户相关信息")
        initUnitInfo()
    }

    /**
     * 初始化时间格式
     */
    fun initTimeStyle(isNext: Boolean) {
        LogUtils.i(TAG, "初始化时间格式")
        // The int from DateUtils.getTimeFont is turned into a boolean: only the value 1 sends true
        // to setTimeStyle, and any other value sends false.
        val font: Int = DateUtils.getTimeFont(AppContextHolder.getInstance().application)
        SdkManager.getInstance().creekSdk.setTimeStyle(
            font == 1,
            object : ResultCallback<Boolean> {
                // Both callbacks act alike, so a failed style write does not stop the chain. With
                // isNext false the call only sets the style and nothing follows.
                override fun onFail(i: Int) {
                    if (isNext) {
                        syncTime()
                    }
                }

                override fun onSuccess(aBoolean: Boolean?) {
                    if (isNext) {
                        syncTime()
                    }
                }

            })
    }

    /**
     * 设置手机时间
     */
    private fun syncTime() {
        LogUtils.i(TAG, "初始化时间")
        // syncTime takes no callback here, so initUnitInfo starts at once instead of waiting for
        // the device to confirm the time.
        SdkManager.getInstance().creekSdk.syncTime()
        initUnitInfo()
    }

    /**
     * 设置公英制
     */
    private fun initUnitInfo() {
        LogUtils.i(TAG, "初始化单位格式")
        // A code of 0 maps to true for both flags and any other code maps to false. For example,
        // unitType 0 with tempUnitType 1 sends isMetric true and isTempC false.
        val unitType = UserService.getInstance().getUnitBean().unitType
        val tempUnitType = UserService.getInstance().getUnitBean().tempUnitType
        val isMetric = unitType == 0
        val isTempC = tempUnitType == 0
        SdkManager.getInstance().creekSdk.setUnit(
            isMetric,
            isTempC,
            object : ResultCallback<Boolean> {
                override fun onSuccess(data: Boolean?) {
                    initUserInfo()
                }

                override fun onFail(p0: Int) {
                    initUserInfo()
                }

            }
        )
    }

    /**
     * 设置用户信息
     */
    private fun initUserInfo(){
        // With no user available the method returns before setUserInfo. Later steps start only
        // from its callbacks, so targets, language, world clock and heart-rate zones are not sent
        // either.
        val user = DeviceObserver.getInstance().getUserOrDefault() ?: return
        SdkManager.getInstance().creekSdk.setUserInfo(user, object : ResultCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                initTargetInfo()
            }

            override fun onFail(p0: Int) {
                initTargetInfo()
            }

        })
    }


    /**
     * 设置运动目标
     */
    private fun initTargetInfo() {
        LogUtils.i(TAG, "初始化运动格式")
        // A null user ends the chain here too, so the language, world clock and heart-rate steps
        // do not run.
        val user = DeviceObserver.getInstance().getUserOrDefault() ?: return
        //获取用户目标
        val bean = UserService.getInstance().loadTargetBean(user.userId)
        // The distance target is multiplied by 100000 and truncated to Int, so a target of 5
        // becomes 500000 and 2.5 becomes 250000. The calorie target is sent as calTarget times
        // 1000, so 300 becomes 300000.
        val distance = (bean.distanceTarget * 1000 * 100).toInt()
        //设置运动的基本信息
        SdkManager.getInstance().creekSdk.setSportTarget(
            bean.stepTarget,
            (distance),
            (bean.calTarget * 1000),
            object : ResultCallback<Boolean> {
                override fun onFail(i: Int) {
                    initLangInfo()
                }

                override fun onSuccess(aBoolean: Boolean?) {
                    initLangInfo()
                }
            })
    }


    /**
     * 设置设备语言格式
     */
    private fun initLangInfo() {
        LogUtils.i(TAG, "初始化设备语言格式")
        // Reads the device language first, so the write is skipped when it already matches. Every
        // branch, including both failures, ends in initWorldClockInfo.
        SdkManager.getInstance().creekSdk.getDeviceLang(object : ResultCallback<Int?> {
            override fun onFail(i: Int) {
                LogUtils.i(TAG, "获取语言失败")
                initWorldClockInfo()
            }

            override fun onSuccess(integer: Int?) {
                LogUtils.i(TAG, "获取语言成功")
                //获取当前语言
                val langType = MultiLanguageUtil.getLanguageType()
                // A null answer counts as a mismatch. Only the low 8 bits of the language type are
                // sent as a byte, so 300 would arrive as 44, while the comparison above uses the
                // full int.
                if (integer == null || integer != langType) {
                    SdkManager.getInstance().creekSdk.setDeviceLang(
                        (langType and 0xFF).toByte(),
                        object : ResultCallback<Boolean> {
                            override fun onFail(i: Int) {
                                LogUtils.i(TAG, "设置语言失败 $i")
                                initWorldClockInfo()
                            }

                            override fun onSuccess(aBoolean: Boolean?) {
                                LogUtils.i(TAG, "设置语言 $aBoolean")
                                initWorldClockInfo()
                            }

                        })
                } else {
                    initWorldClockInfo()
                }
            }

        })
    }

    /**
     * 初始化世界时钟
     */
    private fun initWorldClockInfo() {
        LogUtils.i(TAG, "初始化世界时钟格式")
        // On failure the default cities are written. On success they are written only when the
        // returned bean has a null or empty city list, and a null bean writes nothing.
        // initHrZoneInfo starts in every case.
        SdkManager.getInstance().creekSdk.getWorldClock(object : ResultCallback<WorldCityClockInfoBean?> {
            override fun onFail(i: Int) {
                // setWorldClock does not chain onward, so the heart-rate step starts right after
                // the clock request is sent, without waiting for its result.
                setWorldClock()
                initHrZoneInfo()
            }

            override fun onSuccess(worldCityClockInfoBean: WorldCityClockInfoBean?) {
                if (worldCityClockInfoBean != null) {
                    if (worldCityClockInfoBean.cityList.isNullOrEmpty()) {
                        setWorldClock()
                    } else {
                        LogUtils.i(TAG, "已存在世界时钟 不需要初始化")
                    }
                }
                initHrZoneInfo()
            }

        })
    }

    /**
     * 初始化设置世界时钟
     */
    private fun setWorldClock() {
        // Writes three fixed cities with their offsetMin values, e.g. 540 is 9 hours. The
        // callbacks are empty, so a failed write is neither logged nor retried.
        LogUtils.i(TAG, "初始化设置世界时钟格式")
        val worldCityClockBeans: MutableList<WorldCityClockBean> =
            ArrayList<WorldCityClockBean>()
        val city1 = WorldCityClockBean()
        city1.offsetMin = (-240)
        city1.cityName = ("New York")
        worldCityClockBeans.add(city1)

        val city2 = WorldCityClockBean()
        city2.cityName = ("London")
        city2.offsetMin = (60)
        worldCityClockBeans.add(city2)

        val city3 = WorldCityClockBean()
        city3.cityName = ("Tokyo")
        city3.offsetMin = (540)
        worldCityClockBeans.add(city3)

        SdkManager.getInstance().creekSdk.setWorldClock(
            worldCityClockBeans,
            object : ResultCallback<Boolean?> {
                override fun onFail(i: Int) {
                }

                override fun onSuccess(aBoolean: Boolean?) {
                }

            })
    }

    /**
     * 初始化心率区间格式
     */
    private fun initHrZoneInfo() {
        LogUtils.i(TAG, "初始化心率区间格式")
        // Age defaults to 25 when there is no user. With a user, birthday is read as epoch
        // milliseconds through toLong and DateUtils.caleYear gives the age, and any exception
        // there leaves 25 in place.
        val user = AppContextHolder.getInstance().user
        var age = 25 // 无用户个人信息，默认年龄
        user?.let {
            try {
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = user.birthday.toLong()
                val date = calendar.time
                age = DateUtils.caleYear(date)
            } catch (e: Throwable) {
                LogUtils.i("HrZonePresenter", "年龄转换失败")
            }
        }
        // Maximum heart rate is 220 minus age, and the zones use the fractions 0.5, 0.6, 0.7, 0.8
        // and 0.9 of it, truncated. For age 25 the max is 195 and the zones are 97–117, 118–136,
        // 137–156, 157–175 and 176–195, each starting one above the previous upper bound.
        val max = 220 - age
        val list: MutableList<IntArray> = java.util.ArrayList<IntArray>()
        val zone1 = IntArray(2)
        zone1[0] = (0.5f * max).toInt()
        zone1[1] = (0.6f * max).toInt()
        list.add(zone1)
        val zone2 = intArrayOf(zone1[1] + 1, (0.7f * max).toInt())
        list.add(zone2)
        val zone3 = intArrayOf(zone2[1] + 1, (0.8f * max).toInt())
        list.add(zone3)
        val zone4 = intArrayOf(zone3[1] + 1, (0.9f * max).toInt())
        list.add(zone4)
        val zone5 = intArrayOf(zone4[1] + 1, max)
        list.add(zone5)
        // The bean takes six boundaries rather than five ranges: the lower bound of the first
        // zone, then each zone's upper bound. For age 25 it gets 97, 117, 136, 156, 175 and 195,
        // and the +1 lower bounds are not sent. This call ends the push chain and its result is
        // ignored.
        val bean = SportHrZoneBean()
        bean.setZone1(list[0][0])
        bean.setZone2(list[0][1])
        bean.setZone3(list[1][1])
        bean.setZone4(list[2][1])
        bean.setZone5(list[3][1])
        bean.setZone6(list[4][1])
        SdkManager.getInstance().creekSdk.setSportHrZone(
            bean,
            object : ResultCallback<Boolean> {
                override fun onFail(i: Int) {

                }

                override fun onSuccess(sportHrZoneBean: Boolean?) {

                }

            })
    }

    /**
     * 获取通知信息
     */
    private fun syncNoticeInfo() {
        LogUtils.i(TAG, "获取通知信息")
        // Both callbacks go on with syncAlarmInfo(true), so a failed notification read does not
        // block the rest of the read chain.
        SdkManager.getInstance().creekSdk.getNotification(object : ResultCallback<NotificationSwitchBean> {
            override fun onFail(i: Int) {
                syncAlarmInfo(true)
            }

            override fun onSuccess(notificationSwitchBean: NotificationSwitchBean?) {
                notificationSwitchBean?.let {
                    // A missing user or mac skips only the storing block, because return@let
                    // leaves the let, and syncAlarmInfo below still runs.
                    val user = DeviceObserver.getInstance().getUserOrDefault() ?: return@let
                    val mac = AppContextHolder.getInstance().macAddress ?: return@let
                    // If a setting_message record already exists for this user and mac it is
                    // reused and its fields overwritten. Otherwise a new one is built.
                    var record: SettingRecord? =
                        SettingImpl.getSetting(user.userId, mac, "setting_message")
                    if (record == null) {
                        record = SettingRecord()
                    }

                    // Each entry pairs a numeric message type with the device's switch for it, and
                    // the last entry, type -1, carries the isOthers switch. The JSON keeps this
                    // list order.
                    val list: MutableList<MsgDataModel?> = ArrayList()

                    list.add(MsgDataModel(4, it.isSms))
                    list.add(MsgDataModel(17, it.isEmail))
                    list.add(MsgDataModel(20, it.isCalender))
                    list.add(MsgDataModel(7, it.isFacebook))
                    list.add(MsgDataModel(8, it.isTwitter))
                    list.add(MsgDataModel(10, it.isInstageam))
                    list.add(MsgDataModel(21, it.isSnapChat))
                    list.add(MsgDataModel(12, it.isWhatsapp))
                    list.add(MsgDataModel(13, it.isLine))
                    list.add(MsgDataModel(37, it.isTikTok))
                    list.add(MsgDataModel(16, it.isSkype))
                    list.add(MsgDataModel(6, it.isWechat))
                    list.add(MsgDataModel(38, it.isMicrosoft))
                    list.add(MsgDataModel(14, it.isFacebookMessenger))
                    list.add(MsgDataModel(9, it.isLinkedin))
                    list.add(MsgDataModel(39, it.isGmail))
                    list.add(MsgDataModel(40, it.isOutlook))
                    list.add(MsgDataModel(41, it.isGoogleChat))
                    list.add(MsgDataModel(5, it.isQq))
                    list.add(MsgDataModel(51, it.isWhatsAppBusiness))
                    list.add(MsgDataModel(34, it.isYoutube))
                    list.add(MsgDataModel(42, it.isUber))
                    list.add(MsgDataModel(43, it.isUberEats))
                    list.add(MsgDataModel(44, it.isDoorDash))
                    list.add(MsgDataModel(45, it.isGmail))
                    list.add(MsgDataModel(46, it.isBACBank))
                    list.add(MsgDataModel(47, it.isGoogleMaps))
                    list.add(MsgDataModel(48, it.isAmazon))
                    list.add(MsgDataModel(49, it.isSpotify))
                    list.add(MsgDataModel(50, it.isDiscord))
                    list.add(MsgDataModel(-1, it.isOthers))//other

                    record.key = "setting_message"
                    val json = JsonUtils.toJson(list)
                    record.value = json
                    record.mac = mac
                    record.userId = user.userId
                    SettingImpl.saveSetting(record)
                    LogUtils.i(TAG, "msg status === >${record.value}")

                    // The master switch and the detail switch are saved as two more records, each
                    // serialized on its own, and both are built new instead of looked up first.
                    val enableDB = SettingRecord()
                    enableDB.userId = user.userId
                    enableDB.mac = mac
                    enableDB.key = "setting_notification"
                    enableDB.value = JsonUtils.toJson(it.isNotice)
                    SettingImpl.saveSetting(enableDB)
                    LogUtils.i(TAG, "开关状态 === >${enableDB.value}")

                    val enableDetail = SettingRecord()
                    enableDetail.userId = user.userId
                    enableDetail.mac = mac
                    enableDetail.key = "setting_notification_detail"
                    enableDetail.value = JsonUtils.toJson(it.isNoticeDetail)
                    SettingImpl.saveSetting(enableDetail)
                    LogUtils.i(TAG, "详情开关状态 === >${enableDetail.value}")

                    // NoticeInfoEvent is posted only after all three records are saved, and only
                    // when the device returned a bean and both user and mac were present.
                    EventBusUtils.postEvent(NoticeInfoEvent())
                }

                syncAlarmInfo(true)
            }

        })


    }

    /**
     * 获取闹钟信息
     */
    fun syncAlarmInfo(isNext: Boolean) {
        LogUtils.i(TAG, "获取闹钟信息")
        // With isNext false only the alarm records are refreshed and the chain stops. The read
        // chain passes true here, so sedentary settings follow.
        SdkManager.getInstance().creekSdk.getAlarmListSettingDetail(object : ResultCallback<AlarmSettingBean?> {

            override fun onFail(i: Int) {
                if (isNext) {
                    syncSedInfo()
                }
            }

            override fun onSuccess(alarmSettingBean: AlarmSettingBean?) {
                alarmSettingBean?.let {
                    val user = DeviceObserver.getInstance().getUserOrDefault() ?: return@let
                    val mac = AppContextHolder.getInstance().macAddress ?: return@let
                    var record: SettingRecord? = SettingImpl.getSetting(
                        user.userId, mac, "setting_alarm",
                    )
                    if (record == null) {
                        record = SettingRecord()
                    }
                    // Alarms and the device's maximum alarm count go into two records keyed by
                    // user and mac, each reusing an existing record when one is found.
                    // maxSupportAlarm is stored as plain toString text, not through JsonUtils.
                    record.key = "setting_alarm"
                    val json = JsonUtils.toJson(it.alarms)
                    record.value = json
                    record.mac = mac
                    record.userId = user.userId
                    SettingImpl.saveSetting(record)

                    var recordMax: SettingRecord? =
                        SettingImpl.getSetting(user.userId, mac, "setting_alarm_support_max")
                    if (recordMax == null) {
                        recordMax = SettingRecord()
                    }
                    recordMax.key = "setting_alarm_support_max"
                    val maxJson = it.maxSupportAlarm.toString()
                    recordMax.value = maxJson
                    recordMax.mac = mac
                    recordMax.userId = user.userId
                    SettingImpl.saveSetting(recordMax)

                    // 发消息通知闹钟已更新
                    EventBusUtils.postEvent(DeviceEventBeans.AlarmChangeEvent())
                }
                if (isNext) {
                    // Runs whether or not the bean, user and mac were present, so the chain moves
                    // on to sedentary settings in every success case.
                    syncSedInfo()
                }
            }

        })
    }

    /**
     * 获取久坐信息
     */
    private fun syncSedInfo() {
        LogUtils.i(TAG, "获取久坐信息")
        SdkManager.getInstance().creekSdk.getSedentarySetting(object : ResultCallback<SedentaryRemindBean?> {
            override fun onFail(i: Int) {
                syncWomenHealthInfo()
            }

            override fun onSuccess(sedentaryRemindBean: SedentaryRemindBean?) {
                sedentaryRemindBean?.let {
                    val user = DeviceObserver.getInstance().getUserOrDefault()
                    user?.let {
                        val mac = AppContextHolder.getInstance().macAddress
                        mac?.let {
                            // Unlike the notification and alarm steps, a new SettingRecord is
                            // built each time without looking one up. The whole sedentary bean is
                            // stored as JSON under setting_sedentary.
                            val record = SettingRecord()
                            record.userId = user.userId
                            record.mac = mac
                            record.value = JsonUtils.toJson(sedentaryRemindBean)
                            record.key = "setting_sedentary"
                            SettingImpl.saveSetting(record)
                        }
                    }
                }
                syncWomenHealthInfo()
            }

        })
    }

    /**
     * 获取女性健康
     */
    private fun syncWomenHealthInfo(){
        LogUtils.i(TAG, "获取女性健康信息")
        SdkManager.getInstance().creekSdk.getMenstrualInfo(object :ResultCallback<MenstrualInfoBean?>{
            override fun onFail(p0: Int) {
                syncBtCallInfo()
            }

            // Stores the whole menstrual bean as JSON under user_menstrual_info when user and mac
            // exist, and in every case moves on to syncBtCallInfo.
            override fun onSuccess(p0: MenstrualInfoBean?) {
                p0?.let {
                    val user = DeviceObserver.getInstance().getUserOrDefault()
                    user?.let {
                        val mac = AppContextHolder.getInstance().macAddress
                        mac?.let {
                            val record = SettingRecord()
                            record.userId = user.userId
                            record.mac = mac
                            record.key = "user_menstrual_info"
                            record.value =
                                JsonUtils.toJson(
                                    p0
                                )
                            SettingImpl.saveSetting(record)
                        }
                    }
                }
                syncBtCallInfo()
            }

        })
    }

    /**
     * 获取蓝牙通话信息
     */
    private fun syncBtCallInfo() {
        LogUtils.i(TAG, "获取设备蓝牙通话信息")
        SdkManager.getInstance().creekSdk.getPhoneInCallSetting(object : ResultCallback<PhoneSettingBean?> {
                override fun onFail(i: Int) {
                    syncDeviceFunSupportInfo()
                }

                override fun onSuccess(phoneSettingBean: PhoneSettingBean?) {
                    // This record is written even without a user or mac. userId falls back to an
                    // empty string when no user exists, and the mac is stored as read, without the
                    // null checks used by the other steps.
                    if (phoneSettingBean != null) {
                        val record = SettingRecord()
                        record.mac = AppContextHolder.getInstance().macAddress
                        record.key = "setting_phone_call"
                        record.userId =
                            DeviceObserver.getInstance().getUserOrDefault()?.userId ?: ""
                        record.value =
                            JsonUtils.toJson(phoneSettingBean)
                        SettingImpl.saveSetting(record)
                    }
                    syncDeviceFunSupportInfo()
                }

            })
    }

    /**
     * 获取功能表
     */
    private fun syncDeviceFunSupportInfo() {
        LogUtils.i(TAG, "获取设备功能表信息")
        // Last step of the read chain. Both callbacks clear isSyncFromDevice and post
        // DeviceFunInfoEvent and DeviceConfigEvent, so listeners learn the sync has ended even
        // when this read fails.
        SdkManager.getInstance().creekSdk.getDeviceSupport(object : ResultCallback<FunSupportBean?> {
                override fun onFail(i: Int) {
                    isSyncFromDevice = false
                    LogUtils.i(TAG, "同步设备信息结束")
                    EventBusUtils.postEvent(DeviceFunInfoEvent())
                    EventBusUtils.postEvent(DeviceConfigEvent())
                }

                override fun onSuccess(funSupportBean: FunSupportBean?) {
                    funSupportBean?.let {
                        val user = DeviceObserver.getInstance().getUserOrDefault()
                        user?.let {
                            val mac = AppContextHolder.getInstance().macAddress
                            mac?.let {
                                val record = SettingRecord()
                                record.userId = user.userId
                                record.mac = mac
                                record.key = "device_fun_support_info"
                                record.value = JsonUtils.toJson(funSupportBean)
                                SettingImpl.saveSetting(record)
                                // initFun is called with the mac only after the record is saved,
                                // so it runs only when the bean, user and mac were all present.
                                DeviceSupportUtils.initFun(mac)
                            }
                        }
                    }
                    isSyncFromDevice = false
                    LogUtils.i(TAG, "同步设备信息结束")
                    EventBusUtils.postEvent(DeviceFunInfoEvent())
                    EventBusUtils.postEvent(DeviceConfigEvent())
                }

            })
    }

    /**
     * 获取设备信息
     */
    private fun syncDeviceInfo() {
        LogUtils.i(TAG, "获取设备信息")
        // First step of the read chain. Every path leads to syncDeviceTargetInfo, including the
        // early return below, which calls it before leaving onSuccess.
        SdkManager.getInstance().creekSdk.getDeviceInfo(object : ResultCallback<DeviceInfoBean?> {
            override fun onFail(i: Int) {
                syncDeviceTargetInfo()
            }

            override fun onSuccess(deviceInfoBean: DeviceInfoBean?) {
                deviceInfoBean?.let {
                    val user = DeviceObserver.getInstance().getUserOrDefault() ?: return@let
                    val mac = AppContextHolder.getInstance().macAddress
                    // The device row comes from local storage by user and mac. If none is found
                    // nothing is updated or posted, but the chain still goes on.
                    val device = DeviceImpl.getDeviceByMac(user.userId, mac)
                    device?.let {
                        // When the stored model passes DeviceSupportUtils.isFitCloudDevice and
                        // already has both a model and a version name, the stored device is kept
                        // as it is: no fields are overwritten, no device_info record is saved and
                        // no events are posted.
                        if (DeviceSupportUtils.isFitCloudDevice(device.deviceModel) && !device.deviceModel.isNullOrEmpty() && device.deviceVersionName.isNotEmpty()) {
                            syncDeviceTargetInfo()
                            return
                        }
                        // The firmware version code is stored as its string form, next to the
                        // firmware version text.
                        it.deviceVersion = deviceInfoBean.firmwareVersionCode.toString()
                        it.deviceVersionName = deviceInfoBean.firmwareVersion
                        it.snNum = deviceInfoBean.snNum
                        it.deviceModel = deviceInfoBean.deviceModel

                        LogUtils.i("DeviceUpdate", "66666 ${JsonUtils.toJson(device)}")
                        DeviceImpl.saveDevice(device)

                        //判断是否圆屏
                        val isRound: Boolean =
                            if (deviceInfoBean.screenWidth != deviceInfoBean.screenHeight || deviceInfoBean.screenWidth / 2 != deviceInfoBean.screenAngle
                            ) {
                                deviceInfoBean.isRound
                            } else {
                                true
                            }
                        // A screen counts as round when width equals height and half the width, by
                        // integer division, equals screenAngle, e.g. 466 by 466 with angle 233.
                        // Otherwise the device's own isRound flag is kept. The result is written
                        // back into the bean before it is serialized.
                        deviceInfoBean.isRound = isRound
                        //存储设备信息，并通知更新UI
                        val settingRecord = SettingRecord()
                        settingRecord.userId = user.userId
                        // The device_info record takes its mac from the stored device row, not
                        // from the value read from AppContextHolder above.
                        settingRecord.mac = device.macAddress
                        settingRecord.key = "device_info"
                        settingRecord.value = JsonUtils.toJson(deviceInfoBean)
                        SettingImpl.saveSetting(settingRecord)
                        EventBusUtils.postEvent(DeviceInfoSyncEvent())
                        EventBusUtils.postEvent(RefreshEvent(106))
                    }
                }
                syncDeviceTargetInfo()
            }

        })
    }

    /**
     * 获取运动目标提醒信息
     */
    private fun syncDeviceTargetInfo() {
        // The reminder flag read from the device is written into the user's stored target, and
        // both callbacks go on to syncNoticeInfo. A null result leaves the stored target
        // unchanged.
        SdkManager.getInstance().creekSdk.getTargetRemind(object : ResultCallback<Boolean> {
            override fun onFail(i: Int) {
                syncNoticeInfo()
            }

            override fun onSuccess(targetRemind: Boolean?) {
                LogUtils.i(TAG, "CreekDeviceInfoSync targetRemind " + targetRemind + " " + "currentDevice " + DeviceObserver.getInstance().device?.mac)
                if (targetRemind != null) {
                    val targetRemindEnable = targetRemind
                    val user: UserInfo? = DeviceObserver.getInstance().getUserOrDefault()
                    user?.let {
                        val bean: UserTargetBean =
                            UserService.getInstance().loadTargetBean(user.userId)
                        updateRemindTarget(user.userId, targetRemindEnable, bean)
                    }
                }
                syncNoticeInfo()
            }

        })
    }

    /**
     * Copies the reminder flag into the target and clamps weightTarget to 10–250, so 5 becomes 10
     * and 300 becomes 250. It then saves the whole target as JSON under user_target and posts
     * UserTargetChangeEvent so listeners reload it.
     */
    private fun updateRemindTarget(userId: String, enable: Boolean, target: UserTargetBean) {
        target.isRemind = enable
        if (target.weightTarget < 10f) {
            target.weightTarget = 10f
        }
        if (target.weightTarget > 250f) {
            target.weightTarget = 250f
        }
        //数据保存到数据库中
        val s = SettingRecord()
        s.userId = userId
        s.mac = ""
        s.key = "user_target"
        s.value = JsonUtils.toJson(target)
        SettingImpl.saveSetting(s)

        LogUtils.i("UserService", "target====> ${s.value}")

        //通知UI更新用户目标
        EventBusUtils.postEvent(UserTargetChangeEvent())
    }
}

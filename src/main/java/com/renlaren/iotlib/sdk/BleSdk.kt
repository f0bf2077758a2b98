/*
 * Declares the Bluetooth watch SDK contract as an abstract class with no shared state, so every
 * behaviour comes from a subclass, which also picks T, the type exposed by sdkWrap, and C, the
 * callback type accepted by syncData. The methods fall into a lifecycle: initialisation (initSdk,
 * initDBUser, initDeviceConfig, initFileTools), listener registration, scanning by name prefix,
 * connect and bind, then many get/set pairs for watch settings, dials, music, contacts and
 * firmware. Most calls return a Long request tag and report later through a nullable
 * ResultCallback. Per the method docs, that tag can be handed to releaseRequest to drop the
 * pending callback, and the tag from observerDeviceMsg unregisters that listener. The class itself
 * declares no required call order; any ordering must come from the subclass.
 */
package com.renlaren.iotlib.sdk

import android.app.Application
import android.content.Context
import android.graphics.Bitmap

import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.iotlib.bean.AlarmBean
import com.renlaren.iotlib.bean.AlarmSettingBean
import com.renlaren.iotlib.bean.BaseRemindBean
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.bean.BloodOxySettingBean
import com.renlaren.iotlib.bean.ContactFunBean
import com.renlaren.iotlib.bean.ContactInfoBean
import com.renlaren.iotlib.bean.CrownSettingBean
import com.renlaren.iotlib.bean.DeviceBatteryBean
import com.renlaren.iotlib.bean.DeviceDialInfoBean
import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.iotlib.bean.DialBinBean
import com.renlaren.iotlib.bean.DialComponentInfo
import com.renlaren.iotlib.bean.DialFileInfoBean
import com.renlaren.iotlib.bean.DialFunBean
import com.renlaren.iotlib.bean.DndRemindBean
import com.renlaren.iotlib.bean.DrinkRemindBean
import com.renlaren.iotlib.bean.FastCardInfoBean
import com.renlaren.iotlib.bean.FunSupportBean
import com.renlaren.iotlib.bean.HandUpBean
import com.renlaren.iotlib.bean.HrRemindBean
import com.renlaren.iotlib.bean.MenstrualInfoBean
import com.renlaren.iotlib.bean.MusicControlBean
import com.renlaren.iotlib.bean.MusicInfoBean
import com.renlaren.iotlib.bean.MusicStateBean
import com.renlaren.iotlib.bean.NotificationInfoBean
import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.iotlib.bean.PhoneSettingBean
import com.renlaren.iotlib.bean.PressSettingBean
import com.renlaren.iotlib.bean.ScreenConfigBean
import com.renlaren.iotlib.bean.SedentaryRemindBean
import com.renlaren.iotlib.bean.SleepFocusBean
import com.renlaren.iotlib.bean.SportHrZoneBean
import com.renlaren.iotlib.bean.SportPushBean
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.bean.WeatherCityInfoBean
import com.renlaren.iotlib.bean.WeatherInfoBean
import com.renlaren.iotlib.bean.WorldCityClockBean
import com.renlaren.iotlib.bean.WorldCityClockInfoBean
import com.renlaren.iotlib.callback.FileProgressCallback
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.callback.SimpleCallback
import com.renlaren.iotlib.callback.EventCallback
import com.renlaren.iotlib.callback.ScanCallback
import com.renlaren.iotlib.callback.ConnectCallback

/**
 * 蓝牙SDK
 */
abstract class BleSdk<T, C> {

    /**
     * 获取实例
     */
    abstract val sdkWrap: T

    /**
     * 初始化SDK
     */
    abstract fun initSdk(context: Application?)

    /**
     * 初始化数据库
     */
    abstract fun initDBUser()

    /**
     * 同步设备配置
     */
    abstract fun initDeviceConfig(deviceConfigCallback: SimpleCallback): Long

    /**
     * 初始化文件和字库工具
     */
    abstract fun initFileTools(context: Context, callback: FileProgressCallback)

    /**
     * 释放所有资源
     */
    abstract fun releaseSdk()

    /**
     * 释放文件回调
     */
    abstract fun releaseFileCallback()

    /**
     * 释放指定Request对应的请求
     */
    abstract fun releaseRequest(request: Long)

    /**
     * 注册蓝牙连接状态变化回调
     *
     * @param stateListener:连接状态回调
     */
    abstract fun registerDeviceStateListener(stateListener: ConnectCallback?)

    /**
     * 注销蓝牙连接状态回调
     *
     * @param stateListener:连接状态回调
     */
    abstract fun unRegisterDeviceStateListener(stateListener: ConnectCallback?)

    /**
     * 监听设备消息
     *
     * @return 监听返回值，可通过此返回值来注销相关监听
     */
    abstract fun observerDeviceMsg(callback: EventCallback):Long

    /**
     * 注册扫描回调
     *
     * @param scanCallback:扫描回调
     */
    abstract fun registerScanCallback(scanCallback: ScanCallback?)

    /**
     * 注销扫描回调
     *
     * @param scanCallback 扫描回调
     */
    abstract fun unRegisterScanCallback(scanCallback: ScanCallback?)

    /**
     * 扫描蓝牙设备(watchScanRuler:指定设备前缀名称扫描 满足条件则回调给上层)
     *
     * @param context: 应用上下文
     * @param watchScanRulers: 指定扫描的设备名字前缀
     */
    abstract fun scanDevice(context: Context, watchScanRulers: List<String>)

    /**
     * 停止扫描
     */
    abstract fun stopScanDevice()

    /**
     * 是否允许蓝牙断开后自动重连
     *
     * @param isAuto: 是否自动重连
     */
    abstract fun autoConnect(isAuto: Boolean)

    /**
     * 连接蓝牙设备
     *
     * @param context:应用上下文
     * @param isHandConnect:是否是手动连接
     * @param device:要连接的设备
     * @param isBindOrLogin:是否是登录或绑定的连接
     * @param userInfo:当前设备绑定的用户
     */
    abstract fun connect(context: Context?, isHandConnect: Boolean, device: BleDevice?,isBindOrLogin: Boolean, userInfo: UserInfo?)

    /**
     * 断开连接
     */
    abstract fun disConnectDevice(bleDevice: BleDevice, )

    /**
     * 重新连接蓝牙设备
     */
    abstract fun reconnectDevice()

    /**
     * 是否已经连接
     */
    abstract fun isConnected(): Boolean

    /**
     * 修改设备连接状态
     */
    abstract fun setConnectStatus(isConnect: Boolean)
    /**
     *  绑定设备
     *
     *  @param mac: 设备mac地址
     *  @param callback: 绑定结果回调, request标签返回值，可通过此返回值来取消回调
     */
    abstract fun bind(mac: String, code: String, callback: ResultCallback<Boolean>?): Long
    /**
     * 取消绑定设备
     *
     * @param callback: 取消绑定结果回调, request标签返回值，可通过此返回值来取消回调
     */
    abstract fun unbind(callback: ResultCallback<Boolean>?): Long

    /**
     * 取消绑定
     */
    abstract fun unbind(mac: String, callback: ResultCallback<Boolean>?):Long

    /**
     * 切换设备
     */
    abstract fun changeDevice(deviceMac: String, callback: ResultCallback<Boolean>?)

    /**
     * 获取已绑定的设备
     */
    abstract fun getBindDevice(callback: ResultCallback<List<BleDevice>>): Long

    /**
     * 配对
     */
    abstract fun pair()

    /**
     * 是否已配对
     */
    abstract fun isPair(callback: ResultCallback<Boolean>?):Long

    /**
     * 恢复设备
     */
    abstract fun recoveryDevice(callback: ResultCallback<Boolean>?): Long

    /**
     * 查找手表
     *
     * @param callback 查询结果回调
     */
    abstract fun findDevice(callback: ResultCallback<Boolean>?): Long

    /**
     * 停止查找手表
     *
     * @param callback 查询结果回调
     */
    abstract fun stopFindDevice(callback: ResultCallback<Boolean>?): Long

    /**
     * 手表重启
     */
    abstract fun reStart(callback: ResultCallback<Boolean>?): Long

    /**
     * 配置用户信息
     */
    abstract fun setUserInfo(userInfo: UserInfo, callback: ResultCallback<Boolean>?): Long

    /**
     * 查询设备信息
     */
    abstract fun getDeviceInfo(callback: ResultCallback<DeviceInfoBean?>?): Long

    /**
     * 获取设备固件
     */
    abstract fun getDeviceFirmware(): Long

    /**
     * 获取设备日志
     */
    abstract fun getDeviceLog(callback: ResultCallback<String>?)

    /**
     * 获取设备电量
     */
    abstract fun getDevicePower(callback: ResultCallback<DeviceBatteryBean>?):Long

    /**
     * 是否支持
     */
    abstract fun isSupport(featrueType:Int):Boolean
    /**
     * 设置时间制式
     */
    abstract fun setTimeStyle(timeStyle: Boolean, callback: ResultCallback<Boolean>?): Long

    /**
     * 设置公英制
     */
    abstract fun setUnit(lenUnit: Boolean, tempUnit: Boolean, callback: ResultCallback<Boolean>?): Long

    /**
     * 手动同步数据
     */
    abstract fun syncData(callback: C): Long

    /**
     * 同步时间
     */
    abstract fun syncTime()

    /**
     *  同步电话本到手表
     */
    abstract fun syncPhoneBook():Long

    /**
     * 安装表盘
     *
     * @param isPhoto:表盘类型
     * @param dialName:当前安装表盘的名称
     * @param deviceDialInfoBean:当前表盘信息bean
     * @param fileProgressCallback:安装失败或成功回调，安装过程回调安装进度
     */
    abstract fun installDial(isPhoto: Boolean, dialName: String, deviceDialInfoBean: DeviceDialInfoBean, fileProgressCallback: FileProgressCallback): Long

    /**
     * 设置当前表盘
     */
    abstract fun setCurrentDial(dialName: String, callback: ResultCallback<Boolean>?): Long

    /**
     * 获取当前手表表盘信息，通过 resultCallback回传
     */
    abstract fun getDeviceDial(callback: ResultCallback<DeviceDialInfoBean?>?): Long

    /**
     * 删除表盘
     */
    abstract fun delDial(dialNames: List<String>, callback: ResultCallback<Boolean>?): Long

    /**
     * 设置表盘四件套UI
     */
    abstract fun setDialComponents(dialComponentInfo: DialComponentInfo, callback: ResultCallback<Boolean>?):Long
    /**
     * 获取表盘四件套UI
     */
    abstract fun getDialComponents(callback: ResultCallback<DialComponentInfo?>?): Long

    /**
     * 发送通知推送
     */
    abstract fun sendNotification(notificationInfoBean: NotificationInfoBean, callback: ResultCallback<Boolean>?):Long

    /**
     * 获取消息提醒设置
     */
    abstract fun getNotification(callback: ResultCallback<NotificationSwitchBean>?): Long

    /**
     * 设置消息提醒
     */
    abstract fun setNotification(
        notification: NotificationSwitchBean,
        callback: ResultCallback<Boolean?>?
    ): Long

    /**
     * 获取体温检测 设置
     */
    abstract fun getHealthSetting(callback: ResultCallback<BaseRemindBean?>?): Long

    /**
     * 设置体温检测 设置
     */
    abstract fun setHealthSetting(baseRemindBean: BaseRemindBean, callback: ResultCallback<Boolean?>?):Long

    /**
     * 设置目标提醒
     */
    abstract fun setTargetRemind(userTargetBean: UserTargetBean, callback: ResultCallback<Boolean>?): Long

    /**
     * 获取目标提醒设置
     */
    abstract fun getTargetRemind(callback: ResultCallback<Boolean>?): Long

    /**
     * 获取自动检测设置
     */
    abstract fun getMonitorSetting(callback: ResultCallback<Boolean>?): Long

    /**
     * 设置自动检测设置
     */
    abstract fun setMonitorSetting(isOpen:Boolean, callback: ResultCallback<Boolean>?): Long

    /**
     * 获取 心率自动检测和预警
     */
    abstract fun getHRRemind(callback: ResultCallback<HrRemindBean?>?): Long

    /**
     * 设置 心率自动检测和预警
     */
    abstract fun setHRRemind(hrRemind: HrRemindBean, callback: ResultCallback<Boolean>?): Long

    /**
     * 获取喝水提醒
     */
    abstract fun getDrinkSetting(callback: ResultCallback<DrinkRemindBean?>?): Long

    /**
     * 设置喝水提醒
     */
    abstract fun setDrinkSetting(remindBean: DrinkRemindBean, callback: ResultCallback<Boolean>?): Long

    /**
     * 获取久坐提醒相关信息
     */
    abstract fun getSedentarySetting(callback: ResultCallback<SedentaryRemindBean?>?): Long

    /**
     * 设置久坐提醒相关信息
     */
    abstract fun setSedentarySetting(remindBean: SedentaryRemindBean, callback: ResultCallback<Boolean>?):Long

    /**
     * 设置运动目标（步数，距离、卡路里）
     */
    abstract fun setSportTarget(step: Int, distance: Int, calories: Int, callback: ResultCallback<Boolean>?): Long
    /**
     * 设置运动目标（步数，距离、卡路里、锻炼时长、站立小时数）
     */
    abstract fun setSportTarget(
        step: Int,
        distance: Int,
        calories: Int,
        exerciseTime: Int,
        standHours: Int,
        callback: ResultCallback<Boolean?>?
    ):Long

    /**
     * 获取佩戴设置
     */
    abstract fun getWearTypeSetting(callback: ResultCallback<Boolean>?): Long

    /**
     * 设置佩戴设置
     */
    abstract fun setWearTypeSetting(wearType: Boolean, callback: ResultCallback<Boolean>?): Long

    /**
     * 设置运动心率区间
     */
    abstract fun setSportHrZone(sportHrZoneBean: SportHrZoneBean, callback: ResultCallback<Boolean>?): Long

    /**
     * 获取读取消息通知类型
     */
    abstract fun invokeNotificationType(type: Int): Int
    /**
     * 设置来电提醒
     */
    abstract fun setPhoneInCallSetting(bean: PhoneSettingBean, callback: ResultCallback<Boolean>?): Long

    /**
     * 获取来电提醒设置
     */
    abstract fun getPhoneInCallSetting(callback: ResultCallback<PhoneSettingBean?>?):Long
    /**
     * 设置语言
     */
    abstract fun setDeviceLang(lang:Byte, callback: ResultCallback<Boolean>?):Long
    /**
     * 获取设备支持语言
     */
    abstract fun getDeviceSupportLang(callback: ResultCallback<List<Int>>?):Long
    /**
     * 获取当前设备语言
     */
    abstract fun getDeviceLang(callback:ResultCallback<Int?>?):Long

    /**
     * 设置是否免打扰
     */
    abstract fun setDndSetting(isOpen: Boolean, callback: ResultCallback<Boolean>?): Long

    /**
     * Sets do-not-disturb from a full DndRemindBean, where the Boolean overload above only toggles
     * it on or off. It takes the same bean type that getDndSetting delivers, so a caller can read
     * the current setting, edit that object and send it back. The returned Long is a request tag,
     * as for the other setters, and can be passed to releaseRequest to stop waiting for the
     * result. The callback is nullable, so a caller may send the setting without listening for
     * success.
     */
    abstract fun setDndSetting(dndRemindBean: DndRemindBean, callback: ResultCallback<Boolean>?): Long

    /**
     * Reads the do-not-disturb setting. The callback type is ResultCallback<DndRemindBean?>, so an
     * implementation may deliver null, and callers must handle that before reading fields or
     * passing the bean back to the setDndSetting overload above. The callback itself is also
     * nullable. As with the other getters, the result arrives through the callback rather than as
     * a return value. The Long returned straight away only identifies the request for
     * releaseRequest.
     */
    abstract fun getDndSetting(callback: ResultCallback<DndRemindBean?>?): Long
    /**
     * 天气推送
     */
    abstract fun setWeatherInfo(city:String, updateTimestamp:Long, weatherToday: WeatherInfoBean, weatherForecasts: List<WeatherInfoBean>, callback: ResultCallback<Boolean>?):Long

    /**
     * 天气推送(多城市)
     */
    abstract fun setWeatherInfo(weather: List<WeatherCityInfoBean>, callback: ResultCallback<Boolean>?): Long

    /**
     * 设置天气推送是否开启
     */
    abstract fun setWeatherSetting(isOpen: Boolean, callback: ResultCallback<Boolean>?): Long

    /**
     * 获取天气推送是否开启
     */
    abstract fun getWeatherSetting(callback: ResultCallback<Boolean>?):Long

    /**
     * Writes the alarm list as a whole List<AlarmBean>. The class declares no call to add, change
     * or remove a single alarm, so a caller changes alarms by building the full list, usually from
     * getAlarmListSetting, and sending all of it here. The Boolean callback reports whether the
     * write succeeded and may be null. The Long return is the request tag that releaseRequest
     * accepts to cancel the callback. The handling of an empty list is left to the implementation.
     */
    abstract fun setAlarmListSetting(alarmList: List<AlarmBean>, callback: ResultCallback<Boolean>?): Long

    /**
     * Reads the alarm list. The result type is a non-null List<AlarmBean>, so implementations are
     * expected to deliver a list, possibly empty, rather than null. That differs from
     * getAlarmListSettingDetail below, whose AlarmSettingBean result is nullable. The list read
     * here has the same element type that setAlarmListSetting takes, which supports a
     * read-modify-write round trip. The Long return is the usual request tag for releaseRequest.
     */
    abstract fun getAlarmListSetting(callback: ResultCallback<List<AlarmBean>>?):Long
     /**
     * 获取闹钟设置详情
     */
    abstract fun getAlarmListSettingDetail(callback: ResultCallback<AlarmSettingBean?>?):Long

    /**
     * 获取表盘信息
     */
    abstract fun getDialInfo(callback: ResultCallback<DialBinBean>?): Long

    /**
     * 获取手表表盘中各组件信息
     * @param isPhoto 是否是照片表盘
     * @param path 表盘文件路径
     * @param callback 表盘文件信息回调
     */
    abstract fun getDialInfo(isPhoto: Boolean, path: String, width: Int, height: Int, radius: Int, platform: Int, callback: ResultCallback<DialFileInfoBean?>?): Long

    /**
     * 通讯录相关接口（获取联系人，设置联系人详细信息，包括手机号，及相关配置）
     */
    abstract fun getContactInfos(callback: ResultCallback<ContactFunBean?>?): Long

    /**
     * 设置SOS联系人
     */
    abstract fun setSosContactInfo(contactInfoBeans: List<ContactInfoBean>, callback: ResultCallback<Boolean>?):Long

    /**
     * 获取SOS联系人
     */
    abstract fun getSosContactInfo(callback: ResultCallback<ContactFunBean?>?): Long
    /**
     * 获取设备配置信息
     */
    abstract fun getDeviceSupport(callback: ResultCallback<FunSupportBean?>?):Long
    /**
     * 获取压力监测设置
     */
    abstract fun getPress(callback: ResultCallback<PressSettingBean?>?):Long
    /**
     * 设置压力监测
     */
    abstract fun setPress(pressBean: PressSettingBean, callback: ResultCallback<Boolean>?):Long

    /**
     * 设置表盘功能
     */
    abstract fun setDialFeature(
        currentSelectedIndex: List<Int>,
        callback: ResultCallback<List<DialFunBean>>?
    ):Long
    /**
     * 同步星历数据
     */
    abstract fun syncEphemeris(
        lat: Double,
        lon: Double,
        altitude: Int,
        callback: ResultCallback<Boolean?>?
    ):Long
    /**
     * 设置屏幕配置
     */
    abstract fun setScreenConfig(screenConfigBean: ScreenConfigBean, callback: ResultCallback<Boolean?>?):Long

    /**
     * 获取屏幕配置
     */
    abstract fun getScreenConfig(callback: ResultCallback<ScreenConfigBean?>?):Long
    /**
     * 传输电话本
     */
    abstract fun transPhoneBook(phoneList: List<ContactInfoBean>, callback: ResultCallback<Boolean>?): Long
    /**
     * 获取血氧设置
     */
    abstract fun getBloodOxy(callback: ResultCallback<BloodOxySettingBean?>?):Long
    /**
     * 设置血氧
     */
    abstract fun setBloodOxy(bloodOxyBean: BloodOxySettingBean, callback: ResultCallback<Boolean>?):Long
    /**
     * 设置睡眠聚焦模式设置（睡眠专注模式、运动专注模式通用）
     */
    abstract fun setSleepFocusModel(sleepFocusBean: SleepFocusBean, callback: ResultCallback<Boolean?>?):Long
    /**
     * 获取睡眠和运动聚焦模式设置
     */
    abstract fun getSleepFocusModel(callback: ResultCallback<SleepFocusBean?>?):Long
    /**
     * 设置生理周期配置
     */
    abstract fun setMenstrualInfo(menstrualInfoBean: MenstrualInfoBean, callback: ResultCallback<Boolean?>?):Long
    /**
     * 获取生理周期配置
     */
    abstract fun getMenstrualInfo(callback: ResultCallback<MenstrualInfoBean?>?):Long
    /**
     * 设置联系人信息
     */
    abstract fun setContactInfo(contactInfoBeans: List<ContactInfoBean>, callback: ResultCallback<Boolean>?):Long
    /**
     * 获取联系人信息
     */
    abstract fun getContactInfo(callback: ResultCallback<List<ContactInfoBean>>?):Long
    /**
     * 初始化电话本
     */
    abstract fun initPhoneBook():Long

    /**
     * 获取表冠设置
     */
    abstract fun getCrownSetting(callback: ResultCallback<CrownSettingBean>?):Long

    /**
     * 设置表冠
     */
    abstract fun setCrownSetting(crownSettingBean: CrownSettingBean, callback: ResultCallback<Boolean>?):Long

    /**
     * 设置音乐信息、播放状态及控制设置
     */
    abstract fun setMusic(
        musicInfoBean: MusicInfoBean,
        musicStateBean: MusicStateBean,
        musicControlBean: MusicControlBean,
        callback: ResultCallback<Boolean?>?
    ):Long

    /**
     * 手机向手表同步音乐信息
     */
    abstract fun setMusicInfo(musicInfoBean: MusicInfoBean, callback: ResultCallback<Boolean>?):Long
    /**
     * 手机向手表同步音乐播放状态
     */
    abstract fun setMusicState(musicStateBean: MusicStateBean, callback: ResultCallback<Boolean?>?):Long
    /**
     * 设置音乐控制
     */
    abstract fun setMusicControlSetting(controlBean: MusicControlBean, callback: ResultCallback<Boolean>?):Long
    /**
     * 获取音乐控制设置
     */
    abstract fun getMusicControlSetting(callback: ResultCallback<MusicControlBean?>?):Long
    /**
     * 安装DFU升级固件
     */
    abstract fun installDfu(dfuType: Int, binPath: String, binFlag:Byte)
    /**
     * 抬腕亮屏设置
     */
    abstract fun setHandUpSetting(handUpBean: HandUpBean,callback: ResultCallback<Boolean?>?):Long
    /**
     * 获取抬腕亮屏设置
     */
    abstract fun getHandUpSetting(callback: ResultCallback<HandUpBean?>?):Long
    /**
     * 查询世界时钟
     */
    abstract fun getWorldClock(callback: ResultCallback<WorldCityClockInfoBean?>?):Long
    /**
     * 设置世界时钟
     */
    abstract fun setWorldClock(
        worldCityClockBean: List<WorldCityClockBean>,
        callback: ResultCallback<Boolean?>?
    ):Long

    /**
     * 获取闪卡支持项
     */
    abstract fun getFastCard(callback: ResultCallback<FastCardInfoBean?>?):Long
    /**
     * 设置闪卡支持项
     */
    abstract fun setFastCard(fastCardItem: List<FastCardInfoBean.FastCardItem>, callback: ResultCallback<Boolean?>?):Long

    /**
     * 拍照模式
     */
    abstract fun takePhoto(isOpen: Boolean, callback: ResultCallback<Boolean>?):Long
    /**
     * 生成表盘文件
     */
    abstract fun createDialFile(
        context: Context,
        binUrl: String,
        backgroundUrl: Bitmap,
        fontUrl: Bitmap,
        position: Int,
        isGui: Boolean,
        dialSize: IntArray,
        isRound: Boolean,
        callback: ResultCallback<String?>?
    ):Long

    /**
     * Asks which sport-push entries the connected device supports. The result comes back as a
     * non-null IntArray, one Int per supported entry. What each Int means is not defined in this
     * contract, so callers must rely on the implementation's encoding. The companion
     * getCurrentSportPushInfo below returns the device's current entries as SportPushBean objects
     * instead of bare Ints. The returned Long is a request tag that releaseRequest can cancel.
     */
    abstract fun getSupportSportPush(callback: ResultCallback<IntArray>?):Long

    /**
     * Reads the sport-push entries currently set on the device, delivered as a non-null
     * List<SportPushBean>. This pairs with getSupportSportPush above: that call gives the
     * supported set as Ints, and this one gives the current selection as beans. The contract
     * declares no setter for sport-push entries, so only reads are available through this class.
     * The Long return follows the class-wide convention of a tag for releaseRequest.
     */
    abstract fun getCurrentSportPushInfo(callback: ResultCallback<List<SportPushBean>>?):Long

    /**
     * 设置照片表盘背景图片
     */
    abstract fun setDialPhotoBackgroundPaths(
        isPhoto:Boolean,
        path: MutableList<String>, currentIndex: Int,callback: ResultCallback<String>?
    ):Long

    /**
     * 设置表盘颜色
     * @param isPhoto: 是否是照片表盘
     * @param currentPhotoIndex: 当前照片的下标
     * @param currentSelectedIndex: 当前选择的下标
     */
    abstract fun setDialColor(isPhoto:Boolean, currentPhotoIndex:Int, currentSelectedIndex:Int,callback: ResultCallback<String>?):Long

    /**
     * 设置表盘时钟样式
     */
    abstract fun setDialClock(isPhoto:Boolean, currentPhotoIndex:Int, currentSelectedIndex:Int,callback: ResultCallback<String>?):Long

}

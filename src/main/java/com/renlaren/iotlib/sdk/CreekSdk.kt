/*
 * Calls of the app's BleSdk are turned into CreekManager calls. Each call passes a success handler
 * and the failure() lambda, or returns -1 at once. Writes either build a protobuf operate message
 * directly, or first fetch the watch's current message and let a handler change fields and call
 * the matching set. A null reply to such a fetch ends the call without any callback. syncData runs
 * the watch sync, then seven upload-status queries that share one counter, which onSyncStep
 * checks. The connected flag is written only through setConnectStatus.
 */
package com.renlaren.iotlib.sdk

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import app.ble.connect.BleConnectService
import app.ble.connect.ConnectStatusListener
import app.ble.connect.CreekStatusHandler
import app.ble.connect.DeviceDisconnectAction
import app.ble.connect.ScanResultConsumer
import appcontext.AppContextHolder
import ble.ScanCallbackHolder
import com.example.mylibrary.ConnectionStatus
import com.example.mylibrary.CreekManager
import com.example.model.PhoneModel
import com.example.proto.Call
import com.example.proto.Card
import com.example.proto.Contacts
import com.example.proto.Contactssos
import com.example.proto.Disturb
import com.example.proto.Enums
import com.example.proto.Findphone
import com.example.proto.Focus
import com.example.proto.HotKey
import com.example.proto.Message
import com.example.proto.Monitor
import com.example.proto.Music
import com.example.proto.Screen
import com.example.proto.Sport
import com.example.proto.Standing
import com.example.proto.Watchdial
import com.example.proto.Weather
import com.example.proto.Wordtime
import com.google.protobuf.ByteString
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baselib.base.utils.FileZipUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.TaskUtils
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
import com.renlaren.iotlib.callback.ConnectCallback
import com.renlaren.iotlib.callback.CreekSyncCallback
import com.renlaren.iotlib.callback.EventCallback
import com.renlaren.iotlib.callback.FileProgressCallback
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.callback.ScanCallback
import com.renlaren.iotlib.callback.SimpleCallback
import kotlin.jvm.internal.Ref

/**
 * The BleSdk of the Creek watches, the counterpart of FCFitCloudSdk. Every call goes to CreekManager,
 * which sends it over the method channel to the watch protocol, and its protobuf replies are turned
 * into the app's beans. Settings that the watch keeps as one message are read first and written back
 * with the changed fields. No request is kept, so the returned ids are 0 (-1 for the FitCloud-only
 * calls, which do nothing here) and releaseRequest has nothing to release. The connection state goes
 * through BleConnectService, as the FitCloud one does.
 */
class CreekSdk : BleSdk<CreekManager, CreekSyncCallback>() {
    val TAG = "CreekSdk"
    /**
     * This flag is returned by isConnected and written only by setConnectStatus. It starts false,
     * so a fresh instance reports disconnected until told otherwise.
     */
    private var connected = false

    companion object {
        /**
         * LazyThreadSafetyMode.NONE does no locking, so the first access must not race between
         * threads. SInstanceInitializer builds the single instance.
         */
        val sInstance: CreekSdk by lazy(LazyThreadSafetyMode.NONE, SInstanceInitializer)

        /** Pairs of (the app's language code of MultiLanguageUtil, the watch's language). */
        private val LANGUAGES = listOf(
            1 to Enums.language.CHINESE, 2 to Enums.language.CHINESE, 3 to Enums.language.ENGLISH,
            4 to Enums.language.GERMAN, 5 to Enums.language.RUSSIAN, 6 to Enums.language.SPANISH,
            7 to Enums.language.PORTUGUESE, 8 to Enums.language.FRENCH, 9 to Enums.language.JAPANESE,
            10 to Enums.language.ARABIC, 11 to Enums.language.DUTCH, 12 to Enums.language.ITALIAN,
            15 to Enums.language.CZECH, 17 to Enums.language.GREEK, 18 to Enums.language.HEBREW,
            20 to Enums.language.HUNGARIAN, 21 to Enums.language.INDONESIAN, 22 to Enums.language.KOREAN,
            23 to Enums.language.MALAY, 24 to Enums.language.FARSI, 25 to Enums.language.POLISH,
            26 to Enums.language.ROMANIAN, 29 to Enums.language.THAILAND, 30 to Enums.language.TURKEY,
            32 to Enums.language.VIETNAMESE, 34 to Enums.language.LATVIAN, 35 to Enums.language.LITHUANIAN,
            37 to Enums.language.SLOVAK, 39 to Enums.language.BULGARIAN, 40 to Enums.language.UKRAINIAN
        )

        /** NotificationInfoBean types and the watch's remind types (NotificationSwitchHandler reads them back). */
        private val REMIND_TYPES = mapOf(
            NotificationInfoBean.TYPE_SMS to 1, NotificationInfoBean.TYPE_EMAIL to 2,
            NotificationInfoBean.TYPE_CALENDAR to 3, NotificationInfoBean.TYPE_FACEBOOK to 5,
            NotificationInfoBean.TYPE_TWITTER to 6, NotificationInfoBean.TYPE_INSTAGRAM to 7,
            NotificationInfoBean.TYPE_SNAPCHAT to 8, NotificationInfoBean.TYPE_WHATSAPP to 9,
            NotificationInfoBean.TYPE_LINE to 10, NotificationInfoBean.TYPE_TIKTOK to 11,
            NotificationInfoBean.TYPE_SKYPE to 12, NotificationInfoBean.TYPE_WECHAT to 13,
            NotificationInfoBean.TYPE_MICROSOFT_TEAMS to 15, NotificationInfoBean.TYPE_TELEGRAM to 16,
            NotificationInfoBean.TYPE_FACEBOOK_MESSENGER to 17, NotificationInfoBean.TYPE_LINKEDIN to 18,
            NotificationInfoBean.TYPE_GMAIL to 19, NotificationInfoBean.TYPE_OUTLOOK to 20,
            NotificationInfoBean.TYPE_GOOGLE_CHAT to 21, NotificationInfoBean.TYPE_QQ to 22,
            NotificationInfoBean.TYPE_WHATSAPP_BUSINESS to 23, NotificationInfoBean.TYPE_YOUTUBE to 24,
            NotificationInfoBean.TYPE_UBER to 25, NotificationInfoBean.TYPE_UBER_EATS to 26,
            NotificationInfoBean.TYPE_DOORDASH to 27, NotificationInfoBean.TYPE_BANCO_GENERAL to 28,
            NotificationInfoBean.TYPE_BAC_BANK to 29, NotificationInfoBean.TYPE_GOOGLE_MAPS to 30,
            NotificationInfoBean.TYPE_AMAZON to 31, NotificationInfoBean.TYPE_SPOTIFY to 32,
            NotificationInfoBean.TYPE_DISCORD to 33
        )

        /** The remind type of the apps the watch has no own type for. */
        private const val REMIND_OTHERS = 0
    }

    /**
     * Each access returns CreekManager's shared instance; nothing is cached in this class.
     */
    override val sdkWrap: CreekManager
        get() = CreekManager.sInstance

    /**
     * Builds the failure lambda that each manager call takes. It logs the name, code and message,
     * and passes only the code to the callback; with a null callback it only logs.
     */
    private fun failure(name: String, callback: ResultCallback<*>?): (Int, String) -> Unit = { code, message ->
        LogUtils.log(LogUtils.level, TAG, "$name fail $code $message")
        callback?.onFail(code)
    }

    /**
     * Reinterprets a callback declared with a nullable or generic type as ResultCallback<Boolean>.
     * Erasure means nothing is checked here, so the callback must accept a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> bool(callback: ResultCallback<T>?): ResultCallback<Boolean>? = callback as ResultCallback<Boolean>?

    private fun operate(): Enums.operate_type = Enums.operate_type.SET

    /**
     * Builds a monitor query for one health type. INQUIRE reads the watch's setting, and the set
     * methods hand that reply to a handler that writes it back changed.
     */
    private fun monitor(type: Enums.health_type) = Monitor.protocol_health_monitor_operate().apply {
        healthType = type
        setOperate(Enums.operate_type.INQUIRE)
    }

    /** The app's language code of a watch language; English (3) for those the app has none of. */
    fun getLangType(language: Enums.language): Int = LANGUAGES.firstOrNull { it.second == language }?.first ?: 3

    /**
     * Called by each data query of syncData; the sync is done once all seven have answered and the
     * callback has written what they brought. It writes each kind in a TaskUtils task, which runs
     * them one after another on one thread, so success is told from a task queued after them.
     */
    fun onSyncStep(finishCount: Int, callback: CreekSyncCallback) {
        // The check is an equality, so only the seventh answer queues the success task. Answers
        // one to six pass through, and a count above seven queues nothing.
        if (finishCount == 7) {
            LogUtils.d(TAG, "sync finished")
            TaskUtils.startAsyncTask(Unit, {}) { callback.onSyncSuccess() }
        }
    }

    override fun initSdk(context: Application?) {
        // A null Application skips all set-up, including the copy of the dial templates.
        if (context == null) return
        sdkWrap.creekRegister(context)
        sdkWrap.initSDK()
        @Suppress("UNCHECKED_CAST")
        sdkWrap.listenDeviceState(CreekStatusHandler(BleConnectService.getInstance()) as (ConnectionStatus, String) -> Unit)
        sdkWrap.eventReportListen(InitSdkLogCallback)
        // the photo-dial templates that the dial screens unpack from files/dial
        listOf("circlePhoto1", "squarePhoto2", "squarePhoto3").forEach { FileZipUtils.copyAssetAndWrite(context, "$it.zip", "${context.filesDir}/dial") }
    }

    override fun initDBUser() {
        // A missing or non-numeric user id is passed as null.
        sdkWrap.setDBUser(AppContextHolder.getInstance().user?.userId?.toIntOrNull())
    }

    /**
     * -1 marks the calls that do nothing here. Their callbacks are never invoked, so a caller
     * waiting on one gets no answer.
     */
    override fun initDeviceConfig(deviceConfigCallback: SimpleCallback): Long = -1

    override fun initFileTools(context: Context, callback: FileProgressCallback) {
    }

    override fun releaseSdk() {
    }

    override fun releaseFileCallback() {
    }

    override fun releaseRequest(request: Long) {
    }

    override fun registerDeviceStateListener(stateListener: ConnectCallback?) {
        // The callbacks are kept by BleConnectService, which also receives the status reports of
        // initSdk and connect.
        BleConnectService.getInstance().registerStateCallback(stateListener)
    }

    override fun unRegisterDeviceStateListener(stateListener: ConnectCallback?) {
        BleConnectService.getInstance().unRegisterStateCallback(stateListener)
    }

    override fun observerDeviceMsg(callback: EventCallback): Long {
        // One handler is made per call, and each notice reply is passed to it; null replies are
        // dropped.
        val handler = DeviceMsgHandler(callback, this)
        sdkWrap.noticeUpdateListen { it?.let(handler) }
        return 0
    }

    override fun registerScanCallback(scanCallback: ScanCallback?) {
        ScanCallbackHolder.getInstance().registerScanCallback(scanCallback)
    }

    override fun unRegisterScanCallback(scanCallback: ScanCallback?) {
        ScanCallbackHolder.getInstance().unRegisterScanCallback(scanCallback)
    }

    override fun scanDevice(context: Context, watchScanRulers: List<String>) {
        val holder = ScanCallbackHolder.getInstance()
        // The rules are stored on the holder before the permission check. ScanResultConsumer hands
        // every scan result to that same holder.
        holder.scanRulers = watchScanRulers
        if (!PermissionUtils.isBluePermissions(context)) {
            // Without Bluetooth permissions the holder is told, and no scan starts.
            holder.onNoPermission()
            return
        }
        // Results go to the holder through ScanResultConsumer, and the last lambda tells the
        // holder that the scan has ended.
        sdkWrap.scan(15, ScanResultConsumer(holder), { holder.onScanFinished() })
    }

    override fun stopScanDevice() {
        sdkWrap.stopScan()
    }

    override fun autoConnect(isAuto: Boolean) {
        // The manager takes an int flag: 1 turns auto connect on and 0 turns it off.
        sdkWrap.autoConnect(if (isAuto) 1 else 0)
    }

    override fun connect(context: Context?, isHandConnect: Boolean, device: BleDevice?, isBindOrLogin: Boolean, userInfo: UserInfo?) {
        // A null device is ignored, and no callback reports it.
        if (device == null) return
        val service = BleConnectService.getInstance()
        // The device is recorded before connecting, so reconnectDevice can find it again and
        // unbind can take its MAC.
        service.currentDevice = device
        // ConnectStatusListener reports the nullable Boolean result to the service, and the cast
        // gives it the manager's function type.
        @Suppress("UNCHECKED_CAST")
        sdkWrap.connect(device.mac, ConnectStatusListener(service) as (Boolean?) -> Unit)
    }

    override fun disConnectDevice(bleDevice: BleDevice) {
        // DeviceDisconnectAction runs with the device on success. A failure is only logged,
        // because there is no callback.
        @Suppress("UNCHECKED_CAST")
        sdkWrap.disconnect(DeviceDisconnectAction(bleDevice) as () -> Unit, failure("disconnect", null))
    }

    override fun reconnectDevice() {
        // This reuses connect with no context and no user info, as neither a hand connect nor a
        // bind. Without a recorded device nothing happens.
        BleConnectService.getInstance().currentDevice?.let { connect(null, false, it, false, null) }
    }

    /**
     * The value reflects only what setConnectStatus was last told; the watch is not queried.
     */
    override fun isConnected(): Boolean = connected

    override fun setConnectStatus(isConnect: Boolean) {
        connected = isConnect
    }

    override fun bind(mac: String, code: String, callback: ResultCallback<Boolean>?): Long {
        // An empty code means a plain bind. Any other code is sent for a pairing-code bind.
        val method = if (code.isEmpty()) Enums.bind_method.BIND_NORMAL else Enums.bind_method.BIND_PAIRING_CODE
        // Success reports true, and any failure reports code 1 whatever the manager's error was.
        sdkWrap.bindingDevice(method, mac, code, true, { callback?.onSuccess(true) }, { callback?.onFail(1) })
        return 0
    }

    /**
     * Takes the MAC of the device recorded by connect, or else the one stored in AppContextHolder.
     */
    override fun unbind(callback: ResultCallback<Boolean>?): Long =
        unbind(BleConnectService.getInstance().currentDevice?.mac ?: AppContextHolder.getInstance().macAddress, callback)

    override fun unbind(mac: String, callback: ResultCallback<Boolean>?): Long {
        // The watch may be out of reach: the binding is dropped on the phone either way.
        sdkWrap.bindingDevice(Enums.bind_method.BIND_REMOVE, mac, null, false, CreekSdkUnbindSuccess(callback), CreekSdkUnbindFailure(callback))
        return 0
    }

    override fun changeDevice(deviceMac: String, callback: ResultCallback<Boolean>?) {
        val changed = ChangeDeviceCallback(callback)
        // A null answer counts as false.
        sdkWrap.inTransitionDevice(deviceMac) { changed(it ?: false) }
    }

    override fun getBindDevice(callback: ResultCallback<List<BleDevice>>): Long {
        sdkWrap.getBindDevice(BindDeviceCallback(callback))
        return 0
    }

    override fun pair() {
        sdkWrap.androidPair()
    }

    override fun isPair(callback: ResultCallback<Boolean>?): Long {
        val handler = PairStatusHandler(callback)
        // The reply goes to PairStatusHandler only when it is not null.
        sdkWrap.bluetoothStatus({ it?.let(handler) }, failure("isPair", callback))
        return 0
    }

    override fun recoveryDevice(callback: ResultCallback<Boolean>?): Long = -1

    private fun findWatch(find: Boolean, success: () -> Unit, callback: ResultCallback<Boolean>?) {
        // Find and stop send the same message with findWatchSwitch set; only findWatchFlag
        // differs.
        val model = Findphone.protocol_find_phone_watch_operate().apply {
            setOperate(operate())
            findWatchSwitch = true
            findWatchFlag = find
        }
        sdkWrap.setFindPhoneWatch(model, success, failure("findDevice", callback))
    }

    override fun findDevice(callback: ResultCallback<Boolean>?): Long {
        findWatch(true, FindDeviceCallback(callback), callback)
        return 0
    }

    override fun stopFindDevice(callback: ResultCallback<Boolean>?): Long {
        findWatch(false, StopFindDeviceSuccess(callback), callback)
        return 0
    }

    /** setSystem's type 1 restarts the watch (the restart field of protocol_system_operate). */
    override fun reStart(callback: ResultCallback<Boolean>?): Long {
        sdkWrap.setSystem(1, RestartSuccessHandler(callback), failure("reStart", callback))
        return 0
    }

    override fun setUserInfo(userInfo: UserInfo, callback: ResultCallback<Boolean>?): Long {
        val action = SetUserInfoAction(userInfo, this, callback)
        // The current user info is fetched first, and SetUserInfoAction changes it and writes it
        // back. Fields the app does not set keep the watch's values.
        sdkWrap.getUserInfo({ it?.let(action) }, failure("setUserInfo", callback))
        return 0
    }

    override fun getDeviceInfo(callback: ResultCallback<DeviceInfoBean?>?): Long {
        sdkWrap.getFirmware({ info ->
            if (info == null) return@getFirmware
            val bean = DeviceInfoBean()
            bean.deviceName = info.btName.btName.toStringUtf8()
            bean.deviceModel = info.deviceId.toString()
            // The version joins the major, minor and micro numbers: for example, 1, 2 and 3 give
            // "1.2.3". deviceModel above is the numeric device id as text.
            bean.firmwareVersion = "${info.majorVersion}.${info.minorVersion}.${info.microVersion}"
            bean.snNum = info.snInfo.serialNum.toString()
            bean.isRound = info.shape == Enums.Shape.ROUND_SHAPE
            bean.screenWidth = info.sizeInfo.width
            bean.screenHeight = info.sizeInfo.height
            bean.screenAngle = info.sizeInfo.angle
            bean.platform = info.platformValue
            bean.platePhotoPicSupportNum = info.platePhotoPicSupportNum
            @Suppress("UNCHECKED_CAST")
            val versionCallback = DeviceInfoCallback(bean, callback as ResultCallback<DeviceInfoBean>?)
            // The OTA version is fetched as a second step, and DeviceInfoCallback adds it and
            // reports the finished bean. A null version is passed as 0.
            sdkWrap.getOTAUpgradeVersion { versionCallback(it ?: 0) }
        }, failure("getDeviceInfo", callback))
        return 0
    }

    override fun getDeviceFirmware(): Long = -1

    override fun getDeviceLog(callback: ResultCallback<String>?) {
        sdkWrap.getFirmwareLogPath(DeviceLogCallback(callback))
    }

    override fun getDevicePower(callback: ResultCallback<DeviceBatteryBean>?): Long {
        val power = DevicePowerCallback(callback)
        // The battery level comes from the same firmware reply that getDeviceInfo reads.
        sdkWrap.getFirmware({ it?.let(power) }, failure("getDevicePower", callback))
        return 0
    }

    /**
     * Every feature type is reported as supported.
     */
    override fun isSupport(featrueType: Int): Boolean = true

    override fun setTimeStyle(timeStyle: Boolean, callback: ResultCallback<Boolean>?): Long {
        val action = CreekSdkSetTimeStyle(timeStyle, this, callback)
        // Same read-then-write as setUserInfo: CreekSdkSetTimeStyle changes the fetched user info
        // and writes it back.
        sdkWrap.getUserInfo({ it?.let(action) }, failure("setTimeStyle", callback))
        return 0
    }

    override fun setUnit(lenUnit: Boolean, tempUnit: Boolean, callback: ResultCallback<Boolean>?): Long {
        val action = SetUnitAction(lenUnit, tempUnit, this, callback)
        sdkWrap.getUserInfo({ it?.let(action) }, failure("setUnit", callback))
        return 0
    }

    /**
     * The watch writes its records into the SDK's database; then the records not yet uploaded are
     * read, one query per kind, each handing them to callback and counting to onSyncStep.
     */
    override fun syncData(callback: CreekSyncCallback): Long {
        // One shared counter is given to all seven handlers, so their answers add up in a single
        // value for onSyncStep.
        val finishCount = Ref.IntRef()
        // The seven queries start only from the sync's success lambda, after the watch has written
        // its records. A failed sync goes to CreekSdkSyncDataFailure, and none of the queries run.
        sdkWrap.sync(SyncDataProgress(callback, this), {
            sdkWrap.getActivityUploadStatus(SyncActivityHandler(this, finishCount, callback))
            sdkWrap.getSleepUploadDays(SyncSleepHandler(this, finishCount, callback))
            sdkWrap.getHeartRateUploadStatus(SyncHeartRateHandler(this, finishCount, callback))
            sdkWrap.getSpoUploadStatus(SyncOxygenHandler(this, finishCount, callback))
            sdkWrap.getStressUploadStatus(SyncStressHandler(this, finishCount, callback))
            sdkWrap.getHrvUploadStatus(SyncHrvHandler(this, finishCount, callback))
            sdkWrap.getSportUploadStatus(SyncSportHandler(this, finishCount, callback))
        }, CreekSdkSyncDataFailure(callback))
        return 0
    }

    override fun syncTime() {
        // Success goes to a shared handler object. A failure is only logged, because there is no
        // callback.
        sdkWrap.syncTime(CreekSdkSyncTimeSuccess, failure("syncTime", null))
    }

    override fun syncPhoneBook(): Long = -1

    override fun installDial(isPhoto: Boolean, dialName: String, deviceDialInfoBean: DeviceDialInfoBean, fileProgressCallback: FileProgressCallback): Long {
        val install = InstallDialCallback(deviceDialInfoBean, fileProgressCallback, this, dialName)
        // Photo and normal dials use different encoders but the same InstallDialCallback, which
        // carries the dial name and info into the install.
        if (isPhoto) sdkWrap.encodePhotoDial(install) else sdkWrap.encodeDial(install)
        return 0
    }

    private fun dialOperate(type: Enums.dial_operate_type, names: List<String>) = Watchdial.protocol_watch_dial_plate_operate().apply {
        setOperate(type)
        // Each name gets ".bin" appended, so "dial3" is sent as "dial3.bin"; callers pass names
        // without the extension.
        names.forEach { addDialName(ByteString.copyFromUtf8("$it.bin")) }
    }

    override fun setCurrentDial(dialName: String, callback: ResultCallback<Boolean>?): Long {
        // Setting and deleting share the dialOperate builder and differ only in the operate type;
        // setting sends a one-name list.
        sdkWrap.setWatchDial(dialOperate(Enums.dial_operate_type.DIAL_OPERATE_TYPE_SET, listOf(dialName)),
            SetCurrentDialSuccess(callback), failure("setCurrentDial", callback))
        return 0
    }

    override fun getDeviceDial(callback: ResultCallback<DeviceDialInfoBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val dial = DeviceDialCallback(callback as ResultCallback<DeviceDialInfoBean>?, this)
        sdkWrap.getWatchDial({ it?.let(dial) }, failure("getDeviceDial", callback))
        return 0
    }

    override fun delDial(dialNames: List<String>, callback: ResultCallback<Boolean>?): Long {
        sdkWrap.delWatchDial(dialOperate(Enums.dial_operate_type.DIAL_OPERATE_TYPE_DELETE, dialNames),
            DelDialCallback(callback), failure("delDial", callback))
        return 0
    }

    override fun setDialComponents(dialComponentInfo: DialComponentInfo, callback: ResultCallback<Boolean>?): Long = -1

    override fun getDialComponents(callback: ResultCallback<DialComponentInfo?>?): Long = -1

    /**
     * A type missing from REMIND_TYPES goes to REMIND_OTHERS: for example, TYPE_SMS gives 1 and an
     * unlisted type gives 0.
     */
    override fun invokeNotificationType(type: Int): Int = REMIND_TYPES[type] ?: REMIND_OTHERS

    /** Calls ring on the watch through the call reminder; any other type is a message notification. */
    override fun sendNotification(notificationInfoBean: NotificationInfoBean, callback: ResultCallback<Boolean>?): Long {
        val success = SendNotificationSuccessHandler(callback)
        when (notificationInfoBean.notifyType) {
            NotificationInfoBean.TYPE_TELEPHONE_COMING -> sdkWrap.setCallReminder(Call.protocol_call_remind().apply {
                // For an incoming call the bean's title is sent as the contact name and its
                // content as the phone number.
                contactName = ByteString.copyFromUtf8(notificationInfoBean.notifyTitle ?: "")
                phoneNumber = ByteString.copyFromUtf8(notificationInfoBean.notifyContent ?: "")
            }, success, failure("sendNotification", callback))
            // Answered, rejected and missed calls all stop the ringing the same way; the bean's
            // text is not sent.
            NotificationInfoBean.TYPE_TELEPHONE_LISTENED, NotificationInfoBean.TYPE_TELEPHONE_REJECT,
            NotificationInfoBean.TYPE_TELEPHONE_MISSED -> sdkWrap.setStopPhone(success, failure("sendNotification", callback))
            else -> sdkWrap.setMessageApp(Message.protocol_message_notify_data().apply {
                setOperate(operate())
                // The watch's remind type, not the app's type, is sent: for example, TYPE_WHATSAPP
                // is sent as 9.
                remindType = invokeNotificationType(notificationInfoBean.notifyType)
                title = notificationInfoBean.notifyTitle ?: ""
                content = notificationInfoBean.notifyContent ?: ""
            }, success, failure("sendNotification", callback))
        }
        return 0
    }

    override fun getNotification(callback: ResultCallback<NotificationSwitchBean>?): Long {
        val handler = NotificationSwitchHandler(callback)
        sdkWrap.getMessageOnOff({ it?.let(handler) }, failure("getNotification", callback))
        return 0
    }

    override fun setNotification(notification: NotificationSwitchBean, callback: ResultCallback<Boolean?>?): Long {
        val switches = with(notification) {
            // The same type numbers as REMIND_TYPES, paired with the bean's switches.
            // REMIND_OTHERS carries isOthers for the apps without their own type.
            listOf(1 to isSms, 2 to isEmail, 3 to isCalender, 5 to isFacebook, 6 to isTwitter, 7 to isInstageam,
                8 to isSnapChat, 9 to isWhatsapp, 10 to isLine, 11 to isTikTok, 12 to isSkype, 13 to isWechat,
                15 to isMicrosoft, 16 to isTele, 17 to isFacebookMessenger, 18 to isLinkedin, 19 to isGmail,
                20 to isOutlook, 21 to isGoogleChat, 22 to isQq, 23 to isWhatsAppBusiness, 24 to isYoutube,
                25 to isUber, 26 to isUberEats, 27 to isDoorDash, 28 to isBancoGeneral, 29 to isBACBank,
                30 to isGoogleMaps, 31 to isAmazon, 32 to isSpotify, 33 to isDiscord, REMIND_OTHERS to isOthers)
        }
        val model = Message.protocol_message_notify_switch().apply {
            setOperate(operate())
            // notifySwitch is the overall switch. Every listed type is sent with its own flag on
            // each write, so the whole table is replaced.
            notifySwitch = notification.isNotice
            accessDetailsDirectSwitch = notification.isNoticeDetail
            switches.forEach { (type, on) ->
                addItems(Message.protocol_message_notify_switch_item().apply {
                    remindType = type
                    // The watch takes the enum's number, not the enum itself.
                    notifyFlag = if (on) Enums.notify_type.ALLOW.number else Enums.notify_type.CLOSE.number
                })
            }
        }
        // bool() adapts the Boolean? callback to the handler's type.
        sdkWrap.setMessageOnOff(model, CreekSdkSetNotificationSuccess(bool(callback)), failure("setNotification", callback))
        return 0
    }

    override fun getHealthSetting(callback: ResultCallback<BaseRemindBean?>?): Long = -1

    override fun setHealthSetting(baseRemindBean: BaseRemindBean, callback: ResultCallback<Boolean?>?): Long = -1

    override fun setTargetRemind(userTargetBean: UserTargetBean, callback: ResultCallback<Boolean>?): Long {
        sdkWrap.getUserInfo({ info ->
            info?.let {
                // Only the remind flag of the goal setting changes; the rest of the fetched user
                // info is written back as read.
                it.goalSetting.notifySwitchFlag = userTargetBean.isRemind
                // A failure of the write goes to its own handler, given this instance, rather than
                // to failure().
                sdkWrap.setUserInfo(it, CreekSdkSetTargetRemindSuccess(callback), CreekSdkSetTargetRemindFailure(this, callback))
            }
        }, failure("setTargetRemind", callback))
        return 0
    }

    override fun getTargetRemind(callback: ResultCallback<Boolean>?): Long {
        val handler = GetTargetRemindCallback(callback)
        sdkWrap.getUserInfo({ it?.let(handler) }, failure("getTargetRemind", callback))
        return 0
    }

    override fun getMonitorSetting(callback: ResultCallback<Boolean>?): Long = -1

    override fun setMonitorSetting(isOpen: Boolean, callback: ResultCallback<Boolean>?): Long = -1

    override fun getHRRemind(callback: ResultCallback<HrRemindBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = HrRemindHandler(callback as ResultCallback<HrRemindBean>?)
        // The query asks for the heart-rate monitor setting only.
        sdkWrap.getMonitor(monitor(Enums.health_type.HEART_RATE), { it?.let(handler) }, failure("getHRRemind", callback))
        return 0
    }

    override fun setHRRemind(hrRemind: HrRemindBean, callback: ResultCallback<Boolean>?): Long {
        val reply = SetHrRemindReply(hrRemind, this, callback)
        // SetHrRemindReply gets the fetched heart-rate setting and writes it back with the bean's
        // values.
        sdkWrap.getMonitor(monitor(Enums.health_type.HEART_RATE), { it?.let(reply) }, failure("setHRRemind", callback))
        return 0
    }

    override fun getDrinkSetting(callback: ResultCallback<DrinkRemindBean?>?): Long = -1

    override fun setDrinkSetting(remindBean: DrinkRemindBean, callback: ResultCallback<Boolean>?): Long = -1

    override fun getSedentarySetting(callback: ResultCallback<SedentaryRemindBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = GetSedentarySettingCallback(callback as ResultCallback<SedentaryRemindBean>?)
        sdkWrap.getStanding({ it?.let(handler) }, failure("getSedentarySetting", callback))
        return 0
    }

    override fun setSedentarySetting(remindBean: SedentaryRemindBean, callback: ResultCallback<Boolean>?): Long {
        sdkWrap.getStanding({ reply ->
            reply?.let {
                // Only the on/off flag changes; the standing reminder's other fields keep the
                // watch's values.
                val remind = it.standingRemind.apply { switchFlag = remindBean.isOpen }
                val model = Standing.protocol_standing_remind_operate().apply {
                    setOperate(operate())
                    standingRemind = remind
                }
                sdkWrap.setStanding(model, CreekSdkSetSedentarySettingSuccess(callback), failure("setSedentarySetting", callback))
            }
        }, failure("setSedentarySetting", callback))
        return 0
    }

    override fun setSportTarget(step: Int, distance: Int, calories: Int, callback: ResultCallback<Boolean>?): Long {
        // The constructor takes distance, calories, then step, which is not the order of this
        // method's parameters.
        val action = CreekSdkSetSportTarget(distance, calories, step, this, callback)
        sdkWrap.getUserInfo({ it?.let(action) }, failure("setSportTarget", callback))
        return 0
    }

    override fun setSportTarget(step: Int, distance: Int, calories: Int, exerciseTime: Int, standHours: Int, callback: ResultCallback<Boolean?>?): Long {
        sdkWrap.getUserInfo({ info ->
            info?.let {
                it.goalSetting.steps = step
                it.goalSetting.distance = distance
                // Calories are divided by 1000 with integer division: 250500 gives 250, and
                // anything below 1000 gives 0.
                it.goalSetting.kcal = calories / 1000
                it.goalSetting.exerciseMin = exerciseTime
                it.goalSetting.standingHour = standHours
                // Five goal fields are written at once, and the rest of the user info stays as
                // read.
                sdkWrap.setUserInfo(it, CreekSdkSetSportTargetSuccess(bool(callback)), CreekSdkSetSportTargetFailure(this, bool(callback)))
            }
        }, failure("setSportTarget", callback))
        return 0
    }

    override fun getWearTypeSetting(callback: ResultCallback<Boolean>?): Long = -1

    override fun setWearTypeSetting(wearType: Boolean, callback: ResultCallback<Boolean>?): Long = -1

    override fun setSportHrZone(sportHrZoneBean: SportHrZoneBean, callback: ResultCallback<Boolean>?): Long {
        // The six zone values are copied one to one from the bean.
        val model = Sport.protocol_exercise_heart_rate_zone().apply {
            setOperate(operate())
            zone1 = sportHrZoneBean.zone1
            zone2 = sportHrZoneBean.zone2
            zone3 = sportHrZoneBean.zone3
            zone4 = sportHrZoneBean.zone4
            zone5 = sportHrZoneBean.zone5
            zone6 = sportHrZoneBean.zone6
        }
        sdkWrap.setSportHeartRate(model, CreekSdkSetSportHrZoneSuccess(callback), failure("setSportHrZone", callback))
        return 0
    }

    override fun setPhoneInCallSetting(bean: PhoneSettingBean, callback: ResultCallback<Boolean>?): Long {
        val model = Call.protocol_call_switch().apply {
            setOperate(operate())
            // Only the call switch is sent.
            callSwitch = bean.isPhoneOpen
        }
        sdkWrap.setCall(model, CreekSdkSetPhoneInCallSettingSuccess(callback), failure("setPhoneInCallSetting", callback))
        return 0
    }

    override fun getPhoneInCallSetting(callback: ResultCallback<PhoneSettingBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = GetPhoneInCallSettingCallback(callback as ResultCallback<PhoneSettingBean>?)
        sdkWrap.getCall({ it?.let(handler) }, failure("getPhoneInCallSetting", callback))
        return 0
    }

    override fun setDeviceLang(lang: Byte, callback: ResultCallback<Boolean>?): Long {
        // Converts the app's language code to the watch's language: 4 sends GERMAN, and 13 or any
        // other unlisted code sends ENGLISH. Because 1 and 2 both send CHINESE, getLangType maps
        // CHINESE back to 1.
        val language = LANGUAGES.firstOrNull { it.first == lang.toInt() }?.second ?: Enums.language.ENGLISH
        sdkWrap.setLanguage(language, SetDeviceLangSuccess(callback), failure("setDeviceLang", callback))
        return 0
    }

    override fun getDeviceSupportLang(callback: ResultCallback<List<Int>>?): Long = -1

    override fun getDeviceLang(callback: ResultCallback<Int?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = DeviceLangCallback(callback as ResultCallback<Int>?, this)
        sdkWrap.getLanguage({ it?.let(handler) }, failure("getDeviceLang", callback))
        return 0
    }

    /** The watch's do-not-disturb is its last disturb item: that one is written back, changed. */
    private fun setDisturb(change: Disturb.protocol_set_disturb_item.() -> Unit, callback: ResultCallback<Boolean>?) {
        sdkWrap.getDisturb({ reply ->
            reply?.let {
                // If the watch has no item yet, a fresh one is used with all seven repeat days
                // set.
                val item = it.disturbItemList.lastOrNull() ?: Disturb.protocol_set_disturb_item().apply {
                    repeat(7) { addRepeat(true) }
                }
                // The caller's changes are applied to the fetched item, so any field it leaves
                // alone keeps the watch's value.
                item.change()
                val model = Disturb.protocol_disturb_operate().apply {
                    setOperate(operate())
                    // The overall switch follows the item's flag, and exactly one item is sent, so
                    // earlier items of the reply are not written back.
                    disturbOnOff = item.switchFlag
                    num = 1
                    addDisturbItem(item)
                }
                sdkWrap.setDisturb(model, SetDndSettingSuccess(callback), failure("setDndSetting", callback))
            }
        }, failure("setDndSetting", callback))
    }

    override fun setDndSetting(isOpen: Boolean, callback: ResultCallback<Boolean>?): Long {
        // Only the switch changes; the time window stays as the watch had it.
        setDisturb({ switchFlag = isOpen }, callback)
        return 0
    }

    override fun setDndSetting(dndRemindBean: DndRemindBean, callback: ResultCallback<Boolean>?): Long {
        // The whole window and the switch come from the bean.
        setDisturb({
            switchFlag = dndRemindBean.isOpen
            startHour = dndRemindBean.startHour
            startMinute = dndRemindBean.startMin
            endHour = dndRemindBean.endHour
            endMinute = dndRemindBean.endMin
        }, callback)
        return 0
    }

    override fun getDndSetting(callback: ResultCallback<DndRemindBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = DndSettingHandler(callback as ResultCallback<DndRemindBean>?)
        sdkWrap.getDisturb({ it?.let(handler) }, failure("getDndSetting", callback))
        return 0
    }

    override fun setWeatherInfo(city: String, updateTimestamp: Long, weatherToday: WeatherInfoBean, weatherForecasts: List<WeatherInfoBean>, callback: ResultCallback<Boolean>?): Long = -1

    /** Each city: today's weather, the days ahead, the hours, sunrise and sunset. */
    override fun setWeatherInfo(weather: List<WeatherCityInfoBean>, callback: ResultCallback<Boolean>?): Long {
        val model = Weather.protocol_weather_operate().apply {
            setOperate(operate())
            // Weather is switched on with every push.
            switchFlag = true
            // Each city becomes one detail item, in the list's order.
            weather.forEach { city ->
                addDetailDataItem(Weather.protocol_weather_detail_data_item().apply {
                    cityName = ByteString.copyFromUtf8(city.cityName ?: "")
                    location = city.isLocation
                    month = city.month
                    day = city.day
                    hour = city.hour
                    min = city.min
                    week = city.week
                    curTemp = city.currentTemp
                    curMaxTemp = city.maxTemp
                    curMinTemp = city.minTemp
                    atmosHpa = city.atmosHpa
                    setWeatherTypeValue(city.weatherType)
                    // Null forecast, hour or sun lists are skipped, so that part of the item stays
                    // unset.
                    city.featureItems?.forEach { day ->
                        addFutureItems(Weather.protocol_weather_future_item().apply {
                            maxTemp = day.maxTemp
                            minTemp = day.minTemp
                            setWeatherTypeValue(day.weatherType)
                        })
                    }
                    city.hourItems?.forEach { hourItem ->
                        addHoursWeatherItems(Weather.protocol_weather_hour_weather_item().apply {
                            temperature = hourItem.currentTemp
                            setWeatherTypeValue(hourItem.weatherType)
                        })
                    }
                    // Only the first sun item is used.
                    city.sunItems?.firstOrNull()?.let { sun ->
                        sunriseItem = Weather.protocol_weather_sunrise_item().apply {
                            sunriseHour = sun.sunriseHour
                            sunriseMin = sun.sunriseMin
                            sunsetHour = sun.sunsetHour
                            sunsetMin = sun.sunsetMin
                        }
                    }
                })
            }
        }
        sdkWrap.setWeather(model, SetWeatherInfoSuccess(callback), failure("setWeatherInfo", callback))
        return 0
    }

    override fun setWeatherSetting(isOpen: Boolean, callback: ResultCallback<Boolean>?): Long = -1

    override fun getWeatherSetting(callback: ResultCallback<Boolean>?): Long = -1

    override fun setAlarmListSetting(alarmList: List<AlarmBean>, callback: ResultCallback<Boolean>?): Long {
        // The alarms on the watch are fetched first, and AlarmListSetHandler merges the new list
        // into them and writes the result.
        val handler = AlarmListSetHandler(alarmList, this, callback)
        sdkWrap.getAlarm({ it?.let(handler) }, failure("setAlarmListSetting", callback))
        return 0
    }

    override fun getAlarmListSetting(callback: ResultCallback<List<AlarmBean>>?): Long {
        val handler = AlarmListSettingCallback(callback)
        sdkWrap.getAlarm({ it?.let(handler) }, failure("getAlarmListSetting", callback))
        return 0
    }

    override fun getAlarmListSettingDetail(callback: ResultCallback<AlarmSettingBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = AlarmListSettingDetailCallback(callback as ResultCallback<AlarmSettingBean>?)
        sdkWrap.getAlarm({ it?.let(handler) }, failure("getAlarmListSettingDetail", callback))
        return 0
    }

    override fun getDialInfo(callback: ResultCallback<DialBinBean>?): Long = -1

    override fun getDialInfo(isPhoto: Boolean, path: String, width: Int, height: Int, radius: Int, platform: Int, callback: ResultCallback<DialFileInfoBean?>?): Long {
        // A platform number that Enums.Platform does not know falls back to JX_3085C_PLATFORM.
        val platformType = Enums.Platform.forNumber(platform) ?: Enums.Platform.JX_3085C_PLATFORM
        @Suppress("UNCHECKED_CAST")
        val result = callback as ResultCallback<DialFileInfoBean>?
        if (isPhoto) {
            // Photo and normal dial files are parsed by different manager calls and handlers, with
            // the same size and platform arguments.
            sdkWrap.parsePhotoDial(path, width, height, radius, platformType, DialInfoFileHandler(result))
        } else {
            sdkWrap.parseDial(path, width, height, radius, platformType, DialInfoParseHandler(result))
        }
        return 0
    }

    override fun getContactInfos(callback: ResultCallback<ContactFunBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = ContactInfosCallback(callback as ResultCallback<ContactFunBean>?)
        sdkWrap.getContacts({ it?.let(handler) }, failure("getContactInfos", callback))
        return 0
    }

    override fun setSosContactInfo(contactInfoBeans: List<ContactInfoBean>, callback: ResultCallback<Boolean>?): Long {
        // Missing names or numbers are sent as empty UTF-8 strings, and the contacts keep the
        // list's order.
        val model = Contactssos.protocol_emergency_contacts_operate().apply {
            setOperate(operate())
            contactInfoBeans.forEach {
                addContactsItem(Contactssos.protocol_emergency_contacts_item().apply {
                    contactName = ByteString.copyFromUtf8(it.contactName ?: "")
                    phoneNumber = ByteString.copyFromUtf8(it.contactNum ?: "")
                })
            }
        }
        sdkWrap.setContactsSOS(model, CreekSdkSetSosContactInfoSuccess(callback), failure("setSosContactInfo", callback))
        return 0
    }

    override fun getSosContactInfo(callback: ResultCallback<ContactFunBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = GetSosContactInfoCallback(callback as ResultCallback<ContactFunBean>?)
        sdkWrap.getContactsSOS({ it?.let(handler) }, failure("getSosContactInfo", callback))
        return 0
    }

    override fun getDeviceSupport(callback: ResultCallback<FunSupportBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = DeviceSupportHandler(callback as ResultCallback<FunSupportBean>?)
        // The watch's function table is fetched, and DeviceSupportHandler turns it into a
        // FunSupportBean.
        sdkWrap.getTable({ it?.let(handler) }, failure("getDeviceSupport", callback))
        return 0
    }

    override fun getPress(callback: ResultCallback<PressSettingBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = GetPressCallback(callback as ResultCallback<PressSettingBean>?)
        // Same monitor query as the heart-rate one, for the stress type.
        sdkWrap.getMonitor(monitor(Enums.health_type.STRESS), { it?.let(handler) }, failure("getPress", callback))
        return 0
    }

    override fun setPress(pressBean: PressSettingBean, callback: ResultCallback<Boolean>?): Long {
        val reply = CreekSdkSetPress(pressBean, this, callback)
        sdkWrap.getMonitor(monitor(Enums.health_type.STRESS), { it?.let(reply) }, failure("setPress", callback))
        return 0
    }

    override fun setDialFeature(currentSelectedIndex: List<Int>, callback: ResultCallback<List<DialFunBean>>?): Long {
        sdkWrap.setCurrentFunction(currentSelectedIndex, SetDialFeatureReply(callback))
        return 0
    }

    /**
     * The watch protocol fetches the ephemeris itself and then asks for the phone's position, which
     * the callback gives (and reports the sync done). The AGPS service's key id and public key are not
     * in the tree: none is sent.
     */
    override fun syncEphemeris(lat: Double, lon: Double, altitude: Int, callback: ResultCallback<Boolean?>?): Long {
        sdkWrap.ephemerisInit("", "", CreekSdkSyncEphemerisPosition(bool(callback), lat, lon, altitude))
        return 0
    }

    override fun setScreenConfig(screenConfigBean: ScreenConfigBean, callback: ResultCallback<Boolean?>?): Long {
        val model = Screen.protocol_screen_brightness_operate().apply {
            setOperate(operate())
            level = screenConfigBean.screenLevel
            levelFlag = true
            raiseWristSwitchFlag = screenConfigBean.isRaiseWristStatus
            showInterval = screenConfigBean.screenShowInterval
            // The AOD fields are sent only when the bean has an AOD part. An aodMode of 1 selects
            // timer mode, and any other value selects intelligent mode.
            screenConfigBean.aodBean?.let { aod ->
                aodSwitchFlag = aod.isOpen
                aodTimeSetting = Screen.protocol_screen_aod_time_setting().apply {
                    mode = if (screenConfigBean.aodMode == 1) Enums.aod_mode.TIMER_MDOE else Enums.aod_mode.INTELLIGENT_MODE
                    startHour = aod.startHour
                    startMinute = aod.startMin
                    endHour = aod.endHour
                    endMinute = aod.endMin
                }
            }
            // Night auto-adjust is sent only when the bean has a night part.
            screenConfigBean.screenNightBean?.let { night ->
                nightAutoAdjust = Screen.protocol_screen_night_auto_adjust().apply {
                    switchFlag = night.isOpen
                    nightLevel = night.screenNightLevel
                    startHour = night.startHour
                    startMinute = night.startMin
                    endHour = night.endHour
                    endMinute = night.endMin
                }
            }
        }
        sdkWrap.setScreen(model, CreekSdkSetScreenConfigSuccess(bool(callback)), failure("setScreenConfig", callback))
        return 0
    }

    override fun getScreenConfig(callback: ResultCallback<ScreenConfigBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = GetScreenConfigCallback(callback as ResultCallback<ScreenConfigBean>?)
        sdkWrap.getScreen({ it?.let(handler) }, failure("getScreenConfig", callback))
        return 0
    }

    /** The phone book goes to the watch as one encoded file. */
    override fun transPhoneBook(phoneList: List<ContactInfoBean>, callback: ResultCallback<Boolean>?): Long {
        // The encoder turns the contacts into one file's bytes, and a null result uploads nothing.
        sdkWrap.encodePhoneFile(phoneList.map { PhoneModel(it.contactName, it.contactNum) }, { data ->
            data?.let {
                // Each signed byte becomes an int from 0 to 255, so byte -1 becomes 255, because
                // upload takes an int array.
                sdkWrap.upload("phonebook.bin", it.map { byte -> byte.toInt() and 0xff }.toIntArray(),
                    CreekSdkTransPhoneBookProgress(this), CreekSdkTransPhoneBookSuccess(this, callback),
                    CreekSdkTransPhoneBookFailure(this, callback))
            }
        }, failure("transPhoneBook", callback))
        return 0
    }

    override fun getBloodOxy(callback: ResultCallback<BloodOxySettingBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = BloodOxyCallback(callback as ResultCallback<BloodOxySettingBean>?)
        // Same monitor query again, for the SPO2 type.
        sdkWrap.getMonitor(monitor(Enums.health_type.SPO2), { it?.let(handler) }, failure("getBloodOxy", callback))
        return 0
    }

    override fun setBloodOxy(bloodOxyBean: BloodOxySettingBean, callback: ResultCallback<Boolean>?): Long {
        val reply = SetBloodOxyReply(bloodOxyBean, this, callback)
        sdkWrap.getMonitor(monitor(Enums.health_type.SPO2), { it?.let(reply) }, failure("setBloodOxy", callback))
        return 0
    }

    override fun setSleepFocusModel(sleepFocusBean: SleepFocusBean, callback: ResultCallback<Boolean?>?): Long {
        val model = Focus.protocol_focus_mode_operate().apply {
            setOperate(operate())
            sleepMode = Focus.protocol_focus_sleep_mode().apply {
                // The switch and time window come straight from the bean.
                switchFlag = sleepFocusBean.isOpen
                startHour = sleepFocusBean.startHour
                startMinute = sleepFocusBean.startMin
                endHour = sleepFocusBean.endHour
                endMinute = sleepFocusBean.endMin
            }
        }
        sdkWrap.setFocusSleep(model, CreekSdkSetSleepFocusModelSuccess(bool(callback)), failure("setSleepFocusModel", callback))
        return 0
    }

    override fun getSleepFocusModel(callback: ResultCallback<SleepFocusBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = GetSleepFocusModelCallback(callback as ResultCallback<SleepFocusBean>?)
        sdkWrap.getFocusSleep({ it?.let(handler) }, failure("getSleepFocusModel", callback))
        return 0
    }

    override fun setMenstrualInfo(menstrualInfoBean: MenstrualInfoBean, callback: ResultCallback<Boolean?>?): Long {
        // The watch's menstrual settings are fetched first and written back changed by
        // CreekSdkSetMenstrualInfo.
        val reply = CreekSdkSetMenstrualInfo(menstrualInfoBean, this, bool(callback))
        sdkWrap.getMenstrual({ it?.let(reply) }, failure("setMenstrualInfo", callback))
        return 0
    }

    override fun getMenstrualInfo(callback: ResultCallback<MenstrualInfoBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = MenstrualInfoHandler(callback as ResultCallback<MenstrualInfoBean>?)
        sdkWrap.getMenstrual({ it?.let(handler) }, failure("getMenstrualInfo", callback))
        return 0
    }

    override fun setContactInfo(contactInfoBeans: List<ContactInfoBean>, callback: ResultCallback<Boolean>?): Long {
        val model = Contacts.protocol_frequent_contacts_operate().apply {
            setOperate(operate())
            contactInfoBeans.forEach {
                addContactsItem(Contacts.protocol_frequent_contacts_item().apply {
                    contactName = ByteString.copyFromUtf8(it.contactName ?: "")
                    phoneNumber = ByteString.copyFromUtf8(it.contactNum ?: "")
                })
            }
        }
        sdkWrap.setContacts(model, SetContactInfoSuccess(callback), failure("setContactInfo", callback))
        return 0
    }

    override fun getContactInfo(callback: ResultCallback<List<ContactInfoBean>>?): Long {
        sdkWrap.getContacts({ reply ->
            reply?.let {
                // Names and numbers are decoded from UTF-8 bytes, and the list keeps the watch's
                // order.
                callback?.onSuccess(it.contactsItemList.map { item ->
                    ContactInfoBean().apply {
                        contactName = item.contactName.toStringUtf8()
                        contactNum = item.phoneNumber.toStringUtf8()
                    }
                })
            }
        }, failure("getContactInfo", callback))
        return 0
    }

    override fun initPhoneBook(): Long {
        sdkWrap.phoneBookInit()
        return 0
    }

    override fun getCrownSetting(callback: ResultCallback<CrownSettingBean>?): Long {
        val handler = CrownSettingCallback(callback)
        // The reply goes to CrownSettingCallback only when it is not null.
        sdkWrap.getHotKey({ it?.let(handler) }, failure("getCrownSetting", callback))
        return 0
    }

    override fun setCrownSetting(crownSettingBean: CrownSettingBean, callback: ResultCallback<Boolean>?): Long {
        val model = HotKey.protocol_button_crown_operate().apply {
            setOperate(operate())
            pauseWorkout = crownSettingBean.isPauseWorkOut
            // The bean's long2sType is passed as the long-press type value.
            longTypeValue = crownSettingBean.long2sType
        }
        sdkWrap.setHotKey(model, SetCrownSettingSuccess(callback), failure("setCrownSetting", callback))
        return 0
    }

    /** Track, play state and volume go to the watch as one music message (a music state of 1 is paused). */
    override fun setMusic(musicInfoBean: MusicInfoBean, musicStateBean: MusicStateBean, musicControlBean: MusicControlBean, callback: ResultCallback<Boolean?>?): Long {
        val model = Music.protocol_music_control_operate().apply {
            switchFlag = true
            musicName = ByteString.copyFromUtf8(musicInfoBean.title ?: "")
            singerName = ByteString.copyFromUtf8(musicInfoBean.artist ?: "")
            // toInt keeps only the low 32 bits, so a duration or position beyond the Int range
            // changes value.
            totalTime = musicInfoBean.duration.toInt()
            curTime = musicStateBean.position.toInt()
            // A musicState of 1 sends pause, and any other value sends play.
            status = if (musicStateBean.musicState == 1) Enums.music_status.MUSIC_STATUS_PAUSE else Enums.music_status.MUSIC_STATUS_PLAY
            volume = musicControlBean.volume
        }
        sdkWrap.setMusic(model, CreekSdkSetMusicSuccess(bool(callback)), failure("setMusic", callback))
        return 0
    }

    override fun setMusicInfo(musicInfoBean: MusicInfoBean, callback: ResultCallback<Boolean>?): Long = -1

    override fun setMusicState(musicStateBean: MusicStateBean, callback: ResultCallback<Boolean?>?): Long = -1

    override fun setMusicControlSetting(controlBean: MusicControlBean, callback: ResultCallback<Boolean>?): Long = -1

    override fun getMusicControlSetting(callback: ResultCallback<MusicControlBean?>?): Long = -1

    override fun installDfu(dfuType: Int, binPath: String, binFlag: Byte) {
    }

    override fun setHandUpSetting(handUpBean: HandUpBean, callback: ResultCallback<Boolean?>?): Long = -1

    override fun getHandUpSetting(callback: ResultCallback<HandUpBean?>?): Long = -1

    override fun getWorldClock(callback: ResultCallback<WorldCityClockInfoBean?>?): Long {
        @Suppress("UNCHECKED_CAST")
        val handler = GetWorldClockCallback(callback as ResultCallback<WorldCityClockInfoBean>?)
        sdkWrap.getWorldTime({ it?.let(handler) }, failure("getWorldClock", callback))
        return 0
    }

    override fun setWorldClock(worldCityClockBean: List<WorldCityClockBean>, callback: ResultCallback<Boolean?>?): Long {
        val model = Wordtime.protocol_world_time_operate().apply {
            setOperate(operate())
            worldCityClockBean.forEach {
                addWorldTimeItem(Wordtime.protocol_world_time_item().apply {
                    cityName = ByteString.copyFromUtf8(it.cityName ?: "")
                    // Each city is sent with its offset in minutes, in the list's order.
                    offestMin = it.offsetMin
                })
            }
        }
        sdkWrap.setWorldTime(model, SetWorldClockSuccess(bool(callback)), failure("setWorldClock", callback))
        return 0
    }

    /** The cards the watch supports: those it shows first, in its order, then the hidden ones. */
    override fun getFastCard(callback: ResultCallback<FastCardInfoBean?>?): Long {
        sdkWrap.getCard({ reply ->
            reply?.let {
                // The support flags are listed in the order of the card type numbers: index 0 is
                // exercise, 1 is weather and so on. Each index is therefore used as a card type
                // below.
                val support = listOf(
                    it.cardTypeExerciseSupport, it.cardTypeWeatherSupport, it.cardTypeSuggestSupport,
                    it.cardTypeDialSupport, it.cardTypeActivitySupport, it.cardTypeHeartrateSupport,
                    it.cardTypeSleepSupport, it.cardTypeStepsSupport, it.cardTypeSpo2Support,
                    it.cardTypeMenstruationSupport, it.cardTypeMeasurementSupport, it.cardTypeRecentWorkoutSupport,
                    it.cardTypeHrvSupport, it.cardTypeUvSupport, it.cardTypeAstronomySupport,
                    it.cardTypeWorldClockSupport, it.cardTypeAlexaSupport
                )
                // The shown cards keep the watch's order.
                val shown = it.cardTypeList.map { type -> type.number }
                // The hidden cards are the supported ones not shown, in type order. For example,
                // shown [3, 0] with types 0 to 4 supported gives the list [3, 0, 1, 2, 4].
                val hidden = support.indices.filter { type -> support[type].isSupport && type !in shown }
                val bean = FastCardInfoBean()
                bean.maxCardSupport = it.quickCardSupportMax
                bean.minCardSupport = it.quickCardSupportMin
                bean.cards = (shown + hidden).map { type ->
                    FastCardInfoBean.FastCardItem().apply {
                        cardType = type
                        isShow = type in shown
                        // A type beyond the support list cannot be deleted.
                        isDelEnable = support.getOrNull(type)?.isDelete ?: false
                    }
                }
                callback?.onSuccess(bean)
            }
        }, failure("getFastCard", callback))
        return 0
    }

    override fun setFastCard(fastCardItem: List<FastCardInfoBean.FastCardItem>, callback: ResultCallback<Boolean?>?): Long {
        val model = Card.protocol_quick_card_operate().apply {
            setOperate(operate())
            // Only the shown cards are sent, in the list's order; hidden ones are left out.
            fastCardItem.filter { it.isShow }.forEach { addCardTypeValue(it.cardType) }
        }
        sdkWrap.setCard(model, SetFastCardSuccess(bool(callback)), failure("setFastCard", callback))
        return 0
    }

    override fun takePhoto(isOpen: Boolean, callback: ResultCallback<Boolean>?): Long = -1

    override fun createDialFile(context: Context, binUrl: String, backgroundUrl: Bitmap, fontUrl: Bitmap, position: Int, isGui: Boolean, dialSize: IntArray, isRound: Boolean, callback: ResultCallback<String?>?): Long = -1

    override fun getSupportSportPush(callback: ResultCallback<IntArray>?): Long = -1

    override fun getCurrentSportPushInfo(callback: ResultCallback<List<SportPushBean>>?): Long = -1

    override fun setDialPhotoBackgroundPaths(isPhoto: Boolean, path: MutableList<String>, currentIndex: Int, callback: ResultCallback<String>?): Long {
        if (isPhoto) {
            // A photo dial sends the image paths and the current index, while a normal dial sends
            // only the index.
            sdkWrap.setCurrentPhotoBackgroundImagePath(path, currentIndex, SetDialPhotoBackgroundPathsPhotoReply(callback))
        } else {
            sdkWrap.setCurrentBackgroundImagePath(currentIndex, SetDialPhotoBackgroundPathsReply(callback))
        }
        return 0
    }

    override fun setDialColor(isPhoto: Boolean, currentPhotoIndex: Int, currentSelectedIndex: Int, callback: ResultCallback<String>?): Long {
        if (isPhoto) {
            // The photo variant also passes the photo index; the normal one passes only the
            // selected index.
            sdkWrap.setCurrentPhotoColor(currentPhotoIndex, currentSelectedIndex, SetDialColorPhotoReply(callback))
        } else {
            sdkWrap.setCurrentColor(currentSelectedIndex, SetDialColorReply(callback))
        }
        return 0
    }

    override fun setDialClock(isPhoto: Boolean, currentPhotoIndex: Int, currentSelectedIndex: Int, callback: ResultCallback<String>?): Long {
        sdkWrap.setCurrentClockPosition(currentPhotoIndex, currentSelectedIndex, SetDialClockReply(callback))
        return 0
    }
}

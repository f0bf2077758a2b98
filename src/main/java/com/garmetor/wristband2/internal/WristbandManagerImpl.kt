/*
 * Adapts the app-facing wristband interface onto an SDK connector and its feature groups
 * (settings, config, data, message, special and production). Most methods take one feature group
 * from the connector, forward their arguments and map the SDK result into the app's own bean types
 * through mapper functions. A few methods do the work themselves: the config getters read bytes
 * the config feature already holds and wrap them in Single.just, and setUserInfo replays a
 * connect. That replay depends on the user identity remembered by the connect overloads, so
 * setUserInfo does nothing until one of them has run.
 */
package com.garmetor.wristband2.internal

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import com.garmetor.wristband2.WristbandManager
import com.garmetor.wristband2.bean.BatteryStatus
import com.garmetor.wristband2.bean.ConnectionError
import com.garmetor.wristband2.bean.ConnectionState
import com.garmetor.wristband2.bean.DialBinInfo
import com.garmetor.wristband2.bean.DialUiInfo
import com.garmetor.wristband2.bean.ExerciseTarget
import com.garmetor.wristband2.bean.GameRankingTrend
import com.garmetor.wristband2.bean.GameSpace
import com.garmetor.wristband2.bean.HealthyDataResult
import com.garmetor.wristband2.bean.LcdShape
import com.garmetor.wristband2.bean.SportPush
import com.garmetor.wristband2.bean.SyncDataRaw
import com.garmetor.wristband2.bean.WristbandAlarm
import com.garmetor.wristband2.bean.WristbandConfig
import com.garmetor.wristband2.bean.WristbandContacts
import com.garmetor.wristband2.bean.WristbandHabit
import com.garmetor.wristband2.bean.WristbandNotification
import com.garmetor.wristband2.bean.WristbandSchedule
import com.garmetor.wristband2.bean.config.BloodPressureConfig
import com.garmetor.wristband2.bean.config.BrightnessVibrateConfig
import com.garmetor.wristband2.bean.config.DrinkWaterConfig
import com.garmetor.wristband2.bean.config.FunctionConfig
import com.garmetor.wristband2.bean.config.HandWashingReminderConfig
import com.garmetor.wristband2.bean.config.HealthyConfig
import com.garmetor.wristband2.bean.config.NotDisturbConfig
import com.garmetor.wristband2.bean.config.NotificationConfig
import com.garmetor.wristband2.bean.config.PageConfig
import com.garmetor.wristband2.bean.config.ProtectionReminderConfig
import com.garmetor.wristband2.bean.config.SedentaryConfig
import com.garmetor.wristband2.bean.config.TurnWristLightingConfig
import com.garmetor.wristband2.bean.config.WarnBloodPressureConfig
import com.garmetor.wristband2.bean.config.WarnHeartRateConfig
import com.garmetor.wristband2.bean.config.WomenHealthyConfig
import com.garmetor.wristband2.bean.data.GameData
import com.garmetor.wristband2.bean.data.SportRealTimeData
import com.garmetor.wristband2.bean.data.SportRealTimeStatus
import com.garmetor.wristband2.bean.peripherals.PeripheralsData
import com.garmetor.wristband2.bean.peripherals.PeripheralsRequest
import com.garmetor.wristband2.bean.peripherals.PeripheralsResponse
import com.garmetor.wristband2.bean.weather.WeatherForecast
import com.garmetor.wristband2.bean.weather.WeatherToday
import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.fitcloud.sdk.v2.FcConnector
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.model.config.FcBloodPressureAlarmConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcBloodPressureConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcDNDConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcDrinkWaterConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHandWashingReminderConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHealthMonitorConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHeartRateAlarmConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcPageConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcProtectionReminderConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcScreenVibrateConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcSedentaryConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcTurnWristLightingConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcWomenHealthConfig
import com.pritezo.fitcloud.sdk.v2.model.production.FcSleepRawItem
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherForecast
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherToday
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameRankingTrend
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import com.pritezo.fitcloud.sdk.v2.model.special.FcExerciseGoal
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheral
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralData
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralResponse
import com.pritezo.wearkit.base.connector.ConnectorState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Holds a single SDK instance. Every device operation goes through the connector taken from it,
 * plus the SDK's RxBleClient for getRxBleDevice.
 */
class WristbandManagerImpl(
    private val fcSDK: FcSDK
) : WristbandManager {

    /**
     * Read once at construction and shared by all methods. If the SDK's connector property later
     * returned a different object, this class would keep using the first one.
     */
    private val connector: FcConnector = fcSDK.connector

    /**
     * Stores the identity before starting the connection so setUserInfo can later reconnect with
     * the same identity. All other arguments pass straight through to the connector.
     */
    override fun connect(
        device: RxBleDevice, userIdentity: String, bindOrLogin: Boolean,
        sex: Boolean, age: Int, height: Float, weight: Float
    ) {
        this.userIdentity = userIdentity
        connector.connect(device, userIdentity, bindOrLogin, sex, age, height, weight)
    }

    /**
     * Written by the connect overloads and read by setUserInfo, which may run on a different
     * thread. Volatile makes the latest write visible there. It stays null until the first connect
     * call, and while it is null setUserInfo sends nothing.
     */
    @Volatile
    private var userIdentity: String? = null

    /**
     * Same as the RxBleDevice overload, but takes a platform BluetoothDevice. The identity is
     * again stored first so setUserInfo can use it.
     */
    override fun connect(
        device: BluetoothDevice, userIdentity: String, bindOrLogin: Boolean,
        sex: Boolean, age: Int, height: Float, weight: Float
    ) {
        this.userIdentity = userIdentity
        connector.connect(device, userIdentity, bindOrLogin, sex, age, height, weight)
    }

    /**
     * Same as the other connect overloads, but takes only the device address string.
     */
    override fun connect(
        address: String,
        userIdentity: String,
        bindOrLogin: Boolean,
        sex: Boolean,
        age: Int,
        height: Float,
        weight: Float
    ) {
        this.userIdentity = userIdentity
        connector.connect(address, userIdentity, bindOrLogin, sex, age, height, weight)
    }

    /**
     * Only closes the connector. The stored userIdentity is not cleared here.
     */
    override fun close() {
        connector.close()
    }

    override fun deleteWristbandNotification(deleteAll: Boolean, deleteIndex: Int): Completable {
        return connector
            .specialFeature()
            .deleteNotification(deleteAll, deleteIndex)
    }

    override fun dismissWristbandNotification(): Completable {
        return connector
            .specialFeature()
            .dismissNotification()
    }

    /**
     * Returns null when the connector reports no device; otherwise returns that device's address.
     */
    override fun getConnectedAddress(): String? {
        return connector.getDevice()?.address
    }

    override fun getConnectedDevice(): BluetoothDevice? {
        return connector.getDevice()
    }

    /**
     * Returns null when there is no connected address. Otherwise it asks the SDK's RxBleClient for
     * a device object with that address, rather than reusing an object kept by the connector.
     */
    override fun getRxBleDevice(): RxBleDevice? {
        val address = getConnectedAddress() ?: return null
        return fcSDK.rxBleClient.getBleDevice(address)
    }

    override fun findWristband(): Completable {
        return connector.messageFeature().findDevice()
    }

    /**
     * Answers from the connector's own flag, without contacting the device.
     */
    override fun isBindOrLogin(): Boolean {
        return connector.isBindOrLogin()
    }

    /**
     * True only in the CONNECTED state. Every other connector state, including any in-between
     * state, counts as not connected.
     */
    override fun isConnected(): Boolean {
        return connector.getConnectorState() == ConnectorState.CONNECTED
    }

    /**
     * Reads the data feature's syncing flag at call time.
     */
    override fun isSyncingData(): Boolean {
        return connector.dataFeature().isSyncing
    }

    /**
     * Errors are mapped to the app's ConnectionError on the upstream thread, then delivered on the
     * Android main thread, so subscribers may touch the UI directly.
     */
    override fun observerConnectionError(): Observable<ConnectionError> {
        return connector
            .observerConnectorError()
            .map(ConnectionErrorMapper)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Mapped and delivered like observerConnectionError: the mapping runs upstream and delivery
     * happens on the main thread.
     */
    override fun observerConnectionState(): Observable<ConnectionState> {
        return connector
            .observerConnectorState()
            .map(ConnectionStateMapper)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Shares the connector's message stream with observerWristbandMessage. The filter keeps only
     * the messages HangUpSmsFilter accepts, and HangUpSmsMapper turns each one into a String.
     * There is no observeOn here, so items arrive on whatever thread the connector emits on.
     */
    override fun observerHangUpSms(): Observable<String> {
        return connector
            .messageFeature()
            .observerMessage()
            .filter(HangUpSmsFilter)
            .map(HangUpSmsMapper)
    }

    /**
     * Each SDK peripheral request is converted to the app's PeripheralsRequest. The answer goes
     * back through setPeripheralsResponse or setPeripheralsData.
     */
    override fun observerPeripheralsRequest(): Observable<PeripheralsRequest> {
        return connector
            .specialFeature()
            .observerPeripheralRequest()
            .map(PeripheralsRequestMapper)
    }

    /**
     * Emits one mapped SportRealTimeData per SDK item while a real-time sport session is running.
     * The session is driven by startSportRealTime, pause, resume and stopSportRealTime.
     */
    override fun observerSportRealTimeData(): Observable<SportRealTimeData> {
        return connector
            .dataFeature()
            .observerSportRealTimeData()
            .map(SportRealTimeDataMapper)
    }

    override fun observerSportRealTimeStatus(): Observable<SportRealTimeStatus> {
        return connector
            .dataFeature()
            .observerSportRealTimeStatus()
            .map(SportRealTimeStatusMapper)
    }

    /**
     * The sync state stays a raw Int with no mapping, unlike most other streams here.
     */
    override fun observerSyncDataState(): Observable<Int> {
        return connector
            .dataFeature()
            .observerSyncState()
    }

    /**
     * Uses the same message stream as observerHangUpSms, but with its own filter, and maps each
     * kept message to an Int type.
     */
    override fun observerWristbandMessage(): Observable<Int> {
        return connector
            .messageFeature()
            .observerMessage()
            .filter(WristbandMessageFilter)
            .map(WristbandMessageTypeMapper)
    }

    /**
     * Samples pass through as raw IntArray values, with no mapping.
     */
    override fun openEcgRealTimeData(): Observable<IntArray> {
        return connector
            .dataFeature()
            .openEcgRealTimeData()
    }

    /**
     * Comes from the production feature and yields raw bytes, with no mapping.
     */
    override fun openGSensorRealTimeDataForTest(): Observable<ByteArray> {
        return connector
            .productionFeature()
            .openGSensorRealTimeData()
    }

    /**
     * Both overloads share HealthyDataResultMapper. This one sends only the type, and the next one
     * also sends a minute value.
     */
    override fun openHealthyRealTimeData(healthyType: Int): Observable<HealthyDataResult> {
        return connector
            .dataFeature()
            .openHealthRealTimeData(healthyType)
            .map(HealthyDataResultMapper)
    }

    /**
     * Passes the minute argument through unchanged.
     */
    override fun openHealthyRealTimeData(healthyType: Int, minute: Int): Observable<HealthyDataResult> {
        return connector
            .dataFeature()
            .openHealthRealTimeData(healthyType, minute)
            .map(HealthyDataResultMapper)
    }

    /**
     * The session is identified by sportTimeId. The Boolean answer comes from the SDK and is not
     * mapped.
     */
    override fun pauseSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean> {
        return connector
            .dataFeature()
            .pauseSportRealTime(sportTimeId, durationSecond)
    }

    /**
     * The success flag is forwarded as given.
     */
    override fun replayHangUpSms(success: Boolean): Completable {
        return connector
            .messageFeature()
            .replayHangUpSms(success)
    }

    /**
     * The values are forwarded in the order the SDK expects: distance, calorie, pace, then
     * duration.
     */
    override fun reportSportRealTimeData(
        sportTimeId: Int, distance: Float, calorie: Int,
        pace: Int, durationSecond: Int
    ): Completable {
        return connector
            .dataFeature()
            .reportSportRealTimeData(sportTimeId, distance, calorie, pace, durationSecond)
    }

    /**
     * The device's alarm list goes through AlarmListMapper.
     */
    override fun requestAlarmList(): Single<List<WristbandAlarm>> {
        return connector
            .settingsFeature()
            .requestAlarms()
            .map(AlarmListMapper)
    }

    override fun requestBattery(): Single<BatteryStatus> {
        return connector
            .settingsFeature()
            .requestBattery()
            .map(BatteryStatusMapper)
    }

    override fun requestContactsList(): Single<List<WristbandContacts>> {
        return connector
            .settingsFeature()
            .requestContacts()
            .map(ContactsListMapper)
    }

    override fun requestDialBinInfo(): Single<DialBinInfo> {
        return connector
            .settingsFeature()
            .requestDialPushInfo()
            .map(DialBinInfoMapper)
    }

    override fun requestDialUiInfo(): Single<DialUiInfo> {
        return connector
            .settingsFeature()
            .requestUiInfo()
            .map(DialUiInfoMapper)
    }

    /**
     * Forwards to the settings feature's requestEnterDfu and returns its Int result without
     * mapping.
     */
    override fun requestEnterOTA(): Single<Int> {
        return connector
            .settingsFeature()
            .requestEnterDfu()
    }

    override fun requestExerciseTarget(): Single<ExerciseTarget> {
        return connector
            .settingsFeature()
            .requestExerciseGoal()
            .map(ExerciseTargetMapper)
    }

    /**
     * Game push info is mapped into a list of GameSpace.
     */
    override fun requestGamePushInfo(): Single<List<GameSpace>> {
        return connector
            .settingsFeature()
            .requestGamePushInfo()
            .map(GamePushInfoMapper)
    }

    override fun requestHabitList(): Single<List<WristbandHabit>> {
        return connector
            .settingsFeature()
            .requestHabits()
            .map(WristbandHabitListMapper)
    }

    override fun requestHighestGameRecords(type: Int): Single<List<GameData>> {
        return connector
            .settingsFeature()
            .requestHighestGameRecords(type)
            .map(GameDataListMapper)
    }

    override fun requestLatestHealthy(): Single<HealthyDataResult> {
        return connector
            .settingsFeature()
            .requestLatestHealthData()
            .map(HealthyDataResultMapper)
    }

    override fun requestLcdShape(): Single<LcdShape> {
        return connector
            .settingsFeature()
            .requestLcdShape()
            .map(LcdShapeMapper)
    }

    /**
     * The DND config is read from the config feature when this method is called, not when the
     * Single is subscribed, and no device request is made. A subscriber gets the value as it was
     * at call time, wrapped in a new NotDisturbConfig.
     */
    override fun requestNotDisturbConfig(): Single<NotDisturbConfig> {
        val dndConfig = connector.configFeature().dndConfig
        return Single.just(
            NotDisturbConfig(dndConfig.copyBytes())
        )
    }

    override fun requestScheduleList(): Single<List<WristbandSchedule>> {
        return connector
            .settingsFeature()
            .requestSchedules()
            .map(ScheduleListMapper)
    }

    /**
     * Returns SDK production items directly, without mapping to app beans.
     */
    override fun requestSleepRawForTest(): Single<List<FcSleepRawItem>> {
        return connector.productionFeature().requestSleepRaw()
    }

    /**
     * Zip runs both device requests and waits for both. SportPushInfoMapper pairs the supported UI
     * types with the sport spaces into a SportPushInfo, and SportPushListMapper then turns that
     * pair into the list. If either request fails, the whole Single fails.
     */
    override fun requestSportPush(): Single<List<SportPush>> {
        return Single
            .zip(
                connector.settingsFeature().requestSupportSportUiTypes(),
                connector.settingsFeature().requestSportPushInfo(),
                SportPushInfoMapper
            )
            .map(SportPushListMapper)
    }

    override fun requestSportRealTimeStatus(): Single<SportRealTimeStatus> {
        return connector
            .dataFeature()
            .requestSportRealTimeStatus()
            .map(SportRealTimeStatusMapper)
    }

    /**
     * The IntArray from the SDK is returned unmapped.
     */
    override fun requestSupportGameTypes(): Single<IntArray> {
        return connector
            .settingsFeature()
            .requestSupportGameTypes()
    }

    /**
     * Like requestNotDisturbConfig, this reads the locally held blood pressure alarm config at
     * call time and asks nothing of the device.
     */
    override fun requestWarnBloodPressureConfig(): Single<WarnBloodPressureConfig> {
        val bloodPressureAlarmConfig = connector.configFeature().bloodPressureAlarmConfig
        return Single.just(
            WarnBloodPressureConfig(bloodPressureAlarmConfig.copyBytes())
        )
    }

    /**
     * Reads the locally held heart rate alarm config at call time, the same way as the other
     * config getters.
     */
    override fun requestWarnHeartRateConfig(): Single<WarnHeartRateConfig> {
        val heartRateAlarmConfig = connector.configFeature().heartRateAlarmConfig
        return Single.just(
            WarnHeartRateConfig(heartRateAlarmConfig.copyBytes())
        )
    }

    /**
     * The bytes are read at call time. When getBytes returns null, the built-in byte table is used
     * instead. An empty array is not null, so it is passed on as-is, unlike getWristbandConfig,
     * which rejects empty bytes. The !! throws right away, before any Single exists, if
     * newInstance returns null.
     */
    override fun requestWristbandConfig(): Single<WristbandConfig> {
        val bytes = connector.configFeature().getBytes()
        // Default config bytes used when the device has not reported any config yet
        return Single.just(
            WristbandConfig.newInstance(
                bytes ?: byteArrayOf(
                    17, 38, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 4, 0, 0, 0, 0, 23, 2, 0, 0, 26, 2, 0, 0, 36, 5, 0, 0, 0, 0, 0, 39, 5,
                    0, 0, 0, 0, 0, 42, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 45, 9, 0, 0, 0,
                    0, 0, 0, 0, 0, 0
                )
            )!!
        )
    }

    override fun resetWristband(): Completable {
        return connector
            .settingsFeature()
            .deviceReset()
    }

    override fun restartWristband(): Completable {
        return connector
            .settingsFeature()
            .deviceReboot()
    }

    override fun resumeSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean> {
        return connector
            .dataFeature()
            .resumeSportRealTime(sportTimeId, durationSecond)
    }

    /**
     * The Byte type is widened with "and 0xFF" so negative bytes become 128..255; for example,
     * byte -1 is sent as 255 rather than -1. The lint suppression is needed because this computed
     * Int is not one of the annotated constants.
     */
    @SuppressLint("WrongConstant")
    override fun sendWristbandNotification(notification: WristbandNotification): Completable {
        return connector
            .messageFeature()
            .sendNotification(
                notification.type.toInt() and 0xFF,
                notification.name,
                notification.content
            )
    }

    /**
     * A null list is passed through as null. Otherwise each alarm is copied field by field into a
     * new FcAlarm keyed by alarmId, with isEnable mapped onto isEnabled.
     */
    override fun setAlarmList(alarmList: List<WristbandAlarm>?): Completable {
        return connector
            .settingsFeature()
            .setAlarms(alarmList?.map {
                FcAlarm(it.alarmId).apply {
                    year = it.year
                    month = it.month
                    day = it.day
                    hour = it.hour
                    minute = it.minute
                    repeat = it.repeat
                    isEnabled = it.isEnable
                    label = it.label
                }
            })

    }

    override fun setAllowWristbandChangeSchedule(allow: Boolean): Completable {
        return connector
            .settingsFeature()
            .setAllowDeviceModifySchedule(allow)
    }

    /**
     * Like the other config setters here, this wraps the bean's raw bytes in the matching SDK
     * builder. How those bytes are read depends on that builder, not on this class.
     */
    override fun setBloodPressureConfig(config: BloodPressureConfig): Completable {
        return connector
            .configFeature()
            .setBloodPressureConfig(FcBloodPressureConfig.Builder(config.bytes).create())
    }

    override fun setBrightnessVibrateConfig(config: BrightnessVibrateConfig): Completable {
        return connector
            .configFeature()
            .setScreenVibrateConfig(FcScreenVibrateConfig.Builder(config.bytes).create())
    }

    override fun setCameraStatus(enterCameraApp: Boolean): Completable {
        return connector
            .messageFeature()
            .setCameraStatus(enterCameraApp)
    }

    /**
     * An entry is dropped only when both name and number are null; an entry with just one of them
     * null is kept. The !! throws inside map, before any Completable is returned, if
     * FcContacts.create yields null. A null list stays null.
     */
    override fun setContactsList(contactsList: List<WristbandContacts>?): Completable {
        return connector
            .settingsFeature()
            .setContacts(
                contactsList
                    ?.filter { item -> item.name != null || item.number != null }
                    ?.map { item -> FcContacts.create(item.name, item.number)!! }
            )
    }

    override fun setCustomAdvertising(values: ByteArray): Completable {
        return connector
            .specialFeature()
            .setCustomAdvertising(values)
    }

    /**
     * The array is converted to a List. A null array stays null.
     */
    override fun setCustomLabels(labels: Array<String>?): Completable {
        return connector
            .settingsFeature()
            .setCustomLabels(labels?.toList())
    }

    /**
     * The dial index and component bytes are forwarded unchanged, including a null components
     * array.
     */
    override fun setDialComponents(dialIndex: Int, components: ByteArray?): Completable {
        return connector
            .settingsFeature()
            .setDialComponent(dialIndex, components)
    }

    override fun setDrinkWaterConfig(config: DrinkWaterConfig): Completable {
        return connector
            .configFeature()
            .setDrinkWaterConfig(FcDrinkWaterConfig.Builder(config.bytes).create())
    }

    /**
     * This overload also sends target.timestamp inside an FcExerciseGoal. The three-value overload
     * below sends no timestamp.
     */
    override fun setExerciseTarget(target: ExerciseTarget): Completable {
        return connector
            .settingsFeature()
            .setExerciseGoal(
                FcExerciseGoal(
                    target.step,
                    target.distance,
                    target.calorie,
                    target.timestamp
                )
            )
    }

    /**
     * Sends only step, distance and calorie through the SDK's own three-value call.
     */
    override fun setExerciseTarget(step: Int, distance: Int, calorie: Int): Completable {
        return connector
            .settingsFeature()
            .setExerciseGoal(step, distance, calorie)
    }

    override fun setFunctionConfig(config: FunctionConfig): Completable {
        return connector
            .configFeature()
            .setFunctionConfig(FcFunctionConfig.Builder(config.bytes).create())
    }

    /**
     * Each trend is copied into an FcGameRankingTrend. The list is not nullable here, unlike the
     * other list setters. The suppression covers the Int constants passed to the SDK type.
     */
    @SuppressLint("WrongConstant")
    override fun setGameRankingTrends(list: List<GameRankingTrend>): Completable {
        return connector
            .settingsFeature()
            .setGameRankingTrends(list.map {
                FcGameRankingTrend(it.gameType, it.ranking, it.trend)
            })
    }


    /**
     * A null list stays null. Every habit field is copied one to one into an FcHabit keyed by
     * habitId.
     */
    override fun setHabitList(list: List<WristbandHabit>?): Completable {
        return connector
            .settingsFeature()
            .setHabits(list?.map { item ->
                FcHabit(item.habitId).apply {
                    type = item.habitType
                    name = item.habitName
                    startTime = item.startTime
                    duration = item.duration
                    repeat = item.repeat
                    state = item.state
                    reachGoalDays = item.reachGoalDays
                    maxReachGoalDays = item.maxReachGoalDays
                    taskDays = item.taskDays
                    associatedFunction = item.associatedFunction
                    remindDuration = item.remindDuration
                    remindAdvance = item.remindAdvance
                }
            })
    }

    override fun setHandWashingReminderConfig(config: HandWashingReminderConfig): Completable {
        return connector
            .configFeature()
            .setHandWashingReminderConfig(FcHandWashingReminderConfig.Builder(config.bytes).create())
    }

    override fun setHealthyConfig(config: HealthyConfig): Completable {
        return connector
            .configFeature()
            .setHealthMonitorConfig(FcHealthMonitorConfig.Builder(config.bytes).create())
    }

    override fun setLanguage(languageType: Byte): Completable {
        return connector
            .settingsFeature()
            .setLanguage(languageType)
    }

    /**
     * The Boolean answer from the settings feature is returned unchanged. The password bytes and
     * time range are forwarded as given.
     */
    override fun setLockGame(lock: Boolean, password: ByteArray, startTime: Int, endTime: Int): Single<Boolean> {
        return connector.settingsFeature().setLockGame(lock, password, startTime, endTime)
    }

    override fun setLockScreen(lock: Boolean, password: ByteArray): Single<Boolean> {
        return connector.settingsFeature().setLockScreen(lock, password)
    }

    /**
     * Title, artist and duration are forwarded unchanged.
     */
    override fun setMusicInfo(title: String, artist: String, duration: Long): Completable {
        return connector
            .messageFeature()
            .setMusicInfo(title, artist, duration)
    }

    override fun setMusicState(state: Int, position: Long, speed: Float): Completable {
        return connector
            .messageFeature()
            .setMusicState(state, position, speed)
    }

    override fun setNotDisturbConfig(config: NotDisturbConfig): Completable {
        return connector
            .configFeature()
            .setDNDConfig(FcDNDConfig.Builder(config.bytes).create())
    }

    override fun setNotificationConfig(config: NotificationConfig): Completable {
        return connector
            .configFeature()
            .setNotificationConfig(FcNotificationConfig.Builder(config.bytes).create())
    }

    override fun setPageConfig(config: PageConfig): Completable {
        return connector
            .configFeature()
            .setPageConfig(FcPageConfig.Builder(config.bytes).create())
    }

    /**
     * Only data.value is used, and it is always sent as blood glucose meter data.
     */
    override fun setPeripheralsData(data: PeripheralsData): Completable {
        return connector
            .specialFeature()
            .setPeripheralData(FcPeripheralData.bloodGlucoseMeter(data.value))
    }

    /**
     * The peripheral is fixed to BLOOD_GLUCOSE_METER. The response byte is widened with "and
     * 0xFF"; for example, byte -128 becomes 128.
     */
    @SuppressLint("WrongConstant")
    override fun setPeripheralsResponse(response: PeripheralsResponse): Completable {
        return connector
            .specialFeature()
            .setPeripheralResponse(
                FcPeripheralResponse(
                    FcPeripheral.BLOOD_GLUCOSE_METER,
                    response.response.toInt() and 0xFF
                )
            )
    }

    override fun setProtectionReminderConfig(config: ProtectionReminderConfig): Completable {
        return connector
            .configFeature()
            .setProtectionReminderConfig(FcProtectionReminderConfig.Builder(config.bytes).create())
    }

    /**
     * Works like setAlarmList, with the extra scheduleType copied into type. A null list stays
     * null.
     */
    override fun setScheduleList(scheduleList: List<WristbandSchedule>?): Completable {
        return connector
            .settingsFeature()
            .setSchedules(scheduleList?.map {
                FcSchedule(it.scheduleId).apply {
                    type = it.scheduleType
                    year = it.year
                    month = it.month
                    day = it.day
                    hour = it.hour
                    minute = it.minute
                    repeat = it.repeat
                    isEnabled = it.isEnable
                    label = it.label
                }
            })
    }

    override fun setSedentaryConfig(config: SedentaryConfig): Completable {
        return connector
            .configFeature()
            .setSedentaryConfig(FcSedentaryConfig.Builder(config.bytes).create())
    }

    override fun setTurnWristLightingConfig(config: TurnWristLightingConfig): Completable {
        return connector
            .configFeature()
            .setTurnWristLightingConfig(FcTurnWristLightingConfig.Builder(config.bytes).create())
    }

    /**
     * No settings call is made. Instead the connection is started again with bindOrLogin false,
     * the stored identity and the new body values. The reconnect starts at call time, not on
     * subscription, and the returned Completable completes whatever happens. If there is no device
     * or no stored identity, nothing is sent.
     */
    override fun setUserInfo(sex: Boolean, age: Int, height: Float, weight: Float): Completable {
        val device = connector.getDevice() ?: return Completable.complete()
        val userIdentity = this.userIdentity ?: return Completable.complete()
        // Reconnect with the new user info
        connector.connect(device, userIdentity, false, sex, age, height, weight)
        return Completable.complete()
    }

    override fun setVibration(enabled: Boolean, mode: Int): Completable {
        return connector.specialFeature().setVibration(enabled, mode)
    }

    override fun setWarnBloodPressureConfig(config: WarnBloodPressureConfig): Completable {
        return connector
            .configFeature()
            .setBloodPressureAlarmConfig(FcBloodPressureAlarmConfig.Builder(config.bytes).create())
    }

    override fun setWarnHeartRateConfig(config: WarnHeartRateConfig): Completable {
        return connector
            .configFeature()
            .setHeartRateAlarmConfig(FcHeartRateAlarmConfig.Builder(config.bytes).create())
    }

    /**
     * Builds a WeatherToday from four values only, so pressure, windForce and visibility keep
     * WeatherToday's defaults. The update time is the current epoch milliseconds, and no forecasts
     * are sent.
     */
    override fun setWeather(
        currentTemperature: Int,
        lowTemperature: Int,
        highTemperature: Int,
        weatherCode: Int,
        city: String?
    ): Completable {
        val today = WeatherToday()
        today.lowTemperature = lowTemperature
        today.highTemperature = highTemperature
        today.weatherCode = weatherCode
        today.currentTemperature = currentTemperature
        return setWeather(city, System.currentTimeMillis(), today, null)
    }

    /**
     * The exception byte is widened to 0..255 before sending, in the same way as the notification
     * type.
     */
    @SuppressLint("WrongConstant")
    override fun setWeatherException(exception: Byte): Completable {

        return connector
            .settingsFeature()
            .setWeatherException(exception.toInt() and 0xFF)
    }

    override fun setWomenHealthyConfig(config: WomenHealthyConfig): Completable {
        return connector
            .configFeature()
            .setWomenHealthConfig(FcWomenHealthConfig.Builder(config.bytes).create())
    }

    /**
     * The type and code are forwarded unchanged.
     */
    override fun settingQrCode(type: Int, code: String): Completable {
        return connector
            .settingsFeature()
            .setQrCode(type, code)
    }

    /**
     * The JSON string is forwarded unchanged and the SDK's Int result is returned.
     */
    override fun specialGgSetUserData(json: String): Single<Int> {
        return connector
            .specialFeature()
            .setGgUserData(json)
    }

    override fun specialGgSetUserInfo(json: String): Single<Int> {
        return connector
            .specialFeature()
            .setGgUserInfo(json)
    }

    override fun startSportRealTime(sportTimeId: Int, sportType: Int): Completable {
        return connector
            .dataFeature()
            .startSportRealTime(sportTimeId, sportType)
    }

    override fun stopFindPhone(): Completable {
        return connector
            .messageFeature()
            .stopFindPhone()
    }

    override fun stopSportRealTime(sportTimeId: Int): Completable {
        return connector
            .dataFeature()
            .stopSportRealTime(sportTimeId)
    }

    override fun syncData(): Observable<SyncDataRaw> {
        return connector
            .dataFeature()
            .syncData()
            .map(SyncDataRawMapper)
    }

    override fun turnOffWristband(): Completable {
        return connector
            .settingsFeature()
            .deviceShutdown()
    }

    /**
     * Any error from unbindUser is replaced with true, so the audio device unbind still runs. That
     * first result is emitted only after the audio unbind completes. An error from the audio
     * unbind itself is not caught and reaches the subscriber.
     */
    override fun userUnBind(): Single<Boolean> {
        return connector
            .settingsFeature()
            .unbindUser()
            .onErrorReturnItem(true)
            .flatMap { result: Boolean ->
                connector.settingsFeature().unbindAudioDevice().andThen(Single.just(result))
            }
    }

    /**
     * Returns null when the config feature holds no bytes or an empty array. There is no fallback
     * table here, unlike requestWristbandConfig, and the result is also null if newInstance
     * returns null.
     */
    override fun getWristbandConfig(): WristbandConfig? {
        return connector.configFeature().getBytes()?.takeIf { it.isNotEmpty() }?.let {
            WristbandConfig.newInstance(it)
        }
    }

    /**
     * A null city is sent as an empty string, and a null forecast list stays null. Each forecast
     * carries only low, high and weather code, while today's entry carries all seven values.
     */
    override fun setWeather(
        city: String?,
        updateTimestamp: Long,
        weatherToday: WeatherToday,
        weatherForecasts: List<WeatherForecast>?
    ): Completable {
        return connector
            .settingsFeature()
            .setWeather(
                city ?: "",
                updateTimestamp,
                FcWeatherToday(
                    weatherToday.lowTemperature,
                    weatherToday.highTemperature,
                    weatherToday.weatherCode,
                    weatherToday.currentTemperature,
                    weatherToday.pressure,
                    weatherToday.windForce,
                    weatherToday.visibility
                ),
                weatherForecasts?.map {
                    FcWeatherForecast(
                        it.lowTemperature,
                        it.highTemperature,
                        it.weatherCode
                    )
                })
    }

    /**
     * Completes at once without contacting the device.
     */
    override fun exitSleepMonitor(): Completable {
        return Completable.complete()
    }

    /**
     * Pairs the two results combined by the zip in requestSportPush. SportPushListMapper reads
     * both fields to build the final list.
     */
    class SportPushInfo(
        val supportSportUiTypes: IntArray,
        val sportSpaces: List<FcSportSpace>
    )
}

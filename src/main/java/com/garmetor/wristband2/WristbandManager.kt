/*
 * Declares the operations an app uses to drive a wristband, grouped by how each one reports back.
 * A connection starts through one of three connect overloads, which return nothing. State is then
 * read synchronously through the is and get methods, or followed through the observer streams.
 * Queries come back as Single values and most setters return Completable. Live feeds such as ECG,
 * health readings and data sync arrive as Observable streams. Values travel as the bean classes,
 * plus a few SDK model types such as FcSleepRawItem.
 */
package com.garmetor.wristband2

import android.bluetooth.BluetoothDevice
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
import com.pritezo.fitcloud.sdk.v2.model.production.FcSleepRawItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The wristband API. Calls that talk to the device return Rx types that run when subscribed;
 * WristbandManagerImpl maps each one onto the FcSDK connector.
 */
interface WristbandManager {
    /**
     * The three connect overloads take the same user arguments and differ only in how the device
     * is named: an RxBleDevice, a platform BluetoothDevice or an address string. None of them
     * returns a value, so in this interface the outcome shows only through isConnected, the
     * getConnected methods and the connection observers.
     */
    fun connect(device: RxBleDevice, userIdentity: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float)
    fun connect(device: BluetoothDevice, userIdentity: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float)
    fun connect(address: String, userIdentity: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float)
    /**
     * close returns nothing, so unlike the Rx-returning calls it gives the caller no result to
     * wait on.
     */
    fun close()
    fun deleteWristbandNotification(deleteAll: Boolean, deleteIndex: Int): Completable
    fun dismissWristbandNotification(): Completable
    /**
     * These three getters are plain calls rather than Rx types, and each result is nullable, so
     * callers must handle null.
     */
    fun getConnectedAddress(): String?
    fun getConnectedDevice(): BluetoothDevice?
    fun getRxBleDevice(): RxBleDevice?
    fun findWristband(): Completable
    /**
     * These Boolean checks are synchronous, unlike the request methods, and need no subscription.
     */
    fun isBindOrLogin(): Boolean
    fun isConnected(): Boolean
    fun isSyncingData(): Boolean
    /**
     * ConnectionError carries retryContinue and retryNumber, so this stream can report a failure
     * while the connector is still retrying; ConnectionState has three values: DISCONNECTED,
     * CONNECTING and CONNECTED.
     */
    fun observerConnectionError(): Observable<ConnectionError>
    fun observerConnectionState(): Observable<ConnectionState>
    fun observerHangUpSms(): Observable<String>
    fun observerPeripheralsRequest(): Observable<PeripheralsRequest>
    fun observerSportRealTimeData(): Observable<SportRealTimeData>
    fun observerSportRealTimeStatus(): Observable<SportRealTimeStatus>
    /**
     * Sync state and wristband messages arrive as bare Int codes, with no enum attached.
     */
    fun observerSyncDataState(): Observable<Int>
    fun observerWristbandMessage(): Observable<Int>
    /**
     * ECG samples come as IntArray batches and the G-sensor test feed as raw ByteArray, so callers
     * decode both themselves.
     */
    fun openEcgRealTimeData(): Observable<IntArray>
    fun openGSensorRealTimeDataForTest(): Observable<ByteArray>
    fun openHealthyRealTimeData(healthyType: Int): Observable<HealthyDataResult>
    /**
     * This overload adds a minute argument to the healthyType form; each emission is a
     * HealthyDataResult, whose uncovered fields stay 0.
     */
    fun openHealthyRealTimeData(healthyType: Int, minute: Int): Observable<HealthyDataResult>
    /**
     * Pause and resume yield a Single<Boolean>, while start, stop and report return Completable;
     * all five real-time sport calls take a sportTimeId, which ties each call to one session.
     */
    fun pauseSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean>
    fun replayHangUpSms(success: Boolean): Completable
    fun reportSportRealTimeData(sportTimeId: Int, distance: Float, calorie: Int, pace: Int, durationSecond: Int): Completable
    fun requestAlarmList(): Single<List<WristbandAlarm>>
    fun requestBattery(): Single<BatteryStatus>
    fun requestContactsList(): Single<List<WristbandContacts>>
    fun requestDialBinInfo(): Single<DialBinInfo>
    fun requestDialUiInfo(): Single<DialUiInfo>
    fun requestEnterOTA(): Single<Int>
    fun requestExerciseTarget(): Single<ExerciseTarget>
    fun requestGamePushInfo(): Single<List<GameSpace>>
    fun requestHabitList(): Single<List<WristbandHabit>>
    fun requestHighestGameRecords(type: Int): Single<List<GameData>>
    fun requestLatestHealthy(): Single<HealthyDataResult>
    fun requestLcdShape(): Single<LcdShape>
    fun requestNotDisturbConfig(): Single<NotDisturbConfig>
    fun requestScheduleList(): Single<List<WristbandSchedule>>
    /**
     * Returns the SDK's FcSleepRawItem model directly, with no bean of its own, just as the
     * G-sensor test feed returns raw bytes.
     */
    fun requestSleepRawForTest(): Single<List<FcSleepRawItem>>
    fun requestSportPush(): Single<List<SportPush>>
    fun requestSportRealTimeStatus(): Single<SportRealTimeStatus>
    fun requestSupportGameTypes(): Single<IntArray>
    fun requestWarnBloodPressureConfig(): Single<WarnBloodPressureConfig>
    fun requestWarnHeartRateConfig(): Single<WarnHeartRateConfig>
    fun requestWristbandConfig(): Single<WristbandConfig>
    fun resetWristband(): Completable
    fun restartWristband(): Completable
    fun resumeSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean>
    fun sendWristbandNotification(notification: WristbandNotification): Completable
    /**
     * The list setters for alarms, contacts, schedules and habits, and setCustomLabels, accept
     * null as well as a list.
     */
    fun setAlarmList(alarmList: List<WristbandAlarm>?): Completable
    fun setAllowWristbandChangeSchedule(allow: Boolean): Completable
    fun setBloodPressureConfig(config: BloodPressureConfig): Completable
    fun setBrightnessVibrateConfig(config: BrightnessVibrateConfig): Completable
    fun setCameraStatus(enterCameraApp: Boolean): Completable
    fun setContactsList(contactsList: List<WristbandContacts>?): Completable
    fun setCustomAdvertising(values: ByteArray): Completable
    fun setCustomLabels(labels: Array<String>?): Completable
    /**
     * components is nullable and goes as raw bytes rather than as DialComponent beans.
     */
    fun setDialComponents(dialIndex: Int, components: ByteArray?): Completable
    fun setDrinkWaterConfig(config: DrinkWaterConfig): Completable
    fun setExerciseTarget(target: ExerciseTarget): Completable
    /**
     * This overload takes no timestamp, whereas the ExerciseTarget form carries the time the goals
     * were set.
     */
    fun setExerciseTarget(step: Int, distance: Int, calorie: Int): Completable
    fun setFunctionConfig(config: FunctionConfig): Completable
    fun setGameRankingTrends(list: List<GameRankingTrend>): Completable
    fun setHabitList(list: List<WristbandHabit>?): Completable
    fun setHandWashingReminderConfig(config: HandWashingReminderConfig): Completable
    fun setHealthyConfig(config: HealthyConfig): Completable
    fun setLanguage(languageType: Byte): Completable
    /**
     * The two lock setters return Single<Boolean> rather than Completable, so they yield a Boolean
     * result instead of only completing; the password is raw bytes.
     */
    fun setLockGame(lock: Boolean, password: ByteArray, startTime: Int, endTime: Int): Single<Boolean>
    fun setLockScreen(lock: Boolean, password: ByteArray): Single<Boolean>
    fun setMusicInfo(title: String, artist: String, duration: Long): Completable
    fun setMusicState(state: Int, position: Long, speed: Float): Completable
    fun setNotDisturbConfig(config: NotDisturbConfig): Completable
    fun setNotificationConfig(config: NotificationConfig): Completable
    fun setPageConfig(config: PageConfig): Completable
    fun setPeripheralsData(data: PeripheralsData): Completable
    fun setPeripheralsResponse(response: PeripheralsResponse): Completable
    fun setProtectionReminderConfig(config: ProtectionReminderConfig): Completable
    fun setScheduleList(scheduleList: List<WristbandSchedule>?): Completable
    fun setSedentaryConfig(config: SedentaryConfig): Completable
    fun setTurnWristLightingConfig(config: TurnWristLightingConfig): Completable
    fun setUserInfo(sex: Boolean, age: Int, height: Float, weight: Float): Completable
    fun setVibration(enabled: Boolean, mode: Int): Completable
    fun setWarnBloodPressureConfig(config: WarnBloodPressureConfig): Completable
    fun setWarnHeartRateConfig(config: WarnHeartRateConfig): Completable
    /**
     * This overload sends one day's temperatures, a weatherCode and an optional city; the overload
     * taking WeatherToday adds an update timestamp and an optional forecast list.
     */
    fun setWeather(currentTemperature: Int, lowTemperature: Int, highTemperature: Int, weatherCode: Int, city: String?): Completable
    fun setWeatherException(exception: Byte): Completable
    fun setWomenHealthyConfig(config: WomenHealthyConfig): Completable
    fun settingQrCode(type: Int, code: String): Completable
    /**
     * Both special setters take a JSON string and yield an Int result instead of completing.
     */
    fun specialGgSetUserData(json: String): Single<Int>
    fun specialGgSetUserInfo(json: String): Single<Int>
    fun startSportRealTime(sportTimeId: Int, sportType: Int): Completable
    fun stopFindPhone(): Completable
    fun stopSportRealTime(sportTimeId: Int): Completable
    /**
     * Emits SyncDataRaw items as a stream; isSyncingData and observerSyncDataState report on the
     * sync from outside this stream.
     */
    fun syncData(): Observable<SyncDataRaw>
    fun turnOffWristband(): Completable
    fun userUnBind(): Single<Boolean>
    /**
     * A plain nullable getter, unlike requestWristbandConfig, which returns a non-null
     * WristbandConfig through a Single.
     */
    fun getWristbandConfig(): WristbandConfig?
    fun setWeather(city: String?, updateTimestamp: Long, weatherToday: WeatherToday, weatherForecasts: List<WeatherForecast>?): Completable
    fun exitSleepMonitor(): Completable
}

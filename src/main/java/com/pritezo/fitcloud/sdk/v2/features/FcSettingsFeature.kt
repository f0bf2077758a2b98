package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import androidx.annotation.VisibleForTesting

import com.pritezo.fitcloud.sdk.v2.model.data.FcGameData
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlbumShape
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCard
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCardsLimit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcGSensorData
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcIndexProgress
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedal
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedalAndSupport
import com.pritezo.fitcloud.sdk.v2.model.settings.FcPowerSaveMode
import com.pritezo.fitcloud.sdk.v2.model.settings.FcQrCodeType
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.FcUiInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherException
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherForecast
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherHour
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherToday
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialPushInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcLcdShape
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameRankingTrend
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameSpace
import com.pritezo.fitcloud.sdk.v2.model.settings.gps.FcGpsTimeInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import com.pritezo.fitcloud.sdk.v2.model.special.FcExerciseGoal
import com.pritezo.fitcloud.sdk.v2.utils.annotation.IndeterminateApi
import com.pritezo.wearkit.base.utils.Optional

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import kotlin.ReplaceWith

interface FcSettingsFeature {

    //<editor-fold desc="Device Info">

    /**
     * Restart the device
     */
    @CheckResult
    fun deviceReboot(): Completable

    /**
     * Shutdown the device
     */
    @CheckResult
    fun deviceShutdown(): Completable

    /**
     * Has the same result type as reboot and shutdown, so all three device actions can be handled
     * alike.
     */
    @CheckResult
    fun deviceReset(): Completable

    /**
     * Request the device into the DFU mode
     */
    @CheckResult
    fun requestEnterDfu(): Single<Int>

    //</editor-fold>

    //<editor-fold desc="Settings">

    /**
     * set the current device language
     *
     * @param languageType device language type
     */
    @CheckResult
    fun setLanguage(languageType: Byte): Completable

    /**
     * Get the current language type
     *
     * @return languageType
     */
    @IndeterminateApi
    @CheckResult
    fun requestLanguage(): Single<Byte>

    @CheckResult
    fun requestUiInfo(): Single<FcUiInfo>

    /**
     * Uses a different result type from the request calls that return a single reply.
     */
    @CheckResult
    fun observerGpsHotStartUpdateState(): Observable<Int>

    @VisibleForTesting()
    @CheckResult
    fun requestGpsHotStartTimeInfo(): Single<FcGpsTimeInfo>

    @VisibleForTesting()
    @CheckResult
    fun setGpsEpoUpgradeMode(deviceEpoExpired:Boolean): Completable

    /**
     * Execute a GPS hot start update
     *
     * @param force force update
     */
    @CheckResult
    fun updateGpsHotStart(force: Boolean): Completable


    /**
     * This overload takes no arguments; use the six-argument overload below to send a chosen time.
     */
    @CheckResult
    fun setTime(): Completable

    /**
     * set the current time to the device
     *
     * @param year   value to set
     * @param month value to set
     * @param day    value to set
     * @param hour   value to set
     * @param minute value to set
     * @param second value to set
     */
    @CheckResult
	fun setTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Completable

    /**
     * Read counterpart to both setExerciseGoal overloads below.
     */
    @CheckResult
    fun requestExerciseGoal(): Single<FcExerciseGoal>

    /**
     * set the exercise goal to the device
     *
     * @param step     your target step count
     * @param distance your target distance
     * @param calorie  your target calorie
     */
    @CheckResult
	fun setExerciseGoal(step: Int, distance: Int, calorie: Int): Completable

    /**
     * Object form of the three-value overload above.
     */
    @CheckResult
    fun setExerciseGoal(goal: FcExerciseGoal): Completable

    /**
     * Read and write both use FcPowerSaveMode, so a requested value can be changed and sent back.
     */
    @CheckResult
    fun requestPowerSaveMode(): Single<FcPowerSaveMode>

    @CheckResult
    fun setPowerSaveMode(mode: FcPowerSaveMode): Completable

    @CheckResult
    fun setAllowDeviceModifySchedule(allow: Boolean): Completable
    //</editor-fold>

    //<editor-fold desc="[Weather]">

    /**
     * Set the weather to the device
     *
     * @param city             City name city
     * @param updateTimestamp  Weather update time
     * @param weatherToday     Weather data for today
     * @param weatherForecasts Forecast weather data
     */
    @CheckResult
    fun setWeather(
        city: String,
        updateTimestamp: Long,
        weatherToday: FcWeatherToday, weatherForecasts: List<FcWeatherForecast>?
    ): Completable

    /**
     * Adds hourly data to the four-argument form; both the forecast list and the hour list may be
     * null.
     */
    @CheckResult
    fun setWeather(
        city: String,
        updateTimestamp: Long,
        weatherToday: FcWeatherToday, weatherForecasts: List<FcWeatherForecast>?,
        weatherHours: List<FcWeatherHour>?,
    ): Completable

    @CheckResult
    fun setWeatherException(@FcWeatherException exception: Int): Completable

    /**
     * components may be null.
     */
    @CheckResult
    fun setDialComponent(position: Int, components: ByteArray?): Completable

    //</editor-fold>

    //<editor-fold desc="[Device Screen]">

    /**
     * Lock or unlock screen
     *
     * @param lock lock or unlock
     * @param password new password，or previous password in unlock case
     */
    @CheckResult
    fun setLockScreen(lock: Boolean, password: ByteArray): Single<Boolean>

    @CheckResult
    fun requestAlbumShape(): Single<FcAlbumShape>

    /**
     * Request LCD shape, (rect or circle)
     *
     * In order to be compatible with the old version, it will be deleted in the future
     */
    @Deprecated("In order to be compatible with the old version, it will be deleted in the future, please do not use")
    @CheckResult
    fun requestLcdShape(): Single<FcLcdShape>

    @CheckResult
    fun requestDialPushInfo(): Single<FcDialPushInfo>

    @CheckResult
    fun requestGamePushInfo(): Single<List<FcGameSpace>>

    @CheckResult
    fun setGameRankingTrends(trends: List<FcGameRankingTrend>): Completable

    /**
     * Follows the same lock flag and password pattern as setLockScreen, plus a start and end time;
     * both return a Boolean.
     */
    @CheckResult
    fun setLockGame(lock: Boolean, password: ByteArray, startTime: Int, endTime: Int): Single<Boolean>

    @CheckResult
    fun requestSupportSportUiTypes(): Single<IntArray>

    @CheckResult
    fun requestSupportGameTypes(): Single<IntArray>

    @CheckResult
    fun requestHighestGameRecords(type: Int): Single<List<FcGameData>>

    @CheckResult
    fun requestSportPushInfo(): Single<List<FcSportSpace>>


    @CheckResult
    fun requestCustomCards(): Single<FcCustomCardsLimit>

    /**
     * vararg: any number of cards may be passed, including none.
     */
    @CheckResult
    fun setCustomCards(vararg cards: FcCustomCard): Completable

    /**
     * vararg: a call with no ids passes an empty array.
     */
    @CheckResult
    fun deleteCustomCards(vararg ids: Int): Completable

    /**
     * ids are passed in the order the caller gives them.
     */
    @CheckResult
    fun sortCustomCards(vararg ids: Int): Completable
    //</editor-fold>

    //<editor-fold desc="Contacts">
    @Deprecated("Use fcSDK.contacts.getContactsMaxNumber")
    fun getContactsMaxSize(): Int

    /**
     * Kept for compatibility; each deprecation message names the contacts call to use instead.
     */
    @Deprecated("Use fcSDK.contacts.requestContacts")
    @CheckResult
    fun requestContacts(): Single<List<FcContacts>>

    @Deprecated("Use fcSDK.contacts.setContacts")
    @CheckResult
    fun setContacts(contacts: List<FcContacts>?): Completable

    /**
     * Progress variant of setContacts that takes the same nullable list.
     */
    @Deprecated("Use fcSDK.contacts.setContactsProgress")
    @CheckResult
    fun setContactsProgress(contacts: List<FcContacts>?): Observable<FcIndexProgress>
    //</editor-fold>

    //<editor-fold desc="Special">

    // Love
    @CheckResult
    fun requestMedals(): Single<FcMedalAndSupport>

    @CheckResult
    fun setMedals(medals: List<FcMedal>?): Completable

    @CheckResult
    fun setCustomLabels(labels: List<String>?): Completable

    @CheckResult
    fun setLoveMemorialDay(month: Int, day: Int): Completable

    @CheckResult
    fun bindLover(): Completable

    @CheckResult
    fun sendMessageToLoverResult(isSuccess: Boolean): Completable

    @CheckResult
    fun sendLoverMessage(): Completable

    @CheckResult
    fun unbindLover(): Completable

    @CheckResult
    fun sendChatTextQuestion(text: String, isFinally: Boolean): Completable

    @CheckResult
    fun sendChatTextAnswer(text: String, isFinally: Boolean): Completable


    // Ali Agent Data
    @CheckResult
    fun observerAliAgentData(): Observable<ByteArray>
    /**
     * Write counterpart of observerAliAgentData; both carry raw bytes.
     */
    @CheckResult
    fun setAliAgentData(data: ByteArray): Completable

    // Audio Device
    @Deprecated("", ReplaceWith("connector.getDeviceCanBond()"))
    fun getAudioDeviceAddress(): String?

    @Deprecated("Will be delete", ReplaceWith("connector.observeDeviceCanBond()"))
    @CheckResult
    fun observerAudioDeviceAddress(): Observable<Optional<String>>

    /**
     * Each ReplaceWith lets the IDE rewrite the call into the connector form shown.
     */
    @Deprecated("Will be delete", ReplaceWith("connector.isAutoCreateBond()"))
    fun isAudioDeviceAutoBond(): Boolean

    @Deprecated("Will be delete", ReplaceWith("connector.setAutoCreateBond(enabled)"))
    fun setAudioDeviceAutoBond(auto: Boolean)

    @Deprecated("Will be delete", ReplaceWith("connector.removeBond().ignoreElement()"))
    @CheckResult
    fun unbindAudioDevice(): Completable

    /**
     * Not deprecated, unlike the audio bond calls above, and it has a counterpart just below.
     */
    fun isAudioDeviceSupport(): Boolean

    @CheckResult
    fun observerAudioDeviceSupport(): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="[Schedules]">

    @CheckResult
    fun requestSchedules(): Single<List<FcSchedule>>

    /**
     * Returns a plain Int, not a request type like requestSchedules does.
     */
    fun getScheduleMaxSize(): Int

    @CheckResult
    fun requestSupportScheduleTypes(): Single<List<Int>>

    /**
     * The lists passed to the set calls in this file are declared nullable, so null is accepted.
     */
    @CheckResult
    fun setSchedules(schedules: List<FcSchedule>?): Completable
    //</editor-fold>

    //<editor-fold desc="[Habits]">
    @CheckResult
    fun requestHabits(): Single<List<FcHabit>>

    @CheckResult
    fun setHabits(habits: List<FcHabit>?): Completable
    //</editor-fold>

    //<editor-fold desc="[Arm]">
    @CheckResult
    fun requestAlarms(): Single<List<FcAlarm>>

    /**
     * Returns a plain Int, like getScheduleMaxSize.
     */
    fun getAlarmMaxSize(): Int

    @CheckResult
    fun setAlarms(alarms: List<FcAlarm>?): Completable
    //</editor-fold>

    //<editor-fold desc="[Real Time g data]">
    @CheckResult
    fun openGSensorData(): Observable<FcGSensorData>
    //</editor-fold>

    //<editor-fold desc="[UI Test]">

    @CheckResult
    fun requestLatestHealthData(): Single<FcHealthDataResult>

    /**
     * Deprecated in favour of batteryAbility.requestBattery.
     */
    @CheckResult
    @Deprecated("Use fcSDK.batteryAbility.requestBattery")
    fun requestBattery(): Single<FcBatteryStatus>

    //</editor-fold>

    //<editor-fold desc="[QR Code]">
    @CheckResult
    fun requestSupportQrCodes(): Single<List<Int>>

    @CheckResult
    fun setQrCode(@FcQrCodeType type: Int, content: String): Completable
    //</editor-fold>

    //<editor-fold desc="[Device Login]">
    @CheckResult
    fun unbindUser():Single<Boolean>
    //</editor-fold>
}

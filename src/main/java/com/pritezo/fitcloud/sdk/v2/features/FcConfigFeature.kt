/*
 * Exposes the watch's configuration as parallel groups: for most config kinds a set method returns
 * a Completable, a property gives the current value, and an observer method returns an Observable
 * of that kind. Device info has only a property and an observer, so it cannot be written through
 * this interface. Besides the per-kind streams, observerAnyChanged emits a Byte, and the companion
 * constants give one distinct Byte to each of the seventeen property-backed kinds. Isolate monitor
 * configs are not one property but are keyed by FcIsolateMonitorConfig.Type, and refresh returns
 * nothing.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.config.FcBloodPressureAlarmConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcBloodPressureConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcDNDConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.config.FcDrinkWaterConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcExtensionConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHandWashingReminderConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHealthMonitorConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHeartRateAlarmConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcIsolateMonitorConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcPageConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcProtectionReminderConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcScreenVibrateConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcSedentaryConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcTurnWristLightingConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcWomenHealthConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface FcConfigFeature {

    /**
     * Read-only here: there is no setDeviceInfo, so device info can only be read or followed
     * through observerDeviceInfo.
     */
    val deviceInfo: FcDeviceInfo

    @CheckResult
    fun observerDeviceInfo(): Observable<FcDeviceInfo>

    @CheckResult
    fun setDNDConfig(config: FcDNDConfig): Completable

    /**
     * Reading a property gives the value at one moment; to follow later changes, subscribe to the
     * matching observer method, which every kind here has.
     */
    val dndConfig: FcDNDConfig

    @CheckResult
    fun observerDNDConfig(): Observable<FcDNDConfig>

    @CheckResult
    fun setNotificationConfig(config: FcNotificationConfig): Completable

    val notificationConfig: FcNotificationConfig

    @CheckResult
    fun observerNotificationConfig(): Observable<FcNotificationConfig>

    @CheckResult
    fun setHealthMonitorConfig(config: FcHealthMonitorConfig): Completable

    val healthMonitorConfig: FcHealthMonitorConfig

    @CheckResult
    fun observerHealthMonitorConfig(): Observable<FcHealthMonitorConfig>

    @CheckResult
    fun setHeartRateAlarmConfig(config: FcHeartRateAlarmConfig): Completable

    val heartRateAlarmConfig: FcHeartRateAlarmConfig

    @CheckResult
    fun observerHeartRateAlarmConfig(): Observable<FcHeartRateAlarmConfig>

    @CheckResult
    fun setBloodPressureAlarmConfig(config: FcBloodPressureAlarmConfig): Completable

    val bloodPressureAlarmConfig: FcBloodPressureAlarmConfig

    @CheckResult
    fun observerBloodPressureAlarmConfig(): Observable<FcBloodPressureAlarmConfig>

    @CheckResult
    fun setBloodPressureConfig(config: FcBloodPressureConfig): Completable

    val bloodPressureConfig: FcBloodPressureConfig

    @CheckResult
    fun observerBloodPressureConfig(): Observable<FcBloodPressureConfig>

    @CheckResult
    fun setWomenHealthConfig(config: FcWomenHealthConfig): Completable

    val womenHealthConfig: FcWomenHealthConfig

    @CheckResult
    fun observerWomenHealthConfig(): Observable<FcWomenHealthConfig>

    @CheckResult
    fun setSedentaryConfig(config: FcSedentaryConfig): Completable

    val sedentaryConfig: FcSedentaryConfig

    @CheckResult
    fun observerSedentaryConfig(): Observable<FcSedentaryConfig>


    @CheckResult
    fun setExtensionConfig(config: FcExtensionConfig): Completable

    val extensionConfig: FcExtensionConfig

    @CheckResult
    fun observerExtensionConfig(): Observable<FcExtensionConfig>

    /**
     * The result is nullable, so any remaining caller must handle null before using the bytes.
     */
    @Deprecated(message = "In order to be compatible with the old version, it will be deleted in the future, please do not use")
    fun getBytes(): ByteArray?

    @CheckResult
    fun setDrinkWaterConfig(config: FcDrinkWaterConfig): Completable

    val drinkWaterConfig: FcDrinkWaterConfig

    @CheckResult
    fun observerDrinkWaterConfig(): Observable<FcDrinkWaterConfig>

    @CheckResult
    fun setProtectionReminderConfig(config: FcProtectionReminderConfig): Completable

    val protectionReminderConfig: FcProtectionReminderConfig

    @CheckResult
    fun observerProtectionReminderConfig(): Observable<FcProtectionReminderConfig>

    @CheckResult
    fun setPageConfig(config: FcPageConfig): Completable

    val pageConfig: FcPageConfig

    @CheckResult
    fun observerPageConfig(): Observable<FcPageConfig>

    /**
     * The three function config members are deprecated together, and their replacements sit on
     * functionAbility rather than on this interface, so new code should add no uses of
     * observerFunctionConfig, functionConfig or setFunctionConfig.
     */
    @Deprecated("Use fcSDK.functionAbility.observeConfig()")
    @CheckResult
    fun observerFunctionConfig(): Observable<FcFunctionConfig>

    @Deprecated("Use fcSDK.functionAbility.getConfig()")
    val functionConfig: FcFunctionConfig

    @Deprecated("Use fcSDK.functionAbility.setConfig()")
    @CheckResult
    fun setFunctionConfig(config: FcFunctionConfig): Completable

    @CheckResult
    fun setHandWashingReminderConfig(config: FcHandWashingReminderConfig): Completable

    val handWashingReminderConfig: FcHandWashingReminderConfig

    @CheckResult
    fun observerHandWashingReminderConfig(): Observable<FcHandWashingReminderConfig>

    @CheckResult
    fun setTurnWristLightingConfig(config: FcTurnWristLightingConfig): Completable

    val turnWristLightingConfig: FcTurnWristLightingConfig

    @CheckResult
    fun observerTurnWristLightingConfig(): Observable<FcTurnWristLightingConfig>


    @CheckResult
    fun setScreenVibrateConfig(config: FcScreenVibrateConfig): Completable

    val screenVibrateConfig: FcScreenVibrateConfig

    @CheckResult
    fun observerScreenVibrateConfig(): Observable<FcScreenVibrateConfig>


    /**
     * Returns Unit rather than a Completable, so a caller cannot wait on it or see a failure from
     * this call itself.
     */
    fun refresh()

    /**
     * Observe config update
     */
    @CheckResult
    fun observerAnyChanged(): Observable<Byte>


    /**
     * 获取独立开关配置，config不存在时，返回默认配置值，避免返回null
     */
    fun getIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type): FcIsolateMonitorConfig

    /**
     * The Type chooses which separate switch is written; pass the same Type to
     * getIsolateMonitorConfig and observerIsolateMonitorConfig to read or follow the value for
     * that switch.
     */
    @CheckResult
    fun setIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type, config: FcIsolateMonitorConfig): Completable

    @CheckResult
    fun observerIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type): Observable<FcIsolateMonitorConfig>


    /**
     * Each of the seventeen config kinds that have a property gets one Byte here; all seventeen
     * values differ and are not listed in numeric order, so check a new value against the whole
     * list for clashes.
     */
    companion object {

        const val TYPE_DEVICE_INFO: Byte = 0x11
        const val TYPE_NOTIFICATION_CONFIG: Byte = 0x14
        const val TYPE_PAGE_CONFIG: Byte = 0x17
        const val TYPE_FUNCTION_CONFIG: Byte = 0x1A
        const val TYPE_HEALTH_MONITOR_CONFIG: Byte = 0x24
        const val TYPE_SEDENTARY_CONFIG: Byte = 0x27
        const val TYPE_DRINK_WATER_CONFIG: Byte = 0x2A
        const val TYPE_TURN_WRIST_LIGHTING_CONFIG: Byte = 0x2D
        const val TYPE_HEART_RATE_ALARM_CONFIG: Byte = 0x48
        const val TYPE_BLOOD_PRESSURE_ALARM_CONFIG: Byte = 0x4B
        const val TYPE_BLOOD_PRESSURE_CONFIG: Byte = 0x30
        const val TYPE_WOMEN_HEALTH_CONFIG: Byte = 0x59
        const val TYPE_PROTECTION_REMINDER_CONFIG: Byte = 0x5C
        const val TYPE_DND_CONFIG: Byte = 0x4E
        const val TYPE_HAND_WASHING_REMINDER_CONFIG: Byte = 0x64
        // 0xD0 is 208, above Byte's maximum of 127, so it needs toByte(), which wraps it to 208 -
        // 256 = -48; compare it as a Byte, not as the Int 0xD0.
        const val TYPE_EXTENSION_CONFIG: Byte = 0xD0.toByte()
        const val TYPE_SCREEN_VIBRATE_CONFIG: Byte = 0x7A

    }
}

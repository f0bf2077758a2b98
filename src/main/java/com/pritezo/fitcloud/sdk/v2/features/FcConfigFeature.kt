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
import if_.a_2
import if_.o_2

interface FcConfigFeature {

    /**
     * This is read-only. Unlike the configs below, device info has no setter and no observer.
     */
    val deviceInfo: FcDeviceInfo

    @CheckResult
    fun setDNDConfig(config: FcDNDConfig): a_2

    val DNDConfig: FcDNDConfig

    @CheckResult
    fun observerDNDConfig(): o_2<FcDNDConfig>

    @CheckResult
    fun setNotificationConfig(config: FcNotificationConfig): a_2

    val NotificationConfig: FcNotificationConfig

    @CheckResult
    fun observerNotificationConfig(): o_2<FcNotificationConfig>

    @CheckResult
    fun setHealthMonitorConfig(config: FcHealthMonitorConfig): a_2

    val HealthMonitorConfig: FcHealthMonitorConfig

    @CheckResult
    fun observerHealthMonitorConfig(): o_2<FcHealthMonitorConfig>

    @CheckResult
    fun setHeartRateAlarmConfig(config: FcHeartRateAlarmConfig): a_2

    val HeartRateAlarmConfig: FcHeartRateAlarmConfig

    @CheckResult
    fun observerHeartRateAlarmConfig(): o_2<FcHeartRateAlarmConfig>

    @CheckResult
    fun setBloodPressureAlarmConfig(config: FcBloodPressureAlarmConfig): a_2

    val BloodPressureAlarmConfig: FcBloodPressureAlarmConfig

    @CheckResult
    fun observerBloodPressureAlarmConfig(): o_2<FcBloodPressureAlarmConfig>

    @CheckResult
    fun setBloodPressureConfig(config: FcBloodPressureConfig): a_2

    val BloodPressureConfig: FcBloodPressureConfig

    @CheckResult
    fun observerBloodPressureConfig(): o_2<FcBloodPressureConfig>

    @CheckResult
    fun setWomenHealthConfig(config: FcWomenHealthConfig): a_2

    val WomenHealthConfig: FcWomenHealthConfig

    @CheckResult
    fun observerWomenHealthConfig(): o_2<FcWomenHealthConfig>

    @CheckResult
    fun setSedentaryConfig(config: FcSedentaryConfig): a_2

    val SedentaryConfig: FcSedentaryConfig

    @CheckResult
    fun observerSedentaryConfig(): o_2<FcSedentaryConfig>


    @CheckResult
    fun setExtensionConfig(config: FcExtensionConfig): a_2

    val ExtensionConfig: FcExtensionConfig

    @CheckResult
    fun observerExtensionConfig(): o_2<FcExtensionConfig>

    /**
     * This is the only member that returns raw bytes, and its result is nullable, so callers must
     * handle null.
     */
    @Deprecated(message = "In order to be compatible with the old version, it will be deleted in the future, please do not use")
    fun getBytes(): ByteArray?

    @CheckResult
    fun setDrinkWaterConfig(config: FcDrinkWaterConfig): a_2

    val DrinkWaterConfig: FcDrinkWaterConfig

    @CheckResult
    fun observerDrinkWaterConfig(): o_2<FcDrinkWaterConfig>

    @CheckResult
    fun setProtectionReminderConfig(config: FcProtectionReminderConfig): a_2

    val ProtectionReminderConfig: FcProtectionReminderConfig

    @CheckResult
    fun observerProtectionReminderConfig(): o_2<FcProtectionReminderConfig>

    @CheckResult
    fun setPageConfig(config: FcPageConfig): a_2

    val PageConfig: FcPageConfig

    @CheckResult
    fun observerPageConfig(): o_2<FcPageConfig>

    /**
     * The getter, setter and observer for the function config are all deprecated in favour of
     * functionAbility. Move all three together so reads and writes go through the same path.
     */
    @Deprecated("Use fcSDK.functionAbility.observeConfig()")
    @CheckResult
    fun observerFunctionConfig(): o_2<FcFunctionConfig>

    @Deprecated("Use fcSDK.functionAbility.getConfig()")
    val FunctionConfig: FcFunctionConfig

    @Deprecated("Use fcSDK.functionAbility.setConfig()")
    @CheckResult
    fun setFunctionConfig(config: FcFunctionConfig): a_2

    @CheckResult
    fun setHandWashingReminderConfig(config: FcHandWashingReminderConfig): a_2

    val HandWashingReminderConfig: FcHandWashingReminderConfig

    @CheckResult
    fun observerHandWashingReminderConfig(): o_2<FcHandWashingReminderConfig>

    @CheckResult
    fun setTurnWristLightingConfig(config: FcTurnWristLightingConfig): a_2

    val TurnWristLightingConfig: FcTurnWristLightingConfig

    @CheckResult
    fun observerTurnWristLightingConfig(): o_2<FcTurnWristLightingConfig>


    @CheckResult
    fun setScreenVibrateConfig(config: FcScreenVibrateConfig): a_2

    val ScreenVibrateConfig: FcScreenVibrateConfig

    @CheckResult
    fun observerScreenVibrateConfig(): o_2<FcScreenVibrateConfig>


    fun refresh()

    /**
     * Observe config update
     */
    @CheckResult
    fun observerAnyChanged(): o_2<Byte>


    /**
     * 获取独立开关配置，config不存在时，返回默认配置值，避免返回null
     */
    fun getIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type): FcIsolateMonitorConfig

    /**
     * Isolate monitor configs are read, written and observed per type, while every other config
     * here has a single value.
     */
    @CheckResult
    fun setIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type, config: FcIsolateMonitorConfig): a_2

    @CheckResult
    fun observerIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type): o_2<FcIsolateMonitorConfig>


    /**
     * Type codes are declared as Byte, which is also the element type observerAnyChanged declares.
     * Codes at or above 0x80 need toByte(), because a Kotlin Byte only holds -128 to 127.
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
        // 0xD0 is 208, which is outside the Byte range, so toByte() wraps it to 208 - 256 = -48.
        const val TYPE_EXTENSION_CONFIG: Byte = 0xD0.toByte()
        const val TYPE_SCREEN_VIBRATE_CONFIG: Byte = 0x7A

    }
}

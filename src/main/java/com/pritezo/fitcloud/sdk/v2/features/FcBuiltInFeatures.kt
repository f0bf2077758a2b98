package com.pritezo.fitcloud.sdk.v2.features

/**
 * What the SDK does on its own while connected: keep the device's time and language in step with
 * the phone, pass calls and music to it, serve its sensor games, AI agent and GPS assistance, and
 * keep the chosen configs ([cacheFlags], CacheFlag bits) across restarts.
 */
class FcBuiltInFeatures @JvmOverloads constructor(
    val autoSetTime: Boolean = true,
    val autoSetLanguage: Boolean = false,
    val telephonyControl: Boolean = false,
    val mediaControl: Boolean = false,
    val musicControl: Boolean = false,
    val sensorGameApiKey: String? = null,
    val aliAgent: Boolean = false,
    val gpsHotStartProvider: FcGpsHotStartProvider? = null,
    @CacheFlag val cacheFlags: Int = 0
) {
    /** Bits of the configs kept across restarts. */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CacheFlag
}

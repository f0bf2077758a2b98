package com.pritezo.fitcloud.sdk.v2.model.settings

/** Why the phone has no weather to send. */
@Retention(AnnotationRetention.SOURCE)
annotation class FcWeatherException

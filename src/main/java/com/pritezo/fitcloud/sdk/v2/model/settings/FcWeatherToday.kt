package com.pritezo.fitcloud.sdk.v2.model.settings

/** Today's weather; temperatures in degrees Celsius, pressure in hPa, visibility in m. */
class FcWeatherToday(
    val lowTemperature: Int,
    val highTemperature: Int,
    val weatherCode: Int,
    val currentTemperature: Int,
    val pressure: Int,
    val windForce: Int,
    val visibility: Int
)

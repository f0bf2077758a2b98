/*
 * One forecast day: low and high temperatures plus a weather code.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

class FcWeatherForecast(val lowTemperature: Int, val highTemperature: Int, val weatherCode: Int)

/*
 * One forecast day, immutable: low and high temperature and a weather code.
 */
package com.garmetor.wristband2.bean.weather

class WeatherForecast(val lowTemperature: Int, val highTemperature: Int, val weatherCode: Int)

package com.garmetor.wristband2.bean.weather

/** Today's weather; temperatures in °C, pressure in hPa, visibility in m. */
class WeatherToday {
    var lowTemperature = 0
    var highTemperature = 0
    var weatherCode = 0
    var currentTemperature = 0
    var pressure = 0
    var windForce = 0
    var visibility = 0
}

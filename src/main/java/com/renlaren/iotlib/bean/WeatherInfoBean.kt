/*
 * Holds weather readings as integers, each starting at -1000 until a value is assigned.
 */
package com.renlaren.iotlib.bean

class WeatherInfoBean {
    var pressure = -1000
    var weatherCode = -1000
    var currentTemperature = -1000
    var highTemperature = -1000
    var lowTemperature = -1000
    var windForce = -1000
    var visibility = -1000
}

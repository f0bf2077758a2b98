package com.garmetor.wristband2.bean.data

/** Body and wrist temperature in °C. */
class TemperatureData {
    var timeStamp = 0L
    var body = 0f
    var wrist = 0f
}

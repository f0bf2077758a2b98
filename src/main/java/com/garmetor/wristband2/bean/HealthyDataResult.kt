package com.garmetor.wristband2.bean

/** One reading of each health value; a value the measure did not cover stays 0. */
class HealthyDataResult {
    var heartRate = 0
    var oxygen = 0
    var diastolicPressure = 0
    var systolicPressure = 0
    var respiratoryRate = 0
    var temperatureWrist = 0f
    var temperatureBody = 0f
    var pressure = 0
}

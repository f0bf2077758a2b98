package com.garmetor.wristband2.bean.data

/** The sport running on the wristband: its id (start time in seconds) and the steps and heart rate so far. */
class SportRealTimeData {
    var sportTimeId = 0
    var step = 0
    var heartRate = 0
}

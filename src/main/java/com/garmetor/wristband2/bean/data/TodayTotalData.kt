package com.garmetor.wristband2.bean.data

/** Today's totals so far, and what changed since the last report. */
class TodayTotalData {
    var timeStamp = 0L
    var step = 0
    var distance = 0
    var calorie = 0
    var deepSleep = 0
    var lightSleep = 0
    var heartRate = 0
    var deltaStep = 0
    var deltaDistance = 0
    var deltaCalorie = 0
}

package com.garmetor.wristband2.bean

/** An alarm; repeat holds the weekday bits (0 rings once, on year/month/day). */
class WristbandAlarm {
    var alarmId = 0
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0
    var repeat = 0
    var isEnable = false
    var label: String? = null
}

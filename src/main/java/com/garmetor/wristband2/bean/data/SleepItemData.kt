package com.garmetor.wristband2.bean.data

/** One stage of sleep (1 deep, 2 light, 3 awake) from startTime to endTime. */
class SleepItemData {
    var status = 0
    var startTime = 0L
    var endTime = 0L
}

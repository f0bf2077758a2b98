package com.garmetor.wristband2.bean.data

/** A night's sleep, as its stages. */
class SleepData {
    var timeStamp = 0L
    var items: List<SleepItemData>? = null
}

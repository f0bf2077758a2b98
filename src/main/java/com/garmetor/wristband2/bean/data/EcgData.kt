package com.garmetor.wristband2.bean.data

/** An ECG recording: its sampling rate and the samples. */
class EcgData {
    var timeStamp = 0L
    var sample = 0
    var items: List<Int>? = null
}

package com.renlaren.baseframe.bean

/**
 * One reading to write to Google Fit: its time in seconds and its value.
 */
class GoogleFitBean {
    var startTime: Long = 0
    var value: Int = 0
}

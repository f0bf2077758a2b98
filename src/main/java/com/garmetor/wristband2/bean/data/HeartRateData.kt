/*
 * Pairs one heart rate value with its timestamp; both default to zero.
 */
package com.garmetor.wristband2.bean.data

class HeartRateData {
    var timeStamp = 0L
    var heartRate = 0
}

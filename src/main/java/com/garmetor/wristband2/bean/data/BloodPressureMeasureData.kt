/*
 * Same fields as BloodPressureData plus heartRate; all start at zero until set.
 */
package com.garmetor.wristband2.bean.data

class BloodPressureMeasureData {
    var timeStamp = 0L
    var sbp = 0
    var dbp = 0
    var heartRate = 0
}

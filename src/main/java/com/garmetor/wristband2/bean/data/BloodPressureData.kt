/*
 * One reading: a timestamp with its sbp and dbp, all zero until set.
 */
package com.garmetor.wristband2.bean.data

class BloodPressureData {
    var timeStamp = 0L
    var sbp = 0
    var dbp = 0
}

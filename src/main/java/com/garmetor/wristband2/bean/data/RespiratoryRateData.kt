/*
 * Pairs one respiratory rate with its timestamp; both default to zero.
 */
package com.garmetor.wristband2.bean.data

class RespiratoryRateData {
    var timeStamp = 0L
    var rate = 0
}

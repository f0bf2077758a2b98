/*
 * Pairs one pressure value with its timestamp; both default to zero.
 */
package com.garmetor.wristband2.bean.data

class PressureData {
    var timeStamp = 0L
    var pressure = 0
}

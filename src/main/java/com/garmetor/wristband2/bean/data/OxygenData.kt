/*
 * Pairs one oxygen value with its timestamp; both default to zero.
 */
package com.garmetor.wristband2.bean.data

class OxygenData {
    var timeStamp = 0L
    var oxygen = 0
}

/*
 * One slot's values inside a SportData record; every field starts at zero.
 */
package com.garmetor.wristband2.bean.data

class SportItem {
    var duration = 0
    var distance = 0f
    var calories = 0f
    var steps = 0
    var heartRate = 0
}

package com.garmetor.wristband2.bean.data

/** A sport the wristband recorded: type, seconds, km, kcal, steps, and one item per slot. */
class SportData {
    var timeStamp = 0L
    var sportType = 0
    var duration = 0
    var distance = 0f
    var calories = 0f
    var steps = 0
    var items: List<SportItem>? = null
}

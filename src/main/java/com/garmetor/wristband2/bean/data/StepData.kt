package com.garmetor.wristband2.bean.data

/** Steps in a slot of the day; distance in km, calories in kcal. */
class StepData {
    var timeStamp = 0L
    var step = 0
    var distance = 0f
    var calories = 0f
}

package com.garmetor.wristband2.bean

/** A habit the user trains: when it starts (minute of day), how long, on which days. */
class WristbandHabit {
    var habitId = 0
    var habitType = 0
    var habitName: String? = null
    var startTime = 0
    var duration = 0
    var repeat = 0
    var state = 0
    var reachGoalDays = 0
    var maxReachGoalDays = 0
    var taskDays = 0
    var associatedFunction = 0
    var remindDuration = 0
    var remindAdvance = 0
}

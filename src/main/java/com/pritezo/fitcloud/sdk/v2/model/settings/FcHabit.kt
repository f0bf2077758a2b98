package com.pritezo.fitcloud.sdk.v2.model.settings

/** A habit the user trains: when it starts (minute of day), how long, on which days. */
class FcHabit(val id: Int) {
    var type: Int = 0
    var name: String? = null
    var startTime: Int = 0
    var duration: Int = 0
    var repeat: Int = 0
    var state: Int = 0
    var reachGoalDays: Int = 0
    var maxReachGoalDays: Int = 0
    var taskDays: Int = 0
    var associatedFunction: Int = 0
    /** Minutes the reminder lasts. */
    var remindDuration: Int = 0
    /** Minutes before the start that the reminder comes. */
    var remindAdvance: Int = 0
}

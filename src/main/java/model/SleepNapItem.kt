package model

/**
 * One nap of a sleep day, as shown: hours, minutes and the time range text.
 */
class SleepNapItem {
    var hours: String = ""
    var minutes: String = ""
    var timeRange: String = ""
}

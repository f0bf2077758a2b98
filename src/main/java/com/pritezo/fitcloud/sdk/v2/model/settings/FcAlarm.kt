package com.pritezo.fitcloud.sdk.v2.model.settings

/**
 * An alarm on the device; [repeat] holds FcRepeatFlag bits (0 rings once, on year/month/day).
 */
class FcAlarm(val id: Int) {
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var repeat: Int = 0
    var isEnabled: Boolean = false
    var label: String? = null

    companion object {
        const val MAX_ID = 9

        /** The lowest id none of [alarms] uses; -1 when all are taken. */
        @JvmStatic
        fun findNewAlarmId(alarms: List<FcAlarm>?): Int {
            for (id in 0..MAX_ID) {
                if (alarms?.any { it.id == id } != true) return id
            }
            return -1
        }
    }
}

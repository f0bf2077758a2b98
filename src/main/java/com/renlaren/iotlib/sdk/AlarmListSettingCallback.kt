/*
 * Converts a device's alarm inquiry reply into a list of AlarmBean objects and hands that list to
 * the caller's result callback. Each item is copied field by field, its name is decoded as UTF-8,
 * and its seven repeat flags become 1 or 0.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.AlarmBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Alarm

internal class AlarmListSettingCallback(private val callback: ResultCallback<List<AlarmBean>>?) : (Alarm.protocol_alarm_inquire_reply) -> Unit {
    override fun invoke(it: Alarm.protocol_alarm_inquire_reply) {
        val alarms = mutableListOf<AlarmBean>()
        // A null item list is skipped, so onSuccess still runs with an empty list.
        it.alarmItem_?.forEach { item ->
            val bean = AlarmBean()
            bean.isDelayRemind = item.laterRemindSwitchFlag
            bean.id = item.alarmId
            bean.isOpen = item.switchFlag
            bean.tag = item.name.toStringUtf8()
            bean.hour = item.hour
            bean.min = item.minute
            // Repeat days are ordered with index 6 first, then 0..5
            bean.repeat = intArrayOf(if (item.getRepeat(6)) 1 else 0, if (item.getRepeat(0)) 1 else 0, if (item.getRepeat(1)) 1 else 0,
                    if (item.getRepeat(2)) 1 else 0, if (item.getRepeat(3)) 1 else 0, if (item.getRepeat(4)) 1 else 0,
                    if (item.getRepeat(5)) 1 else 0)
            alarms.add(bean)
        }
        // A null callback drops the result silently; this class has no error path.
        callback?.onSuccess(alarms)
    }

}

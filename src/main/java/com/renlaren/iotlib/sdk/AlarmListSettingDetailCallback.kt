/*
 * Builds an AlarmSettingBean from an alarm inquiry reply and passes it to the optional result
 * callback. The bean pairs the device's maximum alarm count with the alarm list. Each item is
 * mapped the same way as in AlarmListSettingCallback, including the repeat array that starts with
 * index 6.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.AlarmBean
import com.renlaren.iotlib.bean.AlarmSettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Alarm

internal class AlarmListSettingDetailCallback(
        private val callback: ResultCallback<AlarmSettingBean>?
) : (Alarm.protocol_alarm_inquire_reply) -> Unit {
    override fun invoke(it: Alarm.protocol_alarm_inquire_reply) {
        val bean = AlarmSettingBean()
        bean.maxSupportAlarm = it.alarmSupportMax
        val alarms = mutableListOf<AlarmBean>()
        // When alarmItem_ is null, the bean still receives an empty, non-null alarms list.
        it.alarmItem_?.forEach { item ->
            val alarm = AlarmBean()
            alarm.isDelayRemind = item.laterRemindSwitchFlag
            alarm.id = item.alarmId
            alarm.isOpen = item.switchFlag
            alarm.tag = item.name.toStringUtf8()
            alarm.hour = item.hour
            alarm.min = item.minute
            // Repeat days are ordered with index 6 first, then 0..5
            alarm.repeat = intArrayOf(if (item.getRepeat(6)) 1 else 0, if (item.getRepeat(0)) 1 else 0, if (item.getRepeat(1)) 1 else 0,
                    if (item.getRepeat(2)) 1 else 0, if (item.getRepeat(3)) 1 else 0, if (item.getRepeat(4)) 1 else 0,
                    if (item.getRepeat(5)) 1 else 0)
            alarms.add(alarm)
        }
        bean.alarms = alarms
        callback?.onSuccess(bean)
    }
}

/*
 * Merges the phone's alarm list into the alarm list the watch reported, then sends the merged list
 * back to the watch. Watch alarms whose id is not in alarmList are removed first. Each phone alarm
 * then updates the watch item with the same id, or is appended as a new item. The whole resulting
 * item list goes out in one set call, whose success and fail handlers report to the callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.AlarmBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Alarm
import com.example.proto.Enums
import com.google.protobuf.ByteString

class AlarmListSetHandler(
    private val alarmList: List<AlarmBean>,
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?
) : (Alarm.protocol_alarm_inquire_reply) -> Unit {
    override fun invoke(model: Alarm.protocol_alarm_inquire_reply) {
        // Collects the positions of watch alarms that have no alarm with the same id in alarmList.
        val arrayList: MutableList<Int> = ArrayList()
        model.getAlarmItemList().forEachIndexed { index, item ->
            val find = alarmList.find { it.id == item.getAlarmId() }
            if (find != null) {
            } else {
                arrayList.add(index)
            }
        }

        // Remove from the highest index down so earlier removals don't shift later indices
        for (i in arrayList.reversed()) {
            model.removeAlarmItem(i)
        }
        alarmList.forEachIndexed { _, clock ->
            val protocolX = model.getAlarmItemList()
                .find { it.getAlarmId() == clock.id }
            // The repeat array is read at indices 0 to 6, so it needs at least seven entries;
            // index 0 is moved to the end of the flag list below.
            val repeat: IntArray = clock.repeat
            if (protocolX == null) {
                // A phone-side id of -1 becomes one more than the highest id left on the watch,
                // for example 3 when ids 0 and 2 remain, or 0 when none remain.
                model.addAlarmItem(Alarm.protocol_set_alarm_item().apply {
                    // an alarm added on the phone (id -1) takes an id the watch does not hold yet
                    alarmId = if (clock.id == -1) (model.getAlarmItemList().maxOfOrNull { it.getAlarmId() } ?: -1) + 1 else clock.id
                    switchFlag = clock.isOpen
                    // A null or empty tag is sent as an empty UTF-8 name.
                    setName(ByteString.copyFrom((if (clock.tag.isNullOrEmpty()) "" else clock.tag).toByteArray(Charsets.UTF_8)))
                    hour = clock.hour
                    minute = clock.min
                    setLaterRemindSwitchFlag(clock.isDelayRemind)
                    setLaterRemindMin(5)
                    clearRepeat()
                    // The flags run repeat[1] to repeat[6] and then repeat[0], so repeat =
                    // [1,0,0,0,0,0,0] sets only the seventh flag.
                    addAllRepeat(
                        listOf(
                            repeat[1] == 1,
                            repeat[2] == 1,
                            repeat[3] == 1,
                            repeat[4] == 1,
                            repeat[5] == 1,
                            repeat[6] == 1,
                            repeat[0] == 1
                        )
                    )
                    // For a new alarm this is the sum of the repeat array, for example 3 for
                    // [0,1,1,1,0,0,0].
                    laterRemindRepeatTimes = repeat.sum()
                    dispStatus = Enums.disp_status.DISP_OFF
                    type = Enums.alarm_type.GET_UP
                    vibrateOnOff = true
                })
            } else {
                protocolX.switchFlag = clock.isOpen
                protocolX.setName(ByteString.copyFrom((if (clock.tag.isNullOrEmpty()) "" else clock.tag).toByteArray(Charsets.UTF_8)))
                protocolX.hour = clock.hour
                protocolX.minute = clock.min
                protocolX.setLaterRemindSwitchFlag(clock.isDelayRemind)
                protocolX.setLaterRemindMin(5)
                protocolX.clearRepeat()
                protocolX.addAllRepeat(
                    listOf(
                        repeat[1] == 1,
                        repeat[2] == 1,
                        repeat[3] == 1,
                        repeat[4] == 1,
                        repeat[5] == 1,
                        repeat[6] == 1,
                        repeat[0] == 1
                    )
                )
                // For an existing alarm the sum is capped at 1, so [0,1,1,1,0,0,0] gives 1 and an
                // all-zero array gives 0.
                protocolX.laterRemindRepeatTimes =
                    repeat.sum().coerceAtMost(1)
            }
        }
        // The operate message carries every item left in the reply after the removals, updates and
        // additions above.
        sdk.sdkWrap.setAlarm(
            Alarm.protocol_alarm_operate().apply {
                addAllAlarmItem(model.alarmItemList)
            },
            AlarmSetSuccessHandler(callback),
            AlarmSetFailHandler(sdk, callback)
        )
    }
}

package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.AlarmBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcRepeatFlag
import io.reactivex.rxjava3.functions.Consumer

internal class AlarmListSettingConsumer(private val callback: ResultCallback<List<AlarmBean>>?) :
    Consumer<List<FcAlarm?>?> {
    /**
     * A null list produces no callback at all. Null entries are skipped, so the result can be
     * shorter than the input.
     */
    override fun accept(fcAlarms: List<FcAlarm?>?) {
        fcAlarms?.let {
            var alarmBean: AlarmBean? = null
            val alarmList = arrayListOf<AlarmBean>()
            it.forEach { alarm ->
                if (null != alarm) {
                    alarmBean = AlarmBean()
                    alarmBean?.let { alarmItem ->
                        alarmItem.id = alarm.id
                        alarmItem.isOpen = alarm.isEnabled
                        alarmItem.hour = alarm.hour
                        alarmItem.min = alarm.minute
                        alarmItem.tag = alarm.label
                        // Output index 0 takes repeat index 6, then indexes 0 to 5 follow in
                        // order. For example, only index 6 set gives [1,0,0,0,0,0,0].
                        alarmItem.repeat = intArrayOf(
                            if (FcRepeatFlag.isRepeatEnabledIndex(alarm.repeat, 6)) 1 else 0,
                            if (FcRepeatFlag.isRepeatEnabledIndex(alarm.repeat, 0)) 1 else 0,
                            if (FcRepeatFlag.isRepeatEnabledIndex(alarm.repeat, 1)) 1 else 0,
                            if (FcRepeatFlag.isRepeatEnabledIndex(alarm.repeat, 2)) 1 else 0,
                            if (FcRepeatFlag.isRepeatEnabledIndex(alarm.repeat, 3)) 1 else 0,
                            if (FcRepeatFlag.isRepeatEnabledIndex(alarm.repeat, 4)) 1 else 0,
                            if (FcRepeatFlag.isRepeatEnabledIndex(alarm.repeat, 5)) 1 else 0
                        )
                        alarmList.add(alarmItem)
                    }
                }
            }
            callback?.onSuccess(alarmList)
        }
    }

}

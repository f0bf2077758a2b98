/*
 * Converts between the device's alarm list and the app's AlarmBean list in both directions. The
 * outer consumer turns each non-null alarm read from the device into a bean and hands the list to
 * the callback. The nested Writer takes the device list again, merges the caller's beans into it,
 * adds beans marked with id -1 as new alarms, and writes the result back through the settings
 * feature. Both directions use the same seven-entry repeat layout, so a bean read by one side can
 * be written back by the other.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.AlarmBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcRepeatFlag
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The callback is optional. When it is null the conversion still runs, but nothing is reported.
 */
internal class AlarmListSettingConsumer(private val callback: ResultCallback<List<AlarmBean>>?) :
    Consumer<List<FcAlarm?>> {
    override fun accept(fcAlarms: List<FcAlarm?>) {
        fcAlarms?.let {
            var alarmBean: AlarmBean? = null
            val alarmList = arrayListOf<AlarmBean>()
            // Null entries are skipped, so the bean list can be shorter than the device list. An
            // empty input still leads to onSuccess with an empty list.
            it.forEach { alarm ->
                if (null != alarm) {
                    alarmBean = AlarmBean()
                    alarmBean?.let { alarmItem ->
                        alarmItem.id = alarm.id
                        alarmItem.isOpen = alarm.isEnabled
                        alarmItem.hour = alarm.hour
                        alarmItem.min = alarm.minute
                        alarmItem.tag = alarm.label
                        // The repeat array holds seven entries of 1 or 0. Entry 0 comes from flag
                        // index 6, and entries 1 to 6 come from indexes 0 to 5. A flag with only
                        // index 6 set gives [1,0,0,0,0,0,0].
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

    /**
     * It must be fed the alarms currently on the device, because their ids are what edited beans
     * are matched against.
     */
    internal class Writer(
        private val alarmList: List<AlarmBean>,
        private val sdk: FCFitCloudSdk,
        private val callback: ResultCallback<Boolean>?
    ) : Consumer<List<FcAlarm?>> {

        override fun accept(it: List<FcAlarm?>) {
            if (it == null) return
            // Only device alarms whose id matches a bean survive. For the others, find returns
            // null and mapNotNull drops them, so alarms the caller left out are absent from the
            // written list. Matched FcAlarm objects are changed in place.
            val newAlarmList = it.filter { fcAlarm ->
                fcAlarm != null
            }.mapNotNull {
                alarmList.find { alarm ->
                    alarm.id == it!!.id
                }?.run {
                    // The bean's repeat array must hold at least seven entries, or the indexing
                    // below throws.
                    it!!.isEnabled = this.isOpen
                    it.hour = this.hour
                    it.minute = this.min
                    // repeat[0] 对应索引 6，repeat[1]~repeat[6] 对应索引 0~5
                    var temp: Int = FcRepeatFlag.setRepeatEnabledIndex(
                        0,
                        6,
                        this.repeat[0] == 1
                    )
                    temp = FcRepeatFlag.setRepeatEnabledIndex(
                        temp,
                        0,
                        this.repeat[1] == 1
                    )
                    temp = FcRepeatFlag.setRepeatEnabledIndex(
                        temp,
                        1,
                        this.repeat[2] == 1
                    )
                    temp = FcRepeatFlag.setRepeatEnabledIndex(
                        temp,
                        2,
                        this.repeat[3] == 1
                    )
                    temp = FcRepeatFlag.setRepeatEnabledIndex(
                        temp,
                        3,
                        this.repeat[4] == 1
                    )
                    temp = FcRepeatFlag.setRepeatEnabledIndex(
                        temp,
                        4,
                        this.repeat[5] == 1
                    )
                    temp = FcRepeatFlag.setRepeatEnabledIndex(
                        temp,
                        5,
                        this.repeat[6] == 1
                    )
                    // The flag is built up from 0, so the written value holds only what the seven
                    // calls above set.
                    it.repeat = temp
                    it.label = this.tag
                    it
                }
            }.toMutableList()

            // Beans with id -1 become new alarms. Beans with any other id that matched no device
            // alarm are dropped.
            val copyNewList = alarmList.filter {
                it.id == -1
            }

            for (each in copyNewList) {
                // findNewAlarmId is given the list that already holds alarms added in earlier
                // passes of this loop.
                val newAlarm = FcAlarm(FcAlarm.findNewAlarmId(newAlarmList))
                newAlarm.isEnabled = each.isOpen
                newAlarm.hour = each.hour
                newAlarm.minute = each.min
                var temp: Int = FcRepeatFlag.setRepeatEnabledIndex(
                    0,
                    6,
                    each.repeat[0] == 1
                )
                temp = FcRepeatFlag.setRepeatEnabledIndex(
                    temp,
                    0,
                    each.repeat[1] == 1
                )
                temp = FcRepeatFlag.setRepeatEnabledIndex(
                    temp,
                    1,
                    each.repeat[2] == 1
                )
                temp = FcRepeatFlag.setRepeatEnabledIndex(
                    temp,
                    2,
                    each.repeat[3] == 1
                )
                temp = FcRepeatFlag.setRepeatEnabledIndex(
                    temp,
                    3,
                    each.repeat[4] == 1
                )
                temp = FcRepeatFlag.setRepeatEnabledIndex(
                    temp,
                    4,
                    each.repeat[5] == 1
                )
                temp = FcRepeatFlag.setRepeatEnabledIndex(
                    temp,
                    5,
                    each.repeat[6] == 1
                )
                newAlarm.repeat = temp
                newAlarm.label = each.tag
                newAlarmList.add(newAlarm)
            }
            // The write runs on the io scheduler and its result arrives on the Android main
            // thread. Success goes to AlarmSettingSubscriber, and any error becomes onFail(1)
            // without the throwable.
            sdk.sdkWrap.connector.settingsFeature().setAlarms(newAlarmList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AlarmSettingSubscriber(sdk, callback)) {
                    callback?.onFail(1)
                }
        }
    }
}

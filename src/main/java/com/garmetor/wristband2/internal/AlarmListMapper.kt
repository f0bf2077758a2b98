/*
 * Converts each SDK alarm, in order, into a new WristbandAlarm bean and returns them as a mutable
 * list; an empty input list yields an empty list.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.WristbandAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import io.reactivex.rxjava3.functions.Function

internal object AlarmListMapper : Function<List<FcAlarm>, MutableList<WristbandAlarm>> {
    override fun apply(it: List<FcAlarm>): MutableList<WristbandAlarm> {
        return it.map {
            val wa = WristbandAlarm()
            // Two names differ between the types: id becomes alarmId, and isEnabled becomes
            // isEnable.
            wa.alarmId = it.id
            wa.year = it.year
            wa.month = it.month
            wa.day = it.day
            wa.hour = it.hour
            wa.minute = it.minute
            wa.repeat = it.repeat
            wa.isEnable = it.isEnabled
            wa.label = it.label
            wa
        }.toMutableList()
    }
}

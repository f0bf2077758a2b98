/*
 * Converts the SDK schedule list into WristbandSchedule beans, one per entry in input order. Each
 * bean gets the id, type, date, time, repeat, enabled flag and label. The result is a mutable
 * list, which is empty for an empty input.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.WristbandSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import io.reactivex.rxjava3.functions.Function

internal object ScheduleListMapper : Function<List<FcSchedule>, List<WristbandSchedule>> {

    override fun apply(list: List<FcSchedule>): List<WristbandSchedule> {
        return list.map {
            WristbandSchedule().apply {
                scheduleId = it.id
                scheduleType = it.type
                year = it.year
                month = it.month
                day = it.day
                hour = it.hour
                minute = it.minute
                repeat = it.repeat
                // The enabled flag goes through setEnable, while every other field is assigned as
                // a property.
                setEnable(it.isEnabled)
                label = it.label
            }
        }.toMutableList()
    }
}

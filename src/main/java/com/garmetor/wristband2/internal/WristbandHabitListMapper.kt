/*
 * Converts the SDK habit list into WristbandHabit beans, one per habit in input order. Identity,
 * timing, goal progress and reminder settings are copied across. The result is a mutable list,
 * which is empty for an empty input.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.WristbandHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import io.reactivex.rxjava3.functions.Function

internal object WristbandHabitListMapper : Function<List<FcHabit>, List<WristbandHabit>> {

    override fun apply(habits: List<FcHabit>): List<WristbandHabit> {
        return habits.map {
            WristbandHabit().apply {
                habitId = it.id
                habitType = it.type
                habitName = it.name
                startTime = it.startTime
                duration = it.duration
                repeat = it.repeat
                state = it.state
                // Both day counts are copied as they are, and no check keeps reachGoalDays within
                // maxReachGoalDays.
                reachGoalDays = it.reachGoalDays
                maxReachGoalDays = it.maxReachGoalDays
                taskDays = it.taskDays
                associatedFunction = it.associatedFunction
                remindDuration = it.remindDuration
                remindAdvance = it.remindAdvance
            }
        }.toMutableList()
    }
}

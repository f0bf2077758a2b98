/*
 * Maps an SDK exercise goal onto an ExerciseTarget, passing step, distance, calorie and timestamp
 * positionally, so the constructor's parameter order must match.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.ExerciseTarget
import com.pritezo.fitcloud.sdk.v2.model.special.FcExerciseGoal
import io.reactivex.rxjava3.functions.Function

internal object ExerciseTargetMapper : Function<FcExerciseGoal, ExerciseTarget> {
    override fun apply(it: FcExerciseGoal): ExerciseTarget {
        return ExerciseTarget(it.step, it.distance, it.calorie, it.timestamp)
    }
}

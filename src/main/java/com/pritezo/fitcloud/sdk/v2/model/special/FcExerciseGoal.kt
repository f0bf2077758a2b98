package com.pritezo.fitcloud.sdk.v2.model.special

/** The daily goals: steps, distance (m), calories (kcal), and the time (s) they were set. */
class FcExerciseGoal(val step: Int, val distance: Int, val calorie: Int, val timestamp: Long)

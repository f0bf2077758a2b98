package com.garmetor.wristband2.bean

/** The daily goals: steps, distance (m), calories (kcal), and the time (s) they were set. */
class ExerciseTarget(val step: Int, val distance: Int, val calorie: Int, val timestamp: Long)

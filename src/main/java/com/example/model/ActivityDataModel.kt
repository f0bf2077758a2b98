/*
 * Holds activity metrics as Ints; every field except wear_time may be null.
 */
package com.example.model

data class ActivityDataModel(
    var activity_calories: Int?,
    var distance: Int?,
    var exercise_min: Int?,
    var rest_calories: Int?,
    var stand_time: Int?,
    var step_count: Int?,
    var wear_time: Int
)

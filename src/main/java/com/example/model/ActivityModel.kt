/*
 * Holds one activity record: totals such as steps, distances, calories, exercise minutes and stand
 * hours, plus per-item entries in datas; every property is nullable and mutable.
 */
package com.example.model

data class ActivityModel(
    var activity_item_count: Int?,
    var creat_time: String?,
    var id: Int?,
    var total_activity_calories: Int?,
    var total_distances: Int?,
    var total_exercise_min: Int?,
    var total_rest_calories: Int?,
    var total_stand_hour: Int?,
    var total_step: Int?,
    var userID: Int?,
    var floors_climbed_support: Int?,
    var total_floors_climbed: Int?,
    var uploadStatus: Int?,
    var datas: MutableList<ActivityDataModel>?,
    var stand_details: MutableList<Int>?,
) {
    /**
     * Overrides the generated text and leaves out userID, the floor fields, uploadStatus and
     * stand_details, while equals and hashCode still use all properties.
     */
    override fun toString(): String {
        return "ActivityModel(activity_item_count=$activity_item_count, creat_time=$creat_time, id=$id, total_activity_calories=$total_activity_calories, total_distances=$total_distances, total_exercise_min=$total_exercise_min, total_rest_calories=$total_rest_calories, total_stand_hour=$total_stand_hour, total_step=$total_step, datas=$datas" + ")"
    }
}

/*
 * Holds one night's sleep record: wake-up date and times as strings, minutes and counts per sleep
 * stage, score, upload status and segment list; every field is a nullable var.
 */
package com.example.model

/**
 * Equals and hashCode cover every field, datas included, so mutating a record used as a hash key
 * breaks lookup.
 */
data class SleepModel(
    var id: Int?,           //睡眠数据id
    var userID: Int?,          //用户id
    var get_up_date: String?,     //起床日期
    var fall_asleep_time: String?,    //睡觉时间
    var get_up_time: String?,        //起床时间
    var total_sleep_time_mins: Int?, //总睡眠时长
    var wake_mins: Int?,        //清醒时长
    var light_sleep_mins: Int?,        //浅睡时长
    var deep_sleep_mins: Int?,      //深睡时长
    var rem_mins: Int?,         //快速眼动时长
    var wake_count: Int?,       //清醒次数
    var light_sleep_count: Int?,    //浅睡次数
    var deep_sleep_count: Int?,     //深睡次数
    var rem_count: Int?,        //快速眼动次数
    var sleep_score: Int?,      //睡眠评分
    var uploadStatus: Int?,    //上传状态
    var datas: MutableList<SleepDataModel>?          //分段睡眠数据
){

    override fun toString(): String {
        // Segments print via the list's toString, so each element's own toString; null prints as
        // null.
        return "SleepModel(id=$id, userID=$userID, get_up_date=$get_up_date, fall_asleep_time=$fall_asleep_time, get_up_time=$get_up_time, total_sleep_time_mins=$total_sleep_time_mins, wake_mins=$wake_mins, light_sleep_mins=$light_sleep_mins, deep_sleep_mins=$deep_sleep_mins, rem_mins=$rem_mins, wake_count=$wake_count, light_sleep_count=$light_sleep_count, deep_sleep_count=$deep_sleep_count, rem_count=$rem_count, sleep_score=$sleep_score, uploadStatus=$uploadStatus, datas=$datas)"
    }
}

/*
 * Holds one heart-rate record: summary numbers plus a mutable HeartRateDataModel sample list, with
 * every field nullable and reassignable.
 */
package com.example.model

data class HeartRateModel(
    var average: Int?,
    var creat_time: String?,
    var datas: MutableList<HeartRateDataModel>?,
    var hr_interval: String?,
    var id: Int?,
    var max: Int?,
    var min: Int?,
    var offset_last: Int?,
    var raisedHr: Int?,
    var silent_hr: Int?,
    var userID: Int?,
    var uploadStatus:Int?

)

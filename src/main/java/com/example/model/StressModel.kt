/*
 * Holds one stress record as nullable, mutable fields, including a StressDataModel list; the
 * generated equals and copy cover every field.
 */
package com.example.model

data class StressModel(
    var average: Int?,
    var creat_time: String?,
    var datas: List<StressDataModel>?,
    var deviceId: String?,
    var higher: Int?,
    var id: Int?,
    var low: Int?,
    var max: Int?,
    var min: Int?,
    var offset_last: Int?,
    var userID: Int?,
    var usual: Int?,
    var veryHigh: Int?,
    var uploadStatus: Int?
)

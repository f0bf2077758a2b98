/*
 * Holds an HRV record: summary and sleep bounds, device and user ids, and a mutable sample list,
 * all nullable.
 */
package com.example.model

data class HrvModel(
    var average: Int?,
    var creat_time: String?,
    var deviceId: String?,
    var id: Int?,
    var max: Int?,
    var min: Int?,
    var sleepMax: Int?,
    var sleepMin: Int?,
    var offset_last: Int?,
    var userID: Int?,
    var datas: MutableList<HeartRateDataModel>?,
    var uploadStatus: Int?
)

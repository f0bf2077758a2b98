package com.example.model

/**
 * 血氧采集
 */
data class OxygenModel(
    var average: Int?,
    var creat_time: String?,
    var datas: List<OxygenDataModel>?,
    var id: Int?,
    var max: Int?,
    var min: Int?,
    var offset_last: Int?,
    var userID: Int?,
    var uploadStatus: Int?
)

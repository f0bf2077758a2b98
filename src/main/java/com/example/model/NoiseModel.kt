package com.example.model

/**
 * 声音采集
 */
data class NoiseModel(
    var average: Int?,
    var creat_time: String?,
    var datas: List<NoiseDataModel>?,
    var id: Int?,
    var max: Int?,
    var min: Int?,
    var offset_last: Int?,
    var userID: Int?,
    var uploadStatus: Int?// 上传状态
)

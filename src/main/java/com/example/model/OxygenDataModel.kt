package com.example.model

/**
 * 血氧每秒数据
 */
data class OxygenDataModel(
    var offset: Int?,
    var value: Int?
)

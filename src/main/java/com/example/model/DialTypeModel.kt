package com.example.model

/**
 * 表盘选择图片样式
 */
data class DialTypeModel(
    /**
     * 类型key
     */
    var type:String?,

    /**
     * 第一张图
     */
    var picture:String?,

    /**
     * 第一、第二切换
     */
    var image:String?,


    /**
     * 所占位置x
     */
    var x:Int?,

    /**
     * 所占位置y
     */
    var y:Int?,

    /**
     * 默认颜色
     */
    var color:String?
)

/*
 * Holds a position image, an optional selected index and a list of DialTypeModel options.
 */
package com.example.model

data class DialFunctionModel(
    /**
     * 位置
     */
    var positionImage:String?,

    /**
     * 选择哪个
     */
    var selectedIndex:Int?,

    /**
     * 功能列表
     */
    var typeModels:List<DialTypeModel>?
)

/*
 * Groups background image paths, app color strings, their chosen indices, a preview string and
 * DialFunctionModel entries.
 */
package com.example.model

data class DialParseModel(
    var backgroundImagePaths: List<String>?,
    var backgroundSelectIndex:Int?,
    var appColors: List<String>?,
    var colorSelectIndex:Int?,
    var previewImageBytes:String?,   // 预览图
    var functions:List<DialFunctionModel>?
)

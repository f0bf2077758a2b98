/*
 * Groups photo paths, app colors, clock-position paths and the indices chosen from them.
 */
package com.example.model

/**
 * Each list field defaults to empty, but photoSelectIndex and previewImageBytes have no default,
 * so callers must pass them, even as null.
 */
data class DialPhotoParseModel(
    var photoImagePaths: List<String> = emptyList(),
    var appColors: List<String> = emptyList(),
    var clockPositionImagePaths: List<String> = emptyList(),
    var photoSelectIndex:Int?,
    var colorSelectIndexList:List<Int> = emptyList(),
    var clockPositionSelectIndexList:List<Int> = emptyList(),
    var previewImageBytes:String?,   // 预览图
)

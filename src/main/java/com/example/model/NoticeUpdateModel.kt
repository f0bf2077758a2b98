package com.example.model

import com.example.mylibrary.eventIdType

/**
 * 更新UI
 */
data class NoticeUpdateModel(
    var eventId:eventIdType?,//界面id
    var eventKey: Int?,//事件id
    var eventValue: Int?,//参数
)

package com.renlaren.homemodule.home.bean

/**
 * 消息列表实体
 */
data class MessageGroupInfo(
    val type: Int,
    val typeId: Int = 0,
    val iconRes: Int,
    val title: String,
    val content: String?,
    var hasUnRead: Int = 0,
    var createTimeStamp: String
)

package com.example.mylibrary

/**
 * Ordinals are the ids EventIdTypeDeserializer reads, so only append new values.
 */
enum class eventIdType {
    EVENT_ID_NULL, // 空实例
    EVENT_ID_MUSIC_CONTROL, // 音乐主控
    EVENT_ID_FINE_PHONE, // 查找手机
    EVENT_ID_SYNC_DATA, // 同步数据
    EVENT_ID_FINE_WATCH, // 查找手表
}

package com.pritezo.fitcloud.sdk.v2.model.sg

/**
 * One sensor game (played by moving the watch): the host's catalogue entry plus whether it is free
 * ([isFree], pay type 0) and its price text.
 */
class FcSensorGameInfo(
    val id: Int,
    val name: String?,
    val title: String?,
    val details: String?,
    val label: String?,
    val type: Int,
    val resourceUrl: String?,
    val background: String?,
    val urls: String?,
    val version: Int,
    val vertical: Boolean,
    val keyboard: Int,
    val isFree: Boolean,
    val payMoney: String?
)

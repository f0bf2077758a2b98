package com.pritezo.fitcloud.sdk.v2.model.sg

/** A banner of the sensor-game list, pointing at [game]. */
class FcSensorGameBanner(
    val id: Int,
    val image: String?,
    val title: String?,
    val link: String?,
    val sort: Int,
    val game: FcSensorGameInfo
)

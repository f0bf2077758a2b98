package com.pritezo.fitcloud.sdk.v2.model.sg

/** The playable sensor games: banners and categories, each null when there is none. */
class FcSensorGames(
    val banners: List<FcSensorGameBanner>?,
    val categories: List<FcSensorGameCategory>?
)

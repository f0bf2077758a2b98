package com.pritezo.fitcloud.sdk.v2.model.sg

/** A category of sensor games. */
class FcSensorGameCategory(val id: Int, val name: String?, val games: List<FcSensorGameInfo>)

package com.pritezo.fitcloud.sdk.v2.model.navi

/**
 * How the user travels; sent as byte 2 of the navi info command (BIKE 1, ELECTRIC 2, WALK 3).
 */
enum class FcNaviType {
    BIKE,
    ELECTRIC,
    WALK
}

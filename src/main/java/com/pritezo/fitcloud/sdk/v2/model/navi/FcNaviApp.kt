package com.pritezo.fitcloud.sdk.v2.model.navi

/**
 * The phone navigation app a route comes from; sent as byte 1 of the navi info command
 * (BAI_DU 1, GAO_DE 2).
 */
enum class FcNaviApp {
    BAI_DU,
    GAO_DE
}

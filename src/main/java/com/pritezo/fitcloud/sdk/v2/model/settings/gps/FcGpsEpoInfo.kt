package com.pritezo.fitcloud.sdk.v2.model.settings.gps

import android.net.Uri

/**
 * What the GPS hot-start provider knows about the assistance (EPO) files: [epoTime] when the
 * newest files were made (null when unknown), [currentTime] the server clock, both Unix millis, and
 * [epoUris] the files to merge (http(s) links are downloaded first; at least two are needed).
 */
class FcGpsEpoInfo(
    val epoTime: Long?,
    val currentTime: Long,
    val epoUris: List<Uri>
) {
    override fun toString(): String {
        return "FcGpsEpoInfo(epoTime=$epoTime, currentTime=$currentTime, epoUris=$epoUris)"
    }
}

package com.pritezo.fitcloud.sdk.v2.features

/**
 * A part of the connector that holds resources while the connector lives.
 */
internal interface ConfigAccessApi {
    fun release()
}

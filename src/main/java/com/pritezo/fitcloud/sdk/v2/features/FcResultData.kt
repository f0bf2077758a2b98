/*
 * Holds one Opus transfer status event, with optional audio bytes and the error for STATUS_ERROR.
 */
package com.pritezo.fitcloud.sdk.v2.features

class FcResultData(
    val opusData: ByteArray?,
    val status: Int,
    val throwable: Throwable? = null
) {
    companion object {
        const val STATUS_START = 0
        const val STATUS_TRANSFER = 1
        const val STATUS_END = 2
        const val STATUS_ERROR = -1
    }
}

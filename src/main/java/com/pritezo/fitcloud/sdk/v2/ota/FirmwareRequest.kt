package com.pritezo.fitcloud.sdk.v2.ota

/** The update file to send, read whole. */
class FirmwareRequest {
    var data: ByteArray? = null
}

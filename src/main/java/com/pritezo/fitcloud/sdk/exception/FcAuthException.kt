/*
 * An FcException that also implements ConnectorApi and carries a Byte reason code, set once at
 * construction.
 */
package com.pritezo.fitcloud.sdk.exception

import com.pritezo.wearkit.base.connector.ConnectorApi

class FcAuthException : FcException, ConnectorApi {

    companion object {
        const val REASON_UNKNOWN: Byte = -1
        const val REASON_FAILED: Byte = 1
        const val REASON_BIND_CANCEL: Byte = 2
        const val REASON_BIND_TIMEOUT: Byte = 3
        const val REASON_SHOULD_RESET: Byte = 5
    }

    /**
     * Any Byte is accepted, and nothing checks it against the companion codes.
     */
    val reason: Byte

    constructor(reason: Byte) : super() {
        this.reason = reason
    }
}

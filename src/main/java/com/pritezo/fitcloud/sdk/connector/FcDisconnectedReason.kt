package com.pritezo.fitcloud.sdk.connector

/**
 * Why the connector is not connected, as the app is told it.
 */
enum class FcDisconnectedReason {
    INIT_STATE,
    BT_DISABLED,
    ACTIVE_CLOSE,
    DISCONNECT_TEMPORARY,
    DISCONNECT_DFU,
    AUTH_LOGIN_FAILED,
    AUTH_BIND_FAILED,
    ERROR_UNKNOWN
}

package com.pritezo.wearkit.base.connector

/**
 * States of a connector, in the order a connection goes through them, so they compare with < and
 * >=. PRE_CONNECTING is the wait before a retry; PRE_CONNECTED is a link whose pre-connected
 * operations (auth, config) still run.
 */
enum class ConnectorState {
    DISCONNECTED,
    PRE_CONNECTING,
    CONNECTING,
    PRE_CONNECTED,
    CONNECTED
}

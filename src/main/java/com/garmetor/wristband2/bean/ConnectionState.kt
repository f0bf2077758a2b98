/*
 * The three link states that observerConnectionState emits.
 */
package com.garmetor.wristband2.bean

enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}

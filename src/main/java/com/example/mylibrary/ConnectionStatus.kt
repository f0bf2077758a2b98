/*
 * Enum of seven connection states, declared from NONE through IN_TRANSITION.
 */
package com.example.mylibrary

enum class ConnectionStatus {
    /**
     * 连接状态
     */
    NONE,
    CONNECT,
    CONNECTING,
    SYNC,
    SYNC_COMPLETE,
    UNCONNECTED,
    IN_TRANSITION,
}

/*
 * Collapses five connector states into three public ones: PRE_CONNECTING reports DISCONNECTED, and
 * PRE_CONNECTED reports CONNECTING.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.ConnectionState
import com.pritezo.wearkit.base.connector.ConnectorState
import io.reactivex.rxjava3.functions.Function

internal object ConnectionStateMapper : Function<ConnectorState, ConnectionState> {
    override fun apply(it: ConnectorState): ConnectionState {
        // As an expression, this when must cover every ConnectorState value, so any new value
        // needs a branch here before the code compiles.
        return when (it) {
            ConnectorState.DISCONNECTED, ConnectorState.PRE_CONNECTING -> {
                ConnectionState.DISCONNECTED
            }
            ConnectorState.CONNECTING, ConnectorState.PRE_CONNECTED -> {
                ConnectionState.CONNECTING
            }
            ConnectorState.CONNECTED -> {
                ConnectionState.CONNECTED
            }
        }
    }
}

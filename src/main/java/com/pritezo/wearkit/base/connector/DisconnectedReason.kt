/*
 * Lists why a connector is disconnected, either as singleton states or as data classes carrying a
 * cause or options.
 */
package com.pritezo.wearkit.base.connector

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
sealed class DisconnectedReason {

    object InitState : DisconnectedReason()
    object ActiveClose : DisconnectedReason()
    object BtDisabled : DisconnectedReason()
    object AutoReconnectDisabled : DisconnectedReason()
    data class ErrorUnknown(val cause: Throwable) : DisconnectedReason()
    data class Interrupted(val cause: ConnectorApi) : DisconnectedReason()
    data class ActiveDisconnect(val allowAutoReconnect: Boolean, val customType: Int) : DisconnectedReason()

    /**
     * True for every reason except an ActiveDisconnect with allowAutoReconnect false; for example,
     * ActiveDisconnect(false, 0) gives false and BtDisabled gives true.
     */
    val isAllowAutoReconnect: Boolean
        get() = this !is ActiveDisconnect || allowAutoReconnect

}

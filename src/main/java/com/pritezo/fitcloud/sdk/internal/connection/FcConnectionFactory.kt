package com.pritezo.fitcloud.sdk.internal.connection

import com.pritezo.fitcloud.sdk.internal.FcSchedulers
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.wearkit.base.connector.BaseConnection
import io.reactivex.rxjava3.subjects.Subject

/**
 * Makes the connection of each new link; every packet the device sends also goes to
 * [packetSubject], where the connector parses the device's own messages.
 */
class FcConnectionFactory(
    private val schedulers: FcSchedulers,
    private val packetSize: Int,
    private val packetSubject: Subject<FcProtocolPacket>
) : BaseConnection.Factory<FcConnection> {
    override fun create(params: BaseConnection.Params): FcConnection {
        return FcConnection(params, schedulers, packetSize, packetSubject)
    }
}

package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.adapter.FcAbsResponseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

/**
 * Tells the device to end a transfer a previous sync left open, so a new sync starts clean.
 */
class SyncStatusOperation : FcAbsResponseOperation<Unit>() {

    override fun getSend(): FcProtocolPacket = FcProtocolPacket(5, 2)

    override fun getReceive(): FcProtocolPacket? = null
}

package com.pritezo.fitcloud.sdk.internal

import com.pritezo.fitcloud.sdk.internal.adapter.FcNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcSingleResponseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import if_.a_2
import if_.x_2

/**
 * ignoreElements drops any emitted packets and passes on only completion or error.
 */
fun FcConnectorImpl.executeIgnoringResult(operation: FcNoResponseOperation): a_2 {
    return operation(operation).ignoreElements()
}

fun FcConnectorImpl.sendIgnoringResult(send: FcProtocolPacket): a_2 {
    return operation(FcNoResponseOperation(send)).ignoreElements()
}

/**
 * Only the first response is kept; completing without one ends in a NoSuchElementException error.
 */
fun FcConnectorImpl.executeFirstResponse(operation: FcSingleResponseOperation): x_2<FcProtocolPacket> {
    return operation(operation).firstOrError()
}

fun FcConnectorImpl.sendAndReceive(
    send: FcProtocolPacket,
    receive: FcProtocolPacket
): x_2<FcProtocolPacket> {
    return operation(FcSingleResponseOperation(send, receive)).firstOrError()
}

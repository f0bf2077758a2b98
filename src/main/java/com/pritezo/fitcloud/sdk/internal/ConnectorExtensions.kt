/*
 * Extension helpers that run a protocol operation through FcConnectorImpl.operation() and narrow
 * the resulting stream. No-response calls become a Completable that discards every emitted
 * element. Single-response calls become a Single holding only the first packet.
 */
package com.pritezo.fitcloud.sdk.internal

import com.pritezo.fitcloud.sdk.internal.adapter.FcNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcSingleResponseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

fun FcConnectorImpl.executeIgnoringResult(operation: FcNoResponseOperation): Completable {
    return operation(operation).ignoreElements()
}

fun FcConnectorImpl.sendIgnoringResult(send: FcProtocolPacket): Completable {
    return operation(FcNoResponseOperation(send)).ignoreElements()
}

fun FcConnectorImpl.executeFirstResponse(operation: FcSingleResponseOperation): Single<FcProtocolPacket> {
    // firstOrError signals an error if the stream completes without emitting any packet.
    return operation(operation).firstOrError()
}

fun FcConnectorImpl.sendAndReceive(
    send: FcProtocolPacket,
    receive: FcProtocolPacket
): Single<FcProtocolPacket> {
    return operation(FcSingleResponseOperation(send, receive)).firstOrError()
}

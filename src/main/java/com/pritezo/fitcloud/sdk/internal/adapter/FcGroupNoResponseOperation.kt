/*
 * Sends a list of packets in order through the protocol queue without waiting for replies, then
 * releases the semaphore and completes. An empty list completes at once.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.ObservableEmitter

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FcGroupNoResponseOperation(
    val packets: List<FcProtocolPacket>
) : FcProtocolOperation<Unit>() {

    override fun protectedRun(
        emitter: ObservableEmitter<Unit>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        try {
            // The first send that throws stops the loop, so later packets are not sent. The
            // semaphore is still released and the error emitted.
            packets.forEach { packet ->
                fcProtocolQueue.sendProtocolPacket(packet, releaseSemaphore)
            }
            releaseSemaphore.release()
            emitter.onComplete()
        } catch (e: Exception) {
            releaseSemaphore.release()
            emitter.tryOnError(e)
        }
    }
}

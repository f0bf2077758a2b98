/*
 * Sends a prepared list of grouped packets in order and reports progress after each one, then
 * completes.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.settings.FcIndexProgress
import com.pritezo.fitcloud.sdk.v2.protocol.group.GroupPacketItem
import io.reactivex.rxjava3.core.ObservableEmitter

internal class PacketBatchOperation(
    val packets: List<GroupPacketItem>
) : FcProtocolOperation<FcIndexProgress>() {

    override fun protectedRun(
        emitter: ObservableEmitter<FcIndexProgress>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        try {
            var count = 0
            for (packet in packets) {
                fcProtocolQueue.sendProtocolPacket(packet.packet, releaseSemaphore)
                count += packet.count
                // Progress uses the running sum of counts and each item's own total: with counts 3
                // and 2 and a total of 5, it emits index 2 at 60 percent, then index 4 at 100.
                val progress = FcIndexProgress(count - 1, (count.toFloat() / packet.total * 100).toInt())
                emitter.onNext(progress)
            }
            // The semaphore is released once, after all sends, on both the success and failure
            // paths.
            releaseSemaphore.release()
            emitter.onComplete()
        } catch (e: Exception) {
            releaseSemaphore.release()
            emitter.tryOnError(e)
        }
    }
}

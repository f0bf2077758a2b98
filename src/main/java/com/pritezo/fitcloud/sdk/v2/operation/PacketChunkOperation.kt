/*
 * Requests a chunked transfer from the device and collects its data packets into a list.
 * protectedRun attaches ChunkPacketEmitter to incoming packets narrowed by SyncPacketFilter, then
 * sends the request. The emitter needs the start packet first and stores each data packet in
 * chunks. On the end packet it compares the stated total with the bytes gathered, answers the
 * device, and either emits the list or fails with FcSyncTerminateException.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.renlaren.baselib.base.utils.ByteUtils
import io.reactivex.rxjava3.exceptions.Exceptions
import com.pritezo.fitcloud.sdk.exception.FcSyncTerminateException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.features.DataSyncFeature.SyncSizeListener
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.concurrent.TimeUnit

internal class PacketChunkOperation(
    private val expectedLength: Int,
    private val listener: SyncSizeListener,
    private val priority: FcPriority = FcPriority.NORMAL
) : FcProtocolOperation<List<ByteArray>>() {

    /**
     * Set by the key 7 start packet; any other packet arriving before it aborts the transfer.
     */
    private var started = false

    override fun definedPriority(): FcPriority {
        return priority
    }

    private val chunks = ArrayList<ByteArray>(128)

    override fun protectedRun(
        emitter: ObservableEmitter<List<ByteArray>>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val chunkEmitter = ChunkPacketEmitter(emitter, releaseSemaphore, fcProtocolQueue)

        // The listener is attached before the request goes out. timeout fails the stream after 15
        // seconds without a matching packet; takeUntil passes the end packet on, then completes.
        fcProtocolQueue.receiveProtocolPacket()
            .filter(SyncPacketFilter)
            .timeout(15, TimeUnit.SECONDS)
            .takeUntil(EndPacketFilter)
            .subscribe(chunkEmitter)

        // Only the low 8 bits of expectedLength are sent as the payload; a send failure ends the
        // operation through onError.
        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(5, 1, byteArrayOf(expectedLength.toByte())),
                releaseSemaphore
            )
        } catch (th: Exception) {
            chunkEmitter.onError(th)
        }
    }

    inner class ChunkPacketEmitter(
        emitter: ObservableEmitter<List<ByteArray>>,
        private val releaseSemaphore: FcReleaseSemaphore,
        private val protocolQueue: FcProtocolQueue
    ) : FcQueueBaseEmitterWrapper<FcProtocolPacket, List<ByteArray>>(
        emitter,
        releaseSemaphore
    ) {

        override fun onNext(packet: FcProtocolPacket) {
            try {
                when {
                    // The key 7 check comes before the !started guard, so data or end packets that
                    // arrive before the start packet fail the operation.
                    packet.keyId.toInt() == 7 -> {
                        started = true
                    }

                    !started -> {
                        onError(FcSyncTerminateException(expectedLength))
                    }

                    packet.keyId.toInt() == 0x30 -> {
                        packet.keyData?.let {
                            chunks.add(it)
                            listener.onSyncSizeAdded(it.size)
                        }
                    }

                    packet.keyId.toInt() == 8 -> {
                        // End packet carries the total length the device sent
                        val length = packet.keyData?.takeIf { it.size == 4 }?.let {
                            ByteUtils.bytesToInt(it, 0, 4, true)
                        } ?: 0
                        val currentLen = chunks.sumOf { it.size }
                        // For example, chunks of 20, 20 and 7 bytes sum to 47; an end packet
                        // stating 47 gives 0, any other value gives 1.
                        val result = if (length == currentLen) {
                            0x00  //success
                        } else {
                            0x01  //fail
                        }
                        // The verdict goes to the device as command 5, key 32 before the local
                        // outcome, on failure as well as on success.
                        protocolQueue.sendProtocolPacket(
                            FcProtocolPacket(5, 32, byteArrayOf(result.toByte())),
                            releaseSemaphore
                        )
                        if (result == 0x00) {
                            emitter.onNext(chunks)
                            onComplete()
                        } else {
                            onError(FcSyncTerminateException(expectedLength))
                        }
                    }
                }
            } catch (th: Exception) {
                // Fatal JVM errors are rethrown; other exceptions end the operation through
                // onError.
                Exceptions.throwIfFatal(th)
                onError(th)
            }
        }
    }
}

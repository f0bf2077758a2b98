/*
 * Reads a raw-mode transfer. The chain waits for the device's start packet, switches the queue to
 * raw frames, and lets RawFrameEmitter collect them into result until an end frame follows a held
 * header. The start packet's announced length only sizes the list. The end frame's stated size is
 * checked against the collected bytes, and the device gets an ack and a success or failure byte.
 * The subscriber then receives the list or a FcSyncTerminateException.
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
import kotlin.math.ceil

internal class RawDataReadOperation(
    private val listener: SyncSizeListener,
    private val priority: FcPriority = FcPriority.NORMAL
) : FcProtocolOperation<List<ByteArray>>() {
    private val keyId = 7
    private var started = false
    /**
     * Assigned in the start-packet step, before the raw frame stream is subscribed, so onNext
     * finds it initialised.
     */
    private lateinit var result: ArrayList<ByteArray>

    override fun definedPriority(): FcPriority {
        return priority
    }

    override fun protectedRun(
        emitter: ObservableEmitter<List<ByteArray>>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val rawFrameEmitter = RawFrameEmitter(emitter, releaseSemaphore, fcProtocolQueue)

        // The first start packet must arrive within 15 seconds; firstOrError fails the chain if
        // the stream ends without one.
        fcProtocolQueue.receiveProtocolPacket()
            .filter(StartPacketFilter)
            .timeout(15, TimeUnit.SECONDS)
            .firstOrError()
            .flatMapObservable { protocolPacket ->
                started = true
                val keyData = protocolPacket.keyData
                // Total length announced by the device, used to size the frame list
                val length =
                    if (keyData != null && keyData.size >= 4) ByteUtils.bytesToInt(keyData, 0, 4, true) else 512
                // One slot per 20 bytes, clamped to 0..1024: 1000 bytes give 50 and the 512
                // default gives ceil(25.6) = 26. This is only initial capacity and does not limit
                // the data.
                result = ArrayList(ceil(length / 20f).toInt().coerceIn(0, 1024))

                // Each raw frame, the first included, must arrive within 5 seconds. The two hooks
                // after this step restore packet mode on termination or disposal.
                fcProtocolQueue.receiveRawData = true
                fcProtocolQueue.receiveProtocolRaw().timeout(
                    5, TimeUnit.SECONDS
                )
            }
            .doOnTerminate { fcProtocolQueue.receiveRawData = false }
            .doOnDispose { fcProtocolQueue.receiveRawData = false }
            .subscribe(rawFrameEmitter)

        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    5, 1, byteArrayOf(
                        keyId.toByte()
                    )
                ), releaseSemaphore
            )
        } catch (th: Exception) {
            rawFrameEmitter.onError(th)
        }
    }

    inner class RawFrameEmitter(
        emitter: ObservableEmitter<List<ByteArray>>,
        private val releaseSemaphore: FcReleaseSemaphore,
        private val protocolQueue: FcProtocolQueue
    ) : FcQueueBaseEmitterWrapper<ByteArray, List<ByteArray>>(
        emitter,
        releaseSemaphore
    ) {
        // Header frame held back until it is known whether the next frame ends the transfer
        private var pendingFrame: ByteArray? = null


        /**
         * Matches the fixed 8-byte header pattern; such a frame is held as pendingFrame rather
         * than stored.
         */
        private fun isStartFrame(frame: ByteArray): Boolean {
            return frame.size == 8 && frame[0] == 0xAB.toByte() &&
                frame[1] == 0x00.toByte() &&
                frame[2] == 0x00.toByte() &&
                frame[3] == 0x09.toByte()
        }


        /**
         * A 9-byte frame with a fixed 5-byte prefix; bytes 5 to 8 hold the stated total size read
         * below.
         */
        private fun isEndFrame(frame: ByteArray): Boolean {
            return frame.size == 9 && frame[0] == 0x05.toByte() &&
                frame[1] == 0x00.toByte() &&
                frame[2] == 0x08.toByte() &&
                frame[3] == 0x00.toByte() &&
                frame[4] == 0x04.toByte()
        }

        override fun onNext(data: ByteArray) {
            try {
                val frame = data
                if (!started) {
                    onError(FcSyncTerminateException(keyId))
                    return
                }
                val pendingFrame = pendingFrame
                // The end check applies only while a header is held, so an end-pattern frame with
                // no header before it is stored as ordinary data.
                if (if (pendingFrame != null) {
                        isEndFrame(frame)
                    } else {
                        false
                    }
                ) {
                    // Sequence number for the ack is taken from bytes 6 and 7 of the held header
                    val packetIndex =
                        (pendingFrame!![6].toInt() shl 8 or (pendingFrame[7].toInt() and 0xFF)) and 0xFFFF
                    val size = ByteUtils.bytesToInt(frame, 5, 4, true)

                    // The held header is never added to result, so the stated size is compared
                    // with the data frames only.
                    val syncQuality = if (size == result.sumOf { it.size }) {
                        true
                    } else {
                        false
                    }

                    protocolQueue.receiveRawData = false

                    // The ack is fired without waiting, and any error it raises is dropped.
                    protocolQueue.sendAckPacketAsync(
                            false,
                            packetIndex
                        ).onErrorComplete().subscribe()

                    val ackResult = if (syncQuality) byteArrayOf(0) else byteArrayOf(1)
                    protocolQueue.sendProtocolPacket(
                        FcProtocolPacket(5, 32, ackResult), releaseSemaphore
                    )
                    if (syncQuality) {
                        emitter.onNext(result)
                        onComplete()
                    } else {
                        onError(FcSyncTerminateException(keyId))
                    }
                    return
                }
                // A held header not followed by an end frame is data after all, so it is stored
                // before the current frame.
                pendingFrame?.let {
                    result.add(it)
                    listener.onSyncSizeAdded(it.size)
                    this@RawFrameEmitter.pendingFrame = null
                }
                // The current frame may itself be a new header and is then held in turn.
                if (isStartFrame(frame)) {
                    this.pendingFrame = frame
                } else {
                    result.add(frame)
                    listener.onSyncSizeAdded(frame.size)
                }
            } catch (th: Exception) {
                Exceptions.throwIfFatal(th)
                onError(th)
            }
        }
    }
}

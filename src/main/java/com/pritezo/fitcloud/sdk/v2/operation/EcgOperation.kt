/*
 * Streams real-time ECG data: a start request is sent, the device's start reply is awaited, then
 * raw byte frames are relayed as sample arrays for a fixed window, and a stop request follows when
 * the stream ends or is disposed. The receive chain is subscribed before the start request goes
 * out. The first IntArray emitted holds one value derived from the reply's rate byte; later arrays
 * are decoded byte pairs. EcgDataWrapper holds back frames shaped like a start header until the
 * next frame shows whether the device accepted them.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.exception.FcEcgStartFailedException
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.renlaren.baselib.base.utils.ByteUtils
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

internal class EcgOperation : FcProtocolOperation<IntArray>() {

    /**
     * Feeds the queue a fake start reply whose status byte is 0x00, which EcgStartHandler rejects
     * with FcEcgStartFailedException.
     */
    private fun mockEcg(queue: FcProtocolQueue) {
        val ecg = FcProtocolPacket(0x05.toByte(), 0x41.toByte(), byteArrayOf(0x00, 0x00))
        queue.mockReceive(ecg, 5000)
    }

    override fun protectedRun(
        emitter: ObservableEmitter<IntArray>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val simpleEmitterWrapper = EcgDataWrapper(emitter, releaseSemaphore, fcProtocolQueue)

        // Waits for the first packet with cmdId 5 and keyId 65; it fails if no such packet arrives
        // within 15 seconds.
        val startSingle: Single<FcProtocolPacket> = fcProtocolQueue.receiveProtocolPacket()
            .filter(EcgPacketMatcher)
            .timeout(15, TimeUnit.SECONDS)
            .firstOrError()

        val startHandler = EcgStartHandler(simpleEmitterWrapper, fcProtocolQueue)

        // Terminate and dispose both clear raw mode and send the stop request, so the device is
        // told to stop whether the stream ends, fails or is cancelled.
        startSingle
            .flatMapObservable(startHandler)
            .doOnTerminate {
                stopEcg(fcProtocolQueue, releaseSemaphore)
            }
            .doOnDispose {
                stopEcgOnDispose(fcProtocolQueue, releaseSemaphore)
            }
            .subscribe(simpleEmitterWrapper)

        // The start request is sent after the listener is subscribed, so the listener is already
        // in place when the reply arrives; a failed send is reported through the wrapper.
        try {
            val send =
                AssistInfoParser.setHealthRealTimeData(0x10, 0x00, true)
            fcProtocolQueue.sendProtocolPacket(send, releaseSemaphore)
        } catch (e: Exception) {
            simpleEmitterWrapper.onError(e)
        }
    }

    private object EcgPacketMatcher : Predicate<FcProtocolPacket> {
        override fun test(it: FcProtocolPacket): Boolean {
            return it.cmdId.toInt() == 5 && it.keyId.toInt() == 65
        }
    }

    private class EcgStartHandler(
        private val wrapper: EcgDataWrapper,
        private val queue: FcProtocolQueue
    ) :
        Function<FcProtocolPacket, ObservableSource<out ByteArray>> {
        /**
         * keyData must have at least two bytes, and the first must be 0x01. The second byte is a
         * rate, and the first emission is a single value, 1000 divided by it: 250 gives 4, 200
         * gives 5. Rate bytes of 0 or above 0x7F are not positive as a signed byte and yield 100.
         */
        override fun apply(packet: FcProtocolPacket): ObservableSource<out ByteArray> {
            val keyData = packet.keyData
            if (keyData == null || keyData.size < 2) {
                throw FcFormatException(packet)
            }

            if (keyData[0] != 0x01.toByte()) {
                throw FcEcgStartFailedException()
            }

            val hz = keyData[1]
            if (hz > 0) {
                wrapper.emitter.onNext(intArrayOf(1000 / hz))
            } else {
                wrapper.emitter.onNext(intArrayOf(100)) //default
            }

            // Raw mode is switched on before the raw stream is returned; that stream ends after 33
            // seconds.
            queue.receiveRawData = true

            return queue.receiveProtocolRaw()
                .take(33, TimeUnit.SECONDS)
        }
    }

    companion object {
        private fun stopEcg(fcProtocolQueue: FcProtocolQueue, releaseSemaphore: FcReleaseSemaphore) {
            fcProtocolQueue.receiveRawData = false
            val send = AssistInfoParser.setHealthRealTimeData(0x10, 0x00, false)
            fcProtocolQueue.sendProtocolPacket(send, releaseSemaphore)
        }

        private fun stopEcgOnDispose(fcProtocolQueue: FcProtocolQueue, releaseSemaphore: FcReleaseSemaphore) {
            fcProtocolQueue.receiveRawData = false
            val send = AssistInfoParser.setHealthRealTimeData(0x10, 0x00, false)
            fcProtocolQueue.sendProtocolPacket(send, releaseSemaphore)
        }
    }

    private inner class EcgDataWrapper(
        emitter: ObservableEmitter<IntArray>,
        releaseSemaphore: FcReleaseSemaphore,
        private val queue: FcProtocolQueue,
    ) : FcQueueBaseEmitterWrapper<ByteArray, IntArray>(emitter, releaseSemaphore) {

        private fun isStartPacket(packet: ByteArray): Boolean {
            return packet.size == 8 &&
                    packet[0] == 0xAB.toByte() &&
                    packet[1] == 0x00.toByte() &&
                    packet[2] == 0x00.toByte() &&
                    packet[3] == 0x0F.toByte()
        }

        private fun isAckPacket(packet: ByteArray): Boolean {
            return packet.size == 15 &&
                    packet[0] == 0x05.toByte() &&
                    packet[1] == 0x00.toByte() &&
                    packet[2] == 0x41.toByte() &&
                    packet[3] == 0x00.toByte() &&
                    packet[4] == 0x0A.toByte()
        }

        /**
         * Decodes consecutive byte pairs with ByteUtils.bytesToInt and drops any odd trailing
         * byte, e.g. a 15-byte frame gives 7 values.
         */
        private fun interpretHubValues(packet: ByteArray) {
            val intArray = IntArray(packet.size / 2)
            for (i in intArray.indices) {
                intArray[i] = ByteUtils.bytesToInt(packet, i * 2, 2, true)
            }
            emitter.onNext(intArray)
        }

        /**
         * Start-shaped frame held until the next frame. An ack-shaped frame with result 0x01
         * discards it, any other result ends the stream, and a frame of any other shape flushes it
         * as samples first.
         */
        private var pendingPacket: ByteArray? = null

        override fun onNext(data: ByteArray) {
            try {
                val lastPacket = pendingPacket
                if (lastPacket != null && isAckPacket(data)) {
                    val result = data[5]
                    if (result == 0x01.toByte()) {
                        pendingPacket = null
                    } else {
                        // The packet id comes from bytes 6 and 7 of the held frame, high byte
                        // first: 0x12, 0x34 gives 4660. A negative ack with that id is sent in the
                        // background with its errors ignored, raw mode is switched off and the
                        // stream completes.
                        val packetId = ((lastPacket[6].toInt() and 0xFF shl 8) or (lastPacket[7].toInt() and 0xFF)).toUShort().toInt()
                        queue.receiveRawData = false
                        queue.sendAckPacketAsync(false, packetId).onErrorComplete().subscribe()
                        onComplete()
                    }
                } else {
                    if (lastPacket != null) {
                        interpretHubValues(lastPacket)
                        pendingPacket = null
                    }
                    //ECG start
                    if (isStartPacket(data)) {
                        pendingPacket = data
                    } else {
                        interpretHubValues(data)
                    }
                }
            } catch (e: Exception) {
                // Fatal JVM errors are rethrown; anything else ends the stream through onError.
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }
    }
}

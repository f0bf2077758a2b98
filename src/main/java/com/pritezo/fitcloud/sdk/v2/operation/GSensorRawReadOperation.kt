/*
 * Starts a raw G-sensor stream on the device and passes each raw byte array to the caller. The
 * packet listener is subscribed before the start request (command 5, key 49) is sent, so a reply
 * that arrives right after the send is already being watched. The first reply with key 51 must
 * come within 15 seconds. A valid reply turns on the queue's receiveRawData flag and switches to
 * the queue's raw stream. Whether the stream ends, fails or is disposed, the flag is cleared and a
 * stop packet (command 5, key 50) is sent.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcGSensorStartFailedException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueSimpleEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

internal class GSensorRawReadOperation : FcProtocolOperation<ByteArray>() {

    override fun protectedRun(
        emitter: ObservableEmitter<ByteArray>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val packetEmitter = FcQueueSimpleEmitterWrapper(emitter, releaseSemaphore)

        // The timeout covers only the wait for the acknowledgement, because firstOrError stops the
        // packet stream after the first match; a miss surfaces as an error that still reaches the
        // stop in doOnTerminate.
        fcProtocolQueue.receiveProtocolPacket()
            .filter(RawAckPredicate)
            .timeout(
                15L,
                TimeUnit.SECONDS
            )
            .firstOrError()
            .flatMapObservable(RawDataFlatMapper(fcProtocolQueue))
            .doOnTerminate { sendRawStop(fcProtocolQueue, releaseSemaphore) }
            .doOnDispose { sendRawStopPacket(fcProtocolQueue, releaseSemaphore) }
            .subscribe(packetEmitter)

        // A send failure is routed into the same wrapper, so the subscriber sees it as a stream
        // error.
        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    5,
                    49
                ),
                releaseSemaphore
            )
        } catch (e: Exception) {
            packetEmitter.onError(e)
        }
    }

    private object RawAckPredicate : Predicate<FcProtocolPacket> {
        override fun test(t: FcProtocolPacket): Boolean {
            return t.cmdId == 5.toByte() && t.keyId == 51.toByte()
        }
    }

    companion object {

        private fun sendRawStop(queue: FcProtocolQueue, releaseSemaphore: FcReleaseSemaphore) {
            queue.receiveRawData = false
            queue.sendProtocolPacket(
                FcProtocolPacket(
                    5,
                    50
                ),
                releaseSemaphore
            )
        }

        private fun sendRawStopPacket(queue: FcProtocolQueue, releaseSemaphore: FcReleaseSemaphore) {
            queue.receiveRawData = false
            queue.sendProtocolPacket(
                FcProtocolPacket(
                    5,
                    50
                ),
                releaseSemaphore
            )
        }
    }

    private class RawDataFlatMapper(private val queue: FcProtocolQueue) :
        Function<FcProtocolPacket, ObservableSource<out ByteArray>> {
        override fun apply(t: FcProtocolPacket): ObservableSource<out ByteArray> {
            return startRawReceive(t)
        }

        private fun startRawReceive(packet: FcProtocolPacket): ObservableSource<out ByteArray> {
            val data = packet.keyData
            // A missing or empty payload fails the stream with FcFormatException, which also
            // triggers the stop packet.
            if (data == null || data.isEmpty()) {
                throw FcFormatException(packet)
            }
            //1 表示开启成功
            if (data[0] != 1.toByte()) {
                throw FcGSensorStartFailedException()
            }
            queue.receiveRawData = true
            // The timed take with Long.MAX_VALUE seconds sets no practical limit; raw data flows
            // until the source ends or the chain is disposed.
            return queue.receiveProtocolRaw().take(Long.MAX_VALUE, TimeUnit.SECONDS)
        }
    }
}

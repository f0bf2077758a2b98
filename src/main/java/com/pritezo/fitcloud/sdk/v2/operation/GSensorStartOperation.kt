/*
 * Starts live G-sensor readings on the device and turns each raw frame into an FcGSensorData. The
 * code listens for packets, sends the start request (command 5, key 88) and accepts the first
 * reply with key 89 within 15 seconds. It then sets receiveRawData and streams raw bytes from the
 * queue. Ending, failing or disposing the stream clears the flag and sends the stop packet
 * (command 5, key 91). Parsing sits downstream of the stop hooks, so every raw frame, valid or
 * not, yields one result object.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.renlaren.baselib.base.utils.ByteUtils
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcGSensorStartFailedException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueSimpleEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.settings.FcGSensorData
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

internal class GSensorStartOperation : FcProtocolOperation<FcGSensorData>() {

    override fun protectedRun(
        emitter: ObservableEmitter<FcGSensorData>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val packetEmitter = FcQueueSimpleEmitterWrapper(emitter, releaseSemaphore)

        fcProtocolQueue.receiveProtocolPacket()
            .filter(GSensorAckPredicate)
            .timeout(
                15L,
                TimeUnit.SECONDS
            )
            .firstOrError()
            .flatMapObservable(GSensorRawFlatMapper(fcProtocolQueue))
            .doOnTerminate { sendStopRequest(fcProtocolQueue, releaseSemaphore) }
            .doOnDispose { sendStopPacket(fcProtocolQueue, releaseSemaphore) }
            .map(GSensorDataParser)
            .subscribe(packetEmitter)

        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    5,
                    88
                ),
                releaseSemaphore
            )
        } catch (e: Exception) {
            packetEmitter.onError(e)
        }
    }

    private object GSensorAckPredicate : Predicate<FcProtocolPacket> {
        override fun test(t: FcProtocolPacket): Boolean {
            return t.cmdId == 5.toByte() && t.keyId == 89.toByte()
        }
    }

    private object GSensorDataParser : Function<ByteArray, FcGSensorData> {
        override fun apply(t: ByteArray): FcGSensorData {
            // Only an 8-byte frame starting with two 0x5A bytes is read; for example, a 7-byte
            // frame, or one starting 0x5A 0x00, gives FcGSensorData(false, 0, 0, 0), which is
            // still emitted rather than dropped.
            return if (t.size == 8 && t[0] == 0x5A.toByte() && t[1] == 0x5A.toByte()) {
                //0x5A 0x5A V2 V3 V4 V5 V6 V7
                val x = ByteUtils.readShort(t, 2)
                val y = ByteUtils.readShort(t, 4)
                val z = ByteUtils.readShort(t, 6)
                // The three shorts come from offsets 2, 4 and 6 and are passed to the constructor
                // in the order y, z, x.
                FcGSensorData(true, y, z, x)
            } else {
                FcGSensorData(false, 0, 0, 0)
            }
        }
    }

    private class GSensorRawFlatMapper(private val queue: FcProtocolQueue) : Function<FcProtocolPacket, ObservableSource<out ByteArray>> {
        override fun apply(t: FcProtocolPacket): ObservableSource<out ByteArray> {
            return startRawReceive(t)
        }

        private fun startRawReceive(packet: FcProtocolPacket): ObservableSource<out ByteArray> {
            val data = packet.keyData
            if (data == null || data.isEmpty()) {
                // An empty or absent payload fails with FcFormatException; the doOnTerminate hook
                // then sends the stop packet.
                throw FcFormatException(packet)
            }
            //1 表示开启成功
            if (data[0] != 1.toByte()) {
                // Any first byte other than 1 fails the start with FcGSensorStartFailedException.
                throw FcGSensorStartFailedException()
            }
            // The flag is set only after the reply has been checked, and only then is the raw
            // stream subscribed.
            queue.receiveRawData = true
            return queue.receiveProtocolRaw().take(Long.MAX_VALUE, TimeUnit.SECONDS)
        }
    }

    companion object {
        private fun sendStopRequest(queue: FcProtocolQueue, releaseSemaphore: FcReleaseSemaphore) {
            queue.receiveRawData = false
            queue.sendProtocolPacket(
                FcProtocolPacket(
                    5,
                    91
                ),
                releaseSemaphore
            )
        }

        private fun sendStopPacket(queue: FcProtocolQueue, releaseSemaphore: FcReleaseSemaphore) {
            queue.receiveRawData = false
            queue.sendProtocolPacket(
                FcProtocolPacket(
                    5,
                    91
                ),
                releaseSemaphore
            )
        }
    }
}

/*
 * Runs a live health measurement on the device for a limited time and streams each reading.
 * protectedRun subscribes RealTimeDataEmitter to packets with command id 5 and key id 36 for at
 * most minute minutes. It then sends the start request that AssistInfoParser.setHealthRealTimeData
 * builds from the requested type, the duration and true. Every matching packet is parsed into an
 * FcHealthDataResult and emitted, so one run can deliver many results; feature flags from the
 * device info decide which optional byte blocks each packet must carry. When the stream terminates
 * or is disposed, a stop request for the same type with duration 0 and false goes through the same
 * queue.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import bits.BitFlags
import com.renlaren.baselib.base.utils.ByteUtils
import io.reactivex.rxjava3.exceptions.Exceptions
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcTemperatureRealTimeException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataType
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.core.ObservableEmitter

class HealthRealTimeDataOperation(
    private val healthType: Int,
    private val minute: Int,
    deviceInfo: FcDeviceInfo
) : FcProtocolOperation<FcHealthDataResult>() {

    /**
     * Read once at construction. The numbers passed to isSupportFeature and hasFlag are used as
     * given, and they decide the packet layout that parseData expects.
     */
    private val temperatureSupport = deviceInfo.isSupportFeature(10)
    private val heartRateSupport = deviceInfo.isSupportFeature(13)
    private val temperature = BitFlags.hasFlag(healthType, FcHealthDataType.TEMPERATURE)
    /**
     * Only when this holds does the stream end on its own before the time limit. For every other
     * type it runs until take's time window closes, an error occurs, or it is disposed.
     */
    private val breathing = (healthType == 4 && deviceInfo.isSupportFeature(21))

    override fun protectedRun(
        emitter: ObservableEmitter<FcHealthDataResult>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        // Inside the lambdas below, this is the HealthRealTimeDataOperation itself, so the stop
        // request uses the type the caller asked for, not the one a packet reports.
        val wrapper = RealTimeDataEmitter(emitter, releaseSemaphore)
        // Stop the real-time measurement on the device when the stream ends
        fcProtocolQueue.receiveProtocolPacket()
            .filter(RealTimeDataFilter)
            .take(minute.toLong(), TimeUnit.MINUTES)
            .doOnTerminate { sendStopPacket(fcProtocolQueue, this, releaseSemaphore) }
            .doOnDispose { sendStopPacketOnDispose(fcProtocolQueue, this, releaseSemaphore) }
            .subscribe(wrapper)
        try {
            fcProtocolQueue.sendProtocolPacket(AssistInfoParser.setHealthRealTimeData(healthType, minute, true), releaseSemaphore)
        } catch (e: Exception) {
            wrapper.onError(e)
        }
    }

    /**
     * Declared inner so parsing can read the operation's feature flags and its temperature and
     * breathing settings.
     */
    inner class RealTimeDataEmitter(
        emitter: ObservableEmitter<FcHealthDataResult>,
        releaseSemaphore: FcReleaseSemaphore
    ) : FcQueueBaseEmitterWrapper<FcProtocolPacket, FcHealthDataResult>(emitter, releaseSemaphore) {

        override fun onNext(packet: FcProtocolPacket) {
            try {
                parseData(packet)
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }

        private fun parseData(packet: FcProtocolPacket) {
            val data = packet.getKeyData()
            // Bytes 0 to 5 are not read here. Offsets 6 to 10 hold type, value, status, progress
            // and progress total, each as an unsigned byte.
            if (data == null || data.size < 11) {
                throw FcFormatException(packet)
            }
            // Taken from the packet, and inside this method it shadows the operation's requested
            // type.
            val healthType = (data[6].toInt() and 0xFF)
            val value = (data[7].toInt() and 0xFF)
            val status = (data[8].toInt() and 0xFF)
            val progress = (data[9].toInt() and 0xFF)
            val progressTotal = (data[10].toInt() and 0xFF)

            var temperatureBody = 0.0f
            var temperatureWrist = 0.0f
            var dataPosition = 11
            if (temperatureSupport) {
                // With the temperature feature, the block at offsets 11 to 15 must be present even
                // when no temperature was requested, and the heart rate then moves from offset 11
                // to offset 16.
                if (data.size < 16) throw FcFormatException(packet)
                if (temperature) {
                    val measureStatus = (data[11].toInt() and 0xFF)
                    // A measure status of 0 or 1 is accepted. Any higher value ends the stream
                    // with that status carried in the exception.
                    if (measureStatus > 0x01) throw FcTemperatureRealTimeException(measureStatus)
                    // Both readings are scaled by 1/100: a 16-bit value of 3650 becomes 36.5f.
                    temperatureBody = ByteUtils.readShort(data, 12) / 100f
                    temperatureWrist = ByteUtils.readShort(data, 14) / 100f
                }
                dataPosition = 16
            }

            var heartRate = 0
            if (heartRateSupport) {
                if (data.size < dataPosition + 1) {
                    throw FcFormatException(packet)
                } else {
                    // Example: without the temperature feature, a 12-byte packet gives the heart
                    // rate from byte 11. With that feature, a 17-byte packet gives it from byte
                    // 16, and a 16-byte packet throws.
                    heartRate = (data[dataPosition].toInt() and 0xFF)
                }
            }

            val healthData = FcHealthDataResult(
                healthType, value, status, progress, progressTotal,
                temperatureBody, temperatureWrist, heartRate
            )
            emitter.onNext(healthData)

            if (breathing) {
                // Completion needs both a positive status and a positive progress. The final
                // reading has already been emitted before the stream completes.
                if (status > 0 && progress > 0) {
                    onComplete()
                }
            }
        }
    }

    private object RealTimeDataFilter : Predicate<FcProtocolPacket> {
        override fun test(packet: FcProtocolPacket): Boolean {
            return (packet.getCmdId() == 5.toByte() && packet.getKeyId() == 36.toByte())
        }
    }

    private companion object {
        fun sendStopPacket(
            protocolQueue: FcProtocolQueue,
            operation: HealthRealTimeDataOperation,
            releaseSemaphore: FcReleaseSemaphore,
        ) {
            // Duration 0 and false make this the stop form of the same request builder that
            // started the measurement.
            val packet = AssistInfoParser.setHealthRealTimeData(operation.healthType, 0, false)
            protocolQueue.sendProtocolPacket(packet, releaseSemaphore)
        }

        fun sendStopPacketOnDispose(
            protocolQueue: FcProtocolQueue,
            operation: HealthRealTimeDataOperation,
            releaseSemaphore: FcReleaseSemaphore,
        ) {
            // Builds and sends the same stop request as sendStopPacket, but runs when the
            // subscription is disposed rather than when it terminates.
            val packet = AssistInfoParser.setHealthRealTimeData(operation.healthType, 0, false)
            protocolQueue.sendProtocolPacket(packet, releaseSemaphore)
        }
    }
}

/*
 * Requests the device's raw sleep records and emits them as one decoded list. The collector
 * listens for command 5, keys 81 to 87, before the key 80 request goes out, and the 15 second
 * timeout applies to each gap between matching packets. SleepRawCollector accepts only the
 * sequence 81, 82 through 87, gathers each payload, and on key 87 decodes them together and
 * completes.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import io.reactivex.rxjava3.exceptions.Exceptions
import com.pritezo.fitcloud.sdk.exception.FcSyncTerminateException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import com.pritezo.fitcloud.sdk.v2.model.production.FcSleepRawItem
import com.pritezo.fitcloud.sdk.v2.protocol.data.DataPacket
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.SleepRawDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

class SleepRawSyncOperation : FcProtocolOperation<List<FcSleepRawItem>>() {

    override fun protectedRun(
        emitter: ObservableEmitter<List<FcSleepRawItem>>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val sleepCollector = SleepRawCollector(emitter, releaseSemaphore)
        fcProtocolQueue.receiveProtocolPacket()
            .filter(SleepRawPacketFilter)
            .timeout(15L, TimeUnit.SECONDS)
            .subscribe(sleepCollector)

        // A failed send is routed to the collector, so the operation ends in error instead of
        // waiting out the timeout.
        try {
            //Request sleep raw data, answered by keys 81..87
            val packet =
                FcProtocolPacket(5, 80)
            fcProtocolQueue.sendProtocolPacket(packet, releaseSemaphore)
        } catch (e: Exception) {
            sleepCollector.onError(e)
        }
    }

    inner class SleepRawCollector(
        emitter: ObservableEmitter<List<FcSleepRawItem>>,
        releaseSemaphore: FcReleaseSemaphore
    ) : FcQueueBaseEmitterWrapper<FcProtocolPacket, List<FcSleepRawItem>>(
        emitter,
        releaseSemaphore
    ) {
        /**
         * A lastKeyId of 0 means nothing has been accepted yet. keyDataList holds at most one
         * payload per accepted key, so at most seven.
         */
        var lastKeyId: Byte = 0
        val keyDataList = ArrayList<ByteArray>(7)

        override fun onNext(packet: FcProtocolPacket) {
            try {
                // The first accepted key must be 81, and each later key must be exactly one
                // higher. A repeat or a gap, such as 81 followed by 83, ends the sync with
                // FcSyncTerminateException(2). Subtracting one Byte from another yields an Int, so
                // 82 - 81 is 1.
                val keyId = packet.keyId
                //Check packet valid
                if ((lastKeyId == 0.toByte() && keyId.toInt() == 81)
                    || (keyId - lastKeyId == 1)
                ) {
                    val data = packet.keyData
                    // A packet with no payload still advances the sequence but adds nothing to the
                    // list.
                    if (data != null) {
                        keyDataList.add(data)
                    }
                    lastKeyId = keyId
                    if (keyId.toInt() == 87) {
                        //Data received completely
                        val syncData =
                            FcSyncData(2, keyDataList, FcDeviceInfo(null))
                        // All collected payloads are decoded at once. A null result completes
                        // without emitting, so the subscriber then sees completion with no list.
                        val event = DataPacket.decode(syncData, SleepRawDecoder())
                        if (event != null) {
                            emitter.onNext(event)
                        }
                        onComplete()
                    }
                } else {
                    onError(FcSyncTerminateException(2))
                }
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                // Decoding failures are reported through the same error path as sequence errors.
                onError(e)
            }
        }

    }

    object SleepRawPacketFilter : Predicate<FcProtocolPacket> {

        fun isSleepRawPacket(packet: FcProtocolPacket): Boolean {
            // The range is inclusive and excludes key 80, so the request key is never collected
            // and other commands are ignored.
            return packet.cmdId.toInt() == 5
                    && packet.keyId >= 81
                    && packet.keyId <= 87
        }

        override fun test(packet: FcProtocolPacket): Boolean {
            return isSleepRawPacket(packet)
        }

    }

}

/*
 * Reads habit entries from the device. HabitEmitter listens for packets with command id 2 and key
 * id -92, and then a request with command id 2 and key id -93 is sent, allowing 15 seconds between
 * replies. AssistInfoParser.parseHabits decodes the entries of each reply, receiving the all flag
 * unchanged, and they are gathered by habit id across packets. When the first byte of a reply
 * reports zero habits, an empty list is emitted at once. Otherwise the list is emitted once the
 * number of distinct ids reaches that count.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import android.util.SparseArray
import io.reactivex.rxjava3.exceptions.Exceptions
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.core.ObservableEmitter

class HabitOperation(
    private val all: Boolean
) : FcProtocolOperation<List<FcHabit>>() {

    override fun protectedRun(
        emitter: ObservableEmitter<List<FcHabit>>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        // The all flag goes to the emitter only so it can pass it on to the parser for every
        // packet.
        val wrapper = HabitEmitter(emitter, releaseSemaphore, all)
        fcProtocolQueue.receiveProtocolPacket()
            .filter(HabitPacketFilter)
            .timeout(15, TimeUnit.SECONDS)
            .subscribe(wrapper)
        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    2.toByte(),
                    (-93).toByte()
                ), releaseSemaphore
            )
        } catch (e: Exception) {
            wrapper.onError(e)
        }
    }

    class HabitEmitter(
        emitter: ObservableEmitter<List<FcHabit>>,
        releaseSemaphore: FcReleaseSemaphore,
        val all: Boolean
    ) : FcQueueBaseEmitterWrapper<FcProtocolPacket, List<FcHabit>>(
        emitter,
        releaseSemaphore
    ) {

        /**
         * Keyed by habit id, so a habit repeated in a later packet replaces the earlier one and is
         * counted once.
         */
        val dst = SparseArray<FcHabit>(10)

        override fun onNext(packet: FcProtocolPacket) {
            try {
                parseHabits(packet)
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }

        private fun parseHabits(packet: FcProtocolPacket) {
            val data = packet.getKeyData()
            if (data == null || data.isEmpty()) {
                onError(FcFormatException(packet))
                return
            }
            val total = (data[0].toInt() and 0xFF)
            // The count is masked to 0..255, so this branch is taken only for a count of 0, and no
            // entries are parsed in that case.
            if (total <= 0) {
                emitter.onNext(emptyList())
                emitter.onComplete()
                return
            }
            // A null result from the parser is treated like an empty one, leaving the collected
            // set unchanged for this packet.
            for (habit in AssistInfoParser.parseHabits(packet, all) ?: emptyList()) {
                dst.put(habit.id, habit)
            }
            // Example: with total 3, ids 4 and 9 in the first packet are not enough. A second
            // packet with id 12 brings the size to 3 and emits habits 4, 9 and 12 in ascending id
            // order.
            if (dst.size() >= total) {
                val newList = ArrayList<FcHabit>(dst.size())
                for (i in 0 until dst.size()) {
                    newList.add(dst.valueAt(i))
                }
                emitter.onNext(newList)
                emitter.onComplete()
            }
        }
    }

    private object HabitPacketFilter : Predicate<FcProtocolPacket> {
        override fun test(packet: FcProtocolPacket): Boolean {
            return (packet.getCmdId() == 2.toByte() && packet.getKeyId() == (-92).toByte())
        }
    }
}

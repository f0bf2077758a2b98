/*
 * Reads the contact list from the device. protectedRun subscribes ContactsEmitter to incoming
 * packets with command id 2 and key id 86, then sends a bare request packet with command id 2 and
 * key id 85. The emitter gathers entries from one or more reply packets into a SparseArray keyed
 * by contact id. Once it holds at least the count announced in the first byte of a reply, it emits
 * them as one list and completes. A parse failure, a send failure, or fifteen seconds without a
 * matching packet ends the operation through the wrapper's onError.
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
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.core.ObservableEmitter

class ContactsOperation : FcProtocolOperation<List<FcContacts>>() {

    override fun protectedRun(
        emitter: ObservableEmitter<List<FcContacts>>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val wrapper = ContactsEmitter(emitter, releaseSemaphore)
        // The subscription is made before the request is sent, so a reply is already being
        // listened for when it arrives. RxJava's timeout measures the gap before each item, so the
        // 15 seconds restart with every matching packet.
        fcProtocolQueue.receiveProtocolPacket()
            .filter(ContactsPacketFilter)
            .timeout(15, TimeUnit.SECONDS)
            .subscribe(wrapper)
        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    2.toByte(),
                    85.toByte()
                ), releaseSemaphore
            )
        } catch (e: Exception) {
            // A failed send goes to the wrapper rather than being thrown, so it ends the stream
            // through the same error path as a bad reply.
            wrapper.onError(e)
        }
    }

    class ContactsEmitter(
        emitter: ObservableEmitter<List<FcContacts>>,
        releaseSemaphore: FcReleaseSemaphore
    ) : FcQueueBaseEmitterWrapper<FcProtocolPacket, List<FcContacts>>(emitter, releaseSemaphore) {

        /**
         * Lives across packets, so a list split over several replies accumulates here. Putting an
         * id that is already present replaces the earlier entry, so a repeated id counts only once
         * toward the total.
         */
        val array = SparseArray<FcContacts>(10)

        override fun onNext(packet: FcProtocolPacket) {
            try {
                parseContacts(packet)
            } catch (e: Exception) {
                // RxJava's helper rethrows fatal JVM errors; every other exception becomes an
                // error signal.
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }

        private fun parseContacts(packet: FcProtocolPacket) {
            val data = packet.getKeyData()
            if (data == null || data.isEmpty()) {
                onError(FcFormatException(packet))
                return
            }
            // Example layout: [2, 7, 3, 'A','n','n', 2, '1','2', ...] gives total 2, then contact
            // id 7 named "Ann" with phone "12". Each entry is id, name length, name bytes, phone
            // length, phone bytes.
            val total = (data[0].toInt() and 0xFF)
            var index = 1
            while (index < data.size) {
                // A length byte that runs past the end makes data[...] or String(...) throw, and
                // that is reported as a format error for the whole packet.
                try {
                    val conId = (data[index++].toInt() and 0xFF)
                    val nameSize = (data[index++].toInt() and 0xFF)
                    val conName = String(data, index, nameSize)
                    index += nameSize
                    val phoneSize = (data[index++].toInt() and 0xFF)
                    val conPhone = String(data, index, phoneSize)
                    index += phoneSize

                    val contacts = FcContacts(conName, conPhone)
                    array.put(conId, contacts)
                } catch (ignored: Exception) {
                    onError(FcFormatException(packet))
                    return
                }
            }
            // With total 0 this holds at once and an empty list is emitted. Below the total
            // nothing is emitted, and the emitter waits for further packets. valueAt walks the
            // SparseArray in ascending key order, so the list is sorted by contact id.
            if (array.size() >= total) {
                val newList = ArrayList<FcContacts>(array.size())
                for (i in 0 until array.size()) {
                    newList.add(array.valueAt(i))
                }
                emitter.onNext(newList)
                onComplete()
            }
        }
    }

    private object ContactsPacketFilter : Predicate<FcProtocolPacket> {
        override fun test(packet: FcProtocolPacket): Boolean {
            return (packet.getCmdId() == 2.toByte() && packet.getKeyId() == 86.toByte())
        }
    }
}

/*
 * Fetches the device's custom-card limits together with its stored cards. CustomCardsEmitter
 * subscribes to packets with command id 2 and key id -59, and then a request with command id 2 and
 * key id -60 is sent, allowing 15 seconds between packets. Each reply starts with a four-byte
 * header (a count, a 16-bit length and a minimum number of cards), followed by card entries. Cards
 * gather across packets in one list; once the list reaches the minimum from the packet being
 * parsed, a single FcCustomCardsLimit is emitted and the operation completes. Parse, send and
 * timeout failures all end it through the wrapper's onError.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import io.reactivex.rxjava3.exceptions.Exceptions
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCard
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCardsLimit
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.core.ObservableEmitter

class CustomCardsLimitOperation : FcProtocolOperation<FcCustomCardsLimit>() {

    override fun protectedRun(
        emitter: ObservableEmitter<FcCustomCardsLimit>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val wrapper = CustomCardsEmitter(emitter, releaseSemaphore)
        fcProtocolQueue.receiveProtocolPacket()
            .filter(CustomCardsPacketFilter)
            .timeout(15, TimeUnit.SECONDS)
            .subscribe(wrapper)
        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    2.toByte(),
                    (-60).toByte()
                ), releaseSemaphore
            )
        } catch (e: Exception) {
            wrapper.onError(e)
        }
    }

    class CustomCardsEmitter(
        emitter: ObservableEmitter<FcCustomCardsLimit>,
        releaseSemaphore: FcReleaseSemaphore
    ) : FcQueueBaseEmitterWrapper<FcProtocolPacket, FcCustomCardsLimit>(
        emitter,
        releaseSemaphore
    ) {

        /**
         * Keeps cards from every reply received so far. Unlike a keyed map, a card sent twice is
         * appended twice and counts twice toward the minimum.
         */
        val cards = ArrayList<FcCustomCard>(10)

        override fun onNext(packet: FcProtocolPacket) {
            try {
                parseCustomCards(packet)
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }

        private fun parseCustomCards(packet: FcProtocolPacket) {
            val data = packet.getKeyData()
            // The header alone needs four bytes; a packet of exactly four bytes carries the header
            // and no cards.
            if (data == null || data.size < 4) {
                onError(FcFormatException(packet))
                return
            }

            //Limit info
            val limitCount = (data[0].toInt() and 0xFF)
            // Read big-endian: bytes 0x01, 0x2C give (1 shl 8) or 44 = 300.
            val limitLength = ((data[1].toInt() and 0xFF) shl 8) or (data[2].toInt() and 0xFF)
            // Read afresh from each packet, so the completion check uses the minimum from the
            // packet now being parsed.
            val minNum = (data[3].toInt() and 0xFF)

            //List
            var index = 4
            while (index < data.size) {
                try {
                    // Each entry is id, title length (one byte), title bytes, value length (two
                    // bytes, high byte first), value bytes. For example, [5, 2, 'H','i', 0, 3,
                    // 'a','b','c'] yields card 5 titled "Hi" with value "abc".
                    val cardId = (data[index++].toInt() and 0xFF)
                    val titleSize = (data[index++].toInt() and 0xFF)
                    val cardTitle = String(data, index, titleSize)
                    index += titleSize
                    val valueSize = ((data[index++].toInt() and 0xFF) shl 8) or
                            (data[index++].toInt() and 0xFF)
                    val cardValue = String(data, index, valueSize)
                    index += valueSize

                    val card = FcCustomCard(cardId, cardTitle, cardValue)
                    cards.add(card)
                } catch (ignored: Exception) {
                    // Any read past the end of the data fails the packet as a whole. Cards already
                    // added from earlier entries stay in the list.
                    onError(FcFormatException(packet))
                    return
                }
            }
            // If the minimum is 0 this passes even with no cards. Otherwise a short list leaves
            // the emitter waiting for another packet or the timeout.
            if (cards.size >= minNum) {
                emitter.onNext(FcCustomCardsLimit(limitCount, limitLength, cards))
                onComplete()
            }
        }
    }

    private object CustomCardsPacketFilter : Predicate<FcProtocolPacket> {
        override fun test(packet: FcProtocolPacket): Boolean {
            return (packet.getCmdId() == 2.toByte() && packet.getKeyId() == (-59).toByte())
        }
    }
}

/*
 * Writes a user message and up to five QR entries to the device over protocol command 8, and
 * reports one integer result. protectedRun always sends the header (key 3) first and waits up to
 * 15 seconds for the key 4 reply. Only when that reply has status 0 and QR entries exist does it
 * send each entry as a key 5 packet, plus a key 6 continuation when needed, and then wait for one
 * key 7 reply. Each wait is built the same way: the send runs inside Observable.create, and the
 * reply listener is subscribed only after that send completes. A nonzero header code travels as
 * ErrorCodeException and ErrorUnwrapper turns it back into the emitted value, while format errors,
 * timeouts and send failures still end the stream in error.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueSimpleEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

/**
 * data is read only by the companion senders. The emitted Int is 0 for an accepted header with no
 * QR entries, the key 7 reply byte after QR entries, or the device's nonzero header code.
 */
class GgUserDataWriteOperation(val data: GgUserData) :
    FcProtocolOperation<Int>() {

    override fun protectedRun(
        emitter: ObservableEmitter<Int>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val simpleEmitter = FcQueueSimpleEmitterWrapper(emitter, releaseSemaphore)

        val cusQrds = data.cusQrds
        // A null list and an empty list both skip the QR phase, and the header then announces a
        // count of 0. With QR entries, the chunk stream is delayed until the header stream emits
        // its status, so a rejected header means no chunks are sent.
        val hasQrds = !cusQrds.isNullOrEmpty()

        (if (hasQrds) sendChunksAndAwait(
            releaseSemaphore,
            fcProtocolQueue
        ).delaySubscription(sendHeaderAndAwait(releaseSemaphore, fcProtocolQueue))
        else sendHeaderAndAwait(releaseSemaphore, fcProtocolQueue))
            .onErrorReturn(ErrorUnwrapper)
            .subscribe(simpleEmitter)
    }

    private fun sendChunksAndAwait(
        semaphore: FcReleaseSemaphore,
        queue: FcProtocolQueue
    ): Observable<Int> {
        // The first byte of the key 7 reply becomes the result whatever it is, including 0,
        // because it is not checked as an error code. The 15 s timeout starts only after the last
        // chunk is sent, since delaySubscription holds this listener back until sendChunks calls
        // onComplete.
        return queue.receiveProtocolPacket()
            .filter(Key7ResponseFilter)
            .timeout(15L, TimeUnit.SECONDS)
            .firstOrError().toObservable()
            .map(ByteValueMapper)
            .delaySubscription(
                Observable.create<Int> { emitter ->
                    sendChunks(
                        this,
                        queue,
                        semaphore,
                        emitter
                    )
                }
            )
    }

    private fun sendHeaderAndAwait(
        semaphore: FcReleaseSemaphore,
        queue: FcProtocolQueue
    ): Observable<Int> {
        // The reply must carry at least one byte. A value of 0 maps to 0, and any other value ends
        // the stream with ErrorCodeException.
        return queue.receiveProtocolPacket()
            .filter(Key4ResponseFilter)
            .timeout(15L, TimeUnit.SECONDS)
            .firstOrError().toObservable()
            .map(StatusMapper)
            .delaySubscription(
                Observable.create<Int> { emitter ->
                    sendHeader(this, queue, semaphore, emitter)
                }
            )
    }

    object Key4ResponseFilter : Predicate<FcProtocolPacket> {
        fun isKey4Response(packet: FcProtocolPacket): Boolean {
            return packet.cmdId.toInt() == 8 && packet.keyId.toInt() == 4
        }

        override fun test(packet: FcProtocolPacket): Boolean {
            return isKey4Response(packet)
        }
    }

    object StatusMapper : Function<FcProtocolPacket, Int> {
        fun toStatus(packet: FcProtocolPacket): Int {
            val keyData = packet.keyData
            if (keyData == null || keyData.isEmpty()) {
                throw FcFormatException(packet)
            }
            // Masking reads the byte as unsigned: a first byte of 0x83 becomes 131, not -125, and
            // is thrown as ErrorCodeException(131).
            val respCode: Int = keyData[0].toInt() and 0xff
            if (respCode != 0) {
                throw ErrorCodeException(respCode)
            }
            return 0
        }

        override fun apply(packet: FcProtocolPacket): Int {
            return toStatus(packet)
        }
    }

    object Key7ResponseFilter : Predicate<FcProtocolPacket> {
        fun isKey7Response(packet: FcProtocolPacket): Boolean {
            return packet.cmdId.toInt() == 8 && packet.keyId.toInt() == 7
        }

        override fun test(packet: FcProtocolPacket): Boolean {
            return isKey7Response(packet)
        }
    }

    object ByteValueMapper : Function<FcProtocolPacket, Int> {
        fun toByteValue(packet: FcProtocolPacket): Int {
            val keyData = packet.keyData
            if (keyData == null || keyData.isEmpty()) {
                throw FcFormatException(packet)
            }
            // Unsigned, as in StatusMapper, so the result is always in 0..255.
            return keyData[0].toInt() and 0xff
        }

        override fun apply(packet: FcProtocolPacket): Int {
            return toByteValue(packet)
        }
    }

    object ErrorUnwrapper : Function<Throwable, Int> {
        fun unwrapError(throwable: Throwable): Int {
            // ErrorCodeException is the only error turned into a value. Other Exceptions are
            // rethrown unchanged, and non-Exception throwables are wrapped, so the stream still
            // ends in error.
            if (throwable is ErrorCodeException) {
                return throwable.code
            } else if (throwable is java.lang.Exception) {
                throw throwable
            } else {
                throw java.lang.Exception(throwable)
            }
        }

        override fun apply(throwable: Throwable): Int {
            return unwrapError(throwable)
        }
    }

    /**
     * Carries a nonzero device code from StatusMapper to ErrorUnwrapper. It has no message or
     * cause.
     */
    class ErrorCodeException(val code: Int) : RuntimeException()

    companion object {

        private fun sendChunks(
            operation: GgUserDataWriteOperation,
            fcProtocolQueue: FcProtocolQueue,
            releaseSemaphore: FcReleaseSemaphore,
            emitter: ObservableEmitter<Int>
        ) {
            // Sends all packets synchronously and in order, and only then completes the emitter,
            // which is what subscribes the key 7 listener. An exception from a send escapes into
            // Observable.create, which reports it as an error instead of completing.
            operation.data.cusQrds?.let { cusQrds ->
                if (cusQrds.isNotEmpty()) {
                    // Entries past the fifth are dropped, which matches the count written into the
                    // header by sendHeader.
                    val n = cusQrds.size.coerceAtMost(5)
                    for (i in 0 until n) {
                        val cusQrd = cusQrds[i]
                        //data
                        //name(60),qr(366)
                        val name: ByteArray? = cusQrd.tagTitle?.let {
                            // A null title and an empty title both become null, so they encode as
                            // length 0; the URL below is handled the same way.
                            if (it.isEmpty()) {
                                null
                            } else {
                                it.toByteArray(StandardCharsets.UTF_8)
                            }
                        }
                        val qr: ByteArray? = cusQrd.tagUrl?.let {
                            if (it.isEmpty()) {
                                null
                            } else {
                                it.toByteArray(StandardCharsets.UTF_8)
                            }
                        }
                        val nameLength: Int =
                            if (name != null) name.size.coerceAtMost(60) else 0
                        val qrLength: Int =
                            if (qr != null) qr.size.coerceAtMost(366) else 0
                        // Key 5 layout: name length, a 16-bit big-endian total QR length, the
                        // number of QR bytes in this packet, the name bytes, then at most 190 QR
                        // bytes. For example, a 10-byte name and a 300-byte URL give 204 bytes
                        // with header 10, 0x01, 0x2C, 190, leaving 110 bytes for key 6. Lengths
                        // above 127 are written as their low eight bits.
                        val data = ByteArray(4 + nameLength + qrLength.coerceAtMost(190))
                        data[0] = nameLength.toByte() //Length of qrCode name, bytes, max 60 bytes
                        data[1] =
                            (qrLength shr 8 and 0xff).toByte() //Length of qrCode, bytes, max 366 bytes
                        data[2] = (qrLength and 0xff).toByte()
                        val qrDataOrderSize = qrLength.coerceAtMost(190) //qrCode data length in this packet
                        data[3] = qrDataOrderSize.toByte()
                        //qrCode name content
                        if (name != null && nameLength > 0) {
                            System.arraycopy(name, 0, data, 4, nameLength)
                        }
                        //qrCode data
                        if (qr != null && qrLength > 0) {
                            System.arraycopy(qr, 0, data, 4 + nameLength, qrDataOrderSize)
                        }
                        var packet =
                            FcProtocolPacket(
                                8,
                                5,
                                data
                            )
                        fcProtocolQueue.sendProtocolPacket(packet, releaseSemaphore)

                        // QR data longer than 190 bytes spills into exactly one key 6 packet.
                        // Because the QR length is capped at 366, the remainder is at most 176 and
                        // fits the one-byte length prefix.
                        val remainQrLen = qrLength - qrDataOrderSize

                        if (remainQrLen > 0) {
                            //Large qrCodeData, send additional packet
                            val qrCodeData = ByteArray(1 + remainQrLen)
                            //remainQrLen:qrLength - qrDataOrderSize
                            qrCodeData[0] = remainQrLen.toByte() //qrLength - qrDataOrderSize
                            //qrCode  content
                            if (qr != null) {
                                System.arraycopy(
                                    qr,
                                    qrDataOrderSize,
                                    qrCodeData,
                                    1,
                                    remainQrLen
                                )
                            }
                            packet = FcProtocolPacket(
                                8,
                                6,
                                qrCodeData
                            )
                            fcProtocolQueue.sendProtocolPacket(packet, releaseSemaphore)
                        }
                    }
                }
            }
            emitter.onComplete()
        }

        private fun sendHeader(
            operation: GgUserDataWriteOperation,
            fcProtocolQueue: FcProtocolQueue,
            releaseSemaphore: FcReleaseSemaphore,
            emitter: ObservableEmitter<Int>
        ) {
            //data
            //titleData(70),msgData(175)
            val title: ByteArray? = operation.data.title?.let {
                if (it.isEmpty()) {
                    null
                } else {
                    it.toByteArray(StandardCharsets.UTF_8)
                }
            }
            val message: ByteArray? = operation.data.msg?.let {
                if (it.isEmpty()) {
                    null
                } else {
                    it.toByteArray(StandardCharsets.UTF_8)
                }
            }
            // Key 3 layout: title length (at most 70), message length (at most 175), QR count (at
            // most 5), title bytes, then message bytes. For example, the title "Hi" with the
            // message "Hello" gives 3+2+5=10 bytes starting 2, 5, count.
            val titleLength: Int =
                if (title != null) title.size.coerceAtMost(70) else 0
            val msgLength: Int =
                if (message != null) message.size.coerceAtMost(175) else 0


            val data = ByteArray(3 + titleLength + msgLength)
            //Message title length
            data[0] = titleLength.toByte()
            //Message content length
            data[1] = msgLength.toByte()
            // The count uses the same cap of five as sendChunks, so the header announces exactly
            // as many entries as are sent.
            val cusQrds = operation.data.cusQrds
            //qrCode count
            data[2] = (if (cusQrds != null) cusQrds.size.coerceAtMost(5) else 0).toByte()
            //message title content
            if (title != null && titleLength > 0) {
                System.arraycopy(title, 0, data, 3, titleLength)
            }
            //message content
            if (message != null && msgLength > 0) {
                System.arraycopy(message, 0, data, 3 + titleLength, msgLength)
            }

            val packet =
                FcProtocolPacket(
                    8,
                    3,
                    data
                )

            fcProtocolQueue.sendProtocolPacket(packet, releaseSemaphore)

            // Completing here is what subscribes the key 4 listener. If the send above throws,
            // this line is skipped and Observable.create reports the error instead.
            emitter.onComplete()
        }
    }

}

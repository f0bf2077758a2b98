/*
 * Runs one request through the protocol queue. When getReceive returns null, the packet is only
 * sent; the semaphore is released and the emitter completes. Otherwise a listener for the first
 * incoming packet that matches getReceive is subscribed before sending. That packet is optionally
 * transformed by receiveCompose and forwarded through a wrapper, which releases the semaphore when
 * the stream ends. If no matching packet arrives within TIMEOUT_SECONDS, firstOrError fails with a
 * timeout, and the wrapper turns that into an error.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableTransformer

import java.util.concurrent.TimeUnit

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class FcAbsResponseOperation<T : Any> : FcProtocolOperation<T>() {

    companion object {
        const val TIMEOUT_SECONDS = 15L
    }

    open var receiveCompose: ObservableTransformer<FcProtocolPacket, T>? = null

    abstract fun getSend(): FcProtocolPacket

    abstract fun getReceive(): FcProtocolPacket?

    override fun protectedRun(
        emitter: ObservableEmitter<T>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val send = getSend()
        val receive = getReceive()
        // A null receive template means no reply is awaited.
        if (receive == null) {
            try {
                fcProtocolQueue.sendProtocolPacket(send, releaseSemaphore)
                releaseSemaphore.release()
                emitter.onComplete()
            } catch (e: Exception) {
                releaseSemaphore.release()
                emitter.tryOnError(e)
            }
        } else {
            val wrapper = FcQueueSimpleEmitterWrapper(emitter, releaseSemaphore)
            val observable = fcProtocolQueue.receiveProtocolPacket()
                .filter(ReceivePacketFilter(receive))
                .firstOrError()
                .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .toObservable()
            // Copied to a local because an open var cannot be smart-cast after the null check.
            val receiveCompose = receiveCompose
            // Without a compose, the received packet is passed on as it is
            @Suppress("UNCHECKED_CAST")
            val result = if (receiveCompose != null) {
                observable.compose(receiveCompose)
            } else {
                // Without a compose, T must be FcProtocolPacket, or items fail when the emitter's
                // consumer uses them.
                observable as Observable<T>
            }
            // Subscribing before sending means the filter is already listening when the reply
            // comes.
            result.subscribe(wrapper)
            try {
                fcProtocolQueue.sendProtocolPacket(send, releaseSemaphore)
            } catch (e: Exception) {
                // A send failure goes through the wrapper so the listening subscription is
                // disposed and the semaphore released.
                wrapper.onError(e)
            }
        }
    }

}

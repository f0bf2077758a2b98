/*
 * Wraps a protocol operation as a plain FcBaseOperation by binding it to one FcProtocolQueue.
 * Priority and running are both delegated, so the queued item behaves like the wrapped operation,
 * with the queue filled in.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import com.pritezo.fitcloud.sdk.internal.operation.FcBaseOperation
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.ObservableEmitter

internal class QueuedOperation<T : Any>(
    private val fcProtocolQueue: FcProtocolQueue,
    private val protocolOperation: FcProtocolOperation<T>
) : FcBaseOperation<T>() {

    override fun definedPriority(): FcPriority {
        return protocolOperation.definedPriority()
    }

    override fun protectedRun(emitter: ObservableEmitter<T>, releaseSemaphore: FcReleaseSemaphore) {
        // Calls the three-argument run; the wrapped operation's two-argument run only throws.
        protocolOperation.protectedRun(emitter, releaseSemaphore, fcProtocolQueue)
    }

}

/*
 * Base for operations that need a FcProtocolQueue to run. The inherited two-argument run is sealed
 * to throw, so these operations run only through a caller that supplies the queue, as
 * QueuedOperation does.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.operation.FcBaseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.ObservableEmitter

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class FcProtocolOperation<T : Any> : FcBaseOperation<T>() {

    // Protocol operations only run with a FcProtocolQueue
    final override fun protectedRun(
        emitter: ObservableEmitter<T>,
        releaseSemaphore: FcReleaseSemaphore
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * Implementations must release releaseSemaphore and end the emitter, as the subclasses here do
     * on success and on failure.
     */
    abstract fun protectedRun(
        emitter: ObservableEmitter<T>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    )
}

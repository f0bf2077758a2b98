/*
 * Base for operations whose work runs inside Observable.create. run defers protectedRun until
 * subscription. An exception that protectedRun throws directly frees the queue and fails the
 * stream. On every other path, including success, the subclass must release the semaphore itself.
 */
package com.pritezo.fitcloud.sdk.internal.operation

import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

abstract class FcBaseOperation<T : Any> : FcOperation<T> {

    /**
     * Final, so every subclass runs through the companion's catch and cannot skip the release on a
     * thrown exception.
     */
    final override fun run(releaseSemaphore: FcReleaseSemaphore): Observable<T> {
        return Observable.create { emitter -> run(this, releaseSemaphore, emitter) }
    }

    override fun definedPriority(): FcPriority = FcPriority.NORMAL

    abstract fun protectedRun(emitter: ObservableEmitter<T>, releaseSemaphore: FcReleaseSemaphore)

    companion object {
        /** Runs [operation] into [emitter]; an exception it throws fails it and frees the queue. */
        @JvmStatic
        fun <T : Any> run(operation: FcBaseOperation<T>, releaseSemaphore: FcReleaseSemaphore, emitter: ObservableEmitter<T>) {
            try {
                operation.protectedRun(emitter, releaseSemaphore)
            } catch (e: Exception) {
                // The queue is freed before the error goes out; tryOnError drops the error quietly
                // if the subscriber has already disposed.
                releaseSemaphore.release()
                emitter.tryOnError(e)
            }
        }
    }
}

/*
 * Bridges an inner Observable to an operation's emitter. Completion, error, and downstream
 * cancellation each dispose the inner subscription and release the semaphore. Subclasses only
 * decide how each item of type T reaches the U emitter.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.functions.Cancellable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class FcQueueBaseEmitterWrapper<T : Any, U : Any>(
    val emitter: ObservableEmitter<U>, val semaphore: FcReleaseSemaphore
) : Observer<T>, Cancellable {

    /**
     * Stays null until onSubscribe, so a cancel before that only releases the semaphore.
     */
    var disposable: Disposable? = null

    init {
        // Registering as the emitter's cancellable makes downstream disposal call cancel.
        emitter.setCancellable(this)
    }

    override fun cancel() {
        disposable?.dispose()
        semaphore.release()
    }

    override fun onComplete() {
        disposable?.dispose()
        semaphore.release()
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        disposable?.dispose()
        semaphore.release()
        emitter.tryOnError(e)
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }
}

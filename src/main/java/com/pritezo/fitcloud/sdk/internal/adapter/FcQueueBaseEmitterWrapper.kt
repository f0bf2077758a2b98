package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import if_.q_2
import if_.v_2

import jf.b_2

import kf.f_2

/**
 * Every terminal path and cancellation disposes the subscription and releases the semaphore.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class FcQueueBaseEmitterWrapper<T, U : Any>(
    val emitter: q_2<U>, val semaphore: FcReleaseSemaphore
) : v_2<T>, f_2 {

    var disposable: b_2? = null

    init {
        // Registered as the emitter's cancellable, so disposal downstream reaches cancel().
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

    override fun onSubscribe(d: b_2) {
        disposable = d
    }
}

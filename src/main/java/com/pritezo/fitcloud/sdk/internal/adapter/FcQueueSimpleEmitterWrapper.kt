/*
 * Forwards each inner item unchanged to the emitter, leaving ending, disposal and semaphore
 * release to the base wrapper.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.ObservableEmitter

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FcQueueSimpleEmitterWrapper<T : Any>(
    emitter: ObservableEmitter<T>,
    semaphore: FcReleaseSemaphore
) : FcQueueBaseEmitterWrapper<T, T>(emitter, semaphore) {

    override fun onNext(t: T) {
        emitter.onNext(t)
    }
}

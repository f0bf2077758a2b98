package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import if_.q_2

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FcQueueSimpleEmitterWrapper<T : Any>(
    emitter: q_2<T>,
    semaphore: FcReleaseSemaphore
) : FcQueueBaseEmitterWrapper<T, T>(emitter, semaphore) {

    /**
     * Items pass through unchanged because the subscribed and emitted types are the same.
     */
    override fun onNext(t: T) {
        emitter.onNext(t)
    }
}

package com.pritezo.wearkit.base.rx

import reactivestreams.Publisher
import functions.Function
import reactivex.Flowable

fun interface CompletableRetryStrategy {

    /**
     * Returning a new handler per call keeps retry counters from being shared.
     */
    fun create(): Function<Flowable<Throwable>, Publisher<*>>

}

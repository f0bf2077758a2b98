package com.pritezo.wearkit.base.rx

import functions.Function
import reactivex.Observable

/**
 * Returning a new handler from each create call keeps retry counts separate.
 */
fun interface ObservableRetryStrategy {

    fun create(): Function<Observable<Throwable>, Observable<*>>

}

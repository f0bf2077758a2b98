/*
 * Factory interface that builds a Flowable retryWhen handler on each call.
 */
package com.pritezo.wearkit.base.rx

import org.reactivestreams.Publisher
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Flowable

fun interface CompletableRetryStrategy {

    fun create(): Function<Flowable<Throwable>, Publisher<*>>

}

/*
 * Factory interface that produces an Observable retryWhen handler on each call.
 */
package com.pritezo.wearkit.base.rx

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable

fun interface ObservableRetryStrategy {

    fun create(): Function<Observable<Throwable>, Observable<*>>

}

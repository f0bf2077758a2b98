/*
 * Observable version of the same retry handler: each error is logged and counted, then rethrown or
 * delayed by retryDelay milliseconds before resubscribing. One instance keeps one count for its
 * whole life, so streams that share it also share its limit.
 */
package com.pritezo.wearkit.base.rx

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ObservableRetryDelay(
    private val retryMaxNum: Int,
    private val retryDelay: Long,
    private val predicate: Predicate<Throwable>? = null
) : Function<Observable<Throwable>, Observable<*>> {

    private var retryCount = 0

    override fun apply(attempts: Observable<Throwable>): Observable<*> {
        return attempts.flatMap {
            Timber.w(it, "retryNum:%d", retryCount)
            retryCount++
            if ((retryCount > retryMaxNum) || predicate?.test(it) == false) {
                Observable.error(it)
            } else {
                Observable.timer(retryDelay, TimeUnit.MILLISECONDS)
            }
        }
    }

    companion object {

        fun retryAlways(retryDelay: Long): ObservableRetryDelay {
            return ObservableRetryDelay(
                retryMaxNum = Integer.MAX_VALUE,
                retryDelay = retryDelay,
                predicate = Predicate<Throwable> { true }
            )
        }
    }

}

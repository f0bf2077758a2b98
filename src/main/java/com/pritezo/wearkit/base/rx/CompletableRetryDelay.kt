/*
 * Supplies the handler for a Flowable retryWhen: each upstream error is logged and counted, then
 * either rethrown to stop retrying or answered with a timer tick after retryDelay milliseconds,
 * which resubscribes. The count belongs to the instance and is never reset, so sharing or reusing
 * one instance shares its retry budget.
 */
package com.pritezo.wearkit.base.rx

import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber

class CompletableRetryDelay(
    private val retryMaxNum: Int,
    private val retryDelay: Long,
    private val predicate: Predicate<Throwable>? = null
) : Function<Flowable<Throwable>, Publisher<*>> {

    private var retryCount = 0

    override fun apply(attempts: Flowable<Throwable>): Publisher<*> {
        return attempts.flatMap {
            Timber.w(it, "retryNum:%d", retryCount)
            retryCount++
            if ((retryCount > retryMaxNum) || predicate?.test(it) == false) {
                Flowable.error(it)
            } else {
                Flowable.timer(retryDelay, TimeUnit.MILLISECONDS)
            }
        }
    }

    companion object {

        fun retryAlways(retryDelay: Long): CompletableRetryDelay {
            return CompletableRetryDelay(
                retryMaxNum = Integer.MAX_VALUE,
                retryDelay = retryDelay,
                predicate = Predicate<Throwable> { true }
            )
        }
    }

}

/*
 * Runs a caller block inside an RxJava Observable and hands its single result to a callback, with
 * scheduling delegated to the singlePreThread or singleThread extension. The three entry points
 * differ only in that extension and in how a null result or a thrown exception reaches the caller.
 */
package com.renlaren.baselib.base.utils

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Observable
import json.JsonUtils

/**
 * 任务处理类,异步处理业务, 使用RxJava
 *
 */
object TaskUtils {

    /**
     * If runBlock throws or returns null, the !! throws inside create, RxJava routes that to the
     * error handler, and backBlock is then called with null.
     */
    @SuppressLint("CheckResult")
    fun <T, A> startAsyncTask(params: T, runBlock: (T) -> A, backBlock: (A) -> Unit) {
        Observable.create<A & Any> {
            it.onNext(runBlock(params)!!)
        }
            .singlePreThread()
            .subscribe(
                { backBlock(it) },
                {
                    it.printStackTrace()
                    StringBuilder("startAsyncTask error : ").append(JsonUtils.toJson(it))
                    // The callback still runs on failure but with a null receiver; a throw from a
                    // backBlock that does not tolerate null is printed rather than rethrown.
                    try {
                        backBlock(null as A)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            )
    }

    /**
     * Same flow but on singleThread, and a throw or null result ends in the error handler alone,
     * so backBlock is not called on failure.
     */
    @SuppressLint("CheckResult")
    fun <T, A> startIOTask(params: T, runBlock: (T) -> A, backBlock: (A) -> Unit) {
        Observable.create<A & Any> {
            it.onNext(runBlock(params)!!)
        }
            .singleThread()
            .subscribe(
                {
                    backBlock(it)
                },
                {
                    StringBuilder("startIOTask error : ").append(JsonUtils.toJson(it))
                }
            )
    }

    /**
     * Reports failure through nullOrError instead of passing null to backBlock; the success path
     * matches the three-argument version.
     */
    @SuppressLint("CheckResult")
    fun <T, A> startAsyncTask(params: T, runBlock: (T) -> A, backBlock: (A) -> Unit, nullOrError: () -> Unit) {
        Observable.create<A & Any> {
            it.onNext(runBlock(params)!!)
        }
            .singlePreThread()
            .subscribe(
                {
                    backBlock(it)
                },
                {
                    StringBuilder("startAsyncTask error3 : ").append(JsonUtils.toJson(it))
                    nullOrError()
                }
            )
    }
}

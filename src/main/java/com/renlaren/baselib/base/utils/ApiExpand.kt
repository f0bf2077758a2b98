/*
 * Extension functions that pick RxJava schedulers for an Observable, setting where the upstream
 * work is subscribed and where downstream callbacks run.
 */
package com.renlaren.baselib.base.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @param T 输入类型
 * 单线程执行，主线程接收
 */
fun <T : Any> Observable<T>.singlePreThread() =
        subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())

/**
 * @param T 输入类型
 * 在io线程执行并接收
 */
fun <T : Any> Observable<T>.singleThread(): Observable<T> {
    // The same io scheduler is used for both steps, so results arrive on an io worker rather than
    // the main thread.
    val scheduler = Schedulers.io()
    return this.subscribeOn(scheduler)
            .observeOn(scheduler)
}

/**
 * @param T 输入类型
 */
fun <T : Any> Observable<T>.standardPreThread(): Observable<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

/**
 * @param T 输入类型
 * 只指定在io线程执行
 */
fun <T : Any> Observable<T>.syncThread(): Observable<T> =
        subscribeOn(Schedulers.io())

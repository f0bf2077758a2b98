/*
 * Base presenter that holds a view reference and runs one-off background jobs: the caller's block
 * runs on RxJava's single scheduler and its result is handed over on the Android main thread.
 * Subclasses supply release(), which destroy() forwards to.
 */
package com.renlaren.baselib.base.preseneter

import android.annotation.SuppressLint
import json.JsonUtils
import com.renlaren.baselib.base.utils.singlePreThread
import com.renlaren.baselib.base.view.BaseView
import io.reactivex.rxjava3.core.Observable

abstract class BasePresenter<V : BaseView>(var baseView: V) {
    fun destroy() {
        release()
    }

    abstract fun release()

    /**
     * 在子线程执行runBlock，结果在主线程交给backBlock，出错时backBlock收到null
     */
    @SuppressLint("CheckResult")
    fun <T, A> startAsyncTask(params: T, runBlock: (T) -> A, backBlock: (A?) -> Unit) {
        Observable.create<A & Any> {
            // A null result makes !! throw inside create, which RxJava routes to the error
            // callback, so backBlock gets null just as it does for a thrown exception.
            it.onNext(runBlock(params)!!)
        }.singlePreThread()
                .subscribe({
                    backBlock(it)
                }, {
                    // 错误信息只拼接，不输出
                    "startAsyncTask error1 : ${JsonUtils.toJson(it)}"
                    backBlock(null)
                })

    }

    /**
     * 在子线程执行runBlock，结果在主线程交给backBlock，出错时调用nullOrError
     */
    @SuppressLint("CheckResult")
    fun <T, A> startAsyncTask(params: T,
                              runBlock: (T) -> A,
                              backBlock: (A?) -> Unit,
                              nullOrError: () -> Unit) {
        Observable.create<A & Any> {
            // Null handling matches the first overload, but a null result or any exception calls
            // nullOrError instead of backBlock.
            it.onNext(runBlock(params)!!)
        }.singlePreThread()
                .subscribe({ backBlock(it) }, {
                    // 错误信息只拼接，不输出
                    "startAsyncTask error2 : ${JsonUtils.toJson(it)}"
                    nullOrError()
                })
    }
}

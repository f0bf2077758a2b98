package com.renlaren.baseframe.service

import com.renlaren.baseframe.BaseApplication
import com.renlaren.net.base.HttpModel
import com.renlaren.net.utils.HttpObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A request observer in steps: onPrepare when subscribed, then onResultSuccess (code 200),
 * onResultFail (another code) or onResultError (no answer), and onHandleAfter once it has ended.
 */
abstract class BaseSubscriber<T>(
    application: BaseApplication, responseHandler: UserResponseHandler, showLoading: Boolean = false
) : HttpObserver<HttpModel<T>>(application, responseHandler, showLoading) {

    open fun onPrepare() {}

    abstract fun onResultSuccess(data: HttpModel<T>?)

    abstract fun onResultFail(code: Int, message: String, data: HttpModel<T>?)

    abstract fun onResultError(error: ResponseError)

    open fun onHandleAfter() {}

    override fun onSubscribe(dis: Disposable) {
        onPrepare()
        super.onSubscribe(dis)
    }

    override fun onSuccess(t: HttpModel<T>?) {
        onResultSuccess(t)
    }

    override fun onServeError(errorCode: Int, error: Throwable?) {
        if (errorCode == 99999 || errorCode == 11111) {
            onResultError(ResponseError(errorCode, error))
        } else {
            onResultFail(errorCode, error?.message ?: "", null)
        }
    }

    override fun onComplete() {
        super.onComplete()
        onHandleAfter()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        onHandleAfter()
    }
}

package com.renlaren.baseframe.service

import com.renlaren.baseframe.BaseApplication
import com.renlaren.net.base.HttpModel
import com.renlaren.net.utils.HttpObserver

/**
 * An upload observer that reads nothing from the answer: onSuccess on code 200, and onCompleted
 * once the request has ended, whether it succeeded or not, so an upload chain goes on.
 */
open class TestEmptyHttpSubscriber(application: BaseApplication, responseHandler: UserResponseHandler) :
    HttpObserver<HttpModel<*>>(application, responseHandler, false) {

    override fun onSuccess(data: HttpModel<*>?) {}

    override fun onServeError(errorCode: Int, error: Throwable?) {}

    open fun onCompleted() {}

    override fun onComplete() {
        super.onComplete()
        onCompleted()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        onCompleted()
    }
}

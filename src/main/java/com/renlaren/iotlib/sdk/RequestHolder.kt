package com.renlaren.iotlib.sdk

import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * A request the SDK runs for the app: the id handed out and its subscription, to release it.
 */
class RequestHolder {
    var requestId: Long = 0
    lateinit var disposable: WeakReference<Disposable>
}

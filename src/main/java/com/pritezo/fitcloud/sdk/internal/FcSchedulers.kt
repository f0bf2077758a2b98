/*
 * Owns three executors and wraps them as RxJava schedulers handed out through SdkDependencies. The
 * dispatcher and callback executors have one thread each, so work on either runs in the order it
 * was submitted; the io pool grows with demand for blocking BLE work.
 */
package com.pritezo.fitcloud.sdk.internal

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The threads of one connector: the dispatcher runs the operation queue, one operation at a time;
 * callbacks of received packets come on their own thread.
 */
class FcSchedulers : SdkDependencies {

    private val dispatcherExecutor: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory("Fc#dispatcher"))
    private val callbackExecutor: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory("Fc#callback"))
    private val ioExecutor: ExecutorService = Executors.newCachedThreadPool(NamedThreadFactory("Fc#io"))

    private val dispatcher: Scheduler = Schedulers.from(dispatcherExecutor)
    val receiveCallbackScheduler: Scheduler = Schedulers.from(callbackExecutor)
    private val bleClient: Scheduler = Schedulers.from(ioExecutor)

    override fun getDispatcher(): Scheduler = dispatcher

    override fun getBleClient(): Scheduler = bleClient

    override fun getCallbackExecutor(): ExecutorService = callbackExecutor

    override fun getIoExecutor(): ExecutorService = ioExecutor

    /**
     * shutdownNow interrupts the dispatcher thread, which ends a queue loop blocked on it; the
     * other two executors finish tasks already queued but accept no new ones.
     */
    override fun release() {
        dispatcherExecutor.shutdownNow()
        callbackExecutor.shutdown()
        ioExecutor.shutdown()
    }
}

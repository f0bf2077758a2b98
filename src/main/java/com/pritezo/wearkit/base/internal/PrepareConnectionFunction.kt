/*
 * Receives the main notification Observable and stores it in params. It then releases any
 * connection already held in the shared ref with a disconnected exception. Finally it builds a new
 * connection from the factory, records it in the ref and returns it.
 */
package com.pritezo.wearkit.base.internal

import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.wearkit.base.connector.BaseConnection
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

internal class PrepareConnectionFunction<T : BaseConnection>(
    private val connector: RxBleConnector<T>,
    private val params: BaseConnection.Params,
    private val connectionRef: Ref.ObjectRef<T?>,
    private val client: RxBleDevice
) : Function<Observable<ByteArray>, T> {

    override fun apply(t: Observable<ByteArray>): T {
        Timber.tag(connector.logTag)
            .i("rxPrepare create connection (Thread:%s)", Thread.currentThread().name)
        // This must be set before connectionFactory.create, which receives these params.
        params.mainNotifyObservable = t

        val current = connectionRef.element
        // The earlier connection is released before the ref is overwritten, so that it is not left
        // open.
        if (current != null) {
            current.release(RxBleConnector.DisconnectedExceptionFactory.createDisconnectedException(client))
        }
        val connection = connector.connectionFactory.create(params)
        connectionRef.element = connection
        return connection
    }
}

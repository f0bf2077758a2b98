/*
 * Runs after a BLE connection succeeds. Under the connector's lock, it moves the connector to
 * PRE_CONNECTED only if the connectId captured at creation still matches, and otherwise only logs.
 * It then chains the connector's pre-connected operations and emits the connection, merged with
 * controlConnectedOperation when that is set. The pre-operation runnables are attached for both
 * dispose and terminate.
 */
package com.pritezo.wearkit.base.internal

import com.renlaren.iotlib.sdk.PreOperationRunnable
import com.renlaren.iotlib.sdk.PreOperationTerminateRunnable
import com.pritezo.wearkit.base.connector.BaseConnection
import com.pritezo.wearkit.base.connector.ConnectorState
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

internal class ConnectSuccessFunction<T : BaseConnection>(
    private val connector: RxBleConnector<T>,
    private val connection: T,
    private val connectId: Int
) : Function<Unit, Observable<T>> {

    override fun apply(t: Unit): Observable<T> {
        Timber.tag(connector.logTag)
            .i("connectSuccess (Thread:%s)", Thread.currentThread().name)

        // Locking on the connector keeps the id check and the state change atomic against other
        // code that locks on it.
        synchronized(connector) {
            // For example, if the captured id is 3 and the connector now holds 4, the state is not
            // changed, but the chain below is still built.
            if (connectId == connector.connectId) {
                connector.notifyStateChange(ConnectorState.PRE_CONNECTED)
            } else {
                Timber.tag(connector.logTag).w(
                    "connectSuccess connectId except:%d , but:%d",
                    connectId, connector.connectId
                )
            }
        }

        var observable = Completable.complete()
        for (operation in connector.preConnectedOperations) {
            // andThen subscribes to each operation only after the previous one completes, in list
            // order. An error stops the chain before the connection is emitted.
            observable = observable.andThen(operation.execute(connector, connection))
        }
        val controlConnectedOperation = connector.controlConnectedOperation
        val connected = observable.andThen(
            if (controlConnectedOperation != null) {
                // The merged stream ends only when controlConnectedOperation also terminates, and
                // its error fails the whole stream.
                Observable.just(connection)
                    .mergeWith(controlConnectedOperation)
            } else {
                Observable.just(connection)
            }
        )

        return connected
            .doOnDispose(PreOperationRunnable(connector, 2))
            .doOnTerminate(PreOperationTerminateRunnable(connector, 2))
    }
}

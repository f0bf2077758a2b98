package com.pritezo.wearkit.base.internal

import com.polidea.rxandroidble3.exceptions.BleAdapterDisabledException
import com.pritezo.wearkit.base.connector.BaseConnection
import com.pritezo.wearkit.base.connector.ConnectorApi
import com.pritezo.wearkit.base.connector.ConnectorError
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.connector.DisconnectedReason
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Decides, for each failed connect attempt of attempt [connectId], whether and when to try again.
 * An error the device gave on purpose (a ConnectorApi such as an auth failure) and a disabled
 * adapter end the attempt; anything else is retried after the auto reconnect mode's delay, while
 * the state is PRE_CONNECTING and the error is reported with its retry number.
 */
internal class RetryOnConnectFunction<T : BaseConnection>(
    private val connector: RxBleConnector<T>,
    private val connectId: Int
) : Function<Throwable, ObservableSource<*>> {

    override fun apply(error: Throwable): ObservableSource<*> {
        Timber.tag(connector.logTag).w(error, "connect error")
        synchronized(connector) {
            if (connectId != connector.connectId) {
                return Observable.error<Any>(error)
            }
            if (error is ConnectorApi) {
                connector.disconnectedReason = DisconnectedReason.Interrupted(error)
                connector.errorSubject.onNext(ConnectorError(error, connector.retryCount.get(), false, connector.lastScanException))
                return Observable.error<Any>(error)
            }
            if (error.cause is BleAdapterDisabledException || !connector.bluetoothHelper.isAdapterEnabled()) {
                connector.disconnectedReason = DisconnectedReason.BtDisabled
                connector.notifyStateChange(ConnectorState.DISCONNECTED)
                connector.errorSubject.onNext(ConnectorError(error, connector.retryCount.get(), false, connector.lastScanException))
                return Observable.error<Any>(error)
            }
            val retryNumber = connector.retryCount.incrementAndGet()
            val retryContinue = connector.autoReconnectMode.canRetryContinue()
            connector.errorSubject.onNext(ConnectorError(error, retryNumber, retryContinue, connector.lastScanException))
            if (!retryContinue) {
                connector.disconnectedReason = DisconnectedReason.AutoReconnectDisabled
                return Observable.error<Any>(error)
            }
            val delay = connector.autoReconnectMode.retryDelayMillis(retryNumber)
            connector.nextRetryTimeMillis.set(System.currentTimeMillis() + delay)
            connector.notifyStateChange(ConnectorState.PRE_CONNECTING)
            return Observable.timer(delay, TimeUnit.MILLISECONDS)
        }
    }
}

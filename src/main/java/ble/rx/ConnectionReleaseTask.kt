/*
 * Logs the end of the prepare chain and releases the connection held in the shared reference,
 * passing it a disconnected error built for this device.
 */
package ble.rx

import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.wearkit.base.connector.BaseConnection
import com.pritezo.wearkit.base.internal.RxBleConnector
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class ConnectionReleaseTask(
    private val owner: RxBleConnector<*>,
    private val cache: Ref.ObjectRef<out BaseConnection?>,
    private val device: RxBleDevice
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        Timber.tag(owner.logTag).i("rxPrepare doFinally")
        // An empty reference means no connection was stored, so nothing is released.
        cache.element?.release(RxBleConnector.DisconnectedExceptionFactory.createDisconnectedException(device))
    }
}

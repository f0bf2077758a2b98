/*
 * Takes the write batch size that comes out of the MTU step of the connection chain and stores it
 * on the shared connection params. It logs the value and the current thread under the connector's
 * log tag. It then returns service discovery as the next Single, so services are discovered only
 * after the batch size is stored.
 */
package connector

import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDeviceServices
import com.pritezo.wearkit.base.connector.BaseConnection
import com.pritezo.wearkit.base.internal.RxBleConnector
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

/**
 * Keeps the write batch size the MTU allows, then discovers the device's services.
 */
internal class DeviceSetupFunction<T : BaseConnection>(
    private val connection: RxBleConnection,
    private val params: BaseConnection.Params,
    private val connector: RxBleConnector<T>
) : Function<Int, SingleSource<RxBleDeviceServices>> {
    override fun apply(batchSize: Int): SingleSource<RxBleDeviceServices> {
        Timber.tag(connector.logTag).i("rxPrepare batchSize:%d (Thread:%s)", batchSize, Thread.currentThread().name)
        // Written before discovery is returned, so the value is already on params when the chain
        // goes on past discovery.
        params.mtuMaxBatchSize = batchSize
        return connection.discoverServices()
    }
}

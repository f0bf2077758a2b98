/*
 * Maps each device that comes down a chain to the owner's direct connection stream for it, so a
 * device-producing step can feed straight into connecting.
 */
package ble.rx

import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.wearkit.base.internal.RxBleConnector
import com.pritezo.wearkit.base.connector.BaseConnection
import io.reactivex.rxjava3.core.ObservableSource

internal class DeviceConnectFunction<T : BaseConnection>(
    private val owner: RxBleConnector<T>
) : io.reactivex.rxjava3.functions.Function<RxBleDevice, ObservableSource<T>> {
    override fun apply(device: RxBleDevice): ObservableSource<T> {
        return owner.rxDirectConnect(device)
    }
}

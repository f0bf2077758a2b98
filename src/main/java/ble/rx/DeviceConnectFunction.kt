package ble.rx

import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.wearkit.base.internal.RxBleConnector
import com.pritezo.wearkit.base.connector.BaseConnection
import io.reactivex.rxjava3.core.ObservableSource

internal class DeviceConnectFunction<T : BaseConnection>(
    private val owner: RxBleConnector<T>
) : io.reactivex.rxjava3.functions.Function<RxBleDevice, ObservableSource<T>> {
    override fun apply(t: RxBleDevice): ObservableSource<T> {
        // The value passed in must be an RxBleDevice.
        val device = t as RxBleDevice
        return owner.rxDirectConnect(device)
    }
}

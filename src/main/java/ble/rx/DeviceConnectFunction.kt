package ble.rx

import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.wearkit.base.internal.RxBleConnector

class DeviceConnectFunction<T, R>(
    private val owner: RxBleConnector<T>
) : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(t: Any): Any {
        // The value passed in must be an RxBleDevice.
        val device = t as RxBleDevice
        return owner.rxDirectConnect(device)
    }
}

package ble.rx

import com.pritezo.wearkit.base.internal.RxBleConnector
import timber.log.Timber

class FoundDeviceCacher<T, R>(
    private val owner: RxBleConnector<T>
) : io.reactivex.rxjava3.functions.Function<Any, Any> {
    /**
     * The device is cached before it is passed on.
     */
    override fun apply(t: Any): Any {
        val bleScanResult = t as wa.c_2
        val device = bleScanResult.a
        Timber.tag(owner.logTag).i("rxFoundConnect found device %s", device.macAddress)
        owner.bluetoothHelper.addDeviceCached(device)
        return device
    }
}

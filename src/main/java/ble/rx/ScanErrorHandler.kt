package ble.rx

import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleAdapterDisabledException
import com.polidea.rxandroidble3.exceptions.BleScanException
import com.pritezo.wearkit.base.internal.RxBleConnector
import timber.log.Timber

class ScanErrorHandler<T, R>(
    private val owner: RxBleConnector<T>,
    private val device: RxBleDevice
) : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(t: Any): Any {
        val throwable = t as Throwable
        Timber.tag(owner.logTag).w(throwable, "rxFoundConnect error")
        // Kept so the scan failure can be read later.
        if (throwable is BleScanException) {
            owner.lastScanException = throwable
        }
        // A disabled adapter ends the flow. Other errors fall back to the known device.
        if (throwable.cause is BleAdapterDisabledException) {
            throw throwable
        }
        return device
    }
}

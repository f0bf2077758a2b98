/*
 * Turns a scan error into the already known device, so connecting can go ahead without a scan
 * result, and first saves any BleScanException on the owner. Only an error whose cause is
 * BleAdapterDisabledException is rethrown.
 */
package ble.rx

import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleAdapterDisabledException
import com.polidea.rxandroidble3.exceptions.BleScanException
import com.pritezo.wearkit.base.internal.RxBleConnector
import com.pritezo.wearkit.base.connector.BaseConnection
import timber.log.Timber

internal class ScanErrorHandler<T : BaseConnection>(
    private val owner: RxBleConnector<T>,
    private val device: RxBleDevice
) : io.reactivex.rxjava3.functions.Function<Throwable, RxBleDevice> {
    override fun apply(throwable: Throwable): RxBleDevice {
        Timber.tag(owner.logTag).w(throwable, "rxFoundConnect error")
        if (throwable is BleScanException) {
            owner.lastScanException = throwable
        }
        // This checks the cause, not the error itself, so a bare BleAdapterDisabledException still
        // falls back to the device.
        if (throwable.cause is BleAdapterDisabledException) {
            throw throwable
        }
        return device
    }
}

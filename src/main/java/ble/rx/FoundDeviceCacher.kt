/*
 * Takes the device out of a scan result, logs its address and adds it to the owner's helper cache
 * before passing it on, so caching happens as a side effect of the mapping.
 */
package ble.rx

import com.pritezo.wearkit.base.internal.RxBleConnector
import com.pritezo.wearkit.base.connector.BaseConnection
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.scan.ScanResult
import timber.log.Timber

internal class FoundDeviceCacher<T : BaseConnection>(
    private val owner: RxBleConnector<T>
) : io.reactivex.rxjava3.functions.Function<ScanResult, RxBleDevice> {
    override fun apply(bleScanResult: ScanResult): RxBleDevice {
        val device = bleScanResult.bleDevice
        Timber.tag(owner.logTag).i("rxFoundConnect found device %s", device.macAddress)
        owner.bluetoothHelper.addDeviceCached(device)
        return device
    }
}

/*
 * Accepts only scan results whose device has the target's MAC address; the name and manufacturer
 * data are read just for the log line.
 */
package ble.rx

import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.wearkit.base.internal.RxBleConnector
import com.pritezo.wearkit.base.connector.BaseConnection
import com.polidea.rxandroidble3.scan.ScanResult
import timber.log.Timber

internal class MacAddressPredicate<T : BaseConnection>(
    private val useName: Boolean,
    private val owner: RxBleConnector<T>,
    private val device: RxBleDevice
) : io.reactivex.rxjava3.functions.Predicate<ScanResult> {
    override fun test(bleScanResult: ScanResult): Boolean {
        // The first manufacturer-data key is taken as companyId, so data keyed 0x1234 logs 0x1234,
        // while missing or empty data logs 0.
        val companyId = bleScanResult.scanRecord.manufacturerSpecificData?.let { if (it.size() > 0) it.keyAt(0) else null } ?: 0
        val device = bleScanResult.bleDevice
        val name = if (useName) device.name else null
        Timber.tag(owner.logTag).i("Found device address:%s name:%s companyId：%#x rssi:%d", device.macAddress, name, companyId, bleScanResult.rssi)
        // The local device shadows the field, so this.device is the target being matched.
        return device.macAddress == this.device.macAddress
    }
}

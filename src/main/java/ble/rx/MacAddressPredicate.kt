package ble.rx

import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.wearkit.base.internal.RxBleConnector
import timber.log.Timber

class MacAddressPredicate<T>(
    private val useName: Boolean,
    private val owner: RxBleConnector<T>,
    private val device: RxBleDevice
) : io.reactivex.rxjava3.functions.Predicate<Any> {
    /**
     * Every scan result is logged, but only the MAC address decides the match.
     */
    override fun test(t: Any): Boolean {
        val bleScanResult = t as wa.c_2
        // First key when present, otherwise 0.
        val companyId = bleScanResult.e.b()?.let { if (it.size() > 0) it.keyAt(0) else null } ?: 0
        val device = bleScanResult.a
        // The name is read only when useName is true.
        val name = if (useName) device.name else null
        Timber.tag(owner.logTag).i("Found device address:%s name:%s companyId：%#x rssi:%d", device.macAddress, name, companyId, bleScanResult.b)
        return device.macAddress == this.device.macAddress
    }
}

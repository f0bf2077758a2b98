package com.pritezo.wearkit.base.scanner

import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.scan.ScanRecord

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class ScanResult(
    val bleDevice: RxBleDevice,
    val address: String,
    val name: String?,
    val rssi: Int,
    val scanRecord: ScanRecord? = null
) {

    /**
     * Equality and hash use only bleDevice.macAddress, so results for one device with different rssi or
     * record are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return when (other) {
            is ScanResult -> bleDevice.macAddress == other.bleDevice.macAddress
            else -> false
        }
    }

    override fun hashCode(): Int {
        return bleDevice.macAddress.hashCode()
    }

}

/*
 * Declares the Bluetooth access used inside the library group: manager, adapter and device
 * lookups, enabled and location checks, a stream of adapter-enabled changes, and per-device hold
 * and cache bookkeeping. Callers obtain an instance only through newInstance, which returns a
 * BleTransport typed as this interface.
 */
package com.pritezo.wearkit.base

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.annotation.RestrictTo
import ble.rx.BleTransport
import com.polidea.rxandroidble3.RxBleDevice
import io.reactivex.rxjava3.core.Observable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface BluetoothHelper {

    val bluetoothManager: BluetoothManager?
    val bluetoothAdapter: BluetoothAdapter?
    val connectedDevices: List<BluetoothDevice>?
    val bondedDevices: Set<BluetoothDevice>?

    fun hasAdapter(): Boolean
    fun isAdapterEnabled(): Boolean
    fun isLocationEnabled(): Boolean

    fun observeAdapterEnabled(replay: Boolean): Observable<Boolean>

    /**
     * Callers should move to observeAdapterEnabled(false), which is the non-replaying form.
     */
    @Deprecated("", replaceWith = ReplaceWith("observeAdapterEnabled(false)"))
    fun observerAdapterEnabled(): Observable<Boolean>

    fun release()

    fun addDeviceHold(rxBleDevice: RxBleDevice): Boolean
    fun removeDeviceHold(rxBleDevice: RxBleDevice): Boolean
    fun addDeviceCached(rxBleDevice: RxBleDevice)
    fun isDeviceCached(rxBleDevice: RxBleDevice): Boolean

    companion object {
        /**
         * The tag prefix is passed straight to BleTransport along with the context.
         */
        fun newInstance(context: Context, tagPrefix: String): BluetoothHelper {
            return BleTransport(context, tagPrefix)
        }
    }
}

/*
 * Picks the owner's main service out of the discovered device services, so a chain that has just
 * discovered services can go on with that one GATT service as a Single.
 */
package ble.rx

import com.pritezo.wearkit.base.internal.RxBleConnector
import com.polidea.rxandroidble3.RxBleDeviceServices
import com.pritezo.wearkit.base.connector.BaseConnection
import android.bluetooth.BluetoothGattService
import io.reactivex.rxjava3.core.SingleSource

internal class ConnectionFunction<T : BaseConnection>(
    private val owner: RxBleConnector<T>
) : io.reactivex.rxjava3.functions.Function<RxBleDeviceServices, SingleSource<BluetoothGattService>> {
    override fun apply(services: RxBleDeviceServices): SingleSource<BluetoothGattService> {
        return services.getService(owner.mainServiceUuid)
    }
}

/*
 * Given the main GATT service, finds the owner's write and notify characteristics, stores the
 * write one in the shared connection params and sets up notifications on the notify one. The
 * returned stream emits one inner Observable of notification byte arrays once setup is done, and
 * any missing characteristic ends the chain with an error instead.
 */
package ble.rx

import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.pritezo.wearkit.base.connector.BaseConnection
import com.pritezo.wearkit.base.internal.RxBleConnector
import timber.log.Timber
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class NotificationSetupFunction<T : BaseConnection>(
    private val connection: RxBleConnection,
    private val params: BaseConnection.Params,
    private val owner: RxBleConnector<T>
) : io.reactivex.rxjava3.functions.Function<BluetoothGattService, ObservableSource<Observable<ByteArray>>> {
    override fun apply(bluetoothGattService: BluetoothGattService): ObservableSource<Observable<ByteArray>> {
        Timber.tag(owner.logTag).i("rxPrepare setupNotification (Thread:%s)", Thread.currentThread().name)
        val writeUuid = owner.mainWriteUuid
        // A missing characteristic throws here, which RxJava delivers as an error on the stream
        // rather than a crash.
        val writeCharacteristic = bluetoothGattService.getCharacteristic(
            writeUuid
        ) ?: throw BleCharacteristicNotFoundException(writeUuid)
        // This is stored before the notify lookup, so the params keep the write characteristic
        // even if that lookup then throws.
        params.mainWriteCharacteristic = writeCharacteristic
        val notificationUuid = owner.mainNotifyUuid
        val notificationCharacteristic = bluetoothGattService.getCharacteristic(
            notificationUuid
        ) ?: throw BleCharacteristicNotFoundException(notificationUuid)
        return connection.setupNotification(
            notificationCharacteristic,
            NotificationSetupMode.DEFAULT
        )
    }
}

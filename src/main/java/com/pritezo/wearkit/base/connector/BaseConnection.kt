/*
 * Wraps an RxAndroidBle connection with its device address, batch size, main write characteristic
 * and notify stream, all copied from a mutable Params holder when a Factory creates the subclass.
 * Every Params field must be set before create is called.
 */
package com.pritezo.wearkit.base.connector

import android.bluetooth.BluetoothGattCharacteristic

import androidx.annotation.RestrictTo

import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.wearkit.base.DEFAULT_BATCH_SIZE

import io.reactivex.rxjava3.core.Observable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class BaseConnection(params: Params) {

    class Params(
        internal val rxBleConnection: RxBleConnection,
        internal val deviceMacAddress: String
    ) {
        @Volatile
        internal var mtuMaxBatchSize = DEFAULT_BATCH_SIZE

        @Volatile
        internal lateinit var mainWriteCharacteristic: BluetoothGattCharacteristic

        @Volatile
        internal lateinit var mainNotifyObservable: Observable<ByteArray>
    }

    val rxBleConnection = params.rxBleConnection
    val deviceMacAddress = params.deviceMacAddress
    /**
     * These four values are read once at construction, so later changes to Params are not seen,
     * and an unset lateinit field throws UninitializedPropertyAccessException here.
     */
    val mtuMaxBatchSize = params.mtuMaxBatchSize
    val writeCharacteristic = params.mainWriteCharacteristic
    val notifyObservable = params.mainNotifyObservable

    abstract fun release(disconnectedException: BleException)

    fun interface Factory<T : BaseConnection> {
        fun create(params: Params): T
    }
}

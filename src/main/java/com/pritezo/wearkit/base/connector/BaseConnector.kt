/*
 * Declares the contract for a BLE connector that connects by MAC address, RxBleDevice or
 * BluetoothDevice and exposes its state, errors and current connection of type T. It also runs
 * registered pre-connected operations. Builder gathers the Android and RxAndroidBle dependencies,
 * a BaseConnection.Factory and the main service and characteristic UUIDs, and build passes the
 * builder to RxBleConnector.
 */
package com.pritezo.wearkit.base.connector

import android.app.Application
import android.bluetooth.BluetoothDevice

import androidx.annotation.RestrictTo

import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import com.pritezo.wearkit.base.internal.RxBleConnector

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable

import java.util.UUID

import io.reactivex.rxjava3.functions.Supplier

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface BaseConnector<T : BaseConnection> {

    fun observeState(): Observable<ConnectorState>

    val state: ConnectorState

    val disconnectedReason: DisconnectedReason

    val connection: T?

    val device: BluetoothDevice?

    fun bleDisconnectException(): BleException

    val nextRetryTime: Long

    fun observeError(): Observable<ConnectorError>

    fun setControlConnectedOperation(operation: Completable)

    fun registerPreConnectedOperation(supplier: Supplier<CompletableSource>)

    /**
     * Taking PreConnectedOperation<in T> lets an operation typed for a supertype, such as
     * BaseConnection itself, be registered on a connector of any subclass.
     */
    fun registerPreConnectedOperation(operation: PreConnectedOperation<in T>)

    /**
     * Actively or manually disconnect operation
     */
    fun disconnect(reason: DisconnectedReason.ActiveDisconnect)

    fun setAutoReconnectMode(mode: AutoReconnectMode)

    fun connect(address: String)

    fun connect(rxBleDevice: RxBleDevice)

    fun connect(bluetoothDevice: BluetoothDevice)

    fun reconnect()

    fun newPreConnectedSignal()

    fun close()

    fun release()

    interface PreConnectedOperation<C : BaseConnection> {
        // The connector arrives as BaseConnector<out C>, so an operation declared for C can run
        // against a connector of any C subtype, along with that connector's connection.
        fun execute(connector: BaseConnector<out C>, connection: C): Completable
    }

    class Builder<T : BaseConnection>(
        internal val application: Application,
        internal val rxBleClient: RxBleClient,
        internal val processLifecycleObserver: ProcessLifecycleObserver,
        internal val bluetoothHelper: BluetoothHelper,
        internal val connectionFactory: BaseConnection.Factory<T>
    ) {
        /**
         * These three lateinit UUIDs have no default; reading any of them before
         * setMainCharacteristicUUID or setMainServiceUUID runs throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var mainWriteUUID: UUID
        internal lateinit var mainNotifyUUID: UUID
        internal lateinit var mainServiceUUID: UUID

        internal var tagPrefix = ""
        internal var testDeviceNameRegex: String? = null
        internal var testStrictMode = false

        /**
         * Write and notify are set together, so one is never assigned without the other.
         */
        fun setMainCharacteristicUUID(writeCharacteristicUUID: UUID, notifyCharacteristicUUID: UUID): Builder<T> {
            this.mainWriteUUID = writeCharacteristicUUID
            this.mainNotifyUUID = notifyCharacteristicUUID
            return this
        }

        fun setMainServiceUUID(uuid: UUID): Builder<T> {
            this.mainServiceUUID = uuid
            return this
        }

        fun setTagPrefix(tagPrefix: String): Builder<T> {
            this.tagPrefix = tagPrefix
            return this
        }

        fun setTestDeviceNameRegex(testDeviceNameRegex: String?): Builder<T> {
            this.testDeviceNameRegex = testDeviceNameRegex
            return this
        }

        fun setTestStrictMode(testStrictMode: Boolean): Builder<T> {
            this.testStrictMode = testStrictMode
            return this
        }

        /**
         * Passes the builder itself to RxBleConnector; each setter returns this, so calls chain
         * before build.
         */
        fun build(): BaseConnector<T> {
            return RxBleConnector(this)
        }
    }
}

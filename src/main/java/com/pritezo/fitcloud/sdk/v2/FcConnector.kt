/*
 * Declares the contract for one device connection: connecting by BluetoothDevice, RxBleDevice or
 * address, then reconnecting, disconnecting or closing, and reading state either as a snapshot or
 * as RxJava streams of ConnectorState and ConnectorError. Bonding calls wrap the device in
 * Optional inside Single or Observable rather than using a nullable type. Feature accessors hand
 * out one object per feature area, and a DFU manager can be created on request.
 */
package com.pritezo.fitcloud.sdk.v2

import android.bluetooth.BluetoothDevice
import android.service.notification.NotificationListenerService
import androidx.annotation.CheckResult
import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import com.pritezo.fitcloud.sdk.v2.features.FcConfigFeature
import com.pritezo.fitcloud.sdk.v2.features.FcDataFeature
import com.pritezo.fitcloud.sdk.v2.features.FcMessageFeature
import com.pritezo.fitcloud.sdk.v2.features.FcNaviFeature
import com.pritezo.fitcloud.sdk.v2.features.FcOpusFeature
import com.pritezo.fitcloud.sdk.v2.features.FcProductionFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSensorGameFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSettingsFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSpecialFeature
import com.pritezo.wearkit.base.connector.AuthMode
import com.pritezo.wearkit.base.connector.AutoReconnectMode
import com.pritezo.wearkit.base.connector.BaseConnector
import com.pritezo.wearkit.base.connector.ConnectorError
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File

interface FcConnector {

    /**
     * Both parameters have defaults, so newDfuManager() with no arguments means logging on and a
     * null file directory.
     */
    fun newDfuManager(logEnabled: Boolean = true, fileDir: File? = null): FcDfuManager

    fun isOtaIng(): Boolean

    fun connect(
        device: BluetoothDevice,
        userId: String,
        bindOrLogin: Boolean,
        sex: Boolean,
        age: Int,
        height: Float,
        weight: Float
    )

    fun connect(
        device: RxBleDevice,
        userId: String,
        bindOrLogin: Boolean,
        sex: Boolean,
        age: Int,
        height: Float,
        weight: Float
    )

    /**
     * Unlike the other overloads, this one takes an AuthMode and a nullable authCode in place of
     * the bindOrLogin flag.
     */
    fun connect(address: String,
                authMode: AuthMode,
                authCode: String?,
                userId: String,
                sex: Boolean,
                age: Int,
                height: Float,
                weight: Float)

    fun connect(
        address: String,
        userId: String,
        bindOrLogin: Boolean,
        sex: Boolean,
        age: Int,
        height: Float,
        weight: Float
    )

    fun reconnect()

    fun disconnect()

    fun close()

    fun isBindOrLogin(): Boolean

    fun getDevice(): BluetoothDevice?

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun getDeviceToken(): String?

    fun bleDisconnectException(): BleException

    /**
     * LIBRARY_GROUP restriction makes lint warn when code outside the same library group calls
     * this.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun getConnectionId(): Int

    /**
     * Snapshot counterpart of observerConnectorState; use the Observable to be told of later
     * changes.
     */
    fun getConnectorState(): ConnectorState

    fun getDisconnectedReason(): FcDisconnectedReason

    /**
     * CheckResult makes lint flag calls whose returned Observable is ignored, since an
     * unsubscribed stream delivers nothing to the caller.
     */
    @CheckResult
    fun observerConnectorState(): Observable<ConnectorState>

    @CheckResult
    fun observerConnectorError(): Observable<ConnectorError>

    fun getNextRetryTime(): Long

    fun setAutoReconnectMode(mode: AutoReconnectMode)

    /**
     * Unlike connect, which takes the same four user values as plain arguments, this returns a
     * Completable, so success or failure reaches the caller through its subscriber rather than as
     * a return value.
     */
    fun setUserInfo(sex: Boolean, age: Int, height: Float, weight: Float): Completable

    /**
     * ReplaceWith names getDeviceCanBond(), which is the JVM getter generated for the
     * deviceCanBond property.
     */
    @Deprecated("Will be delete", ReplaceWith("getDeviceCanBond()"))
    fun getClassicDevice(): BluetoothDevice?

    val deviceCanBond: BluetoothDevice?

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun registerPreConnectedOperation(operation: BaseConnector.PreConnectedOperation<in FcConnection>)

    fun isAutoCreateBond(): Boolean

    fun setAutoCreateBond(enabled: Boolean)

    @Deprecated("Will be delete", ReplaceWith("setAutoCreateBond(enabled)"))
    fun setAutoCreateBondClassic(enabled: Boolean)

    /**
     * Both bond calls finish with exactly one Optional value or an error, as Single requires.
     */
    @CheckResult
    fun removeBond(): Single<Optional<BluetoothDevice>>

    @CheckResult
    fun createBond(): Single<Optional<BluetoothDevice>>

    @CheckResult
    fun observeDeviceCanBond(): Observable<Optional<BluetoothDevice>>

    //> BuiltIn Features
    fun dataFeature(): FcDataFeature

    fun messageFeature(): FcMessageFeature

    fun configFeature(): FcConfigFeature

    fun settingsFeature(): FcSettingsFeature

    fun sensorGameFeature(): FcSensorGameFeature

    fun naviFeature(): FcNaviFeature

    fun specialFeature(): FcSpecialFeature

    fun productionFeature(): FcProductionFeature

    fun fcOpusFeature(): FcOpusFeature
    //< BuiltIn Features

    fun telephonyControlPhoneStatePermission()

    fun musicControlNotificationListenerService(service: NotificationListenerService?)

    fun updateMediaPlayBack()

    fun mediaControlExitSilentMode()
}

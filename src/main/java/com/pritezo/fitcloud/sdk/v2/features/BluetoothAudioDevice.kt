/*
 * Manages the headset audio channel to the watch over classic Bluetooth. The constructor asks the
 * adapter for a HEADSET profile proxy, which arrives later through profileListener and is kept in
 * headset. isConnected and waitForConnection read that proxy and treat null as not connected.
 * startBind picks a path by bond state: a bonded device gets up to 5 seconds to reach
 * STATE_CONNECTED and is otherwise unbonded and bonded again, while an unbonded device is bonded
 * after a 3-second delay. Only one bind chain is held at a time, in bindDisposable, and release
 * disposes it and closes the proxy.
 */
package com.pritezo.fitcloud.sdk.v2.features

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.wearkit.base.connector.ConnectorState
import app.bluetooth.SdkHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * 处理设备连接音频通道相关功能。
 */
internal class BluetoothAudioDevice(
    private val connector: FcConnectorImpl,
    private val context: Context,
    private val adapter: BluetoothAdapter?
) {
    private var headset: BluetoothHeadset? = null
    /**
     * headset stays null until onServiceConnected reports HEADSET, so calls made right after
     * construction see no proxy.
     */
    private val profileListener = object : BluetoothProfile.ServiceListener {
        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
            if (profile == BluetoothProfile.HEADSET) {
                // The as? cast leaves headset null if the proxy is not a BluetoothHeadset.
                headset = proxy as? BluetoothHeadset
            }
        }

        override fun onServiceDisconnected(profile: Int) {
            if (profile == BluetoothProfile.HEADSET) {
                headset = null
            }
        }
    }

    init {
        adapter?.getProfileProxy(context, profileListener, BluetoothProfile.HEADSET)
    }

    @SuppressLint("MissingPermission")
    fun isConnected(device: BluetoothDevice): Boolean {
        // Without a proxy the state cannot be read, so the device is reported as not connected.
        val headset = headset ?: return false
        return headset.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED
    }

    fun release() {
        // The bind chain is disposed first, which also unregisters its broadcast receiver if it is
        // still waiting, and then the HEADSET proxy is closed.
        cancelPendingBind()
        adapter?.closeProfileProxy(BluetoothProfile.HEADSET, headset)
    }

    /**
     * Holds the running bind chain so that a later startBind or cancelPendingBind can dispose it.
     */
    private var bindDisposable: Disposable? = null

    fun cancelPendingBind() {
        bindDisposable?.dispose()
    }

    private fun hasConnectPermission(): Boolean {
        // Before Android 12 (API level S) BLUETOOTH_CONNECT does not exist, so the check passes;
        // from S onward the runtime grant decides.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                androidx.core.content.ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
    }

    fun startBind(address: String) {
        // Any previous chain is disposed first, so two bind attempts never run at once.
        bindDisposable?.dispose()
        if (adapter == null) {
            Timber.tag("Fc#AudioDevice").w("startBind(%s) error:adapter is null", address)
            return
        }
        if (!hasConnectPermission()) {
            Timber.tag("Fc#AudioDevice").i("startBind(%s) error:no permission", address)
            return
        }
        // getRemoteDevice throws IllegalArgumentException for a malformed address, so the caller
        // must pass a valid MAC string.
        val device = adapter.getRemoteDevice(address)
        // Subscribes with no callbacks; the chain runs until it completes or is disposed through
        // bindDisposable.
        bindDisposable = (
                if (device.bondState == BluetoothDevice.BOND_BONDED) {
                    device.waitForConnection()
                } else {
                    device.bondAfterDelay()
                }
                ).subscribe()
    }

    /**
     * Waits up to 5 seconds for the headset profile to connect; if it does not,
     * the bond is removed and created again.
     */
    @SuppressLint("MissingPermission")
    private fun BluetoothDevice.waitForConnection(): Completable {
        // Emits each headset state seen for this device, first the one read from the proxy and
        // then any from ACTION_CONNECTION_STATE_CHANGED broadcasts, and completes early on
        // STATE_CONNECTED.
        return Observable.create<Any> { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val device: BluetoothDevice? =
                        intent?.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    // Broadcasts about other devices are ignored by comparing addresses.
                    if (device?.address == this@waitForConnection.address) {
                        val connectionState = intent?.getIntExtra(
                            BluetoothProfile.EXTRA_STATE,
                            BluetoothProfile.STATE_DISCONNECTED
                        ) ?: BluetoothProfile.STATE_DISCONNECTED
                        emitter.onNext(connectionState)
                        if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                            emitter.onComplete()
                        }
                    }
                }
            }
            context.registerReceiver(
                receiver,
                IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            )
            // Unregistering on completion, timeout or disposal keeps the receiver from leaking.
            emitter.setCancellable {
                context.unregisterReceiver(receiver)
            }

            var isConnected: Any = BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED
            headset?.let {
                isConnected = it.getConnectionState(this)
            }
            emitter.onNext(isConnected)
            if (isConnected == BluetoothProfile.STATE_CONNECTED) {
                emitter.onComplete()
            }
        }
            .take(5, TimeUnit.SECONDS)
            .last(0)
            .flatMapCompletable {
                // last(0) yields the final value seen within the 5-second window, or 0 if there
                // was none. For example, CONNECTING then CONNECTED ends as CONNECTED and
                // completes, while a lone DISCONNECTED leads to unbond and bond again.
                when (it) {
                    BluetoothProfile.STATE_CONNECTED -> Completable.complete()
                    else -> Completable.fromAction { SdkHelper.unbondDevice(this) }
                        .andThen(bondAfterDelay())
                }
            }
    }

    private fun BluetoothDevice.bondAfterDelay(): Completable {
        // Waits 3 s and then bonds on the main thread; any error, including one from bonding, is
        // turned into completion, so this step never fails the chain.
        return Completable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.fromAction { createBondIfNeeded(this) })
            .onErrorComplete()
    }

    @SuppressLint("MissingPermission")
    private fun createBondIfNeeded(device: BluetoothDevice): Boolean {
        // Bonding is only tried when the device has no bond and the watch link is CONNECTED; every
        // other case is logged and returns false.
        val bondState = device.bondState
        var result = false
        if (bondState == BluetoothDevice.BOND_NONE) {
            val connectorState = connector.connector.state
            if (connectorState == ConnectorState.CONNECTED) {
                result = SdkHelper.bondDevice(device)
                Timber.tag("Fc#AudioDevice").w("createBond(%s) result:%b", device.address, result)
            } else {
                Timber.tag("Fc#AudioDevice")
                    .w("createBond(%s) skip:connectorState %s", device.address, connectorState)
            }
        } else {
            Timber.tag("Fc#AudioDevice").w("createBond(%s) skip:bondState %d", device.address, bondState)
        }
        return result
    }
}

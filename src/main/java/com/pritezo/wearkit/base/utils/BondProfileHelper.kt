/*
 * Pairs and unpairs Bluetooth devices as RxJava Completables, and reports whether a device is
 * connected on one chosen profile. Construction registers a logging-only receiver for bond,
 * pairing and ACL broadcasts and asks for a profile proxy, which the service listener stores once
 * it connects. release must be called to close that proxy and unregister the receiver. createBond
 * either waits up to five seconds for an already bonded device to connect, unbonding and
 * re-bonding it if it does not, or bonds after a three-second delay. removeBond cancels any
 * bonding in progress, then unbonds and waits for a BOND_NONE broadcast, with a timeout and
 * retries.
 */
package com.pritezo.wearkit.base.utils

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothA2dp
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

import androidx.core.content.ContextCompat

import app.bluetooth.SdkHelper

import com.pritezo.wearkit.base.rx.CompletableRetryDelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Creates and removes device bonds and tracks the connection state of a Bluetooth profile.
 */
@SuppressLint("MissingPermission")
internal class BondProfileHelper(
    private val context: Context,
    adapter: BluetoothAdapter?,
    private val profile: Int,
    tagPrefix: String
) {
    private val tag = tagPrefix + "BondProfileHelper"
    private val adapter = adapter

    /**
     * Set only by serviceListener, so it is null until the proxy binds, after it disconnects, or
     * when the adapter is null; isConnected then returns false and subscribeBondConnected starts
     * from STATE_DISCONNECTED.
     */
    private var profileProxy: BluetoothProfile? = null

    /**
     * Only logs the actions registered in init and changes no state; the pairing-cancel action is
     * matched by the same literal string that init adds to the filter.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action ?: return
            Timber.tag(tag).i("action:%s", action)
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            when (action) {
                BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                    val type =
                        intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, Int.MIN_VALUE)
                    Timber.tag(tag).w("pairing request device:%s type:%d", device, type)
                }
                "android.bluetooth.device.action.PAIRING_CANCEL" -> {
                    Timber.tag(tag).w("pairing cancel device:%s", device)
                }
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    Timber.tag(tag).w("ACL_CONNECTED:%s", device)
                }
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    Timber.tag(tag).w("ACL_DISCONNECTED:%s", device)
                }
                BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED -> {
                    Timber.tag(tag).w("ACL_DISCONNECT_REQUESTED:%s", device)
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val preState = intent.getIntExtra(
                        BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                        BluetoothDevice.BOND_NONE
                    )
                    val state = intent.getIntExtra(
                        BluetoothDevice.EXTRA_BOND_STATE,
                        BluetoothDevice.BOND_NONE
                    )
                    Timber.tag(tag).w("bondState %s from %d to %d", device, preState, state)
                }
            }
        }
    }

    private val serviceListener = object : BluetoothProfile.ServiceListener {
        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
            // Callbacks for any profile other than the one given at construction are ignored.
            if (profile != this@BondProfileHelper.profile) {
                return
            }
            profileProxy = proxy
        }

        override fun onServiceDisconnected(profile: Int) {
            if (profile != this@BondProfileHelper.profile) {
                return
            }
            profileProxy = null
        }
    }

    /**
     * Registration happens in the constructor, so each instance needs one matching release() call
     * or the receiver stays registered on the context; with a null adapter no proxy is requested.
     */
    init {
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
            addAction("android.bluetooth.device.action.PAIRING_CANCEL")
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
        }
        context.registerReceiver(receiver, filter)
        adapter?.getProfileProxy(context, serviceListener, profile)
    }

    /**
     * Only HEADSET and A2DP are mapped; for any other profile this throws inside Observable.create
     * in subscribeBondConnected, and the wait completes with an error.
     */
    private fun getActionProfileConnectionStateChanged(): String {
        return when (profile) {
            BluetoothProfile.HEADSET -> BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED
            BluetoothProfile.A2DP -> BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED
            else -> throw IllegalArgumentException()
        }
    }

    fun createBond(device: BluetoothDevice): Completable {
        // Deferred so that permission and bond state are read on subscribe; for example, a device
        // that bonds between building and subscribing takes the wait path.
        return Completable.defer {
            if (!hasConnectPermission()) {
                Timber.tag(tag).i("createBond(%s) skip:no permission", device.address)
                Completable.complete()
            } else {
                // Already bonded: wait for the profile to connect, otherwise bond after a delay
                if (device.bondState == BluetoothDevice.BOND_BONDED) {
                    waitBondConnected(device)
                } else {
                    createBondDelayed(device)
                }
            }
        }
    }

    /**
     * The device is looked up when the Completable is built, not on subscribe; getRemoteDevice
     * throws IllegalArgumentException for a malformed address.
     */
    fun createBond(address: String): Completable {
        val device = adapter?.getRemoteDevice(address)
        if (device == null) {
            Timber.tag(tag).w("createBond(%s) skip:device null", address)
            return Completable.complete()
        }
        return createBond(device)
    }

    private fun waitBondConnected(device: BluetoothDevice): Completable {
        // Keeps the last state seen within five seconds, or STATE_DISCONNECTED if none; if only
        // CONNECTING arrives, it unbonds through SdkHelper.unbondDevice and rebonds after three
        // more seconds, while a CONNECTED emission ends the stream early with no rebond.
        return Observable
            .create<Int> { subscribeBondConnected(device, it) }
            .take(5, TimeUnit.SECONDS)
            .last(BluetoothProfile.STATE_DISCONNECTED)
            .flatMapCompletable {
                if (it == BluetoothProfile.STATE_CONNECTED) Completable.complete()
                else Completable.fromAction {
                    SdkHelper.unbondDevice(device)
                }.andThen(
                    createBondDelayed(device)
                )
            }
    }

    fun removeBond(device: BluetoothDevice): Completable {
        return Completable.defer {
            if (!hasConnectPermission()) {
                Timber.tag(tag).i("rm skip:no permission")
                Completable.complete()
            } else {
                // Any state other than BOND_NONE, including BOND_BONDING, goes through cancel and
                // then unbond.
                val devBondState = device.bondState
                Timber.tag(tag).i("rm bondState:%d", devBondState)
                when (devBondState) {
                    BluetoothDevice.BOND_NONE -> {
                        Completable.complete()
                    }
                    else -> {
                        // cancelBondProcess runs on the computation scheduler before unbonding,
                        // and its Boolean result is discarded.
                        val cancelBonding = Completable.fromAction {
                            cancelBond(device)
                        }.subscribeOn(Schedulers.computation())
                        val unbond = removeBondActual(device)
                        cancelBonding.andThen(unbond)
                    }
                }
            }
        }
    }

    fun removeBond(address: String): Completable {
        val device = adapter?.getRemoteDevice(address)
        if (device == null) {
            Timber.tag(tag).i("rm skip:device null")
            return Completable.complete()
        }
        return removeBond(device)
    }

    private fun createBondDelayed(device: BluetoothDevice): Completable {
        // Waits three seconds, switches to the main thread, then bonds; onErrorComplete turns an
        // error thrown by the bonding step into completion.
        return Completable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.fromAction { createBondAndLog(device) })
            .onErrorComplete()
    }

    fun hasConnectPermission(): Boolean {
        // Below API 31 there is no BLUETOOTH_CONNECT runtime permission, so on API 30, for
        // example, this returns true without any check.
        return Build.VERSION.SDK_INT < 31 || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isConnected(device: BluetoothDevice): Boolean {
        val profile = profileProxy ?: return false
        return profile.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so a second
     * call fails.
     */
    fun release() {
        adapter?.closeProfileProxy(profile, profileProxy)
        context.unregisterReceiver(receiver)
    }

    /* RemoveBond impl  */

    private fun removeBondActual(device: BluetoothDevice): Completable {
        // Each attempt registers a fresh receiver and unbonds; if no BOND_NONE arrives within 750
        // ms the timeout disposes that attempt, which unregisters its receiver, and
        // CompletableRetryDelay(3, 750) decides on resubscribing. A final error is swallowed, and
        // the end bond state is logged in every case.
        return Completable.create { removeBondActual(device, it) }
            .timeout(750, TimeUnit.MILLISECONDS, Schedulers.computation())
            .retryWhen(CompletableRetryDelay(3, 750))
            .onErrorComplete()
            .doFinally { logRemoveBondEnd(device) }
    }

    private fun logRemoveBondEnd(device: BluetoothDevice) {
        Timber.tag(tag).i("removeBond(%s) end:%d", device.address, device.bondState)
    }

    /**
     * Reflective call to BluetoothDevice.cancelBondProcess; any exception, such as a missing
     * method, is logged and yields false.
     */
    private fun cancelBond(device: BluetoothDevice): Boolean {
        return try {
            val action = BluetoothDevice::class.java.getMethod("cancelBondProcess")
            action.invoke(device) as Boolean
        } catch (e: Exception) {
            Timber.w(e, "cancelBondProcess %s error", device.address)
            false
        }
    }

    private fun subscribeBondConnected(
        device: BluetoothDevice,
        emitter: ObservableEmitter<Int>
    ) {
        // The action is resolved before any receiver is registered, so an unsupported profile
        // throws without leaving a receiver behind.
        val connetionFilter = IntentFilter(getActionProfileConnectionStateChanged())
        //add own receiver
        val connetionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val deviceExtra: BluetoothDevice? =
                    intent?.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)

                // Broadcasts for other devices are ignored by comparing addresses.
                if (deviceExtra?.address == device.address) {
                    // A missing state extra counts as STATE_DISCONNECTED.
                    val state = intent?.getIntExtra(
                        BluetoothProfile.EXTRA_STATE,
                        BluetoothProfile.STATE_DISCONNECTED
                    ) ?: BluetoothProfile.STATE_DISCONNECTED
                    // Every state is emitted, not only CONNECTED, so last() in waitBondConnected
                    // sees the latest intermediate state.
                    emitter.onNext(state)
                    if (state == BluetoothProfile.STATE_CONNECTED) {
                        emitter.onComplete()
                    }
                }
            }
        }
        context.registerReceiver(connetionReceiver, connetionFilter)

        //Unregister
        emitter.setCancellable {
            unregisterBondReceiver(connetionReceiver)
        }

        //Initialize
        val lastConnectState = profileProxy?.getConnectionState(device)
            ?: BluetoothProfile.STATE_DISCONNECTED
        emitter.onNext(lastConnectState)
        if (lastConnectState == BluetoothProfile.STATE_CONNECTED) {
            emitter.onComplete()
            return
        }
    }

    private fun unregisterBondReceiver(connetionReceiver: BroadcastReceiver) {
        context.unregisterReceiver(connetionReceiver)
    }

    private fun createBondAndLog(device: BluetoothDevice) {
        val bondState = device.bondState
        // Bonds only from BOND_NONE; a device that is already BONDING or BONDED, for example one
        // bonded during the three-second delay, is only logged.
        if (bondState == BluetoothDevice.BOND_NONE) {
            val result = SdkHelper.bondDevice(device)
            Timber.tag(tag).w("createBond(%s) result:%b", device.address, result)
        } else {
            Timber.tag(tag).w("createBond(%s) skip:bondState %d", device.address, bondState)
        }
    }

    private fun removeBondActual(
        device: BluetoothDevice,
        emitter: CompletableEmitter
    ) {
        val bondFilter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        //add own receiver
        val bondReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null || intent.action != BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                    return
                }
                val deviceExtra: BluetoothDevice? =
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                // BluetoothDevice equality compares addresses.
                if (deviceExtra != device) {
                    return
                }
                val state = intent.getIntExtra(
                    BluetoothDevice.EXTRA_BOND_STATE,
                    BluetoothDevice.BOND_NONE
                )
                // Intermediate states such as BOND_BONDING are ignored; only BOND_NONE completes
                // the attempt.
                if (state == BluetoothDevice.BOND_NONE) {
                    emitter.onComplete()
                }
            }
        }
        context.registerReceiver(bondReceiver, bondFilter)

        //Unregister
        emitter.setCancellable {
            unregisterBondReceiver(bondReceiver)
        }

        //Initialize
        if (device.bondState == BluetoothDevice.BOND_NONE) {
            emitter.onComplete()
            return
        }

        // The return value is not checked; the attempt finishes only through the broadcast or the
        // caller's timeout.
        SdkHelper.unbondDevice(device)
    }
}

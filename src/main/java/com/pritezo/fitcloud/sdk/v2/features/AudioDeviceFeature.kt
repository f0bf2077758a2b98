/*
 * Keeps track of the classic Bluetooth device on the headset profile that goes with the connected
 * wearable, and can bond to it automatically. Each time the connector reaches CONNECTED, the state
 * subscription records the wearable and calls requestAddress. That method sends a request packet
 * unless the stored audio address is already bonded and connected. A reply message of type 10001
 * carries the address, which is saved in SharedPreferences under a key built from the wearable's
 * address and may start a bond. The other public methods read that stored value to expose,
 * observe, bond or unbond the device, and release stops both subscriptions.
 */
package com.pritezo.fitcloud.sdk.v2.features

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.SharedPreferences
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendIgnoringResult
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.utils.BondProfileHelper
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

@SuppressLint("MissingPermission")
internal class AudioDeviceFeature(
    private val connector: FcConnectorImpl,
    private val configFeature: FcConfigFeature,
    context: Context,
    private val bluetoothAdapter: BluetoothAdapter?,
    private val sharedPreferences: SharedPreferences,
) : ConfigAccessApi {

    companion object {
        const val TAG = "Fc#AudioDevice"

        const val ADDRESS_KEY_PREFIX = "ad2_"
    }

    /**
     * Every createBond, removeBond, isConnected and permission check in this class goes through
     * this helper, bound to the HEADSET profile.
     */
    private val bondProfileHelper: BondProfileHelper =
        BondProfileHelper(
            context,
            bluetoothAdapter,
            BluetoothProfile.HEADSET,
            "Fc#"
        )

    /**
     * When false, no bond is started from incoming messages, and requestAddress stops once a
     * stored address exists.
     */
    var autoBond = true

    /**
     * Holds the last wearable seen on CONNECTED, so removeCurrentBond can still build the storage
     * key after the connector has dropped its device.
     */
    private var cachedDevice: BluetoothDevice? = null

    private var bondDisposable: Disposable? = null

    /**
     * Subscribed during construction, so observation starts as soon as the object is built and
     * lasts until release.
     */
    private val stateDisposable: Disposable = connector.observerConnectorState()
        .subscribe {
            if (it == ConnectorState.CONNECTED) {
                connector.connector.device?.let { device ->
                    cachedDevice = device
                }
                requestAddress()
            } else {
                // Any state other than CONNECTED cancels the bond attempt still pending from the
                // message handler.
                bondDisposable?.dispose()
            }
        }

    private val messageDisposable = connector.observeMessageInfo()
        .filter(AudioAddressMessageFilter::isAudioMessage)
        .subscribe { info ->
            if (info.type == 10001) {
                // The message data is read as a String; a non-String payload would throw a
                // ClassCastException here.
                val address = info.data as String
                // If no wearable is present, nothing is saved, but the checks below can still
                // start a bond.
                connector.connector.device?.address?.let { currentAddress ->
                    saveAddress(currentAddress, address)
                }
                //Request connect bluetooth headset bond
                if (connector.connector.state == ConnectorState.CONNECTED && !FcSDK.UPGRADE_PRODUCTION_TEST) {
                    if (autoBond) {
                        // Only the newest attempt is kept in bondDisposable, which is what the
                        // state subscription disposes.
                        bondDisposable = bondProfileHelper.createBond(address)
                            .onErrorComplete()
                            .subscribe()
                    }
                }
            }
        }

    override fun release() {
        stateDisposable.dispose()
        messageDisposable.dispose()
        bondProfileHelper.release()
    }

    //--------------------------------------------------------------------------------------------------

    fun getConnectedAddress(): String? {
        // Null when there is no wearable, no stored value, or a stored value that is not a valid
        // address.
        return connector.connector.device?.address?.let {
            getStoredAddress(it)
        }
    }

    fun requestAddress() {
        // The checks run in a fixed order, and the first one that fails returns without sending
        // anything.
        if (FcSDK.UPGRADE_PRODUCTION_TEST) {
            return
        }
        if (!configFeature.deviceInfo.isSupportFeature(271)) {
            Timber.tag(TAG).i("requestAddress:unsupport")
            return
        }
        val bleDevice = connector.connector.device ?: run {
            Timber.tag(TAG).i("requestAddress:bleDevice is null")
            return
        }
        val adapter = bluetoothAdapter ?: run {
            Timber.tag(TAG).i("requestAddress:adapter is null")
            return
        }
        if (!bondProfileHelper.hasConnectPermission()) {
            Timber.tag(TAG).i("requestAddress:no permission")
            return
        }
        val bluetoothAddress = bleDevice.address
        val address = getStoredAddress(bluetoothAddress)
        Timber.tag(TAG).i("address:%s", address)
        // The request is sent when no address is stored, or when the stored one is not bonded, or
        // bonded but not connected; it is skipped only when the device is bonded and already
        // connected.
        if (address != null) {
            if (!autoBond) {
                Timber.tag(TAG).i("requestAddress:autoBond false")
                return
            }
            val bluetoothDevice = adapter.getRemoteDevice(address)
            val bondState = bluetoothDevice.bondState
            Timber.tag(TAG).i("address:%s bondState:%d", address, bondState)
            if (bondState == BluetoothDevice.BOND_BONDED) {
                if (bondProfileHelper.isConnected(bluetoothDevice)) {
                    return
                }
            }
        }
        // Ask the device to report its audio Bluetooth address
        connector.sendIgnoringResult(
            FcProtocolPacket(2, 0x86.toByte())
        ).onErrorComplete().subscribe()
    }

    private fun getStoredAddress(phoneAddress: String): String? {
        // Colons are removed from the wearable's address, so each wearable gets its own key: the
        // prefix followed by the bare hex digits.
        val key = ADDRESS_KEY_PREFIX + phoneAddress.replace(":", "")
        val value = sharedPreferences.getString(key, null)
        // checkBluetoothAddress is false for both null and malformed strings, so either case gives
        // null.
        if (BluetoothAdapter.checkBluetoothAddress(value)) {
            return value
        }
        return null
    }

    private fun saveAddress(phoneAddress: String, audioAddress: String) {
        val key = ADDRESS_KEY_PREFIX + phoneAddress.replace(":", "")
        // apply() writes to disk in the background, but later reads from this same
        // SharedPreferences instance see the new value at once.
        sharedPreferences.edit().putString(key, audioAddress).apply()
    }

    //--------------------------------------------------------------------------------------------------

    fun observeAudioSupport(): Observable<Boolean> {
        // The support flag is worked out again each time device info is emitted.
        return configFeature.observerDeviceInfo()
            .map(AudioSupportMapper::isAudioSupported)
    }

    fun isAudioSupported(): Boolean {
        return configFeature.deviceInfo.isSupportFeature(271)
    }

    fun getConnectedRemoteDevice(): BluetoothDevice? {
        return getConnectedAddress()?.let { bluetoothAdapter?.getRemoteDevice(it) }
    }

    fun observeAddress(): Observable<Optional<String>> {
        return connector.connector.observeState()
            .switchMap {
                val address = getConnectedAddress()
                // The stored address is read once per state change, so a later save does not reach
                // the else branch until the next state emission.
                if (it == ConnectorState.CONNECTED &&
                    (address.isNullOrEmpty())
                ) {
                    // This branch waits for the wearable's reply and emits each reported address.
                    connector.observeMessageInfo()
                        .filter(AudioMessageFilter::isAudioMessage)
                        .map(MessageToAddress::toOptionalAddress)
                } else {
                    Observable.just(Optional(address))
                }
            }
            .distinctUntilChanged()
    }

    fun observeDevice(): Observable<Optional<BluetoothDevice>> {
        return observeAddress().map {
            if (it.value == null) {
                Optional<BluetoothDevice>(null)
            } else {
                // Gives an empty Optional when there is no adapter.
                Optional(bluetoothAdapter?.getRemoteDevice(it.value))
            }
        }
    }

    fun bondCurrentDevice(): Single<Optional<BluetoothDevice>> {
        // Deferred, so the address is looked up when someone subscribes, not when this method is
        // called.
        return Single.defer {
            val device = getConnectedRemoteDevice()
            if (device == null) {
                Single.just(Optional<BluetoothDevice>(null))
            } else {
                // Emits the device only after the bond completes; errors from the helper pass
                // straight to the subscriber.
                return@defer bondProfileHelper.createBond(device)
                    .andThen(Single.just(Optional(device)))
            }
        }
    }

    fun removeCurrentBond(): Single<Optional<BluetoothDevice>> {
        return Single.defer {
            // Falls back to the cached wearable, so the bond can still be removed after a
            // disconnect.
            val device = connector.connector.device ?: cachedDevice
            if (device == null) {
                Single.just(Optional<BluetoothDevice>(null))
            } else {
                val remoteDevice = getStoredAddress(device.address)?.let { bluetoothAdapter?.getRemoteDevice(it) }
                if (remoteDevice != null) {
                    bondProfileHelper.removeBond(remoteDevice)
                        .andThen(Single.just(Optional(remoteDevice)))
                } else Single.just(Optional<BluetoothDevice>(null))
            }
        }
    }

    //--------------------------------------------------------------------------------------------------

    private object AudioAddressMessageFilter {
        fun isAudioMessage(info: FcMessageInfo): Boolean {
            return info.type == 10001
        }
    }

    private object AudioMessageFilter {
        /**
         * This is the same check as AudioAddressMessageFilter; it is used only by observeAddress.
         */
        fun isAudioMessage(info: FcMessageInfo): Boolean {
            return info.type == 10001
        }
    }

    private object MessageToAddress {
        fun toOptionalAddress(info: FcMessageInfo): Optional<String> {
            // Reads the payload as a String, the same way the message handler does.
            val address = info.data as String
            return Optional(address)
        }
    }

    private object AudioSupportMapper {
        fun isAudioSupported(deviceInfo: FcDeviceInfo): Boolean {
            return deviceInfo.isSupportFeature(271)
        }
    }
}

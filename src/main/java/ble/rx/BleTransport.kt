/*
 * Answers a BLE stack's questions about the phone's Bluetooth: whether an adapter exists and is
 * on, whether location is on, which devices are connected or bonded, and a stream of adapter
 * on/off changes fed by a broadcast receiver. The receiver is registered when the object is built
 * and removed by release, which also completes the stream, so each instance needs one release at
 * the end of its use. Two address sets, guarded by the instance lock, record which devices a
 * caller holds and which it has cached.
 */
package ble.rx

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.wearkit.base.BluetoothHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

/**
 * The BluetoothHelper over the platform's BluetoothManager: adapter state (followed through the
 * ACTION_STATE_CHANGED broadcast), the devices a connector holds and the devices a scan found.
 */
class BleTransport(context: Context, tagPrefix: String) : BluetoothHelper {

    /**
     * The application context is used where there is one, so the registered receiver does not tie
     * the helper to a short-lived screen.
     */
    private val context: Context = context.applicationContext ?: context
    private val logTag = tagPrefix + "BluetoothHelper"
    /**
     * Serialised because onNext comes from the broadcast thread while release may complete the
     * subject from another thread.
     */
    private val adapterEnabledSubject = PublishSubject.create<Boolean>().toSerialized()
    /**
     * Sets of MAC addresses, so a device counts once however many times it is added.
     */
    private val heldAddresses = HashSet<String>()
    private val cachedAddresses = HashSet<String>()

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the final on and off states are emitted; turning-on, turning-off and a missing
            // extra (read as ERROR) are ignored.
            when (intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> adapterEnabledSubject.onNext(true)
                BluetoothAdapter.STATE_OFF -> adapterEnabledSubject.onNext(false)
            }
        }
    }

    init {
        this.context.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override val bluetoothManager: BluetoothManager?
        get() = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?

    override val bluetoothAdapter: BluetoothAdapter?
        get() = bluetoothManager?.adapter

    /**
     * runCatching turns any exception from the system call, such as a refused permission, into
     * null, the same result as having no manager.
     */
    override val connectedDevices: List<BluetoothDevice>?
        get() = runCatching { bluetoothManager?.getConnectedDevices(BluetoothProfile.GATT) }.getOrNull()

    override val bondedDevices: Set<BluetoothDevice>?
        get() = runCatching { bluetoothAdapter?.bondedDevices }.getOrNull()

    override fun hasAdapter(): Boolean = bluetoothAdapter != null

    override fun isAdapterEnabled(): Boolean = bluetoothAdapter?.isEnabled == true

    override fun isLocationEnabled(): Boolean {
        // No location service gives false; otherwise either the GPS or the network provider being
        // on is enough.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * With replay the current state comes first; repeats are dropped.
     */
    override fun observeAdapterEnabled(replay: Boolean): Observable<Boolean> {
        val changes: Observable<Boolean> = adapterEnabledSubject
        return if (replay) {
            // The deferred value is built per subscriber and live changes follow it. Example:
            // adapter already on, then a STATE_ON broadcast arrives; the subscriber gets true only
            // once.
            Observable.defer(AdapterEnabledSupplier(this)).concatWith(changes).distinctUntilChanged()
        } else {
            changes.distinctUntilChanged()
        }
    }

    @Deprecated("", replaceWith = ReplaceWith("observeAdapterEnabled(false)"))
    override fun observerAdapterEnabled(): Observable<Boolean> = observeAdapterEnabled(false)

    override fun release() {
        Timber.tag(logTag).i("release")
        // Unregistering an unknown receiver throws; runCatching makes a second release harmless
        // for the receiver step.
        runCatching { context.unregisterReceiver(stateReceiver) }
        // Completing ends every current subscriber's stream; later subscribers get the completion
        // at once, with replay only after the deferred value.
        adapterEnabledSubject.onComplete()
    }

    /**
     * Returns false when the address was already held, so callers can tell a first hold from a
     * repeat.
     */
    @Synchronized
    override fun addDeviceHold(rxBleDevice: RxBleDevice): Boolean = heldAddresses.add(rxBleDevice.macAddress)

    @Synchronized
    override fun removeDeviceHold(rxBleDevice: RxBleDevice): Boolean = heldAddresses.remove(rxBleDevice.macAddress)

    @Synchronized
    override fun addDeviceCached(rxBleDevice: RxBleDevice) {
        // Nothing in this class removes a cached address, so it stays cached for the helper's
        // lifetime.
        cachedAddresses.add(rxBleDevice.macAddress)
    }

    @Synchronized
    override fun isDeviceCached(rxBleDevice: RxBleDevice): Boolean = cachedAddresses.contains(rxBleDevice.macAddress)
}

/*
 * Keeps at most one BLE device connection open through RxAndroidBle, and publishes its state and
 * errors as Rx streams. Every public entry point (connect, close, reconnect, and the adapter,
 * foreground and screen-on events) ends up in setDevice. setDevice decides whether to ignore the
 * request, close the previous device, or start performConnect. performConnect builds one Rx chain:
 * a scan-then-connect or direct connect, then a pre-connected stage, with retries. Each chain
 * captures a connect id, and its callbacks only change shared state while that id still equals
 * connectId. Shared fields are guarded by the instance monitor, and release must be called to drop
 * the subscriptions and the receiver.
 */
package com.pritezo.wearkit.base.internal

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.polidea.rxandroidble3.exceptions.BleException
import com.polidea.rxandroidble3.exceptions.BleScanException
import com.polidea.rxandroidble3.scan.ScanSettings
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.DEFAULT_BATCH_SIZE
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import com.pritezo.wearkit.base.connector.AutoReconnectMode
import com.pritezo.wearkit.base.connector.BaseConnection
import com.pritezo.wearkit.base.connector.BaseConnector
import com.pritezo.wearkit.base.connector.ConnectorApi
import com.pritezo.wearkit.base.connector.ConnectorError
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.connector.DisconnectedReason
import com.pritezo.wearkit.base.isForegroundRecently
import ble.rx.ConnectionFunction
import ble.rx.ConnectionReleaseTask
import ble.rx.DeviceConnectFunction
import connector.DeviceSetupFunction
import ble.rx.FoundDeviceCacher
import ble.rx.MacAddressPredicate
import connector.MtuSizeFunction
import ble.rx.NotificationSetupFunction
import ble.rx.ScanErrorHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.jvm.internal.Ref
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

/**
 * The init block subscribes to the adapter and foreground streams and registers a screen-on
 * receiver at construction, so every instance keeps these alive until release.
 */
internal class RxBleConnector<T : BaseConnection>(builder: BaseConnector.Builder<T>) : BaseConnector<T> {

    companion object {
        /**
         * Shared by all instances in the process, so ids stay unique across connectors;
         * incrementAndGet starts at 1, which keeps 0 free as the invalid marker.
         */
        private val connectIdCounter = AtomicInteger()

        /** The ATT MTU asked for after connecting; a refusal keeps the default 23 (20-byte writes). */
        private const val REQUEST_MTU = 247
    }

    //Builders
    private val application: Application = builder.application
    private val rxBleClient: RxBleClient = builder.rxBleClient
    private val processLifecycleObserver: ProcessLifecycleObserver = builder.processLifecycleObserver
    internal val bluetoothHelper: BluetoothHelper = builder.bluetoothHelper
    internal val connectionFactory: BaseConnection.Factory<T> = builder.connectionFactory
    internal val mainServiceUuid: UUID = builder.mainServiceUUID
    internal val mainWriteUuid: UUID = builder.mainWriteUUID
    internal val mainNotifyUuid: UUID = builder.mainNotifyUUID
    /**
     * When true, hold mismatches in performClose and performConnect throw IllegalStateException;
     * otherwise they are only logged.
     */
    private val testStrictMode: Boolean = builder.testStrictMode
    /**
     * Only read on retries (retryCount > 0); a full-name match forces the 60-second scan path and
     * logs bonded and connected devices.
     */
    private val testDeviceNameRegex: String? = builder.testDeviceNameRegex
    internal val logTag: String = builder.tagPrefix + "BaseConnector"

    /**
     * Read in the connect chain's error callback; when canRetryContinue() is false, the device is
     * dropped through setDevice(null).
     */
    internal var autoReconnectMode: AutoReconnectMode = AutoReconnectMode.BALANCED

    @Volatile
    private var scanRequired: Boolean = false

    @Volatile
    private var autoConnect: Boolean = false

    @Volatile
    internal var lastScanException: BleScanException? = null

    /**
     *  0:invalid
     *  others:valid
     */
    internal var connectId = 0

    /**
     * Set only when the chain emits for the current id; cleared by performClose and disconnect.
     */
    private var _connection: T? = null

    private var connectDisposable: Disposable? = null

    private val adapterEnabledSubscription: Disposable
    private val foregroundSubscription: Disposable
    private val screenReceiver: BroadcastReceiver
    /**
     * Entries accumulate with no duplicate check until release clears them.
     */
    internal val preConnectedOperations = arrayListOf<BaseConnector.PreConnectedOperation<in T>>()
    /**
     * startWithItem(Unit) runs the pre-connected stage once per connection; each
     * newPreConnectedSignal() re-runs it, and switchMap cancels the run in progress.
     */
    private val preConnectedSignal: PublishSubject<Unit> = PublishSubject.create()
    internal var controlConnectedOperation: Completable? = null

    /**
     * A PublishSubject replays nothing, so late subscribers must read state for the current value;
     * toSerialized lets callbacks on different threads emit safely.
     */
    private val stateSubject = PublishSubject.create<ConnectorState>().toSerialized()
    internal val errorSubject = PublishSubject.create<ConnectorError>().toSerialized()
    /**
     * Reset by performConnect and on success; setDevice reads nextRetryTimeMillis to avoid
     * restarting when a retry is due within 5 seconds.
     */
    internal val retryCount = AtomicInteger(0)
    internal val nextRetryTimeMillis = AtomicLong(0L)

    /**
     * Compared with >= in setDevice, so the declaration order of ConnectorState matters.
     */
    private var _state: ConnectorState = ConnectorState.DISCONNECTED

    @Volatile
    override var disconnectedReason: DisconnectedReason = DisconnectedReason.InitState
        internal set

    /**
     * Non-null means this connector has registered a hold for the device; disconnect keeps it so
     * reconnect can reuse it.
     */
    private var rxBleDevice: RxBleDevice? = null

    init {
        // When the adapter turns on, the current device is set again with scanRequired true, so
        // the first attempt scans unless the device is cached.
        adapterEnabledSubscription = bluetoothHelper.observeAdapterEnabled(false).subscribe { enabled ->
            if (enabled) {
                // Holding the monitor keeps the reason check and setDevice atomic with respect to
                // connect, close and disconnect.
                synchronized(this@RxBleConnector) {
                    rxBleDevice?.let { device ->
                        Timber.tag(logTag).i("_disconnectReason:%s", disconnectedReason)
                        if (disconnectedReason.isAllowAutoReconnect) {
                            Timber.tag(logTag).i("adapterEnabled rxBleDevice{%s}", device.macAddress)
                            scanRequired = true
                            setDevice(device)
                        } else {
                            Timber.tag(logTag).i("adapterEnabled skip")
                        }
                    }
                }
            }
        }
        // Coming to the foreground restarts the current device with scanRequired false, so the
        // first attempt connects directly.
        foregroundSubscription = processLifecycleObserver.observeIsForeground().subscribe { foreground ->
            if (foreground) {
                synchronized(this@RxBleConnector) {
                    rxBleDevice?.let { device ->
                        Timber.tag(logTag).i("_disconnectReason:%s", disconnectedReason)
                        if (disconnectedReason.isAllowAutoReconnect) {
                            Timber.tag(logTag).i("isForeground rxBleDevice{%s}", device.macAddress)
                            scanRequired = false
                            setDevice(device)
                        } else {
                            Timber.tag(logTag).i("isForeground skip")
                        }
                    }
                }
            }
        }
        // Screen-on is handled exactly like the foreground event.
        screenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action != Intent.ACTION_SCREEN_ON) return
                synchronized(this@RxBleConnector) {
                    rxBleDevice?.let { device ->
                        Timber.tag(logTag).i("_disconnectReason:%s", disconnectedReason)
                        if (disconnectedReason.isAllowAutoReconnect) {
                            Timber.tag(logTag).i("screenOn rxBleDevice{%s}", device.macAddress)
                            scanRequired = false
                            setDevice(device)
                        } else {
                            Timber.tag(logTag).i("screenOn skip")
                        }
                    }
                }
            }
        }
        // Registered on the application context; release unregisters it.
        application.registerReceiver(screenReceiver, IntentFilter(Intent.ACTION_SCREEN_ON))
        Timber.tag(logTag).i("create %d", hashCode())
    }

    @Synchronized
    internal fun notifyStateChange(newState: ConnectorState) {
        // Repeated states are swallowed, so observers only see changes.
        if (_state != newState) {
            Timber.tag(logTag).i("notifyStateChange:%s", "$newState")
            _state = newState
            stateSubject.onNext(newState)
        }
    }

    @Synchronized
    @Suppress("LiftReturnOrAssignment")
    private fun performClose(keepState: Boolean) {
        // Releases the hold, disposes the chain and clears the connection, id and device;
        // keepState true is used when the same address is replaced, so observers never see
        // DISCONNECTED between the close and the new CONNECTING.
        val device = rxBleDevice
        Timber.tag(logTag).i("performClose %s,%b (Thread:%s)", device?.macAddress, keepState, Thread.currentThread().name)
        if (device == null) {
            if (testStrictMode) {
                throw IllegalStateException("performClose but device is null")
            } else {
                Timber.tag(logTag).w("performClose but device is null")
            }
        } else {
            // A false return means the device had no hold registered.
            if (!bluetoothHelper.removeDeviceHold(device)) {
                if (testStrictMode) {
                    throw IllegalStateException("the device is not hold")
                } else {
                    Timber.tag(logTag).w("the device is not hold")
                }
            }
        }

        // Disposing the chain also runs the doFinally release step in rxDirectConnect.
        connectDisposable?.dispose()
        connectDisposable = null
        _connection = null
        // Zeroing the id makes late callbacks of the disposed chain fail their id check.
        connectId = 0
        rxBleDevice = null

        if (!keepState) {
            notifyStateChange(ConnectorState.DISCONNECTED)
        }
    }

    object DisconnectedExceptionFactory {
        /**
         * Without a device, the exception carries no address.
         */
        fun createDisconnectedException(device: RxBleDevice?): BleDisconnectedException {
            return if (device == null) {
                BleDisconnectedException()
            } else {
                BleDisconnectedException(device.macAddress)
            }
        }
    }

    override fun bleDisconnectException(): BleException {
        return DisconnectedExceptionFactory.createDisconnectedException(rxBleDevice)
    }

    /**
     * Registers the hold, resets the retry bookkeeping, takes a fresh id and subscribes the
     * connect chain. retryWhen resubscribes from Observable.just, so the whole first flatMap,
     * including the path choice, runs again on each retry.
     */
    @Synchronized
    @Suppress("LiftReturnOrAssignment")
    private fun performConnect(device: RxBleDevice) {
        Timber.tag(logTag).i("performConnect %s (Thread:%s)", device.macAddress, Thread.currentThread().name)

        // setDevice calls performClose before this, so a non-null device here means that order was
        // broken.
        if (rxBleDevice != null) {
            if (testStrictMode) {
                throw IllegalStateException("performConnect but device not null")
            } else {
                Timber.tag(logTag).w("performConnect but device not null")
            }
        }
        if (!bluetoothHelper.addDeviceHold(device)) {
            if (testStrictMode) {
                throw IllegalStateException("the device is already hold")
            } else {
                Timber.tag(logTag).w("the device is already hold")
            }
        }

        //fresh retry count
        retryCount.set(0)
        nextRetryTimeMillis.set(0L)
        autoConnect = false
        lastScanException = null

        //fresh rxBleDevice & connectId
        val id = connectIdCounter.incrementAndGet()
        // The local id, not the field, is captured by every callback so that each one can tell
        // whether it still belongs to the current attempt.
        this@RxBleConnector.connectId = id
        this@RxBleConnector.rxBleDevice = device

        //when set a new rxBleDevice, it should be release last resources. (in this stage, but in setDevice's "performClose")

        connectDisposable = Observable.just(device).flatMap { bleDevice ->
            //step1 : (prepare) initial connect
            Timber.tag(logTag).i("connectStart (Thread:%s)", Thread.currentThread().name)
            // Runs on every attempt, including retries, but only the current attempt may report
            // CONNECTING.
            synchronized(this@RxBleConnector) {
                if (id == connectId) {
                    notifyStateChange(ConnectorState.CONNECTING)
                } else {
                    Timber.tag(logTag).w("connectStart connectId except:%d , but:%d", id, connectId)
                }
            }
            lastScanException = null
            // On the first attempt it scans for 7 s only if scanRequired is set and the device is
            // not cached, otherwise it connects directly. On retries it scans for 60 s if the name
            // regex matched or the device is not cached. Example: retryCount 2, no regex, device
            // cached, so rxDirectConnect is used.
            val connectSource: Observable<T> = when {
                retryCount.get() == 0 -> {
                    when {
                        scanRequired && !bluetoothHelper.isDeviceCached(bleDevice) -> {
                            rxFoundConnect(bleDevice, 7)
                        }
                        else -> {
                            rxDirectConnect(bleDevice)
                        }
                    }
                }
                else -> {
                    var regexMatched = false
                    if (!testDeviceNameRegex.isNullOrEmpty()) {
                        // The name is read only with scan permission; without it the name is null
                        // and the regex cannot match.
                        val deviceName = if (rxBleClient.isScanRuntimePermissionGranted()) bleDevice.name else null
                        Timber.tag(logTag).i("regex:%s deviceName:%s", testDeviceNameRegex, deviceName)
                        regexMatched = if (!deviceName.isNullOrEmpty()) {
                            try {
                                // matches() needs the whole name to match; an invalid pattern is
                                // caught and counts as no match.
                                Pattern.compile(testDeviceNameRegex).matcher(deviceName).matches()
                            } catch (e: Exception) {
                                Timber.tag(logTag).w(e)
                                false
                            }
                        } else {
                            false
                        }
                    }
                    if (regexMatched) {
                        bluetoothHelper.bondedDevices?.forEach {
                            Timber.tag(logTag).i("system bound %s", it.toString())
                        }
                        bluetoothHelper.connectedDevices?.forEach {
                            Timber.tag(logTag).i("system connected %s", it.toString())
                        }
                    }
                    if (regexMatched || !bluetoothHelper.isDeviceCached(bleDevice)) {
                        rxFoundConnect(bleDevice, 60)
                    } else {
                        rxDirectConnect(bleDevice)
                    }
                }
            }
            // Errors from either stage go to RetryOnConnectFunction with this id; if the
            // observable it returns errors, the chain ends in the error callback below.
            return@flatMap connectSource
        }.flatMap { connection ->
            //step2 : (prepare) prepare connected.
            preConnectedSignal.startWithItem(Unit).switchMap(ConnectSuccessFunction(this, connection, id))
        }.retryWhen { errors ->
            errors.flatMap(RetryOnConnectFunction(this, id))
        }.subscribe({ pool ->
            Timber.tag(logTag).i("connectPrepared (Thread:%s)", Thread.currentThread().name)
            // On success, the connection is published only for the current id, and the retry
            // counters, autoConnect and the scan error are cleared.
            synchronized(this@RxBleConnector) {
                if (id == connectId) {
                    _connection = pool
                    notifyStateChange(ConnectorState.CONNECTED)
                    retryCount.set(0)
                    nextRetryTimeMillis.set(0L)
                    autoConnect = false
                    lastScanException = null
                } else {
                    Timber.tag(logTag).w("connectPrepared connectId except:%d , but:%d", id, connectId)
                }
            }
        }, { error ->
            if (error is ConnectorApi || !autoReconnectMode.canRetryContinue()) {
                synchronized(this@RxBleConnector) {
                    if (id == connectId) {
                        setDevice(null)
                    } else {
                        Timber.tag(logTag).w("connectError connectId except:%d , but:%d", id, connectId)
                    }
                }
            }
        })
    }

    override fun close() {
        Timber.tag(logTag).i("close")
        // The reason is recorded before the device is dropped, so later readers of
        // disconnectedReason see ActiveClose.
        disconnectedReason = DisconnectedReason.ActiveClose
        setDevice(null)
    }

    override fun connect(bluetoothDevice: BluetoothDevice) {
        // getBleDevice may throw for the address; on failure the current device is dropped and the
        // error is emitted to observeError.
        runCatching {
            rxBleClient.getBleDevice(bluetoothDevice.address)
        }.onSuccess { device ->
            Timber.tag(logTag).i("connect bluetoothDevice{%s}", bluetoothDevice.address)
            scanRequired = false
            setDevice(device)
        }.onFailure { error ->
            Timber.tag(logTag).w(error, "connect bluetoothDevice{%s} error", bluetoothDevice.address)
            disconnectedReason = DisconnectedReason.ErrorUnknown(error)
            setDevice(null)
            errorSubject.onNext(ConnectorError(error, 0, false))
        }
    }

    /**
     * A disabled adapter fails at once. Otherwise, 500 ms after the link is up, it requests the
     * MTU, where a failed request falls back to DEFAULT_BATCH_SIZE, and then runs device setup,
     * connection creation, notification setup and preparation in that order.
     */
    internal fun rxDirectConnect(device: RxBleDevice): Observable<T> {
        Timber.tag(logTag).i("rxDirectConnect (Thread:%s)", Thread.currentThread().name)
        if (!bluetoothHelper.isAdapterEnabled()) {
            return Observable.error(BleDisconnectedException.adapterDisabled(device.macAddress))
        } else {
            return device.establishConnection(autoConnect)
                .delay(500, TimeUnit.MILLISECONDS)
                .flatMap { connection ->
                    Timber.tag(logTag).i("rxPrepare (Thread:%s)", Thread.currentThread().name)
                    val params = BaseConnection.Params(connection, device.macAddress)
                    //shared between the prepare step and the release step
                    val connectionRef = Ref.ObjectRef<T?>()
                    return@flatMap connection.requestMtu(REQUEST_MTU)
                        .map(MtuSizeFunction)
                        .onErrorReturnItem(DEFAULT_BATCH_SIZE)
                        .flatMap(DeviceSetupFunction(connection, params, this))
                        .flatMap(ConnectionFunction<T>(this))
                        .flatMapObservable(NotificationSetupFunction<T>(connection, params, this))
                        .map(PrepareConnectionFunction(this, params, connectionRef, device))
                        .doFinally(ConnectionReleaseTask(this, connectionRef, device))
                }
        }
    }

    @Synchronized
    override fun disconnect(reason: DisconnectedReason.ActiveDisconnect) {
        val device = rxBleDevice ?: return
        disconnectedReason = reason
        Timber.tag(logTag).i("disconnect %s,%s (Thread:%s)", device.macAddress, reason, Thread.currentThread().name)
        connectDisposable?.dispose()
        connectDisposable = null
        _connection = null
        connectId = 0
        notifyStateChange(ConnectorState.DISCONNECTED)
    }

    /**
     * A null device closes any current one. For a new device with the same address, it returns
     * early when state ≥ PRE_CONNECTED, or, with autoConnect false, when CONNECTING or when
     * PRE_CONNECTING with a retry due in 1..5000 ms. Example: next retry 3000 ms away returns;
     * 6000 ms away, or already past (≤0), closes with keepState and connects again.
     */
    @Suppress("LiftReturnOrAssignment")
    @Synchronized
    private fun setDevice(device: RxBleDevice?) {
        val oldDevice = rxBleDevice
        Timber.tag(logTag).i("setDevice old=%s new=%s", oldDevice?.macAddress, device?.macAddress)
        if (device == null) {
            if (oldDevice == null) {
                return
            }
            performClose(false)
        } else {
            //check new rxBle is the same to the last one
            if (oldDevice != null) {
                val theSame = oldDevice.macAddress == device.macAddress
                if (theSame) {
                    if (_state >= ConnectorState.PRE_CONNECTED) {
                        Timber.tag(logTag).i("device %s is %s", device.macAddress, "$_state")
                        return
                    }
                    if (!autoConnect) {
                        if (_state == ConnectorState.CONNECTING) {
                            Timber.tag(logTag).i("device %s is %s", device.macAddress, "$_state")
                            return
                        }
                        if (_state == ConnectorState.PRE_CONNECTING) {
                            val nextDelay = (nextRetryTimeMillis.get() - System.currentTimeMillis())
                            if (nextDelay in 1..5000) {
                                Timber.tag(logTag).i("device %s is trying soon", device.macAddress)
                                return
                            }
                        }
                    }
                }
                // A different address closes with a DISCONNECTED emission; the same address keeps
                // the state.
                performClose(theSame)
            }
            performConnect(device)
        }
    }

    /**
     * Only logs when the instance is collected.
     */
    protected fun finalize() {
        Timber.tag(logTag).i("finalize %d", hashCode())
    }

    /**
     * Read without the monitor, so it may lag a concurrent state change.
     */
    override val connection: T?
        get() = _connection

    override val device: BluetoothDevice?
        @Synchronized get() = rxBleDevice?.bluetoothDevice

    override val nextRetryTime: Long
        get() = nextRetryTimeMillis.get()

    override val state: ConnectorState
        @Synchronized get() = _state

    /**
     * PublishSubject drops the signal when no connect chain is subscribed.
     */
    override fun newPreConnectedSignal() {
        preConnectedSignal.onNext(Unit)
    }

    override fun observeError(): Observable<ConnectorError> {
        return errorSubject
    }

    override fun observeState(): Observable<ConnectorState> {
        return stateSubject
    }

    /**
     * Restarts the current device through setDevice, whose same-address checks may return early
     * when a connection is already under way.
     */
    @Synchronized
    override fun reconnect() {
        val device = rxBleDevice
        if (device != null) {
            Timber.tag(logTag).i("reconnect rxBleDevice{%s}", device.macAddress)
            scanRequired = false
            setDevice(device)
        }
    }

    /**
     * Operations stay registered across connections until release clears them.
     */
    override fun registerPreConnectedOperation(operation: BaseConnector.PreConnectedOperation<in T>) {
        preConnectedOperations.add(operation)
    }

    override fun registerPreConnectedOperation(supplier: Supplier<CompletableSource>) {
        preConnectedOperations.add(CompletableOperation(supplier))
    }

    /**
     * close runs first so the chain is disposed before the subscriptions and the receiver are
     * dropped.
     */
    override fun release() {
        Timber.tag(logTag).i("release")
        close()
        adapterEnabledSubscription.dispose()
        foregroundSubscription.dispose()
        application.unregisterReceiver(screenReceiver)
        preConnectedOperations.clear()
    }

    override fun setAutoReconnectMode(mode: AutoReconnectMode) {
        this.autoReconnectMode = mode
    }

    /**
     * Only stored here; the shown code never reads it itself.
     */
    override fun setControlConnectedOperation(operation: Completable) {
        this.controlConnectedOperation = operation
    }

    /**
     * Wraps a supplier so that it can be registered as an operation; the connector and connection
     * arguments are ignored.
     */
    class CompletableOperation<C : BaseConnection>(supplier: Supplier<CompletableSource>) : BaseConnector.PreConnectedOperation<C> {

        /**
         * defer calls the supplier on each subscription, so every run gets a fresh source.
         */
        private val completable = Completable.defer(supplier)

        override fun execute(
            connector: BaseConnector<out C>,
            connection: C
        ): Completable {
            return completable
        }
    }

    override fun connect(rxBleDevice: RxBleDevice) {
        Timber.tag(logTag).i("connect rxBleDevice{%s}", rxBleDevice.macAddress)
        scanRequired = false
        setDevice(rxBleDevice)
    }

    /**
     * Same flow as the BluetoothDevice overload, but it uses the raw address string.
     */
    override fun connect(address: String) {
        runCatching {
            rxBleClient.getBleDevice(address)
        }.onSuccess { device ->
            Timber.tag(logTag).i("connect address{%s}", address)
            scanRequired = false
            setDevice(device)
        }.onFailure { error ->
            Timber.tag(logTag).w(error, "connect address{%s} error", address)
            disconnectedReason = DisconnectedReason.ErrorUnknown(error)
            setDevice(null)
            errorSubject.onNext(ConnectorError(error, 0, false))
        }
    }

    /**
     * Scans in low-latency mode if the app was recently in the foreground, low-power otherwise,
     * and takes the first result that the address predicate accepts. If nothing matches within
     * timeOutSeconds a TimeoutException is raised. ScanErrorHandler turns any error, including
     * that timeout, into a value before DeviceConnectFunction continues.
     */
    private fun rxFoundConnect(device: RxBleDevice, timeOutSeconds: Int): Observable<T> {
        Timber.tag(logTag).i("rxFoundConnect (Thread:%s)", Thread.currentThread().name)
        val scanSettings = ScanSettings.Builder()
            .setScanMode(if (processLifecycleObserver.isForegroundRecently()) ScanSettings.SCAN_MODE_LOW_LATENCY else ScanSettings.SCAN_MODE_LOW_POWER)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_FIRST_MATCH).build()

        val runtimePermissionGranted = rxBleClient.isScanRuntimePermissionGranted()
        val scanFilter = MacAddressPredicate<T>(runtimePermissionGranted, this, device)
        return rxBleClient.scanBleDevices(scanSettings)
            .filter(scanFilter)
            .firstElement()
            .timeout(timeOutSeconds.toLong(), TimeUnit.SECONDS)
            .map(FoundDeviceCacher<T>(this))
            //any error process
            .onErrorReturn(ScanErrorHandler<T>(this, device))
            .flatMapObservable(DeviceConnectFunction<T>(this))
    }
}

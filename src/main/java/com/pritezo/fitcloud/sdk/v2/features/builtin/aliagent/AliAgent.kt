/*
 * Picks which protocol agent serves a connected watch by checking whether its GATT table has a
 * known service with both a notify and a write characteristic. Construction also prepares shared
 * singletons: an SDK folder, an HTTP worker thread, a read of a bundled asset, and GPS location
 * updates. The connector's state stream is reduced to connected or not connected. On connect,
 * services are discovered: success sets up AliAgentManager, and a missing characteristic falls
 * back to OldCompatAgent. On disconnect, both agents are stopped, and release() tears everything
 * down.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin.aliagent

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.location.LocationManager
import android.os.Build
import com.polidea.rxandroidble3.RxBleDeviceServices
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.fitcloud.sdk.v2.features.ConfigAccessApi
import com.pritezo.fitcloud.sdk.v2.features.FcConfigFeature
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.wearkit.base.connector.ConnectorState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import log.Logger
import app.map.MapManager
import com.renlaren.baselib.base.utils.PermissionUtils
import timber.log.Timber
import bt.transfer.AliBtManager
import app.http.HttpRequestHandler
import app.http.StripWidthManager

class AliAgent(
    context: Context,
    private val connector: FcConnectorImpl,
    private val configFeature: FcConfigFeature,
) : ConfigAccessApi {

    /**
     * Process-wide singleton, so its context and sdkDir settings are shared with every other
     * AliAgent instance.
     */
    private val aliManager: AliBtManager = AliBtManager.getInstance()

    init {
        Logger.info(aliManager.tag, "init---context--$context")
        aliManager.context = context

        if (context != null) {
            // 日志初始化: log.Logger always logs to the console, never to a file.

            aliManager.sdkDir = aliManager.dataRoot + "/alibtsdk/"
            val udSdkDirect = File(aliManager.sdkDir)
            if (!udSdkDirect.exists()) {
                // A failed mkdirs is only logged, and initialization carries on.
                val res = udSdkDirect.mkdirs()
                Logger.debug(
                    "HttpUtil",
                    "文件创建" + (if (res) "成功" else "失败") + "-" + aliManager.sdkDir
                )
            }

            // Lazily create the shared instance, then start its worker thread once
            if (HttpRequestHandler.instance == null) {
                // Double-checked locking, so two threads creating AliAgent at once still end up
                // with a single HttpRequestHandler.
                synchronized(HttpRequestHandler::class.java) {
                    if (HttpRequestHandler.instance == null) {
                        HttpRequestHandler.instance = HttpRequestHandler()
                    }
                }
            }
            // Not null here, because the block above assigns it when it is missing.
            val fileConfigManager = HttpRequestHandler.instance!!
            fileConfigManager.context = aliManager.context
            // The worker is started only once per shared handler; a later AliAgent reuses the
            // running thread.
            if (fileConfigManager.worker == null) {
                fileConfigManager.WorkerThread().also { fileConfigManager.worker = it }.start()
            }

            StripWidthManager.getInstance()
            try {
                // The whole asset is read into a buffer sized by available(), and the bytes are
                // thrown away; only the length is logged.
                val stream = aliManager.context.assets.open("tripwidthtest.txt")
                val available = stream.available()
                stream.read(ByteArray(available))
                Logger.debug("StripWidthTestManage", "readFile--$available")
                stream.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Logger.debug("StripWidthTestManage", "readFile---" + e.message)
            } catch (e: IOException) {
                e.printStackTrace()
                Logger.debug("StripWidthTestManage", "readFile---" + e.message)
            }

            val mapManager = MapManager.getInstance()
            Logger.info("MapManage", "loaction---init")
            mapManager.context = aliManager.context
            mapManager.locationManager =
                aliManager.context.getSystemService("location") as LocationManager?
            mapManager.LocationThread().start()
            val message: String
            // Any non-zero result skips registering for updates, so the location listener gets no
            // fixes until another call registers it.
            if (PermissionUtils.checkLocationPermission(mapManager.context) != 0) {
                message = "no ACCESS_FINE_LOCATION Permission"
            } else {
                // Uses the GPS provider with updates at least 1000 ms and 2.0 m apart, delivered
                // to the shared listener that release() later removes.
                mapManager.locationManager.requestLocationUpdates(
                    "gps",
                    1000L,
                    2.0f,
                    mapManager.locationListener
                )
                message = "loaction---init"
            }
            Logger.info("MapManage", message)

            // api_version
            val api_version = Build.VERSION.SDK_INT
            Logger.info(aliManager.tag, "api_version---$api_version")

            val model = Build.MODEL
            val brand = Build.BRAND
            Logger.info(aliManager.tag, "model---$model--brand---$brand")
            val product = Build.PRODUCT
            val manufacturer = Build.MANUFACTURER
            Logger.info(aliManager.tag, "product---$product--manufacturer---$manufacturer")
        }
    }

    /**
     * Property initializers run in declaration order, so this subscription starts only after the
     * init block has finished.
     */
    private val connectorStateSubscription = connector.observerConnectorState()
        .map(ConnectedStateMapper)
        .distinctUntilChanged()
        .subscribe({
            if (it) {
                Timber.tag(TAG).i("start:%s", Thread.currentThread().name)
                subscribeCharacteristics()
            } else {
                Timber.tag(TAG).i("stop:%s", Thread.currentThread().name)
                stopCompat()
            }
        }, IgnoreErrorConsumer)

    /**
     * Written from the state callback and read in release(), possibly on different threads.
     */
    @Volatile
    private var pendingRequest: Disposable? = null

    override fun release() {
        Timber.tag(TAG).i("release")
        connectorStateSubscription.dispose()
        pendingRequest?.dispose()
        // Unregisters the listener that the constructor registered on the shared MapManager.
        MapManager.getInstance().let { it.locationManager?.removeUpdates(it.locationListener) }
        oldCompat?.release()
        newCompat?.release()
    }

    /**
     * The old agent is only stopped, so a later setupOldCompat can start it again. The new agent
     * is released but kept referenced and reused by setupNewCompat.
     */
    private fun stopCompat() {
        pendingRequest?.dispose()
        oldCompat?.stop()
        newCompat?.release()
    }

    //old
    private var oldCompat: OldCompatAgent? = null

    //new
    private var newCompat: AliAgentManager? = null

    private fun setupNewCompat(
        connection: FcConnection,
        characteristics: CharacteristicPair,
    ) {
        Timber.tag(TAG).i("setupNewCompat")
        val name = connector.connector.device?.name
        // Stopping the old agent first keeps only one agent handling the link.
        oldCompat?.stop()
        val agent = (newCompat
            ?: AliAgentManager(connector, aliManager).also { newCompat = it })
        // The device name may be null when the connector has no device.
        agent.subscribeNotifications(connection, characteristics, name)
    }

    private fun setupOldCompat(connection: FcConnection) {
        Timber.tag(TAG).i("setupOldCompat")

        // 299: ALI_AGENT feature
        if (configFeature.deviceInfo.isUnSupportFeature(299)) {
            Timber.tag(TAG).i("UnSupport ALI_AGENT")
            return
        }
        // Releases the new agent so it cannot run alongside the old one.
        newCompat?.release()
        val agent =
            (oldCompat ?: OldCompatAgent(connector, aliManager).also { oldCompat = it })
        agent.start()
    }

    private fun subscribeCharacteristics() {
        // Cancels any discovery still running from an earlier connect before starting a new one.
        pendingRequest?.dispose()

        val connection = connector.connector.connection
        if (connection == null) {
            Timber.tag(TAG).w("connection is null")
            return
        }

        // getService turns the discovered services into a Single that emits the primary service or
        // fails.
        val set: Single<BluetoothGattService> =
            connection.rxBleConnection.discoverServices().flatMap(GattServiceMapper)

        val single = set.map(CharacteristicPairMapper)
        // The observer doubles as the Disposable stored in pendingRequest, so stopCompat and
        // release can cancel it.
        val observer = ConsumerSingleObserver<CharacteristicPair>(
            {
                setupNewCompat(connection, it)
            }
        ) {
            // Only a missing characteristic leads to the old agent. Any other error is logged, and
            // no agent is started.
            when (it) {
                is BleCharacteristicNotFoundException -> {
                    setupOldCompat(connection)
                }

                else -> {
                    Timber.tag(TAG).w(it, "unknown error")
                }
            }
        }
        // Subscribing before storing means an immediate result is handled before pendingRequest is
        // set.
        single.subscribe(observer)
        pendingRequest = observer
    }

    /**
     * Carries the two characteristics that AliAgentManager needs to receive notifications and send
     * writes.
     */
    class CharacteristicPair(
        val notifyCharacteristic: BluetoothGattCharacteristic,
        val writeCharacteristic: BluetoothGattCharacteristic,
    )

    companion object {
        const val TAG = "Fc#AliAgent"
    }
}

/**
 * Maps only CONNECTED to true; connecting, disconnecting and any other state count as false.
 */
private object ConnectedStateMapper : Function<ConnectorState, Boolean> {
    override fun apply(it: ConnectorState): Boolean {
        return (it == ConnectorState.CONNECTED)
    }
}

private object GattServiceMapper :
    Function<RxBleDeviceServices, SingleSource<BluetoothGattService>> {
    override fun apply(it: RxBleDeviceServices): SingleSource<BluetoothGattService> {
        return it.getService(AliAgentManager.primaryServiceUuid)
    }
}

private object CharacteristicPairMapper :
    Function<BluetoothGattService, AliAgent.CharacteristicPair> {
    override fun apply(it: BluetoothGattService): AliAgent.CharacteristicPair {
        // A null lookup becomes BleCharacteristicNotFoundException, which is the one error
        // subscribeCharacteristics treats as a signal to use the old agent.
        val notifyCharacteristic = it.getCharacteristic(AliAgentManager.notifyUuid)
            ?: throw BleCharacteristicNotFoundException(AliAgentManager.notifyUuid)
        val writeCharacteristic = it.getCharacteristic(AliAgentManager.writeUuid)
            ?: throw BleCharacteristicNotFoundException(AliAgentManager.writeUuid)
        return AliAgent.CharacteristicPair(notifyCharacteristic, writeCharacteristic)
    }
}

/**
 * Used as the error handler for the state subscription, so its errors are neither logged nor
 * rethrown.
 */
private object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}

/*
 * Builds the SDK's components lazily from an FcSDK.Builder. The scanner and the connector share
 * one BluetoothHelper, which is taken from the builder or else created on first use. Every ability
 * getter goes through the connector, so reading any ability creates the connector and the helper.
 * release() only reaches objects that this class created itself.
 */
package com.pritezo.fitcloud.sdk.internal

import android.app.Application
import com.polidea.rxandroidble3.RxBleClient
import com.pritezo.fitcloud.sdk.apis.ability.base.FcBatteryAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcContactsAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcNotificationAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcRemindAbility
import com.pritezo.fitcloud.sdk.apis.ability.config.FcFunctionAbility
import com.pritezo.fitcloud.sdk.apis.ability.data.FcSportAbility
import com.pritezo.fitcloud.sdk.scanner.FcScanner
import com.pritezo.fitcloud.sdk.v2.FcConnector
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

class FcSDKImpl internal constructor(builder: FcSDK.Builder) : FcSDK {

    init {
        // Logs the SDK version tag once per instance.
        Timber.i("FcSDK_v3.0.1-beta07")
    }

    override val application: Application = builder.application
    /**
     * When the builder supplies no client, one is created from the application.
     */
    override val rxBleClient: RxBleClient =
        builder.rxBleClient ?: RxBleClient.create(application)
    override val processLifecycleObserver: ProcessLifecycleObserver =
        builder.processLifecycleObserver

    /**
     * The .also binds to the newInstance call and not to the elvis result, so only a helper
     * created here gets recorded.
     */
    private val bluetoothHelperLazy = lazy {
        builder.bluetoothHelper ?: BluetoothHelper.newInstance(application, "Fc#")
            .also { createdBluetoothHelper = it }
    }

    // Only set when the helper was created here, so release() leaves a caller-supplied one alone
    private var createdBluetoothHelper: BluetoothHelper? = null

    /**
     * Creating the scanner also forces creation of the shared helper.
     */
    private val scannerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FcScannerImpl(
            rxBleClient = rxBleClient,
            processLifecycleObserver = processLifecycleObserver,
            bluetoothHelper = bluetoothHelperLazy.value
        )
    }

    /**
     * Unlike the scanner, this also receives the builder's feature and test settings. Its creation
     * is recorded so that release() can skip a connector that was never built.
     */
    private val connectorLazy = lazy {
        FcConnectorImpl(
            application = application,
            rxBleClient = rxBleClient,
            processLifecycleObserver = processLifecycleObserver,
            bluetoothHelper = bluetoothHelperLazy.value,
            builtInFeatures = builder.builtInFeatures,
            testStrictMode = builder.testStrictMode,
            testDeviceNameRegex = builder.testDeviceNameRegex
        ).also { createdConnector = it }
    }

    // Set once the connector has been created, so release() does not create it
    private var createdConnector: FcConnectorImpl? = null

    override val scanner: FcScanner
        get() = scannerLazy.value

    /**
     * First access here creates the connector, and through it the shared helper.
     */
    override val batteryAbility: FcBatteryAbility
        get() = connectorImpl.getBatteryAbility()

    val connectorImpl: FcConnectorImpl
        get() = connectorLazy.value

    override val connector: FcConnector
        get() = connectorLazy.value

    override val contactsAbility: FcContactsAbility
        get() = connectorImpl.getContactsAbility()

    override val functionAbility: FcFunctionAbility
        get() = connectorImpl.getFunctionAbility()

    override val notificationAbility: FcNotificationAbility
        get() = connectorImpl.getNotificationAbility()

    override val remindAbility: FcRemindAbility
        get() = connectorImpl.getRemindAbility()

    override val sportAbility: FcSportAbility
        get() = connectorImpl.getSportAbility()

    override val bluetoothHelper: BluetoothHelper
        get() = bluetoothHelperLazy.value

    /**
     * Objects that were never created are skipped, and a caller-supplied helper is left alone. The
     * helper is released before the connector.
     */
    override fun release() {
        createdBluetoothHelper?.release()
        createdConnector?.release()
    }

}

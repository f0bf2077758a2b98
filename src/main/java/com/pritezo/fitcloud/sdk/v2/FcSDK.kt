/*
 * Declares the SDK entry point, which exposes the Application, a lifecycle observer, the BLE
 * client, the scanner, the connector, a Bluetooth helper and several ability objects, plus
 * release. Builder.build creates an instance by passing the builder itself to FcSDKImpl, so the
 * implementation reads whatever the setters stored in the builder's internal fields. The
 * companion's flags are mutable statics shared by every SDK instance in the process.
 */
package com.pritezo.fitcloud.sdk.v2

import android.app.Application
import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.apis.ability.base.FcBatteryAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcContactsAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcNotificationAbility
import com.pritezo.fitcloud.sdk.apis.ability.base.FcRemindAbility
import com.pritezo.fitcloud.sdk.apis.ability.config.FcFunctionAbility
import com.pritezo.fitcloud.sdk.apis.ability.data.FcSportAbility
import com.pritezo.fitcloud.sdk.exception.FcException
import com.pritezo.fitcloud.sdk.internal.FcSDKImpl
import com.pritezo.fitcloud.sdk.scanner.FcScanner
import com.pritezo.fitcloud.sdk.v2.features.FcBuiltInFeatures
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import java.util.concurrent.TimeoutException

interface FcSDK {

    companion object {
        const val COMPANY_ID_1 = 0x5448
        const val COMPANY_ID_2 = 0x4254
        const val COMPANY_ID_3 = 0x5A54

        /**
         * JvmStatic exposes this flag and the ones below it to Java as static getters and setters
         * on FcSDK.
         */
        @JvmStatic
        var UPGRADE_PRODUCTION_TEST: Boolean = false

        @JvmStatic
        var ECG_PRODUCTION_TEST: Boolean = false

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @JvmStatic
        var WEARKIT_COMPAT: Boolean = false

        @JvmStatic
        var OTA_IGNORE_LOG = false

        @JvmStatic
        var OTA_IGNORE_BATTERY = false

        /**
         * Returns a new four-element set on each call; because it holds Class objects, contains
         * matches exact classes only, so a subclass of BleException is found only if the caller
         * walks its superclass chain.
         */
        fun rxJavaPluginsIgnoreExceptions(): Set<Class<out Throwable>> {
            return setOf(
                BleException::class.java,
                FcException::class.java,
                TimeoutException::class.java,
                InterruptedException::class.java,
            )
        }
    }

    val application: Application
    val processLifecycleObserver: ProcessLifecycleObserver

    val rxBleClient: RxBleClient
    val scanner: FcScanner
    val connector: FcConnector

    val bluetoothHelper: BluetoothHelper

    //> Ability
    val functionAbility: FcFunctionAbility
    val batteryAbility: FcBatteryAbility
    val sportAbility: FcSportAbility
    val contactsAbility: FcContactsAbility
    val notificationAbility: FcNotificationAbility
    val remindAbility: FcRemindAbility
    //< Ability

    fun release()

    //>Builder
    class Builder(internal val application: Application, internal val processLifecycleObserver: ProcessLifecycleObserver) {
        // These are the values build sees when a setter is never called: strict mode is off, and
        // the regex, features, client and helper are null.
        internal var testStrictMode = false
        internal var testDeviceNameRegex: String? = null
        internal var builtInFeatures: FcBuiltInFeatures? = null
        internal var rxBleClient: RxBleClient? = null
        internal var bluetoothHelper: BluetoothHelper? = null

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        fun setBluetoothHelper(helper: BluetoothHelper): Builder {
            this.bluetoothHelper = helper
            return this
        }

        /**
         * Set a custom rxBleClient instance
         */
        fun setRxBleClient(rxBleClient: RxBleClient): Builder {
            this.rxBleClient = rxBleClient
            return this
        }

        /**
         * Set the built-in features
         */
        fun setBuiltInFeatures(features: FcBuiltInFeatures): Builder {
            builtInFeatures = features
            return this
        }

        /**
         * Set the device name regex for test.
         */
        fun setTestDeviceNameRegex(testDeviceNameRegex: String?): Builder {
            this.testDeviceNameRegex = testDeviceNameRegex
            return this
        }

        fun setTestStrictMode(testStrictMode: Boolean): Builder {
            this.testStrictMode = testStrictMode
            return this
        }

        // Each call constructs a new FcSDKImpl from this builder, so calling build twice yields
        // two distinct SDK objects.
        fun build(): FcSDK = FcSDKImpl(this)
    }
    //<Builder
}

/*
 * Puts the watch into DFU mode and emits the BluetoothDevice to update. When the watch is
 * connected, its enter-DFU reply is time-limited, checked by DfuModeValidator and converted by
 * DfuErrorMapper. Then findDevice supplies the device.
 */
package com.pritezo.fitcloud.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.v2.FcConnector
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.mapError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class FcDfuStarter(val connector: FcConnector) : DfuStarter {

    override fun enterDfu(dfuMode: FcDfuManager.DfuMode, dfuType: FcDfuManager.DfuType): Single<BluetoothDevice> {
        // When the watch is not connected, no request is sent and only the device lookup runs.
        return if (connector.getConnectorState() == ConnectorState.CONNECTED) {
            val settingsFeature = connector.settingsFeature()
            // A reply later than 5 seconds causes a TimeoutException, which DfuErrorMapper turns
            // into mode error 1 because mapError comes after the timeout.
            settingsFeature.requestEnterDfu()
                .timeout(5000, TimeUnit.MILLISECONDS)
                .map(DfuModeValidator)
                .mapError(DfuErrorMapper)
                .ignoreElement()
        } else {
            Completable.complete()
        }.andThen(findDevice())
    }

    fun findDevice(): Single<BluetoothDevice> {
        val device = connector.getDevice()
        return if (device == null) {
            // With no known device, the Single fails with device error 2 instead of emitting a
            // device.
            Single.error(FcDfuException.device(2))
        } else {
            Single.just(device)
        }
    }
}

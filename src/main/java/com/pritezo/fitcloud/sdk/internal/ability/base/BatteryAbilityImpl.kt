/*
 * Reports the device battery as a one-off request or as a shared stream. requestBattery sends one
 * packet and parses the three-byte reply. The stream switches between two paths whenever device
 * info changes: a request once connected followed by pushed messages, or polling that restarts on
 * each connection. Errors other than a disconnect are retried after 7.5 s.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.apis.ability.base.FcBatteryAbility
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendAndReceive
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import com.pritezo.wearkit.base.connector.ConnectorState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

internal class BatteryAbilityImpl(
    connector: FcConnectorImpl,
    configFeature: ConfigFeatureImpl,
) : FcBatteryAbility {

    private val connector: FcConnectorImpl
    private val configFeature: ConfigFeatureImpl

    init {
        this.connector = connector
        this.configFeature = configFeature
    }

    override fun isSupportObserve(): Boolean {
        // This feature check is the same one batteryObservable uses to choose pushed messages over
        // polling.
        return configFeature.deviceInfo.isSupportFeature(537)
    }

    override fun observeBattery(): Observable<FcBatteryStatus> {
        return batteryObservable
    }

    override fun requestBattery(): Single<FcBatteryStatus> {
        return connector.sendAndReceive(
            FcProtocolPacket(2, 27),
            FcProtocolPacket(2, 28)
        ).map { sendPacket ->
            val keyData = sendPacket.keyData
            // A reply with fewer than three bytes fails the Single; the polling path retries that
            // error after 7.5 s.
            if (keyData == null || keyData.size < 3) {
                throw FcFormatException(sendPacket)
            }
            // Only a first byte of exactly 1 counts as charging; for example, reply [1, 80, 0]
            // gives charging true, battery 80 and status 0.
            val isCharging = keyData[0].toInt() == 1
            val battery = keyData[1]
            val batteryStatus = keyData[2]
            FcBatteryStatus(isCharging, battery, batteryStatus)
        }
    }

    // Pushed by message when the device supports it, otherwise polled
    private val batteryObservable: Observable<FcBatteryStatus> =
        configFeature.observerDeviceInfo()
            .startWithItem(configFeature.deviceInfo)
            .switchMap { deviceInfo ->
                if (deviceInfo.isSupportFeature(537)) {
                    // switchMap disposes the running path when new device info arrives, and
                    // share() lets all subscribers use one upstream.
                    observeByMessage()
                } else {
                    observeByPolling()
                }
            }
            .share()

    private fun observeByMessage(): Observable<FcBatteryStatus> {
        // concat emits the requested value first and only then subscribes to messages, keeping
        // type 91 messages whose data is an FcBatteryStatus.
        return Observable.concat(
            requestBatteryWhenConnected().toObservable(),
            connector.messageFeature()
                .observerMessage()
                .filter { message ->
                    message.type == 91
                            && message.data is FcBatteryStatus
                }
                .map { message ->
                    message.data as FcBatteryStatus
                }
        )
    }

    private fun requestBatteryWhenConnected(): Single<FcBatteryStatus> {
        // Starting with the current state lets an already connected link pass at once;
        // firstOrError fails only if the state stream ends before CONNECTED.
        val singleConnected = connector.observerConnectorState()
            .startWithItem(connector.getConnectorState())
            .filter { state -> state == ConnectorState.CONNECTED }
            .firstOrError()

        // singleConnected is re-subscribed on each disconnect retry, so it waits for a fresh
        // CONNECTED state.
        return singleConnected.flatMap {
            requestBattery()
                .toFlowable()
                .retryWhen(RetryFlatMapper(singleConnected))
                .singleOrError()
        }
    }

    private fun observeByPolling(): Observable<FcBatteryStatus> {
        return connector.observerConnectorState()
            .startWithItem(connector.getConnectorState())
            .filter { state ->
                state == ConnectorState.CONNECTED
            }
            .switchMap {
                // The first poll comes 1 s after connecting and then every 7.5 s; switchMapSingle
                // drops a pending request when the next tick arrives.
                Observable
                    .interval(1000, 7500, TimeUnit.MILLISECONDS)
                    .switchMapSingle {
                        requestBattery()
                    }
                    .retryWhen { errorObservable ->
                        errorObservable.flatMap { throwable ->
                            if (throwable is BleDisconnectedException) {
                                Observable.error<Long>(throwable)
                            } else {
                                Observable.timer(7500, TimeUnit.MILLISECONDS)
                            }
                        }
                    }
                    .onErrorComplete()
            }
    }

    private class RetryFlatMapper(
        private val connected: Single<ConnectorState>,
    ) : Function<Flowable<Throwable>, Publisher<*>> {
        /**
         * Each error maps to a Single whose success triggers a resubscribe, and an error from that
         * Single ends the retries.
         */
        override fun apply(errorFlowable: Flowable<Throwable>): Publisher<*> {
            return errorFlowable.flatMapSingle { throwable ->
                if (throwable is BleDisconnectedException) {
                    //Wait connect
                    connected
                } else {
                    //Wait timer
                    Single.timer(7500, TimeUnit.MILLISECONDS)
                }
            }
        }
    }
}

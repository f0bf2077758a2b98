/*
 * Streams Opus audio packets from a connected device over BLE. startOpusTransfer finds the
 * service, turns on notifications on the notify characteristic and then writes a one-byte start
 * command. After that, each notification is split into payloads that are put on opusQueue for a
 * consumer to take, while start, end and error events go out through resultSubject via
 * observerResult. stopOpusTransfer writes the stop command, drops the notification subscription
 * and fires finishSubject. sendCommand needs the connection cached by startOpusTransfer, so start
 * has to run first.
 */
package com.pritezo.fitcloud.sdk.v2.features

import android.bluetooth.BluetoothGattCharacteristic
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.wearkit.base.connector.BaseConnector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class FcOpusFeature internal constructor(
    private val connector: BaseConnector<FcConnection>
) {

    /**
     * Cached by startOpusTransfer so that sendCommand can write later, from the timeout handler
     * and from stopOpusTransfer.
     */
    private var rxBleConnection: RxBleConnection? = null

    /**
     * Disposed before each new subscription is stored, so only one subscription feeds opusQueue at
     * a time.
     */
    private var notificationDisposable: Disposable? = null

    private val finishSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * A BehaviorSubject, so a late observer still gets the most recent status; once
     * stopOpusTransfer completes it, later events are not delivered.
     */
    private val resultSubject: BehaviorSubject<FcResultData> = BehaviorSubject.create()
    /**
     * An unbounded queue with one raw payload per parsed packet, so put does not wait for the
     * consumer.
     */
    val opusQueue: LinkedBlockingQueue<ByteArray> = LinkedBlockingQueue()

    fun handleNotification(data: ByteArray) {
        // Shorter than one header (two sync bytes, the type byte and two length bytes), so it
        // cannot hold a packet.
        if (data.size < 5) return
        parsePackets(data)
    }

    /**
     * Splits the notification into packets (sync bytes, type byte, 2-byte big-endian length, payload)
     * and queues each payload. Stops at the first position without a valid header.
     */
    private fun parsePackets(data: ByteArray) {
        var i = 0
        while (i < data.size - 5) {
            if (data[i] == SYNC_BYTE_1 && data[i + 1] == SYNC_BYTE_2 && data[i + 2] == 1.toByte()) {
                // Masking with 0xFF stops sign extension; length bytes 0x01 0x02 give (1 shl 8) or
                // 2 = 258.
                val packetLength = ((data[i + 3].toInt() and 0xFF) shl 8) or (data[i + 4].toInt() and 0xFF)
                // The payload must fit inside this notification, otherwise the remaining bytes are
                // dropped, since nothing is buffered across notifications.
                if (i + 5 + packetLength <= data.size) {
                    val opusData = data.copyOfRange(i + 5, i + 5 + packetLength)
                    opusQueue.put(opusData)
                    // Skips the header plus the payload, so a packet of length 3 at i = 0 moves
                    // the next search to i = 8.
                    i += 5 + packetLength
                } else {
                    break
                }
            } else {
                break
            }
        }
    }

    fun observerResult(): Observable<FcResultData> {
        return resultSubject
    }

    fun startOpusTransfer(): Completable {
        return connector.connection?.let { connection ->
            rxBleConnection = connection.rxBleConnection
            // The map step checks that the write characteristic exists and then yields the notify
            // characteristic, which is the one subscribed to below.
            rxBleConnection!!.discoverServices()
                .flatMap { services ->
                    // 检查服务和特征
                    services.getService(SERVICE_UUID)
                }
                .map { service ->
                    // 检查写特征
                    service.getCharacteristic(WRITE_CHARACTERISTIC_UUID)
                        ?: throw BleCharacteristicNotFoundException(WRITE_CHARACTERISTIC_UUID)
                    // 检查通知特征
                    service.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID)
                        ?: throw BleCharacteristicNotFoundException(NOTIFY_CHARACTERISTIC_UUID)
                }
                .flatMapObservable { characteristic ->
                    // 设置通知
                    characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    // The takeUntil on this stream ends it when stopOpusTransfer fires
                    // finishSubject, which lets the returned Completable finish.
                    connection.rxBleConnection.setupNotification(
                        characteristic,
                        NotificationSetupMode.COMPAT
                    ).map { notificationObservable ->
                        notificationDisposable?.dispose()
                        // Five seconds without a notification counts as end of stream: STOP is
                        // written and STATUS_END is emitted, while any other error becomes
                        // STATUS_ERROR.
                        notificationDisposable = notificationObservable.timeout(5, TimeUnit.SECONDS)
                            .subscribe(
                                { handleNotification(it) },
                                { error ->
                                    Timber.tag(TAG).w(error)
                                    if (error is TimeoutException) {
                                        sendCommand(COMMAND_STOP).subscribe()
                                        resultSubject.onNext(FcResultData(null, FcResultData.STATUS_END))
                                    } else {
                                        resultSubject.onNext(FcResultData(null, FcResultData.STATUS_ERROR, error))
                                    }
                                })
                    }.takeUntil(observableFinish())
                }
                .flatMapCompletable {
                    // 通知开启后发送开始命令
                    sendCommand(COMMAND_START)
                        .doOnComplete {
                            // START is written only after notification setup has emitted, and this
                            // status follows only a completed write.
                            resultSubject.onNext(FcResultData(null, FcResultData.STATUS_START))
                        }
                }
                .doOnError { Timber.tag(TAG).w(it) }
                .onErrorComplete()
        }
            ?: kotlin.run {
                // With no connection the error is turned into completion, so the caller sees
                // success and no status is emitted.
                return Completable.error(BleDisconnectedException()).onErrorComplete()
            }
    }

    /**
     * The stop write is fire-and-forget; finishSubject fires last so that the setup stream in
     * startOpusTransfer ends.
     */
    fun stopOpusTransfer() {
        sendCommand(COMMAND_STOP).subscribe()
        notificationDisposable?.dispose()
        notificationDisposable = null
        resultSubject.onComplete()
        finishSubject.onNext(Unit)
    }

    private fun observableFinish(): Observable<Unit> {
        return finishSubject
    }

    private fun sendCommand(command: Byte): Completable {
        val value = byteArrayOf(command)
        // Needs rxBleConnection, which is only set in startOpusTransfer; calling before that
        // completes without writing.
        val bleConnection = rxBleConnection ?: return Completable.complete()
        // Write errors are logged and turned into completion, so this Completable never signals an
        // error.
        return bleConnection.writeCharacteristic(WRITE_CHARACTERISTIC_UUID, value)
            .ignoreElement()
            .doOnError { Timber.tag(TAG).w(it, "failed to sendReplyInfo") }
            .onErrorComplete()
    }

    companion object {

        private const val TAG = "Fc#OpusFeature"

        /**
         * Each packet header starts with these two bytes followed by type byte 1.
         */
        private val SYNC_BYTE_1: Byte = 0x55
        private val SYNC_BYTE_2 = 0xAA.toByte()
        /**
         * One-byte commands that sendCommand writes to the write characteristic.
         */
        private val COMMAND_START: Byte = 1
        private val COMMAND_STOP: Byte = 2

        private val SERVICE_UUID: UUID = UUID.fromString("0000aa55-3c17-d293-8e48-14fe2e4da212")
        private val WRITE_CHARACTERISTIC_UUID: UUID =
            UUID.fromString("0000ab02-0000-1000-8000-00805f9b34fb")
        private val NOTIFY_CHARACTERISTIC_UUID: UUID =
            UUID.fromString("0000aa02-0000-1000-8000-00805f9b34fb")
    }
}

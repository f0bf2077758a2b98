/*
 * Runs a firmware upgrade over a BLE connection as a request/reply exchange. OtaManager takes the
 * connector's current connection and looks up a fixed GATT service. It finds the write and notify
 * characteristics and enables notifications, then hands the notification stream to an OtaSession.
 * The session writes a start frame, then answers each device reply in handleResponse: a header
 * frame, data frames of the device-chosen chunk size, and finally an end frame, resending the last
 * frame when asked. Progress and outcome go out through the shared RESULT_SUBJECT, not through the
 * returned Completable. Emitting on a session's cancelSubject stops the notification setup stream
 * that startUpgrade built.
 */
package com.pritezo.fitcloud.sdk.v2.ota

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDeviceServices
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.fitcloud.sdk.util.CRCUtils
import com.pritezo.fitcloud.sdk.v2.ota.FcACKTypeInfo.OTA_ACK_OK
import com.pritezo.fitcloud.sdk.v2.ota.FcACKTypeInfo.OTA_ACK_PACKAGE_RESEND
import com.pritezo.fitcloud.sdk.v2.ota.OtaCommand.OTA_CMD_ABORT_ACK
import com.pritezo.fitcloud.sdk.v2.ota.OtaCommand.OTA_CMD_DATA_SYNC_ACK
import com.pritezo.fitcloud.sdk.v2.ota.OtaCommand.OTA_CMD_END_ACK
import com.pritezo.fitcloud.sdk.v2.ota.OtaCommand.OTA_CMD_HEAD_SYNC_ACK
import com.pritezo.fitcloud.sdk.v2.ota.OtaCommand.OTA_CMD_OTHER_ERROR_ACK
import com.pritezo.fitcloud.sdk.v2.ota.OtaCommand.OTA_CMD_START_ACK
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Holds at most one session at a time, and each prepareSession call that finds a live connection
 * replaces it.
 */
internal class OtaManager(private val connector: FcConnectorImpl) {

    companion object {
        private const val TAG = "Fc#OtaManager==="
        private val SERVICE_UUID: UUID = UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212")
        private val WRITE_UUID: UUID = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb")
        private val NOTIFY_UUID: UUID = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")
        /**
         * Shared by every session. A BehaviorSubject replays its latest result to new subscribers,
         * and since this is a var, anyone still holding the old subject after resetResultSubject
         * gets no further events.
         */
        var RESULT_SUBJECT: BehaviorSubject<FcResultData> = BehaviorSubject.create()
    }

    private var session: OtaSession? = null
    private var connection: FcConnection? = null
    private var rxConnection: RxBleConnection? = null

    /**
     * Without a live rxBleConnection this returns early with both connection fields cleared, and
     * the previous session is kept. With one, a fresh OtaSession is made, so its started flag is
     * false again.
     */
    fun prepareSession() {
        connection = connector.connector.connection
        rxConnection = connection?.rxBleConnection
        val rxBleConnection = rxConnection ?: return
        connection?.let {
            session = OtaSession(rxBleConnection, it.mtuMaxBatchSize)
        }
    }

    /**
     * Call this before startUpgrade so the subscriber gets this run's events and not a replay of
     * an earlier result.
     */
    fun resetResultSubject(): Observable<FcResultData> {
        RESULT_SUBJECT = BehaviorSubject.create()
        return RESULT_SUBJECT
    }

    /**
     * Does nothing when no session was ever prepared. Otherwise the emission ends the takeUntil in
     * startUpgrade.
     */
    fun release() {
        Timber.tag(TAG).w("release")
        session?.cancelSubject?.onNext(Unit)
    }

    /**
     * A missing connection is reported as a BleDisconnectedException, not a null. Device-reported
     * failures are published on RESULT_SUBJECT rather than as errors of this Completable.
     */
    fun startUpgrade(otaFile: FirmwareRequest): Completable {
        prepareSession()

        connection ?: run {
            Timber.tag(TAG).w("connection is null")
            return Completable.error(BleDisconnectedException())
        }
        rxConnection ?: run {
            Timber.tag(TAG).w("rxBleConnection is null")
            return Completable.error(BleDisconnectedException())
        }

        // Order matters: for the single Observable that setupNotification emits, map stores it in
        // the session before flatMapCompletable calls execute, which reads the lateinit
        // notifyObservable.
        return connection?.rxBleConnection?.discoverServices()
            ?.flatMap(ServiceFinder)?.map(CharacteristicFinder)
            ?.flatMapObservable {
                rxConnection?.setupNotification(it, NotificationSetupMode.COMPAT)
                    ?.map(NotifyObservableSetter(this))
                    ?.takeUntil(session?.cancelSubject ?: Observable.empty())
                    ?: Observable.error(BleDisconnectedException())
            }?.flatMapCompletable {
                session?.execute(otaFile) ?: Completable.error(BleDisconnectedException())
            }?.doOnError(ErrorLogger) ?: Completable.error(BleDisconnectedException())
    }

    /**
     * getService yields a Single that errors when the service is absent, which fails the whole
     * chain.
     */
    private object ServiceFinder : Function<RxBleDeviceServices, SingleSource<BluetoothGattService>> {
        override fun apply(t: RxBleDeviceServices): SingleSource<BluetoothGattService> {
            return t.getService(SERVICE_UUID)
        }
    }

    /**
     * Writing to the write characteristic is switched to no-response as a side effect, then the
     * notify characteristic is returned. A missing characteristic of either kind throws and fails
     * the chain.
     */
    private object CharacteristicFinder : Function<BluetoothGattService, BluetoothGattCharacteristic> {
        override fun apply(t: BluetoothGattService): BluetoothGattCharacteristic {
            t.getCharacteristic(WRITE_UUID)?.apply {
                writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            } ?: throw BleCharacteristicNotFoundException(WRITE_UUID)
            return t.getCharacteristic(NOTIFY_UUID) ?: throw BleCharacteristicNotFoundException(NOTIFY_UUID)
        }
    }

    /**
     * Returns Unit only so that the following flatMapCompletable still receives one item per
     * notification setup.
     */
    private class NotifyObservableSetter(private val manager: OtaManager) : Function<Observable<ByteArray>, Unit> {
        override fun apply(t: Observable<ByteArray>) {
            manager.session?.notifyObservable = t
        }
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.tag(TAG).w(t)
        }
    }

    /**
     * Keeps transfer state between replies, because each reply decides the next frame from the
     * current fields.
     */
    class OtaSession(private val rxConnection: RxBleConnection, private val mtuBatchSize: Int) {

        private var otaFile: FirmwareRequest? = null
        private var pendingFlag = false
        private var totalSize = 0
        private var headerTag = 0
        /**
         * Set from the start reply. payloadSize is derived from it and chunkSize is read alongside
         * it, and both stay 0 until that reply arrives.
         */
        private var frameLength = 0
        private var chunkSize = 0
        private var payloadSize = 0
        /**
         * Counts header bytes too, so an index into fileBytes is fileOffset minus
         * headerBytes.size.
         */
        private var fileOffset = 0
        private var started = false

        lateinit var notifyObservable: Observable<ByteArray>
        private var headerBytes = ByteArray(0)
        private var fileBytes = ByteArray(0)
        /**
         * Holds a copy of the frame being sent. writeChunks slices it when it is longer than
         * payloadSize, so callers must fill it before calling writeChunks.
         */
        private val pendingBytes = ArrayList<Byte>()
        /**
         * The most recent frame, kept so a resend request can write it again.
         */
        private var lastFrame = ByteArray(0)
        val cancelSubject: PublishSubject<Unit> = PublishSubject.create()
        /**
         * A single reused instance: each progress event is this same object with its progress
         * field changed.
         */
        private val progressResult = FcResultData(FcACKTypeInfo.OTA_UPGRADE_ING)

        /**
         * Only the first call does any work; any later call completes at once without sending
         * anything. A null data throws before the Completable is built.
         */
        fun execute(otaFile: FirmwareRequest): Completable {
            if (started) return Completable.complete()
            started = true
            this.otaFile = otaFile

            val dat = otaFile.data!!
            headerBytes = FirmwareFileReader.readHeaderBytes(dat)
            totalSize = FirmwareFileReader.readTotalSize(dat)
            headerTag = FirmwareFileReader.readHeaderTag(dat)
            fileBytes = FirmwareFileReader.readFileBytes(dat)
            // subscribeOn makes the create block, including the first write, run on the io
            // scheduler.
            return Completable.create { executeOta(this, it) }.subscribeOn(Schedulers.io())
        }

        /**
         * Subscribes to notifications before writing the start frame, so the first reply cannot
         * arrive unobserved. The 10 s timeout applies to each gap between replies. Because
         * doFinally completes the emitter on any end of the stream, an error also ends in
         * completion, and a later tryOnError is then ignored.
         */
        private fun executeOta(session: OtaSession, emitter: CompletableEmitter) {
            try {
                val disposable = session.notifyObservable
                        .timeout(10L, TimeUnit.SECONDS)
                        .doFinally {
                            Timber.tag(TAG).i("disposable doFinally")
                            emitter.onComplete()
                        }.subscribe(ResponseForwarder(session), ExecuteErrorHandler)
                // Disposing the returned Completable drops the notification subscription.
                emitter.setCancellable { disposable.dispose() }
                try {
                    // At this point payloadSize and chunkSize are both 0, so writeChunks writes
                    // the start frame whole.
                    session.writeChunks(FileConfigManager.buildStartFrame())
                } catch (e: Exception) {
                    emitter.tryOnError(e)
                }
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }

        fun cancelObservable(): Observable<Unit> {
            return cancelSubject
        }

        /**
         * Refills pendingBytes from lastFrame, since it may have been cleared after the previous
         * send.
         */
        fun retryPendingWrites() {
            Timber.tag(TAG).d("retry otaFileOffset===%s", fileOffset)
            pendingBytes.clear()
            pendingBytes.addAll(lastFrame.toList())
            writeChunks(lastFrame)
        }


        /**
         * Writes whole when no start reply has been handled yet or when the frame fits
         * payloadSize. Otherwise it slices pendingBytes, not bs. Example: payloadSize 17 and a
         * 40-byte frame give pieces [0,17), [17,34) and [34,40), after which pendingBytes is
         * cleared. Writes are subscribed without waiting for them to finish.
         */
        fun writeChunks(bs: ByteArray) {
            if ((payloadSize == 0 && chunkSize == 0) || bs.size <= payloadSize) {
                writeData(bs).subscribe()
                pendingBytes.clear()
            } else {
                val len = pendingBytes.size
                var offset = 0
                while (offset < len) {
                    if (len - offset > payloadSize) {
                        writeData(pendingBytes.subList(offset, offset + payloadSize).toByteArray()).subscribe()
                        offset += payloadSize
                    } else {
                        writeData(pendingBytes.subList(offset, len).toByteArray()).subscribe()
                        pendingBytes.clear()
                        break
                    }
                }
            }
        }

        /**
         * A frame up to mtuBatchSize is one write; a longer one uses a long write split into
         * mtuBatchSize batches. Write errors are logged and turned into completion, so a failed
         * write shows only as a missing reply and the 10 s timeout.
         */
        fun writeData(bs: ByteArray): Completable {
            return if (bs.size <= mtuBatchSize) {
                rxConnection.writeCharacteristic(WRITE_UUID, bs).ignoreElement().doOnError(WriteErrorLogger)
                    .onErrorComplete()
            } else {
                rxConnection.createNewLongWriteBuilder().apply {
                    setBytes(bs)
                    setCharacteristicUuid(WRITE_UUID)
                    setMaxBatchSize(mtuBatchSize)
                }.build().ignoreElements().doOnError(CompleteErrorLogger).onErrorComplete()
            }
        }

        /**
         * Dispatches on the first byte read as unsigned. For the status-bearing replies below,
         * byte 12 holds the status code, and a reply shorter than 13 bytes throws an index error
         * there. Each exception thrown here ends the notification subscription and reaches
         * ExecuteErrorHandler.
         */
        fun handleResponse(bs: ByteArray) {
            if (bs.isEmpty()) {
                RESULT_SUBJECT.onNext(FcResultData(FcACKTypeInfo.OTA_ACK_OTHER_ERROR))
                throw FcOtaAckException(FcACKTypeInfo.OTA_ACK_OTHER_ERROR)
            }
            Timber.tag(TAG).i("response=" + bs[0].toUByte())
            when (bs[0].toUByte().toInt()) {
                OTA_CMD_START_ACK.code -> {
                    // The status is published first, then thrown, so subscribers see the specific
                    // code before the OTA_UNKNOWN that ExecuteErrorHandler adds.
                    if (FirmwareFileReader.readErrorFlag(bs) == 1) {
                        RESULT_SUBJECT.onNext(FcResultData(FcACKTypeInfo.fromInt(bs[12].toInt())))
                        throw FcOtaAckException(FcACKTypeInfo.fromInt(bs[12].toInt()))
                    }
                    val deviceType = FirmwareFileReader.readDeviceType(bs)
                    val packageVersion = FirmwareFileReader.readPackageVersion(bs)
                    val packageSize = FirmwareFileReader.readPackageSize(bs)
                    frameLength = FirmwareFileReader.readFrameLength(bs)
                    // Example: a frameLength of 20 gives payloads of 17 bytes per write.
                    payloadSize = frameLength - 3
                    chunkSize = FirmwareFileReader.readChunkSize(bs)

                    // Resumes only when the reply's non-zero deviceType equals totalSize and
                    // packageVersion equals headerTag. Any mismatch or zero restarts with the
                    // header.
                    if (deviceType != 0 && packageVersion != 0 && packageSize != 0 &&
                            deviceType == totalSize && packageVersion == headerTag) {
                        fileOffset = packageSize

                        // Example: packageSize 5000 of totalSize 20000 gives 25.
                        val currentProgress = (packageSize.toDouble() / totalSize * 100).toInt()
                        updateProgress(currentProgress)

                        // Example: header 64, fileOffset 1088 and chunkSize 1024 copy
                        // fileBytes[1024,2048) into a frame tagged with offset 1088, and
                        // fileOffset then becomes 2112.
                        if (fileOffset + chunkSize < totalSize) {
                            val bytes: ByteArray = fileBytes.copyOfRange(fileOffset - headerBytes.size,
                                    fileOffset - headerBytes.size + chunkSize)

                            lastFrame = FileConfigManager.buildDataFrame(fileOffset,
                                    CRCUtils.bdCrc16(bytes, bytes.size).toShort(), bytes.size.toShort(), bytes)
                            pendingBytes.addAll(lastFrame.toList())
                            fileOffset += chunkSize
                            writeChunks(lastFrame)
                        } else {
                            // The final piece runs to the end of fileBytes, so it may be shorter
                            // than chunkSize.
                            val bytes: ByteArray = fileBytes.copyOfRange(fileOffset - headerBytes.size, fileBytes.size)
                            lastFrame = FileConfigManager.buildDataFrame(fileOffset,
                                    CRCUtils.bdCrc16(bytes, bytes.size).toShort(), bytes.size.toShort(), bytes)
                            fileOffset += bytes.size
                            pendingBytes.addAll(lastFrame.toList())
                            writeChunks(lastFrame)
                        }

                    } else {
                        // Synchronizing header data
                        val crc16 = CRCUtils.bdCrc16(headerBytes, headerBytes.size).toShort()
                        // The header frame is tagged with offset 0 and carries a CRC over the
                        // header bytes.
                        lastFrame = FileConfigManager.buildHeaderFrame(0, crc16, headerBytes.size.toShort(), headerBytes)
                        pendingBytes.addAll(lastFrame.toList())
                        writeChunks(lastFrame)
                    }
                }
                OTA_CMD_DATA_SYNC_ACK.code -> {
                    Timber.tag(TAG).d("otaFileOffset===%s", fileOffset)
                    when (bs[12].toInt()) {
                        OTA_ACK_OK.value -> {
                            // fileOffset already includes the chunk just acknowledged, so the
                            // progress figure counts it.
                            val currentProgress = (fileOffset.toDouble() / totalSize * 100).toInt()
                            updateProgress(currentProgress)

                            if (fileOffset < totalSize) {
                                // data not fully sent yet
                                if (fileOffset + chunkSize < totalSize) {
                                    // more than one chunk remains, send the next chunk
                                    val bytes: ByteArray = fileBytes.copyOfRange(fileOffset - headerBytes.size,
                                            fileOffset - headerBytes.size + chunkSize)
                                    lastFrame = FileConfigManager.buildDataFrame(fileOffset,
                                            CRCUtils.bdCrc16(bytes, bytes.size).toShort(), bytes.size.toShort(), bytes)
                                    pendingBytes.addAll(lastFrame.toList())
                                    fileOffset += chunkSize
                                    writeChunks(lastFrame)
                                } else {
                                    Timber.tag(TAG).d("lastOTAOffset===%s", fileOffset.toString())
                                    val bytes: ByteArray = fileBytes.copyOfRange(fileOffset - headerBytes.size,
                                            fileBytes.size)
                                    lastFrame = FileConfigManager.buildDataFrame(fileOffset,
                                            CRCUtils.bdCrc16(bytes, bytes.size).toShort(), bytes.size.toShort(), bytes)
                                    fileOffset += bytes.size
                                    pendingBytes.addAll(lastFrame.toList())
                                    writeChunks(lastFrame)
                                }
                            } else {
                                // all data sent, send the end frame
                                lastFrame = ByteArray(0)
                                // The end frame goes straight to writeChunks without being put in
                                // pendingBytes, and lastFrame is emptied before it.
                                writeChunks(FileConfigManager.buildEndFrame())
                            }
                        }
                        // Status-driven resend of lastFrame; fileOffset is not rolled back because
                        // it was advanced when the frame was built.
                        OTA_ACK_PACKAGE_RESEND.value -> retryPendingWrites()
                        else -> {
                            RESULT_SUBJECT.onNext(FcResultData(FcACKTypeInfo.fromInt(bs[12].toInt())))
                            throw FcOtaAckException(FcACKTypeInfo.fromInt(bs[12].toInt()))
                        }
                    }
                }
                OTA_CMD_HEAD_SYNC_ACK.code -> {
                    when (bs[12].toInt()) {
                        OTA_ACK_OK.value -> {
                            // Start data synchronization
                            val toIndex = fileBytes.size.coerceAtMost(chunkSize)
                            val bytes: ByteArray = fileBytes.copyOfRange(0, toIndex)
                            fileOffset += headerBytes.size

                            val crc16: Short = CRCUtils.bdCrc16(bytes, bytes.size).toShort()
                            lastFrame = FileConfigManager.buildDataFrame(
                                    fileOffset, crc16, bytes.size.toShort(), bytes)

                            pendingBytes.addAll(lastFrame.toList())
                            fileOffset += bytes.size
                            writeChunks(lastFrame)
                        }
                        OTA_ACK_PACKAGE_RESEND.value -> retryPendingWrites()
                        else -> {
                            RESULT_SUBJECT.onNext(FcResultData(FcACKTypeInfo.fromInt(bs[12].toInt())))
                            throw FcOtaAckException(FcACKTypeInfo.fromInt(bs[12].toInt()))
                        }
                    }
                }
                // Both OK and resend lead to a resend of lastFrame; any other status is ignored
                // and nothing is sent.
                OTA_CMD_OTHER_ERROR_ACK.code -> {
                    when (bs[12].toInt()) {
                        OTA_ACK_OK.value -> retryPendingWrites()
                        OTA_ACK_PACKAGE_RESEND.value -> retryPendingWrites()
                    }
                }
                // cancelSubject is signalled before success is published, which stops the setup
                // stream in startUpgrade.
                OTA_CMD_END_ACK.code -> {
                    cancelSubject.onNext(Unit)
                    Timber.tag(TAG).w("OTA END")
                    RESULT_SUBJECT.onNext(FcResultData(FcACKTypeInfo.OTA_UPGRADE_SUCCESS))
                }
                OTA_CMD_ABORT_ACK.code -> {
                    cancelSubject.onNext(Unit)
                    Timber.tag(TAG).w("OTA CANCEL")
                    RESULT_SUBJECT.onNext(FcResultData(FcACKTypeInfo.OTA_UPGRADE_CANCEL))
                }
            }
        }

        /**
         * Skips repeats of the same percentage, so a chunk too small to move the integer value
         * produces no event.
         */
        private fun updateProgress(progress: Int) {
            Timber.tag(TAG).d("progress===%s", progress)
            if (progressResult.progress == progress) return
            progressResult.progress = progress
            RESULT_SUBJECT.onNext(progressResult)
        }

        private class ResponseForwarder(private val session: OtaSession) : Consumer<ByteArray> {
            override fun accept(t: ByteArray) {
                session.handleResponse(t)
            }
        }

        /**
         * A TimeoutException means no reply came within 10 s. Every other error, including an
         * FcOtaAckException from handleResponse, is reported as OTA_UNKNOWN.
         */
        private object ExecuteErrorHandler : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                Timber.tag(TAG).w(t)
                val result: FcResultData = if (t is TimeoutException) {
                    FcResultData(FcACKTypeInfo.OTA_ACK_TIMEOUT_ERROR)
                } else {
                    FcResultData(FcACKTypeInfo.OTA_UNKNOWN)
                }
                RESULT_SUBJECT.onNext(result)
            }
        }

        /**
         * Logs failures from single writes; the error itself is swallowed in writeData.
         */
        private object WriteErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                Timber.tag(TAG).w(t, "writeData")
            }
        }

        /**
         * Logs failures from long writes; the error itself is swallowed in writeData.
         */
        private object CompleteErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                Timber.tag(TAG).w(t, "writeData")
            }
        }

    }

}

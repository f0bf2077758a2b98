/*
 * Runs a wearable device's data sync and its live sport, ECG and health streams over the
 * connector, and exposes them as RxJava streams. A sync run goes through syncDataOrError, which
 * turns away a second run while the volatile syncing flag is set, and then doSync. doSync may
 * first run a sync-status operation, then asks the device for a total record size, may start a
 * heart-rate sync, and then fetches an ordered list of sync types one at a time through
 * syncPayload. Chunk operations report sizes to syncListener, which adds them into syncedCount
 * against totalSize and sends percent progress on syncStateSubject. The same subject also carries
 * the status codes 0, 127, -1, -2, -3 and -128. Each live sport call first checks feature 20 on
 * configFeature.deviceInfo, and pause and resume first read the device's current sport status.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.renlaren.baselib.base.utils.ByteUtils
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcSyncBusyException
import com.pritezo.fitcloud.sdk.exception.FcSyncStartFailedException
import com.pritezo.fitcloud.sdk.exception.FcUnSupportFeatureException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.BasePacketSender
import com.pritezo.fitcloud.sdk.internal.adapter.FcNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcSingleResponseOperation
import com.pritezo.fitcloud.sdk.internal.executeFirstResponse
import com.pritezo.fitcloud.sdk.internal.executeIgnoringResult
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendAndReceive
import com.pritezo.fitcloud.sdk.internal.sendIgnoringResult
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeStatus
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import com.pritezo.fitcloud.sdk.v2.operation.EcgOperation
import com.pritezo.fitcloud.sdk.v2.operation.HealthRealTimeDataOperation
import com.pritezo.fitcloud.sdk.v2.operation.PacketChunkOperation
import com.pritezo.fitcloud.sdk.v2.operation.RawDataReadOperation
import com.pritezo.fitcloud.sdk.v2.operation.SyncStatusOperation
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import timber.log.Timber
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.atomic.AtomicInteger

/**
 * stopOnDispose is read only in buildSyncStopCompletable, where it decides whether each sync run
 * starts by executing SyncStatusOperation.
 */
internal class DataSyncFeature(
    private val connector: FcConnectorImpl,
    private val configFeature: FcConfigFeature,
    private val processLifecycleObserver: ProcessLifecycleObserver,
    private val stopOnDispose: Boolean,
) : FcDataFeature {

    private companion object {
        const val TAG = "Fc#Sync"
    }

    /**
     * Passed to RawDataReadOperation and PacketChunkOperation in syncPayload. syncListener is the
     * only implementation here, and it turns the reported sizes into percent progress.
     */
    interface SyncSizeListener {
        fun onSyncSizeAdded(size: Int)
    }

    /**
     * Set true when a doSync chain is subscribed and set false again on complete, dispose or
     * error. isSyncing exposes it, and the sync, ECG and health entry points read it to fail with
     * FcSyncBusyException.
     */
    @Volatile
    private var syncing: Boolean = false

    /**
     * Reset to 0 on subscribe and then set from requestSyncTotalSize. While it is 0, syncListener
     * ignores every reported size, so no progress is sent before the total is known.
     */
    @Volatile
    private var totalSize: Int = 0

    /**
     * Serialized so that onNext calls from different threads are delivered one at a time. As a
     * PublishSubject it does not replay, so a late subscriber misses earlier progress and status
     * values.
     */
    private val syncStateSubject: Subject<Int> = PublishSubject.create<Int>().toSerialized()

    /**
     * Running sum of the sizes reported by the sync operations during the current run. doSync
     * resets it to 0 on subscribe.
     */
    private val syncedCount = AtomicInteger(0)

    private val syncListener = object : SyncSizeListener {
        override fun onSyncSizeAdded(size: Int) {
            // Read once into a local so that the zero check and the division use the same value
            // even if a new run resets the field.
            val total = totalSize
            if (total <= 0) {
                Timber.tag(TAG).w("OnSyncSize Add:$size, but totalSize is 0")
                return
            }
            Timber.tag(TAG).i("OnSyncSize Add:$size")
            // Progress in percent, capped at 100
            var progress = ((syncedCount.addAndGet(size) / total.toFloat()) * 100).toInt()
            if (progress > 100) {
                progress = 100
            }
            syncStateSubject.onNext(progress)
        }
    }

    override val isSyncing: Boolean
        get() = syncing

    override fun observerSportRealTimeData(): Observable<FcSportRealTimeData> {
        // The is-check in filter guarantees that the cast in map succeeds. Other message types are
        // dropped.
        return connector.observeMessageInfo()
            .filter { it.type == 10004 && it.data is FcSportRealTimeData }
            .map { it.data as FcSportRealTimeData }
    }

    override fun observerSportRealTimeStatus(): Observable<FcSportRealTimeStatus> {
        return connector.observeMessageInfo()
            .filter { it.type == 10003 && it.data is FcSportRealTimeStatus }
            .map { it.data as FcSportRealTimeStatus }
    }

    override fun observerSyncState(): Observable<Int> {
        return syncStateSubject
    }

    /**
     * Sends command 5/72 and expects 5/73. The payload must be at least 8 bytes. The timestamp at
     * offset 0 is divided by 1000 into seconds, and byte 6 is read unsigned, so 0xC8 gives 200 and
     * not -56. A missing or short payload fails with FcFormatException.
     */
    override fun requestSportRealTimeStatus(): Single<FcSportRealTimeStatus> {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isUnSupportFeature(20)) {
            return Single.error(FcUnSupportFeatureException())
        }
        return connector.sendAndReceive(
            FcProtocolPacket(5, 72),
            FcProtocolPacket(5, 73),
        ).map {
            it.keyData?.takeIf { key -> key.size >= 8 }?.let { keyData ->
                val calendar = AssistInfoParser.parseTimestamp(keyData, 0, GregorianCalendar())
                FcSportRealTimeStatus(
                    (calendar / 1000L).toInt(),
                    keyData[6].toInt() and 0xFF,
                )
            } ?: throw FcFormatException(it)
        }
    }

    /**
     * Uses status code 3 in pauseOrResume, and only if the device reports the same sportTimeId.
     */
    override fun resumeSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean> {
        return pauseOrResume(false, sportTimeId, durationSecond)
    }

    /**
     * Uses status code 2 in pauseOrResume, and only if the device reports the same sportTimeId.
     */
    override fun pauseSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean> {
        return pauseOrResume(true, sportTimeId, durationSecond)
    }

    override fun reportSportRealTimeData(
        sportTimeId: Int,
        distance: Float,
        calorie: Int,
        pace: Int,
        durationSecond: Int,
    ): Completable {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isUnSupportFeature(20)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // Builds a 20-byte payload from five 4-byte fields: the encoded timestamp at offset 0,
        // then distance, calorie, pace and duration at offsets 4, 8, 12 and 16. Distance is scaled
        // by 100 and truncated, so 1.234 is stored as 123.
        val packetData = ByteArray(20)
        AssistInfoParser.encodeTimestampSecondLevel(1000L * sportTimeId).copyInto(packetData, 0, 0, 4)
        ByteUtils.int2Bytes((distance * 100).toInt(), true).copyInto(packetData, 4, 0, 4)
        ByteUtils.int2Bytes(calorie, true).copyInto(packetData, 8, 0, 4)
        ByteUtils.int2Bytes(pace, true).copyInto(packetData, 12, 0, 4)
        ByteUtils.int2Bytes(durationSecond, true).copyInto(packetData, 16, 0, 4)
        // Sent as command 5/71 through BasePacketSender, not through the connector's send helpers.
        return BasePacketSender.send(5, 71, packetData, connector)
    }

    override fun startSportRealTime(sportTimeId: Int, sportType: Int): Completable {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isUnSupportFeature(20)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // Only four sportType values are accepted. The feature check comes first, so an
        // unsupported device gets an error Completable even when the type is bad. A bad type on a
        // supported device throws right at the call, not on subscription.
        if (sportType != 0x04 && sportType != 0x08 && sportType != 0x10 && sportType != 0x14) {
            throw IllegalArgumentException("sportType error")
        }
        // The third argument is the status passed to sportStatusPacket. Start uses 1, stop uses 0,
        // and pauseOrResume uses 2 for pause and 3 for resume.
        val packet =
            AssistInfoParser.sportStatusPacket(sportTimeId, sportType, 1, 0)
        return connector.sendIgnoringResult(packet)
    }

    override fun stopSportRealTime(sportTimeId: Int): Completable {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isUnSupportFeature(20)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        val packet = AssistInfoParser.sportStatusPacket(sportTimeId, 0, 0, 0)
        return connector.sendIgnoringResult(packet)
    }

    override fun openEcgRealTimeData(): Observable<IntArray> {
        // The ECG stream cannot be opened while a sync run is active. The busy check runs at call
        // time, not on subscription.
        return if (isSyncing) {
            Observable.error(FcSyncBusyException())
        } else {
            connector.operation(EcgOperation())
        }
    }

    override fun openHealthRealTimeData(type: Int): Observable<FcHealthDataResult> {
        return openHealthRealTimeData(type, 2)
    }

    override fun openHealthRealTimeData(type: Int, value: Int): Observable<FcHealthDataResult> {
        return if (isSyncing) {
            Observable.error(FcSyncBusyException())
        } else {
            // value is clamped to 1..255, so 0 becomes 1 and 300 becomes 255. The one-argument
            // overload passes 2.
            connector.operation(
                HealthRealTimeDataOperation(
                    type,
                    value.coerceIn(1, 255),
                    configFeature.deviceInfo,
                )
            )
        }
    }

    override fun syncData(): Observable<FcSyncData> {
        return syncData(FcPriority.NORMAL)
    }

    override fun syncItem(syncType: Int): Single<FcSyncData> {
        return syncItem(syncType, FcPriority.NORMAL)
    }

    /**
     * True only when the app process is in the foreground and the local time falls inside the
     * window checked by isWithinSleepWindow.
     */
    override fun willExitSleepMonitor(): Boolean {
        return processLifecycleObserver.isForeground() && isWithinSleepWindow()
    }

    override fun syncData(priority: FcPriority): Observable<FcSyncData> {
        // Command 2/57 is sent at HIGH priority and its errors are dropped. This happens when
        // syncData is called, so it is sent even if the returned stream is never subscribed or
        // later fails as busy.
        if (willExitSleepMonitor()) {
            Timber.tag(TAG).i("syncData exit sleep")
            connector.executeIgnoringResult(
                FcNoResponseOperation(
                    FcProtocolPacket(2, 57),
                    FcPriority.HIGH,
                )
            ).onErrorComplete().subscribe()
        }
        // defer makes the busy check and the deviceInfo read happen again for each subscription,
        // not once at call time.
        return Observable.defer { syncDataOrError(priority) }
    }

    /**
     * Does not set syncing or reset the progress counters, so it can run next to a full sync.
     * Passing Int.MAX_VALUE picks the non-zero branch of getSyncTypes, so an unsupported type
     * returns an empty FcSyncData without contacting the device.
     */
    override fun syncItem(type: Int, priority: FcPriority): Single<FcSyncData> {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isSimulated()) {
            Timber.tag(TAG).i("syncItem deviceInfo error")
            return Single.error(IllegalStateException("deviceInfo is simulated"))
        } else if (type !in getSyncTypes(deviceInfo, Int.MAX_VALUE)) {
            return Single.just(FcSyncData(type, listOf(), deviceInfo))
        }
        return syncPayload(type, priority)
            .map { FcSyncData(type, it, deviceInfo) }
    }

    /**
     * Type 7 uses RawDataReadOperation, and any type not matched below uses PacketChunkOperation.
     * Both must emit exactly one element, or singleOrError fails. Types 254 and 255 are single
     * request/response exchanges. The keyData in the list can be null.
     */
    private fun syncPayload(syncType: Int, priority: FcPriority): Single<List<ByteArray?>> {
        return when (syncType) {
            7 -> {
                return connector.operation(RawDataReadOperation(syncListener, priority))
                    .singleOrError().map<List<ByteArray?>> { it }
            }

            254 -> {
                return connector.executeFirstResponse(
                    FcSingleResponseOperation(
                        FcProtocolPacket(2, -31),
                        FcProtocolPacket(2, -30),
                        priority,
                    )
                ).map {
                    arrayListOf(it.keyData)
                }
            }

            255 -> {
                return connector.executeFirstResponse(
                    FcSingleResponseOperation(
                        FcProtocolPacket(5, 33),
                        FcProtocolPacket(5, 34),
                        priority,
                    )
                ).map {
                    // The 255 result has two entries: the device payload and the phone's current
                    // time in milliseconds, encoded by long2Bytes.
                    arrayListOf(
                        it.keyData,
                        ByteUtils.long2Bytes(System.currentTimeMillis()),
                    )
                }
            }

            else -> {
                // Every type not matched above goes here, including the feature-gated types added
                // by getSyncTypes.
                return connector.operation(PacketChunkOperation(syncType, syncListener, priority))
                    .singleOrError().map<List<ByteArray?>> { it }
            }
        }
    }

    /**
     * The order of this list is the order in which doSync fetches each type. With recordTotal 0,
     * only 254 (if feature 540) and 255 are listed. Example for a non-zero total on a device with
     * features 0, 22 and 5: [1, 2, 3, 131, 255, 7].
     */
    private fun getSyncTypes(deviceInfo: FcDeviceInfo, recordTotal: Int): List<Int> {
        val types = mutableListOf<Int>()
        if (recordTotal == 0) {
            if (deviceInfo.isSupportFeature(540)) {
                types.add(254)
            }
            types.add(255)
        } else {
            types.add(1)
            types.add(2)

            // Feature 22 decides whether the second type is added next to each of the features 0,
            // 1, 2, 3, 10 and 13. Types 16, 10 and 19 have no second type.
            val hasResponse = deviceInfo.isSupportFeature(22)

            if (deviceInfo.isSupportFeature(0)) {
                types.add(3)
                if (hasResponse) types.add(131)
            }

            if (deviceInfo.isSupportFeature(1)) {
                types.add(4)
                if (hasResponse) types.add(132)
            }

            if (deviceInfo.isSupportFeature(2)) {
                types.add(5)
                if (hasResponse) types.add(133)
            }

            if (deviceInfo.isSupportFeature(3)) {
                types.add(6)
                if (hasResponse) types.add(134)
            }

            if (deviceInfo.isSupportFeature(6)) {
                types.add(16)
            }
            if (deviceInfo.isSupportFeature(24)) {
                types.add(10)
            }
            if (deviceInfo.isSupportFeature(10)) {
                types.add(17)
                if (hasResponse) types.add(145)
            }
            if (deviceInfo.isSupportFeature(13)) {
                types.add(18)
                if (hasResponse) types.add(146)
            }
            if (deviceInfo.isSupportFeature(14)) {
                types.add(19)
            }
            if (deviceInfo.isSupportFeature(540)) {
                types.add(254)
            }
            types.add(255)
            // Type 7 is always last when present. Feature 5 also decides whether
            // createHeartRateSync talks to the device.
            if (deviceInfo.isSupportFeature(5)) {
                types.add(7)
            }
        }
        return types
    }

    // Between 04:00 and 12:00 local time
    private fun isWithinSleepWindow(): Boolean {
        val calendar = Calendar.getInstance()
        val minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        // Both ends are inclusive: 04:00 is 240 and 12:00 is 720, so both count, but 12:01 (721)
        // does not.
        return minutes in 240..720
    }

    private fun pauseOrResume(
        pause: Boolean,
        sportTimeId: Int,
        durationSecond: Int,
    ): Single<Boolean> {
        // An error from the status request, including the feature-20 error, passes through
        // unchanged. If the sportTimeId does not match, nothing is sent and the result is false.
        return requestSportRealTimeStatus().flatMap {
            if (it.sportTimeId == sportTimeId) {
                val status = if (pause) {
                    2
                } else {
                    3
                }
                val packet = AssistInfoParser.sportStatusPacket(
                    sportTimeId,
                    0,
                    status,
                    durationSecond,
                )
                // Emits true only after the status packet's send completes.
                connector.sendIgnoringResult(packet).andThen(Single.just(true))
            } else {
                Single.just(false)
            }
        }
    }

    private fun syncTypeStream(deviceInfo: FcDeviceInfo, recordTotal: Int): Observable<Int> {
        // The list is built when flatMapObservable runs, so it uses the total just received from
        // the device.
        return Observable.fromIterable(getSyncTypes(deviceInfo, recordTotal))
    }

    private fun buildSyncStopCompletable(): Completable {
        return if (stopOnDispose) {
            // Elements are ignored and errors are turned into completion, so a failed stop step
            // never aborts the sync run.
            connector.operation(SyncStatusOperation())
                .ignoreElements()
                .onErrorComplete()
        } else {
            Completable.complete()
        }
    }

    private fun createHeartRateSync(deviceInfo: FcDeviceInfo, totalSize: Int): Completable {
        // Skipped when the total is 0 or feature 5 is missing. Otherwise command 2/55 is sent and
        // 2/56 is expected.
        return if (totalSize == 0 || !deviceInfo.isSupportFeature(5)) {
            Completable.complete()
        } else {
            connector.sendAndReceive(
                FcProtocolPacket(2, 55),
                FcProtocolPacket(2, 56),
            ).flatMapCompletable {
                it.keyData?.takeIf { keyData -> keyData.size >= 4 }?.let { keyData ->
                    when (keyData[0].toInt() and 0xFF) {
                        0 -> Completable.complete()
                        1 -> Completable.error(FcSyncStartFailedException(1))
                        2 -> Completable.error(FcSyncStartFailedException(2))
                        else -> Completable.error(FcSyncStartFailedException(0))
                    }
                } ?: throw FcFormatException(it)
            }
        }
    }

    private fun requestSyncTotalSize(): Single<Int> {
        return connector.sendAndReceive(
            FcProtocolPacket(5, 5),
            FcProtocolPacket(5, 6),
        ).map {
            // The total is read from the first 4 bytes. A payload shorter than 4 bytes fails the
            // whole run with FcFormatException.
            it.keyData?.takeIf { keyData -> keyData.size >= 4 }?.let { keyData ->
                ByteUtils.bytesToInt(keyData, 0, 4, true)
            } ?: throw FcFormatException(it)
        }
    }

    private fun handleSyncComplete() {
        Timber.tag(TAG).i("syncData OnComplete")
        syncing = false
        // 127 marks normal completion, which comes after the last sync type has been emitted.
        syncStateSubject.onNext(127)
    }

    private fun handleSyncDispose() {
        Timber.tag(TAG).i("syncData OnDispose")
        syncing = false
        // -128 is sent when the subscriber disposes before the run ends.
        syncStateSubject.onNext(-128)
    }

    private fun doSync(deviceInfo: FcDeviceInfo, priority: FcPriority): Observable<FcSyncData> {
        // The steps run in this order: the optional stop operation, the total-size request, the
        // heart-rate start, then one payload per type. concatMapSingle waits for each type before
        // it starts the next, so a failing type ends the run and skips the rest.
        return buildSyncStopCompletable()
            .andThen(requestSyncTotalSize())
            .flatMapObservable {
                Timber.tag(TAG).i("Sync prepare total size:$it")
                totalSize = it
                createHeartRateSync(deviceInfo, it).andThen(
                    syncTypeStream(deviceInfo, it)
                )
            }
            .concatMapSingle { syncType ->
                syncPayload(syncType, priority)
                    .map { FcSyncData(syncType, it, deviceInfo) }
            }
            .doOnSubscribe {
                Timber.tag(TAG).i("syncData OnSubscribe")
                syncing = true
                totalSize = 0
                syncedCount.set(0)
                syncStateSubject.onNext(0)
            }
            .doOnComplete {
                handleSyncComplete()
            }
            .doOnDispose {
                handleSyncDispose()
            }
            .doOnError {
                Timber.tag(TAG).w(it, "syncData OnError")
                // A BLE disconnect sends -1, start-failure reasons 1 and 2 send -2 and -3, and
                // every other error sends -128.
                val status = when (it) {
                    is BleDisconnectedException -> -1
                    is FcSyncStartFailedException -> when (it.reason) {
                        1 -> -2
                        2 -> -3
                        else -> -128
                    }

                    else -> -128
                }
                // The flag is cleared before the status is sent, so a subscriber that reacts to
                // the status can start a new sync right away.
                syncing = false
                syncStateSubject.onNext(status)
            }
    }

    private fun syncDataOrError(priority: FcPriority): Observable<FcSyncData> {
        // If a run is already active, it fails with FcSyncBusyException, and nothing is sent on
        // syncStateSubject.
        return if (isSyncing) {
            Timber.tag(TAG).i("syncData is syncing")
            Observable.error(FcSyncBusyException())
        } else {
            val deviceInfo = configFeature.deviceInfo
            if (deviceInfo.isSimulated()) {
                Timber.tag(TAG).i("syncData deviceInfo error")
                // A simulated deviceInfo sends -128 and fails without setting syncing, so the next
                // call can try again.
                syncStateSubject.onNext(-128)
                Observable.error(IllegalStateException("deviceInfo is simulated"))
            } else {
                doSync(deviceInfo, priority)
            }
        }
    }
}

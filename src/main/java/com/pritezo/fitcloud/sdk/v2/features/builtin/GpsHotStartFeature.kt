/*
 * Keeps a watch's GPS hot start data fresh: it reports the phone's location and time zone, fetches
 * two EPO files from the provider, merges them into one file and flashes it by DFU, then waits for
 * the watch to say it is done. update() runs these steps one after another and stops early with
 * FcGpsHotStartException codes when an update is not needed or a check fails. Progress goes out
 * through progressSubject: negative values mark state changes, 0–50 is the DFU upload and 50–100
 * is the watch's own processing. The last successful update time is stored per device in
 * SharedPreferences and gates later non-forced runs.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import androidx.annotation.CheckResult
import androidx.annotation.VisibleForTesting
import com.renlaren.baselib.base.utils.ByteUtils
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcGpsHotStartException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.BasePacketSender
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendAndReceive
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import com.pritezo.fitcloud.sdk.v2.features.ConfigAccessApi
import com.pritezo.fitcloud.sdk.v2.features.FcGpsHotStartProvider
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.settings.gps.FcGpsLocationInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.gps.FcGpsTimeInfo
import com.pritezo.fitcloud.sdk.v2.utils.DfuFileHelper
import com.pritezo.wearkit.base.download.FileDownloader
import com.pritezo.wearkit.base.mapError
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import timber.log.Timber

internal class GpsHotStartFeature(
    private val application: Application,
    private val connector: FcConnectorImpl,
    private val preferences: SharedPreferences,
    private val provider: FcGpsHotStartProvider,
) : ConfigAccessApi {

    /**
     * EPO_KEY_PREFIX is the public start of every per-device preference key. The two fixed lengths
     * are exact byte counts that each downloaded file and the merged result must match.
     */
    companion object {
        private const val TAG = "GpsHotStartFeature"
        const val EPO_KEY_PREFIX = "epo2_"

        private const val ONE_HOUR_MILLIS = 3600000L
        private const val ONE_DAY_MILLIS = 24 * ONE_HOUR_MILLIS

        private const val EPO_FILE_SIZE = 48384L
    }

    /**
     * Stops only the message listener. An update already in progress is not cancelled here.
     */
    override fun release() {
        messageSubscription.dispose()
    }

    /**
     * Holds -1 until the first update starts; a new subscriber gets the latest value at once.
     */
    private val progressSubject = BehaviorSubject.createDefault(-1)
    /**
     * Subscribes when the object is built. On message type 10005 it pushes the location again, and
     * onErrorComplete drops any failure so the listener stays alive.
     */
    private val messageSubscription = connector.observeMessageInfo()
        .subscribe {
            if (it.type == 10005) {
                setGpsLocation().onErrorComplete().subscribe()
            }
        }

    /**
     * Set and cleared in the update() callbacks, which may run on different threads, so it is
     * volatile.
     */
    @Volatile
    private var updating = false

    /**
     * GPS纪元(1980-01-06)的时间转换为Unix时间
     */
    private fun Long.toGpsEpochMillis() = this + 315964800000L

    /**
     * Turns the watch's post-DFU status into overall progress. For example, 40 becomes 40 / 2 + 50
     * = 70, 101 becomes 100, and 255 throws error code 8.
     */
    private fun Int.toProgress(): Int {
        return when {
            (this == 101) -> 100
            this == 255 -> throw FcGpsHotStartException(8)
            else -> this / 2 + 50
        }
    }

    private fun setGpsLocation(): Completable {
        // A failed location request becomes an empty Optional, so the time zone is still sent with
        // coordinates 0.0, 0.0. The zone comes from ZONE_OFFSET without daylight saving, and
        // whole-hour Long division turns +5:30 into 5.
        return provider.requestGpsLocationInfo()
            .onErrorReturnItem(Optional<FcGpsLocationInfo>(null))
            .flatMapCompletable { optional ->
                //时区(小时)
                val timeZone = Calendar.getInstance(Locale.getDefault()).let { calendar ->
                    calendar.get(Calendar.ZONE_OFFSET) / ONE_HOUR_MILLIS
                }
                val info = optional.value
                if (info != null) {
                    setGpsInfo(
                        timeZone.toInt(),
                        info.lng,
                        info.lat,
                    )
                } else {
                    setGpsInfo(timeZone.toInt(), 0.0, 0.0)
                }
            }
    }

    /**
     * Puts the most significant byte first, so 0x12345678 becomes 12 34 56 78.
     */
    private fun Int.toBytesBigEndian(): ByteArray {
        val bytes = ByteArray(4)
        for (i in 0 until 4) {
            bytes[i] = (this shr (24 - i * 8)).toByte()
        }
        return bytes
    }

    private fun setGpsInfo(timeZone: Int, lng: Double, lat: Double): Completable {
        Timber.tag(TAG).i("set gps info timeZone:%d, lng=%f, lat=%f", timeZone, lng, lat)
        // Builds a 9-byte payload: the hour offset plus 12 (UTC+8 gives 20), then the big-endian
        // IEEE float bits of the longitude and then of the latitude.
        val key = byteArrayOf(
            (timeZone + 12).toByte(),
            (lng.toFloat().toBits()).toInt().toBytesBigEndian()[0],
            (lng.toFloat().toBits()).toInt().toBytesBigEndian()[1],
            (lng.toFloat().toBits()).toInt().toBytesBigEndian()[2],
            (lng.toFloat().toBits()).toInt().toBytesBigEndian()[3],
            (lat.toFloat().toBits()).toInt().toBytesBigEndian()[0],
            (lat.toFloat().toBits()).toInt().toBytesBigEndian()[1],
            (lat.toFloat().toBits()).toInt().toBytesBigEndian()[2],
            (lat.toFloat().toBits()).toInt().toBytesBigEndian()[3]
        )
        return BasePacketSender.send(
            0x02.toByte(),
            0xAD.toByte(),
            key,
            connector
        )
    }

    /**
     * Shares the progress subject used by update(); it does not relate to connector messages.
     */
    fun observeMessageInfo(): Observable<Int> {
        return progressSubject
    }

    /**
     * Reads the time of the watch's last EPO as a GPS week and seconds and returns Unix
     * milliseconds. For example, week 2 with 10 seconds gives (10 + 2 × 604800) × 1000 plus the
     * offset from the GPS epoch.
     */
    private fun requestGpsEpoTime(): Single<Long> {
        val request = FcProtocolPacket(0x02.toByte(), 0xAE.toByte())
        val response = FcProtocolPacket(0x02.toByte(), 0xAF.toByte())

        return connector.sendAndReceive(request, response)
            .map { ret ->
                if (ret.keyData == null || ret.keyData!!.size < 8) {
                    // Fewer than 8 bytes cannot hold both 4-byte fields, so the reply counts as
                    // malformed.
                    throw FcFormatException(ret)
                }
                val weekNum = ByteUtils.bytesToInt(ret.keyData!!, 0, 4, true)
                val seconds = ByteUtils.bytesToInt(ret.keyData!!, 4, 4, true)
                Timber.tag(TAG).i("last epo time, weekNum:$weekNum seconds:$seconds")
                ((seconds + weekNum * 604800).toLong() * 1000).toGpsEpochMillis()
            }
    }

    /**
     * Relays the watch's status packets until 101 or 255. The first value must arrive within 60 s.
     * After that, the next value must arrive within 60 s while the last value was 0, and within 10
     * s otherwise.
     */
    private fun waitDeviceReady(): Completable {
        return observeProtocolPacket()
            .timeout(Observable.interval(60, TimeUnit.SECONDS)) {
                if (it == 0) {
                    Observable.interval(60, TimeUnit.SECONDS)
                } else {
                    Observable.interval(10, TimeUnit.SECONDS)
                }
            }
            .takeUntil(Predicate { it == 101 || it == 255 })
            .map { it.toProgress() }
            .doOnNext {
                progressSubject.onNext(it)
            }
            .mapError {
                // A timeout from the interval indicators becomes error code 9, and update()
                // reports that code as -5, not -4.
                if (it is TimeoutException) {
                    FcGpsHotStartException(9)
                } else {
                    it
                }
            }
            .ignoreElements()
    }

    /**
     * The progress variable lives once per returned Observable. A packet with empty keyData
     * repeats the last value, or 0 if none has come yet.
     */
    fun observeProtocolPacket(): Observable<Int> {
        var progress = 0
        return connector.observeProtocolPacket()
            .filter { it.cmdId == 0x02.toByte() && it.keyId == 0xB6.toByte() }
            .map {
                if (it.keyData != null && it.keyData!!.isNotEmpty()) {
                    progress = (it.keyData!![0].toInt() and 0xFF)
                }
                progress
            }
    }

    /**
     * Sends key 0xB0 and treats a first reply byte of exactly 1 as ready. A reply with no data is
     * an error.
     */
    fun isGpsEpoUpdateReady(): Single<Boolean> {
        val request = FcProtocolPacket(0x02.toByte(), 0xb0.toByte())
        val response = FcProtocolPacket(0x02.toByte(), 0xB7.toByte())
        return connector.sendAndReceive(request, response)
            .map {
                val keyData = it.keyData
                if (keyData == null || keyData.isEmpty()) {
                    throw FcFormatException(it)
                }
                return@map (keyData[0].toInt() and 0xFF) == 1
            }
    }

    /**
     * A forced update skips the readiness query. Otherwise a watch that is not ready fails with
     * code 4. update() calls this twice, before the download and again just before DFU.
     */
    private fun ensureEpoUp(force: Boolean): Completable {
        return if (force) {
            Completable.complete()
        } else {
            isGpsEpoUpdateReady()
                .flatMapCompletable {
                    if (it) {
                        Completable.complete()
                    } else {
                        Timber.tag(TAG).w("Not ready")
                        throw FcGpsHotStartException(4)
                    }
                }
        }
    }

    /**
     * Sends a one-byte flag under key 0xB5. requestEpoFiles chooses the flag by comparing the
     * watch time with the server time.
     */
    @VisibleForTesting
    fun setGpsEpoEnabled(enabled: Boolean): Completable {
        val key: ByteArray = if (enabled) {
            byteArrayOf(0x01)
        } else {
            byteArrayOf(0x00)
        }
        return BasePacketSender.send(0x02.toByte(), 0xB5.toByte(), key, connector)
    }

    /**
     * Checks feature 515 even when force is true, so an unsupported watch always fails.
     */
    private fun checkUpdateNecessary(address: String, force: Boolean): Completable {
        if (connector.configFeature.deviceInfo.isUnSupportFeature(515)) {
            Timber.tag(TAG).w("Not support")
            return Completable.error(FcGpsHotStartException(FcGpsHotStartException.ERROR_NOT_SUPPORT))
        }
        return if (force) {
            Completable.complete()
        } else {
            // A device with no stored time reads 0, which gives a huge difference, so the update
            // goes ahead. A stored time in the future gives a negative difference, which is
            // outside 0..one day, so it also goes ahead.
            val diffMillis = System.currentTimeMillis() - getLastUpdateTime(address)
            if (diffMillis in 0..ONE_DAY_MILLIS) {
                Timber.tag(TAG).w("Not necessary:last update < 1 day")
                return Completable.error(FcGpsHotStartException(3))
            }
            Completable.complete()
        }
    }

    /**
     * @param force 强制更新
     */
    fun update(force: Boolean): Completable {
        // The MAC address is taken now and used for the stored time after success.
        val address = connector.connection?.deviceMacAddress
        if (address.isNullOrEmpty()) {
            return Completable.error(FcGpsHotStartException(FcGpsHotStartException.ERROR_DISCONNECTED))
        }
        // The flag is set only when the returned Completable is subscribed, not when update() is
        // called.
        if (updating) {
            Timber.tag(TAG).i("update is updating")
            return Completable.error(FcGpsHotStartException(FcGpsHotStartException.ERROR_UPDATING))
        }

        // Order matters: the necessity and readiness checks come before any network work, and the
        // location is sent before the EPO files are requested. Files are downloaded and merged,
        // readiness is checked again, then DFU runs and the final stage waits for the watch's
        // status.
        return checkUpdateNecessary(address, force)
            .andThen(ensureEpoUp(force))
            .andThen(setGpsLocation())
            .andThen(requestEpoFiles(force = force))
            .flatMap { prepareBinFile(it) }
            .flatMap { ensureEpoUp(force).andThen(Single.just(it)) }
            .flatMapCompletable { startDfu(it) }
            .andThen(waitDeviceReady())
            .doOnSubscribe {
                Timber.tag(TAG).i("update OnSubscribe")
                updating = true
                progressSubject.onNext(-2)
            }
            .doOnComplete {
                // The time is saved only on full completion, so a failed or cancelled run leaves
                // the one-day gate unchanged.
                Timber.tag(TAG).i("update OnComplete")
                saveUpdateTime(address)
                updating = false
                progressSubject.onNext(-3)
            }
            .doOnDispose {
                Timber.tag(TAG).i("update OnDispose")
                updating = false
                progressSubject.onNext(-5)
            }
            .mapError {
                // This mapping sits before doOnError, so a BLE disconnect is reported as
                // ERROR_DISCONNECTED and counts as -4.
                if (it is BleDisconnectedException) {
                    FcGpsHotStartException(FcGpsHotStartException.ERROR_DISCONNECTED)
                } else {
                    it
                }
            }
            .doOnError {
                Timber.tag(TAG).w(it, "update OnError")
                updating = false
                if (it is FcGpsHotStartException && it.errorCode == 9) {
                    progressSubject.onNext(-5)
                } else {
                    progressSubject.onNext(-4)
                }
            }
    }

    /**
     * Needs the watch time first, because a non-forced update compares it with the server's
     * current time and EPO time.
     */
    private fun requestEpoFiles(force: Boolean): Single<List<Uri>> {
        return requestGpsEpoTime()
            .flatMap { currTimeMillis ->
                provider.requestGpsEpoInfo()
                    .flatMap { optional ->
                        val info = optional.value ?: throw FcGpsHotStartException(6)
                        Timber.tag(TAG).i("epo info:" + optional.value.toString())
                        val epoMillis = info.epoTime
                        val serverMillis = info.currentTime
                        if (!force) {
                            val diffDeviceServerMillis = currTimeMillis - serverMillis
                            // A watch time more than three days ahead of the server time means no
                            // update is needed (code 3).
                            if (diffDeviceServerMillis > 3 * ONE_DAY_MILLIS) {
                                Timber.tag(TAG).w("Not necessary:device valid > 3 day")
                                throw FcGpsHotStartException(3)
                            }
                            // Fails when less than a day remains in a 152-hour window that starts
                            // at the EPO time, measured against the watch time.
                            if (epoMillis != null) {
                                // EPO time plus 152 hours, compared with the device time
                                val valid = epoMillis + 547200000L - currTimeMillis
                                if (valid < ONE_DAY_MILLIS) {
                                    Timber.tag(TAG).w("Not necessary:epo not refresh")
                                    throw FcGpsHotStartException(3)
                                }
                            }
                        }
                        // The merge step uses the whole list. Fewer than two URIs fails with code
                        // 7, even when the update is forced.
                        if (info.epoUris.size < 2) {
                            Timber.tag(TAG).w("Epo files size error")
                            throw FcGpsHotStartException(7)
                        }
                        setGpsEpoEnabled(currTimeMillis < serverMillis)
                            .andThen(Single.just(info.epoUris))
                    }
            }
    }

    /**
     * Reuses a cached file only if its length matches EPO_FILE_SIZE exactly. Any other local file
     * is downloaded again.
     */
    private fun downloadEpoFile(dir: File, downloader: FileDownloader, uri: Uri): Single<Uri> {
        val fileName = downloader.getFileName(uri.toString())
        val file = File(dir, fileName)
        return if (file.length() == EPO_FILE_SIZE) {
            //本地文件和正确的EPO文件长度一样, 直接使用本地文件
            Single.just(Uri.fromFile(file))
        } else {
            // Only the emission at 100 is kept. singleOrError fails if the download ends without
            // one or emits more than one.
            downloader.download(uri.toString(), null, true)
                .filter { it.progress == 100 }
                .singleOrError()
                .map {
                    val result = it.result!!
                    if (result.length() != EPO_FILE_SIZE) {
                        Timber.tag(TAG).w("Epo source file length error")
                        throw FcGpsHotStartException(7)
                    }
                    Uri.fromFile(it.result)
                }
        }
    }

    /**
     * Uses the provider directory first, then external Downloads, then internal files. The same
     * directory must be passed to the downloader and to downloadEpoFile so cached files can be
     * found.
     */
    private fun prepareBinFile(uris: List<Uri>): Single<File> {
        val fileDir = provider.fileDir ?: application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: application.filesDir
        val downloader = FileDownloader.newInstance(fileDir, 30000L)
        return Observable.fromIterable(uris)
            .concatMapSingle { uri ->
                if (uri.scheme != "http" && uri.scheme != "https") {
                    // A non-HTTP URI, such as a local file, goes into the merge unchanged.
                    // concatMapSingle keeps the input order of the URIs.
                    Single.just(uri)
                } else {
                    downloadEpoFile(fileDir, downloader, uri)
                }
            }
            .toList()
            .map {
                val file = DfuFileHelper.createEpoDfuFile(application, it, null, null)
                // The merged file must be exactly 98304 bytes; any other length fails with code 7.
                if (file.length() != 98304L) {
                    Timber.tag(TAG).w("Epo merge result file length error")
                    throw FcGpsHotStartException(7)
                }
                file
            }
            .subscribeOn(Schedulers.io())
    }

    private fun startDfu(file: File): Completable {
        // The manager and its state subscription are released on success, failure and disposal.
        // Disposing the Completable disposes the start subscription.
        return Completable.create { emitter ->
            progressSubject.onNext(0)
            // Each run builds a new manager, and the callbacks below release it.
            val manager = connector.newDfuManager(provider.logEnabled, provider.fileDir)
            val stateDisposable = manager.observerStateProgress().subscribe {
                if (it.state == FcDfuManager.DfuState.DFU_ING) {
                    // DFU progress is halved into 0–50, so 80 shows as 40. waitDeviceReady fills
                    // 50–100.
                    progressSubject.onNext(it.progress / 2)
                }
            }
            val disposable = manager.start(FcDfuManager.DfuType.GPS, Uri.fromFile(file), 0)
                .subscribe({
                    stateDisposable.dispose()
                    manager.release()
                    emitter.onComplete()
                }, {
                    stateDisposable.dispose()
                    manager.release()
                    emitter.tryOnError(it)
                })
            emitter.setCancellable {
                disposable.dispose()
                // If the state subscription is already disposed, a start callback has already
                // released the manager, so this check avoids releasing it twice.
                if (!stateDisposable.isDisposed) {
                    stateDisposable.dispose()
                    manager.release()
                }
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The key is the prefix plus the MAC with its colons removed, the same form getLastUpdateTime
     * reads.
     */
    private fun saveUpdateTime(address: String) {
        val miniAdress = address.replace(":","")
        preferences.edit().putLong(EPO_KEY_PREFIX + miniAdress, System.currentTimeMillis()).apply()
    }
    private fun getLastUpdateTime(address: String): Long {
        val miniAdress = address.replace(":","")
        return preferences.getLong(EPO_KEY_PREFIX + miniAdress, 0)
    }

    /**
     * 请求最后一次星历更新时间
     */
    @CheckResult
    @VisibleForTesting
    fun requestGpsTimeInfo(): Single<FcGpsTimeInfo> {
        return requestGpsEpoTime()
            .map {
                // A missing or empty address gives 0, meaning no update has been recorded.
                val lastUpdateTime =
                    connector.connection?.deviceMacAddress?.let { deviceId ->
                        if (deviceId.isEmpty()) { 0L } else { getLastUpdateTime(deviceId) }
                    } ?: 0L

                FcGpsTimeInfo(it, lastUpdateTime)
            }
    }
}

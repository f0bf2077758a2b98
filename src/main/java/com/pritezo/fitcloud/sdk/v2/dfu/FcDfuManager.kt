/*
 * Runs one install as a Completable and publishes its stage through stateSubject: PREPARE_DFU
 * before the file copy, DFU_ING with each progress value, then DFU_SUCCESS at 100 or DFU_FAIL at
 * 0. The work starts only on subscription and runs on the io scheduler. dfuStarter first puts the
 * device into update mode, then an OtaDfuProcess sends the file. dfuProcess holds that process so
 * release can stop it. The connector's OTA flag is set only while sending and is cleared however
 * the stream ends.
 */
package com.pritezo.fitcloud.sdk.v2.dfu

import android.content.Context
import android.net.Uri
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.v2.ota.OtaDfuProcess
import com.pritezo.wearkit.base.BluetoothHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import java.io.File

/**
 * Installs a file on the device (firmware, dial, sport mode, GPS data): copies it from its Uri,
 * asks the device to take an update, sends it, and reports each step with its progress.
 */
class FcDfuManager internal constructor(
    private val context: Context,
    private val bluetoothHelper: BluetoothHelper,
    private val connector: FcConnectorImpl,
    private val logEnabled: Boolean,
    private val fileDir: File?
) {

    enum class DfuType { FIRMWARE, DIAL, SPORT, GPS }

    enum class DfuMode { AUTO }

    enum class DfuState { NONE, PREPARE_DFU, DFU_ING, DFU_SUCCESS, DFU_FAIL }

    class StateProgress(val state: DfuState, val progress: Int)

    /**
     * A BehaviorSubject, so a new observer gets the latest stage at once, starting with NONE at 0.
     */
    private val stateSubject = BehaviorSubject.createDefault(StateProgress(DfuState.NONE, 0))
    private val dfuStarter: DfuStarter = FcDfuStarter(connector)
    private var dfuProcess: DfuProcess? = null

    fun observerStateProgress(): Observable<StateProgress> = stateSubject

    /**
     * Installs the file at [uri]; [binFlag] says which of the device's places a dial or sport
     * mode goes to.
     */
    fun start(type: DfuType, uri: Uri, binFlag: Byte): Completable {
        // Deferred, so nothing is copied or sent until subscription, and each subscription starts
        // a fresh install.
        return Completable.defer {
            if (logEnabled) Timber.tag(TAG).i("start %s %s flag:%d", type, uri, binFlag)
            stateSubject.onNext(StateProgress(DfuState.PREPARE_DFU, 0))
            val file = copyFile(uri)
            dfuStarter.enterDfu(DfuMode.AUTO, type).flatMapObservable { device ->
                // Set once the device has agreed: while it is set, the link refuses other requests.
                connector.setOtaIng(true)
                val process = OtaDfuProcess(context, connector)
                dfuProcess = process
                process.startUpgrade(file, device, false)
            }.doOnNext {
                stateSubject.onNext(StateProgress(DfuState.DFU_ING, it.progress))
            }.ignoreElements().doFinally {
                // Only the copy made from a content Uri is deleted; a file Uri or one without a
                // scheme names the caller's own file, which is kept.
                if (uri.scheme != null && uri.scheme != "file") file.delete()
            }
        }.subscribeOn(Schedulers.io()).doOnComplete {
            stateSubject.onNext(StateProgress(DfuState.DFU_SUCCESS, 100))
        }.doOnError {
            Timber.tag(TAG).w(it, "dfu failed")
            stateSubject.onNext(StateProgress(DfuState.DFU_FAIL, 0))
        }.doFinally {
            // Runs on completion, error or dispose, so the link never stays in its refusing state.
            connector.setOtaIng(false)
            dfuProcess?.release()
            dfuProcess = null
        }
    }

    private fun copyFile(uri: Uri): File {
        // A Uri without a scheme or with the file scheme is used in place; a missing path or file
        // fails with FcDfuException.file(1).
        if (uri.scheme == null || uri.scheme == "file") {
            val path = uri.path ?: throw FcDfuException.file(1)
            return File(path).takeIf { it.exists() } ?: throw FcDfuException.file(1)
        }
        val dir = fileDir ?: context.cacheDir
        // The copy is named after the current time in milliseconds and goes into fileDir, or the
        // app cache when fileDir is null.
        val file = File(dir, "dfu_${System.currentTimeMillis()}.bin")
        try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: throw FcDfuException.file(1)
        } catch (e: java.io.IOException) {
            // A partly written copy is deleted before the error is thrown on.
            file.delete()
            throw FcDfuException.file(1, e)
        }
        return file
    }

    /**
     * Stops any running send without changing the published state or the OTA flag.
     */
    fun release() {
        dfuProcess?.release()
        dfuProcess = null
    }

    companion object {
        private const val TAG = "Fc#DfuManager"
    }
}

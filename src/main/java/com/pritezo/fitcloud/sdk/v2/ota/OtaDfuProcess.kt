/*
 * Runs a firmware upgrade through an OtaManager session and reports it as an Observable of
 * ProgressResult. Subscribing to the Observable from startUpgrade calls runUpgrade, which first
 * subscribes to the session's result stream, turning each ack into progress, completion or an
 * error on the emitter, and then sends the file's bytes through the session. BLE disconnects retry
 * the send after re-preparing the session, and other failures end the emitter with an
 * FcDfuException.
 */
package com.pritezo.fitcloud.sdk.v2.ota

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.Uri
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.v2.dfu.DfuProcess
import com.pritezo.wearkit.base.download.ProgressResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.io.File
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher
import timber.log.Timber

/**
 * The disposables returned by both subscribe calls in runUpgrade are not kept.
 */
@SuppressLint("CheckResult")
internal class OtaDfuProcess(private val context: Context, connector: FcConnectorImpl) : DfuProcess {

    companion object {
        private const val TAG = "Fc#OtaDfuProcess"
    }

    /**
     * Created in init and cleared by release; every use goes through a safe call, so a run started
     * after release subscribes to nothing and its Observable never emits.
     */
    private var session: OtaManager? = null

    init {
        session = OtaManager(connector)
    }

    private fun runUpgrade(
        file: File,
        emitter: ObservableEmitter<ProgressResult<Boolean>>,
    ) {
        session?.apply {
            // The result stream is subscribed before startUpgrade is called, so acks sent once the
            // upgrade begins reach the emitter.
            resetResultSubject()?.subscribe(object : Consumer<FcResultData> {
                override fun accept(result: FcResultData) {
                    Timber.tag(TAG).d("${result.ackType.name}(${result.ackType.value})")
                    when (result.ackType) {
                        FcACKTypeInfo.OTA_UPGRADE_NONE -> {
                        }
                        FcACKTypeInfo.OTA_UPGRADE_SUCCESS -> {
                            // Progress is forced to 100 before completing, whatever the last
                            // OTA_UPGRADE_ING value was.
                            emitter.onNext(ProgressResult(100, true))
                            emitter.onComplete()
                        }
                        FcACKTypeInfo.OTA_UPGRADE_ING -> {
                            emitter.onNext(ProgressResult(result.progress))
                        }
                        else -> {
                            // tryOnError does nothing if the emitter is already terminated or
                            // disposed, so a late error ack cannot crash the result subscription.
                            emitter.tryOnError(
                                FcDfuException.otaError(
                                    result.ackType.value,
                                    result.ackType.name
                                )
                            )
                        }
                    }
                }
            })
        }
        session?.startUpgrade(
            FirmwareRequest().also {
                // If the file cannot be read, the non-null assertion throws inside the
                // Observable.create callback, which passes the exception to the subscriber as
                // onError.
                it.data = FirmwareFileReader.readBytes(Uri.fromFile(file), context)!!
            }
        )?.retryWhen(object : Function<Flowable<Throwable>, Publisher<*>> {
            override fun apply(errors: Flowable<Throwable>): Publisher<*> {
                // Zipping with a range of 13 pairs each upstream error with its index 0 to 12.
                return errors.zipWith(
                    Flowable.range(0, 13),
                    object : BiFunction<Throwable, Int, Pair<Throwable, Int>> {
                        override fun apply(t1: Throwable, t2: Int): Pair<Throwable, Int> {
                            return Pair(t1, t2)
                        }
                    }
                ).flatMap(object : Function<Pair<Throwable, Int>, Publisher<*>> {
                    override fun apply(pair: Pair<Throwable, Int>): Publisher<*> {
                        val throwable = pair.first
                        val retryCount = pair.second
                        Timber.tag(TAG).w("error = $throwable  retryCount = $retryCount")
                        // For example, the 12th disconnect has index 11 and is still retried,
                        // while a 13th disconnect (index 12) or any other error at any index ends
                        // the loop.
                        return if (throwable is BleDisconnectedException && retryCount < 12) {
                            session?.prepareSession()
                            // The timer's single emission resubscribes to startUpgrade five
                            // seconds after prepareSession is called.
                            Flowable.timer(5000, TimeUnit.MILLISECONDS)
                        } else {
                            if (retryCount >= 12) {
                                emitter.tryOnError(
                                    FcDfuException.otaError(
                                        FcACKTypeInfo.OTA_UNKNOWN.value,
                                        "OTA_UNKNOWN"
                                    )
                                )
                            } else {
                                emitter.tryOnError(
                                    FcDfuException.otaError(
                                        FcACKTypeInfo.OTA_ACK_OTHER_ERROR.value,
                                        "OTA_ACK_OTHER_ERROR"
                                    )
                                )
                            }
                            // Returning an error stops retryWhen; the error is then logged by
                            // doOnError and swallowed by the empty handler below, since the
                            // emitter has already been told.
                            Flowable.error<Any>(throwable)
                        }
                    }
                })
            }
        })?.doOnError { e ->
            Timber.tag(TAG).w(e)
        }?.subscribe({}, {})
    }

    override fun release() {
        session?.release()
        session = null
    }

    override fun startUpgrade(
        file: File,
        device: BluetoothDevice,
        forceDfu: Boolean,
    ): Observable<ProgressResult<Boolean>> {
        // Each subscription starts its own run on the shared session.
        return Observable.create { emitter ->
            runUpgrade(file, emitter)
        }
    }
}

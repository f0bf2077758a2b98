/*
 * Runs a time-boxed BLE scan and turns raw results into filtered scanner results. Each scan call
 * picks a scan mode from the foreground state, limits the stream to the requested seconds, retries
 * once on a scan-throttle error, reads name and company id, drops what the filter or the
 * empty-name rule rejects, and converts names. ScanRetryPolicy and ScanRetryDelayFunction share
 * the retried flag that allows that single retry.
 */
package ble.rx

import com.polidea.rxandroidble3.scan.ScanSettings
import com.pritezo.wearkit.base.scanner.BaseScanner
import com.pritezo.wearkit.base.scanner.ScanResult
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RxBleScanner(builder: BaseScanner.Builder) : BaseScanner {

    /**
     * One instance is built per scan call and reused on every resubscription, so its retried flag
     * allows at most one throttle retry for the returned stream.
     */
    class ScanRetryPolicy(val delay: Long, val unit: TimeUnit) : io.reactivex.rxjava3.functions.Function<io.reactivex.rxjava3.core.Observable<Throwable>, io.reactivex.rxjava3.core.Observable<*>> {
        var retried = false
        override fun apply(errors: io.reactivex.rxjava3.core.Observable<Throwable>): io.reactivex.rxjava3.core.Observable<*> {
            return errors.flatMap(ScanRetryDelayFunction(this))
        }
    }

    data class TempScanResult(val result: com.polidea.rxandroidble3.scan.ScanResult, val name: String?, val companyId: Int)

    private val bleClient = builder.rxBleClient
    private val lifecycleObserver = builder.processLifecycleObserver
    private val bluetoothHelper = builder.bluetoothHelper
    private val deviceFilter = builder.baseFilter
    private val nameConverter = builder.nameConverter
    private val logTag = builder.tagPrefix + "Scanner"

    override fun scan(durationS: Int, checkLocation: Boolean, acceptEmptyName: Boolean): io.reactivex.rxjava3.core.Observable<ScanResult> {
        val foreground = lifecycleObserver.isForeground()
        val isLocationEnabled = bluetoothHelper.isLocationEnabled()
        Timber.tag(logTag).i("Try scan foreground:%b, isLocationEnabled:%b, check:%b, duration:%d", foreground, isLocationEnabled, checkLocation, durationS)
        // Low latency in the foreground, low power in the background; location services are
        // checked only when checkLocation is set.
        val scanSettings = ScanSettings.Builder()
            .setScanMode(if (foreground) ScanSettings.SCAN_MODE_LOW_LATENCY else ScanSettings.SCAN_MODE_LOW_POWER)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .setShouldCheckLocationServicesState(checkLocation)
            .build()
        // Checked once per scan call, not per result; without it every name is null, so with
        // acceptEmptyName false every result is dropped.
        val hasPermission = bleClient.isScanRuntimePermissionGranted()
        // The retry resubscribes above take, so the window restarts: with durationS 10 and a
        // throttle error at 3 s, results can come for 3 s, then after the retry delay for another
        // 10 s.
        return bleClient.scanBleDevices(scanSettings).take(durationS.toLong(), TimeUnit.SECONDS)
            .doOnError { Timber.tag(logTag).w(it, "Scan error occurs") }
            .retryWhen(ScanRetryPolicy(durationS.toLong(), TimeUnit.SECONDS))
            .map { scanResult ->
                val companyId = scanResult.scanRecord.manufacturerSpecificData?.let { if (it.size() > 0) it.keyAt(0) else null } ?: 0
                val device = scanResult.bleDevice
                val name = if (hasPermission) device.name else null
                Timber.tag(logTag).i("Found device address:%s name:%s companyId\uff1a%#x rssi:%d", device.macAddress, name, companyId, scanResult.rssi)
                TempScanResult(scanResult, name, companyId)
            }
            .filter {
                // A null filter accepts everything; the filter sees the address, the name, which
                // may be null, and company id 0 when there is no manufacturer data.
                if (deviceFilter != null && !deviceFilter.accept(it.result.bleDevice.macAddress, it.name, it.companyId)) {
                    return@filter false
                }
                if (!acceptEmptyName && it.name.isNullOrEmpty()) {
                    return@filter false
                }
                return@filter true
            }
            .map { ScanResult(
                it.result.bleDevice,
                it.result.bleDevice.macAddress,
                if (it.name.isNullOrEmpty() || nameConverter == null) it.name else nameConverter.convert(it.name, it.companyId),
                it.result.rssi,
                it.result.scanRecord)
            }
    }
}

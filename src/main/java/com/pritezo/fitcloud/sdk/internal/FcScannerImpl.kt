/*
 * Wraps a BaseScanner set up with the "Fc#" tag prefix, a base filter and a name converter. scan()
 * passes its calls through after turning the timeout into whole seconds. The name converter
 * rewrites device names only for one reported code.
 */
package com.pritezo.fitcloud.sdk.internal

import com.polidea.rxandroidble3.RxBleClient
import com.pritezo.fitcloud.sdk.scanner.FcScanner
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import com.pritezo.wearkit.base.scanner.BaseScanner
import com.pritezo.wearkit.base.scanner.ScanResult
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class FcScannerImpl(
    rxBleClient: RxBleClient,
    processLifecycleObserver: ProcessLifecycleObserver,
    bluetoothHelper: BluetoothHelper
) : FcScanner {

    private val scanner: BaseScanner

    init {
        scanner = BaseScanner.Builder(rxBleClient, processLifecycleObserver, bluetoothHelper)
            .setTagPrefix("Fc#")
            .setBaseFilter(ScanBaseFilter())
            .setNameConverter(PrefixStrippingNameConverter())
            .build()
    }

    override fun scan(
        timeout: Long,
        unit: TimeUnit,
        withDuplicates: Boolean,
        withLegacy: Boolean
    ): Observable<ScanResult> {
        // toSeconds truncates: a 1500 ms timeout becomes 1 second and 500 ms becomes 0.
        return scanner.scan(
            unit.toSeconds(timeout).toInt(),
            withDuplicates,
            withLegacy
        )
    }

    internal class PrefixStrippingNameConverter : BaseScanner.NameConverter {
        // Names reported with code 21576 carry a leading "H" that is dropped
        override fun convert(name: String, code: Int): String {
            var result = name
            if (code == 21576) {
                // Only one leading character is removed, so "HAB" becomes "AB". Names without the
                // "H", and all other codes, are returned unchanged.
                if (result.startsWith("H")) {
                    result = result.substring(1)
                }
            }
            return result
        }
    }

}

/*
 * Declares a scanner whose scan call streams ScanResult items through an RxJava Observable for the
 * given time and unit.
 */
package com.pritezo.fitcloud.sdk.scanner

import com.pritezo.wearkit.base.scanner.ScanResult
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

interface FcScanner {

    fun scan(
        time: Long, unit: TimeUnit,
        checkLocationServiceFirst: Boolean, acceptEmptyDeviceName: Boolean
    ): Observable<ScanResult>
}

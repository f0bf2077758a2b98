/*
 * Declares a Bluetooth LE scanner contract and a builder for it. The builder holds the client, the
 * lifecycle observer and the Bluetooth helper, plus an optional tag prefix, filter and name
 * converter. Each setter stores its value and returns the builder for chaining. build passes the
 * whole builder to RxBleScanner, so configure it before building. scan emits its results as an
 * Observable.
 */
package com.pritezo.wearkit.base.scanner

import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.RxBleClient
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import ble.rx.RxBleScanner
import io.reactivex.rxjava3.core.Observable

/**
 * 基础扫描器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface BaseScanner {

    class Builder(
        internal val rxBleClient: RxBleClient,
        internal val processLifecycleObserver: ProcessLifecycleObserver,
        internal val bluetoothHelper: BluetoothHelper
    ) {
        internal var tagPrefix: String = ""
        internal var baseFilter: BaseFilter? = null
        internal var nameConverter: NameConverter? = null

        fun setTagPrefix(tagPrefix: String): Builder {
            this.tagPrefix = tagPrefix
            return this
        }

        fun setBaseFilter(filter: BaseFilter): Builder {
            this.baseFilter = filter
            return this
        }

        fun setNameConverter(converter: NameConverter): Builder {
            this.nameConverter = converter
            return this
        }


        fun build(): BaseScanner {
            return RxBleScanner(this)
        }
    }

    fun interface BaseFilter {
        /**
         * Takes a device address, a nullable name and a company id, and returns true to accept the
         * device.
         */
        fun accept(address: String, name: String?, companyId: Int): Boolean
    }

    fun interface NameConverter {
        fun convert(name: String, companyId: Int): String
    }

    fun scan(durationSeconds: Int, checkLocationService: Boolean, acceptEmptyName: Boolean): Observable<ScanResult>

}

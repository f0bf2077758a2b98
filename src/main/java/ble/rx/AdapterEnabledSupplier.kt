/*
 * Wraps the owner's adapter-enabled check in a one-item Boolean stream, reading the state anew on
 * each get call.
 */
package ble.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Supplier

class AdapterEnabledSupplier(
    private val owner: BleTransport
) : Supplier<ObservableSource<Boolean>> {
    override fun get(): ObservableSource<Boolean> {
        return Observable.just(owner.isAdapterEnabled())
    }
}
